/*
 * Supplies values by kind: 0 reads the SearchMultipleSelectionInfo from the fragment's arguments,
 * and any other kind returns the parent fragment as the ViewModelStoreOwner.
 */
package valvilia.ui

import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.ViewModelStoreOwner
import solteren.ParcelCompat as SelectionInfoBundleReader
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment

internal class SearchSelectionArgsProvider(
	private val fragment: YLValviLiaSearchMultipleSelectionFragment,
	private val kind: Int,
) : () -> Any? {
	override fun invoke(): Any {
		return when (kind) {
			0 -> {
				fragment.arguments
					?.let {
						// From API 33 the read goes through the compat reader; older versions read
						// "BUNDLE_KEY_INFO" with the untyped getParcelable and a safe cast, so a
						// wrong type becomes null.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
							SelectionInfoBundleReader.getMultipleSelectionInfo(it) as SearchMultipleSelectionInfo?
						} else {
							it.getParcelable<Parcelable>("BUNDLE_KEY_INFO") as? SearchMultipleSelectionInfo
						}
					}
					?: throw IllegalArgumentException("引数が設定されていません")
			}
			else -> fragment.parentFragment as ViewModelStoreOwner
		}
	}
}
