/*
 * Renders one coupon card in one of three layouts, chosen by the coupon's couponUItype through
 * CouponComponent. The BA and BR builders stack a header, a content block, a separator and an
 * actions row inside CouponCard, then lay a close button over the card unless it is swiped to
 * show. The SOON builder draws the same four sections on a card with its own background and no
 * close button. One onAction callback is handed to the card, the action rows and the close button,
 * so every user action reaches the caller as a CouponButtonAction. The separator's top spacing
 * depends on whether CouponHelper returns an info message for the coupon's store type, and the
 * previews build sample models and call the private builders directly.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponHelper
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStatus
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponUIType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.DiscountType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.Image
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.ReimbursementType
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponBAActions
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponBRActions
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponButtonAction
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponSoonActions
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.base.CouponCard
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.base.CouponCloseButton
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.base.CouponSeparator
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.content.CouponBAContent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.content.CouponBRContent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.content.CouponSoonContent
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.headers.CouponBABRHeader
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.headers.CouponSoonHeader

/*
*
*   Composant Coupon
*   -----------------------------------------------------------
*   CouponBA => CouponBAContent + CouponBAActions
*   CouponBR => CouponBRContent + CouponBRActions
*   CouponSoon => CouponSoonContent + CouponSoonActions
*   Ce composant gère l'affichage dynamique selon le `couponUItype`
*
* */


@Composable
private fun CouponBA(
    coupon: CouponModel,
    isLogoVisible: Boolean,
    isCollapsed: Boolean,
    isExpanded: Boolean,
    type: StoreType,
    isWalletExpanded: Boolean,
    isDetailDisplayed: Boolean,
    isSwipedToShow: Boolean,
    isToLoad: Boolean,
    isLoading: Boolean,
    isExpiredInDays: Boolean,
    onClick: (CouponButtonAction) -> Unit
){
    // Builds the BA layout. Box fills the width and centres its children, and because the close
    // button is emitted after CouponCard it is drawn above the card. Not every section gets every
    // flag: the header receives isLoading, the content isToLoad and isLoading, and the actions
    // every flag except isToLoad.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // onClick is the card's onAction, and the same lambda goes to CouponBAActions and
        // CouponCloseButton, so card taps and button taps all reach one handler.
        CouponCard(
            onAction = onClick
        ) {
            // Header
            CouponBABRHeader(isLoading, coupon)

            // Content
            CouponBAContent(coupon, isToLoad, isLoading)
            // Only whether the store-type info has a message matters here. With no message the
            // separator gets 32dp of top padding; with a message it takes the plain Modifier and
            // sits right under the content. LocalContext.current is read because getStoreTypeInfo
            // takes a Context.
            val infoStoresModifier = if (CouponHelper.getStoreTypeInfo(LocalContext.current, coupon.storeType).message == null) Modifier.padding(top = 32.dp) else Modifier
            // The separator colour is grey60 in all three layouts of this file.
            CouponSeparator(infoStoresModifier, DsColor.grey60)

            // Actions
            CouponBAActions(
                coupon,
                isLogoVisible,
                isCollapsed,
                isExpanded,
                type,
                isWalletExpanded,
                isDetailDisplayed,
                isSwipedToShow,
                isLoading,
                isExpiredInDays,
                onClick
            )
        }

        // While the card is swiped to show, the close button is not emitted at all;
        // CouponPreviewEcommerce renders this case. The button gets collapse, wallet, status,
        // store type and expansion state plus onClick.
        if(!isSwipedToShow){
            CouponCloseButton(isCollapsed, isWalletExpanded, coupon.status, type, isExpanded, onClick)
        }
    }
}

/**
 * Builds the BR layout with the same Box, card, separator and close-button structure as CouponBA.
 * The flags differ: the header gets isExpiredInDays where BA passes isLoading, the content gets
 * isLoading and isExpiredInDays, and the actions get isOnline, isToLoad and isNotUsed but not
 * isLoading.
 */
