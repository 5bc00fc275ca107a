package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.entity.ReviewTrigger

/**
 * レビュー依頼の端末内の記録: how often each trigger occurred and whether the user turned the
 * request off (answered or declined it). The app makes one of these (a singleton of the app
 * component), and with it the one store of its file.
 */
class ReviewDataStoreDataSource(context: Context) {

    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        context.applicationContext.preferencesDataStoreFile("review")
    }

    fun count(type: ReviewTrigger.Type): Flow<Int> =
        dataStore.data.map { it[countKey(type)] ?: 0 }

    /** Counts one more occurrence; returns the new count. */
    suspend fun incrementCount(type: ReviewTrigger.Type): Int {
        var count = 0
        dataStore.edit {
            count = (it[countKey(type)] ?: 0) + 1
            it[countKey(type)] = count
        }
        return count
    }

    suspend fun resetCount(type: ReviewTrigger.Type) {
        dataStore.edit { it.remove(countKey(type)) }
    }

    val isDisabled: Flow<Boolean>
        get() = dataStore.data.map { it[KEY_DISABLED] ?: false }

    suspend fun disable() {
        dataStore.edit { it[KEY_DISABLED] = true }
    }

    private fun countKey(type: ReviewTrigger.Type) = intPreferencesKey("count_${type.name}")

    companion object {
        private val KEY_DISABLED = booleanPreferencesKey("disabled")
    }
}
