/*
 * Shows a rounded warning banner that tells the user how many basket products are unavailable and,
 * when expanded, shows their thumbnails and a note. One saved boolean is the only state: tapping
 * the header row flips it, and it picks the chevron drawable and whether the animated content
 * block is visible. The product list is read twice, once for the count in the title and once to
 * build one thumbnail card per item. All text shares one style, and the preview renders the banner
 * inside the app theme.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.domain.models.basket.MissingProduct
import com.cysanex.fid.android.design.theme.ubuntuFonts
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.skydoves.landscapist.glide.GlideImage
import resources.R

/**
 * Shared by the title and the note text so that both lines use the same colour, size, weight and
 * font family.
 */
private val textStyle = TextStyle(
    color = ColorPalette.color4,
    fontSize = 14.sp,
    fontWeight = FontWeight.W400,
    fontFamily = ubuntuFonts,
)

/**
 * The caller owns the list; the banner never filters or reorders it, so the thumbnail order and
 * the title count follow the list as given.
 */
@Composable
fun UnavailableProductsBanner(
    modifier: Modifier = Modifier,
    products: List<MissingProduct>,
) {
    // Starts expanded, and because it is kept with rememberSaveable the open or closed choice
    // survives configuration changes and process recreation instead of resetting to open.
    var isExpanded by rememberSaveable { mutableStateOf(true) }

    // Horizontal padding is applied here so the header and the expandable content line up.
    // Vertical spacing comes from the header row's own padding and the animated block's padding.
    Column(
        modifier = modifier
            .background(ColorPalette.color31, RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 0.dp)
    ) {
        // Header Row
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .clickable { isExpanded = !isExpanded },
            verticalAlignment = Alignment.Top
        ) {
            // Warning icon (filled)
            Icon(
                painter = painterResource(id = R.drawable.ds_ic_circle_warning_filled),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = ColorPalette.color34
            )
            // Title text
            Text(
                text = pluralStringResource(id = R.plurals.service_slot_unavailable_products, count = products.size, products.size),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .padding(start = 8.dp),
                style = textStyle
            )
            // Chevron icon
            Image(
                painter = painterResource(
                    id = if (isExpanded) R.drawable.ic_arrow_up_white else R.drawable.checkout_arrow_picker
                ),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(ColorPalette.color4)
            )
        }

        // Expandable content (animated)
        AnimatedVisibility(
            visible = isExpanded,
            enter = slideInVertically() + expandVertically(expandFrom = Alignment.Top) + fadeIn(initialAlpha = 0.3f),
            exit = slideOutVertically() + shrinkVertically() + fadeOut(),
            modifier = Modifier.padding(vertical = 8.dp)
        ) {
                // Only composed while visible or while the enter or exit animation runs. The
                // slide, expand and fade effects are combined, so the block grows downward from
                // the top as it appears and shrinks as it leaves.
                Column {
                    // Product images row
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        // Each list entry yields one fixed 56dp card followed by its own spacer.
                        // For three products the row holds three cards with an 8dp gap after each
                        // one, the last included.
                        items(products) { product ->
                            ElevatedCard(
                                modifier = Modifier
                                    .size(56.dp),
                                shape = RoundedCornerShape(8.dp),
                                elevation = CardDefaults.elevatedCardElevation(defaultElevation = 4.dp)
                            ) {
                                // The model lambda takes the first small picture's path. When the
                                // product has no small pictures, firstOrNull yields null and the
                                // elvis fallback is passed instead. The failure slot draws the
                                // given drawable whenever the load fails.
                                GlideImage(
                                    imageModel = { product.pictures.small.firstOrNull()?.path ?: "" },
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(Color.White),
                                    previewPlaceholder = painterResource(id = R.drawable.ds_ic_calendar),
                                    failure = {
                                        Image(
                                            painter = painterResource(id = R.drawable.ds_ic_calendar),
                                            contentDescription = null
                                        )
                                    }
                                )
                            }
                            // The spacer sits inside the item lambda rather than using row
                            // arrangement, which is why a trailing gap also follows the final
                            // card.
                            Spacer(modifier = Modifier.size(8.dp))
                        }
                    }
                    // Separates the thumbnail row from the note; the closing 8dp spacer below
                    // keeps the note off the banner's bottom edge.
                    Spacer(modifier = Modifier.height(16.dp))
                    // Note Tricks!!
                    Text(
                        text = stringResource(id = R.string.slot_unavailable_product_trick),
                        style = textStyle,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
        }
    }
}

@Preview
@Composable
private fun UnavailableProductsBannerPreview() {
    oneAppTheme {
        // With an empty list the plural resource gets a count of zero and the thumbnail row has no
        // items, so the preview shows only the header and the note.
        UnavailableProductsBanner(products = emptyList())
    }
}