@Composable
private fun CouponBR(
    coupon: CouponModel,
    isLogoVisible: Boolean,
    isCollapsed: Boolean,
    isExpanded: Boolean,
    isOnline: Boolean,
    type: StoreType,
    isWalletExpanded: Boolean,
    isDetailDisplayed: Boolean,
    isSwipedToShow: Boolean,
    isToLoad: Boolean,
    isLoading: Boolean,
    isExpiredInDays: Boolean,
    isNotUsed: Boolean,
    onClick: (CouponButtonAction) -> Unit
) {
    // As in CouponBA, the close button emitted after the card is stacked on top of it.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // onClick again serves as the card's action handler as well as the actions' and close
        // button's.
        CouponCard(
            onAction = onClick
        ) {
            // Header
            CouponBABRHeader(isExpiredInDays, coupon)

            // Content
            CouponBRContent(coupon, isLoading, isExpiredInDays)
            // Same spacing rule as CouponBA, written with named arguments: 32dp top padding only
            // when the store type has no info message.
            val infoStoresModifier = if(CouponHelper.getStoreTypeInfo(context = LocalContext.current, storeType = coupon.storeType).message == null) Modifier.padding(top = 32.dp) else Modifier
            // Passing the modifier positionally keeps the padding on the separator itself rather
            // than on the actions below it.
            CouponSeparator(infoStoresModifier, DsColor.grey60)

            // Actions
            CouponBRActions(
                coupon,
                isLogoVisible,
                isCollapsed,
                isExpanded,
                isOnline,
                type,
                isWalletExpanded,
                isDetailDisplayed,
                isSwipedToShow,
                isToLoad,
                isExpiredInDays,
                isNotUsed,
                onClick
            )
        }

        // Left out while swiped to show, as in CouponBA.
        if(!isSwipedToShow){
            CouponCloseButton(isCollapsed, isWalletExpanded, coupon.status, type, isExpanded, onClick)
        }
    }
}

/**
 * This is the public entry point for one coupon. The layout is picked from
 * couponModel.couponUItype, not from storeType. storeType reaches the actions and the close
 * button, while the header and separator use couponModel.storeType. All flags after
 * isDetailDisplayed default to false. isOnlineOnly is passed only on the BR branch.
 */
@Composable
fun CouponComponent(
    couponModel: CouponModel,
    isLogoVisible: Boolean,
    isCollapsed: Boolean,
    isExpanded: Boolean,
    storeType: StoreType,
    isWalletExpanded: Boolean,
    isDetailDisplayed: Boolean,
    isOnlineOnly: Boolean = false,
    isSwipedToShow: Boolean = false,
    isToLoad: Boolean = false,
    isLoading: Boolean = false,
    isExpiredInDays: Boolean = false,
    isNotUsed: Boolean = false,
    onAction: (CouponButtonAction) -> Unit
) {
    // Dispatch uses only couponUItype; the storeType argument never changes which layout is
    // picked. Each branch forwards a different subset of the flags, so a flag the caller sets can
    // have no effect on some layouts.
    when (couponModel.couponUItype) {
        // BA drops isOnlineOnly and isNotUsed.
        CouponUIType.BA -> CouponBA(couponModel, isLogoVisible, isCollapsed, isExpanded, storeType, isWalletExpanded, isDetailDisplayed, isSwipedToShow, isToLoad, isLoading, isExpiredInDays, onAction)
        // isOnlineOnly arrives in CouponBR as isOnline, and every other flag is forwarded.
        CouponUIType.BR -> CouponBR(couponModel, isLogoVisible, isCollapsed, isExpanded, isOnlineOnly, storeType, isWalletExpanded, isDetailDisplayed, isSwipedToShow, isToLoad, isLoading, isExpiredInDays, isNotUsed, onAction)
        // SOON receives only the model, three display flags and the callback; storeType and the
        // wallet, detail, swipe, loading, expiry and not-used flags are dropped, and no close
        // button is drawn.
        CouponUIType.SOON -> CouponSoon(couponModel, isLogoVisible, isCollapsed, isExpanded, onAction)
        // A coupon not yet mapped for display (CouponHelper.mapToUIData) has no layout
        null -> Unit
    }
}

