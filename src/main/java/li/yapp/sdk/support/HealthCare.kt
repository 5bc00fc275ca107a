package li.yapp.sdk.support

import androidx.compose.runtime.Composable
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.view.composable.HealthScreen
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareState

/**
 * The health-care (step counter) screen. An app that bundles the health-data implementation
 * (li.yapp.sdk.support.HealthCareImpl, a subclass of this one) gets its screen; otherwise this
 * one draws the state as it is.
 */
open class HealthCare {

    companion object {

        private const val IMPL_CLASS_NAME = "li.yapp.sdk.support.HealthCareImpl"

        private var sharedInstance: HealthCare? = null

        /**
         * Resolves the implementation on first use and caches it (the fallback too).
         */
        private fun getInstance(): HealthCare {
            return sharedInstance
                ?: let {
                    // Looked up by name so this class builds without the implementation.
                    val instance = try {
                        Class.forName(IMPL_CLASS_NAME).getDeclaredConstructor().newInstance() as? HealthCare
                    } catch (e: Throwable) {
                        null
                    } ?: HealthCare()
                    sharedInstance = instance
                    instance
                }
        }

        /**
         * True when no health-data implementation is bundled.
         */
        fun isHealthCareImplNotEnable(): Boolean = getInstance().javaClass == HealthCare::class.java

        @Composable
        fun UI(state: HealthCareState, hci: HealthCareInterface) {
            getInstance().UI(state, hci)
        }
    }

    @Composable
    open fun UI(state: HealthCareState, hci: HealthCareInterface) {
        HealthScreen(loadingState = state.loadingState, hci = hci)
    }
}
