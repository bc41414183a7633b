/*
 * Draws the secure-payment block of a checkout step as one full-width column: blank space, a
 * fixed-size verification badge, a title line and an expandable instructions section. The column
 * centers its children horizontally, except the expandable section, which aligns itself to the end
 * edge. The component takes no parameters and keeps no state of its own. Its text comes from
 * string resources and its colors from ThemeColors.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.ExpandButtonPosition
import com.cysanex.fid.android.design.components.compose.ExpandableComponent
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.design.theme.ThemeScreenPreview

@Composable
internal fun SecurePaymentComponent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding on an otherwise empty Spacer sets its size: 16.dp on every side gives 32.dp of
        // blank height above the badge.
        Spacer(modifier = Modifier.padding(16.dp))
        // With a null contentDescription, accessibility services treat the badge as decorative,
        // and its fixed 57 by 48 dp size does not depend on the image.
        Image(
            painter = painterResource(R.drawable.ic_verified_visa),
            contentDescription = null,
            modifier = Modifier
                .width(57.dp)
                .height(48.dp)
        )

        Text(
            text = stringResource(R.string.checkout_3ds_secure_title),
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp,
                top = 16.dp
            ),
            color = ThemeColors.text,
            style = MaterialTheme.typography.body2
        )

        // Both labels use the same string, so the header text stays the same whether the section
        // is expanded or collapsed. align(Alignment.End) overrides the column's centering for this
        // child only, and its 24.dp end inset matches the title's.
        ExpandableComponent(
            collapsedLabel = stringResource(R.string.checkout_3ds_secure_instructions),
            expandedLabel = stringResource(R.string.checkout_3ds_secure_instructions),
            modifier = Modifier
                .padding(start = 10.dp, end = 24.dp, bottom = 16.dp)
                .align(Alignment.End),
            horizontalAlignment = Alignment.End,
            expandButtonPosition = ExpandButtonPosition.Top
        ) {
            Text(
                text = "test",
                style = MaterialTheme.typography.body2.copy(
                    color = ThemeColors.text
                )
            )
        }
    }

}

/**
 * Private and marked Preview, so it renders the component for IDE previews and is not called by
 * screen code.
 */
@Preview
@Composable
private fun SecurePaymentComponentPreview() {
    ThemeScreenPreview {
        SecurePaymentComponent()
    }
}
