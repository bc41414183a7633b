package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader

/**
 * The basket screen's header: its [title] and the back arrow, which goes back as the system back does.
 */
@Composable
fun BasketAdditionalOrderFragment.headerContent(@StringRes title: Int) {
    NavigationHeader(
        title = stringResource(title),
        navigationDescription = stringResource(R.string.empty),
        onNavigationClicked = { requireActivity().onBackPressedDispatcher.onBackPressed() }
    )
}
