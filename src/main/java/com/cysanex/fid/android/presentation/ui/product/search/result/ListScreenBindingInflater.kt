/*
 * Exposes the generated binding's inflate call as a function value matching a (LayoutInflater,
 * ViewGroup?, Boolean) factory type.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cysanex.fid.android.databinding.FragmentSearchWithListRecommendationResultsBinding

// Inflates the view binding of the search results screen.
internal object ListScreenBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchWithListRecommendationResultsBinding {

    /**
     * Arguments pass straight through; attachToParent decides whether the root joins parent.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = FragmentSearchWithListRecommendationResultsBinding
        .inflate(inflater, parent, attachToParent)
}
