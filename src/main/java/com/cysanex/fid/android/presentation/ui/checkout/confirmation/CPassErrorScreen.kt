/*
 * Draws a scrolling error screen for a declined payment: the user's first name with a rejection
 * message, text about checking the balance, two step-by-step cards (app and website), a retry
 * button and a help contact card. The screen holds no state. It only forwards taps to the three
 * callbacks it is given, so the caller decides what retry, opening the login link and calling the
 * phone number do.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.LargeButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.components.ContactCardComponent
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.components.SinglePaymentErrorComponent
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.components.StepsCardComponent

/**
 * The modifier has no default, so every caller must pass one. It is applied only to the outer
 * list; each row builds its own padding.
 */
@Composable
fun CPassErrorScreen(
    modifier: Modifier,
    firstName: String,
    onRetryClicked: () -> Unit,
    onCarrefourBankLoginUrlClicked: () -> Unit,
    onPhoneClicked: () -> Unit,
    ) {
    // The background is applied before the padding, so the white fills the whole area, including
    // the 16dp inset around the rows.
    LazyColumn(
        modifier = modifier.fillMaxSize().background(color = DsColor.white)
            .padding(16.dp)
    ) {

        //cpass payment declined head
        item(key = "item_cpass_error_head") {
            // The header gets the first name and the rejected-payment subtitle. Every item key in
            // this list is a fixed string, and keys must stay unique, because LazyColumn throws on
            // a duplicate key.
            SinglePaymentErrorComponent(
                modifier = Modifier.padding(vertical = 16.dp),
                firstName = firstName,
                textError = stringResource(R.string.checkout_cpass_payment_rejected_subtitle),
                iconId = R.drawable.ic_cpass_payment_declined)
        }

        //check balance from app view
        item(key = "item_cpass_error_check") {
            Text(
                modifier = Modifier.padding(vertical = 16.dp),
                text = stringResource(R.string.checkout_cpass_payment_error_check_balance)
            )
        }

        item(key = "item_check_from_app") {
            // This card's onClick is an empty lambda, so tapping it does nothing. Passing a null
            // subtitleRes leaves it without the subtitle that the website card shows.
            StepsCardComponent(modifier = Modifier.padding(vertical = 16.dp),
                iconRes = R.drawable.ic_from_app,
                titleRes = R.string.from_app,
                steps = listOf(
                    R.string.checkout_cpass_payment_error_app_step1,
                    R.string.checkout_cpass_payment_error_app_step2,
                    R.string.checkout_cpass_payment_error_app_step3
                ),
                subtitleRes = null,
                onClick = {})
        }


        //check from website
        item(key = "item_check_from_web") {
            // Unlike the app card, this card passes a subtitle resource and forwards its click to
            // the login-URL callback.
            StepsCardComponent(modifier = Modifier.padding(vertical = 16.dp),
                iconRes = R.drawable.ic_from_website,
                titleRes = R.string.from_computer,
                steps = listOf(
                    R.string.checkout_cpass_payment_error_website_step1,
                    R.string.checkout_cpass_payment_error_website_step2,
                    R.string.checkout_cpass_payment_error_website_step3
                ),
                subtitleRes = R.string.carrefour_bank_url_login,
                onClick = { onCarrefourBankLoginUrlClicked() })
        }

        //retry button
        item(key = "item_retry") {
            // The width is filled before the vertical padding, so the button spans the list width
            // inside the outer 16dp inset.
            LargeButton(
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                text = stringResource(R.string.retry_title),
                onClick = { onRetryClicked() },
            )
        }

        //Help card
        item(key = "item_help_contact_card") {
            // A tap on the phone number is passed straight to onPhoneClicked, with no handling
            // here.
            ContactCardComponent(
                modifier = Modifier.padding(vertical = 16.dp),
                onPhoneNumberClicked = {
                    onPhoneClicked()
                }
            )
        }
    }
}
