/*
 * Builds NavDirections for moving from the catalog product list to one of two product detail
 * fragments. Each companion function wraps its string argument, "0" when none is given, in a data
 * class. That class pairs a fixed action id from R with the argument under the "catalog_pdp_args"
 * key.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts

import android.os.Bundle
import androidx.navigation.NavDirections
import catalogs.R

class FavoriteProductsNavigation {
    companion object FavoriteProductsActions {
        fun toPdpAlFragment(
            catalogPdpArgs: String = "0"
        ): NavDirections =
            ActionCatalogProductListToPdpAlFragment(catalogPdpArgs)

        fun toPdpNalFragment(
            catalogPdpArgs: String = "0"
        ): NavDirections =
            ActionCatalogProductListToPdpNalFragment(catalogPdpArgs)
    }

    data class ActionCatalogProductListToPdpAlFragment(
        val catalogPdpArgs: String = "0"
    ) : NavDirections {
        override val actionId: Int = R.id.action_catalogProductList_to_PdpAlFragment

        /**
         * This is a getter, so each read builds a fresh Bundle from the current catalogPdpArgs
         * value instead of sharing one instance.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("catalog_pdp_args", catalogPdpArgs)
            }
    }

    data class ActionCatalogProductListToPdpNalFragment(
        val catalogPdpArgs: String = "0"
    ) : NavDirections {
        override val actionId: Int = R.id.action_catalogProductList_to_PdpNalFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("catalog_pdp_args", catalogPdpArgs)
            }
    }
}
