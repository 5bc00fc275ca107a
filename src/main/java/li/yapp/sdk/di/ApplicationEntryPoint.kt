package li.yapp.sdk.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy
import li.yapp.sdk.analytics.ValvaniaDataHubProxy

/**
 * Application-wide objects read by code that Hilt does not inject (AnalyticsManager).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationEntryPoint {
    fun firebaseAnalyticsProxy(): FirebaseAnalyticsProxy
    fun valvaniaDataHubProxy(): ValvaniaDataHubProxy
}
