/*
 * Renders the header shown above a list of substitute products. A single boolean picks both the
 * message string and whether a tinted replace icon sits in front of it. The icon and text share
 * one padded row, and a full-width divider follows below it inside a column that takes the
 * caller's modifier. Two previews render the case with substitutes and the case without them.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import resources.R

import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.AppTypography

@Composable
fun SubstitutionProductListHeader(
    hasSubstituteProducts: Boolean,
    modifier: Modifier = Modifier
) {
    // Only the resource id is chosen here; stringResource resolves it to text inside the
    // composition below.
    val headerText =
        if (hasSubstituteProducts) R.string.substitution_same_products_header
        else R.string.substitution_no_same_product

    // The caller's modifier goes on the outer Column only, while the inner Row starts from a fresh
    // Modifier, so the caller's settings apply once to the whole header.
    Column(modifier = modifier.fillMaxWidth()) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The replace icon is only shown when substitutes exist
        if (hasSubstituteProducts) {
            // With a null contentDescription, accessibility services skip the icon, so the text
            // alone carries the meaning. The Row has no vertical alignment of its own, so the icon
            // centres itself here.
            Image(
                painter = painterResource(mobile.assets.R.drawable.ds_ic_arrows_replace),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(ColorPalette.getColor4())
            )
        }
        // spacedBy adds its 10 dp only between children, so without the icon the text starts right
        // at the 16 dp padding.
        Text(
            stringResource(headerText),
            color = ColorPalette.getColor4(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppTypography.getFontFamily(),
            lineHeight = 24.sp
        )
    }
    // The divider is emitted after the Row, not inside it, so it does not take the padding, and
    // the Column places it below the header.
    Divider(
        thickness = 1.dp,
        color = ColorPalette.getColor19()
    )
    }
}

/**
 * Shows the icon and the same-products text.
 */
@Preview
@Composable
private fun SubstitutionProductListHeaderPreview() = RowPreview {
    SubstitutionProductListHeader(hasSubstituteProducts = true)
}

@Preview
@Composable
private fun SubstitutionProductListHeaderPreviewUnavailable() = RowPreview {
    SubstitutionProductListHeader(hasSubstituteProducts = false)
}
