/*
 * Exposes five navigation settings streams, each made by wrapping its own getLayout() flow in a
 * mapping flow and sharing it in the application scope. A stream is created on first property
 * access and starts collecting when its first subscriber arrives. After that it keeps running and
 * replays the latest value to later subscribers.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.di.ApplicationCoroutineScope

/**
 * レイアウト情報からナビゲーション設定を取り出して流すリポジトリ.
 */
class NavigationSettingsRepository(
    layoutRemoteDataSource: LayoutRemoteDataSource,
    layoutJsonMapper: LayoutJsonMapper,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope
) {
    /**
     * タブバーアイテム一覧
     */
    val tabBarItems: Flow<List<NavigationItem>> by lazy {
        // shareIn with Lazily and replay 1 collects upstream once for all subscribers and does not
        // stop when they leave, so a late subscriber gets the latest list at once.
        TabBarItemsFlow(
            layoutRemoteDataSource.getLayout(),
            layoutJsonMapper,
        ).shareIn(coroutineScope, SharingStarted.Lazily, 1)
    }

    /**
     * moreのタイトル
     */
    val moreTitle: Flow<String> by lazy {
        // Each property calls getLayout() separately, so the five shared streams collect layouts
        // independently of one another.
        MoreTitleFlow(
            layoutRemoteDataSource.getLayout(),
        ).shareIn(coroutineScope, SharingStarted.Lazily, 1)
    }

    /**
     * moreアイテム一覧
     */
    val moreItems: Flow<List<NavigationItem>> by lazy {
        MoreItemsFlow(
            layoutRemoteDataSource.getLayout(),
            layoutJsonMapper,
        ).shareIn(coroutineScope, SharingStarted.Lazily, 1)
    }

    /**
     * ナビゲーションバー左側のボタン一覧
     */
    val navigationBarLeftButtonItems: Flow<List<NavigationItem>> by lazy {
        LeftButtonItemsFlow(
            layoutRemoteDataSource.getLayout(),
            layoutJsonMapper,
        ).shareIn(coroutineScope, SharingStarted.Lazily, 1)
    }

    /**
     * ナビゲーションバー右側のボタン一覧
     */
    val navigationBarRightButtonItems: Flow<List<NavigationItem>> by lazy {
        RightButtonItemsFlow(
            layoutRemoteDataSource.getLayout(),
            layoutJsonMapper,
        ).shareIn(coroutineScope, SharingStarted.Lazily, 1)
    }
}
