/*
 * Renders `SearchStateful` with a `SearchSubmitAction` bound to the fragment as its submit
 * handler.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.runtime.Composable

internal class SearchContent(private val fragment: DriveMapFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() = SearchStateful(onSearchSubmitAction = SearchSubmitAction(fragment))
}
