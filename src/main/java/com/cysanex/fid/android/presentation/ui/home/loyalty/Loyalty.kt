/*
 * Draws the loyalty section of the home and store screens in Jetpack Compose, choosing from the
 * card state whether to show nothing, a create-card banner or the full loyalty block. Every tap in
 * the subviews is reported as a LoyaltyAction to one actioner lambda built in Loyalty, which maps
 * each action to one of the caller's callbacks and converts the balance to hundredths on the way.
 * The full block stacks a title row, a balance banner, a coupons and stickers column beside a
 * challenge column, and, on the home page only, a button that shows the card. The subviews keep no
 * state of their own: they read the balance, coupons and stickers states passed down, show a dash
 * for a balance or coupon count not in Success, and hide the stickers image unless sticker info is
 * present.
 */
package com.cysanex.fid.android.presentation.ui.home.loyalty

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.design.components.compose.BannerComponent
import com.cysanex.fid.android.design.components.compose.ButtonComponent
import com.cysanex.fid.android.design.theme.Spacing
import com.cysanex.fid.android.design.theme.Theme
import com.cysanex.fid.android.design.theme.highlight
import com.cysanex.fid.android.design.theme.link
import com.cysanex.fid.android.presentation.viewmodels.home.state.CouponsInfoState
import com.cysanex.fid.android.presentation.viewmodels.home.state.LoyaltyBalanceState
import com.cysanex.fid.android.presentation.viewmodels.home.state.LoyaltyCardState
import com.cysanex.fid.android.presentation.viewmodels.home.state.StickersInfoState
import com.cysanex.fid.android.shared.extension.toPriceString
import com.skydoves.landscapist.glide.GlideImage
import kotlin.math.round

/**
 * Entry point for the section. Loading draws nothing, and NoCard draws the create-card banner. For
 * a Card, PASS and FID draw the full block, NOT_EXIST draws the create-card banner, and any other
 * card type draws nothing.
 */
@Composable
fun Loyalty(
    loyaltyCardState: LoyaltyCardState,
    loyaltyBalanceState: LoyaltyBalanceState,
    couponsInfoState: CouponsInfoState,
    stickersInfoState: StickersInfoState,
    loyaltyView: LoyaltyView,
    onViewAllClick: () -> Unit,
    onSeeLoyaltyCardClick: () -> Unit,
    onLoyaltyBalanceClick: (zeroTwoDecimals: Int) -> Unit,
    onCouponsClick: () -> Unit,
    onCodePromoClick: () -> Unit = {},
    onCreateLoyaltyCardClick: () -> Unit,
    onChallengeFidClick: () -> Unit,
    onMyStickersClick: (id: String, name: String) -> Unit
) {
    // Single dispatcher handed to every subview, so the subviews never see the caller's callbacks.
    // For a balance click, a balance of 12.5 becomes round(1250.0) = 1250 before it reaches
    // onLoyaltyBalanceClick.
    val actioner: (LoyaltyAction) -> Unit = {
        when (it) {
            is LoyaltyAction.LoyaltyBalanceClick -> {
                // Rounded so that binary fractions like 0.29 give 29 and not 28
                onLoyaltyBalanceClick(round(it.balance * 100).toInt())
            }
            LoyaltyAction.ViewAll -> {
                onViewAllClick()
            }
            LoyaltyAction.SeeLoyaltyCard -> {
                onSeeLoyaltyCardClick()
            }
            LoyaltyAction.Coupons -> {
                onCouponsClick()
            }
            LoyaltyAction.PromotionCode -> {
                onCodePromoClick()
            }
            LoyaltyAction.CreateLoyaltyCard -> {
                onCreateLoyaltyCardClick()
            }
            LoyaltyAction.ChallengeFid -> {
                onChallengeFidClick()
            }
            // The MyStickers action comes only from the sticker image, and that image is drawn
            // only when stickersInfoState is StickersInfo, so id and name are read from that
            // state.
            LoyaltyAction.MyStickers -> {
                with(stickersInfoState as StickersInfoState.StickersInfo) {
                    onMyStickersClick(this.id, this.name)
                }
            }
        }
    }

    when (loyaltyCardState) {
        LoyaltyCardState.Loading -> {
            // do nothing
        }
        is LoyaltyCardState.Card -> {
            when (loyaltyCardState.card.type) {
                LoyaltyCardType.PASS, LoyaltyCardType.FID -> {
                    // isPass is true only for PASS cards, and LoyaltyBalance uses it to pick the
                    // pass icon instead of the loyalty card icon.
                    WithLoyaltyCard(
                        loyaltyView = loyaltyView,
                        loyaltyBalanceState,
                        couponsInfoState,
                        stickersInfoState,
                        loyaltyCardState.card.type == LoyaltyCardType.PASS,
                        actioner = actioner
                    )
                }
                LoyaltyCardType.NOT_EXIST -> {
                    WithoutLoyaltyCard(actioner)
                }
                else -> {}
            }
        }
        LoyaltyCardState.NoCard -> {
            WithoutLoyaltyCard(actioner)
        }
    }
}

