package app.network;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import api.ApiClientProvider;
import app.search.SearchActivityMembersInjector;
import app.search.SearchViewModelNameProvider;
import app.search.vod.VodViewModelKeyProvider;
import app.searchtotal.ViewModelClassNameFactory;
import app.smarttv.login.SmartTvLoginMembersInjector;
import app.smarttv.login.SmartTvLoginViewModelKeyProvider;
import builders.ComponentBuilder2;
import builders.FragmentBuilder;
import builders.ViewModelBuilder;
import factories.InternalFactoryFactory;
import factories.InternalFactoryFactoryCreator;
import headers.NetHeaders;
import kr.co.lanvetec.app.IntroActivity;
import kr.co.lanvetec.app.ShowPermissionActivity;
import kr.co.lanvetec.app.SplashActivity;
import modules.ContextProvider;
import net.lanvetec.presentation.search.SearchActivity2;
import net.lanvetec.presentation.stv.SmartTvLoginActivity;
import prefs.PreferenceStore;
import search.live.SearchKeywordFactory;

/**
 * Dependency-injection component that supplies preferences, headers and view-model keys to the
 * listed activities.
 */
public final class SpotvAppComponentImpl extends HiltComponentBase {
    public final AppComponent singletonComponent;
    public final HiltApplicationComponent activityRetainedComponent;
    /**
     * Passed to child builders so they share this component instance.
     */
    public final SpotvAppComponentImpl self = this;

    public SpotvAppComponentImpl(AppComponent appComponent, HiltApplicationComponent hiltApplicationComponent) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = hiltApplicationComponent;
    }

    public final PreferenceStore getPrefHelper() {
        // Each call builds a new PreferenceStore from the application context.
        return new PreferenceStore(ContextProvider.provideContext(this.singletonComponent.contextModule));
    }

    @Override
    public FragmentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder(this.singletonComponent, this.activityRetainedComponent, this.self);
    }

    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key set limits which view models the factory may create.
        return InternalFactoryFactoryCreator.newInstance(getViewModelKeys(), new ViewModelComponentBuilder2(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public ViewModelBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder2(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public Set<String> getViewModelKeys() {
        // An immutable set, so duplicate keys would be collapsed.
        return ImmutableSet.of(
                SearchKeywordFactory.provide(),
                ViewModelClassNameFactory.provide(),
                SearchViewModelNameProvider.provide(),
                VodViewModelKeyProvider.provide(),
                SmartTvLoginViewModelKeyProvider.provide());
    }

    @Override
    public void injectIntroActivity(IntroActivity introActivity) {
        IntroActivityInjector.injectNetworkModuleInitializer(introActivity, (ApiClientProvider) this.singletonComponent.provider2.get());
        IntroActivityInjector.injectPref(introActivity, getPrefHelper());
    }

    @Override
    public void injectSearchActivity2(SearchActivity2 searchActivity2) {
        SearchActivityMembersInjector.injectPref(searchActivity2, getPrefHelper());
        // A new NetHeaders is created for each injection, so there is no shared instance.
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
        SplashMembersInjector.injectNetHeaders(splashActivity, new NetHeaders());
    }

    @Override
    public ComponentBuilder2 viewComponentBuilder() {
        return new ViewComponentBuilder2(this.singletonComponent, this.activityRetainedComponent, this.self);
    }
}
