package li.yapp.sdk.features.introduction.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.support.YLTangerine

/**
 * One welcome page (a web page): records the pages shown and the permissions asked on them.
 */
internal class WelcomeWebViewModel(
    val welcomeUseCase: WelcomeUseCase,
    private val tangerine: YLTangerine,
    application: Application,
) : AndroidViewModel(application) {

    /** A show-once page is not shown again at the next start. */
    fun addLoadedLink(url: String) = welcomeUseCase.addLoadedLink(url)
}
