/*
 * Holds four composable lambdas for the more screen. Each is built once by
 * composableLambdaInstance from one of MoreScreenLambda1 to MoreScreenLambda4, with a fixed
 * integer key and tracking turned off. Each is then cast to the (Composer, Int) -> Unit form so
 * callers can invoke it directly. The fields are var and are shared by every user of this object.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import lambdas.MoreScreenLambda1
import lambdas.MoreScreenLambda2
import lambdas.MoreScreenLambda3
import lambdas.MoreScreenLambda4

// Shared composable lambda instances used by the more screen
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsMoreScreen {
  internal var lambda_1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-303279566, false, MoreScreenLambda1) as Function2<Composer, Int, Unit>
  internal var lambda_2: Function2<Composer, Int, Unit> =
    composableLambdaInstance(294847645, false, MoreScreenLambda2) as Function2<Composer, Int, Unit>
  internal var lambda_3: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-50167964, false, MoreScreenLambda3) as Function2<Composer, Int, Unit>
  internal var lambda_4: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-886662887, false, MoreScreenLambda4) as Function2<Composer, Int, Unit>
}
