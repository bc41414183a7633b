/*
 * Builds argument-free NavDirections for the catalogs navigation graph, one per action or
 * destination id.
 */
package com.cysanex.fid.android.navigation.catalogs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.catalogs.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class CatalogsFragmentDirections private constructor() {
    companion object {
        fun actionAllCatalogsToCatalogsFavoriteList(): NavDirections = ActionOnlyNavDirections(R.id.action_allCatalogs_to_catalogsFavoriteList)

        fun allCatalogs(): NavDirections = ActionOnlyNavDirections(R.id.allCatalogs)
    }
}
