package com.cysanex.fid.android.presentation.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.ui.physicalstore.PhysicalStoreCatalogDetailsFragmentArgs

/** The home page's moves (its graph's actions), as its handlers navigate by them. */
object NavRoutes {

    /** The store tab's catalogue, opened on the args that [catalogArgsId] names in the catalogues' args repository. */
    fun actionToCatalog(catalogArgsId: String): NavDirections = ActionToCatalog(catalogArgsId)

    data class ActionToCatalog(val catalogArgsId: String) : NavDirections {
        override val actionId: Int = R.id.action_to_catalog

        override val arguments: Bundle
            get() = PhysicalStoreCatalogDetailsFragmentArgs(catalogArgsId).toBundle()
    }
}
