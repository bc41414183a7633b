/*
 * Wraps the binding's inflate call as a function object, so code that takes an inflater lambda can
 * create this fragment's binding.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cysanex.fid.android.databinding.FragmentProductSearchWithListBinding

internal object ProductSearchWithListFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentProductSearchWithListBinding {
    /**
     * With attachToParent true, the inflated root is added to parent, so parent must not be null.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentProductSearchWithListBinding =
        FragmentProductSearchWithListBinding.inflate(inflater, parent, attachToParent)
}
