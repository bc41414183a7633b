package com.lorrovia.sdk.ubform.utils.ext

import java.util.Calendar

/** This calendar's time in milliseconds, as the SDK stores its timestamps. */
fun Calendar.getTimestamp(): Long = timeInMillis

fun Calendar.toTimestamp(): Long = getTimestamp()
