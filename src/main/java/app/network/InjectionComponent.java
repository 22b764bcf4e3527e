/*
 * Injects dependencies into search and smart TV fragments for one fragment-level component. It
 * holds the application, retained and activity components it was built from. Search fragments get
 * a PlayerNavigator from a provider on the application component, and the live search fragment
 * also gets a logout handler. The two smart TV fragments receive nothing. View-model factories
 * come from the activity component, and child view builders are made from all four components,
 * this one included.
 */
package app.network;

import net.lanvetec.presentation.search.live.SearchLiveFragment;
import net.lanvetec.presentation.search.total.SearchTotalFragment;
import net.lanvetec.presentation.search.vod.SearchVodFragment;
import net.lanvetec.presentation.stv.fragments.SmartTvQrCodeScannerFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.navigation.LogoutContract;
import app.session2.PlayerNavigator;
import app.searchtotal.SearchTotalFragment_MembersInjector;
import app.search.vod.SearchVodMembersInjector;
import app.smarttv.ui.SmartTvLoginFragment;

public final class InjectionComponent extends ViewComponentBase {
    public final SpotvAppComponentImpl activityComponent;
    public final HiltApplicationComponent activityRetainedComponent;
    public final ActivityRetainedComponentManager singletonComponent;
    /**
     * This instance, handed to each view-with-fragment builder alongside the three enclosing
     * components.
     */
    public final InjectionComponent self = this;

    public InjectionComponent(AppComponent appComponent, HiltApplicationComponent hiltApplicationComponent, SpotvAppComponentImpl spotvAppComponentImpl) {
        // The providers read below live on ActivityRetainedComponentManager, so the given
        // AppComponent must be that type or this cast throws ClassCastException.
        this.singletonComponent = (ActivityRetainedComponentManager) appComponent;
        this.activityRetainedComponent = hiltApplicationComponent;
        this.activityComponent = spotvAppComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectSearchLiveFragment(SearchLiveFragment searchLiveFragment) {
        Object obj;
        // playerNavigatorProvider supplies the PlayerNavigator given to every search fragment.
        obj = this.singletonComponent.playerNavigatorProvider.get();
        searchLiveFragment.playerNavigator = (PlayerNavigator) obj;
        // Only the live search fragment also receives a LogoutContract, from logoutHandlerProvider.
        searchLiveFragment.logoutNavigator = (LogoutContract) this.singletonComponent.logoutHandlerProvider.get();
    }

    @Override
    public void injectSearchTotalFragment(SearchTotalFragment searchTotalFragment) {
        Object obj;
        // Total search is set through its members injector rather than by the direct field write
        // used for live search.
        obj = this.singletonComponent.playerNavigatorProvider.get();
        SearchTotalFragment_MembersInjector.injectPlayerNavigator(searchTotalFragment, (PlayerNavigator) obj);
    }

    @Override
    public void injectSearchVodFragment(SearchVodFragment searchVodFragment) {
        Object obj;
        obj = this.singletonComponent.playerNavigatorProvider.get();
        // Same provider as the other search fragments, set through a members injector.
        SearchVodMembersInjector.injectPlayerNavigator(searchVodFragment, (PlayerNavigator) obj);
    }

    @Override
    public void injectSmartTvCodeInputFragment(SmartTvLoginFragment smartTvLoginFragment) {
    }

    @Override
    public void injectSmartTvQrCodeScannerFragment(SmartTvQrCodeScannerFragment smartTvQrCodeScannerFragment) {
    }

    @Override
    public ViewWithFragmentComponentBuilderImpl viewWithFragmentComponentBuilder() {
        // A new builder is made on every call. It gets each enclosing component so the child can
        // reach the bindings of every scope.
        return new ViewWithFragmentComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent, this.self);
    }
}
