/*
 * Lays out a tappable row: a caller-supplied leading slot on the left, then a title over a fixed
 * primary-colored label with a right chevron. Taps anywhere in the row go to one callback. Two
 * previews render it inside oneAppTheme with different leading icons.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * The leading slot takes whatever width its content measures to. The default callback does
 * nothing, but the row stays clickable and still shows touch feedback.
 */
@Composable
fun HorizontalBlockComponent(
    title: String,
    modifier: Modifier = Modifier,
    onSeeMoreClicked: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier comes before clickable, so padding the caller adds is outside the
    // tappable area.
    Row(
        modifier= modifier.clickable { onSeeMoreClicked() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            content = content
        )
        // The 18dp start padding is the only gap between the leading slot and the text.
        Column(
            modifier=Modifier.padding(start = 18.dp)
        ) {
            Text(
                text=title,
                style = CarrefourTypography.subtitleStyleMedium(
                    MaterialTheme.typography
                )
            )


            Row (
                modifier= Modifier.padding(top=4.dp),
                verticalAlignment = Alignment.CenterVertically
            ){
                // The label text comes from a resource, not a parameter, so every instance shows
                // the same label. It shares the title's style and the chevron's tint.
                Text(
                    color= colorResource(R.color.ds_primary),
                    text= stringResource(id = R.string.delivery_choice_info_cgu),
                    style = CarrefourTypography.subtitleStyleMedium(MaterialTheme.typography)
                )
                // A null contentDescription marks the chevron as decorative. Because padding
                // follows size, the glyph gets 16 minus 4, or 12dp, of width.
                Icon(
                    painter = painterResource(id = R.drawable.ds_ic_chevron_right),
                    contentDescription = null ,
                    modifier=Modifier.size(16.dp).padding(start = 4.dp),
                    tint = colorResource(R.color.ds_primary))
            }

        }
    }
}

@Preview(showBackground = true)
@Composable
private fun HorizontalBlockComponentContentPreview() {
    oneAppTheme {
        // Tinting the icon with ds_primary matches it to the label and chevron.
        val blocksems: @Composable ColumnScope.() -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ds_ic_product_delivery),
                contentDescription = "Icône de livraison",
                modifier=Modifier.size(24.dp),
                tint= colorResource(R.color.ds_primary)
            )
        }
        HorizontalBlockComponent(title= "Livraison : Lundi 08 Juillet", content = blocksems)
    }
}

@Preview(showBackground = true)
@Composable
private fun HorizontalBlockComponentRepairabilityPreview() {
    oneAppTheme {
        // This icon is 28dp and untinted, so it keeps the drawable's own colors; the title is the
        // same as in the first preview.
        val blocksems: @Composable ColumnScope.() -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ds_programme_reparabilite_fid),
                modifier=Modifier.size(28.dp),
                contentDescription = "Icône de livraison"
            )
        }
        HorizontalBlockComponent(title= "Livraison : Lundi 08 Juillet", content = blocksems)
    }
}
