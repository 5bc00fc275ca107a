/*
 * Binds HealthCareDataSource to a HealthConnectDataSource built from the injected Context.
 */
package li.yapp.sdk.features.healthcare.di

import android.content.Context
import dagger.Module
import dagger.Provides
import li.yapp.sdk.features.healthcare.data.HealthConnectDataSource
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource
import javax.inject.Singleton

@Module
class HealthCareModule {
    @Provides
    @Singleton
    fun provideHealthCareDataSource(context: Context): HealthCareDataSource =
        HealthConnectDataSource(context)
}
