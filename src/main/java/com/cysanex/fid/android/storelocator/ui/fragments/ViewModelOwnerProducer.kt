/*
 * Runs the wrapped no-argument producer and casts its result to a view model store owner, so a
 * result of another type makes the cast throw.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelOwnerProducer(private val ownerProducer: Function0<*>): kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
