/*
 * Adapts a plain function into a LiveData observer, so that two adapters wrapping the same
 * function object compare equal and hash alike.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; equality and hash follow the wrapped function.
class ChangeObserverAdapter(private val observerLambda: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        observerLambda(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that also exposes a function delegate can match, not only this class; every
        // other object gives false.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return observerLambda
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
