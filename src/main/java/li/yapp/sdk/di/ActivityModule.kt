package li.yapp.sdk.di

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * Activityごとの部品を提供する.
 */
@Module
class ActivityModule {

    /** One per activity, made while the activity is being created (its request launcher registers then). */
    @Provides
    fun permissionManager(activity: FragmentActivity): PermissionManager = PermissionManager(activity)
}
