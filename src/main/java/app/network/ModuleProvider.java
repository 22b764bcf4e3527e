/*
 * Dagger provider that, depending on its id, builds one of 22 bindings of the application's
 * network and data graph. Each get() reads its dependencies from sibling providers on the
 * component. The main chain runs from Json to the converter factory, from NetHeaders to the OkHttp
 * builder and then the client, and from the client to the common Retrofit. The push, session,
 * search, user and smart-TV services are created from that Retrofit, and their repositories wrap
 * those services. A second, validating Retrofit is built from the builder, the session service,
 * the session store and the converter, and it serves the schedule service.
 */
package app.network;

import net.lanvetec.core.data.common.retrofit.NetworkValidApiInterceptorResponseAdapterFactory;
import net.lanvetec.core.data.common.retrofit.LanveTecRetrofitModule_ProvideCommonRetrofitFactory;
import net.lanvetec.core.data.common.retrofit.LanveTecRetrofitModule_ProvideValidRedirectRetrofitFactory;
import net.lanvetec.core.data.push.PushModule_ProvidePushRepositoryFactory;
import net.lanvetec.core.data.push.PushModule_ProvidePushServiceFactory;
import net.lanvetec.core.data.push.remote.api.PushApis;
import net.lanvetec.core.data.schedule.ScheduleModule_ProvideScheduleRepositoryFactory;
import net.lanvetec.core.data.schedule.ScheduleModule_ProvideScheduleServiceFactory;
import net.lanvetec.core.data.schedule.remote.api.ScheduleApis;
import net.lanvetec.core.data.schedule.repository.ScheduleRepositoryImpl_Factory;
import net.lanvetec.core.data.search.SearchModule_ProvideSearchRepositoryFactory;
import net.lanvetec.core.data.search.SearchModule_ProvideSearchServiceFactory;
import net.lanvetec.core.data.search.remote.api.SearchApis;
import net.lanvetec.core.data.session.SessionModule_ProvideValidServiceFactory;
import net.lanvetec.core.data.session.remote.api.SessionApis;
import net.lanvetec.core.data.stv.SmartTvModule_ProvideSmartTvRepositoryFactory;
import net.lanvetec.core.data.stv.SmartTvModule_ProvideSmartTvServiceFactory;
import net.lanvetec.core.data.stv.remote.api.SmartTvApis;
import net.lanvetec.core.data.stv.repository.SmartTvRepositoryImpl;
import net.lanvetec.core.data.user.UserModule_ProvideUserRepositoryFactory;
import net.lanvetec.core.data.user.UserModule_ProvideUserServiceFactory;
import net.lanvetec.core.data.user.remote.api.UserApis;

import app.adapter.ApiCallAdapterFactory;
import app.config.ApiClient;
import app.config.ApiClientProvider;
import app.config.AppConfigFactory;
import session.SessionWriter;
import app.network2.ProvideOkHttpClientBuilderFactory;
import app.network2.ProvideOkHttpClientFactory;
import app.network2.ProvideSerializationConverterFactoryFactory;
import app.network2.ProvideSerializationJsonFactory;
import app.session2.LogoutHandler;
import app.session2.PlayerNavigator;
import app.session2.SessionStore;
import javax.inject.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * One class serves every binding, so adding a binding means adding a case here and giving it an
 * unused id.
 */
public final class ModuleProvider implements Provider<Object> {
    /**
     * Component whose modules and sibling providers supply every dependency built here.
     */
    public final ActivityRetainedComponentManager component;
    /**
     * Selects the binding to build, from 0 to 21.
     */
    public final int id;

    public ModuleProvider(ActivityRetainedComponentManager appComponent, int i) {
        this.component = appComponent;
        this.id = i;
    }

