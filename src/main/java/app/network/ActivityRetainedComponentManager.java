/*
 * Holds the application-level dependency graph: the constructor stores ten module instances and
 * wraps twenty-two ModuleProvider instances in DoubleCheck, each tagged with a distinct integer
 * from 0 to 21, so every binding is built on its first get() and then reused. The module fields
 * and the component reference are what those providers and the child builders receive. Child
 * builders for retained and service scopes are created on demand, each tied back to this same
 * instance. contextHelper, by contrast, builds a new PreferenceStore on every call rather than
 * caching one.
 */
package app.network;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import java.util.Set;

import app.config.NetworkModuleInitializerModule;
import prefs.PreferenceStore;
import app.network2.NetworkModule;
import kr.co.lanvetec.app.GlobalApplication;
import net.lanvetec.core.data.common.retrofit.LanveTecRetrofitModule;
import net.lanvetec.core.data.push.PushModule;
import net.lanvetec.core.data.schedule.ScheduleModule;
import net.lanvetec.core.data.search.SearchModule;
import net.lanvetec.core.data.session.SessionModule;
import net.lanvetec.core.data.stv.SmartTvModule;
import net.lanvetec.core.data.user.UserModule;

public final class ActivityRetainedComponentManager extends AppComponent {

    /**
     * Refers to this instance. It is the reference handed to every ModuleProvider and child
     * builder, so they all share one graph and one set of cached providers.
     */
    public final ActivityRetainedComponentManager selfComponent;
    public final NetworkModuleInitializerModule applicationModule;
    public final ApplicationContextModule contextModule;
    public final PushModule pushModule;
    public final LanveTecRetrofitModule retrofitModule;
    public final NetworkModule dataModule;
    public final SessionModule sessionModule;
    public final SearchModule searchModule;
    public final UserModule userModule;
    public final SmartTvModule smartTvModule;
    public final ScheduleModule scheduleModule;
    /**
     * Provider fields are non-final and raw-typed. Each is assigned once in the constructor, and
     * callers read them afterwards to obtain the cached instance.
     */
    public Provider apiClientProvider;
    public Provider networkModuleInitializerProvider;
    public Provider playerNavigatorProvider;
    public Provider logoutHandlerProvider;
    public Provider okHttpClientBuilderProvider;
    public Provider okHttpClientProvider;
    public Provider serializationJsonProvider;
    public Provider serializationConverterFactoryProvider;
    public Provider commonRetrofitProvider;
    public Provider validServiceProvider;
    public Provider sessionStoreProvider;
    public Provider validRedirectRetrofitProvider;
    public Provider pushServiceProvider;
    public Provider pushRepositoryProvider;
    public Provider searchServiceProvider;
    public Provider searchRepositoryProvider;
    public Provider userServiceProvider;
    public Provider userRepositoryProvider;
    public Provider smartTvServiceProvider;
    public Provider smartTvRepositoryProvider;
    public Provider scheduleServiceProvider;
    public Provider scheduleRepositoryProvider;

    public ActivityRetainedComponentManager(
            ApplicationContextModule contextModule,
            NetworkModule dataModule,
            NetworkModuleInitializerModule applicationModule,
            PushModule pushModule,
            SearchModule searchModule,
            SessionModule sessionModule,
            SmartTvModule smartTvModule,
            LanveTecRetrofitModule retrofitModule,
            UserModule userModule,
            ScheduleModule scheduleModule) {
        // Set before the providers below are created, so each ModuleProvider captures a non-null
        // component reference.
        selfComponent = this;
        this.applicationModule = applicationModule;
        this.contextModule = contextModule;
        this.pushModule = pushModule;
        this.retrofitModule = retrofitModule;
        this.dataModule = dataModule;
        this.sessionModule = sessionModule;
        this.searchModule = searchModule;
        this.userModule = userModule;
        this.smartTvModule = smartTvModule;
        this.scheduleModule = scheduleModule;
        // DoubleCheck makes each provider lazy and single-instance: the first get() asks the
        // wrapped ModuleProvider for the object, and later calls return that same object. Because
        // creation waits for get(), the order of these assignments does not fix the order in which
        // objects are built. The integer passed with each ModuleProvider is what tells one binding
        // from another. The values run from 0 to 21 with none repeated, so a new binding needs an
        // unused value.
        apiClientProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 1));
        networkModuleInitializerProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 0));
        playerNavigatorProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 2));
        logoutHandlerProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 3));
        okHttpClientBuilderProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 7));
        okHttpClientProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 10));
        serializationJsonProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 12));
        serializationConverterFactoryProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 11));
        commonRetrofitProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 9));
        validServiceProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 8));
        sessionStoreProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 13));
        validRedirectRetrofitProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 6));
        pushServiceProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 5));
        pushRepositoryProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 4));
        searchServiceProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 15));
        searchRepositoryProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 14));
        userServiceProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 17));
        userRepositoryProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 16));
        smartTvServiceProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 19));
        smartTvRepositoryProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 18));
        scheduleServiceProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 21));
        scheduleRepositoryProvider = DoubleCheck.provider(new ModuleProvider(selfComponent, 20));
    }

    /**
     * Wraps the application context held by contextModule. Nothing is cached, so two calls yield
     * two separate stores.
     */
    public final PreferenceStore contextHelper() {
        return new PreferenceStore(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
    }

    /**
     * An empty immutable set means this component contributes no value for that flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    @Override
    public void injectGlobalApplication(GlobalApplication globalApplication) {
        // GlobalApplication has no injected fields.
    }


    /**
     * Each call returns a fresh builder bound to this component, so every retained scope created
     * through it shares this graph's cached singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new SavedStateHandleHolderBuilder(selfComponent);
    }


    /**
     * Also returns a new builder per call, linked to this same component.
     */
    @Override
    public ServiceComponentBuilderImpl serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(selfComponent);
    }

}
