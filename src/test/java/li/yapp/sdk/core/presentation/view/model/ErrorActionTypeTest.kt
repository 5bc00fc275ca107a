/*
 * Checks how ErrorActionType.fromErrorType picks an action. NetworkError maps to Reload whether or
 * not a back callback is passed. ServerError and UnknownError map to BackToThePrevious only when a
 * back callback is given, and to null without one.
 */
package li.yapp.sdk.core.presentation.view.model

import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorActionTypeTest {
    @Test
    fun networkErrorsReloadOthersGoBackOnlyWhenTheyCan() {
        val reload = {}
        val back = {}
        assertTrue(ErrorActionType.fromErrorType(ErrorType.NetworkError, reload, back) is ErrorActionType.Reload)
        // The two-argument call leaves the back callback out.
        assertTrue(ErrorActionType.fromErrorType(ErrorType.NetworkError, reload) is ErrorActionType.Reload)
        assertTrue(ErrorActionType.fromErrorType(ErrorType.ServerError, reload, back) is ErrorActionType.BackToThePrevious)
        assertTrue(ErrorActionType.fromErrorType(ErrorType.UnknownError, reload, back) is ErrorActionType.BackToThePrevious)
        // With no back callback there is nothing to offer for a non-network error, so the result
        // is null.
        assertNull(ErrorActionType.fromErrorType(ErrorType.ServerError, reload))
        assertNull(ErrorActionType.fromErrorType(ErrorType.UnknownError, reload))
    }
}
