// Stand-in: androidx.health.connect.client.HealthConnectClient of connect-client, the device's health-data store (Health Connect). The served client hands every call to the Health Connect app, which Robolectric has not; this one answers on the device: the store is unavailable until step records are given to feed(...), then readRecords answers those; a failure given to failWith(...) is thrown by every read until cleared (the store's errors, e.g. its quota).
package androidx.health.connect.client

import android.content.Context
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ReadRecordsResponse

interface HealthConnectClient {
    suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T>

    companion object {
        const val SDK_UNAVAILABLE = 1
        const val SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED = 2
        const val SDK_AVAILABLE = 3

        private var records: List<StepsRecord>? = null
        private var failure: Throwable? = null

        private val client = object : HealthConnectClient {
            @Suppress("UNCHECKED_CAST")
            override suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T> {
                failure?.let { throw it }
                return ReadRecordsResponse(records.orEmpty() as List<T>, null)
            }
        }

        @JvmStatic
        fun getSdkStatus(context: Context): Int = if (records != null || failure != null) SDK_AVAILABLE else SDK_UNAVAILABLE

        @JvmStatic
        fun getOrCreate(context: Context): HealthConnectClient {
            check(getSdkStatus(context) == SDK_AVAILABLE) { "Service not available" }
            return client
        }

        /** The step records the store holds from now on; null makes it unavailable again. */
        @JvmStatic
        fun feed(stepsRecords: List<StepsRecord>?) {
            records = stepsRecords
        }

        /** Every read throws e from now on; null clears it. */
        @JvmStatic
        fun failWith(e: Throwable?) {
            failure = e
        }
    }
}
