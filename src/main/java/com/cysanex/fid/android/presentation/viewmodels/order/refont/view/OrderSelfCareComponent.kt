/*
 * Renders one clickable self-care row for an order: an icon and a label, both taken from the given
 * SelfCareType, with the whole row passing that same type back through onClick. A preview shows it
 * inside the app theme.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.oneAppTheme

@Preview(showBackground = true)
@Composable
private fun ListAllSelfCarePreview() {
    oneAppTheme {

        // The preview uses the cancelled-order entry rather than the default withdrawal voucher.
        OrderSelfCareComponent(selfCareType = SelfCareType.CANCELLED_ORDER_CANCELLED)
    }
}


@Composable
fun OrderSelfCareComponent(
    modifier: Modifier = Modifier,
    selfCareType: SelfCareType = SelfCareType.WITHDRAWAL_VOUCHER,
    onClick : (SelfCareType) -> Unit = {}
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        modifier = modifier.fillMaxWidth()
            .clickable {  onClick(selfCareType) }) {
        Image(
            painter = painterResource(id = selfCareType.icon),
            contentDescription = stringResource(id = selfCareType.label),
            modifier = Modifier
                .padding(end = 8.dp)
                .size(16.dp)
                .align(Alignment.CenterVertically)
        )
        Text(
            text = stringResource(id = selfCareType.label),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = ColorPalette.color44,
            style = CarrefourTypography.priceStyle(fontFamily = CarrefourTypography.fontFamily)
        )
    }
}
