/*
 * Shows a full-width button inside a column and passes each click to the caller through
 * onClickValidate.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.oneAppTheme

@Preview
@Composable
fun PreviewButton() {
    oneAppTheme {
    }
}

/**
 * onClickValidate defaults to a no-op, so the button can be shown without a handler.
 */
@Composable
fun ValidateConsentBagComponent(
    modifier: Modifier = Modifier,
    onClickValidate: () -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier goes on the button, not the column. The 24dp top and 16dp bottom
        // padding is applied before the 11.5dp side inset, and fillMaxWidth fills what is left.
        // The align call overrides the column's Start alignment.
        Button(
            modifier = modifier
                .padding(top = (24).dp, bottom = (16).dp)
                .padding(horizontal = (11.5).dp)
                .fillMaxWidth(1f)
                .align(Alignment.CenterHorizontally),
            onClick = { onClickValidate() },
            content = ValidateConsentBagComponentSingletons.lambda1
        )
    }
}