/**
 * BA coupon of the PROXI store type, loaded to card, with isCollapsed and isExpanded both true and
 * details shown. Like every preview here, it calls the private builder directly, so the model's
 * couponUItype does not select the layout.
 */
@Preview(showBackground = true)
@Composable
fun CouponPreviewProxy() {
    // Each preview builds an identical sample Image for the model.
    val image = Image(
        imagePatternId = "https://images.example/medias/",
        damId = "5fd3aa38f25833f084aced240fd20992",
        imageName = "SAUCE PANZANI.jpg"
    )

    // A percent discount: discountPercent 25.0 with DiscountType.PERCENT and the deferred
    // reimbursement label. The model's storeType is a CouponStoreType, separate from the StoreType
    // passed as type below.
    val coupon = CouponModel(
        requirements = "Pour l'achat d'un produit de la sélection bio",
        validityStartDate = "2024-03-23",
        validityEndDate = "2024-12-31",
        storeType = CouponStoreType.PROXI,
        reimbursementType = ReimbursementType.DEFERRED.label,
        description = "25% crédités sur votre carte fidélité",
        image = image,
        discountPercent = 25.0,
        discountType = DiscountType.PERCENT,
        status = CouponStatus.LOADEDTOCARD,
        couponUItype = CouponUIType.BA
    )

    // type is StoreType.PROXI, matching the model's PROXI; other previews pair a HYPER model with
    // StoreType.MARKET, so the two values need not agree.
    CouponBA(
        coupon = coupon,
        isLogoVisible = false,
        isCollapsed = true,
        isExpanded = true,
        type = StoreType.PROXI,
        isWalletExpanded = false,
        isDetailDisplayed = true,
        isSwipedToShow = false,
        isToLoad = false,
        isLoading = false,
        isExpiredInDays = false,
        onClick = {}
    )
}

/**
 * BA coupon with status EMITTED, collapsed, not expanded and with details hidden.
 */
@Preview(showBackground = true)
@Composable
fun CouponPreviewHidden() {
    val image = Image(
        imagePatternId = "https://images.example/medias/",
        damId = "5fd3aa38f25833f084aced240fd20992",
        imageName = "SAUCE PANZANI.jpg"
    )

    // Same HYPER, EMITTED percent model as CouponPreviewDisable except for a shorter requirements
    // text.
    val coupon = CouponModel(
        requirements = "Pour l'achat d'un produit de la sélection",
        validityStartDate = "2024-03-23",
        validityEndDate = "2024-12-31",
        storeType = CouponStoreType.HYPER,
        reimbursementType = ReimbursementType.DEFERRED.label,
        description = "25% crédités sur votre carte fidélité",
        image = image,
        discountPercent = 25.0,
        discountType = DiscountType.PERCENT,
        status = CouponStatus.EMITTED,
        couponUItype = CouponUIType.BA
    )

    // isDetailDisplayed false is the only flag that differs from CouponPreviewDisable.
    CouponBA(
        coupon = coupon,
        isLogoVisible = false,
        isCollapsed = true,
        isExpanded = false,
        type = StoreType.MARKET,
        isWalletExpanded = false,
        isDetailDisplayed = false,
        isSwipedToShow = false,
        isToLoad = false,
        isLoading = false,
        isExpiredInDays = false,
        onClick = {}
    )
}

/**
 * BA coupon loaded to card with isSwipedToShow true, so only the card is drawn and the close
 * button is left out.
 */
