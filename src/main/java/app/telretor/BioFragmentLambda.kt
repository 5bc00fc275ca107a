/*
 * Runs one of several fragment actions, chosen by index, when invoked.
 */
package app.telretor

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.telretor.YLBioFragment
import li.yapp.sdk.features.telretor.view.YLBioAdapter

class BioFragmentLambda(
    private val fragment: YLBioFragment,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            // Returns null when the fragment has no context.
            0 -> {
                fragment.context?.let { context ->
                    YLBioAdapter(context, fragment.exoPlayerInstancePool)
                }
            }

            1 -> {
                fragment.hideErrorView()
                fragment.reloadData()
            }

            // Sends a back press if an activity is attached, and returns Unit either way.
            2 -> {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                Unit
            }

            else -> {
                // Any other index reloads without hiding the error view.
                fragment.reloadData()
            }
        }
}
