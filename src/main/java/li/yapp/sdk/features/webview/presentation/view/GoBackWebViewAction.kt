/*
 * Function object that, when invoked, tells the fragment to go back in its web view.
 */
package li.yapp.sdk.features.webview.presentation.view

internal class GoBackWebViewAction(
    private val fragment: YLCustomDetailFragment
) : () -> Unit {

    override fun invoke() {
        fragment.goBackWebView()
    }
}
