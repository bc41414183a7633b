/*
 * Draws the details screen's navigation header as a composable function object. The catalog name
 * is passed as both the title and the navigationDescription, and onBackPressed handles navigation
 * clicks.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader

internal class CatalogsDetailsScreenHeader(
    private val catalogName: String,
    private val onBackPressed: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NavigationHeader(
            title = catalogName,
            navigationDescription = catalogName,
            onNavigationClicked = onBackPressed
        )
    }
}
