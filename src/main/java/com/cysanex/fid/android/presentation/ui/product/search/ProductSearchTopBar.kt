/*
 * Builds the product search top bar by resolving three localized strings and passing them, with
 * the caller's text and callbacks, to NavigationSearchHeader. It holds no state of its own.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import com.cysanex.fid.android.design.components.compose.m3.NavigationSearchHeader
import com.cysanex.fid.android.design.components.compose.preview.RowPreview

/**
 * Every callback defaults to a no-op, so callers wire only the ones they need; searchInput seeds
 * the header as initText.
 */
@Composable
internal fun ProductSearchTopBar(searchInput: String,
							 onBackPressed: () -> Unit = {},
							 onSearchInputChange: (String) -> Unit = {},
							 onSearchBarLongClick: () -> Unit = {},
							 onSearchClick: (String) -> Unit = {},
							 onScanClick: () -> Unit = {}) {
	// Resolved at composition, so labels follow the current locale.
	val backClick = stringResource(id = R.string.back_button_content_description)
	val searchHint = stringResource(id = R.string.search_field_hint)
	val searchClose = stringResource(id = R.string.search_close)

	NavigationSearchHeader(
		searchBarHint = searchHint,
		initText = searchInput,
		navigationDescription = backClick,
		onNavigationClicked = onBackPressed,
		onValueChange = onSearchInputChange,
		onValidSearch = onSearchClick,
		onSearchBarLongClick = onSearchBarLongClick,
		onSearchBarScanClick = onScanClick,
		contentDescription = searchClose)
}


@PreviewScreenSizes
@Composable
private fun ProductSearchTopBarPreview() {
	RowPreview {
		// Only searchInput is set, so the preview uses the no-op callbacks.
		ProductSearchTopBar(
			searchInput = "pok"
		)
	}
}
