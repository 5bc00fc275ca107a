package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.annotation.StringRes
import li.yapp.sdk.R

/**
 * Periods of the step history; value is the number of days (bars) shown.
 */
enum class Period(val value: Int, @StringRes val stringRes: Int) {
    WEEK(7, R.string.healthcare_period_week),
    MONTH(30, R.string.healthcare_period_month),
}
