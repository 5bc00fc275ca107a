/*
 * Keeps on the device the set of permission names asked on the welcome screens, stored as one
 * string set in a Preferences DataStore. Callers add names, read the whole set back and clear it.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The delegate holds one DataStore per process for this file; DataStore does not allow a second
 * active store on the same file.
 */
private val Context.permissionDataStore: DataStore<Preferences> by preferencesDataStore(name = "permission")

/**
 * 権限まわりの端末内の記録 (DataStore "permission").
 */
class PermissionDataStoreDataSource(context: Context) {

    // Going through the application context means every instance of this class uses that one
    // store.
    private val dataStore = context.applicationContext.permissionDataStore

    /** The permissions (by enum name) asked on the welcome screens and not yet taken. */
    suspend fun getDisplayedAtIntroPermissions(): Set<String> =
        dataStore.data.map { it[KEY_DISPLAYED_AT_INTRO] ?: emptySet() }.first()

    suspend fun addDisplayedAtIntroPermissions(names: Collection<String>) {
        // edit runs the read and the write as one atomic update, so concurrent adds keep every
        // name, and a name added twice is stored once.
        dataStore.edit { it[KEY_DISPLAYED_AT_INTRO] = (it[KEY_DISPLAYED_AT_INTRO] ?: emptySet()) + names }
    }

    suspend fun deleteDisplayedAtIntroPermissions() {
        // With the key removed, the getter returns an empty set.
        dataStore.edit { it.remove(KEY_DISPLAYED_AT_INTRO) }
    }

    companion object {
        private val KEY_DISPLAYED_AT_INTRO = stringSetPreferencesKey("displayed_at_intro_permissions")
    }
}
