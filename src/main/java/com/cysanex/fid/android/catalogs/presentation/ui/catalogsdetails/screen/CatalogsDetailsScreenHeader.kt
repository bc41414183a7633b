package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.navigationHeader

internal class CatalogsDetailsScreenHeader(
    private val catalogName: String,
    private val onBackPressed: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // catalogName is both the visible title and the accessibility description, so both change
        // together.
        navigationHeader(
            header = catalogName,
            contentDescription = catalogName,
            onClickBack = onBackPressed
        )
    }
}
