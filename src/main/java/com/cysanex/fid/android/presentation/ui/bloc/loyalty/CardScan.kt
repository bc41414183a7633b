/*
 * Draws a tappable loyalty card panel that shows a card number as a generated barcode image. An
 * outer 180 dp card is fully clickable and forwards taps to onShowCard. Inside it, a nested card
 * sized from the available width holds the bitmap returned by createCode128Bitmap, with the card
 * number overlaid and shrunk to fit. A barcode drawable and a title text sit around that nested
 * card.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.displayStyleSmall
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.subtitleStyleMedium
import com.cysanex.fid.android.utils.createCode128Bitmap

// Shrinks the font size until the card number fits on one line; the text is drawn only once it fits.
@Composable
private fun BoxScope.CardNumberAutoAdjust(modifier: Modifier, card: String) {
    // In preview or inspection mode, a fixed 9 sp single-line text with ellipsis is shown instead,
    // and the shrink loop below is skipped.
    if (LocalInspectionMode.current) {
        Text(
            text = card,
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            fontSize = 9.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        return
    }
    // The style and the ready flag are remembered without keys, so a size that has already been
    // reduced carries over to later recompositions. A longer card number shrinks it further, but a
    // shorter one never grows it back.
    val initialTextStyle = MaterialTheme.typography.displayStyleSmall
    var textStyle by remember {
        mutableStateOf(
            initialTextStyle
        )
    }
    var readyToDraw by remember { mutableStateOf(false) }
    Text(
        text = card,
        modifier = modifier.fillMaxWidth().align(Alignment.Center)
            .drawWithContent {
                // Drawing is suppressed while trial sizes are being laid out, so oversized
                // intermediate frames are never visible.
                if (readyToDraw) drawContent()
            },
        style = textStyle,
        softWrap = false,
        maxLines = 1,
        onTextLayout = { textLayoutResult ->
            if (textLayoutResult.hasVisualOverflow) {
                // Each overflowing layout cuts the size by 10%, and the state change triggers
                // another layout. For example, 20 sp goes to 18, then 16.2, until the text fits.
                textStyle = textStyle.copy(fontSize = textStyle.fontSize * 0.9)
            } else {
                // Once set, this flag stays true, so later overflows keep shrinking the text while
                // it is still drawn.
                readyToDraw = true
            }
        }
    )
}

/**
 * The whole inner column is the click target, so a tap anywhere on the panel, including the
 * barcode, calls onShowCard.
 */
@Composable
fun CardScan(modifier: Modifier = Modifier, card: String, onShowCard: () -> Unit) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(height = 180.dp),
        shape = RoundedCornerShape(Dimension2.stroke8),
        border = null,
        elevation = 1.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    onClick = onShowCard
                ),
            verticalArrangement = Arrangement.Center
        ) {
            // maxWidth comes from the padded space and sets the nested card's height at 0.63 times
            // its width. For example, 320 dp wide gives 201.6 dp high, before the 9 dp padding.
            BoxWithConstraints(modifier = Modifier.padding(Dimension2.space16)) {
                Card(
                    modifier = Modifier
                        .size(width = maxWidth, height = maxWidth * .63f)
                        .padding(9.dp),
                    shape = RoundedCornerShape(Dimension2.stroke8),
                    border = null,
                    elevation = 1.dp
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(9.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        BoxWithConstraints(modifier = Modifier.fillMaxHeight()) {
                            // Constraints are converted to whole pixels for the bitmap. At density
                            // 2.0, a 150 dp width becomes 300 px.
                            val density = LocalDensity.current
                            val maxWidthInt =
                                with(density) { maxWidth.toPx().toInt() }
                            val maxHeightInt =
                                with(density) { maxHeight.toPx().toInt() }
                            // The bitmap is keyed only on card, so a later size change reuses the
                            // old bitmap, which FillBounds then stretches to the new bounds.
                            val bitmap = remember(card) {
                                createCode128Bitmap(
                                    card,
                                    maxWidthInt,
                                    maxHeightInt
                                )
                            }
                            // When no bitmap is produced, neither the barcode nor the card number
                            // is shown.
                            if (bitmap != null) {
                                // The image height is 12 dp less than the box height and is
                                // centred in the box.
                                Image(
                                    bitmap = bitmap.asImageBitmap(),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(width = maxWidth, height = maxHeight - 12.dp)
                                        .align(Alignment.Center)
                                        .background(Color.Unspecified),
                                    contentScale = ContentScale.FillBounds
                                )
                                // The number is centred in the same box, so it lies over the
                                // middle of the barcode image. It needs the BoxScope receiver for
                                // align.
                                CardNumberAutoAdjust(Modifier, card)
                            }
                        }
                    }
                }
                // This image is declared after the nested card in the same box, so it draws on top
                // of it, centred and padded.
                Image(
                    painter = painterResource(id = R.drawable.barcode),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(Dimension2.barcodePadding)
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    contentScale = ContentScale.Fit
                )
            }
            // The title sits below the barcode box, centred horizontally, with side and bottom
            // padding.
            Text(
                text = stringResource(R.string.carrefour_card),
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(start = 23.dp, end = 23.dp, bottom = 17.dp),
                color = colorResource(id = R.color.fidBarPrimaryDark),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitleStyleMedium
            )
        }
    }
}

@Preview
@Composable
private fun CardScanPreview() {
    oneAppTheme {
        // In preview, inspection mode is active, so the number uses the fixed 9 sp branch.
        CardScan(card = "1234567890") {}
    }
}
