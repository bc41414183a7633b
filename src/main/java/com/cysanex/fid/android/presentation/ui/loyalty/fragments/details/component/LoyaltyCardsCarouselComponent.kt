/*
 * Renders a titled, horizontally paged carousel of loyalty cards with page dots beneath it, plus
 * two previews. The public composable creates one PagerState whose page count follows the cards
 * list. It draws each page with CarouselItemComponent and hands the same state to DotIndicators,
 * so the highlighted dot tracks the pager. Tapping a card passes that card object back to the
 * caller through onCarouselItemClick. The sample list at the top is used only by the previews.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.UbuntuFonts
import com.cysanex.fid.android.design.theme.m3.BodyM
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.Title_h4
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyCardType
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyCarouselCard

/**
 * Two sample cards, one with dark and one with light text, so the non-empty preview shows the
 * pager and the dots.
 */
private val carouselItems: List<LoyaltyCarouselCard> = listOf(
    LoyaltyCarouselCard(
        type = LoyaltyCardType.PASS_CARD,
        backgroundColor = DsColor.LoyaltyCarouselDotActive,
        backgroundImage = R.drawable.ic_fid_detail_carousel_pass_card_background,
        text = R.string.loyalty_card_carousel_pass_text,
        actionText = R.string.loyalty_card_carousel_pass_action,
        textColor = Color.White
    ),
    LoyaltyCarouselCard(
        type = LoyaltyCardType.STICKERS,
        backgroundColor = DsColor.LoyaltyCarouselStickersCardBackground,
        backgroundImage = R.drawable.ic_fid_detail_carousel_stickers,
        text = R.string.loyalty_card_carousel_stickers_text,
        actionText = R.string.loyalty_card_carousel_stickers_action,
        textColor = Color.Black
    )
)

/**
 * Always shows the title. The pager appears only for a non-empty list, and the dots only when
 * there is more than one card.
 */
@Composable
fun LoyaltyCardsCarouselComponent(
    modifier: Modifier = Modifier,
    cards: List<LoyaltyCarouselCard>,
    onCarouselItemClick: (card: LoyaltyCarouselCard) -> Unit
) {
    // Width comes from the current configuration in dp, so it is read again when the configuration
    // changes, for example on rotation.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Each page is narrower than the screen so the next card peeks in
    val carouselItemWidth = screenWidth - 56.dp
    // The state is remembered across recompositions. The pager reads page count through the
    // lambda, so it sees the current cards.size. The state is created even for an empty list,
    // which the pager then never uses.
    val pagerState = rememberPagerState(pageCount = { cards.size })

    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(id = R.string.home_fid_more_discounts),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = Title_h4,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // With no cards, neither the spacer nor the pager is emitted, so the column holds only the
        // title.
        if (cards.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                pageSize = PageSize.Fixed(carouselItemWidth),
                pageSpacing = 16.dp,
                modifier = Modifier.fillMaxWidth()
            ) { pageIndex ->
                CarouselItemComponent(
                    card = cards[pageIndex],
                    onCarouselItemClick = onCarouselItemClick
                )
            }

            // A single card shows no dots, since one dot would convey nothing.
            if (cards.size > 1) {
                Spacer(modifier = Modifier.height(12.dp))
                DotIndicators(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    count = cards.size,
                    state = pagerState
                )
            }
        }
    }
}

/**
 * One fixed-height (154dp) card. Text and action are stacked on the left, and a 108dp image sits
 * on the right.
 */
@Composable
@Suppress("MagicNumber")
private fun CarouselItemComponent(
    card: LoyaltyCarouselCard,
    onCarouselItemClick: (card: LoyaltyCarouselCard) -> Unit
) {
    // Inside with, names such as backgroundColor, text, actionText and backgroundImage resolve to
    // this card's properties. Text and actionText are string resource ids, not strings.
    with(card) {
        // Clip comes before background and clickable, so both the fill and the click ripple are
        // cut to the 8dp rounded corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(154.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    backgroundColor
                )
                .clickable {
                    // this@with is the card received by with, so the whole card object is returned
                    // to the caller.
                    onCarouselItemClick(this@with)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the width the 108dp image leaves. SpaceBetween pins
            // the headline to the top and the action row to the bottom of the padded height.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(vertical = 16.dp)
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {

                Text(
                    text = stringResource(id = text),
                    color = card.textColor,
                    fontSize = Dimension.fontSizeM,
                    fontWeight = FontWeight.Bold,
                    fontFamily = UbuntuFonts,
                    lineHeight = 24.sp,
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(id = actionText),
                        color = card.textColor,
                        style = BodyM,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Tinted with the card's text colour so the arrow matches the action label. It
                    // is decorative, so it has no content description.
                    Icon(
                        modifier = Modifier
                            .size(24.dp),
                        painter = painterResource(id = R.drawable.ds_ic_straight_arrows_right),
                        tint = textColor,
                        contentDescription = null
                    )
                }

            }
            // ContentScale.None draws the drawable at its own size, centred in the 108dp square,
            // with no scaling.
            Image(
                modifier = Modifier
                    .size(108.dp),
                painter = painterResource(id = backgroundImage),
                contentScale = ContentScale.None,
                contentDescription = null
            )
        }
    }
}

/**
 * Draws count circles of 8dp, 8dp apart, and highlights the one matching the pager's current page.
 */
@Composable
@Suppress("MagicNumber")
private fun DotIndicators(
    modifier: Modifier = Modifier,
    count: Int,
    state: PagerState
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp)
    ) {
        repeat(count) { iteration: Int ->
            val color = if (state.currentPage == iteration) {
                DsColor.Primary
            } else DsColor.BorderMainPrimary
            // This local modifier shadows the parameter only inside the loop; the Row above has
            // already received the caller's modifier.
            val modifier = Modifier
                .clip(CircleShape)
                .size(8.dp)
                .background(color)
            Box(modifier = modifier)
        }
    }
}

/**
 * Preview with both sample cards, showing the pager and two dots.
 */
@Composable
@Preview(showBackground = true)
private fun LoyaltyCardsCarouselComponentPreview() {
    OneAppThemeM3 {
        LoyaltyCardsCarouselComponent(cards = carouselItems, onCarouselItemClick = {})
    }
}

/**
 * Preview with an empty list, which renders only the title.
 */
@Composable
@Preview
private fun LoyaltyCardsCarouselComponentPreviewEmpty() {
    OneAppThemeM3 {
        LoyaltyCardsCarouselComponent(cards = listOf(), onCarouselItemClick = {})
    }
}
