/*
 * Fills the available space with a centred message and one button beneath it. The caller supplies
 * the text and the button's action. The button's label comes from a fixed string resource.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.presentation.R

/**
 * The shopping list with nothing to show: [description] says why, and the button leads on ([onButtonPressed]).
 */
@Composable
fun ShoppingListEmptyScreen(
    description: String,
    onButtonPressed: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TextAlign.Center centres each line of a multi-line description. The Column's alignment
        // only centres the text block as a whole.
        Text(text = description, textAlign = TextAlign.Center)
        Button(onClick = onButtonPressed, modifier = Modifier.padding(top = 16.dp)) {
            Text(text = stringResource(R.string.shopping_list_omnicanale_btn_empty))
        }
    }
}
