/*
 * Renders one promotion coupon as a card, choosing a BA or BR layout from the model's UI type.
 * PromotionCouponComponent works out an enabled flag from the coupon state. It then passes the
 * model, the caller's display flags and the action callback to one of two private builders. Each
 * builder wraps a PromotionCouponCard in a centred Box and emits the shared header plus its own
 * image, content and action composables. The same onAction callback is handed to both the card and
 * the action row, and the preview functions call the builders directly with sample models.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponState
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStatus
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponUIType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.DiscountType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.Image
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.ReimbursementType
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponBAActions
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponBRActions
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponButtonAction
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.content.BAImage
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.content.BRImage
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.content.CouponBAContent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.content.CouponBRContent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.headers.CouponBABRHeader

/**
 * Entry point for showing a promotion coupon. Only couponModel, isDisabled, showDescription,
 * showPrimaryAction, storeType and onAction are required. The optional flags default to hiding
 * secondary actions, details and help while showing the badge. showHelp is forwarded only to the
 * BR layout; the BA builder has no such parameter.
 */
@Composable
fun PromotionCouponComponent(
    couponModel: CouponModel,
    isDisabled: Boolean,
    showDescription: Boolean,
    showPrimaryAction: Boolean,
    storeType: StoreType,
    showSecondaryAction: Boolean = false,
    showDetails: Boolean = false,
    showHelp:Boolean = false,
    showBadge: Boolean = true,
    onAction: (CouponButtonAction) -> Unit
) {

    // isEnabled is false only for PENDING and ERROR. The else branch turns every other state on,
    // including null if the property type allows it. The caller's isDisabled flag is forwarded
    // separately, so it does not replace this derived value.
    val isEnabled = when (couponModel.couponState) {
        CouponState.PENDING -> false
        CouponState.ERROR -> false
        else -> true
    }
    // The layout is picked from couponUItype alone. The storeType argument and the display flags
    // never change which branch runs.
    when (couponModel.couponUItype) {
        // BA branch: passes every caller flag through, plus the isEnabled value derived above.
        // showHelp is not forwarded here.
        CouponUIType.BA -> {
            PromotionCouponBA(
                model = couponModel,
                isDisabled = isDisabled,
                showPrimaryAction = showPrimaryAction,
                type = storeType,
                showSecondaryAction = showSecondaryAction,
                showDetails = showDetails,
                showDescription = showDescription,
                showBadge = showBadge,
                isEnabled = isEnabled,
                onAction = onAction,
            )
        }

        // BR branch: same inputs as BA, plus showHelp.
        CouponUIType.BR -> {
            PromotionCouponBR(
                model = couponModel,
                isDisabled = isDisabled,
                showDescription = showDescription,
                showPrimaryAction = showPrimaryAction,
                type = storeType,
                showSecondaryAction = showSecondaryAction,
                showDetails = showDetails,
                showHelp = showHelp,
                showBadge = showBadge,
                onAction = onAction,
                isEnabled = isEnabled,
            )
        }

        // SOON draws nothing, so the composable emits no UI for these coupons and no action can
        // reach onAction.
        CouponUIType.SOON -> Unit
        // A coupon not yet mapped for display (CouponHelper.mapToUIData) has no layout
        null -> Unit
    }
}

/**
 * BA card builder. Called by the dispatcher and directly by the BA previews, which supply
 * isEnabled themselves instead of deriving it from couponState.
 */
