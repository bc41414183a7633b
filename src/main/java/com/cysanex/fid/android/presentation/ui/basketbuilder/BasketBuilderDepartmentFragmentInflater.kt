/*
 * Exposes the generated department view-binding inflate function as a reusable function object
 * taking inflater, parent and attach flag.
 */
package com.cysanex.fid.android.presentation.ui.basketbuilder

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentBasketBuilderRecommendedProductsDepartmentBinding

internal object BasketBuilderDepartmentFragmentInflater:
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentBasketBuilderRecommendedProductsDepartmentBinding> by FragmentBasketBuilderRecommendedProductsDepartmentBinding::inflate
