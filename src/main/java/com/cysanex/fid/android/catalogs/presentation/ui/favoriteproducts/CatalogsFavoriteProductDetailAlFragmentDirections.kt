/*
 * Supplies the single argument-free navigation action from this product detail screen to the
 * favorite list.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.catalogs.R

@StabilityInferred(parameters = 1)
public class CatalogsFavoriteProductDetailAlFragmentDirections private constructor() {
  public companion object {
    /**
     * A new ActionOnlyNavDirections is built on each call, with an empty arguments bundle.
     */
    public fun actionProductDetailsToFavoriteList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productDetails_to_favoriteList)
  }
}
