/*
 * Zero-argument function that returns the image path captured at construction.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist.component

internal class OffersRowPathLambda(private val imagePath: String) : Function0<String?> {
    override fun invoke(): String? = imagePath
}
