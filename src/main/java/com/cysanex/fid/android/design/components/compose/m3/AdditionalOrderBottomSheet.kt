/*
 * Shows a Material 3 modal bottom sheet holding an illustration, a title, a description and one
 * full-width button. The public composable only wraps the private content in a ModalBottomSheet;
 * the caller owns the SheetState and both callbacks, so showing, hiding and reacting to the button
 * all happen outside this file. `enabled` is passed straight down and affects only the button. Two
 * previews render the content alone, once with the button enabled and once disabled.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.title_h4

/**
 * The opt-in is required because ModalBottomSheet and SheetState are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdditionalOrderBottomSheet(
    modalBottomSheetState: SheetState,
    enabled: Boolean,
    onDismiss: () -> Unit,
    onCompleteMyOrderClicked: () -> Unit
) {
    // Tapping outside or swiping the sheet down calls onDismiss. The caller then has to stop
    // composing the sheet or hide it through the state it passed in.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = modalBottomSheetState) {
        AdditionalOrderModalContent(
            onCompleteMyOrderClicked = onCompleteMyOrderClicked,
            enabled = enabled
        )
    }
}

/**
 * Keeping this separate from the sheet lets the previews below render the layout without a
 * SheetState.
 */
@Composable
private fun AdditionalOrderModalContent(
    onCompleteMyOrderClicked: () -> Unit,
    enabled: Boolean
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Every element, the image included, is separated by the same 24dp gap.
        Spacer(modifier = Modifier.size(24.dp))
        Image(
            painter = painterResource(id = R.drawable.ds_il_commande_valid),
            contentDescription = stringResource(id = R.string.additional_order_backdrop_icon_accessibility),
        )
        Spacer(modifier = Modifier.size(24.dp))
        // The title is inset 24dp on each side, while the description and the button use 16dp.
        Text(
            text = stringResource(id = R.string.additional_order_backdrop_title),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = DsColor.primary,
            style = title_h4
        )
        Spacer(modifier = Modifier.size(24.dp))
        Text(
            text = stringResource(id = R.string.additional_order_backdrop_description),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = DsColor.grey5,
            style = bodyM
        )
        Spacer(modifier = Modifier.size(24.dp))
        // Clicking only invokes the callback; nothing here closes the sheet. When `enabled` is
        // false the button cannot be clicked.
        LargeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(id = R.string.additional_order_backdrop_add_products),
            enabled = enabled,
            onClick = onCompleteMyOrderClicked
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun AdditionalOrderModalContentPreview() {
    OneAppThemeM3 {
        AdditionalOrderModalContent(onCompleteMyOrderClicked = {}, enabled = true)
    }
}

/**
 * This preview shows the state where the button is disabled.
 */
@Preview(showBackground = true)
@Composable
private fun AdditionalOrderModalContentLoadingPreview() {
    OneAppThemeM3 {
        AdditionalOrderModalContent(onCompleteMyOrderClicked = {}, enabled = false)
    }
}
