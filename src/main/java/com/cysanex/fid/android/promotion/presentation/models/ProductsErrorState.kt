package com.cysanex.fid.android.promotion.presentation.models

/**
 * État d'erreur produits
 */
data class ProductsErrorState(
    val isVisible: Boolean = false
)
