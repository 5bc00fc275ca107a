package li.yapp.sdk.features.healthcare.data

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource

/**
 * Health Connect (androidx.health.connect:connect-client) as the health-data store.
 */
class HealthConnectDataSource(private val context: Context) : HealthCareDataSource {
    override fun getSdkStatus(): Int = HealthConnectClient.getSdkStatus(context)
}
