package net.lanvetec.core.data.common.retrofit

import app.adapter.ApiCallAdapterFactory
import app.config.ApiClientProvider
import okhttp3.OkHttpClient
import prefs.PreferenceStore
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Builds the two Retrofit instances of the data layer. Both talk to the same host as the rest of
 * the app (ApplicationActivity.main_url, the host the Volley requests use); the API paths are
 * relative ("api/v3/..."), so the base URL is that host with a trailing slash.
 */
class LanveTecRetrofitModule {

    @NormalResponseAPI
    fun provideCommonRetrofit(
        okHttpClient: OkHttpClient,
        networkResponseAdapter: ApiCallAdapterFactory,
        serializationConverterFactory: Converter.Factory,
        networkModuleInitializer: ApiClientProvider,
        pref: PreferenceStore
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl(networkModuleInitializer, pref))
            .client(okHttpClient)
            .addCallAdapterFactory(networkResponseAdapter)
            .addConverterFactory(serializationConverterFactory)
            .build()
    }

    @ValidRedirectResponseAPI
    fun provideValidRedirectRetrofit(
        okHttpClientBuilder: OkHttpClient.Builder,
        networkResponseAdapter: NetworkValidApiInterceptorResponseAdapterFactory,
        serializationConverterFactory: Converter.Factory,
        networkModuleInitializer: ApiClientProvider,
        pref: PreferenceStore
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl(networkModuleInitializer, pref))
            .client(okHttpClientBuilder.build())
            .addCallAdapterFactory(networkResponseAdapter)
            .addConverterFactory(serializationConverterFactory)
            .build()
    }

    /**
     * A base URL set on the ApiClientProvider wins; otherwise ApplicationActivity.main_url, and when
     * that is empty the "mainUrl" preference, as ApplicationActivity.init does.
     */
    private fun baseUrl(networkModuleInitializer: ApiClientProvider, pref: PreferenceStore): String {
        val url = networkModuleInitializer.baseUrl?.takeIf { it.isNotEmpty() }
            ?: mainUrl().takeIf { it.isNotEmpty() }
            ?: pref.getString("mainUrl")
        return if (url.endsWith("/")) url else "$url/"
    }

    private fun mainUrl(): String {
        // ApplicationActivity is not in the build yet, so its static field is read by name; once it
        // compiles this is ApplicationActivity.main_url.
        return runCatching {
            Class.forName("kr.co.lanvetec.app.ApplicationActivity").getField("main_url").get(null) as String?
        }.getOrNull().orEmpty()
    }
}
