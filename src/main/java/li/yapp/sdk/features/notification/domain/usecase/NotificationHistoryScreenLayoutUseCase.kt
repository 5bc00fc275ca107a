/*
 * Gives the history screen's title and turns any failure from the repository lookup into null.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.repository.NotificationRepository

/**
 * お知らせ履歴画面の表示設定 (its title).
 */
class NotificationHistoryScreenLayoutUseCase(private val repository: NotificationRepository) {

    suspend fun getTitle(screenId: String): String? = repository.findTabName(screenId).getOrNull()
}
