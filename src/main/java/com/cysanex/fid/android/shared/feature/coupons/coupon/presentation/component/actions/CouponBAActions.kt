/*
 * Picks and draws the action buttons under a BA coupon card. CouponBAActions passes its flags to
 * BABRCouponActions, which runs one when-chain and shows the first branch that matches. The
 * branches are, in order: a view-products button when isLoading is false; a convert button for a
 * card or basket coupon in a PROXI store that can convert; the activated-coupon slot for coupons
 * on card, in basket, pending or activated; and otherwise the non-activated actions.
 * CouponBAActions fills the activated slot with BAActivatedCouponActions through a composable
 * lambda. Every click reports a CouponButtonAction through the single onAction callback.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponState
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStatus
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponUIType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.DiscountType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.Image
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.ReimbursementType
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.base.CouponButton

/**
 * Entry point for BA coupons. isHidden is read only by the activated slot, so it is not passed to
 * BABRCouponActions but captured in the lambda below.
 */
@Composable
fun CouponBAActions(
    couponModel: CouponModel,
    isActivated: Boolean,
    isLoading: Boolean,
    isEnabled: Boolean,
    storeType: StoreType,
    canConvert: Boolean,
    isPromotion: Boolean,
    isSecondary: Boolean,
    isDisabled: Boolean,
    isHidden: Boolean,
    onAction: (CouponButtonAction) -> Unit
) {
    // The lambda gets isActivated and the handler back from BABRCouponActions. isSecondary,
    // isDisabled and isHidden reach it by closure, so the slot sees the same values this function
    // was called with.
    BABRCouponActions(
        couponModel = couponModel,
        isActivated = isActivated,
        isLoading = isLoading,
        isEnabled = isEnabled,
        storeType = storeType,
        canConvert = canConvert,
        isPromotion = isPromotion,
        isSecondary = isSecondary,
        isDisabled = isDisabled,
        onAction = onAction,
        activatedCouponActions = { isActivatedInternal, actionHandler ->
            BAActivatedCouponActions(
                isActivated = isActivatedInternal,
                isSecondary = isSecondary,
                isDisabled = isDisabled,
                isHidden = isHidden,
                onAction = actionHandler
            )
        }
    )
}

/**
 * Holds the branch selection and leaves the activated-coupon content to the caller through
 * activatedCouponActions, which it calls with isActivated and onAction. Only one branch is drawn
 * per composition and the first match wins, so reordering the branches changes which buttons a
 * coupon gets.
 */
@Composable
fun BABRCouponActions(
    couponModel: CouponModel,
    isActivated: Boolean,
    isLoading: Boolean,
    isEnabled: Boolean,
    storeType: StoreType,
    canConvert: Boolean,
    isPromotion: Boolean,
    isSecondary: Boolean,
    isDisabled: Boolean,
    onAction: (CouponButtonAction) -> Unit,
    activatedCouponActions: @Composable (Boolean, (CouponButtonAction) -> Unit) -> Unit
) {
    // Coupon already on the card, in the basket, pending or activated
    val isCouponActivated = couponModel.status in listOf(CouponStatus.LOADEDTOCARD, CouponStatus.INBASKET) ||
        couponModel.couponState in listOf(CouponState.PENDING, CouponState.ACTIVATED)
    // Order matters. A LOADEDTOCARD coupon in a PROXI store with canConvert and isEnabled true and
    // isDisabled false also satisfies isCouponActivated. It gets the convert button only because
    // that test is checked first.
    when {
        // Checked before any status test. With isLoading false, the coupon's status, couponState,
        // store type and conversion flags have no effect on what is drawn.
        !isLoading -> {
            ViewProductSelectionButton(
                onClick = { onAction(CouponButtonAction.VIEW_PRODUCTS) },
                promotions = isDisabled,
                loading = isActivated
            )
        }
        // All five conditions must hold. couponState is not read here, so a coupon that is PENDING
        // or ACTIVATED only by couponState, with a status other than LOADEDTOCARD or INBASKET,
        // never gets the convert button.
        couponModel.status in listOf(CouponStatus.LOADEDTOCARD, CouponStatus.INBASKET) &&
            storeType == StoreType.PROXI && canConvert && isEnabled && !isDisabled -> {
            // The branch requires isDisabled to be false, so highlighted always receives false
            // here.
            ConvertButton(
                onClick = { onAction(CouponButtonAction.CONVERT) },
                highlighted = isDisabled,
                loading = isActivated
            )
        }
        // Reached by activated coupons that failed the conversion test, for example LOADEDTOCARD
        // in a MARKET store, or in a PROXI store with canConvert false.
        isCouponActivated -> {
            // isActivated is forwarded unchanged to the slot, unlike the negated value the
            // non-activated branch passes.
            activatedCouponActions(isActivated, onAction)
        }
        // isLoading is always true at this point, so this branch takes every coupon that is not
        // activated and was not offered conversion. isActivated is the buttons' loader, as for the
        // buttons above: they are enabled while it is off.
        isLoading -> {
            // The arguments are positional, so their order must match the parameter order of
            // NonActivatedCouponActions. isPromotion is read only in this branch.
            NonActivatedCouponActions(!isActivated, isSecondary, isPromotion, isDisabled, onAction)
        }
        else -> {}
    }
}

