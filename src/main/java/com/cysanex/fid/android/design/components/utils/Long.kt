/*
 * Pads a number to at least two digits, so 5 becomes "05".
 */
package com.cysanex.fid.android.design.components.utils

import java.text.DecimalFormat

fun Long.timerValue(): String =
    DecimalFormat("00").format(this)
