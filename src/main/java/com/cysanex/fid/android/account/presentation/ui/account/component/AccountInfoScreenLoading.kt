/*
 * Shows the account information loading state: the same back-navigation header as the error
 * screen, above a progress spinner. It takes only a back callback because there is nothing to
 * retry.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.R.string
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * Renders the loading screen inside the app theme with the default no-op back callback.
 */
@Composable
@Preview(showBackground = true)
private fun AccountInfoScreenLoadingPreview() {
    oneAppTheme {
        AccountInfoScreenLoading()
    }
}

/**
 * onBackPress defaults to a no-op, so the back arrow does nothing unless the caller passes a
 * handler.
 */
@Composable
fun AccountInfoScreenLoading(
    onBackPress: () -> Unit = {}
) {
    // The Column applies the Scaffold's inset padding before wrapContentSize. This keeps the
    // spinner below the top bar and sizes the Column to the indicator alone.
    Scaffold(
        topBar =  {
            NavigationHeader(
                title = stringResource(string.account_info_header),
                navigationDescription = stringResource(string.accessibility_back_to_previous_page),
                onNavigationClicked = onBackPress
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(it)
                    .wrapContentSize()
            ) {
                // No progress value is passed, so the indicator is indeterminate and shows no
                // completion amount.
                CircularProgressIndicator()
            }
        }
    )
}
