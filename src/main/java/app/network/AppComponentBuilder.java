/*
 * Gathers the module objects for a Dagger component and passes them, in a fixed order, to a new
 * ActivityRetainedComponentManager. Callers supply modules through chaining setters, each of which
 * rejects null. build() then insists on the application context module, creates a default instance
 * for every other unset module and writes it back into its field before constructing the manager.
 * Two setters, homeModule and networkPreferenceModule, only null-check their argument, so those
 * modules never reach the manager.
 */
package app.network;

import net.lanvetec.core.data.common.retrofit.LanveTecRetrofitModule;
import net.lanvetec.core.data.home.HomeModule;
import net.lanvetec.core.data.push.PushModule;
import net.lanvetec.core.data.schedule.ScheduleModule;
import net.lanvetec.core.data.search.SearchModule;
import net.lanvetec.core.data.session.SessionModule;
import net.lanvetec.core.data.stv.SmartTvModule;
import net.lanvetec.core.data.user.UserModule;

import app.network2.NetworkModule;
import app.network3.NetworkPreferenceModule;
import app.config.NetworkModuleInitializerModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

public final class AppComponentBuilder {

    /**
     * Each module field stays null until its setter runs or build() fills in a default; because
     * build() stores its defaults, a second build() call reuses the same module objects rather
     * than creating new ones.
     */
    public ApplicationContextModule applicationModule;
    public NetworkModule networkCoreModule;
    public NetworkModuleInitializerModule networkModuleInitializerModule;
    public PushModule pushModule;
    public ScheduleModule scheduleModule;
    public SearchModule searchModule;
    public SessionModule sessionModule;
    public SmartTvModule smartTvModule;
    public LanveTecRetrofitModule lanveTecRetrofitModule;
    public UserModule userModule;

    /**
     * build() cannot default the application context module, so this call is required before
     * build(); a null argument throws here rather than at build time.
     */
    public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationModule) {
        this.applicationModule = Preconditions.checkNotNull(applicationModule);
        return this;
    }

    public ActivityRetainedComponentManager build() {
        // Throws IllegalStateException naming ApplicationContextModule when the setter above was
        // never called; no defaults are created in that case.
        Preconditions.checkBuilderRequirement(this.applicationModule, ApplicationContextModule.class);

        // The local copy serves only the null test; the default goes into the field, which is what
        // the constructor call below reads.
        NetworkModule networkCoreModule = this.networkCoreModule;
        if (networkCoreModule == null) {
            this.networkCoreModule = new NetworkModule();
        }

        NetworkModuleInitializerModule networkModuleInitializerModule = this.networkModuleInitializerModule;
        if (networkModuleInitializerModule == null) {
            this.networkModuleInitializerModule = new NetworkModuleInitializerModule();
        }

        PushModule pushModule = this.pushModule;
        if (pushModule == null) {
            this.pushModule = new PushModule();
        }

        if (this.scheduleModule == null) {
            this.scheduleModule = new ScheduleModule();
        }

        SearchModule searchModule = this.searchModule;
        if (searchModule == null) {
            this.searchModule = new SearchModule();
        }

        SessionModule sessionModule = this.sessionModule;
        if (sessionModule == null) {
            this.sessionModule = new SessionModule();
        }

        SmartTvModule smartTvModule = this.smartTvModule;
        if (smartTvModule == null) {
            this.smartTvModule = new SmartTvModule();
        }

        LanveTecRetrofitModule lanveTecRetrofitModule = this.lanveTecRetrofitModule;
        if (lanveTecRetrofitModule == null) {
            this.lanveTecRetrofitModule = new LanveTecRetrofitModule();
        }

        UserModule userModule = this.userModule;
        if (userModule == null) {
            this.userModule = new UserModule();
        }

        // Argument order must match the component constructor; home and network-preference
        // modules are absent because their setters store nothing.
        return new ActivityRetainedComponentManager(this.applicationModule, this.networkCoreModule, this.networkModuleInitializerModule, this.pushModule, this.searchModule, this.sessionModule, this.smartTvModule, this.lanveTecRetrofitModule, this.userModule, this.scheduleModule);
    }

    /**
     * Deprecated and inert: a null argument still throws, but the module is not stored, so passing
     * one changes nothing in the built manager.
     */
    @Deprecated
    public AppComponentBuilder homeModule(HomeModule homeModule) {
        Preconditions.checkNotNull(homeModule);
        return this;
    }

    /**
     * Stores into networkCoreModule; calling a setter after build() only affects a later build(),
     * since the earlier manager already received the earlier instance.
     */
    public AppComponentBuilder networkCoreModule(NetworkModule networkModule) {
        this.networkCoreModule = Preconditions.checkNotNull(networkModule);
        return this;
    }

    public AppComponentBuilder networkModuleInitializerModule(NetworkModuleInitializerModule networkModuleInitializerModule) {
        this.networkModuleInitializerModule = Preconditions.checkNotNull(networkModuleInitializerModule);
        return this;
    }

    /**
     * Same as homeModule: checked for null, then discarded.
     */
    @Deprecated
    public AppComponentBuilder networkPreferenceModule(NetworkPreferenceModule networkPreferenceModule) {
        Preconditions.checkNotNull(networkPreferenceModule);
        return this;
    }

    public AppComponentBuilder pushModule(PushModule pushModule) {
        this.pushModule = Preconditions.checkNotNull(pushModule);
        return this;
    }

    public AppComponentBuilder scheduleModule(ScheduleModule scheduleModule) {
        this.scheduleModule = Preconditions.checkNotNull(scheduleModule);
        return this;
    }

    public AppComponentBuilder searchModule(SearchModule searchModule) {
        this.searchModule = Preconditions.checkNotNull(searchModule);
        return this;
    }

    public AppComponentBuilder sessionModule(SessionModule sessionModule) {
        this.sessionModule = Preconditions.checkNotNull(sessionModule);
        return this;
    }

    public AppComponentBuilder smartTvModule(SmartTvModule smartTvModule) {
        this.smartTvModule = Preconditions.checkNotNull(smartTvModule);
        return this;
    }

    public AppComponentBuilder lanveTecRetrofitModule(LanveTecRetrofitModule lanveTecRetrofitModule) {
        this.lanveTecRetrofitModule = Preconditions.checkNotNull(lanveTecRetrofitModule);
        return this;
    }

    public AppComponentBuilder userModule(UserModule userModule) {
        this.userModule = Preconditions.checkNotNull(userModule);
        return this;
    }
}
