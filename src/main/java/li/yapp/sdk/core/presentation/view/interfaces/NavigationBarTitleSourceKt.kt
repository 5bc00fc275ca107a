/*
 * Forwards navigation bar titles from an activity's fragments to a callback. A callback registered
 * on the support fragment manager runs each time a fragment view is created. For title sources
 * that are not under a scroll menu fragment, it collects the title flow and passes each emitted
 * title to onUpdateNavigationTitle.
 */
@file:JvmName("NavigationBarTitleSourceKt")

package li.yapp.sdk.core.presentation.view.interfaces

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

public fun FragmentActivity.observeNavigationTitle(onUpdateNavigationTitle: (String) -> Unit) {
    // The true flag makes this recursive, so fragments in child fragment managers are seen too.
    // Each call to this function registers another callback.
    supportFragmentManager.registerFragmentLifecycleCallbacks(
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(
                fm: FragmentManager,
                f: Fragment,
                v: View,
                savedInstanceState: Bundle?
            ) {
                if (f is NavigationBarTitleSource && YLScrollMenuFragment.getParentScrollMenuFragment(
                        f
                    ) == null
                ) {
                    // ScrollMenuの子フラグメントからのタイトル送信に関してはスキップ
                    f.viewLifecycleOwner.lifecycleScope.launch {
                        // Collection runs in the view lifecycle scope, so it is cancelled when
                        // this fragment view is destroyed.
                        f.observeNavigationTitle()
                            .collect {
                                onUpdateNavigationTitle.invoke(it)
                            }
                    }
                }
            }
        },
        true
    )
}
