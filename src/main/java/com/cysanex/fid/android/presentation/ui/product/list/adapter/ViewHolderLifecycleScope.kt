package com.cysanex.fid.android.presentation.ui.product.list.adapter

import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * Resolved on every call, so a lifecycle owner attached later is picked up; each fallback builds a
 * new scope.
 */
private class ViewHolderLifecycleScope(
    private val itemView: android.view.View,
    private val holder: OfferProductViewHolder,
) : kotlin.jvm.functions.Function0<kotlinx.coroutines.CoroutineScope> {
    // Falls back to a scope on the holder's own context when the view has no lifecycle owner
    override fun invoke(): kotlinx.coroutines.CoroutineScope =
        ViewTreeLifecycleOwner.get(itemView)?.lifecycleScope
            ?: kotlinx.coroutines.CoroutineScope(OfferProductViewHolder.scopeContext(holder))
}
