/*
 * Declares the activity-scoped injection component as an abstract class whose concrete subclass
 * supplies every method. Through the Hilt interfaces it implements, it hands out builders for
 * fragment, view and view-model components, plus the view-model keys that the default view-model
 * factory reads. It also carries one inject method for each of five activities. An activity
 * obtains it through an AppActivityComponentBuilder and then uses the inject method for its own
 * type.
 */
package app.network;

import java.util.Set;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import kr.co.lanvetec.app.IntroActivity;
import kr.co.lanvetec.app.ShowPermissionActivity;
import kr.co.lanvetec.app.SplashActivity;

import net.lanvetec.presentation.search.SearchActivity2;
import net.lanvetec.presentation.stv.SmartTvLoginActivity;

import app.search.SearchActivityInjector;
import app.smarttv.login.SmartTvLoginInjector;

public abstract class AppActivityComponent implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, IntroActivityGeneratedInjector, ShowPermissionInjector,
        SplashActivityInjector, SearchActivityInjector, SmartTvLoginInjector {
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Declared as a raw Set, so callers get no element type from this declaration; Hilt's
     * view-model factory reads it to decide which view models it may build.
     */
    @Override
    public abstract Set getViewModelKeys();

    /**
     * Each inject method takes one concrete activity type, so an activity outside these five has
     * no injection entry point on this component.
     */
    @Override
    public abstract void injectIntroActivity(IntroActivity introactivity);

    @Override
    public abstract void injectSearchActivity2(SearchActivity2 searchactivity2);

    @Override
    public abstract void injectShowPermissionActivity(ShowPermissionActivity showpermissionactivity);

    @Override
    public abstract void injectSmartTvLoginActivity(SmartTvLoginActivity smarttvloginactivity);

    @Override
    public abstract void injectSplashActivity(SplashActivity splashactivity);

    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();
}
