/*
 * Renders a titled section of coupons: a header row with an icon, a title and the coupon count,
 * then the coupons laid out by couponsFlowRow. CouponsListComponent is the entry point. It decides
 * whether to show the header and passes its data and callbacks to CouponsList, which turns the
 * optional callbacks into non-null lambdas for couponsFlowRow. No state is held here: loading
 * button ids, store flags and click handlers all come from the caller.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponState
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponStatus
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponStoreType
import com.cysanex.fid.android.coupons.smartcoupon.model.DiscountType
import com.cysanex.fid.android.coupons.coupon.CouponType
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.bodyMediumEmphasis
import com.cysanex.fid.android.design.theme.material3.labelMedium
import resources.R

/**
 * Lays out the section icon, title and count on one row, vertically centred, so icons and text of
 * different heights line up.
 */
@Composable
fun CouponSectionHeader(
    @DrawableRes sectionIcon: Int,
    sectionTitle: String,
    couponCount: Int
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier,
    ) {
        // The icon is fixed at 24dp whatever the drawable's own size. Its null contentDescription
        // makes accessibility services skip it, since the title beside it carries the meaning.
        Image(
            painter = painterResource(sectionIcon),
            contentDescription = null,
            modifier = Modifier.Companion.size(24.dp)
        )
        Text(
            text = sectionTitle,
            modifier = Modifier.padding(start = 8.dp),
            color = ColorPalette.color37,
            style = labelMedium
        )
        // Shows the count in parentheses, so a couponCount of 3 renders as "(3)". It is spaced 4dp
        // from the title, half the 8dp gap between icon and title.
        Text(
            text = "($couponCount)",
            modifier = Modifier.padding(start = 4.dp),
            color = ColorPalette.color37,
            style = bodyMediumEmphasis
        )
    }
}

/**
 * Only adapts callbacks. The required handlers are wrapped as they are. The nullable convert and
 * activate handlers are called with ?.invoke, so a null handler becomes a click that does nothing
 * instead of a crash.
 */
@Composable
fun CouponsList(
    coupons: List<CouponModel>,
    loadingButtonIds: List<String>,
    isOnStore: Boolean,
    onCouponClicked: (CouponModel) -> Unit,
    onScanBarCodeClicked: (CouponModel) -> Unit,
    onConvertClicked: ((CouponModel) -> Unit)? = null,
    onActivateCouponClicked: ((CouponModel, Boolean) -> Unit)? = null,
) {
    // Arguments are passed by position, with the activate lambda before the convert lambda, which
    // is the reverse of this function's own parameter order. Keep this order in step with
    // couponsFlowRow's parameter list when either signature changes.
    couponsFlowRow(
        coupons,
        loadingButtonIds,
        isOnStore,
        { coupon -> onCouponClicked(coupon) },
        { coupon -> onScanBarCodeClicked(coupon) },
        { coupon, activate -> onActivateCouponClicked?.invoke(coupon, activate) },
        { coupon -> onConvertClicked?.invoke(coupon) },
    )
}

/**
 * Builds the whole section inside a Column padded by 16dp. isProxiStore defaults to false, so the
 * header shows unless a caller asks otherwise. onScanBarCodeClicked defaults to an empty lambda,
 * so callers without scanning can leave it out.
 */
@Composable
fun CouponsListComponent(
    @DrawableRes sectionIcon: Int,
    sectionTitle: String,
    coupons: List<CouponModel>,
    loadingButtonIds: List<String>,
    isOnStore: Boolean,
    isProxiStore:Boolean = false,
    onCouponClicked: (CouponModel) -> Unit,
    onConvertClicked: ((CouponModel) -> Unit)? = null,
    onActivateCouponClicked: ((CouponModel, Boolean) -> Unit)? = null,
    onScanBarCodeClicked: (CouponModel) -> Unit = {},
) {

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When isProxiStore is true, both the header and its 16dp spacer are dropped and the list
        // starts at the top of the padded column. The coupons themselves are still shown.
        if (!isProxiStore){
            // The count comes from coupons.size, so it always matches the number of coupons passed
            // in, even if it is zero.
            CouponSectionHeader(sectionIcon, sectionTitle, coupons.size)
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Callbacks are forwarded by name, so the differing parameter order between the two
        // functions does not matter here.
        CouponsList(
            coupons = coupons,
            loadingButtonIds = loadingButtonIds,
            isOnStore = isOnStore,
            onCouponClicked = onCouponClicked,
            onScanBarCodeClicked = onScanBarCodeClicked,
            onConvertClicked = onConvertClicked,
            onActivateCouponClicked = onActivateCouponClicked
        )
    }
}

@Preview
@Composable
private fun CouponsListComponentPreview() {

    val coupons = listOf(
        CouponModel(
            id = "vitae",
            barCode = "ubique",
            keywords = "nunc",
            label = "eum",
            promoSupportLabel = "quod",
            conditions = "hendrerit",
            type = CouponStoreType.MARKET,
            articleIds = emptyList(),
            url = "vitae",
            content = "saperet",
            image = null,
            couponType = CouponType.ECOUPON,
            durationInDays = 3423,
            startDate = "gravida",
            endDate = null,
            discountAmount = DiscountType.AMOUNT,
            status = CouponStatus.EMITTED,
            codes = emptyList(),
            tag = null,
            validityDate = "appetere",
            couponState = CouponState.ACTIVATED,
            redemptionCode = "mauris",
            links = emptyList()
        ),
        CouponModel(
            id = "mediocritatem",
            barCode = "salutatus",
            keywords = "deserunt",
            label = "verear",
            promoSupportLabel = "hendrerit",
            conditions = "tempor",
            type = CouponStoreType.MARKET,
            articleIds = emptyList(),
            url = "noster",
            content = "habitasse",
            image = null,
            couponType = CouponType.ECOUPON,
            durationInDays = 8757,
            startDate = "mel",
            endDate = null,
            discountAmount = DiscountType.AMOUNT,
            status = CouponStatus.EMITTED,
            codes = emptyList(),
            tag = null,
            validityDate = "tincidunt",
            couponState = CouponState.ACTIVATED,
            redemptionCode = "est",
            links = emptyList()
        )
    )

    // Leaves isProxiStore at its default, so the preview shows the header with "(2)" above the two
    // sample coupons. Every handler is a no-op.
    CouponsListComponent(
        sectionIcon = R.drawable.ic_logo_carrefour,
        sectionTitle = "Dans les autres Enseigne Exemple",
        coupons = coupons,
        loadingButtonIds = emptyList(),
        isOnStore = false,
        onCouponClicked = {},
        onConvertClicked = {},
        onActivateCouponClicked = { _,_ ->},
        onScanBarCodeClicked = {}
    )
}
