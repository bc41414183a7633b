/*
 * Renders the action area of a BR coupon by handing the outer flags, the store type and the coupon
 * model to BABRCouponActions and filling its slot with BR-specific content. The slot lambda
 * receives a flag and an action handler. The flag becomes the check-product button's loading
 * state. The button calls that handler, not the outer onAction. BRActivatedCouponActions chooses
 * between a blank white strip and ActivatedCouponActions, whose one button reports SCAN when
 * tapped. The previews at the end all build the same coupon and vary only its status and the
 * flags.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStatus
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponUIType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.DiscountType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.Image
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.ReimbursementType
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.base.CouponButton

/**
 * Entry point for a BR coupon's actions. couponModel, storeType and the outer onAction go only to
 * BABRCouponActions. The BR button calls whatever handler BABRCouponActions passes into the slot.
 * Which slot content appears depends on three outer flags: with isEmitted, isPromo and isPending
 * all true the slot is a blank strip, and any other combination shows ActivatedCouponActions.
 */
@Composable
fun CouponBRActions(
    couponModel: CouponModel,
    isVerified: Boolean,
    isActivated: Boolean,
    showBackground: Boolean,
    isPromo: Boolean,
    storeType: StoreType,
    isProxi: Boolean,
    isDisabled: Boolean,
    isEmitted: Boolean,
    isPending: Boolean,
    isPromotion: Boolean,
    isPendingPromotion: Boolean,
    onAction: (CouponButtonAction) -> Unit,
) {
    // The inner call passes values under different names: isDisabledAction, negated, drives isVerified,
    // isEmitted drives isActivated, isPromo drives showBackground, isPromotion drives isPromo,
    // isPending drives isProxi and isPendingPromotion drives isDisabled. The outer isVerified,
    // isActivated, showBackground, isProxi and isDisabled reach only BABRCouponActions, so read
    // this mapping before changing any flag.
    BABRCouponActions(
        couponModel = couponModel,
        isActivated = isVerified,
        isLoading = isActivated,
        isEnabled = showBackground,
        storeType = storeType,
        canConvert = isProxi,
        isPromotion = isDisabled,
        isSecondary = isEmitted,
        isDisabled = isPromotion,
        onAction = onAction,
    ) { isDisabledAction, actionHandler ->
        // The slot's flag is the buttons' loader (as for the BA coupons): verified while it is off
        BRActivatedCouponActions(
            isVerified = !isDisabledAction,
            isActivated = isEmitted,
            onAction = actionHandler,
            showBackground = isPromo,
            isPromo = isPromotion,
            isProxi = isPending,
            isDisabled = isPendingPromotion,
        )
    }
}

/**
 * Picks what fills the BR slot. Only isActivated, showBackground and isProxi decide the branch.
 * isVerified only drives the button's loader, and isDisabled only feeds isAdded, so changing
 * either never switches between the blank strip and the buttons.
 */
@Composable
private fun BRActivatedCouponActions(
    isVerified: Boolean,
    isActivated: Boolean,
    onAction: (CouponButtonAction) -> Unit,
    showBackground: Boolean,
    isPromo: Boolean,
    isProxi: Boolean,
    isDisabled: Boolean,
) {
    // All three flags must be true for the strip. For example, isActivated true, showBackground
    // true and isProxi false fall through to ActivatedCouponActions with isLocked true. The 73 dp
    // box has no click handling, so this slot sends no action while it is shown.
    if (isActivated && showBackground && isProxi) {
        // Empty white area in place of the action buttons
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(73.dp)
                    .background(DsColor.White),
        )
    } else {
        // In this branch isLocked is true only when showBackground or isProxi is false. isPromo
        // controls both compact mode and whether the button exists: with isPromo true,
        // ActivatedCouponActions gets isCompact true and a buttonContent that draws nothing. The
        // Modifier that buttonContent receives from ActivatedCouponActions is passed to
        // CouponButton unchanged.
        ActivatedCouponActions(
            isLocked = isActivated,
            isCompact = isPromo,
            onAction = onAction,
            isAdded = isDisabled,
            buttonContent = { modifier ->
                if (!isPromo) {
                    // Tapping always reports SCAN through onAction, while action separately hands
                    // VERIFY_PRODUCT to CouponButton. isLoading = !isVerified undoes the negation
                    // made in CouponBRActions, so the loader follows the slot flag directly: a
                    // slot flag of true gives isVerified false and isLoading true. isCompact is
                    // always false here, because this branch runs only when isPromo is false.
                    CouponButton(
                        onClick = {
                            // the lists open the product scan of the coupon on SCAN
                            onAction(CouponButtonAction.SCAN)
                        },
                        icon = ImageVector.vectorResource(id = R.drawable.ds_ic_scan_barcode_check),
                        text = stringResource(id = R.string.coupons_check_product),
                        modifier = modifier,
                        contentColor = Color.Unspecified,
                        containerColor = DsColor.Primary,
                        isLoading = !isVerified,
                        action = CouponButtonAction.VERIFY_PRODUCT,
                        isCompact = isPromo,
                    )
                }
            },
        )
    }
}

