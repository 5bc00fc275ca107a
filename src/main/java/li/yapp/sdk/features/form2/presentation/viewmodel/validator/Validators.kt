/*
 * Each validator turns one form field's current value into a set of localized error messages,
 * where an empty set means valid. Subclasses supply validate and share requiredMessage for the
 * required-but-empty case. Text fields check length and then format by type. Select fields check
 * only that a required value is present. Each date field checks that its value lies in its unit's
 * range.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.content.Context
import android.util.Patterns
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

/**
 * Checks one kind of field. On lost focus the server's messages for the field are dropped (the
 * value was edited) and the local messages are filled anew.
 */
abstract class InputComponentValidator<T : InputComponentInfo>(protected val context: Context) {

    /** The messages for info's current value; empty when it is valid. */
    abstract fun validate(info: T): Set<String>

    /**
     * Both sets are owned by the caller and changed in place; the validator itself keeps no state
     * between calls.
     */
    fun validateAtLostFocus(info: T, serverErrorMessages: MutableSet<String>, localErrorMessages: MutableSet<String>) {
        serverErrorMessages.clear()
        localErrorMessages.clear()
        // This comes after the clears, so messages about an earlier value never linger next to the
        // new ones.
        localErrorMessages.addAll(validate(info))
    }

    /**
     * Gives exactly one message for a required field without a value, and an empty set in every
     * other case.
     */
    protected fun requiredMessage(info: InputComponentInfo): Set<String> =
        if (info.required && !info.hasValue()) setOf(context.getString(R.string.form2_error_required)) else emptySet()
}

class InputTextComponentValidator(context: Context) : InputComponentValidator<InputTextComponentInfo>(context) {
    override fun validate(info: InputTextComponentInfo): Set<String> {
        // A missing value skips the length and format checks, so an optional empty field is valid
        // and a required one gets only the required message.
        if (!info.hasValue()) return requiredMessage(info)
        // An insertion-ordered set keeps the length message ahead of the format message when both
        // apply.
        val messages = linkedSetOf<String>()
        // A maxLength of 0 or less means no limit; with maxLength 10, a 12-character value adds
        // the message built with 10.
        if (info.maxLength > 0 && info.value.length > info.maxLength) {
            messages.add(context.getString(R.string.form2_error_max_length, info.maxLength))
        }
        // Types not listed below always pass the format check.
        val formatOk = when (info.type) {
            InputTextComponentInfo.Type.Email -> Patterns.EMAIL_ADDRESS.matcher(info.value).matches()
            InputTextComponentInfo.Type.Number -> info.value.all { it.isDigit() }
            InputTextComponentInfo.Type.Tel -> info.value.all { it.isDigit() || it == '-' || it == '+' }
            // The whole value must match, so "123-4567" and "1234567" pass while "12-34567" and
            // "123-45678" fail.
            InputTextComponentInfo.Type.Postal -> Regex("[0-9]{3}-?[0-9]{4}").matches(info.value)
            else -> true
        }
        // This is checked apart from the length, so one value can get both messages.
        if (!formatOk) {
            messages.add(context.getString(R.string.form2_error_format))
        }
        return messages
    }
}

class InputSelectComponentValidator(context: Context) : InputComponentValidator<SelectComponentInfo>(context) {
    override fun validate(info: SelectComponentInfo): Set<String> = requiredMessage(info)
}

class InputDateComponentValidator(context: Context) : InputComponentValidator<InputDateComponentInfo.Field>(context) {
    override fun validate(info: InputDateComponentInfo.Field): Set<String> {
        // A null value yields the required message, or nothing when the field is optional.
        val value = info.value ?: return requiredMessage(info)
        // Any value outside the unit's range gets the format message.
        return if (value in info.unit.range) emptySet() else setOf(context.getString(R.string.form2_error_format))
    }
}
