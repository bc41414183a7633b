/*
 * Draws an advice block as a vertical column: an image, a bold title, a body paragraph and, only
 * when a click handler is given, a text button for more information. The image, title and body
 * arrive as resource ids and are resolved during composition. The preview at the end shows the
 * block inside the app theme with the alert icon and product-page strings.
 */
package com.cysanex.fid.android.design.components.compose.pdp

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.design.theme.m3.body_m

@Composable
public fun AdviceComponent(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int,
    @StringRes title: Int,
    @StringRes body: Int,
    onClick: (() -> Unit)? = null,
) {
    Column(modifier) {
        // The content description is always the same accessibility string, whatever image id is
        // passed.
        Image(
            painter = painterResource(image),
            contentDescription = stringResource(R.string.accessibility_allergobox_screen),
            modifier = Modifier.padding(vertical = 16.dp)
        )
        Text(
            text = stringResource(title),
            style = bodyMBold,
            color = DsColor.grey5,
        )
        Text(
            text = stringResource(body),
            style = body_m,
            color = DsColor.grey7,
            modifier = Modifier.padding(vertical = 16.dp),
        )
        // With onClick null the button is left out entirely rather than shown disabled.
        if (onClick != null) {
            TextButton(
                onClick = onClick,
                contentPadding = PaddingValues(0.dp)
            ) {
                // The label is a literal here, unlike the title and body, which come from
                // resources.
                Text(
                    text = "Plus d'informations",
                    color = DsColor.primary,
                    style = bodyMBold,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun AllergoboxComponentPreview() {
    OneAppThemeM3 {
        AdviceComponent(
            image = R.drawable.ic_ds_alerte,
            title = R.string.flow_product_page_allergobox_title,
            body = R.string.flow_product_page_allergobox_body,
            onClick = {}
        )
    }
}
