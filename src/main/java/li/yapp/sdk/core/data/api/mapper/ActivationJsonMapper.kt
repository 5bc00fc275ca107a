package li.yapp.sdk.core.data.api.mapper

import android.net.Uri
import li.yapp.sdk.core.data.api.response.ActivationJSON
import li.yapp.sdk.core.domain.entity.AppLaunchInfo
import li.yapp.sdk.core.domain.entity.CmsReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.domain.entity.IntroductionPermission

/**
 * アクティベーション情報のJSONをドメインのエンティティに変換する.
 */
class ActivationJsonMapper {

    fun mapToAppLaunchInfo(json: ActivationJSON.AppLaunchInfo): AppLaunchInfo =
        AppLaunchInfo(json.packageName, Uri.parse(json.url))

    /**
     * A welcome screen; showOnlyOnce 1 means it is shown only once.
     */
    internal fun mapToIntroductionItem(json: ActivationJSON.IntroductionItem): IntroductionItem =
        IntroductionItem(json.href, json.type, json.showOnlyOnce == 1)

    /**
     * The permissions asked on a welcome screen. A name is the Permission's own name or its
     * manifest name; a name the app doesn't know is dropped.
     */
    internal fun mapToIntroductionPermission(json: ActivationJSON.IntroductionPermission): IntroductionPermission =
        IntroductionPermission(
            json.targetUrl,
            json.permissions.mapNotNull { name ->
                PermissionManager.Permission.entries.firstOrNull { it.name == name || it.manifestPermission == name }
            },
        )

    /**
     * The CMS review setting; enabled 1 means on. A trigger of a type the app doesn't know is
     * dropped.
     */
    fun mapToCmsReviewSetting(json: ActivationJSON.Review): CmsReviewSetting =
        CmsReviewSetting(
            isEnabled = json.enabled == 1,
            triggers = json.triggers.mapNotNull { trigger ->
                ReviewTrigger.Type.fromText(trigger.type)?.let { ReviewTrigger(it, trigger.count) }
            },
        )
}
