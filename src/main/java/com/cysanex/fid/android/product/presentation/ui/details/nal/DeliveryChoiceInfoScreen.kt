/*
 * Builds the delivery choice explanation from two composables. The stateful one stacks a top bar,
 * the scrollable body and a bottom button, and passes its relay-point flag unchanged to
 * DeliveryChoiceInfoScreen, which decides whether the two pickup lines appear. Apart from the
 * remembered scroll position no state is kept. Leaving the screen is entirely up to onBack, which
 * both the arrow and the button call. The preview renders the body alone with the flag set.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.theme.CarrefourTypography

/**
 * The delivery choices of a non-food offer, explained: home delivery, and the relay points when
 * the offer can go to one. The validation button and the back arrow both leave the screen.
 */
@Composable
fun DeliveryChoiceInfoStateful(
    relayPointEligible: Boolean,
    onBack: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(text = stringResource(id = AppR.string.pdp_delivery_nal)) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    // With a null contentDescription, accessibility services announce no label for
                    // the back arrow.
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
        )
        // weight(1f) gives the body all the height left between the top bar and the button. The
        // button therefore stays at the bottom while only the body scrolls.
        DeliveryChoiceInfoScreen(
            scrollState = rememberScrollState(),
            relayPointEligible = relayPointEligible,
            modifier = Modifier.weight(1f),
        )
        // Same action as the back arrow: the validation button only closes the screen and passes
        // nothing back.
        Button(
            onClick = onBack,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = AppR.color.ds_primary)),
        ) {
            // Text colour, background and style come from app resources and typography rather than
            // Material defaults, so a change to the Material theme alone does not alter this
            // button.
            Text(
                text = stringResource(id = AppR.string.pdp_validation_button),
                color = colorResource(id = AppR.color.ds_grey_white),
                style = CarrefourTypography.subtitleStyleSmall(MaterialTheme.typography),
            )
        }
    }
}

/**
 * Stateless body: the caller owns the scroll state, so it can keep or reset the position. The
 * caller's modifier is placed before the width, scroll and padding modifiers.
 */
@Composable
fun DeliveryChoiceInfoScreen(
    scrollState: ScrollState,
    relayPointEligible: Boolean,
    modifier: Modifier = Modifier,
) {
    // Scroll is applied before padding, so the 16 dp padding is part of the scrolled content and
    // moves with it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(id = AppR.string.pdp_delivery),
            style = CarrefourTypography.subtitleStyleMedium(MaterialTheme.typography),
        )
        // Relay points are listed only for the offers that can be delivered to one.
        if (relayPointEligible) {
            Text(
                text = stringResource(id = AppR.string.nal_step2_crf_pickup_label),
                modifier = Modifier.padding(top = 16.dp),
                style = CarrefourTypography.subtitleStyleMedium(MaterialTheme.typography),
            )
            Text(
                text = stringResource(id = AppR.string.nal_step2_non_crf_pickup_label),
                modifier = Modifier.padding(top = 16.dp),
                style = CarrefourTypography.subtitleStyleMedium(MaterialTheme.typography),
            )
        }
    }
}

@Preview
@Composable
private fun DeliveryChoiceInfoScreenPreview() {
    // The positional arguments give a fresh scroll state and relayPointEligible = true, so the
    // preview shows the home delivery line and both pickup lines.
    Surface { DeliveryChoiceInfoScreen(rememberScrollState(), true) }
}