/**
 * Base case for the other previews: status LOADEDTOCARD with every inner slot flag false. The slot
 * therefore shows the unlocked check-product button. BABRCouponActions receives isActivated false,
 * isLoading true and isEnabled true.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCouponBRActionsActivated() {
    // Every preview builds this same coupon model, with status as the only field that changes
    // (LOADEDTOCARD or EMITTED). Only the flag arguments below differ from preview to preview.
    CouponBRActions(
        couponModel =
            CouponModel(
                requirements = "Pour l'achat d'un produit de la sélection bio",
                status = CouponStatus.LOADEDTOCARD,
                discountPercent = 25.0,
                discountType = DiscountType.PERCENT,
                validityStartDate = "2024-03-23",
                validityEndDate = "2024-12-31",
                storeType = CouponStoreType.HYPER,
                reimbursementType = ReimbursementType.DEFERRED.label,
                description = "25% crédités sur votre carte fidélité",
                image =
                    Image(
                        imagePatternId = "https://media.example/medias/",
                        damId = "5fd3aa38f25833f084aced240fd20992",
                        imageName = "SAUCE PANZANI.jpg",
                    ),
                couponUItype = CouponUIType.BR,
            ),
        isVerified = false,
        isActivated = true,
        showBackground = true,
        isPromo = false,
        storeType = StoreType.MARKET,
        isProxi = false,
        isDisabled = false,
        onAction = {},
        isEmitted = false,
        isPending = false,
        isPromotion = false,
        isPendingPromotion = false,
    )
}

/**
 * Both promotion flags are set. isPromotion reaches the slot as isPromo, so the check-product
 * button is dropped and ActivatedCouponActions is compact. isPendingPromotion sets isAdded true.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCouponBRActionsActivatedPromotion() {
    // isPromotion also reaches BABRCouponActions as its isDisabled, so the one flag changes both
    // the outer component and the slot.
    CouponBRActions(
        couponModel =
            CouponModel(
                requirements = "Pour l'achat d'un produit de la sélection bio",
                status = CouponStatus.LOADEDTOCARD,
                discountPercent = 25.0,
                discountType = DiscountType.PERCENT,
                validityStartDate = "2024-03-23",
                validityEndDate = "2024-12-31",
                storeType = CouponStoreType.HYPER,
                reimbursementType = ReimbursementType.DEFERRED.label,
                description = "25% crédités sur votre carte fidélité",
                image =
                    Image(
                        imagePatternId = "https://media.example/medias/",
                        damId = "5fd3aa38f25833f084aced240fd20992",
                        imageName = "SAUCE PANZANI.jpg",
                    ),
                couponUItype = CouponUIType.BR,
            ),
        isVerified = false,
        isActivated = true,
        showBackground = true,
        isPromo = false,
        storeType = StoreType.MARKET,
        isProxi = false,
        isDisabled = false,
        onAction = {},
        isEmitted = false,
        isPending = false,
        isPromotion = true,
        isPendingPromotion = true,
    )
}

/**
 * Same slot flags as the base case, so the slot renders the same unlocked button. Only the outer
 * component sees the difference.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCouponBRActionsDisabled() {
    // The status is EMITTED. The outer isDisabled is true and reaches BABRCouponActions as
    // isPromotion. It never reaches the slot.
    CouponBRActions(
        couponModel =
            CouponModel(
                requirements = "Pour l'achat d'un produit de la sélection bio",
                status = CouponStatus.EMITTED,
                discountPercent = 25.0,
                discountType = DiscountType.PERCENT,
                validityStartDate = "2024-03-23",
                validityEndDate = "2024-12-31",
                storeType = CouponStoreType.HYPER,
                reimbursementType = ReimbursementType.DEFERRED.label,
                description = "25% crédités sur votre carte fidélité",
                image =
                    Image(
                        imagePatternId = "https://media.example/medias/",
                        damId = "5fd3aa38f25833f084aced240fd20992",
                        imageName = "SAUCE PANZANI.jpg",
                    ),
                couponUItype = CouponUIType.BR,
            ),
        isVerified = false,
        isActivated = true,
        showBackground = true,
        isPromo = false,
        storeType = StoreType.MARKET,
        isProxi = false,
        isDisabled = true,
        onAction = {},
        isEmitted = false,
        isPending = false,
        isPromotion = false,
        isPendingPromotion = false,
    )
}

/**
 * Both isActivated and showBackground are false. BABRCouponActions therefore gets isLoading false
 * and isEnabled false, while the slot still renders the base-case button.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCouponBRActionsEcommerce() {
    // The store type stays MARKET here, as in most previews. The case differs from the base only
    // through the two outer flags.
    CouponBRActions(
        couponModel =
            CouponModel(
                requirements = "Pour l'achat d'un produit de la sélection bio",
                status = CouponStatus.LOADEDTOCARD,
                discountPercent = 25.0,
                discountType = DiscountType.PERCENT,
                validityStartDate = "2024-03-23",
                validityEndDate = "2024-12-31",
                storeType = CouponStoreType.HYPER,
                reimbursementType = ReimbursementType.DEFERRED.label,
                description = "25% crédités sur votre carte fidélité",
                image =
                    Image(
                        imagePatternId = "https://media.example/medias/",
                        damId = "5fd3aa38f25833f084aced240fd20992",
                        imageName = "SAUCE PANZANI.jpg",
                    ),
                couponUItype = CouponUIType.BR,
            ),
        isVerified = false,
        isActivated = false,
        showBackground = false,
        isPromo = false,
        storeType = StoreType.MARKET,
        isProxi = false,
        isDisabled = false,
        onAction = {},
        isEmitted = false,
        isPending = false,
        isPromotion = false,
        isPendingPromotion = false,
    )
}

/**
 * isVerified is true, which reaches BABRCouponActions as isActivated. The status is EMITTED. The
 * slot flags match the base case.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCouponBRActionsLoading() {
    // The slot's loading state depends on the flag that BABRCouponActions passes in, not on this
    // isVerified. The button's loader cannot be traced from these arguments alone.
    CouponBRActions(
        couponModel =
            CouponModel(
                requirements = "Pour l'achat d'un produit de la sélection bio",
                status = CouponStatus.EMITTED,
                discountPercent = 25.0,
                discountType = DiscountType.PERCENT,
                validityStartDate = "2024-03-23",
                validityEndDate = "2024-12-31",
                storeType = CouponStoreType.HYPER,
                reimbursementType = ReimbursementType.DEFERRED.label,
                description = "25% crédités sur votre carte fidélité",
                image =
                    Image(
                        imagePatternId = "https://media.example/medias/",
                        damId = "5fd3aa38f25833f084aced240fd20992",
                        imageName = "SAUCE PANZANI.jpg",
                    ),
                couponUItype = CouponUIType.BR,
            ),
        isVerified = true,
        isActivated = true,
        showBackground = true,
        isPromo = false,
        storeType = StoreType.MARKET,
        isProxi = false,
        isDisabled = false,
        onAction = {},
        isEmitted = false,
        isPending = false,
        isPromotion = false,
        isPendingPromotion = false,
    )
}

/**
 * Compared with the base, only showBackground is false and the status is EMITTED, so
 * BABRCouponActions gets isEnabled false.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCouponBRActionsHidden() {
    // The blank-strip branch is not reached here, because isEmitted and isPending are both false.
    // Any hiding in this case happens outside the slot.
    CouponBRActions(
        couponModel =
            CouponModel(
                requirements = "Pour l'achat d'un produit de la sélection bio",
                status = CouponStatus.EMITTED,
                discountPercent = 25.0,
                discountType = DiscountType.PERCENT,
                validityStartDate = "2024-03-23",
                validityEndDate = "2024-12-31",
                storeType = CouponStoreType.HYPER,
                reimbursementType = ReimbursementType.DEFERRED.label,
                description = "25% crédités sur votre carte fidélité",
                image =
                    Image(
                        imagePatternId = "https://media.example/medias/",
                        damId = "5fd3aa38f25833f084aced240fd20992",
                        imageName = "SAUCE PANZANI.jpg",
                    ),
                couponUItype = CouponUIType.BR,
            ),
        isVerified = false,
        isActivated = true,
        showBackground = false,
        isPromo = false,
        storeType = StoreType.MARKET,
        isProxi = false,
        isDisabled = false,
        onAction = {},
        isEmitted = false,
        isPending = false,
        isPromotion = false,
        isPendingPromotion = false,
    )
}

/**
 * isPromotion is true and isPendingPromotion is false. The slot is compact with no button and
 * isAdded false. BABRCouponActions gets isDisabled true.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCouponBRActionsPendingPromotion() {
    // This differs from the activated-promotion preview only in isPendingPromotion, so comparing
    // the two isolates the effect of isAdded.
    CouponBRActions(
        couponModel =
            CouponModel(
                requirements = "Pour l'achat d'un produit de la sélection bio",
                status = CouponStatus.LOADEDTOCARD,
                discountPercent = 25.0,
                discountType = DiscountType.PERCENT,
                validityStartDate = "2024-03-23",
                validityEndDate = "2024-12-31",
                storeType = CouponStoreType.HYPER,
                reimbursementType = ReimbursementType.DEFERRED.label,
                description = "25% crédités sur votre carte fidélité",
                image =
                    Image(
                        imagePatternId = "https://media.example/medias/",
                        damId = "5fd3aa38f25833f084aced240fd20992",
                        imageName = "SAUCE PANZANI.jpg",
                    ),
                couponUItype = CouponUIType.BR,
            ),
        isVerified = false,
        isActivated = true,
        showBackground = true,
        isPromo = false,
        storeType = StoreType.MARKET,
        isProxi = false,
        isDisabled = false,
        onAction = {},
        isEmitted = false,
        isPending = false,
        isPromotion = true,
        isPendingPromotion = false,
    )
}

/**
 * storeType PROXI reaches only BABRCouponActions. The slot's own isProxi comes from isPending,
 * which is false here.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCouponBRActionsProxi() {
    // The outer isProxi stays false, so BABRCouponActions still gets canConvert false. The slot
    // renders the base-case button, because the blank strip would need isEmitted, isPromo and
    // isPending all true.
    CouponBRActions(
        couponModel =
            CouponModel(
                requirements = "Pour l'achat d'un produit de la sélection bio",
                status = CouponStatus.LOADEDTOCARD,
                discountPercent = 25.0,
                discountType = DiscountType.PERCENT,
                validityStartDate = "2024-03-23",
                validityEndDate = "2024-12-31",
                storeType = CouponStoreType.HYPER,
                reimbursementType = ReimbursementType.DEFERRED.label,
                description = "25% crédités sur votre carte fidélité",
                image =
                    Image(
                        imagePatternId = "https://media.example/medias/",
                        damId = "5fd3aa38f25833f084aced240fd20992",
                        imageName = "SAUCE PANZANI.jpg",
                    ),
                couponUItype = CouponUIType.BR,
            ),
        isVerified = false,
        isActivated = true,
        showBackground = true,
        isPromo = false,
        storeType = StoreType.PROXI,
        isProxi = false,
        isDisabled = false,
        onAction = {},
        isEmitted = false,
        isPending = false,
        isPromotion = false,
        isPendingPromotion = false,
    )
}
