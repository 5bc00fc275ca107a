package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField

/**
 * 入力したWebフォームの値の端末内の記録.
 */
class WebFormAutoCompleteDataStoreDataSource(
    context: Context,
    serializer: WebFormAutoCompleteSerializer,
) {
    private val dataStore: DataStore<WebFormAutoCompleteData> = dataStoreOf(context.applicationContext, serializer)

    /** The fields remembered for the page at url, in the order they were first saved. */
    suspend fun loadFields(url: String): List<WebFormAutoCompleteField> =
        dataStore.data.first().pages[url].orEmpty().map { (key, value) -> WebFormAutoCompleteField(key, value) }

    /** Remembers the fields of the page at url; a key saved before takes the new value. */
    suspend fun saveFields(url: String, fields: List<WebFormAutoCompleteField>) {
        dataStore.updateData { data ->
            val page = data.pages[url].orEmpty() + fields.associate { it.itemKey to it.value }
            data.copy(pages = data.pages + (url to page))
        }
    }

    /** Forgets every remembered field. */
    suspend fun clear() {
        dataStore.updateData { WebFormAutoCompleteData() }
    }

    companion object {
        // One DataStore per file in the process: DataStore refuses a second one on the same file.
        private var instance: DataStore<WebFormAutoCompleteData>? = null

        @Synchronized
        private fun dataStoreOf(context: Context, serializer: WebFormAutoCompleteSerializer): DataStore<WebFormAutoCompleteData> =
            instance ?: DataStoreFactory.create(serializer = serializer) {
                context.dataStoreFile(WebFormAutoCompleteSerializer.FILE_NAME)
            }.also { instance = it }
    }
}
