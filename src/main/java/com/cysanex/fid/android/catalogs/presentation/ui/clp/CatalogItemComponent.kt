/*
 * Draws a catalog card 152dp wide with a white background and rounded corners. From top to bottom
 * it shows a cover image, an optional type badge, the catalog name and its validity dates. The
 * image is loaded through Glide: a spinner shows while it loads, and a placeholder drawable
 * appears in previews and when loading fails. Tapping anywhere on the card passes the item back
 * through onCardClicked. The badge's colour and text both come from the item's catalogType, and
 * toCatalogTypeString turns that type into a label.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.catalog2.CatalogsItem as CatalogItem
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.catalog.CatalogsType
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import resources.R

/**
 * The caller's modifier comes first in the chain, so its settings apply before the fixed 152dp
 * width and the card styling.
 */
@Composable
fun CatalogItemComponent(
    modifier: Modifier,
    item: CatalogItem,
    isLabelVisible: Boolean = false,
    onCardClicked: (CatalogItem) -> Unit
) {
    // clip comes before clickable and background, so both the touch ripple and the white fill are
    // cut to the 8dp rounded corners.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .width(152.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable {
                // The caller gets back the same item this card was built from, not a copy made
                // here.
                onCardClicked.invoke(item)
            }
            .background(Color.White),
        verticalArrangement = Arrangement.Top
    ) {
        // Cover image of the catalog
        GlideImage(
            imageModel = { item.imageUrl },
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally)
                .height(
                    200.dp
                )
                .width(152.dp),
            imageOptions = ImageOptions(
                contentDescription = item.catalogName,
                contentScale = ContentScale.Fit
            ),
            previewPlaceholder = painterResource(R.drawable.ds_ic_placeholder),
            loading = {
                CircularProgressIndicator()
            },
            failure = {
                Image(
                    painter = painterResource(R.drawable.ds_ic_placeholder),
                    contentDescription = null
                )
            }
        )

        // The badge is off by default. Even when it is requested, TextCatalogLabelType draws
        // nothing if catalogType is null.
        if(isLabelVisible){
            TextCatalogLabelType(item)
        }

        // Name of the catalog
        Text(
            text = item.catalogName,
            modifier = Modifier
                .padding(start = 8.dp, top = 12.dp, end = 8.dp)
                .fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Visible,
            maxLines = 2,
            minLines = 2,
            style = Typography.bodyMediumBold,
        )
        // Date validity of the catalog
        if (item.formatedStartDate.isNotEmpty() && item.formatedEndDate.isNotEmpty()) {
            // This row appears only when both formatted dates are non-empty. The start date and
            // then the end date fill the format string in that order, and the result is kept to
            // one line.
            Text(
                text = stringResource(
                    R.string.catalog_date_validity_formatter , item.formatedStartDate, item.formatedEndDate
                ),
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Visible,
                maxLines = 1,
                style = Typography.bodySmall
            )
        }
    }
}

@Preview
@Composable
private fun CatalogItemComponentPreview() {
    oneAppThemeM3 {
    }
}

/**
 * Builds a centred, outlined pill on a full-width row. The border and the text use the same
 * colour.
 */
@Composable
fun TextCatalogLabelType(item: CatalogItem) {

    if (item.catalogType != null) {

        // UPCOMING uses the countdown colour, and every other non-null type uses primary.
        val color = if(item.catalogType == CatalogsType.UPCOMING)  DsColor.countdown else  DsColor.primary
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // A 50dp corner radius is bigger than half the pill's height, so the ends come out as
            // full semicircles.
            Surface(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                shape = RoundedCornerShape(50.dp),
                border = BorderStroke(1.dp, color)
            ) {
                // Only the font size comes from labelSmall. The weight is forced to bold and the
                // family to the app font.
                Text(
                    text = item.toCatalogTypeString(),
                    modifier = Modifier.padding(6.dp),
                    color = color,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize = Typography.labelSmall.fontSize,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily
                    )
                )
            }
        }
    }
}

/**
 * This function is marked composable because stringResource can only be called during composition.
 */
@Composable
private fun CatalogItem.toCatalogTypeString(): String {
    val type = this.catalogType

    return when (type) {
        CatalogsType.TRENDING -> stringResource(R.string.catalog_type_label_trending)
        // Any other non-null type returns an empty string. The badge then still draws its outlined
        // pill, with only the 6dp padding inside it and no text.
        CatalogsType.UPCOMING -> stringResource(R.string.catalog_type_label_upcoming)
        else -> ""
    }
}
