package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.gson.JsonParseException
import li.yapp.sdk.core.util.YLGsonUtil
import java.io.InputStream
import java.io.OutputStream

/**
 * The remembered web form fields: for each page URL, the value last entered per field key.
 */
data class WebFormAutoCompleteData(
    val pages: Map<String, Map<String, String>> = emptyMap(),
)

/**
 * Reads and writes the remembered web form fields as JSON (file "web_form_auto_complete.json"
 * under the app's DataStore folder).
 */
class WebFormAutoCompleteSerializer(private val context: Context) : Serializer<WebFormAutoCompleteData> {

    override val defaultValue: WebFormAutoCompleteData = WebFormAutoCompleteData()

    override suspend fun readFrom(input: InputStream): WebFormAutoCompleteData {
        val text = input.readBytes().toString(Charsets.UTF_8)
        if (text.isEmpty()) return defaultValue
        return try {
            YLGsonUtil.gson().fromJson(text, WebFormAutoCompleteData::class.java) ?: defaultValue
        } catch (e: JsonParseException) {
            throw CorruptionException("Cannot read the web form fields.", e)
        }
    }

    override suspend fun writeTo(t: WebFormAutoCompleteData, output: OutputStream) {
        output.write(YLGsonUtil.gson().toJson(t).toByteArray(Charsets.UTF_8))
    }

    companion object {
        const val FILE_NAME = "web_form_auto_complete.json"
    }
}
