package li.yapp.sdk.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * Fragmentごとの部品を提供する.
 */
@Module
class FragmentModule {

    /** One per fragment, made while the fragment is attached (its request launcher registers then). */
    @Provides
    fun permissionManager(fragment: Fragment): PermissionManager = PermissionManager(fragment)
}
