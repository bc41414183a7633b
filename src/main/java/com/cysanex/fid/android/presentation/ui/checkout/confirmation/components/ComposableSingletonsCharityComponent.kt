/*
 * Keeps two composable lambdas as fields of one object, so each lambda is created once and the
 * same reference is reused wherever it is read. The first renders CharityComponent with a click
 * handler that does nothing. The second is content meant to run inside a Column scope. It draws a
 * padded row with the charity image on the left and a title and subtitle stacked on the right, and
 * all of its text comes from string resources.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_l
import com.cysanex.fid.android.design.theme.m3.mixin_component_l_bold

internal object `ComposableSingletons$CharityComponentKt` {
    internal val `lambda$2027690652`: @Composable () -> Unit = {
        CharityComponent(
            onCardClicked = {}
        )
    }

    /**
     * The row weights split the width left after the 16dp padding in a 2:8 ratio. In a 360dp-wide
     * row that leaves 328dp, so the image gets 65.6dp and the text column gets 262.4dp.
     */
    internal val `lambda$-673704112`: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_charity),
                contentDescription = stringResource(id = R.string.checkout_order_confirmation_charity_accessibility),
                modifier = Modifier.weight(2f)
            )
            Column(
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.weight(8f)
            ) {
                Text(
                    text = stringResource(id = R.string.checkout_order_confirmation_charity),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = DsColor.primary,
                    style = mixin_component_l_bold
                )
                // Fixed 8dp gap between title and subtitle; the SpaceEvenly arrangement above only
                // spreads extra height when the column is taller than its children.
                Spacer(
                    modifier = Modifier
                        .height(8.dp)
                )
                // No color is set here, so the subtitle takes its color from body_l or the
                // surrounding content color, unlike the title, which is set to DsColor.primary.
                Text(
                    text = stringResource(id = R.string.checkout_order_confirmation_charity_subtitle),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    style = body_l
                )
            }
        }
    }

}
