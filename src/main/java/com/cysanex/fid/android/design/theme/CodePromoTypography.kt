package com.cysanex.fid.android.design.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Text sizes of the promo-code details sheet: the reward line under the big amount (the size the
 * card shows the same line in) and the code, a step larger.
 */
object TextSizes {
    val discountInfo: TextUnit get() = Dimension.instance.textL
    val promoCode: TextUnit get() = Dimension.instance.textXl
}

/** The sheet's end date, under the code. */
val Typography.expirationDateStyle: TextStyle
    get() = bodyStyleMedium

/** The days and hours the code is valid in, inside the description box. */
val Typography.slotTextStyle: TextStyle
    get() = bodyStyleMedium

/** The conditions' title and their text, at the bottom of the sheet. */
val Typography.conditionsTitleStyle: TextStyle
    get() = bodyStyleRegular.copy(fontWeight = FontWeight.Bold)

val Typography.conditionsTextStyle: TextStyle
    get() = bodyStyleSmall
