package com.cysanex.fid.android.shared_core.extension

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * These density-independent pixels in the screen's pixels (e.g. a bitmap drawn for an image view).
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
