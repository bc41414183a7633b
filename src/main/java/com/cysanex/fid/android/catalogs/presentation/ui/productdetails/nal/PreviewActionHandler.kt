package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

/**
 * ViewActionHandler for the preview mode
 */
internal object PreviewActionHandler : (ProductDetailsEvent) -> Unit {
    /**
     * Preview mode ignores every event, so nothing is dispatched or tracked.
     */
    override fun invoke(event: ProductDetailsEvent) = Unit //do nothing
}
