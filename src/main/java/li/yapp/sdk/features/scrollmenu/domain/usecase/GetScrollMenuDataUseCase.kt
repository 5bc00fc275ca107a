/*
 * Passes the address straight to the repository, so a request or mapping failure reaches the
 * caller inside the Result rather than as an exception.
 */
package li.yapp.sdk.features.scrollmenu.domain.usecase

import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

/** Reads the scroll menu of [url]. */
class GetScrollMenuDataUseCase(private val repository: ScrollMenuDataRepository) {
    suspend operator fun invoke(url: String): Result<ScrollMenuData> = repository.getScrollMenuData(url)
}
