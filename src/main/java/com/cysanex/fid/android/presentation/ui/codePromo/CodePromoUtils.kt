/*
 * Builds display text for promo codes. getCurrencySymbol picks the reward unit. getSlotText
 * composes a string resource from a ValiditySlot's days, hours and dates, and gets the day part
 * from formatDaysInFrench. Dates pass through DateUtil.stringToDateFormatSlash before being
 * inserted.
 */
package com.cysanex.fid.android.presentation.ui.codePromo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.domain.models.codepromo.ValiditySlot
import com.cysanex.fid.android.shared_core.util.DateUtil

/**
 * Only a case-insensitive "FIX" type gets the currency symbol. Every other value, including empty,
 * gets "%".
 */
fun getCurrencySymbol(codePromo: CodePromo): String =
    if (codePromo.rewardAmountType.equals("FIX", ignoreCase = true)) "\u20ac" else "%"

@Composable
fun getSlotText(codePromoSlot: ValiditySlot): String {
    // With no days and no begin date, the fixed resource is returned even if hours are set.
    if (codePromoSlot.day.isEmpty() && codePromoSlot.beginDate.isEmpty()) {
        return stringResource(2132018157)
    }
    val daysText = if (codePromoSlot.day.isNotEmpty()) formatDaysInFrench(codePromoSlot) else ""
    // The branches are chosen by which of hours and begin date are present. endTimeInHours and
    // endDate are assumed to be filled whenever their begin counterparts are.
    return when {
        codePromoSlot.beginTimeInHours.isNotEmpty() && codePromoSlot.beginDate.isNotEmpty() -> stringResource(
            2132018154,
            daysText,
            codePromoSlot.beginTimeInHours,
            codePromoSlot.endTimeInHours,
            DateUtil.stringToDateFormatSlash(codePromoSlot.beginDate),
            DateUtil.stringToDateFormatSlash(codePromoSlot.endDate)
        )
        codePromoSlot.beginTimeInHours.isNotEmpty() && codePromoSlot.beginDate.isEmpty() -> stringResource(
            2132018158,
            daysText,
            codePromoSlot.beginTimeInHours,
            codePromoSlot.endTimeInHours
        )
        codePromoSlot.beginTimeInHours.isEmpty() && codePromoSlot.beginDate.isNotEmpty() -> stringResource(
            2132018156,
            daysText,
            DateUtil.stringToDateFormatSlash(codePromoSlot.beginDate),
            DateUtil.stringToDateFormatSlash(codePromoSlot.endDate)
        )
        else -> daysText
    }
}

// Maps English day names to French ones, dropping unknown values
fun formatDaysInFrench(codePromoSlot: ValiditySlot): String =
    codePromoSlot.day.map { day ->
        when {
            // Unknown names become null and are filtered out, then joined with ", ". For example,
            // ["Monday", "Funday", "sunday"] gives "lundi, dimanche".
            day.equals("Monday", ignoreCase = true) -> "lundi"
            day.equals("Tuesday", ignoreCase = true) -> "mardi"
            day.equals("Wednesday", ignoreCase = true) -> "mercredi"
            day.equals("Thursday", ignoreCase = true) -> "jeudi"
            day.equals("Friday", ignoreCase = true) -> "vendredi"
            day.equals("Saturday", ignoreCase = true) -> "samedi"
            day.equals("Sunday", ignoreCase = true) -> "dimanche"
            else -> null
        }
    }.filterNotNull().joinToString()
