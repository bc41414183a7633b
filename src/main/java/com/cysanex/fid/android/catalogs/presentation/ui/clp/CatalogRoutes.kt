/*
 * Builds navigation directions for the catalog area; its only route is an action-only jump to the
 * all-catalogs destination, with no arguments.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R as ResourceIds

class CatalogRoutes {

    companion object {
        fun allCatalogsRoute(): NavDirections = ActionOnlyNavDirections(ResourceIds.id.allCatalogs)
    }
}
