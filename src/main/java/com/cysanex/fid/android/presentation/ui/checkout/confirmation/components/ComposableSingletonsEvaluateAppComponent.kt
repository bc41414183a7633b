/*
 * Keeps two composable lambdas in one object, so each is created once and then reused. The first
 * renders EvaluateAppComponent with a no-op click handler. The second is Column-scope content: a
 * padded row with a satisfaction icon, followed by a bold primary-colored title and a smaller body
 * line.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.mixin_link_standalone_l

internal object `ComposableSingletons$EvaluateAppComponentKt` {
    internal val `lambda$-2088786308`: @Composable () -> Unit = {
        EvaluateAppComponent(
            onClick = {}
        )
    }

    internal val `lambda$-99998128`: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier
                .padding(16.dp)
        ) {
            // The image has no weight, so it is measured at its own size first and the weighted
            // column gets the rest; its content description reuses the body text's string.
            Image(
                painter = painterResource(id = R.drawable.ic_confirm_satisfaction),
                contentDescription = stringResource(id = R.string.checkout_order_confirmation_satisfaction)
            )
            // weight(1f) takes all the width left after the image and the row's 16dp padding, and
            // the start padding keeps an 8dp gap from the image.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
            ) {
                // copy keeps every other attribute of mixin_link_standalone_l and overrides only
                // the color and the font weight.
                Text(
                    text = stringResource(id = R.string.checkout_order_confirmation_satisfaction_title),
                    style = mixin_link_standalone_l.copy(
                        color = DsColor.primary,
                        fontWeight = FontWeight.W700
                    )
                )
                Spacer(
                    modifier = Modifier
                        .height(4.dp)
                )
                // body_s is reused with only its font size swapped for Dimension.fontSizeS.
                Text(
                    text = stringResource(id = R.string.checkout_order_confirmation_satisfaction),
                    style = body_s.copy(fontSize = Dimension.fontSizeS)
                )
            }
        }
    }

}
