/*
 * Models an opt-in choice with four states, where only ACCEPTED counts as true, so FORCED and
 * NO_SPECIFIED read as false.
 */
package com.cysanex.fid.android.domain.models.account

enum class ChoiceOptIn {
    REFUSED,
    ACCEPTED,
    FORCED,
    NO_SPECIFIED;

    fun isAccepted(): Boolean = when (this) {
        ChoiceOptIn.ACCEPTED -> true
        ChoiceOptIn.NO_SPECIFIED, ChoiceOptIn.REFUSED, ChoiceOptIn.FORCED -> false
    }

    fun toBoolean(): Boolean = isAccepted()

    companion object {
        val DEFAULT: ChoiceOptIn = REFUSED

        // Converting to a boolean and back loses states: FORCED or NO_SPECIFIED come back as
        // REFUSED.
        fun fromBoolean(value: Boolean): ChoiceOptIn {
            return if (value) ACCEPTED else REFUSED
        }
    }
}
