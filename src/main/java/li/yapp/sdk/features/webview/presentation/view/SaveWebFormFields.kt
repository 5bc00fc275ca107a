/*
 * Saves a page's web form field keys through the client's repository.
 */
package li.yapp.sdk.features.webview.presentation.view

import java.util.ArrayList

internal class SaveWebFormFields(
    private val client: YLCustomDetailFragment.BaseWebViewClient,
    private val url: String,
    private val itemKeys: ArrayList<String>
) {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun save() {
        client.repository.saveFields(url, itemKeys)
    }
}
