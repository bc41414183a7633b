/*
 * Lets the fragment's binding inflation be passed around as a plain three-argument function,
 * forwarding the inflater, the optional parent and the attach flag straight to the generated
 * binding's inflate.
 */
package com.cysanex.fid.android.presentation.ui.basketbuilder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cysanex.fid.android.databinding.FragmentBasketBuilderRecommendedProductsBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentBasketBuilderRecommendedProductsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, addToParent: Boolean) =
        FragmentBasketBuilderRecommendedProductsBinding.inflate(inflater, parent, addToParent)
}
