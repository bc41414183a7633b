/*
 * Draws the empty state of the account order list: a centred icon, title and description, plus a
 * full-width button pinned to the bottom. The button appears only when the caller passes
 * onButtonClicked, and the two previews show each case.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun AccountListOrderEmptyScreen(
    onButtonClicked: (() -> Unit)? = null
) {
    // The Box pads its content by 16dp on every side and stacks its children, so the button
    // composed after the column is drawn over the column's bottom area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // Filling the Box height with centred arrangement keeps the icon and texts vertically
        // centred whether or not the button is present.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.one_app_account_list_order_empty_account_icon),
                contentDescription = null,
            )

            Text(
                text = stringResource(R.string.accounts_list_order_empty_title),
                style = Typography.bodyMedium,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.size(16.dp))

            Text(
                text = stringResource(R.string.accounts_list_order_empty_description),
                style = Typography.bodyMediumBold,
                textAlign = TextAlign.Center
            )
        }
        // With the default null callback no button is composed at all; a non-null callback is
        // captured as it and called from the button's onClick.
        onButtonClicked?.let {
            oneAppTheme {
                LargeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    text = stringResource(R.string.account_list_order_empty_button_label),
                    onClick = { it() },
                )
            }
        }
    }
}

/**
 * The trailing lambda makes onButtonClicked non-null, so this preview shows the button.
 */
@Preview
@Composable
private fun AccountListEmptyScreenPreview() {
    oneAppThemeM3 {
        AccountListOrderEmptyScreen { }
    }
}

/**
 * Relies on the default null callback, so this preview renders without the button.
 */
@Preview
@Composable
private fun AccountListEmptyScreenNoButtonPreview() {
    oneAppThemeM3 {
        AccountListOrderEmptyScreen()
    }
}
