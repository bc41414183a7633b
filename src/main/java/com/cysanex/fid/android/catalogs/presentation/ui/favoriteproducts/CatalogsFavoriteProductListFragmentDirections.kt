/*
 * Builds navigation actions from the favorite product list to either of two product detail
 * screens. Each factory wraps a string in a data class that pairs a fixed action id with a Bundle
 * holding the string under catalog_pdp_args.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.cysanex.fid.android.catalogs.R

@StabilityInferred(parameters = 1)
public class CatalogsFavoriteProductListFragmentDirections private constructor() {
  public companion object {
    /**
     * Callers that pass nothing send the string "0".
     */
    public fun actionCatalogProductListToPdpAlFragment(catalogPdpArgs: String = "0"):
        NavDirections = ActionCatalogProductListToPdpAlFragment(catalogPdpArgs)

    public fun actionCatalogProductListToPdpNalFragment(catalogPdpArgs: String = "0"):
        NavDirections = ActionCatalogProductListToPdpNalFragment(catalogPdpArgs)
  }

  public data class ActionCatalogProductListToPdpAlFragment(
    public val catalogPdpArgs: String = "0",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_catalogProductList_to_PdpAlFragment

    /**
     * A new Bundle is built on each read, so editing a returned Bundle does not change what the
     * next read returns.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("catalog_pdp_args", this.catalogPdpArgs)
        return result
      }
  }

  /**
   * Matches the class above except for the action id, and uses the same argument key.
   */
  public data class ActionCatalogProductListToPdpNalFragment(
    public val catalogPdpArgs: String = "0",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_catalogProductList_to_PdpNalFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("catalog_pdp_args", this.catalogPdpArgs)
        return result
      }
  }
}
