/*
 * Do-nothing callback taking a catalog item and a flag.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import app.catalog2.CatalogsItem as CatalogItem

val StoreAndCatalogsComponent5 = { _: CatalogItem, _: Boolean -> }
