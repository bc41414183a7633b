/*
 * Renders the promotion section that offers coupons still to activate as a swipeable stack or,
 * when none are left, a block with a button to show hidden coupons.
 * PromotionCouponsToActivateComponent chooses between the two, sets the titles and padding, and
 * maps stack callbacks to its own: swipes go to onCouponSwipeAction and button taps go to
 * onCouponAction. PromotionCouponsStack draws up to four layered cards, and only the first can be
 * swiped. Its activate and hide buttons record the pending action in state and then start a
 * programmatic swipe. The swipe callback reads that state to tell a tap from a drag for analytics
 * and routing.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.promotion.R
import com.cysanex.fid.android.promotion.presentation.analytics.PromotionsAnalytics
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponUIType
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.CouponComponent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponButtonAction

/**
 * Draws the first maxCards coupons layered at the same top-center spot, with later items sitting
 * behind and lower. The top card is always list[0], so once the caller drops a handled coupon from
 * the list, the next one becomes the interactive card.
 */
@Composable
private fun PromotionCouponsStack(
    list: List<CouponModel>,
    onSwipedLeft: (CouponModel) -> Unit,
    onSwipedRight: (CouponModel) -> Unit,
    onButtonAction: (CouponModel, CouponButtonAction) -> Unit,
    analytics: PromotionsAnalytics,
    maxCards: Int = 4,
    offset: Dp = 12.dp
) {
    // Density is captured here because the graphicsLayer block below needs translationY in pixels
    // rather than Dp.
    val density = LocalDensity.current
    // take() accepts shorter lists, so two coupons draw only two cards and an empty list draws
    // nothing.
    val visibleCards = list.take(maxCards)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        visibleCards.forEachIndexed { index, couponModel ->
            val isTop = index == 0

            // zIndex is maxCards minus index, giving 4 for the top card and 1 for the fourth. This
            // lets the first card, emitted first in the Box, still draw above the others.
            val cardModifier = Modifier
                .graphicsLayer {
                    // Each step back narrows the card by 5 percent: index 0 keeps 1.0 and index 3
                    // gets 0.85. Only scaleX changes, so card height is untouched.
                    val scale = 1f - (0.05f * index)
                    scaleX = scale
                    // Each card shifts down by offset times its index, e.g. 12dp × 3 = 36dp for
                    // the fourth card, so the edges of the cards behind show below the top one.
                    translationY = with(density) { (offset * index).toPx() }
                }
                .zIndex((maxCards - index).toFloat())
                .fillMaxWidth()

            // Cards behind the top one are display-only: their action lambda is empty, so their
            // buttons do nothing until the card reaches the top.
            if (!isTop) {
                Box(modifier = cardModifier, contentAlignment = Alignment.Center) {
                    CouponComponent(
                        couponModel,
                        false,
                        true,
                        false,
                        StoreType.MARKET,
                        false,
                        true
                    ) {}
                }
            } else {

                // These two flags survive recomposition and link a button tap to the swipe
                // callback that follows it. Both are set together before a programmatic swipe and
                // cleared together once it is handled.
                var isButtonAction by remember { mutableStateOf(false) }
                var pendingButtonAction by remember { mutableStateOf<CouponButtonAction?>(null) }

                // The callback is rebuilt only when one of its four keys changes. It reads the
                // flags through their state delegates, so it sees their values at swipe time, not
                // at creation.
                val onSwipeAction = remember(analytics, onButtonAction, onSwipedLeft, onSwipedRight) {
                    val onSwiped: suspend (SwipeDirection, CouponModel) -> Unit = { action, coupon ->
                        if (isButtonAction && pendingButtonAction != null) {
                            // A swipe started by a button is reported with the "clic" source and
                            // sent to onButtonAction instead of the swipe callbacks, so a card
                            // moved by a tap counts as a tap rather than a drag.
                            when (pendingButtonAction) {
                                CouponButtonAction.ACTIVATE -> {
                                    analytics.sendPromotionCouponActivation(coupon.coreproId, "clic")
                                    onButtonAction(coupon,CouponButtonAction.ACTIVATE)
                                }
                                CouponButtonAction.HIDE -> {
                                    analytics.sendPromotionCouponMask(coupon.coreproId, "clic")
                                    onButtonAction(coupon,CouponButtonAction.HIDE)
                                }
                                else -> {
                                    //do nothing
                                }
                            }
                            // Clearing both flags lets the next swipe, dragged or tapped, start
                            // clean; if they stayed set, a later drag would be routed as a button
                            // action.
                            isButtonAction = false
                            pendingButtonAction = null
                        } else {
                            // Gestion du swipe normal
                            when (action) {
                                // A drag to the left hides the coupon and a drag to the right
                                // activates it, each reported with the "swipe" source.
                                SwipeDirection.LEFT -> {
                                    analytics.sendPromotionCouponMask(coupon.coreproId, "swipe")
                                    onSwipedLeft(coupon)
                                }
                                SwipeDirection.RIGHT -> {
                                    analytics.sendPromotionCouponActivation(coupon.coreproId, "swipe")
                                    onSwipedRight(coupon)
                                }
                            }
                        }
                    }
                    onSwiped
                }

                // The swipe state is built from this card's coupon and the callback above.
                // cardState.swipe in the buttons below drives the same state, so a tap ends in
                // onSwipeAction just as a drag does.
                val cardState = rememberSwipeCardState(
                    data = couponModel,
                    onSwiped = onSwipeAction,
                )

                SwipeCard(
                    modifier = cardModifier,
                    state = cardState
                ) { coupon ->
                    CouponComponent(
                        coupon,
                        false,
                        true,
                        false,
                        StoreType.MARKET,
                        false,
                        true
                    ) { action ->
                        when (action) {
                            // Activate maps to a right swipe and hide to a left one, matching the
                            // drag directions. The flags are set before swipe() so the callback
                            // finds them when the swipe completes.
                            CouponButtonAction.ACTIVATE -> {
                                isButtonAction = true
                                pendingButtonAction = CouponButtonAction.ACTIVATE
                                cardState.swipe(SwipeDirection.RIGHT)
                            }
                            CouponButtonAction.HIDE -> {
                                isButtonAction = true
                                pendingButtonAction = CouponButtonAction.HIDE
                                cardState.swipe(SwipeDirection.LEFT)
                            }
                            else -> {
                                //nothing to do
                            }
                        }
                    }
                }
            }
        }
    }
}




