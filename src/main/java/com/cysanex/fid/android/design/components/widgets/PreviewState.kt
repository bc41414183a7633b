/*
 * Sealed set of preview states, so a when over them can be exhaustive; four variants carry product
 * previews that default to empty, while Hidden and Loading are singletons without data.
 */
package com.cysanex.fid.android.design.components.widgets

/**
 * Represents different UI preview states
 */
sealed class PreviewState {

    /**
     * Its onClick is nullable, so callers must handle a missing callback.
     */
    class OrderItem(
        val id: String,
        val date: String,
        val amount: String,
        val productCount: Int,
        val previewProducts: List<PreviewProduct> = emptyList(),
        val onClick: (() -> Unit)?,
    ) : PreviewState()

    class ProductsPreview(
        val previewProducts: List<PreviewProduct> = emptyList()
    ) : PreviewState()

    class CountedProducts(
        val count: Int,
        val previewProducts: List<PreviewProduct> = emptyList()
    ) : PreviewState()

    class ProductsPreviewList(
        val previewProducts: List<PreviewProduct> = emptyList()
    ) : PreviewState()

    object Hidden : PreviewState()

    object Loading : PreviewState()
}
