/*
 * Shows a title and a description text and closes on the close button, on the back key, or when
 * the content is pulled down past the top edge by more than the touch slop. The title and
 * description come from the arguments, and the callback is held only in the instance. All three
 * paths call closeDescription, which runs at most once per instance: it notifies the callback and
 * then pops the back stack.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.os.bundleOf
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.FragmentValviLiaDescriptionBinding
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter

class YLValviLiaDescriptionFragment : YLBaseFragment() {

    companion object {
        private val TAG = "YLValviLiaDescriptionFragment"
        private const val ARGS_TITLE = "ARGS_TITLE"
        private const val ARGS_DESCRIPTION = "ARGS_DESCRIPTION"

        fun newInstance(
            title: String,
            description: String,
            callback: Callback
        ): YLValviLiaDescriptionFragment = YLValviLiaDescriptionFragment().apply {
            // The texts go in the arguments, so a recreated fragment shows them again; the
            // callback is set directly, and a recreated fragment has none.
            arguments = bundleOf(ARGS_TITLE to title, ARGS_DESCRIPTION to description)
            this.callback = callback
        }
    }

    /**
     * Both getters read the arguments on every access and fall back to "" when a key is missing.
     */
    private val title: String get() = requireArguments().getString(ARGS_TITLE, "")
    private val description: String get() = requireArguments().getString(ARGS_DESCRIPTION, "")
    private var callback: Callback? = null
    private var binding: FragmentValviLiaDescriptionBinding? = null
    /**
     * The threshold is the device's scaled touch slop in pixels. It is lazy because it needs a
     * context: with a slop of 24 px, an offset of 25 closes and 24 does not.
     */
    private val closeThreshold by lazy { ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat() }

    /**
     * Set once and never cleared, so a second close request from any path does nothing.
     */
    private var isClosed = false

    // Closes the description once the content is pulled past the threshold
    private val overScrollUpdateListener: IOverScrollUpdateListener = IOverScrollUpdateListener { _, _, offset ->
        if (!isClosed && offset > closeThreshold) {
            // A single drag sends many offset updates, and this check stops those after the first
            // from calling close again.
            closeDescription()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentValviLiaDescriptionBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Overscroll is only allowed at the top edge
            val decorator = object : ScrollViewOverScrollDecorAdapter(scrollView) {
                // Because the view is never reported as at its bottom end, overscroll there never
                // starts and only top-edge pulls reach the listener.
                override fun isInAbsoluteEnd(): Boolean = false
            }
            // The library's decorator takes the adapter alone (its drag ratios keep their defaults).
            val bounceDecorator = VerticalOverScrollBounceEffectDecorator(decorator)
            bounceDecorator.setOverScrollUpdateListener(overScrollUpdateListener)
            root.run {
                // Focus is needed for the key listener. Back is acted on at ACTION_UP and
                // consumed, and other keys pass through.
                isFocusableInTouchMode = true
                requestFocus()
                setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        closeDescription()
                        true
                    } else {
                        false
                    }
                }
            }
            descriptionTitle.text = title
            descriptionBody.text = description
            closeButton.setOnClickListener { closeDescription() }
        }
    }

    /**
     * Internal members get mangled JVM names, so JvmName keeps the compiled name plain.
     */
    @JvmName("closeDescription")
    internal fun closeDescription() {
        if (isClosed) return
        Log.d(TAG, "[closeDescription]")
        isClosed = true
        // A recreated instance has no callback, so it only pops.
        callback?.closeDescription()
        // Does nothing once the fragment is detached from its manager.
        fragmentManager?.popBackStack()
    }

    interface Callback {
        fun closeDescription()
    }

}