/**
 * Shows the coupon stack when any coupon is visible. Otherwise it shows the hidden-coupons block
 * if showHiddenButton is true, and renders nothing when the list is empty and that flag is false.
 */
@Composable
fun PromotionCouponsToActivateComponent(
    modifier: Modifier? = Modifier,
    visibleCoupons: List<CouponModel>,
    showHiddenButton: Boolean,
    onCouponAction: (coupon: CouponModel, action: CouponButtonAction) -> Unit,
    onCouponSwipeAction: (coupon: CouponModel, action: CouponButtonAction) -> Unit,
    onShowHiddenCouponsClick: () -> Unit,
    analytics: PromotionsAnalytics,
) {
    // A null modifier falls back to a plain Modifier, so the padding chain below always has a
    // receiver.
    val commonModifier = modifier ?: Modifier
    if (visibleCoupons.isNotEmpty()) {
        // Bottom padding grows with the stack depth: 1 or 2 coupons give 0dp, 3 give 12dp, and 4
        // or more give 24dp, since the stack never shows more than four cards.
        val bottomPadding = when (visibleCoupons.size) {
            1, 2 -> 0.dp   // pas d'effet empilement, pas d'espace supplémentaire
            3 -> 12.dp     // petit effet visible
            else -> 24.dp  // stack complet, donner de l’air
        }
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = commonModifier
                .fillMaxWidth().padding(top = 32.dp, bottom = bottomPadding)
        ) {
            // Exactly one coupon uses the singular title; any other count uses the second title,
            // formatted with the count, e.g. 3.
            Text(
                text = if (visibleCoupons.size == 1) {
                    stringResource(R.string.coupons_store_section_to_activate_title_one)
                } else stringResource(R.string.coupons_store_section_to_activate_title, visibleCoupons.size),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = DsColor.mainPrimary,
                textAlign = TextAlign.Center,
                style = title_h4
            )

            Text(
                text = stringResource(R.string.coupons_store_section_to_activate_subtitle),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = DsColor.mainPrimary,
                textAlign = TextAlign.Center,
                style = title_h4
            )


            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // Swipe directions become button actions here: left becomes HIDE and right becomes
                // ACTIVATE on onCouponSwipeAction, while button taps pass through unchanged to
                // onCouponAction.
                PromotionCouponsStack(
                    list = visibleCoupons,
                    onSwipedLeft = { coupon -> onCouponSwipeAction(coupon, CouponButtonAction.HIDE) },
                    onSwipedRight = { coupon -> onCouponSwipeAction(coupon, CouponButtonAction.ACTIVATE) },
                    onButtonAction = { coupon, action -> onCouponAction(coupon, action)},
                    analytics = analytics
                )
            }
        }
    } else if (showHiddenButton) {
        // Reached only with an empty coupon list, so the stack and this block never show together.
        PromotionReviewHiddenCouponButtonComponent(analytics, onShowHiddenCouponsClick)
    }
}