/**
 * Content of the activated slot for BA coupons. When isSecondary is true it shows no buttons at
 * all. Otherwise ActivatedCouponActions draws its own buttons and receives a lambda; it calls the
 * lambda with a modifier to add the extra view-conditions button.
 */
@Composable
private fun BAActivatedCouponActions(
    isActivated: Boolean,
    isSecondary: Boolean,
    isDisabled: Boolean,
    isHidden: Boolean,
    onAction: (CouponButtonAction) -> Unit
) {
    when (isSecondary) {
        true -> {
            // A white block with a fixed 73 dp height takes the buttons' place, so the card keeps
            // a bottom area but offers no action.
            Box(Modifier.fillMaxWidth().height(73.dp).background(DsColor.white))
        }
        false -> {
            // isLocked is always false here. isDisabled selects the compact form, and isHidden is
            // passed on as isAdded.
            ActivatedCouponActions(
                isLocked = false,
                isCompact = isDisabled,
                onAction = onAction,
                isAdded = isHidden
            ) { modifier ->
                if (isDisabled.not()) {
                    // Drawn only when isDisabled is false, so isCompact always receives false
                    // here. With isDisabled true the lambda draws nothing, and only the buttons of
                    // ActivatedCouponActions remain. The modifier handed in by
                    // ActivatedCouponActions is applied unchanged.
                    CouponButton(
                        onClick = { onAction(CouponButtonAction.VIEW_CONDITIONS) },
                        icon = ImageVector.vectorResource(R.drawable.ds_ic_eye),
                        text = stringResource(R.string.coupons_view_conditions),
                        modifier = modifier,
                        containerColor = Color.White,
                        contentColor = DsColor.primary,
                        isLoading = isActivated,
                        action = CouponButtonAction.VIEW_CONDITIONS,
                        isCompact = isDisabled
                    )
                }
            }
        }
    }
}

