/*
 * Composable header that shows an ActionTitleHeader titled with the catalog_my_catalog string and
 * no navigation description. It sends navigation clicks to onBackPressed and fills the actions
 * area with a TutoHeaderContent.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.m3.ActionTitleHeader
import resources.R

internal class TutoHeaderSlot(
    private val onTutoIconClicked: () -> Unit,
    private val onBackPressed: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ActionTitleHeader(
            title = stringResource(R.string.catalog_my_catalog),
            navigationDescription = null,
            onNavigationClicked = onBackPressed,
            actions = { TutoHeaderContent(onTutoIconClicked).invoke(this) }
        )
    }
}
