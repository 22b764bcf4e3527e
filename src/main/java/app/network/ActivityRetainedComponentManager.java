package app.network;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import app.componentbuilder.ComponentBuilder;
import app.componentbuilder.RetainedComponentBuilder;
import app.context.ApplicationModule;
import app.context.ContextProvider;
import app.inject.Provider;
import app.inject.ProviderFactory;
import app.network2.NetworkModule;
import app.networkinit.NetworkModuleInitializerModule;
import app.preference.PreferenceStore;
import kr.co.lanvetec.app.GlobalApplication;
import net.lanvetec.core.data.common.retrofit.LanveTecRetrofitModule;
import net.lanvetec.core.data.push.PushModule;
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
    public final ApplicationModule contextModule;
    public final PushModule pushModule;
    public final LanveTecRetrofitModule retrofitModule;
    public final NetworkModule dataModule;
    public final SessionModule sessionModule;
    public final SearchModule searchModule;
    public final UserModule userModule;
    public final SmartTvModule smartTvModule;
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

    public ActivityRetainedComponentManager(
            ApplicationModule contextModule,
            NetworkModule dataModule,
            NetworkModuleInitializerModule applicationModule,
            PushModule pushModule,
            SearchModule searchModule,
            SessionModule sessionModule,
            SmartTvModule smartTvModule,
            LanveTecRetrofitModule retrofitModule,
            UserModule userModule) {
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
        // Each provider wraps a ModuleProvider keyed by a binding id; the ids are not in field
        // order, so field number and id differ.
        provider1 = ProviderFactory.provider(new ModuleProvider(selfComponent, 1));
        // Providers may look up other providers through the component when called, so all of them
        // are assigned inside this constructor before any use.
        provider2 = ProviderFactory.provider(new ModuleProvider(selfComponent, 0));
        provider3 = ProviderFactory.provider(new ModuleProvider(selfComponent, 2));
        provider4 = ProviderFactory.provider(new ModuleProvider(selfComponent, 3));
        provider5 = ProviderFactory.provider(new ModuleProvider(selfComponent, 7));
        provider6 = ProviderFactory.provider(new ModuleProvider(selfComponent, 10));
        provider7 = ProviderFactory.provider(new ModuleProvider(selfComponent, 12));
        provider8 = ProviderFactory.provider(new ModuleProvider(selfComponent, 11));
        provider9 = ProviderFactory.provider(new ModuleProvider(selfComponent, 9));
        provider10 = ProviderFactory.provider(new ModuleProvider(selfComponent, 8));
        provider11 = ProviderFactory.provider(new ModuleProvider(selfComponent, 13));
        provider12 = ProviderFactory.provider(new ModuleProvider(selfComponent, 6));
        provider13 = ProviderFactory.provider(new ModuleProvider(selfComponent, 5));
        provider14 = ProviderFactory.provider(new ModuleProvider(selfComponent, 4));
        provider15 = ProviderFactory.provider(new ModuleProvider(selfComponent, 15));
        provider16 = ProviderFactory.provider(new ModuleProvider(selfComponent, 14));
        provider17 = ProviderFactory.provider(new ModuleProvider(selfComponent, 17));
        provider18 = ProviderFactory.provider(new ModuleProvider(selfComponent, 16));
        provider19 = ProviderFactory.provider(new ModuleProvider(selfComponent, 19));
        provider20 = ProviderFactory.provider(new ModuleProvider(selfComponent, 18));
    }

    /**
     * Makes a new PreferenceStore on every call rather than caching one.
     */
    public final PreferenceStore contextHelper() {
        return new PreferenceStore(ContextProvider.provideContext(contextModule));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set leaves the fragment getContext fix flag unset.
        return ImmutableSet.of();
    }

    @Override
    public void injectGlobalApplication(GlobalApplication globalApplication) {

    }


    @Override
    public RetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a fresh builder tied to this component.
        return new SavedStateHandleHolderBuilder(selfComponent);
    }


    @Override
    public ComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(selfComponent);
    }

}
