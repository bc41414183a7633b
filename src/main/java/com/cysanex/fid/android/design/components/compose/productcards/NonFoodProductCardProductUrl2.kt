/*
 * Wraps a fixed productUrl string as a () -> String that returns it unchanged on every call.
 */
package com.cysanex.fid.android.design.components.compose.productcards

import annotations.ResultAnnotation

internal class NonFoodProductCardProductUrl2(private val productUrl: String) : () -> String {
    @ResultAnnotation
    override fun invoke(): String {
        return productUrl
    }
}
