/*
 * Renders the home-screen loyalty block in Jetpack Compose from a LoyaltyBlocState, showing a
 * loading placeholder, nothing, a create-card banner or a grid of quick-access tiles.
 * EcommerceLoyaltyBlocComponent folds its separate callbacks into one onAction lambda over
 * LoyaltyActions, and every child composable reports clicks only through that lambda.
 * WithLoyaltyCard puts a header above LoyaltyQuickAccessBloc, which lays out four tiles two per
 * row and then a see-all button. WithoutLoyaltyCard draws one clickable banner. Some actions carry
 * no data and are filled in from the state when the lambda runs, so the lambda must be rebuilt
 * whenever the state changes.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.android.ds.marcelcomponent.ButtonComponent
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.BodyM
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.Title_h4
import com.cysanex.fid.android.design.theme.ubuntuFonts
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess.ChallengeFidQuickAccessComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess.CodePromoQuickAccessComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess.OnlineCouponQuickAccessComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component.quickaccess.StickersQuickAccessComponent
import com.cysanex.fid.android.presentation.viewmodels.home.LoyaltyBlocState
import com.cysanex.fid.android.presentation.viewmodels.home.state.CodePromoState

/**
 * Picks what to draw in a fixed order: loading first, then the loyalty card state, then the card
 * type. The caller's modifier is applied only on the path that shows the tiles.
 */
@Composable
fun EcommerceLoyaltyBlocComponent(
    modifier: Modifier = Modifier,
    onViewAllClick: () -> Unit,
    onCouponsClick: () -> Unit,
    loyaltyBlocState: LoyaltyBlocState,
    onCodePromoClick: (CodePromoState) -> Unit,
    onCreateLoyaltyCardClick: () -> Unit,
    onChallengeFidClick: (Boolean) -> Unit,
    onMyStickersClick: (isStickersActivated: Boolean, stickerPromoTitle: String, stickerPromoUrl: String) -> Unit
) {

    // The dispatcher is cached across recompositions and rebuilt when any callback or
    // loyaltyBlocState changes. The state must be a key because the lambda reads codePromoState
    // and stickersInfoState when it is invoked. Without that key, a lambda remembered earlier
    // would pass stale state to the callbacks.
    val onAction = remember(
        onViewAllClick,
        onCouponsClick,
        onCodePromoClick,
        loyaltyBlocState,
        onCreateLoyaltyCardClick,
        onChallengeFidClick,
        onMyStickersClick
    ) {
        { action: LoyaltyActions ->
            when (action) {
                // Actions without data go straight to their callback. OnChallengeFidClick and
                // OnMyStickersClick carry their activation flag inside the action object.
                LoyaltyActions.OnViewAllClick -> onViewAllClick()
                LoyaltyActions.OnCouponsClick -> onCouponsClick()
                // The code promo state is read at click time, not at composition time. The
                // stickers branch below casts stickersInfoState to StickersInfoState.StickersInfo
                // twice, so clicking it expects that state. With any other value the cast throws
                // ClassCastException.
                LoyaltyActions.OnCodePromoClick -> onCodePromoClick(
                    loyaltyBlocState.codePromoState
                )

                LoyaltyActions.OnCreateLoyaltyCardClick -> onCreateLoyaltyCardClick()
                is LoyaltyActions.OnChallengeFidClick -> onChallengeFidClick(action.isChallengeFidActivated)
                is LoyaltyActions.OnMyStickersClick -> onMyStickersClick(
                    action.isStickersActivated,
                    (loyaltyBlocState.stickersInfoState as StickersInfoState.StickersInfo).stickersTitle,
                    (loyaltyBlocState.stickersInfoState as StickersInfoState.StickersInfo).stickersUrl
                )
            }
        }
    }

    // Loading wins over every card state, so a card state that is already known is hidden while
    // isLoading is true.
    if (loyaltyBlocState.isLoading) {
        val loadingModifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)

        // The placeholder uses its own full-width modifier with 8.dp padding rather than the
        // caller's modifier.
        LoyaltyBlocLoadingContent(modifier = loadingModifier)
        // Returning here skips the card-state branch below, so the placeholder is the only content
        // drawn.
        return
    }

    when (val loyaltyCardState = loyaltyBlocState.loyaltyCardState) {
        // An uninitialized card state draws nothing at all, not even a placeholder.
        LoyaltyCardState.Uninitialized -> {
            return
        }

        LoyaltyCardState.HasNotLoyaltyCard -> {
            WithoutLoyaltyCard(onAction = onAction)
        }

        is LoyaltyCardState.HasLoyaltyCard -> {
            // Only the PASS and FID card types get the advantages grid. NOT_EXIST falls back to
            // the same banner as having no card.
            when (loyaltyCardState.userCardModel.cardType) {
                LoyaltyCardType.PASS,
                LoyaltyCardType.FID -> {
                    WithLoyaltyCard(
                        modifier = modifier,
                        state = loyaltyBlocState,
                        onAction = onAction
                    )
                }

                LoyaltyCardType.NOT_EXIST -> {
                    WithoutLoyaltyCard(onAction = onAction)
                }
            }
        }
    }
}

