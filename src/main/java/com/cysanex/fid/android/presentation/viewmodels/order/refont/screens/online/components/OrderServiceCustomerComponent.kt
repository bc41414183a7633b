/*
 * Shows a tappable card row with a leading 24dp icon, a title and body text stacked in a column,
 * and a trailing 16dp arrow, all fixed by resources. The caller supplies only the outer modifier
 * and the tap callback. A private preview renders it inside OneAppThemeM3 with the defaults.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.title_h5

/**
 * The onClick default is a no-op, so the card still shows its click ripple but does nothing unless
 * a callback is passed.
 */
@Composable
fun OrderServiceCustomerComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Clickable comes first, so the whole card, border included, is the touch target. The border
    // wraps the white fill, so it draws on top of it. Padding comes last, which puts the 8dp inset
    // inside both.
    Row(
        modifier = modifier
            .clickable { onClick.invoke() }
            .border(
                1.dp,
                DsColor.borderMainPrimary,
                RoundedCornerShape(8.dp)
            )
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative icon: the null contentDescription leaves it out of accessibility.
        Image(
            painter = painterResource(id = R.drawable.ic_hp_service_client),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

        // Weight 1f gives the text column all width left after both icons, which pushes the arrow
        // to the end edge.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f, fill = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.order_customer_title_card_title),
                modifier = Modifier.padding(bottom = 8.dp),
                color = DsColor.primary,
                style = title_h5
            )
            Text(
                text = stringResource(id = R.string.home_customer_title_card_content),
                style = body_s
            )
        }

        // Trailing arrow drawn at 16dp, smaller than the leading icon.
        Image(
            painter = painterResource(id = R.drawable.ic_right_arrow),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }
}


@Preview
@Composable
private fun OrderServiceCustomerComponentPreview(){
    // The preview uses the default modifier and the no-op click.
    OneAppThemeM3 {
        OrderServiceCustomerComponent()
    }
}
