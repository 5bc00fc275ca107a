/*
 * Holds two composable lambdas created with fixed keys and the tracked flag set to false. Each one
 * ignores its Composer and Int arguments and does nothing.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of BookGridListContainer.
@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
internal object ComposableSingletonsBookGridListContainer {

    internal val `lambda-1`: (Composer, Int) -> Any? = composableLambdaInstance(
        1155892214,
        false,
        { _: Composer, _: Int -> }
    )
    internal val `lambda-2`: (Composer, Int) -> Any? = composableLambdaInstance(
        -1229034040,
        false,
        { _: Composer, _: Int -> }
    )
}
