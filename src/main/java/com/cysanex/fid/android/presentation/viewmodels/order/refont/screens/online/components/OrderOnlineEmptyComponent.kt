/*
 * Lays out a centred column that fills the space it is given, inside 16 dp of padding: a 64 dp
 * illustration, a centred message and a full-width button that calls onClick. The spacers put 8 dp
 * between the image and the text, and 16 dp before the button.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.android.ds.marcelcomponent.ButtonComponent
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.m3.body_m

/**
 * The online orders tab when the customer has no order yet; its button leads to the shop.
 */
@Composable
fun OrderOnlineEmptyComponent(onClick: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null contentDescription, accessibility services skip the illustration and read
        // only the message and the button.
        Image(
            painter = painterResource(id = R.drawable.ds_il_empty_list),
            contentDescription = null,
            modifier = Modifier.size(64.dp)
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.basket_empty_last_orders),
            textAlign = TextAlign.Center,
            style = body_m
        )
        Spacer(Modifier.height(16.dp))
        // onClick defaults to a no-op, so a caller that passes nothing gets a button that does
        // nothing.
        ButtonComponent(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.latest_order_empty_button_text_refont),
            onClick = onClick
        )
    }
}