@Composable
private fun LoyaltyQuickAccessBloc(
    modifier: Modifier = Modifier,
    state: LoyaltyBlocState,
    onAction: (LoyaltyActions) -> Unit
) {
    // Counts how many of four tile states are present. The final true always counts the challenge
    // tile. For example, coupons Success, a code promo state that is neither NoService nor Info,
    // and StickersInfo give true, false, true, true, which makes 3.
    val counter = listOf(
        state.couponsOnlineInfoState is CouponsOnlineInfoState.Success,
        state.codePromoState is CodePromoState.CodePromoNoService || state.codePromoState is CodePromoState.CodePromoInfo,
        state.stickersInfoState is StickersInfoState.StickersInfo,
        true
    ).count { enabled ->
        enabled
    }
    // Despite its name, toWidth is the height given to every tile, the shimmer boxes and the
    // filler.
    val toWidth = 150.dp
    Column(modifier = Modifier.fillMaxWidth()) {
        // With at most two items per row and weight(1f) on each, two tiles share a row's width
        // minus the 24.dp gap. The four tiles therefore fill two rows.
        FlowRow(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            maxItemsInEachRow = 2
        ) {
            // While loading, four shimmering rounded boxes take the place of the tiles.
            if (state.isLoading) {
                repeat(4) {
                    Box(
                        modifier = Modifier
                            .height(toWidth)
                            .clip(RoundedCornerShape(8.dp))
                            .dsShimmer(true)
                    )
                }
            } else {
                // In the loaded branch all four tiles are always emitted, whatever the counter
                // says. Each tile receives its own slice of state and a click lambda that maps to
                // a LoyaltyActions value.
                OnlineCouponQuickAccessComponent(
                    modifier = Modifier
                        .weight(1f)
                        .height(toWidth),
                    couponsOnlineInfoState = state.couponsOnlineInfoState,
                    onClickCoupons = { onAction(LoyaltyActions.OnCouponsClick) }
                )

                CodePromoQuickAccessComponent(
                    modifier = Modifier
                        .weight(1f)
                        .height(toWidth),
                    codePromoState = state.codePromoState,
                    onClickCodePromo = {
                        onAction(LoyaltyActions.OnCodePromoClick)
                    }
                )

                // The activation flag is read from state when the click happens and travels inside
                // the action.
                ChallengeFidQuickAccessComponent(
                    modifier = Modifier
                        .weight(1f)
                        .height(toWidth),
                    isChallengesFidActivated = state.isChallengeFidActivated,
                    onClickChallengesFid = {
                        onAction(
                            LoyaltyActions.OnChallengeFidClick(
                                state.isChallengeFidActivated
                            )
                        )
                    }
                )

                // The two values that StickersQuickAccessComponent passes to its click lambda are
                // ignored. Only isStickersActivated is sent, and onAction supplies the title and
                // URL from stickersInfoState.
                StickersQuickAccessComponent(
                    modifier = Modifier
                        .weight(1f)
                        .height(toWidth),
                    isStickersActivated = state.isStickersActivated,
                    stickersInfoState = state.stickersInfoState,
                    onClickStickers = { _, _ ->
                        onAction(
                            LoyaltyActions.OnMyStickersClick(
                                state.isStickersActivated
                            )
                        )
                    }
                )

                // An odd count gets a filler so the last tile keeps half the row width
                if (counter % 2 != 0) {
                    // With a count of 3, the filler follows the four tiles and is weighted like a
                    // tile at the same height.
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                            .height(toWidth)
                    )
                }
            }
        }

        // The see-all button sits below the grid, full width with 16.dp side padding, and
        // dispatches OnViewAllClick.
        ButtonComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.home_fid_see_all_advantages),
            onClick = { onAction(LoyaltyActions.OnViewAllClick) }
        )
    }
}

