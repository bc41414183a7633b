/*
 * Renders the add-to-cart button of a product detail page as Compose UI. AddToCartComponent is the
 * entry point: it shows a spinner while loading, otherwise picks a stepper path or a channel-based
 * path using isAl. Both paths end in BaseAddToCart or a quantity row and report taps only through
 * the caller's callbacks, so quantity and loading state live with the caller. The previews render
 * fixed states with previewOffer and no-op callbacks.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.productcards.xs.previewOffer
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.domain.models.offer.Offer

/**
 * Quantity stepper. onAddAl receives the requested new quantity and a flag that is true when
 * increasing and false when decreasing.
 */
@Composable
private fun AddToCartAlComponent(
    onAddAl:  (Int, Boolean) -> Unit,
    quantity: Int,
    maxQuantity: Int
) {

    // An empty basket shows the plain button, whose tap asks for quantity 1 with the increase
    // flag.
    if (quantity == 0) {
        BaseAddToCart(
            onClick = { onAddAl(1 , true) })

    } else {
        // The minus button sends quantity - 1 with false, so from quantity 1 it sends 0. No lower
        // bound is checked here.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Bouton -
            IconButton(
                onClick = {
                    onAddAl(quantity - 1,false)
                },
                modifier = Modifier.size(24.dp)
            ) {

            }
            // Affichage de la quantité
            Text(
                text = pluralStringResource(R.plurals.pdp_buy_button_text, quantity, quantity),
                color = DsColor.white,
                fontWeight = FontWeight.SemiBold
            )

            // Bouton +
            if (quantity == maxQuantity && maxQuantity != 0){
                // Replaces the plus button only when the cap is reached and the cap is nonzero.
                // With quantity 2 and maxQuantity 2 this text shows. With maxQuantity 0 the plus
                // button always shows.
                Text(
                    text = stringResource(R.string.basket_max_cell),
                    color = DsColor.white,
                    modifier = Modifier.padding(end = 16.dp),
                    fontSize = 14.sp,
                )
            }
            else{
                // From quantity 1 this sends onAddAl(2, true). The quantity is not clamped here,
                // so the cap relies on the branch above.
                IconButton(
                    onClick = {
                        onAddAl(quantity + 1,true)
                    },
                    modifier = Modifier.size(24.dp)
                ) {

                }

            }
        }
    }
}

/**
 * Same base button with the choose_drive label; the tap only forwards to chooseService.
 */
@Composable
fun AddToCartAlNoDriveComponent(
    chooseService: () -> Unit
){
    BaseAddToCart(
        onClick = chooseService,
        label = stringResource(id = R.string.choose_drive)
    )
}

/**
 * Routes the tap by the offer's channel type to one of two callbacks. The when lists every
 * ChannelType handled here.
 */
@Composable
private fun AddToCartNalComponent(
    onHomeOrMarket: () -> Unit,
    onOther: () -> Unit,
    offer: Offer
) {
    // A null channelType makes the tap do nothing, because the lambda returns before the when.
    BaseAddToCart(
        onClick = {
            val channelType = offer.channelType ?: return@BaseAddToCart
            when (channelType) {
                // These two channels call onHomeOrMarket, which AddToCartComponent turns into
                // onNalSelected(1).
                Offer.ChannelType.HOME_DELIVERY_NAL,
                Offer.ChannelType.MARKET_PLACE -> onHomeOrMarket()
                // These channels call onOther, which AddToCartComponent turns into onAddAl(1,
                // true).
                Offer.ChannelType.EXPRESS_DELIVERY,
                Offer.ChannelType.DRIVE_CLCV,
                Offer.ChannelType.PHYSICAL_STORE -> onOther()

            }
        }
    )
}

/**
 * Shared full-width, 45dp, rounded, primary-coloured clickable button with an optional leading
 * icon.
 */
