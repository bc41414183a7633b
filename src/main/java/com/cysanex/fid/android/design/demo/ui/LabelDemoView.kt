/*
 * Builds a vertical layout showing twelve LabelComponentState variants, each on its own
 * LabelComponent with sample text. Every block creates the component with the layout's context,
 * sets one state, and attaches it to the layout. Each block gets margin params from its own call
 * to createMarginLayoutParams.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.widget.LinearLayout
import android.widget.Toast
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent.LabelComponentState

/**
 * As an Activity extension, the helpers it calls can use the activity, and the filled layout is
 * returned through apply.
 */
fun Activity.createLabelDemoView(): LinearLayout {

    return createVerticalLayout().apply {

        // Inside the inner apply, this is the new component, but the this passed to attachView
        // after it is the outer layout, and context comes from the layout.
        LabelComponent(context).apply {
                setLabel(
                    LabelComponentState.LabelComponentDiscountState(
                        message = "-60%",
                    )
                )
            }.attachView(this, createMarginLayoutParams())

        LabelComponent(context).apply {
                // The offer state is the only one here with a button; its callback shows a short
                // toast using the component's context, since the component is the receiver inside
                // apply.
                setLabel(
                    LabelComponentState.LabelComponentOfferState(
                        title = " 3 achetés = 1 offert",
                        buttonText = "Voir la sélection",
                        buttonOnClick = {
                            Toast.makeText(context, "Label clicked!", Toast.LENGTH_SHORT  ).show()
                        }
                    )
                )
            }.attachView(this, createMarginLayoutParams())

        // Coupon, cashback and bonus states each take just a message string.
        LabelComponent(context).apply {
                setLabel(
                    LabelComponentState.LabelComponentCouponState(
                        message = "Coupon appliqué"
                    )
                )
            }.attachView(this, createMarginLayoutParams())


        LabelComponent(context).apply {
                setLabel(
                    LabelComponentState.LabelComponentCashbackState(
                        message = "10 % cagnottés"
                    )
                )
            }.attachView(this, createMarginLayoutParams())


        // Bonus label with a percentage message, like the cashback one above.
        LabelComponent(context).apply {
                setLabel(
                    LabelComponentState.LabelComponentBonusState(
                        message = "20 % Prime Bio"
                    )
                )
            }.attachView(this, createMarginLayoutParams())


        // Unavailable state paired with a product-unavailable message.
        LabelComponent(context).apply {
                setLabel(
                    LabelComponentState.LabelComponentUnavailableState(
                        message = "Produit indisponible"
                    )
                )
            }.attachView(this, createMarginLayoutParams())

        // Info and text states get short single-word messages.
        LabelComponent(context).apply {
                setLabel(
                    LabelComponentState.LabelComponentInfoState(
                        message = "Promo"
                    )
                )
            }.attachView(this, createMarginLayoutParams())

        LabelComponent(context).apply {
                setLabel(
                    LabelComponentState.LabelComponentTextState(
                        message = "Fidélité"
                    )
                )
            }.attachView(this, createMarginLayoutParams())

        // The quantity discount is carried as plain text; the component receives no number to
        // compute with.
        LabelComponent(context).apply {
                setLabel(
                    LabelComponentState.LabelComponentQuantityDiscountState(
                        message = "-1 acheté = - 0,40€"
                    )
                )
            }.attachView(this, createMarginLayoutParams())


        // The threshold message embeds both amounts in one string.
        LabelComponent(context).apply {
                setLabel(
                    LabelComponentState.LabelComponentThresholdState(
                        message = "18€ dès 140€ d’achat"
                    )
                )
            }.attachView(this, createMarginLayoutParams())

        // Mail and catalog states close the list, each with a short message.
        LabelComponent(context).apply {
                setLabel(
                    LabelComponentState.LabelComponentMailState(
                        message = "Reçu par courrier"
                    )
                )
            }.attachView(this, createMarginLayoutParams())


        // After this last label, the outer apply returns the layout as the function result.
        LabelComponent(context).apply {
                setLabel(
                    LabelComponentState.LabelComponentCatalogState(
                        message = "Vu en catalogue"
                    )
                )
            }.attachView(this, createMarginLayoutParams())
    }
}