@Composable
private fun WithLoyaltyCard(
    modifier: Modifier = Modifier,
    state: LoyaltyBlocState,
    onAction: (LoyaltyActions) -> Unit
) {
    // Stacks a header row above the tile grid, both aligned to the start edge, inside the caller's
    // modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title is kept to one line so the tag image beside it stays on the same row.
            Text(
                text = stringResource(R.string.home_fid_advantage),
                color = colorResource(R.color.ds_grey_5),
                overflow = TextOverflow.c(),
                maxLines = 1,
                style = Title_h4
            )

            Spacer(Modifier.width(16.dp))

            // The decorative tag image has a null contentDescription, so accessibility services
            // skip it.
            Image(
                modifier = Modifier
                    .height(24.dp),
                painter = painterResource(R.drawable.ds_ic_club_tag_blue),
                contentDescription = null
            )
        }

        // Passes the grid its own modifier with 16.dp side padding, separate from the outer
        // column's modifier.
        LoyaltyQuickAccessBloc(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            state = state,
            onAction = onAction
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun WithLoyaltyCardPreview() {
    OneAppThemeM3 {
    }
}

@Composable
private fun WithoutLoyaltyCard(onAction: (LoyaltyActions) -> Unit) {
    // Padding is applied before clip and background, so the dark-blue rounded card is inset 16.dp
    // from each side. Clickable comes after clip, so the touch ripple stays inside the rounded
    // shape. A tap anywhere on the 154.dp-high banner dispatches OnCreateLoyaltyCardClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(154.dp)
            .padding(horizontal = 16.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .background(DsColor.LoyaltyDarkBlue)
            .clickable(
                onClick = {
                    onAction(LoyaltyActions.OnCreateLoyaltyCardClick)
                }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text column takes weight 1f, so it fills whatever width the 108.dp image on the
        // right leaves over. Its content is centred vertically.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(vertical = 16.dp)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // The title uses the theme's medium font size and a fixed 24.sp line height instead of
            // a text style.
            Text(
                text = stringResource(R.string.home_fid_create_card_title),
                color = DsColor.White,
                fontSize = Dimension.fontSizeM,
                fontWeight = FontWeight.c(),
                fontFamily = ubuntuFonts,
                lineHeight = 24.sp
            )

            // The call-to-action text and its arrow icon sit side by side with an 8.dp gap.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = stringResource(R.string.home_fid_create_card_cta),
                    color = DsColor.White,
                    style = BodyM
                )

                Icon(
                    modifier = Modifier
                        .size(24.dp),
                    painter = painterResource(R.drawable.ds_ic_straight_arrows_right),
                    contentDescription = null,
                    tint = DsColor.White
                )
            }
        }

        // The decorative club image is fixed at 108.dp and has no content description.
        Image(
            modifier = Modifier.size(108.dp),
            painter = painterResource(R.drawable.ds_ic_club_tag_white_with_background),
            contentDescription = null,
            contentScale = ContentScale.c()
        )
    }
}
