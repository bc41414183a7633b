/*
 * An event handler object that accepts any product-details event and discards it.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

object NonFoodProductDetailsLambda: (ProductDetailsEvent) -> Unit {
    private fun onAction(it: ProductDetailsEvent) { }
    override fun invoke(it: ProductDetailsEvent) = onAction(it) }
