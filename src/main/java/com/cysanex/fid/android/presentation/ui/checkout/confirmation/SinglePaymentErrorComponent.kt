/*
 * Renders a rounded, full-width error card for a failed single payment, stacked and centred: an
 * icon, a heading made from a string resource with the given first name as its format argument,
 * and an error message supplied by the caller. The component holds no state; the caller picks the
 * icon and message for each error case. The private preview functions below draw the card inside
 * oneAppTheme with sample French messages, so each error variant can be checked in the IDE.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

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
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * Every value shown comes from the parameters, so recomposing with new arguments just redraws the
 * card. iconResourceId must name a drawable, because painterResource loads it directly.
 */
@Composable
fun SinglePaymentErrorComponent(
    modifier: Modifier = Modifier,
    firstName: String,
    textError: String,
    @DrawableRes iconResourceId: Int,
) {
    // The caller's modifier comes first, so any padding or size the caller sets sits outside the
    // rounded shape. The clip comes before the background so the fill colour is cut to the 10dp
    // corners. With the two swapped, the background would paint square corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .fillMaxWidth()
            .background(ColorPalette.getColor36()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon gets an empty description rather than null, so only the two texts below carry
        // the meaning.
        Image(
            painter = painterResource(id = iconResourceId),
            contentDescription = "",
            modifier = Modifier.padding(top = 16.dp)
        )
        // firstName is passed as the format argument of the string resource, and most previews
        // pass an empty string there. The 28sp copy keeps the theme style's other attributes and
        // only enlarges the heading above the message.
        Text(
            text = stringResource(R.string.ao_unique_payment_error_wording, firstName),
            modifier = Modifier
                .padding(top = 16.dp),
            style = Typography.underlineBodySmall.copy(fontSize = 28.sp),
            textAlign = TextAlign.Center
        )
        // Padding of 16dp above and below gives the card its only bottom spacing, because the
        // image and the heading pad only their tops.
        Text(
            text = textError,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp),
            style = Typography.underlineBodySmall.copy(fontSize = 24.sp),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * This is the only preview that uses empty_basket_icon; every other preview uses error_icon.
 */
@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentCanceledPreview() = oneAppTheme {
    SinglePaymentErrorComponent(
        firstName = "",
        textError = "Vous avez fermé le paiement CB intégré ou vous n'avez pas confirmé l'opéra...",
        iconResourceId = R.drawable.empty_basket_icon
    )
}

@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentPassRejectedPreview() = oneAppTheme {
    SinglePaymentErrorComponent(
        firstName = "",
        textError = "Pass rejeté",
        iconResourceId = R.drawable.error_icon
    )
}

/**
 * Unlike the other previews, this one passes non-empty sample text as firstName, so the heading's
 * format argument is filled here.
 */
@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentGenericPreview() = oneAppTheme {
    SinglePaymentErrorComponent(
        firstName = "erreur générique",
        textError = "Votre paiement CB a été rejeté par votre banque. Pour optimiser votre expérience, nous...",
        iconResourceId = R.drawable.error_icon
    )
}

@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentRefusedPreview() = oneAppTheme {
    SinglePaymentErrorComponent(
        firstName = "",
        textError = "Votre paiement CB a été rejeté par votre banque. Pour optimiser votre expérience, nous...",
        iconResourceId = R.drawable.error_icon
    )
}

@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentExpiredPreview() = oneAppTheme {
    SinglePaymentErrorComponent(
        firstName = "",
        textError = "Votre paiement CB a expiré. Pour optimiser votre expérience, nous vous invitons à enc...",
        iconResourceId = R.drawable.error_icon
    )
}

@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentAmountLimitPreview() = oneAppTheme {
    SinglePaymentErrorComponent(
        firstName = "",
        textError = "Votre paiement CB dépasse cette limite. Pour optimiser votre expérience, nous vous...",
        iconResourceId = R.drawable.error_icon
    )
}

@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentRejectedPreview() = oneAppTheme {
    SinglePaymentErrorComponent(
        firstName = "",
        textError = "Votre paiement CB a été rejeté. Pour optimiser votre expérience, nous vous invitons à...",
        iconResourceId = R.drawable.error_icon
    )
}

@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentTechnicalPreview() = oneAppTheme {
    SinglePaymentErrorComponent(
        firstName = "",
        textError = "Pas d'inquiétude : votre transaction n'a pas été débitée. Une connexion internet a t-il é...",
        iconResourceId = R.drawable.error_icon
    )
}

@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentPassAmountLimitPreview() = oneAppTheme {
    SinglePaymentErrorComponent(
        firstName = "",
        textError = "Votre pass dépasse cette limite.",
        iconResourceId = R.drawable.error_icon
    )
}

@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentPassExpiredPreview() = oneAppTheme {
    SinglePaymentErrorComponent(
        firstName = "",
        textError = "Pas d'annulation mais votre pass a expiré.",
        iconResourceId = R.drawable.error_icon
    )
}

/**
 * Like every preview here, this function is private and marked with DevicePreviews, so it is only
 * rendered for previews and cannot be called from other files.
 */
@DevicePreviews
@Composable
private fun SinglePaymentErrorComponentPassRefusedPreview() = oneAppTheme {
    SinglePaymentErrorComponent(
        firstName = "",
        textError = "Pas d'annulation mais votre pass a été rejeté.",
        iconResourceId = R.drawable.error_icon
    )
}
