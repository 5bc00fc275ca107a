package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation

/**
 * Starts FullScreenFragmentActivity showing fragment (its class and arguments), entering with
 * animation, with the shared elements (view, transition name) moving over; its result comes back
 * to this launcher.
 */
fun ActivityResultLauncher<Intent>.launchFullScreenFragmentActivity(
    activity: Activity,
    fragment: Fragment,
    animation: FullScreenTransitionAnimation = FullScreenTransitionAnimation.Slide(),
    sharedElements: List<Pair<View, String>> = emptyList(),
) {
    val intent = Intent(activity, FullScreenFragmentActivity::class.java)
        .putExtra(YLRouter.EXTRA_FRAGMENT_CLASS_NAME, fragment.javaClass.name)
        .putExtra(YLRouter.EXTRA_FRAGMENT_ARGUMENTS, fragment.arguments ?: android.os.Bundle())
        .putExtra("transitionAnimation", animation)
    val options = if (sharedElements.isEmpty()) {
        null
    } else {
        ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity,
            *sharedElements.map { androidx.core.util.Pair(it.first, it.second) }.toTypedArray(),
        )
    }
    launch(intent, options)
}
