/*
 * Restores saved web form values into the current page by running one JavaScript URL per matching
 * field.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.util.Base64
import android.webkit.WebView
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import java.net.URLEncoder

internal class WebFormAutoFillInjector(
    private val client: YLCustomDetailFragment.BaseWebViewClient,
    private val url: String,
    private val itemKeys: ArrayList<String>,
    private val webView: WebView
) {
    suspend fun inject() {
        // Keeps only stored fields whose itemKey equals a non-empty entry of itemKeys.
        client.repository.loadFields(url)
            .filter { itemKeys.firstOrNull { key -> key == it.itemKey }.isNullOrEmpty().not() }
            // Key and value are Base64-encoded so they can be embedded in the script as plain literals
            // (NO_WRAP: DEFAULT's line breaks would end the script's quoted strings)
            .map {
                WebFormAutoCompleteField(
                    itemKey = Base64.encodeToString(
                        cg.a_2.a(it.itemKey).replace(Regex("\""), "\\\\\"").toByteArray(Charsets.UTF_8),
                        Base64.NO_WRAP
                    ),
                    value = Base64.encodeToString(
                        URLEncoder.encode(it.value, "UTF-8").replace("+", "%20").toByteArray(Charsets.UTF_8),
                        Base64.NO_WRAP
                    )
                )
            }
            .filter { it.itemKey.isNotEmpty() && it.value.isNotEmpty() }
            .forEach {
                // Sets the first input whose name matches the key; if the page has none, nothing
                // changes.
                val script = """
                        javascript:(function(){
                            var key = atob('${it.itemKey}');
                            var data = decodeURIComponent(atob('${it.value}'));
                            var el = document.querySelector('input[name="'+key+'"]');
                            if(el) {
                                el.value = data;
                            }
                        })();
                        """
                webView.loadUrl(script)
            }
    }
}
