/*
 * Wraps the shared SmallButton for the account order list's add-all action, with two previews that
 * show it idle and loading.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * Loading state and tap callback go straight to SmallButton, which renders the
 * account_list_order_add_all_button label and takes no tap while loading.
 */
@Composable
fun AccountListOrderAddAllButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onAddAllClicked: () -> Unit
) {
    SmallButton(
        modifier = modifier,
        onClick = onAddAllClicked,
        isLoading = isLoading,
        isEnabled = !isLoading,
        text = stringResource(R.string.account_list_order_add_all_button),
    )
}

/**
 * Idle state: isLoading is false, so isEnabled is true and the button can be tapped, though the
 * empty callback does nothing.
 */
@DevicePreviews
@Composable
private fun AccountListOrderAddAllButtonEnabledPreview() {
    oneAppThemeM3 {
        AccountListOrderAddAllButton(
            isLoading = false,
            onAddAllClicked = { }
        )
    }
}

/**
 * Named Disabled, but it only sets isLoading to true; the disabled state follows from isEnabled =
 * !isLoading inside AccountListOrderAddAllButton.
 */
@DevicePreviews
@Composable
private fun AccountListOrderAddAllButtonDisabledPreview() {
    oneAppThemeM3 {
        AccountListOrderAddAllButton(
            isLoading = true,
            onAddAllClicked = { }
        )
    }
}
