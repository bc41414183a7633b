package com.cysanex.fid.android.shared.extension

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

/**
 * The executor that runs on this context's main thread, where the camera callbacks are handed.
 */
fun Context.getExecutor(): Executor = ContextCompat.getMainExecutor(this)