@Composable
private fun PromotionCouponBA(
    model: CouponModel,
    isDisabled: Boolean,
    showDescription: Boolean,
    showPrimaryAction: Boolean,
    type: StoreType,
    showSecondaryAction: Boolean,
    showDetails: Boolean,
    showBadge: Boolean,
    isEnabled: Boolean,
    onAction: (CouponButtonAction) -> Unit
) {
    // A centred Box holds the card. The card receives onAction as well as the actions composable
    // inside it.
    Box(contentAlignment = Alignment.Center) {
        PromotionCouponCard(onAction = onAction) {
            // The children are emitted in this order: image, header, content, actions. Unlike
            // BRImage, BAImage also receives the model's reimbursementType. The 64 dp value is the
            // same one the BR builder passes.
            BAImage(model.image, 64.dp, model.reimbursementType, showBadge)
            // CouponBABRHeader is shared by both layouts and takes the same arguments in each.
            CouponBABRHeader(showBadge, model)
            // CouponBAContent receives showDetails and showBadge along with the model.
            CouponBAContent(model, showDetails, showBadge)
            CouponBAActions(
                couponModel = model,
                isActivated = isDisabled,
                isLoading = showDescription,
                isEnabled = showPrimaryAction,
                storeType = type,
                false,
                false,
                showSecondaryAction,
                isDisabled = showBadge,
                isHidden = isEnabled,
                onAction = onAction
            )
        }
    }
}

/**
 * BR card builder, structured like the BA one but with showHelp added. It uses the BR image,
 * content and action composables.
 */
@Composable
private fun PromotionCouponBR(
    model: CouponModel,
    isDisabled: Boolean,
    showDescription: Boolean,
    showPrimaryAction: Boolean,
    showHelp: Boolean,
    type: StoreType,
    showSecondaryAction: Boolean,
    showDetails: Boolean,
    showBadge: Boolean,
    isEnabled: Boolean,
    onAction: (CouponButtonAction) -> Unit
) {
    // Same centred Box and card wrapping as the BA builder, so both layouts sit the same way in
    // their parent.
    Box(contentAlignment = Alignment.Center) {
        PromotionCouponCard(onAction = onAction) {
            // BRImage gets only the image, the 64 dp value and showBadge, with no reimbursement
            // type.
            BRImage(model.image, 64.dp, showBadge)
            CouponBABRHeader(showBadge, model)
            // CouponBRContent receives the same model, showDetails and showBadge arguments as its
            // BA counterpart.
            CouponBRContent(model, showDetails, showBadge)
            CouponBRActions(
                model,
                isDisabled,
                showDescription,
                showPrimaryAction,
                showHelp,
                type,
                isProxi = false,
                isDisabled = false,
                showSecondaryAction,
                showDetails,
                showBadge,
                isPendingPromotion = isEnabled,
                onAction = onAction
            )
        }
    }
}

/**
 * Preview of a BA coupon with immediate reimbursement and an amount discount. The model sets no
 * couponState, so isEnabled is passed in as true by hand.
 */
@Preview(showBackground = true)
@Composable
private fun BACouponPreviewImmediate() {
    // All previews use the same Image, built from a base path, an identifier and a file name.
    val image = Image("https://media.example/medias/", "5fd3aa38f25833f084aced240fd20992", "SAUCE PANZANI.jpg")
    val uiType = CouponUIType.BA
    // reimbursementType in the model takes the enum's label string, not the enum value itself.
    val reim = ReimbursementType.IMMEDIATE.label
    val status = CouponStatus.LOADEDTOCARD
    val type = DiscountType.AMOUNT
    // The model's storeType is a CouponStoreType, while the builder's type argument is a separate
    // StoreType. Here they are set independently: MARKET for both.
    val storeType = CouponStoreType.MARKET

    PromotionCouponBA(
        model = CouponModel(
            requirements = "Réduction dès 40€ d\'achat à valoir dans votre Supermarché Exemple",
            validityStartDate = "2024-03-23",
            validityEndDate = "2025-04-11",
            reimbursementType = reim,
            description = "de remise immédiate dès 40€ d\'achat",
            couponUItype = uiType,
            image = image,
            discountAmount = 8.0,
            discountType = type,
            storeType = storeType,
            status = status
        ),
        isEnabled = true,
        showPrimaryAction = false,
        showBadge = true,
        showDetails = false,
        showDescription = true,
        isDisabled = false,
        showSecondaryAction = false,
        type = StoreType.MARKET,
        onAction = {}
    )
}


/**
 * BA preview with deferred reimbursement and a percent discount. The model uses
 * CouponStoreType.HYPER, while the builder still receives StoreType.MARKET.
 */