@Composable
private fun WithLoyaltyCard(
    loyaltyView: LoyaltyView,
    loyaltyBalanceState: LoyaltyBalanceState,
    couponsInfoState: CouponsInfoState,
    stickersInfoState: StickersInfoState,
    isPass: Boolean,
    actioner: (LoyaltyAction) -> Unit
) {
    // White container with asymmetric padding, 8dp on top and 16dp below, that holds the grey
    // separator, the title row and the view-specific content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 8.dp, bottom = 16.dp)
    ) {
        // An 8dp full-width grey band at the top of the block that separates it visually from
        // whatever is drawn above.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(colorResource(id = R.color.ds_grey_80)))
        TitleAndSeeAll(actioner, loyaltyView)
        // Both views share the balance, coupons, stickers and challenge layout. The Store view
        // uses a different coupons title and has no show-card button.
        when (loyaltyView) {
            is LoyaltyView.HomePage -> {
                HomePageLoyaltyView(
                    loyaltyBalanceState,
                    couponsInfoState,
                    stickersInfoState,
                    isPass,
                    actioner = actioner
                )
            }
            is LoyaltyView.Store -> {
                StoreHomePageLoyaltyView(
                    loyaltyBalanceState,
                    couponsInfoState,
                    stickersInfoState,
                    isPass,
                    actioner = actioner
                )
            }
        }
    }
}

@Composable
private fun WithoutLoyaltyCard(actioner: (LoyaltyAction) -> Unit) {
    // Shown both for NoCard and for a card of type NOT_EXIST; its only interaction sends
    // CreateLoyaltyCard.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(vertical = 8.dp)
    ) {
        // No card
        BannerComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 6.dp, bottom = 8.dp),
            title = stringResource(id = R.string.home_fid_create_card),
            actionIconResId = R.drawable.ds_ic_card_fid,
            containerColor = colorResource(id = R.color.ds_grey_80),
            onClick = { actioner(LoyaltyAction.CreateLoyaltyCard) }
        )
    }

}

/**
 * The balance banner spans the full width. Below it, a row splits into two equal halves, and then
 * comes the full-width show-card button.
 */
@Composable
private fun HomePageLoyaltyView(
    loyaltyBalanceState: LoyaltyBalanceState,
    couponsInfoState: CouponsInfoState,
    stickersInfoState: StickersInfoState,
    isPass: Boolean,
    actioner: (LoyaltyAction) -> Unit
) {
    // Balance
    LoyaltyBalance(loyaltyBalanceState, actioner = actioner, isPass)
    // Coupons & FIDChallenge
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 16.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // Left half, weighted 1f against the challenge column's 1f so each takes half the row. The
        // 8dp end padding here and the 8dp start padding on the right column make a 16dp gap
        // between them.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
        ) {
            // Coupons
            Coupons(
                stringResource(id = R.string.loyalty_coupons_home_title),
                couponsInfoState,
                actioner
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The smart cast to StickersInfo gives access to imageUrl; for any other stickers
            // state the left column holds only coupons and the spacer.
            if (stickersInfoState is StickersInfoState.StickersInfo) {
                MyStickers(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.medium, bottom = Spacing.medium),
                    stickersImageUrl = stickersInfoState.imageUrl,
                    actioner = actioner
                )
            }
        }

        // FIDChallenge
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
        ) {
            ChallengeFid(actioner)
        }
    }
    // See loyalty card
    ButtonComponent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        onClick = { actioner(LoyaltyAction.SeeLoyaltyCard) },
        label = stringResource(id = R.string.home_display_card),
        iconId = R.drawable.ds_ic_code_bar
    )
}

