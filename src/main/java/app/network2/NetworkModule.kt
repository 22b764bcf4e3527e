/*
 * Builds the HTTP and JSON pieces through plain factory methods. The OkHttp builder gets 30-second
 * timeouts, no cache and two interceptors; provideOkHttpClient then builds the client from it.
 * provideSerializationJson gives a lenient Json, and provideSerializationConverterFactory turns
 * that Json into a Retrofit converter. Nothing is stored, so each call makes new objects.
 */
package app.network2

import app.network.NetHeaders
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.Dispatcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import java.util.concurrent.TimeUnit

class NetworkModule {
    fun provideOkHttpClientBuilder(
        netHeaders: NetHeaders,
    ): OkHttpClient.Builder {

        val builder = OkHttpClient.Builder()
        builder.connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
        builder.readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
        builder.writeTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
        builder.dispatcher(Dispatcher())

        builder.cache(null)

        // Level NONE logs nothing. Interceptors run in the order added, so the logger sees the
        // request before HeaderInterceptor changes it.
        builder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
        builder.addInterceptor(HeaderInterceptor(netHeaders))
        return builder
    }

    fun provideOkHttpClient(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient {
        return okHttpClientBuilder.build()
    }

    fun provideSerializationJson(): Json {
        // Unknown keys are skipped, and missing or invalid values fall back to defaults instead of
        // failing decoding.
        return Json {
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
            explicitNulls = false
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    fun provideSerializationConverterFactory(serializationJson: Json): Converter.Factory {
        return serializationJson.asConverterFactory("application/json".toMediaType())
    }

    companion object {

        /**
         * Used for the connect, read and write timeouts alike.
         */
        const val TIMEOUT_SEC = 30L

    }
}
