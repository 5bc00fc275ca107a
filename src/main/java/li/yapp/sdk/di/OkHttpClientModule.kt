/*
 * Dagger provides the singleton-scoped OkHttpClient through this module. The client has a disk
 * cache, 30-second connect and read timeouts, and an application interceptor that copies each
 * outgoing request with extra headers and then hands that copy down the chain.
 */
package li.yapp.sdk.di

import android.content.Context
import dagger.Module
import dagger.Provides
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.YLAdIDManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * アプリ共通のHTTPクライアントを提供する.
 */
@Module
class OkHttpClientModule {

    /**
     * Responses are cached on disk (cache folder "http", 10 MB). Each request carries the
     * activation code in use and, when the user allows it, the advertising ID.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        context: Context,
        adIdManager: YLAdIDManager,
        activationManager: ActivationManager,
    ): OkHttpClient =
        OkHttpClient.Builder()
            .cache(Cache(File(context.cacheDir, CACHE_DIRECTORY), CACHE_SIZE))
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                    .header(HEADER_ACTIVATION_CODE, activationManager.activationCode)
                // The ad ID and activation code are read again on every request, not once when the
                // client is built. A null ad ID leaves that header off instead of sending it
                // empty.
                adIdManager.getAdId(context)?.let { builder.header(HEADER_AD_ID, it) }
                // The rewritten request, not the caller's original, is what goes on to the cache
                // and the network.
                chain.proceed(builder.build())
            }
            .build()

    companion object {
        private const val CACHE_DIRECTORY = "http"
        // This is 10 × 1024 × 1024 = 10,485,760 bytes. The L suffix keeps the product a Long, the
        // type Cache takes.
        private const val CACHE_SIZE = 10L * 1024 * 1024
        private const val TIMEOUT_SECONDS = 30L
        const val HEADER_ACTIVATION_CODE = "X-Activation-Code"
        const val HEADER_AD_ID = "X-Advertising-Id"
    }
}
