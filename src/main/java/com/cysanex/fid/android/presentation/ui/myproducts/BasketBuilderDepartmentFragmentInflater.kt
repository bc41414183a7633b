/*
 * Inflates the basket builder recommended-products department layout through its generated view
 * binding, passing the inflater, optional parent and attach flag through unchanged.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cysanex.fid.android.databinding.FragmentBasketBuilderRecommendedProductsDepartmentBinding

object BasketBuilderDepartmentFragmentInflater {
    fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean
    ): FragmentBasketBuilderRecommendedProductsDepartmentBinding {
        return FragmentBasketBuilderRecommendedProductsDepartmentBinding.inflate(layoutInflater, parent, attach)
    }
}
