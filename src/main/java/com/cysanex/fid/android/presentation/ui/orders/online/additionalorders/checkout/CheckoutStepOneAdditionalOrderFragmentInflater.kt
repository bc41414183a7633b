/*
 * Exposes the view binding's inflate function as a value taking the inflater, an optional parent
 * and whether to attach to that parent.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import android.view.LayoutInflater
import android.view.ViewGroup

import com.cysanex.fid.android.databinding.FragmentCheckoutStepOneAdditionalOrderBinding

internal val checkoutStepOneAdditionalOrderInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCheckoutStepOneAdditionalOrderBinding =
    FragmentCheckoutStepOneAdditionalOrderBinding::inflate
