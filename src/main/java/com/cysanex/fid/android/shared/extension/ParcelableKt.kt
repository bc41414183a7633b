/*
 * Keeps only the array elements that are instances of the given class, as a list.
 */
package com.cysanex.fid.android.shared.extension

import android.os.Parcelable

fun <R> Array<Parcelable>.toTypedList(klass: Class<R>): List<R> {
    return asList().filterIsInstance(klass)
}
