/*
 * A one-off effect that carries a non-null throwable to report as an error.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.light

sealed class CatalogsProductDetailsLightSideEffect {
    data class Error(val throwable: Throwable) : CatalogsProductDetailsLightSideEffect()
}
