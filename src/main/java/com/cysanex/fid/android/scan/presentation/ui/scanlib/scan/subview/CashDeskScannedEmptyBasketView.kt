/*
 * Draws a white panel, with only its top corners rounded, for the case of a scanned cash desk with
 * an empty basket. The panel stacks an image, a centred title, a subtitle, a thin separator and a
 * full-width primary button. It holds no state: the only interaction is the button click, which
 * goes straight to the caller's callback.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.m3.ButtonType
import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_l
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.scan.R

@Composable
fun CashDeskScannedEmptyBasketView(
    modifier: Modifier = Modifier,
    onContinueShoppingClicked: () -> Unit
) {
    // The caller's modifier is applied before fillMaxWidth and background, so any padding the
    // caller adds falls outside the white area.
    Column(
        modifier = modifier.fillMaxWidth()
            .background(
                color = DsColor.white,
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null content description, accessibility services skip the image, and the title
        // below carries the meaning.
        Image(
            painter = painterResource(id = R.drawable.ic_empty_basket),
            contentDescription = null,
        )
        // In a Column only the height of size counts, so this adds a 24dp vertical gap.
        Spacer(modifier = Modifier.size(24.dp))
        // The 16dp horizontal padding and centre alignment are shared with the subtitle, so both
        // wrap with the same margins.
        Text(
            text = stringResource(id = R.string.scanlib_cashdesk_scanned_empty_basket_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            style = title_h3
        )
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = stringResource(id = R.string.scanlib_cashdesk_scanned_empty_basket_subtitle),
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            style = body_l
        )
        // There is 12dp above the separator and 8dp below it, so the button sits closer to the
        // line than the subtitle does.
        Spacer(modifier = Modifier.size(12.dp))
        // Thin grey separator line
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(DsColor.backgroundGrey)
        )
        Spacer(modifier = Modifier.size(8.dp))
        // Padding comes after fillMaxWidth, so the button is inset by 16dp on each side, lining up
        // with the texts.
        SmallButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            onClick = onContinueShoppingClicked,
            type = ButtonType.Primary,
            text = stringResource(id = R.string.scanlib_cashdesk_scanned_empty_basket_main_button_text)
        )
        // This gap keeps the button off the panel's lower edge.
        Spacer(modifier = Modifier.size(8.dp))
    }
}

@DevicePreviews
@Composable
private fun CashDeskScannedViewPreview() {
    // The theme wrapper lets the styles and colours resolve in the preview, and the click handler
    // does nothing.
    OneAppThemeM3 {
        CashDeskScannedEmptyBasketView(onContinueShoppingClicked = {})
    }
}