@Preview(showBackground = true)
@Composable
private fun BACouponPreviewDiffered() {
    val image = Image("https://media.example/medias/", "5fd3aa38f25833f084aced240fd20992", "SAUCE PANZANI.jpg")
    val uiType = CouponUIType.BA

    val reim = ReimbursementType.DEFERRED.label

    val status = CouponStatus.LOADEDTOCARD
    // With DiscountType.PERCENT, discountAmount 25.0 pairs with the "25%" description text.
    val type = DiscountType.PERCENT
    val storeType = CouponStoreType.HYPER

    PromotionCouponBA(
        model = CouponModel(
            requirements = "Pour l'achat d'un produit",
            validityStartDate = "2024-03-23",
            validityEndDate = "2024-12-31",
            reimbursementType = reim,
            description = "25% crédités sur votre carte fidélité",
            couponUItype = uiType,
            image = image,
            discountAmount = 25.0,
            discountType = type,
            storeType = storeType,
            status = status
        ),
        isEnabled = true,
        showPrimaryAction = false,
        showBadge = true,
        showDetails = false,
        showDescription = true,
        isDisabled = false,
        showSecondaryAction = false,
        type = StoreType.MARKET,
        onAction = {}
    )
}

/**
 * BA preview with isEnabled false, the value the dispatcher derives for a PENDING or ERROR coupon.
 * It also sets showPrimaryAction true and uses PROXI for both store types.
 */
@Preview(showBackground = true)
@Composable
fun CouponPreviewPending() {
    val image = Image(
        "https://media.example/medias/",
        "5fd3aa38f25833f084aced240fd20992",
        "SAUCE PANZANI.jpg"
    )
    val uiType = CouponUIType.BA

    val reim = ReimbursementType.DEFERRED.label

    val status = CouponStatus.LOADEDTOCARD
    val type = DiscountType.PERCENT
    val storeType = CouponStoreType.PROXI

    PromotionCouponBA(
        model = CouponModel(
            requirements = "Pour l'achat d'un produit de la sélection bio",
            validityStartDate = "2024-03-23",
            validityEndDate = "2024-12-31",
            reimbursementType = reim,
            description = "25% crédités sur votre carte fidélité",
            couponUItype = uiType,
            image = image,
            discountAmount = 25.0,
            discountType = type,
            storeType = storeType,
            status = status
        ),
        isEnabled = false,
        showPrimaryAction = true,
        showBadge = true,
        showDetails = false,
        showDescription = true,
        isDisabled = false,
        showSecondaryAction = false,
        type = StoreType.PROXI,
        onAction = {}
    )
}


/**
 * BA preview with isEnabled false and showDescription false. It turns on the secondary action
 * instead of the primary one, using a HYPER model with StoreType.MARKET.
 */
@Preview(showBackground = true)
@Composable
fun CouponPreviewEcommerce() {
    val image = Image("https://media.example/medias/", "5fd3aa38f25833f084aced240fd20992", "SAUCE PANZANI.jpg")
    val uiType = CouponUIType.BA

    val reim = ReimbursementType.DEFERRED.label

    val status = CouponStatus.LOADEDTOCARD
    val type = DiscountType.PERCENT
    val storeType = CouponStoreType.HYPER

    PromotionCouponBA(
        model = CouponModel(
            requirements = "Pour l'achat d'un produit de la sélection bio",
            validityStartDate = "2024-03-23",
            validityEndDate = "2024-12-31",
            reimbursementType = reim,
            description = "25% crédités sur votre carte fidélité",
            couponUItype = uiType,
            image = image,
            discountAmount = 25.0,
            discountType = type,
            storeType = storeType,
            status = status
        ),
        isEnabled = false,
        showPrimaryAction = false,
        showBadge = true,
        showDetails = false,
        showDescription = false,
        isDisabled = false,
        showSecondaryAction = true,
        type = StoreType.MARKET,
        onAction = {}
    )
}


/**
 * BA preview for a PROXI store with isEnabled true and showPrimaryAction true. Its inputs match
 * CouponPreviewPending except that isEnabled is true.
 */
