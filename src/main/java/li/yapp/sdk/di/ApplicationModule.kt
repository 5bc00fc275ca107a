package li.yapp.sdk.di

import android.app.DownloadManager
import android.content.Context
import android.webkit.CookieManager
import coil.ImageLoader
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import li.yapp.sdk.R
import li.yapp.sdk.analytics.YLAnalyticsService
import li.yapp.sdk.core.util.YLGsonUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton
import androidx.room.Room
import factory.ModuleFactory
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.support.YLTangerine

/**
 * アプリ全体で使う部品を提供する.
 */
@Module
class ApplicationModule {

    @Provides
    fun provideGson(): Gson = YLGsonUtil.gson()

    @Provides
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()

    /** Images for Compose are loaded through the app's HTTP client (and its cache). */
    @Provides
    @Singleton
    fun provideCoilImageLoader(context: Context, okHttpClient: OkHttpClient): ImageLoader =
        ImageLoader.Builder(context)
            .okHttpClient(okHttpClient)
            .crossfade(true)
            .build()

    @Provides
    fun downloadManager(context: Context): DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    @Provides
    fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun provideSettingsClient(context: Context): SettingsClient =
        LocationServices.getSettingsClient(context)

    /** The analytics API on the base URL of the string resource analytics_base_url. */
    @Provides
    @Singleton
    fun provideYLAnalyticsService(context: Context): YLAnalyticsService =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.analytics_base_url))
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(YLGsonUtil.gson()))
            .build()
            .create(YLAnalyticsService::class.java)

    /** The app's database (one for the app; its DAOs come from RoomModule). */
    @Provides
    @Singleton
    fun provideRoom(context: Context): RoomDatabaseConfiguration =
        Room.databaseBuilder(context, RoomDatabaseConfiguration::class.java, RoomDatabaseConfiguration.DATABASE_NAME)
            .build()

    /**
     * The Tangerine module's implementation when it is bundled (looked up by name, as YLAppsFlyer
     * does), otherwise the one that does nothing.
     */
    @Provides
    fun provideTangerine(): YLTangerine =
        try {
            ModuleFactory.find(Class.forName("li.yapp.tangerine.YLTangerineModule").kotlin)?.create() as? YLTangerine
        } catch (e: Throwable) {
            null
        } ?: YLTangerine()
}