@Composable
private fun BaseAddToCart(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    label: String = stringResource(R.string.basket_add_to_cart),
    icon: @Composable () -> Unit = {}
) {
    // clip comes before background and clickable, so both the fill and the touch ripple follow the
    // rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(45.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(DsColor.primary)
            .clickable(onClick = onClick),
        ) {

        Row (
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon()
            // The 8dp spacer is always added, so with the default empty icon the label sits 8dp
            // right of the centre.
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = label,
                color = DsColor.white,
                fontWeight = FontWeight.Bold,
                style = bodyMBold
            )
        }
    }
}


// PREVIEWS
@Preview(name = "Panier Vide", showBackground = true)
@Composable
fun PreviewAddToCartEmpty() {
    // Empty-basket state: quantity 0 takes the plain add-to-cart branch.
    AddToCartComponent(
        quantity = 0,
        isAl = true,
         maxQuantity = 1,
        onAddAl = { q, add -> },
        onNalSelected = {},
        currentSelectedOffer = previewOffer()
    )
}

@Preview(name = "Produit Alimentaire Ajouté", showBackground = true)
@Composable
fun PreviewAddToCartFoodAdded() {
    AddToCartComponent(
        quantity = 1,
        isAl = true,
        maxQuantity = 2,
        onAddAl = { q, add -> },
        onNalSelected = {},
        currentSelectedOffer = previewOffer()
    )
}


@Preview(name = "Produit Alimentaire Ajouté", showBackground = true)
@Composable
fun PreviewAddToCartFoodAddedMaxQuantity() {
    // quantity equals maxQuantity (1), so the max text appears in place of the plus button.
    AddToCartComponent(
        quantity = 1,
        isAl = true,
        maxQuantity = 1,
        onAddAl = { q, add -> },
        onNalSelected = {},
        currentSelectedOffer = previewOffer()
    )
}

@Preview(name = "Produit Non-Alimentaire Ajouté", showBackground = true)
@Composable
fun PreviewAddToCartNonFoodAdded() {
    // isAl false sends rendering to the channel-based path, where quantity and maxQuantity play no
    // part.
    AddToCartComponent(
        quantity = 1,
        isAl = false,
        maxQuantity = 2,
        label = "12,99 €",
        onAddAl = { q, add -> },
        onNalSelected = {},
        currentSelectedOffer = previewOffer()
    )
}

@Preview(name = "Produit Non-Alimentaire Ajouté", showBackground = true)
@Composable
fun AddToCartAlNoDriveComponentPreview() {
    AddToCartAlNoDriveComponent(
        chooseService = {},
    )
}
/**
 * isLoading takes priority over every other input. When isAl is false, currentSelectedOffer
 * decides which callback a tap reaches.
 */
@Composable
fun AddToCartComponent(
    modifier: Modifier = Modifier,
    quantity: Int,
    isAl: Boolean,
    maxQuantity: Int,
    label: String = "",
    isLoading: Boolean = false,
    currentSelectedOffer: Offer,
    onAddAl: (Int, Boolean) -> Unit,
    onNalSelected: (Int) -> Unit = {}

) {
    // Draws the same 45dp rounded primary background as BaseAddToCart, so the spinner and stepper
    // row sit on a matching surface. contentAlignment centres whatever is shown.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(45.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(DsColor.primary),
        contentAlignment = Alignment.Center
         ){
           // While loading, no callbacks are reachable because only the spinner is composed.
           if (isLoading) {
               CircularProgressIndicator(
                   modifier = Modifier.size(20.dp),
                   color = DsColor.white,
                   strokeWidth = 2.dp
               )
           } else {
               if (isAl) {
                   AddToCartAlComponent(
                       onAddAl = onAddAl,
                       quantity = quantity,
                       maxQuantity = maxQuantity
                   )
               } else {
                   // The NAL taps are adapted here: home/market channels select 1 through
                   // onNalSelected, and the other channels add 1 through onAddAl.
                   AddToCartNalComponent(
                       onHomeOrMarket = { onNalSelected(1) },
                       onOther = { onAddAl(1, true) },
                       offer = currentSelectedOffer
                   )
               }
           }
    }
}
