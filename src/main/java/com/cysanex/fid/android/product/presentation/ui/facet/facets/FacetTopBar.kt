package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import resources.R

/**
 * Top bar part for modal with the DS Top Bar design
 *
 * @param modifier TopBar Modifier
 * @param title String with the modal title
 * @param onBackPressed Lambda method to execute on user back button interaction. If null, back button is not
 * displayed
 */
@Composable
fun FacetTopBar(title: String, modifier: Modifier = Modifier, contentDescription: String = stringResource(
    R.string.accessibility_back_to_previous_page), onBackPressed: (() -> Unit)? = null) {

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without a callback no button is rendered, so the title sits flush at the start of the
        // row.
        if (onBackPressed != null) {
            IconButton(onClick = onBackPressed) {
                Icon(
                    painter = painterResource(id = R.drawable.ds_ic_chevron_left),
                    contentDescription = contentDescription,
                    tint = ColorPalette.color1
                )
            }
        }
        // Long titles are cut to one line with an ellipsis so the bar height stays fixed.
        Text(
            text = title,
            color = ColorPalette.color14,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Composable
@Preview(showBackground = true)
fun FacetTopBarPreview() {

    oneAppThemeM3 {

        FacetTopBar(title = "")
    }

}