/**
 * Preview with four coupons, so the stack shows its full depth and the 24dp bottom padding.
 * Callbacks are empty and analytics uses the EMPTY instance.
 */
@Preview
@Composable
private fun PromotionCouponsToActivateComponentPreview() {
    OneAppThemeM3 {
        Box(modifier = Modifier
            .wrapContentHeight()
            .background(DsColor.backgroundPromotion), contentAlignment = Alignment.Center){
            PromotionCouponsToActivateComponent(
                modifier = Modifier.height(400.dp),
                visibleCoupons = listOf(
                    CouponModel(
                        coreproId = "1",
                        description = "Offre valable sur les produits frais",
                        descriptionField = "10€ offerts dès 50€ d'achat",
                        discountAmount = 10.0,
                        couponUItype = CouponUIType.BA
                    ),
                    CouponModel(
                        coreproId = "2",
                        description = "Valable sur les produits d'entretien",
                        descriptionField = "15% crédités sur votre carte",
                        discountAmount = 15.0,
                        couponUItype = CouponUIType.BR
                    ),
                    CouponModel(
                        coreproId = "3",
                        description = "Préparez-vous à profiter d'une super offre sur les produits bio",
                        descriptionField = "20% bientôt disponibles",
                        discountAmount = 15.0,
                        couponUItype = CouponUIType.BR
                    ),
                    CouponModel(
                        coreproId = "4",
                        description = "Préparez-vous à profiter d'une super offre sur les produits bio",
                        descriptionField = "20% bientôt disponibles",
                        discountAmount = 20.0,
                        couponUItype = CouponUIType.BR
                    )
                ),
                showHiddenButton = false,
                onCouponAction = { _, _ -> },
                onCouponSwipeAction = { _, _ -> },
                onShowHiddenCouponsClick = {},
                analytics = PromotionsAnalytics.Companion.EMPTY
            )
        }
    }
}


/**
 * After a tap, the button is replaced by a progress indicator for as long as this composable stays
 * in composition, so it cannot be tapped twice. Nothing here resets the flag.
 */
@Composable
internal fun PromotionReviewHiddenCouponButtonComponent(
    analytics: PromotionsAnalytics,
    onShowHiddenCouponsClick: () -> Unit,
) {
    var buttonClicked by remember { mutableStateOf(false) }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp)
    ) {

        Text(
            text = stringResource(R.string.coupons_ready_activated_title),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = DsColor.mainPrimary,
            textAlign = TextAlign.Center,
            style = title_h4
        )

        Text(
            text = stringResource(R.string.coupons_ready_activated_subtitle),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = DsColor.mainPrimary,
            textAlign = TextAlign.Center,
            style = title_h4
        )

        Spacer(Modifier.height(16.dp))

        if (buttonClicked) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = DsColor.black,
                strokeWidth = 2.dp
            )
        } else {
            // The flag is set before the analytics event and the callback run, so the next
            // recomposition shows the spinner whatever the callback does.
            Button(
                onClick = {
                    buttonClicked = true
                    analytics.sendPromotionShowHiddenCoupon()
                    onShowHiddenCouponsClick()
                },
                modifier = Modifier
                    .padding(16.dp)
                    .wrapContentWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = DsColor.white,
                    contentColor = DsColor.black,
                ),
                border = BorderStroke(1.dp, DsColor.black)
            ) {
                Text(
                    text = "BACK-OFFICE only"
                )
            }
        }
    }
}

/**
 * Preview of the hidden-coupons block alone, centered on the promotion background with a no-op
 * click and EMPTY analytics.
 */
@Preview
@Composable
private fun PromotionReviewHiddenCouponButtonComponentPreview() {
    OneAppThemeM3 {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DsColor.backgroundPromotion),
            contentAlignment = Alignment.Center
        ) {
            PromotionReviewHiddenCouponButtonComponent(
                analytics = PromotionsAnalytics.Companion.EMPTY,
                onShowHiddenCouponsClick = {}
            )
        }
    }
}
