/*
 * Shows one tappable row with an icon and a bold, primary-coloured label, both taken from the
 * resource ids on a SelfCareType, and passes that type back through onSelect when tapped. The
 * defaults let it render with no arguments, as the preview does.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.mixin_component_m_bold
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

@Preview(showBackground = true)
@Composable
private fun ListAllSelfCarePreview() {
    OneAppThemeM3 {
        // With no arguments it shows WITHDRAWAL_VOUCHER, and a tap does nothing.
        OrderSelfCareComponent()
    }
}

@Composable
fun OrderSelfCareComponent(
    modifier: Modifier = Modifier,
    type: SelfCareType = SelfCareType.WITHDRAWAL_VOUCHER,
    onSelect: (SelfCareType) -> Unit = { },
) {
    // clickable comes after fillMaxWidth, so the whole row width, not just the icon and text, is
    // the tap target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = {
                onSelect(type)
            }),
        horizontalArrangement = Arrangement.Start
    ) {
        // Padding sits before size, so the icon itself is 16dp and the 8dp gap lies between it and
        // the label.
        Image(
            painter = painterResource(id = type.iconResId),
            contentDescription = stringResource(id = type.txtResId),
            modifier = Modifier
                .padding(end = 8.dp)
                .size(16.dp)
                .align(Alignment.CenterVertically)
        )
        Text(
            text = stringResource(id = type.txtResId),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = DsColor.primary,
            style = typography.mixin_component_m_bold
        )
    }
}
