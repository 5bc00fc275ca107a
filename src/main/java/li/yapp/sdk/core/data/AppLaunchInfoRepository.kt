package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper
import li.yapp.sdk.core.domain.entity.AppLaunchInfo

/**
 * アクティベーション情報から他アプリの起動情報を取り出すリポジトリ.
 */
class AppLaunchInfoRepository(
    private val activationRemoteDataSource: ActivationRemoteDataSource,
    private val activationJsonMapper: ActivationJsonMapper,
) {
    /**
     * Read from the first activation the flow gives (fetched once when none is yet).
     */
    suspend fun getAppLaunchInfoList(): List<AppLaunchInfo> {
        return activationRemoteDataSource.observe().first()
            .get().appLaunchInfo
            .map { activationJsonMapper.mapToAppLaunchInfo(it) }
    }
}