/**
 * LOADEDTOCARD in a MARKET store fails the conversion test, so isCouponActivated selects the
 * activated slot. With isSecondary and isDisabled false, that slot shows the view-conditions
 * button.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCouponBAActionsActivated() {
    CouponBAActions(
        couponModel = CouponModel(
            image = Image("https://images.example/medias/", "5fd3aa38f25833f084aced240fd20992", "SAUCE PANZANI.jpg"),
            requirements = "25% cr\u00e9dit\u00e9s sur votre carte fid\u00e9lit\u00e9",
            description = "Pour l'achat d'un produit de la s\u00e9lection bio",
            couponUItype = CouponUIType.BA,
            reimbursementType = ReimbursementType.DEFERRED.label,
            validityStartDate = "2024-03-23",
            validityEndDate = "2024-12-31",
            status = CouponStatus.LOADEDTOCARD,
            discountType = DiscountType.PERCENT,
            discountPercent = 25.0,
            storeType = CouponStoreType.HYPER
        ),
        isActivated = false,
        isLoading = true,
        isEnabled = true,
        storeType = StoreType.MARKET,
        canConvert = false,
        isPromotion = false,
        isSecondary = false,
        isDisabled = false,
        isHidden = false,
        onAction = {}
    )
}

/**
 * EMITTED fails the status part of isCouponActivated, so the activated slot is used only if the
 * model's default couponState is PENDING or ACTIVATED. Otherwise NonActivatedCouponActions is
 * drawn with isPromotion true.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCouponBAActionsDisabled() {
    CouponBAActions(
        couponModel = CouponModel(
            image = Image("https://images.example/medias/", "5fd3aa38f25833f084aced240fd20992", "SAUCE PANZANI.jpg"),
            requirements = "25% cr\u00e9dit\u00e9s sur votre carte fid\u00e9lit\u00e9",
            description = "Pour l'achat d'un produit de la s\u00e9lection bio",
            couponUItype = CouponUIType.BA,
            reimbursementType = ReimbursementType.DEFERRED.label,
            validityStartDate = "2024-03-23",
            validityEndDate = "2024-12-31",
            status = CouponStatus.EMITTED,
            discountType = DiscountType.PERCENT,
            discountPercent = 25.0,
            storeType = CouponStoreType.HYPER
        ),
        isActivated = false,
        isLoading = true,
        isEnabled = true,
        storeType = StoreType.MARKET,
        canConvert = false,
        isPromotion = true,
        isSecondary = false,
        isDisabled = false,
        isHidden = false,
        onAction = {}
    )
}

/**
 * Differs from the previous preview in isEnabled false and isPromotion false. isEnabled is read
 * only by the conversion test, which already fails here on status and on the MARKET store type, so
 * isEnabled does not change the branch.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCouponBAActionsHidden() {
    CouponBAActions(
        couponModel = CouponModel(
            image = Image("https://images.example/medias/", "5fd3aa38f25833f084aced240fd20992", "SAUCE PANZANI.jpg"),
            requirements = "25% cr\u00e9dit\u00e9s sur votre carte fid\u00e9lit\u00e9",
            description = "Pour l'achat d'un produit de la s\u00e9lection bio",
            couponUItype = CouponUIType.BA,
            reimbursementType = ReimbursementType.DEFERRED.label,
            validityStartDate = "2024-03-23",
            validityEndDate = "2024-12-31",
            status = CouponStatus.EMITTED,
            discountType = DiscountType.PERCENT,
            discountPercent = 25.0,
            storeType = CouponStoreType.HYPER
        ),
        isActivated = false,
        isLoading = true,
        isEnabled = false,
        storeType = StoreType.MARKET,
        canConvert = false,
        isPromotion = false,
        isSecondary = false,
        isDisabled = false,
        isHidden = false,
        onAction = {}
    )
}

/**
 * isActivated true reaches NonActivatedCouponActions as false if the non-activated branch is
 * taken. If couponState selects the activated slot instead, it reaches the view-conditions button
 * as its isLoading.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCouponBAActionsLoading() {
    CouponBAActions(
        couponModel = CouponModel(
            image = Image("https://images.example/medias/", "5fd3aa38f25833f084aced240fd20992", "SAUCE PANZANI.jpg"),
            requirements = "25% cr\u00e9dit\u00e9s sur votre carte fid\u00e9lit\u00e9",
            description = "Pour l'achat d'un produit de la s\u00e9lection bio",
            couponUItype = CouponUIType.BA,
            reimbursementType = ReimbursementType.DEFERRED.label,
            validityStartDate = "2024-03-23",
            validityEndDate = "2024-12-31",
            status = CouponStatus.EMITTED,
            discountType = DiscountType.PERCENT,
            discountPercent = 25.0,
            storeType = CouponStoreType.HYPER
        ),
        isActivated = true,
        isLoading = true,
        isEnabled = true,
        storeType = StoreType.MARKET,
        canConvert = false,
        isPromotion = false,
        isSecondary = false,
        isDisabled = false,
        isHidden = false,
        onAction = {}
    )
}

/**
 * isDisabled true makes this card-loaded coupon take the activated slot in compact form, without
 * the view-conditions button.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCouponBAActionsPendingPromotion() {
    CouponBAActions(
        couponModel = CouponModel(
            image = Image("https://images.example/medias/", "5fd3aa38f25833f084aced240fd20992", "SAUCE PANZANI.jpg"),
            requirements = "25% cr\u00e9dit\u00e9s sur votre carte fid\u00e9lit\u00e9",
            description = "Pour l'achat d'un produit de la s\u00e9lection bio",
            couponUItype = CouponUIType.BA,
            reimbursementType = ReimbursementType.DEFERRED.label,
            validityStartDate = "2024-03-23",
            validityEndDate = "2024-12-31",
            status = CouponStatus.LOADEDTOCARD,
            discountType = DiscountType.PERCENT,
            discountPercent = 25.0,
            storeType = CouponStoreType.HYPER
        ),
        isActivated = false,
        isLoading = true,
        isEnabled = true,
        storeType = StoreType.MARKET,
        canConvert = false,
        isPromotion = false,
        isSecondary = false,
        isDisabled = true,
        isHidden = false,
        onAction = {}
    )
}

/**
 * Same as the previous preview, except isHidden true reaches ActivatedCouponActions as isAdded.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCouponBAActionsActivatedPromotion() {
    CouponBAActions(
        couponModel = CouponModel(
            image = Image("https://images.example/medias/", "5fd3aa38f25833f084aced240fd20992", "SAUCE PANZANI.jpg"),
            requirements = "25% cr\u00e9dit\u00e9s sur votre carte fid\u00e9lit\u00e9",
            description = "Pour l'achat d'un produit de la s\u00e9lection bio",
            couponUItype = CouponUIType.BA,
            reimbursementType = ReimbursementType.DEFERRED.label,
            validityStartDate = "2024-03-23",
            validityEndDate = "2024-12-31",
            status = CouponStatus.LOADEDTOCARD,
            discountType = DiscountType.PERCENT,
            discountPercent = 25.0,
            storeType = CouponStoreType.HYPER
        ),
        isActivated = false,
        isLoading = true,
        isEnabled = true,
        storeType = StoreType.MARKET,
        canConvert = false,
        isPromotion = false,
        isSecondary = false,
        isDisabled = true,
        isHidden = true,
        onAction = {}
    )
}

/**
 * The store is PROXI and the coupon is LOADEDTOCARD, but canConvert false fails the conversion
 * test, so the activated slot is shown. Setting canConvert to true would show the convert button
 * instead.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCouponBAActionsProxi() {
    CouponBAActions(
        couponModel = CouponModel(
            image = Image("https://images.example/medias/", "5fd3aa38f25833f084aced240fd20992", "SAUCE PANZANI.jpg"),
            requirements = "25% cr\u00e9dit\u00e9s sur votre carte fid\u00e9lit\u00e9",
            description = "Pour l'achat d'un produit de la s\u00e9lection bio",
            couponUItype = CouponUIType.BA,
            reimbursementType = ReimbursementType.DEFERRED.label,
            validityStartDate = "2024-03-23",
            validityEndDate = "2024-12-31",
            status = CouponStatus.LOADEDTOCARD,
            discountType = DiscountType.PERCENT,
            discountPercent = 25.0,
            storeType = CouponStoreType.HYPER
        ),
        isActivated = false,
        isLoading = true,
        isEnabled = true,
        storeType = StoreType.PROXI,
        canConvert = false,
        isPromotion = false,
        isSecondary = false,
        isDisabled = false,
        isHidden = false,
        onAction = {}
    )
}

/**
 * isLoading false selects ViewProductSelectionButton. isEnabled false and the LOADEDTOCARD status
 * play no part in the choice.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCouponBAActionsEcommerce() {
    CouponBAActions(
        couponModel = CouponModel(
            image = Image("https://images.example/medias/", "5fd3aa38f25833f084aced240fd20992", "SAUCE PANZANI.jpg"),
            requirements = "25% cr\u00e9dit\u00e9s sur votre carte fid\u00e9lit\u00e9",
            description = "Pour l'achat d'un produit de la s\u00e9lection bio",
            couponUItype = CouponUIType.BA,
            reimbursementType = ReimbursementType.DEFERRED.label,
            validityStartDate = "2024-03-23",
            validityEndDate = "2024-12-31",
            status = CouponStatus.LOADEDTOCARD,
            discountType = DiscountType.PERCENT,
            discountPercent = 25.0,
            storeType = CouponStoreType.HYPER
        ),
        isActivated = false,
        isLoading = false,
        isEnabled = false,
        storeType = StoreType.MARKET,
        canConvert = false,
        isPromotion = false,
        isSecondary = false,
        isDisabled = false,
        isHidden = false,
        onAction = {}
    )
}
