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

/**
 * Application-level dependency component holding the data modules and one cached provider per
 * binding id.
 */
public final class ActivityRetainedComponentManager extends AppComponent {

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
    public Provider provider1;
    public Provider provider2;
    public Provider provider3;
    public Provider provider4;
    public Provider provider5;
    public Provider provider6;
    public Provider provider7;
    public Provider provider8;
    public Provider provider9;
    public Provider provider10;
    public Provider provider11;
    public Provider provider12;
    public Provider provider13;
    public Provider provider14;
    public Provider provider15;
    public Provider provider16;
    public Provider provider17;
    public Provider provider18;
    public Provider provider19;
    public Provider provider20;
    public Provider provider21;
    public Provider provider22;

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
        // ModuleProvider instances receive this component to resolve their bindings, so it is
        // stored before any provider is made.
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
        // Each provider wraps a ModuleProvider keyed by a binding id; the ids are not in field
        // order, so field number and id differ.
        provider1 = DoubleCheck.provider(new ModuleProvider(selfComponent, 1));
        // Providers may look up other providers through the component when called, so all of them
        // are assigned inside this constructor before any use.
        provider2 = DoubleCheck.provider(new ModuleProvider(selfComponent, 0));
        provider3 = DoubleCheck.provider(new ModuleProvider(selfComponent, 2));
        provider4 = DoubleCheck.provider(new ModuleProvider(selfComponent, 3));
        provider5 = DoubleCheck.provider(new ModuleProvider(selfComponent, 7));
        provider6 = DoubleCheck.provider(new ModuleProvider(selfComponent, 10));
        provider7 = DoubleCheck.provider(new ModuleProvider(selfComponent, 12));
        provider8 = DoubleCheck.provider(new ModuleProvider(selfComponent, 11));
        provider9 = DoubleCheck.provider(new ModuleProvider(selfComponent, 9));
        provider10 = DoubleCheck.provider(new ModuleProvider(selfComponent, 8));
        provider11 = DoubleCheck.provider(new ModuleProvider(selfComponent, 13));
        provider12 = DoubleCheck.provider(new ModuleProvider(selfComponent, 6));
        provider13 = DoubleCheck.provider(new ModuleProvider(selfComponent, 5));
        provider14 = DoubleCheck.provider(new ModuleProvider(selfComponent, 4));
        provider15 = DoubleCheck.provider(new ModuleProvider(selfComponent, 15));
        provider16 = DoubleCheck.provider(new ModuleProvider(selfComponent, 14));
        provider17 = DoubleCheck.provider(new ModuleProvider(selfComponent, 17));
        provider18 = DoubleCheck.provider(new ModuleProvider(selfComponent, 16));
        provider19 = DoubleCheck.provider(new ModuleProvider(selfComponent, 19));
        provider20 = DoubleCheck.provider(new ModuleProvider(selfComponent, 18));
        provider21 = DoubleCheck.provider(new ModuleProvider(selfComponent, 21));
        provider22 = DoubleCheck.provider(new ModuleProvider(selfComponent, 20));
    }

    /**
     * Makes a new PreferenceStore on every call rather than caching one.
     */
    public final PreferenceStore contextHelper() {
        return new PreferenceStore(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set leaves the fragment getContext fix flag unset.
        return ImmutableSet.of();
    }

    @Override
    public void injectGlobalApplication(GlobalApplication globalApplication) {
        // GlobalApplication has no injected fields.
    }


    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a fresh builder tied to this component.
        return new SavedStateHandleHolderBuilder(selfComponent);
    }


    @Override
    public ServiceComponentBuilderImpl serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(selfComponent);
    }

}
