/*
 * Shows the account information error state: a Scaffold whose top bar holds a back-navigation
 * header and whose body is an ErrorMessageScreen with a retry action. Both callbacks are passed
 * straight through, so the caller handles navigation and reloading.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.R.string
import com.cysanex.fid.android.design.components.compose.ErrorMessageScreen
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * Renders the screen with its default no-op callbacks inside the app theme, so the header and
 * error body can be checked without a caller.
 */
@Composable
@Preview(showBackground = true)
private fun AccountInfoScreenErrorPreview() {
    oneAppTheme {
        AccountInfoScreenError()
    }
}

/**
 * Both parameters default to empty lambdas, so back and retry taps do nothing unless the caller
 * supplies handlers.
 */
@Composable
fun AccountInfoScreenError(
    onBackPress: () -> Unit = {},
    onRetry: () -> Unit = {}
) {
    // The body takes the Scaffold's paddingValues as its modifier so it stays below the top bar.
    // The message is resolved to text here, but the button label is passed on as a resource id.
    Scaffold(
        topBar =  {
            NavigationHeader(
                    title = stringResource(string.account_info_header),
                    navigationDescription = stringResource(string.accessibility_back_to_previous_page),
                    onNavigationClicked = onBackPress
            )
        },
        content = { paddingValues ->
            ErrorMessageScreen(
                    modifier = Modifier.padding(paddingValues),
                    message = stringResource(string.account_infos_error_message),
                    buttonMessage = string.account_infos_error_button_message,
                    onRetry = onRetry
            )
        }
    )
}