@Preview(showBackground = true)
@Composable
fun CouponPreviewEcommerce() {
    val image = Image(
        imagePatternId = "https://images.example/medias/",
        damId = "5fd3aa38f25833f084aced240fd20992",
        imageName = "SAUCE PANZANI.jpg"
    )

    // The model matches BACouponPreviewDiffered's; only the flags below change the rendering.
    val coupon = CouponModel(
        requirements = "Pour l'achat d'un produit de la sélection bio",
        validityStartDate = "2024-03-23",
        validityEndDate = "2024-12-31",
        storeType = CouponStoreType.HYPER,
        reimbursementType = ReimbursementType.DEFERRED.label,
        description = "25% crédités sur votre carte fidélité",
        image = image,
        discountPercent = 25.0,
        discountType = DiscountType.PERCENT,
        status = CouponStatus.LOADEDTOCARD,
        couponUItype = CouponUIType.BA
    )

    // isCollapsed and isExpanded are both false here, unlike the other BA previews.
    CouponBA(
        coupon = coupon,
        isLogoVisible = false,
        isCollapsed = false,
        isExpanded = false,
        type = StoreType.MARKET,
        isWalletExpanded = false,
        isDetailDisplayed = true,
        isSwipedToShow = true,
        isToLoad = false,
        isLoading = false,
        isExpiredInDays = false,
        onClick = {}
    )
}

/**
 * BA coupon with status EMITTED and details displayed, collapsed and not expanded.
 */
@Preview(showBackground = true)
@Composable
fun CouponPreviewDisable() {
    val image = Image(
        imagePatternId = "https://images.example/medias/",
        damId = "5fd3aa38f25833f084aced240fd20992",
        imageName = "SAUCE PANZANI.jpg"
    )

    // HYPER store type with a percent, deferred discount, but not yet loaded to card.
    val coupon = CouponModel(
        requirements = "Pour l'achat d'un produit de la sélection bio",
        validityStartDate = "2024-03-23",
        validityEndDate = "2024-12-31",
        storeType = CouponStoreType.HYPER,
        reimbursementType = ReimbursementType.DEFERRED.label,
        description = "25% crédités sur votre carte fidélité",
        image = image,
        discountPercent = 25.0,
        discountType = DiscountType.PERCENT,
        status = CouponStatus.EMITTED,
        couponUItype = CouponUIType.BA
    )

    // type MARKET with details shown; compare CouponPreviewHidden for the hidden-details case.
    CouponBA(
        coupon = coupon,
        isLogoVisible = false,
        isCollapsed = true,
        isExpanded = false,
        type = StoreType.MARKET,
        isWalletExpanded = false,
        isDetailDisplayed = true,
        isSwipedToShow = false,
        isToLoad = false,
        isLoading = false,
        isExpiredInDays = false,
        onClick = {}
    )
}

/**
 * Builds the SOON layout directly in CouponCard with the backgroundSoon container colour and no
 * outer Box, so nothing is overlaid and there is no close button. The header takes isExpanded, the
 * content isCollapsed and isExpanded, and the actions only isLogoVisible, isExpanded and onClick;
 * the model is not passed to the actions.
 */
@Composable
private fun CouponSoon(
    coupon: CouponModel,
    isLogoVisible: Boolean,
    isCollapsed: Boolean,
    isExpanded: Boolean,
    onClick: (CouponButtonAction) -> Unit
) {
    // containerColor is set only here; BA and BR keep CouponCard's own default.
    CouponCard(
        containerColor = DsColor.backgroundSoon,
        onAction = onClick
    ) {
        // Header
        CouponSoonHeader(isExpanded, coupon)
        // Content
        CouponSoonContent(coupon, isCollapsed, isExpanded)
        // Same store-type spacing rule as the BA and BR layouts, read from the model's storeType.
        val infoStoresModifier = if(CouponHelper.getStoreTypeInfo(LocalContext.current, coupon.storeType).message == null) Modifier.padding(top = 32.dp) else Modifier
        CouponSeparator(infoStoresModifier,DsColor.grey60)
        // Actions
        CouponSoonActions(isLogoVisible, isExpanded, onClick)
    }
}

/**
 * BA coupon with a fixed-amount discount: discountAmount 8.0 with DiscountType.AMOUNT and the
 * immediate reimbursement label, in the MARKET store type.
 */
