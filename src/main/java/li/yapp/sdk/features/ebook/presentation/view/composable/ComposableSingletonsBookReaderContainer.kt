/*
 * Holds one composable lambda with a fixed key and tracking off. It ignores its three arguments
 * and draws nothing.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda of BookReaderContainer.
@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
internal object ComposableSingletonsBookReaderContainer {

    internal val `lambda-1`: (Any?, Composer, Int) -> Any? = composableLambdaInstance(
        715470013,
        false,
        { _: Any?, _: Composer, _: Int -> }
    )
}
