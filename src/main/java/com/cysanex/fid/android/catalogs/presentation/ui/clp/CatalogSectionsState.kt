/*
 * States of the catalog section list; CatalogsSectionList holds the loaded sections, while
 * Refreshing, Retrying, Error and Empty carry no data.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import app.catalog2.CatalogSection

sealed interface CatalogSectionsState {
    object Refreshing : CatalogSectionsState
    object Retrying : CatalogSectionsState
    data class CatalogsSectionList(val listSections: List<CatalogSection>) : CatalogSectionsState
    object Error : CatalogSectionsState
    object Empty : CatalogSectionsState
}
