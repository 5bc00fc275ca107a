package li.yapp.sdk.di.network

import android.content.Context
import dagger.Module
import dagger.Provides
import li.yapp.sdk.R
import li.yapp.sdk.model.api.RedirectApiService
import li.yapp.sdk.model.api.YLService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * コンテンツサーバーのAPIを提供する.
 */
@Module
class NetworkModule {

    /**
     * YLService on the base URL of the string resource api_base_url. Its JSON is read with Gson.
     */
    @Provides
    @Singleton
    fun service(context: Context): YLService =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.api_base_url))
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(YLService::class.java)

    /**
     * RedirectApiService on the same base URL, with a client that follows no redirect.
     */
    @Provides
    @Singleton
    fun redirectApiService(context: Context): RedirectApiService =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.api_base_url))
            .client(OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build())
            .build()
            .create(RedirectApiService::class.java)
}
