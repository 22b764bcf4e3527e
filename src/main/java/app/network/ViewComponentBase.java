package app.network;

import net.lanvetec.presentation.search.live.SearchLiveFragment;
import net.lanvetec.presentation.search.total.SearchTotalFragment;
import net.lanvetec.presentation.search.vod.SearchVodFragment;
import net.lanvetec.presentation.stv.fragments.SmartTvQrCodeScannerFragment;
import app.search.vod.SearchVodFragmentInjector;
import app.searchtotal.SearchTotalFragmentInjector;
import app.smarttv.ui.SmartTvCodeInputFragmentInjector;
import app.smarttv.ui.SmartTvLoginFragment;
import app.smarttv.ui.SmartTvQrCodeScannerFragmentInjector;
import builders.ViewScopeBuilder;
import components.FragmentScopeComponent;
import factories.FragmentFactoryEntryPoint;
import factories.InternalFactorySource;
import hooks.ComponentHooks;
import search.live.SearchLiveFragmentInjector;

/**
 * Fragment-scope component that combines the factory entry point and the members injectors for the
 * search and smart TV fragments.
 */
public abstract class ViewComponentBase implements FragmentScopeComponent, FragmentFactoryEntryPoint, dagger.hilt.android.internal.managers.t_2, ComponentHooks, SearchLiveFragmentInjector, SearchTotalFragmentInjector, SearchVodFragmentInjector, SmartTvCodeInputFragmentInjector, SmartTvQrCodeScannerFragmentInjector {
    @Override
    public abstract InternalFactorySource getHiltInternalFactoryFactory();

    @Override
    public abstract void injectSearchLiveFragment(SearchLiveFragment fragment);

    @Override
    public abstract void injectSearchTotalFragment(SearchTotalFragment fragment);

    @Override
    public abstract void injectSearchVodFragment(SearchVodFragment fragment);

    @Override
    public abstract void injectSmartTvCodeInputFragment(SmartTvLoginFragment fragment);

    @Override
    public abstract void injectSmartTvQrCodeScannerFragment(SmartTvQrCodeScannerFragment fragment);

    @Override
    public abstract ViewScopeBuilder viewWithFragmentComponentBuilder();
}
