package li.yapp.sdk.core.domain.entity

/**
 * A remembered web form field: its key (the input's name) and the value last entered.
 */
data class WebFormAutoCompleteField(
    val itemKey: String,
    val value: String,
)
