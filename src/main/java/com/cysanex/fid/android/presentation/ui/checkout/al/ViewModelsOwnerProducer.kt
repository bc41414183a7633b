/*
 * Adapts a producer of a specific ViewModelStoreOwner subtype to a plain () ->
 * ViewModelStoreOwner, calling it anew each time.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer<VIEW_MODEL : ViewModelStoreOwner>(
    private val ownerProducer: () -> VIEW_MODEL,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