@Preview(showBackground = true)
@Composable
fun BACouponPreviewImmediate() {
    val image = Image(
        imagePatternId = "https://images.example/medias/",
        damId = "5fd3aa38f25833f084aced240fd20992",
        imageName = "SAUCE PANZANI.jpg"
    )

    // discountPercent is not set in this model; discountAmount carries the value instead.
    val coupon = CouponModel(
        requirements = "Réduction dès 40€ d'achat à valoir dans votre Supermarché Exemple",   // Libellé principal

        // Période de validité
        validityStartDate = "2024-03-23",
        validityEndDate = "2025-04-11",

        storeType = CouponStoreType.MARKET,

        // Type de remboursement
        reimbursementType = ReimbursementType.IMMEDIATE.label, // dans cet exemple : IMMEDIAT

        // Détail de la réduction
        description = "de remise immédiate dès 40€ d'achat",

        // Image associée
        image = image,

        // Valeur de la réduction affichée
        discountAmount = 8.0,         // valeur numérique (réduction affichée)
        discountType = DiscountType.AMOUNT,

        // Statut initial
        status = CouponStatus.LOADEDTOCARD,

        // Type d’UI à afficher
        couponUItype = CouponUIType.BA
    )

    // Flags match BACouponPreviewDiffered, so the two previews differ only in the model.
    CouponBA(
        coupon = coupon,
        isLogoVisible = false,
        isCollapsed = true,
        isExpanded = false,
        type = StoreType.MARKET,
        isWalletExpanded = false,
        isDetailDisplayed = true,
        isSwipedToShow = false,
        isToLoad = false,
        isLoading = false,
        isExpiredInDays = false,
        onClick = {}
    )
}

/**
 * BA coupon with the percent, deferred discount of 25.0 in the HYPER store type, collapsed and not
 * expanded, with type MARKET.
 */
@Preview(showBackground = true)
@Composable
fun BACouponPreviewDiffered() {
    val image = Image(
        imagePatternId = "https://images.example/medias/",
        damId = "5fd3aa38f25833f084aced240fd20992",
        imageName = "SAUCE PANZANI.jpg"
    )

    // Only couponUItype separates this model from the one in BRCouponPreviewDiffered.
    val coupon = CouponModel(
        requirements = "Pour l'achat d'un produit de la sélection bio",   // Libellé principal

        // Période de validité
        validityStartDate = "2024-03-23",
        validityEndDate = "2024-12-31",

        storeType = CouponStoreType.HYPER,

        // Type de remboursement
        reimbursementType = ReimbursementType.DEFERRED.label,

        // Détail de la réduction
        description = "25% crédités sur votre carte fidélité",

        // Image associée
        image = image,

        // Valeur de la réduction affichée
        discountPercent = 25.0,         // valeur numérique (réduction affichée)
        discountType = DiscountType.PERCENT,

        // Statut initial
        status = CouponStatus.LOADEDTOCARD,

        // Type d’UI à afficher
        couponUItype = CouponUIType.BA
    )

    // Same flags as BACouponPreviewImmediate, for a direct comparison of amount and percent
    // discounts.
    CouponBA(
        coupon = coupon,
        isLogoVisible = false,
        isCollapsed = true,
        isExpanded = false,
        type = StoreType.MARKET,
        isWalletExpanded = false,
        isDetailDisplayed = true,
        isSwipedToShow = false,
        isToLoad = false,
        isLoading = false,
        isExpiredInDays = false,
        onClick = {}
    )
}

/**
 * BR coupon with an amount discount in CouponStoreType.ALL, offline (isOnline false) and not
 * marked unused.
 */
