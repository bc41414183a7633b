/*
 * Singleton predicate usable as a no-argument or one-argument function; both forms return true.
 */
package com.cysanex.fid.android.shared.extension

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object AlwaysTrue : () -> Boolean, (Any) -> Boolean {

    override fun invoke(ignored: Any): Boolean = true

    override fun invoke(): Boolean = true
}
