package li.yapp.sdk.core.data

import android.content.Context
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import org.json.JSONObject

/**
 * Remembers the values entered in a form, per form URL, so the next visit can fill them in.
 */
class WebFormAutoCompleteRepository(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** Stores the fields for url; a field with an empty value is not stored. */
    suspend fun saveFields(url: String, fields: List<WebFormAutoCompleteField>) = withContext(Dispatchers.IO) {
        val json = JSONObject()
        fields.filter { it.value.isNotEmpty() }.forEach { json.put(it.itemKey, it.value) }
        preferences.edit { putString(url, json.toString()) }
    }

    /** The fields last stored for url, or none. */
    suspend fun loadFields(url: String): List<WebFormAutoCompleteField> = withContext(Dispatchers.IO) {
        val json = preferences.getString(url, null)?.let { runCatching { JSONObject(it) }.getOrNull() }
            ?: return@withContext emptyList()
        json.keys().asSequence().map { WebFormAutoCompleteField(it, json.optString(it)) }.toList()
    }

    companion object {
        private const val PREFERENCES_NAME = "web_form_auto_complete"
    }
}
