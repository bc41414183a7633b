package com.cysanex.fid.android.presentation.ui.account.list.order

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.ui.account.list.AccountListFragment

/**
 * The head of the order list. In the basket builder it links to all the orders; on the account's lists the top bar
 * already names the order, so it shows nothing.
 */
@Composable
fun AccountListOrderHeader(parentScreen: AccountListFragment.ParentScreen, onOpenOrderHistory: () -> Unit) {
    if (parentScreen == AccountListFragment.ParentScreen.BASKET_BUILDER) {
        TextButton(onClick = onOpenOrderHistory) { Text(stringResource(R.string.my_orders)) }
    }
}

/** Room below the last row for the add-all button that lies over the list's foot. */
@Composable
fun statefulSpacerItem() {
    Spacer(Modifier.height(80.dp))
}