/**
 * Same layout as HomePageLoyaltyView, but with the store coupons title and without the show-card
 * button at the bottom.
 */
@Composable
private fun StoreHomePageLoyaltyView(
    loyaltyBalanceState: LoyaltyBalanceState,
    couponsInfoState: CouponsInfoState,
    stickersInfoState: StickersInfoState,
    isPass: Boolean,
    actioner: (LoyaltyAction) -> Unit
) {
    // Balance
    LoyaltyBalance(loyaltyBalanceState, actioner = actioner, isPass)
    // Coupons & FIDChallenge
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 16.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // Left half of the row, laid out the same way as on the home page, with equal weight and
        // an 8dp inner gap.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
        ) {
            // Coupons
            Coupons(
                stringResource(id = R.string.loyalty_coupons_store_magasin_title),
                couponsInfoState,
                actioner
            )
            Spacer(modifier = Modifier.height(16.dp))

            // The sticker image is drawn only when sticker info exists, and that in turn is what
            // allows the MyStickers cast in the dispatcher.
            if (stickersInfoState is StickersInfoState.StickersInfo) {
                MyStickers(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.medium, bottom = Spacing.medium),
                    stickersInfoState.imageUrl,
                    actioner
                )
            }
        }

        // FIDChallenge
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
        ) {
            ChallengeFid(actioner)
        }
    }
}

@Composable
private fun MyStickers(
    modifier: Modifier = Modifier,
    stickersImageUrl: String,
    actioner: (LoyaltyAction) -> Unit
) {
    // Glide loads the image from the URL; the whole image is the tap target and sends MyStickers.
    GlideImage(
        modifier = modifier.clickable {
            actioner(LoyaltyAction.MyStickers)
        },
        imageModel = stickersImageUrl
    )
}

@Composable
private fun TitleAndSeeAll(actioner: (LoyaltyAction) -> Unit, loyaltyView: LoyaltyView) {
    // SpaceBetween pushes the title to the start and the see-all link to the end, and both are
    // centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier.align(Alignment.CenterVertically)
        ) {
            Title()
        }
        Column(
            modifier = Modifier.align(Alignment.CenterVertically)
        ) {
            // The label reads "see all" in the Store view and "see more" on the home page, and
            // both send ViewAll. The padding before clickable sits outside the tap area, while the
            // padding after it widens the tappable region by 8dp on each side.
            Text(
                text = when (loyaltyView) {
                    is LoyaltyView.Store -> {
                        stringResource(R.string.department_see_all)
                    }
                    is LoyaltyView.HomePage -> {
                        stringResource(R.string.department_see_more)
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .clickable { actioner(LoyaltyAction.ViewAll) }
                    .padding(8.dp),
                color = colorResource(id = R.color.ds_primary),
                style = MaterialTheme.typography.link
            )
        }
    }
}

@Composable
private fun Title() {
    // The section heading is a fixed string resource, body1 style enlarged to 20sp, and inset 16dp
    // to line up with the banners below.
    Text(
        text = stringResource(id = R.string.home_fid_advantage),
        modifier = Modifier
            .padding(start = 16.dp)
            .padding(vertical = 8.dp),
        color = colorResource(id = R.color.ds_grey_5),
        style = MaterialTheme.typography.body1,
        fontSize = 20.sp
    )
}

@Composable
private fun LoyaltyBalance(loyaltyBalanceState: LoyaltyBalanceState, actioner: (LoyaltyAction) -> Unit, isPass: Boolean) {
    // Balance banner. When the state is Success it shows the formatted price with a euro sign;
    // otherwise it shows a plain dash in brand blue.
    BannerComponent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 6.dp),
        title = stringResource(id = R.string.loyalty_balance_home_title),
        actionContent = when (loyaltyBalanceState) {
            is LoyaltyBalanceState.Success -> {
                { Price(price = loyaltyBalanceState.balance.toPriceString(), colorId = R.color.ds_brand_blue) }
            }
            else -> {
                { Text(text = "-", color = colorResource(id = R.color.ds_brand_blue)) }
            }
        },
        actionIconResId = if(isPass == true) R.drawable.ds_ic_card_pass else R.drawable.ds_ic_card_fid,
        containerColor = colorResource(id = R.color.ds_grey_blue),
        onClick = {
            if (loyaltyBalanceState is LoyaltyBalanceState.Success) {
                // Passes the raw balance; the dispatcher turns it into an integer count of
                // hundredths.
                actioner(LoyaltyAction.LoyaltyBalanceClick(loyaltyBalanceState.balance))
            }
        }
    )
}

