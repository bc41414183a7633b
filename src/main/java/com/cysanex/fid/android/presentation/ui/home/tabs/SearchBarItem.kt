/*
 * Lazy list item showing the grey price-checker search bar between two 16dp spacers, forwarding
 * its clicks to the caller.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.SearchBarComponent
import com.cysanex.fid.android.design.components.compose.SearchBarVariant
import com.cysanex.fid.android.design.theme.DsColor

@Composable
fun LazyItemScope.SearchBarItem(
    onSearchBarClick: () -> Unit,
    onSearchBarScanClick: () -> Unit
) {
    Spacer(modifier = Modifier.height(16.dp))
    // Bar clicks and scan icon clicks go to separate callbacks; both texts come from string
    // resources, the bar is padded 16dp horizontally, uses a 24dp icon, and autoFocus is off.
    SearchBarComponent(modifier = Modifier.padding(horizontal = 16.dp),variant = SearchBarVariant.GREY, text = stringResource(id = R.string.search_bar_price_checker),backgroundColor = DsColor.backgroundGrey,iconHeight = 24.dp, iconContentDescription = stringResource(id = R.string.text_open_scanner), autoFocus = false,onSearchBarClick = onSearchBarClick, onScanIconClick = onSearchBarScanClick)
    Spacer(modifier = Modifier.height(16.dp))
}
