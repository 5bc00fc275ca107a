package li.yapp.sdk.features.animationlayout.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame of the flip-animation home's pager: touches dispatched to it (a user's, or the
 * made-up drag that shows the flip on resume) reach the pager inside.
 */
class TouchEventChanger @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
