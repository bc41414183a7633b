/*
 * Renders a screen that lists loyalty bonuses, each with an on/off switch, between a fixed header
 * text and a footer with notice text and a finalize button. The caller owns all state: it passes
 * an InitLoyaltyCardStepThreeViewState, and every user action goes back out through a callback, so
 * switches and the button only change when the caller supplies a new state. bonusListSection
 * chooses the middle of the list from the state: shimmer placeholders for Loading, one card per
 * bonus for Success, and a tap-to-retry card for Error. Finishing is possible only in the Success
 * state.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.design.components.compose.dsShimmer as shimmerPlaceHolder
import com.cysanex.fid.android.design.components.compose.SmallButton as smallButton
import com.cysanex.fid.android.design.components.extension.addElevatedShadow
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily as InterFontFamily
import com.cysanex.fid.android.design.theme.material3.OneAppThemeM3 as ThemeM3
import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardStepThreeViewState
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.skydoves.landscapist.glide.GlideImage

@Composable
internal fun InitLoyaltyCardBonusStepThreeScreen(
    stepThreeLoyaltyCardPrimesState: InitLoyaltyCardStepThreeViewState,
    onSendScreenViewBonusList: () -> Unit,
    onCheckIfFirstLaunchPrimesFid: () -> Unit,
    onFetchLoyaltyBonusList: () -> Unit,
    onLoyaltyBonusChecked: (LoyaltyBonus, Boolean) -> Unit,
    onFinalizeCreation: (List<LoyaltyBonus>) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // The lambda calls the three callbacks in this order: screen-view report, first-launch check,
    // then bonus list fetch. EventLifecycleObserver decides when it runs, based on the current
    // lifecycle owner.
    EventLifecycleObserver(lifecycleOwner, {
        onSendScreenViewBonusList()
        onCheckIfFirstLaunchPrimesFid()
        onFetchLoyaltyBonusList()
    })

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .scrollable(
                state = rememberScrollState(),
                orientation = Orientation.Vertical
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed "header" and "footer" keys sit around the bonus items. Bonus keys come from
        // item.id, so an id equal to either string would reuse a key, which LazyColumn rejects.
        item(key = "header") {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
            )

            Text(
                text = stringResource(R.string.init_loyalty_card_third_step_subtitle),
                fontFamily = FontFamily(
                    Font(R.font.inter_24pt_regular, FontWeight.Normal)
                ),
                fontSize = 12.sp,
                lineHeight = 16.sp,
                color = ColorPalette.color25
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
            )
        }

        // Extends this LazyColumn's scope with zero or more items between header and footer. Retry
        // reuses the same fetch callback that the lifecycle lambda triggers.
        bonusListSection(
            stepThreeLoyaltyCardPrimesState = stepThreeLoyaltyCardPrimesState,
            onLoyaltyBonusChecked = onLoyaltyBonusChecked,
            onRetry = onFetchLoyaltyBonusList
        )

        item(key = "footer") {
            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )

            Text(
                text = stringResource(R.string.init_loyalty_card_third_step_description),
                fontFamily = InterFontFamily,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                color = ColorPalette.color25
            )

            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )

            Text(
                text = buildAnnotatedString {
                    // The spaces are appended explicitly, so the three string resources should not
                    // carry their own leading or trailing spaces. Only the middle part is drawn
                    // with Medium weight.
                    append(stringResource(R.string.init_loyalty_card_third_step_notice_begin))
                    append(" ")
                    withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                        append(stringResource(R.string.init_loyalty_card_third_step_notice_highlight))
                    }
                    append(" ")
                    append(stringResource(R.string.init_loyalty_card_third_step_notice_end))
                },
                fontFamily = InterFontFamily,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                color = ColorPalette.color25
            )

            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )

            // The button is enabled only in Success, yet onClick checks the state again. That
            // second check is needed to smart-cast the captured state and read loyaltyBonusList.
            smallButton(
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = {
                    if (stepThreeLoyaltyCardPrimesState is InitLoyaltyCardStepThreeViewState.Success) {
                        // Passes the full list, not only the switched-on bonuses. For example,
                        // with three bonuses and one selected, all three are sent, and the
                        // receiver must filter by isSelected.
                        onFinalizeCreation(stepThreeLoyaltyCardPrimesState.loyaltyBonusList)
                    }
                },
                text = stringResource(id = R.string.init_loyalty_card_third_step_finalize_creation),
                isEnabled = stepThreeLoyaltyCardPrimesState is InitLoyaltyCardStepThreeViewState.Success
            )

            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )
        }
    }
}

@Preview
@Composable
private fun InitLoyaltyCardBonusStepThreeScreenPreview() {
    ThemeM3 { }
}

/**
 * Draws one bonus card: image, name and switch on the first row, discount and description on the
 * second. The switch's position comes only from loyaltyBonus.isSelected. Toggling just reports the
 * new value, so the switch flips back unless the caller recomposes with an updated LoyaltyBonus.
 */
