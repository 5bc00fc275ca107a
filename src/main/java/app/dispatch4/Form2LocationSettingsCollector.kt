/*
 * Turns a location-settings activity result into a Boolean, true only for RESULT_OK, and emits it
 * on the fragment's resolution result flow.
 */
package app.dispatch4

import android.app.Activity
import androidx.activity.result.ActivityResult
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

suspend fun Form2InputPageFragment.`dispatch4$collectLocationSettings`(
	result: ActivityResult
): Unit = locationSettingResolutionResult.emit(result.resultCode == Activity.RESULT_OK)
