package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import androidx.navigation.NavController

const val LIGHT_SCREEN_ROUTE = "catalog_product_details_light_screen"

/**
 * Opens the light product screen with the stored arguments' id, as the Al and Nal screens are
 * opened (see CatalogsProductDetailsNavigation).
 */
fun NavController.navigateToProductDetailsLightScreen(argsId: String) {
    navigate("$LIGHT_SCREEN_ROUTE/$argsId")
}
