/*
 * Exposes the generated FragmentAdditionalOrderBinding.inflate as a function value, so it can be
 * passed wherever a (LayoutInflater, ViewGroup?, Boolean) factory is expected.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cysanex.fid.android.databinding.FragmentAdditionalOrderBinding

// Inflates the view binding of the additional order screen
internal object AdditionalOrderFragmentBinding :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdditionalOrderBinding {

    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAdditionalOrderBinding {
        // With attachToParent true and a non-null parent, the inflated root view is added to that
        // parent.
        return FragmentAdditionalOrderBinding.inflate(inflater, parent, attachToParent)
    }
}