@Composable
private fun BonusComponent(
    loyaltyBonus: LoyaltyBonus,
    onLoyaltyBonusChecked: (Boolean) -> Unit
) {
    // Modifier order matters here. The 2 dp side padding is applied before addElevatedShadow. Clip
    // comes before background, so the background gets the rounded corners. The final 16 dp padding
    // sits inside the colored area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 2.dp)
            .addElevatedShadow()
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = ColorPalette.color62
            )
            .padding(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            GlideImage(
                imageModel = { loyaltyBonus.imageUrl },
                modifier = Modifier
                    .size(42.dp)
            )

            Spacer(
                modifier = Modifier
                    .width(8.dp)
            )

            // weight(1f) gives the name all width left over after the 42 dp image, two 8 dp
            // spacers and the switch, which keeps the switch at the end. A null name shows as
            // empty text.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = loyaltyBonus.name.orEmpty(),
                fontFamily = InterFontFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                lineHeight = 20.sp,
                color = ColorPalette.color46
            )

            Spacer(
                modifier = Modifier
                    .width(8.dp)
            )

            Switch(
                checked = loyaltyBonus.isSelected,
                onCheckedChange = { checked ->
                    onLoyaltyBonusChecked(checked)
                }
            )
        }

        Spacer(
            modifier = Modifier
                .height(8.dp)
        )

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null discount shows as empty text, while the 8 dp spacer after it is still drawn.
            Text(
                text = loyaltyBonus.defaultDiscount.orEmpty(),
                fontFamily = InterFontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                lineHeight = 20.sp,
                color = ColorPalette.color30
            )

            Spacer(
                modifier = Modifier
                    .width(8.dp)
            )

            // The 56 dp end padding keeps the description out of the area below the switch.
            Text(
                modifier = Modifier
                    .padding(
                        end = 56.dp
                    ),
                text = loyaltyBonus.description.orEmpty(),
                fontFamily = InterFontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                color = ColorPalette.color25
            )
        }
    }
}

@Preview
@Composable
private fun BonusComponentPreview() {
    ThemeM3 { }
}

/**
 * Shows three 140 dp shimmer boxes with 16 dp gaps between them, 452 dp in total. The boxes do not
 * reflect how many bonuses will load.
 */
@Composable
private fun BonusListLoading() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        repeat(3) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmerPlaceHolder(true)
            )

            // A spacer follows indices 0 and 1 only, so none trails the last box.
            if (it < 2) {
                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun BonusListLoadingPreview() {
    ThemeM3 { }
}

/**
 * Error card of the same 140 dp height as a placeholder. The whole card is clickable and calls
 * onRetry.
 */
@Composable
private fun BonusListError(
    onRetry: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp)
            .clickable {
                onRetry()
            },
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(
            width = 1.dp,
            color = ColorPalette.color7
        )
    ) {
        // The text is read here and applied to the Row's semantics. The Image below has a null
        // contentDescription, so screen readers announce the warning once.
        val warningOutLine = stringResource(id = R.string.warning_outline_icon)

        Row(
            modifier = Modifier
                .fillMaxSize()
                .semantics {
                    contentDescription = warningOutLine
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.warning_outline),
                modifier = Modifier
                    .height(22.dp),
                contentScale = ContentScale.Fit,
                contentDescription = null
            )
        }
    }
}

@Preview
@Composable
private fun BonusListErrorPreview() {
    ThemeM3 { }
}

/**
 * Only the Loading, Success and Error states add items. Any other state adds nothing, leaving
 * header and footer next to each other.
 */
private fun LazyListScope.bonusListSection(
    stepThreeLoyaltyCardPrimesState: InitLoyaltyCardStepThreeViewState,
    onLoyaltyBonusChecked: (LoyaltyBonus, Boolean) -> Unit,
    onRetry: () -> Unit,
) {
    if (stepThreeLoyaltyCardPrimesState is InitLoyaltyCardStepThreeViewState.Loading) {
        item(
            key = "bonusListLoading",
            content = {
                BonusListLoading()
            }
        )
    } else if (stepThreeLoyaltyCardPrimesState is InitLoyaltyCardStepThreeViewState.Success) {
        // Each bonus becomes its own lazy item keyed by item.id, so ids must be unique within the
        // list. Duplicates make LazyColumn throw.
        itemsIndexed(
            items = stepThreeLoyaltyCardPrimesState.loyaltyBonusList,
            key = { _, item ->
                item.id
            },
            itemContent = { index, item ->
                BonusComponent(
                    loyaltyBonus = item,
                    onLoyaltyBonusChecked = { checked ->
                        onLoyaltyBonusChecked(item, checked)
                    }
                )

                if (index < (stepThreeLoyaltyCardPrimesState.loyaltyBonusList.size-1)) {
                    // The spacer lives inside the item, so gaps move with their cards. With four
                    // bonuses, indices 0 to 2 get one and index 3 does not. An empty list produces
                    // no items and no spacers.
                    Spacer(
                        modifier = Modifier
                            .height(16.dp)
                    )
                }
            }
        )
    } else if (stepThreeLoyaltyCardPrimesState is InitLoyaltyCardStepThreeViewState.Error) {
        // Shown as one keyed item, with onRetry passed through to the card's click.
        item(
            key = "bonusListError",
            content = {
                BonusListError(
                    onRetry = onRetry
                )
            }
        )
    }
}
