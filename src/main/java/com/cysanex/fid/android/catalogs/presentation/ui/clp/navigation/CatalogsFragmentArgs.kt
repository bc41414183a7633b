package com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Singleton object for handling catalog arguments.
 */
@StabilityInferred(parameters = 0)
object CatalogsFragmentArgs {

    /**
     * Starts on the store tab; as a field of an object, this value is shared by every caller for
     * the life of the process.
     */
    private var position = CatalogTab.STORE.position

    // Enum class to represent catalog tabs
    enum class CatalogTab(val position: Int) {
        /**
         * These positions are what selectTab stores and getCurrentTabSelected returns.
         */
        STORE(0),
        DRIVE(1)
    }

    /**
     * Method to select a specific catalog tab.
     *
     * @param tab The CatalogTab to be selected.
     */
    fun selectTab(tab: CatalogTab) {
        position = tab.position
    }

    enum class CatalogsDeeplinkFormat {
        STORE, DRIVE, NO_DEEPLINK
    }

    /**
     * Getter for the current selected catalog tab position.
     *
     * @return The position of the current selected tab.
     */
    fun getCurrentTabSelected(): Int = position

    var catalogProductEan: String? = null
    var catalogId: String? = null
    var catalogDesignation: String? = null
    /**
     * NO_DEEPLINK is also the value resetDeeplinkInfo restores.
     */
    var deeplinkFormat = CatalogsDeeplinkFormat.NO_DEEPLINK

    /**
     * Reset deeplink parameter
     */
    fun resetDeeplinkInfo() {
        catalogId = null
        catalogDesignation = null
        deeplinkFormat = CatalogsDeeplinkFormat.NO_DEEPLINK
    }
}
