/*
 * Collects the input page's view actions each time the fragment reaches RESUMED, and cancels the
 * collection when it drops below that state.
 */
package app.dispatch4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

suspend fun Form2InputPageFragment.`dispatch4$startLifecycle`(): Unit = repeatOnLifecycle(
	Lifecycle.State.RESUMED
) {
	`dispatch4$collectViewActions`()
}
