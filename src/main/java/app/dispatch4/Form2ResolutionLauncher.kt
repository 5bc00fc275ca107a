/*
 * Launches the resolution intent of a ResolvableApiException, then suspends until the first
 * Boolean arrives on the location setting result flow and returns it.
 */
package app.dispatch4

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.flow.first
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

suspend fun Form2InputPageFragment.`dispatch4$launchResolution`(
	request: ResolvableApiException
): Boolean = resolutionLauncher.launch(IntentSenderRequest.Builder(request.resolution.intentSender).build()).run {
	locationSettingResolutionResult.first()
}
