/*
 * Activity-level Hilt component that injects the intro, search, permission, smart-TV login and
 * splash activities and provides builders for fragment, view and view-model components. Every
 * builder receives the same singletonComponent and activityRetainedComponent this component was
 * constructed with, and the fragment and view builders also receive this component through self.
 * Preference stores are created anew on each call from the application context held by the
 * singleton component.
 */
package app.network;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import app.config.ApiClientProvider;
import app.search.SearchActivityMembersInjector;
import app.search.SearchViewModelNameProvider;
import app.search.vod.SearchVodViewModelNameFactory;
import app.searchtotal.ViewModelClassNameFactory;
import app.smarttv.login.SmartTvLoginMembersInjector;
import app.smarttv.login.ViewModelNameProvider;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import kr.co.lanvetec.app.IntroActivity;
import kr.co.lanvetec.app.ShowPermissionActivity;
import kr.co.lanvetec.app.SplashActivity;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import net.lanvetec.presentation.search.SearchActivity2;
import net.lanvetec.presentation.stv.SmartTvLoginActivity;
import prefs.PreferenceStore;
import search.live.SearchKeywordFactory;

public final class SpotvAppComponentImpl extends AppActivityComponent {
    public final AppComponent singletonComponent;
    public final HiltApplicationComponent activityRetainedComponent;
    public final SpotvAppComponentImpl self = this;

    public SpotvAppComponentImpl(AppComponent appComponent, HiltApplicationComponent hiltApplicationComponent) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = hiltApplicationComponent;
    }

    /**
     * singletonComponent must actually be an ActivityRetainedComponentManager, or this cast
     * throws; each call returns a new PreferenceStore, so no two injections share an instance.
     */
    public final PreferenceStore getPrefHelper() {
        return new PreferenceStore(ApplicationContextModule_ProvideContextFactory.provideContext(((ActivityRetainedComponentManager) this.singletonComponent).contextModule));
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder(this.self, this.activityRetainedComponent, this.singletonComponent);
    }

    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Uses the same key set as getViewModelKeys and creates a new
        // ViewModelComponentBuilderImpl rather than reusing the one from
        // getViewModelComponentBuilder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public Set<String> getViewModelKeys() {
        // ImmutableSet.of keeps one copy of equal keys, so the set holds five names only if the
        // providers return distinct strings.
        return ImmutableSet.of(
                SearchKeywordFactory.provide(),
                ViewModelClassNameFactory.provide(),
                SearchViewModelNameProvider.provide(),
                SearchVodViewModelNameFactory.provide(),
                ViewModelNameProvider.provide());
    }

    @Override
    public void injectIntroActivity(IntroActivity introActivity) {
        // The network initializer comes from the singleton component's provider and is cast to
        // ApiClientProvider; the preference store is created for this injection.
        IntroActivityInjector.injectNetworkModuleInitializer(introActivity, (ApiClientProvider) ((ActivityRetainedComponentManager) this.singletonComponent).networkModuleInitializerProvider.get());
        IntroActivityInjector.injectPref(introActivity, getPrefHelper());
    }

    @Override
    public void injectSearchActivity2(SearchActivity2 searchActivity2) {
        SearchActivityMembersInjector.injectPref(searchActivity2, getPrefHelper());
        // SearchActivity2 and SmartTvLoginActivity each receive a new NetHeaders, unlike the
        // splash screen.
        SearchActivityMembersInjector.injectHeaders(searchActivity2, new NetHeaders());
    }

    @Override
    public void injectShowPermissionActivity(ShowPermissionActivity showPermissionActivity) {
        ShowPermissionMembersInjector.injectPref(showPermissionActivity, getPrefHelper());
    }

    @Override
    public void injectSmartTvLoginActivity(SmartTvLoginActivity smartTvLoginActivity) {
        SmartTvLoginMembersInjector.injectPrefer(smartTvLoginActivity, getPrefHelper());
        SmartTvLoginMembersInjector.injectNetHeaders(smartTvLoginActivity, new NetHeaders());
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
        // The one header store the Retrofit clients read (NetHeaders), so the splash's Authorization reaches them.
        SplashMembersInjector.injectNetHeaders(splashActivity, network.HeaderManager.INSTANCE);
    }

    @Override
    public ViewComponentBuilderImpl viewComponentBuilder() {
        // The view builder takes this component as its third argument, whereas the fragment
        // builder takes it as its first.
        return new ViewComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent, this.self);
    }
}