@Preview(showBackground = true)
@Composable
fun BRCouponPreview() {
    val image = Image(
        imagePatternId = "https://images.example/medias/",
        damId = "5fd3aa38f25833f084aced240fd20992",
        imageName = "SAUCE PANZANI.jpg"
    )

    // storeType ALL is the value the separator spacing rule looks up for this card.
    val coupon = CouponModel(
        requirements = "Réduction dès 40€ d'achat à valoir dans votre Supermarché Exemple",   // Libellé principal

        // Période de validité
        validityStartDate = "2024-03-23",
        validityEndDate = "2025-04-11",

        storeType = CouponStoreType.ALL,

        // Type de remboursement
        reimbursementType = ReimbursementType.IMMEDIATE.label, // dans cet exemple : IMMEDIAT

        // Détail de la réduction
        description = "de remise immédiate dès 40€ d'achat",

        // Image associée
        image = image,

        // Valeur de la réduction affichée
        discountAmount = 8.0,         // valeur numérique (réduction affichée)
        discountType = DiscountType.AMOUNT,

        // Statut initial
        status = CouponStatus.LOADEDTOCARD,

        // Type d’UI à afficher
        couponUItype = CouponUIType.BR
    )

    // isOnline, isToLoad and isNotUsed are all false, the defaults CouponComponent would pass.
    CouponBR(
        coupon = coupon,
        isLogoVisible = false,
        isCollapsed = true,
        isExpanded = false,
        isOnline = false,
        type = StoreType.MARKET,
        isWalletExpanded = false,
        isDetailDisplayed = true,
        isSwipedToShow = false,
        isToLoad = false,
        isLoading = false,
        isExpiredInDays = false,
        isNotUsed = false,
        onClick = {}
    )
}

/**
 * BR counterpart of BACouponPreviewDiffered: the same percent, deferred HYPER model with
 * couponUItype BR.
 */
@Preview(showBackground = true)
@Composable
fun BRCouponPreviewDiffered() {
    val image = Image(
        imagePatternId = "https://images.example/medias/",
        damId = "5fd3aa38f25833f084aced240fd20992",
        imageName = "SAUCE PANZANI.jpg"
    )

    // Percent discount of 25.0 with a deferred label, so the BR content shows a percentage rather
    // than an amount.
    val coupon = CouponModel(
        requirements = "Pour l'achat d'un produit de la sélection bio",   // Libellé principal

        // Période de validité
        validityStartDate = "2024-03-23",
        validityEndDate = "2024-12-31",

        storeType = CouponStoreType.HYPER,

        // Type de remboursement
        reimbursementType = ReimbursementType.DEFERRED.label,

        // Détail de la réduction
        description = "25% crédités sur votre carte fidélité",

        // Image associée
        image = image,

        // Valeur de la réduction affichée
        discountPercent = 25.0,         // valeur numérique (réduction affichée)
        discountType = DiscountType.PERCENT,

        // Statut initial
        status = CouponStatus.LOADEDTOCARD,

        // Type d’UI à afficher
        couponUItype = CouponUIType.BR
    )

    // Flags match BRCouponPreview, so only the model differs between the two BR previews.
    CouponBR(
        coupon = coupon,
        isLogoVisible = false,
        isCollapsed = true,
        isExpanded = false,
        isOnline = false,
        type = StoreType.MARKET,
        isWalletExpanded = false,
        isDetailDisplayed = true,
        isSwipedToShow = false,
        isToLoad = false,
        isLoading = false,
        isExpiredInDays = false,
        isNotUsed = false,
        onClick = {}
    )
}



/**
 * SOON coupon neither collapsed nor expanded. CouponSoon takes no storeType or status flag, so
 * only the model carries the PROXI store type and the LOADEDTOCARD status.
 */
@Preview(showBackground = true)
@Composable
fun SoonCouponPreview() {
    val image = Image(
        imagePatternId = "https://images.example/medias/",
        damId = "5fd3aa38f25833f084aced240fd20992",
        imageName = "SAUCE PANZANI.jpg"
    )

    // A PROXI percent coupon marked SOON; its store type still drives the separator spacing.
    val coupon = CouponModel(
        requirements = "Pour l'achat d'un produit de la sélection bio",
        validityStartDate = "2024-03-23",
        validityEndDate = "2024-12-31",
        storeType = CouponStoreType.PROXI,
        reimbursementType = ReimbursementType.DEFERRED.label,
        description = "25% crédités sur votre carte fidélité",
        image = image,
        discountPercent = 25.0,
        discountType = DiscountType.PERCENT,
        status = CouponStatus.LOADEDTOCARD,
        couponUItype = CouponUIType.SOON
    )

    // Only four arguments reach CouponSoon, against twelve or more for the BA and BR builders.
    CouponSoon(
        coupon = coupon,
        isLogoVisible = false,
        isCollapsed = false,
        isExpanded = false,
        onClick = {}
    )
}