@Composable
private fun Coupons(
    couponTitle: String,
    couponsInfoState: CouponsInfoState,
    actioner: (LoyaltyAction) -> Unit
) {
    // Builds the count as text. A Success state with a null coupon list counts as 0, so three
    // coupons gives "3", null gives "0", and any state other than Success gives "-".
    val couponCount = when (couponsInfoState) {
        is CouponsInfoState.Success -> {
            (couponsInfoState.data.coupons ?: emptyList()).size.toString()
        }
        else -> "-"
    }

    // The whole banner is the tap target and sends Coupons whatever the state, including when the
    // count shows "-".
    BannerComponent(
        modifier = Modifier
            .fillMaxWidth(),
        title = couponTitle,
        actionContent = {
            Text(
                text = couponCount,
                color = colorResource(id = R.color.ds_brand_blue),
                style = MaterialTheme.typography.highlight,
                fontWeight = FontWeight.Bold
            )
        },
        actionIconResId = R.drawable.ds_ic_promo,
        containerColor = colorResource(id = R.color.ds_grey_80),
        onClick = { actioner(LoyaltyAction.Coupons) }
    )
}

@Composable
private fun ChallengeFid(actioner: (LoyaltyAction) -> Unit) {
    // Challenge banner with a fixed grey label in place of live data; a tap sends ChallengeFid.
    BannerComponent(
        modifier = Modifier
            .fillMaxWidth(),
        title = stringResource(id = R.string.loyalty_challenge_fid_title),
        actionContent = {
            Text(
                text = "Nov 2021",
                color = colorResource(id = R.color.ds_grey_5),
                style = MaterialTheme.typography.highlight,
                fontWeight = FontWeight.Bold
            )
        },
        actionIconResId = R.drawable.ds_ic_challenge_fid,
        containerColor = colorResource(id = R.color.ds_grey_80),
        onClick = { actioner(LoyaltyAction.ChallengeFid) }
    )
}

@Composable
private fun Price(price: String, @ColorRes colorId: Int) {
    // Draws the amount in h5 and the euro sign in body1; alignByBaseline keeps both on one text
    // baseline despite their different sizes.
    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            modifier = Modifier
                .alignByBaseline(),
            text = price,
            color = colorResource(id = colorId),
            style = MaterialTheme.typography.h5
        )
        Text(
            modifier = Modifier
                .alignByBaseline(),
            text = "€",
            color = colorResource(id = colorId),
            style = MaterialTheme.typography.body1
        )
    }
}

@Composable
private fun PromotionCode(actioner: (LoyaltyAction) -> Unit) {
    // Promotion-code banner with a fixed label string; a tap sends PromotionCode, which the
    // dispatcher maps to onCodePromoClick.
    BannerComponent(
        modifier = Modifier
            .fillMaxWidth(),
        title = stringResource(id = R.string.loyalty_promo_code_home_title),
        actionContent = {
            Text(
                text = "PK768879",
                color = colorResource(id = R.color.ds_grey_5),
                style = MaterialTheme.typography.body1
            )
        },
        actionIconResId = R.drawable.ds_ic_promotion_code,
        containerColor = colorResource(id = R.color.ds_grey_80),
        onClick = { actioner(LoyaltyAction.PromotionCode) }
    )
}

/**
 * Design-time preview of the title row in the HomePage variant with a no-op actioner, drawn on a
 * white background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun TitleAndSeeAllPreview() {
    Theme {
        TitleAndSeeAll(actioner = {}, loyaltyView = LoyaltyView.HomePage)
    }
}

@Preview
@Composable
private fun WithoutLoyaltyCardPreview() {
    // Design-time preview of the create-card banner wrapped in the app theme.
    Theme {
        WithoutLoyaltyCard(actioner = {})
    }
}
