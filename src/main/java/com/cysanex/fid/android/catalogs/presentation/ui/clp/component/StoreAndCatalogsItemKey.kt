/*
 * Joins index and section type with an underscore: index 3, type A gives 3_A.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import app.catalog2.CatalogSection

val StoreAndCatalogsItemKey = fun (
    index: Int,
    item: CatalogSection
): String {
    return "${index}_${item.typeCatalog}"
}
