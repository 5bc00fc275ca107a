/*
 * Function object that, when invoked, falls back to the fragment's goBackWebView navigation.
 */
package li.yapp.sdk.features.webview.presentation.view

class GoBackWebViewFallback(
    private val fragment: YLCustomDetailFragment
) : () -> Unit {

    override fun invoke() {

        fragment.goBackWebView()
    }
}
