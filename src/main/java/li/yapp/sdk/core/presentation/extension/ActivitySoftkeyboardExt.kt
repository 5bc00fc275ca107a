@file:JvmName("ActivitySoftkeyboardExtKt")

package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Hides the software keyboard of the focused view (or the window's root) and clears the focus.
 */
fun Activity.closeSoftwareKeyboard() {
    val view = currentFocus ?: window.decorView
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    currentFocus?.clearFocus()
}

/**
 * Calls block once, the next time the software keyboard is shown.
 */
fun Activity.doOnSoftKeyboardOpened(block: () -> Unit) {
    doOnSoftKeyboardVisibility(true, block)
}

/**
 * Calls block once, the next time the software keyboard is hidden.
 */
fun Activity.doOnSoftKeyboardClosed(block: () -> Unit) {
    doOnSoftKeyboardVisibility(false, block)
}

private fun Activity.doOnSoftKeyboardVisibility(visible: Boolean, block: () -> Unit) {
    val root: View = window.decorView
    // Only a change counts: the listener waits for the keyboard to reach the state, and is
    // removed once it did.
    root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val insets = ViewCompat.getRootWindowInsets(root) ?: return
            if (insets.isVisible(WindowInsetsCompat.Type.ime()) == visible) {
                root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        }
    })
}
