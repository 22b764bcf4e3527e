/*
 * Abstract Hilt fragment-level component. It joins Hilt's fragment entry points with member
 * injectors for the total, live and VOD search fragments and for the smart-TV code-input and
 * QR-scanner fragments. A concrete subclass implements each inject method. It also supplies the
 * view model factory and the builder for views that use fragment bindings.
 */
package app.network;

import net.lanvetec.presentation.search.live.SearchLiveFragment;
import net.lanvetec.presentation.search.total.SearchTotalFragment;
import net.lanvetec.presentation.search.vod.SearchVodFragment;
import net.lanvetec.presentation.stv.fragments.SmartTvQrCodeScannerFragment;
import app.search.vod.SearchVodInjector;
import app.searchtotal.SearchTotalFragmentInjector;
import app.smarttv.ui.SmartTvCodeInputFragmentInjector;
import app.smarttv.ui.SmartTvLoginFragment;
import app.smarttv.ui.SmartTvQrCodeScannerFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import search.live.SearchLiveFragmentInjector;

public abstract class ViewComponentBase implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, SearchTotalFragmentInjector, SmartTvCodeInputFragmentInjector, SmartTvQrCodeScannerFragmentInjector, SearchLiveFragmentInjector, SearchVodInjector {
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    @Override
    public abstract void injectSearchLiveFragment(SearchLiveFragment fragment);

    @Override
    public abstract void injectSearchTotalFragment(SearchTotalFragment fragment);

    @Override
    public abstract void injectSearchVodFragment(SearchVodFragment fragment);

    /**
     * Despite the method's name, this injector takes a SmartTvLoginFragment.
     */
    @Override
    public abstract void injectSmartTvCodeInputFragment(SmartTvLoginFragment fragment);

    @Override
    public abstract void injectSmartTvQrCodeScannerFragment(SmartTvQrCodeScannerFragment fragment);

    /**
     * Supplies the builder for the child component of Views that need fragment-scoped bindings.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
}
