/*
 * Defines composable lambdas that render each physical store catalog component on fixed sample
 * data with empty callbacks. They cover the no-catalogs state, a populated list, and the banner in
 * its loading and loaded forms.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component.home

import androidx.compose.runtime.Composable

import app.catalog2.CatalogsItem
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat

// Preview contents of the physical store catalog components.
internal val noCatalogsContent: @Composable () -> Unit = {
    PhysicalStoreNoCatalogsComponent({})
}

/**
 * Three CatalogsItem values built positionally, all with the HYPER format and the same other
 * fields. The first name is far longer than the other two, to show how the list handles a name
 * that does not fit.
 */
internal val catalogItemsContent: @Composable () -> Unit = {
    val format = CatalogStoreFormat.HYPER
    val catalogs = listOf(
        CatalogsItem(
            "1", "nom1 du premier catalogue super long qui ne rentrera pas", null, "", "designation", "01/02",
            "03/02", format, false, false, ""
        ),
        CatalogsItem("2", "second catalogue", null, "", "designation", "01/02", "03/02", format, false, false, ""),
        CatalogsItem("3", "dernier catalogue", null, "", "designation", "01/02", "03/02", format, false, false, ""),
    )
    PhysicalStoreCatalogItemsComponent(catalogs, {}, {})
}

/**
 * Takes no arguments, so it shows the loading placeholder alone.
 */
internal val catalogBannerLoadingContent: @Composable () -> Unit = {
    PhysicalStoreCatalogBannerLoadingComponent()
}

/**
 * Its only argument is an empty lambda, so tapping the banner does nothing here.
 */
internal val catalogBannerContent: @Composable () -> Unit = {
    PhysicalStoreCatalogBannerComponent({})
}
