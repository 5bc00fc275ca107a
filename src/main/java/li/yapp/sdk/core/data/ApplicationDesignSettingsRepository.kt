/*
 * Turns each layout the layout data source emits into ApplicationDesignSettings and shares the
 * result in the application scope, so every collector uses one upstream collection and a late
 * collector gets the latest settings at once.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.di.ApplicationCoroutineScope

/**
 * レイアウト情報からアプリ全体のデザイン設定を取り出して流すリポジトリ.
 */
class ApplicationDesignSettingsRepository(
    layoutRemoteDataSource: LayoutRemoteDataSource,
    layoutJsonMapper: LayoutJsonMapper,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
) {
    /**
     * Shared like NavigationSettingsRepository's flows (Lazily, replay 1): nothing is emitted
     * before the first layout arrives.
     */
    val applicationDesignSettings: Flow<ApplicationDesignSettings> by lazy {
        // The first subscriber starts this collection, which then stays active in coroutineScope;
        // if no layout has been fetched yet, that collection triggers one fetch.
        layoutRemoteDataSource.observe()
            .map { layoutJsonMapper.mapToApplicationDesignSettings(it.get()) }
            .shareIn(coroutineScope, SharingStarted.Lazily, 1)
    }
}
