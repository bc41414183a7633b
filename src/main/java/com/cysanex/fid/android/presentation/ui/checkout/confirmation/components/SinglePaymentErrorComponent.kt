/*
 * Renders one rounded card that tells the shopper a single payment failed, with an icon, a
 * personalised title and an error message stacked and centred. The caller supplies all the
 * variable content. The icon is a drawable id, the first name fills the title's string resource,
 * and the message is passed in as finished text. The private previews that follow render the same
 * card for several failure kinds. Each one changes only the message and which of two sentiment
 * icons is shown.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.design.theme.m3.button_m

/**
 * None of the content is chosen here. The caller must pass an id that really is a drawable,
 * because painterResource loads it during composition. It must also pass text that is already
 * localised, since textError is shown exactly as given.
 */
@Composable
fun SinglePaymentErrorComponent(
    modifier: Modifier = Modifier,
    firstName : String,
    textError :String,
    @DrawableRes iconId : Int
) {
    // The caller's modifier comes first, so its padding or size applies outside the card. clip
    // precedes background so that the snow fill is cut to the 10dp rounded corners. If background
    // came first, the fill would keep square corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .background(DsColor.snow),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The icon has an empty description rather than null. Only its top padding is set, so it
        // sits 16dp below the card's top edge and keeps its intrinsic size.
        Image(
            painterResource(id = iconId),
            contentDescription = "",
            modifier = Modifier.padding(top = 16.dp)
        )
        // The title comes from a string resource, with firstName passed as the first format
        // argument. The resource therefore needs a matching placeholder. Without one, the name is
        // silently dropped. The style copies button_m and changes only the font size to 28sp, so
        // every other attribute of button_m carries over.
        Text(
            text = stringResource(id = R.string.checkout_order_confirmation_payment_error_title, firstName),
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = button_m.copy(
                fontSize = 28.sp,
            )
        )
        // The message uses the same base style at 24sp, smaller than the title. It is padded 16dp
        // on every side. The horizontal padding keeps long messages off the card's edges, and the
        // vertical padding gives the card its bottom margin, since the Column itself sets none.
        Text(
            text = textError,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            textAlign = TextAlign.Center,
            style = button_m.copy(
                fontSize = 24.sp,
            )
        )
    }
}
/**
 * Each preview wraps the card in OneAppTheme, so it renders under the app theme for every
 * configuration declared by DevicePreviews. These previews differ only in message text and icon.
 */
@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentRejectedPreview() {
    OneAppTheme {
        SinglePaymentErrorComponent(
            firstName = "Léonard", textError = "Merci d’avoir choisi ce mode de paiement. Malheureusement, ce mode de paiement a été refusé. Choisissez une autre carte. ", iconId = R.drawable.ic_sentiment_very_dissatisfied
        )
    }
}
@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentRefusedPreview() {
    OneAppTheme {
        SinglePaymentErrorComponent(
            firstName = "Léonard", textError = "Merci d’avoir choisi ce mode de paiement. Malheureusement, ce mode de paiement a été refusé.  Choisissez un autre mode de paiement. ", iconId = R.drawable.ic_sentiment_dissatisfied
        )
    }
}
@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentExpiredPreview() {
    OneAppTheme {
        SinglePaymentErrorComponent(
            firstName = "Léonard", textError = "Votre session de paiement a expiré. Veuillez revenir au panier.", iconId = R.drawable.ic_sentiment_dissatisfied
        )
    }
}
@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentCanceledPreview() {
    OneAppTheme {
        SinglePaymentErrorComponent(
            firstName = "Léonard", textError = "Le paiement a été annulé. Veuillez revenir au panier.", iconId = R.drawable.ic_sentiment_dissatisfied
        )
    }
}
@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentGenericPreview() {
    OneAppTheme {
        SinglePaymentErrorComponent(
            firstName = "Léonard", textError = "Merci d’avoir choisi ce mode de paiement. Malheureusement, votre paiement n’a pas pu aboutir.  Choisissez un autre mode de paiement.", iconId = R.drawable.ic_sentiment_dissatisfied
        )
    }
}
@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentTechnicalPreview() {
    OneAppTheme {
        SinglePaymentErrorComponent(
            firstName = "Léonard", textError = "Merci d’avoir choisi ce mode de paiement. Malheureusement, votre paiement n’a pas pu se faire, nous rencontrons un problème technique.  Merci de réessayer ultérieurement.", iconId = R.drawable.ic_sentiment_very_dissatisfied
        )
    }
}
@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentAmountLimitPreview() {
    OneAppTheme {
        SinglePaymentErrorComponent(
            firstName = "Léonard", textError = "Merci d’avoir choisi ce mode de paiement. Malheureusement, le montant que vous souhaitez payer dépasse le maximum autorisé pour cette carte, vous pouvez choisir une autre carte ou un autre mode de paiement.", iconId = R.drawable.ic_sentiment_dissatisfied
        )
    }
}
@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentPassRejectedPreview() {
    OneAppTheme {
        SinglePaymentErrorComponent(
            firstName = "Léonard", textError = "Nous vous remercions d’avoir choisi le Pass Cofidis Solutions comme mode de paiement. Malheureusement, ce mode de paiement a été refusé.  Choisissez un autre mode de paiement.", iconId = R.drawable.ic_sentiment_very_dissatisfied
        )
    }
}
@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentPassRefusedPreview() {
    OneAppTheme {
        SinglePaymentErrorComponent(
            firstName = "Léonard", textError = "Nous vous remercions d’avoir choisi le Pass Cofidis Solutions comme mode de paiement. Malheureusement, ce mode de paiement a été refusé. Choisissez un autre mode de paiement.", iconId = R.drawable.ic_sentiment_dissatisfied
        )
    }
}
/**
 * This preview uses the same text and icon as the expired case above. The card therefore looks
 * identical for both.
 */
@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentPassExpiredPreview() {
    OneAppTheme {
        SinglePaymentErrorComponent(
            firstName = "Léonard", textError = "Votre session de paiement a expiré. Veuillez revenir au panier.", iconId = R.drawable.ic_sentiment_dissatisfied
        )
    }
}
@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentPassAmountLimitPreview() {
    OneAppTheme {
        SinglePaymentErrorComponent(
            firstName = "Léonard", textError = "Merci d’avoir choisi ce mode de paiement. Malheureusement, le montant que vous souhaitez payer dépasse le maximum autorisé pour ce mode de paiement. Choisissez un autre mode de paiement.", iconId = R.drawable.ic_sentiment_dissatisfied
        )
    }
}
