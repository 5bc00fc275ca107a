/*
 * Detects taps on the pointer input scope, handing each to a FunctionReferenceModelAction built
 * around the holder.
 */
package app.lambda

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.ActionHolder

suspend fun requestScopeCoroutine(scope: PointerInputScope, holder: ActionHolder) {
    scope.detectTapGestures(onTap = FunctionReferenceModelAction(0, holder))
}
