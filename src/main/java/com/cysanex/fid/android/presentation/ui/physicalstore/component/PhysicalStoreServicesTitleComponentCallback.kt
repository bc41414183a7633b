package com.cysanex.fid.android.presentation.ui.physicalstore.component

// No-op default callback for the physical store services title component.
internal object PhysicalStoreServicesTitleComponentCallback : () -> Unit {
    /**
     * Being an object, every caller shares this one function instance.
     */
    override fun invoke() = Unit
}