@Preview(showBackground = true)
@Composable
private fun CouponPreviewProxy() {
    val image = Image("https://media.example/medias/", "5fd3aa38f25833f084aced240fd20992", "SAUCE PANZANI.jpg")
    val uiType = CouponUIType.BA

    val reim = ReimbursementType.DEFERRED.label

    val status = CouponStatus.LOADEDTOCARD
    val type = DiscountType.PERCENT
    val storeType = CouponStoreType.PROXI

    PromotionCouponBA(
        model = CouponModel(
            requirements = "Pour l'achat d'un produit de la sélection bio",
            validityStartDate = "2024-03-23",
            validityEndDate = "2024-12-31",
            reimbursementType = reim,
            description = "25% crédités sur votre carte fidélité",
            couponUItype = uiType,
            image = image,
            discountAmount = 25.0,
            discountType = type,
            storeType = storeType,
            status = status
        ),
        isEnabled = true,
        showPrimaryAction = true,
        showBadge = true,
        showDetails = false,
        showDescription = true,
        isDisabled = false,
        showSecondaryAction = false,
        type = StoreType.PROXI,
        onAction = {}
    )
}

/**
 * BR preview with immediate reimbursement and an amount discount. It calls the BR builder
 * directly, so showHelp must be given explicitly (false here).
 */
@Preview(showBackground = true)
@Composable
private fun BRCouponPreview() {
    val image = Image(
        "https://media.example/medias/",
        "5fd3aa38f25833f084aced240fd20992",
        "SAUCE PANZANI.jpg"
    )
    val uiType = CouponUIType.BR

    val reim = ReimbursementType.IMMEDIATE.label

    val status = CouponStatus.LOADEDTOCARD
    val type = DiscountType.AMOUNT
    // CouponStoreType.ALL appears only in this preview; the builder type is still
    // StoreType.MARKET.
    val storeType = CouponStoreType.ALL

    PromotionCouponBR(
        model = CouponModel(
            requirements = "Réduction dès 40€ d\'achat à valoir dans votre Supermarché Exemple",
            validityStartDate = "2024-03-23",
            validityEndDate = "2025-04-11",
            reimbursementType = reim,
            description = "de remise immédiate dès 40€ d\'achat",
            couponUItype = uiType,
            image = image,
            discountAmount = 8.0,
            discountType = type,
            storeType = storeType,
            status = status
        ),
        isEnabled = true,
        showPrimaryAction = false,
        showBadge = true,
        showHelp = false,
        showDetails = false,
        showDescription = true,
        isDisabled = false,
        showSecondaryAction = false,
        type = StoreType.MARKET,
        onAction = {}
    )
}

/**
 * BR preview with deferred reimbursement and a percent discount, on a HYPER model. Apart from the
 * BR builder and showHelp, its inputs match BACouponPreviewDiffered, allowing the two layouts to
 * be compared side by side.
 */
@Preview(showBackground = true)
@Composable
private fun BRCouponPreviewDiffered() {
    val image = Image(
        "https://media.example/medias/",
        "5fd3aa38f25833f084aced240fd20992",
        "SAUCE PANZANI.jpg"
    )
    val uiType = CouponUIType.BR

    val reim = ReimbursementType.DEFERRED.label

    val status = CouponStatus.LOADEDTOCARD
    val type = DiscountType.PERCENT
    val storeType = CouponStoreType.HYPER

    PromotionCouponBR(
        model = CouponModel(
            requirements = "Pour l'achat d'un produit de la sélection bio",
            validityStartDate = "2024-03-23",
            validityEndDate = "2024-12-31",
            reimbursementType = reim,
            description = "25% crédités sur votre carte fidélité",
            couponUItype = uiType,
            image = image,
            discountAmount = 25.0,
            discountType = type,
            storeType = storeType,
            status = status
        ),
        isEnabled = true,
        showPrimaryAction = false,
        showBadge = true,
        showHelp=false,
        showDetails = false,
        showDescription = true,
        isDisabled = false,
        showSecondaryAction = false,
        type = StoreType.MARKET,
        onAction = {}
    )
}
