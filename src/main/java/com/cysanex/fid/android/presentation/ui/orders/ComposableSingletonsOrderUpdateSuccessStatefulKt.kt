package com.cysanex.fid.android.presentation.ui.orders

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.m3.title_h3

/** Static composable content used by the order update success screen. */
object ComposableSingletonsOrderUpdateSuccessStatefulKt {

    /** Success screen shown after a slot change request. */
    internal val lambda1061785360: @Composable () -> Unit = {
        OrderUpdateSuccessScreen(
            "Modifier mon créneau",
            "Votre demande de modification de créneau est envoyée. Vous recevrez un e-mail de confirmation !",
            {},
        )
    }

    /** List item with the confirmation title followed by a spacer. */
    internal val lambda1313772738: @Composable LazyItemScope.() -> Unit = {
        val title = stringResource(R.string.order_txt_confirmation)
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = title_h3,
        )
        Spacer(
            modifier = Modifier.height(24.dp),
        )
    }

    /** List item with the success illustration followed by a spacer. */
    internal val lambda123678553: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_confirmation_success),
            contentDescription = null,
        )
        Spacer(
            modifier = Modifier.height(24.dp),
        )
    }
}
