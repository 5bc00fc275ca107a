/*
 * Acts as a function object whose kind picks one action on the detail fragment. Kind 0 gives the
 * activity's width ratio and 1 resolves the item id. Kind 2 starts closing, 3 reloads after hiding
 * the error view and 4 forwards a back press. Any other kind adds Hilt creation extras built from
 * the tab bar link.
 */
package valvilia.ui

import android.net.Uri
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.util.YLIOSCompatibility
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment
import dagger.hilt.android.lifecycle.withCreationCallback
import java.security.InvalidParameterException

internal class DetailFragmentLambda(
	private val fragment: YLValviLiaDetailFragment,
	private val kind: Int,
) : () -> Any? {
	override fun invoke(): Any? {
		val result: Any?
		when (kind) {
			0 -> {
				result = YLIOSCompatibility.widthRatio(fragment.activity)
			}
			1 -> {
				var value = fragment.arguments?.getString("bundle_key_item_id") ?: ""
				if (value.isEmpty()) {
					val href = fragment.tabbarEntry?.link?.get(0)?.href ?: ""
					val seg = Uri.parse(href).pathSegments
					// When the argument is missing or empty, the id comes from the first tab bar
					// link, which needs exactly seven path segments with "product" sixth; for
					// /a/b/c/d/e/product/42 the id is 42, otherwise it throws.
					if (href.isEmpty() || seg.size != 7 || seg[5] != "product") {
						throw InvalidParameterException()
					}
					value = seg[6]
				}
				result = value
			}
			2 -> {
				// The guard keeps a second call from restarting the animation while closing is
				// under way.
				if (!fragment.isClosing) {
					fragment.startCloseAnimation()
				}
				result = Unit
			}
			3 -> {
				fragment.hideErrorView()
				fragment.reloadData()
				result = Unit
			}
			4 -> {
				fragment.activity?.onBackPressedDispatcher?.onBackPressed()
				result = Unit
			}
			else -> {
				val entry = fragment.tabbarEntry ?: throw InvalidParameterException()
				val seg = Uri.parse(entry.link?.get(0)?.href ?: "")
				result = fragment.defaultViewModelCreationExtras.withCreationCallback(DetailViewModelFactoryCreator(seg, fragment))
			}
		}
		return result
	}
}
