/*
 * Opens the blog article detail screen and passes the caller's bundle through unchanged as its
 * arguments.
 */
package com.cysanex.fid.android.presentation.ui.home

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R

class HomeDestinationNavigateToBundleAction(private val fragment: HomePageFragment) : (Bundle) -> Unit {
    fun navigateTo(bundle: Bundle) {
        fragment.findNavController().navigate(R.id.blogArticleDetailFragment, bundle)
    }

    override fun invoke(bundle: Bundle) {
        navigateTo(bundle)
    }
}
