/*
 * Keeps only the array's parcelables that are instances of the given class.
 */
package com.cysanex.fid.android.shared.extension

import android.os.Parcelable

internal fun <R> Array<out Parcelable>.filterIsInstance(klass: Class<R>): List<R> =
    asIterable().filterIsInstance(klass)