    @Override
    public final Object get() {
        ActivityRetainedComponentManager appComponent = this.component;
        int i = this.id;
        switch (i) {
            case 0:
                // Configuration object built from the ApiClient binding (id 1).
                return AppConfigFactory.provideMySingleton(appComponent.applicationModule, (ApiClient) appComponent.apiClientProvider.get());
            case 1:
                // The ApiClient depends only on the application context.
                return new ApiClient(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule));
            case 2:
                return new PlayerNavigator();
            case 3:
                return new LogoutHandler();
            case 4:
                // The push repository wraps the push service from id 5.
                return PushModule_ProvidePushRepositoryFactory.providePushRepository(appComponent.pushModule, (PushApis) appComponent.pushServiceProvider.get());
            case 5:
                return PushModule_ProvidePushServiceFactory.providePushService(appComponent.pushModule, (Retrofit) appComponent.commonRetrofitProvider.get());
            case 6:
                // The validating Retrofit uses the client builder (id 7) rather than the built
                // client (id 10). Its response adapter factory receives the session API (id 8), a
                // fresh NetHeaders, the context helper and the session store (id 13).
                return LanveTecRetrofitModule_ProvideValidRedirectRetrofitFactory.provideValidRedirectRetrofit(appComponent.retrofitModule, (OkHttpClient.Builder) appComponent.okHttpClientBuilderProvider.get(), new NetworkValidApiInterceptorResponseAdapterFactory((SessionApis) appComponent.validServiceProvider.get(), new NetHeaders(), appComponent.contextHelper(), (SessionWriter) appComponent.sessionStoreProvider.get()), (Converter.Factory) appComponent.serializationConverterFactoryProvider.get(), (ApiClientProvider) appComponent.networkModuleInitializerProvider.get(), appComponent.contextHelper());
            case 7:
                // A new NetHeaders is created for each call rather than shared.
                return ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(appComponent.dataModule, new NetHeaders());
            case 8:
                // The session service uses the common Retrofit (@NormalResponseAPI): the validation one (id 6) needs it.
                return SessionModule_ProvideValidServiceFactory.provideValidService(appComponent.sessionModule, (Retrofit) appComponent.commonRetrofitProvider.get());
            case 9:
                // The common Retrofit combines the built client (id 10), a new
                // ApiCallAdapterFactory, the shared converter factory (id 11) and the same
                // ApiClientProvider and context helper as id 6.
                return LanveTecRetrofitModule_ProvideCommonRetrofitFactory.provideCommonRetrofit(appComponent.retrofitModule, (OkHttpClient) appComponent.okHttpClientProvider.get(), new ApiCallAdapterFactory(), (Converter.Factory) appComponent.serializationConverterFactoryProvider.get(), (ApiClientProvider) appComponent.networkModuleInitializerProvider.get(), appComponent.contextHelper());
            case 10:
                // The client is built from the builder binding (id 7).
                return ProvideOkHttpClientFactory.provideOkHttpClient(appComponent.dataModule, (OkHttpClient.Builder) appComponent.okHttpClientBuilderProvider.get());
            case 11:
                // The converter factory uses the Json instance from id 12.
                return ProvideSerializationConverterFactoryFactory.provideSerializationConverterFactory(appComponent.dataModule, (Json) appComponent.serializationJsonProvider.get());
            case 12:
                return ProvideSerializationJsonFactory.provideSerializationJson(appComponent.dataModule);
            case 13:
                // The session store needs the application context and the context helper; it is
                // passed to id 6 as a SessionWriter.
                return new SessionStore(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule), appComponent.contextHelper());
            case 14:
                return SearchModule_ProvideSearchRepositoryFactory.provideSearchRepository(appComponent.searchModule, (SearchApis) appComponent.searchServiceProvider.get());
            case 15:
                return SearchModule_ProvideSearchServiceFactory.provideSearchService(appComponent.searchModule, (Retrofit) appComponent.commonRetrofitProvider.get());
            case 16:
                return UserModule_ProvideUserRepositoryFactory.provideUserRepository(appComponent.userModule, (UserApis) appComponent.userServiceProvider.get());
            case 17:
                return UserModule_ProvideUserServiceFactory.provideUserService(appComponent.userModule, (Retrofit) appComponent.commonRetrofitProvider.get());
            case 18:
                // A new SmartTvRepositoryImpl is wrapped around the smart-TV service (id 19)
                // before the module exposes it.
                return SmartTvModule_ProvideSmartTvRepositoryFactory.provideSmartTvRepository(appComponent.smartTvModule, new SmartTvRepositoryImpl((SmartTvApis) appComponent.smartTvServiceProvider.get()));
            case 19:
                return SmartTvModule_ProvideSmartTvServiceFactory.provideSmartTvService(appComponent.smartTvModule, (Retrofit) appComponent.commonRetrofitProvider.get());
            case 20:
                // Built the same way as id 18, over the schedule service from id 21.
                return ScheduleModule_ProvideScheduleRepositoryFactory.provideScheduleRepository(appComponent.scheduleModule, ScheduleRepositoryImpl_Factory.newInstance((ScheduleApis) appComponent.scheduleServiceProvider.get()));
            case 21:
                // The schedule service asks for the validating Retrofit (@ValidRedirectResponseAPI, id 6).
                return ScheduleModule_ProvideScheduleServiceFactory.provideScheduleService(appComponent.scheduleModule, (Retrofit) appComponent.validRedirectRetrofitProvider.get());
        }
        // Only an id outside 0 to 21 reaches this line; the error carries that id.
        throw new AssertionError(i);
    }
}
