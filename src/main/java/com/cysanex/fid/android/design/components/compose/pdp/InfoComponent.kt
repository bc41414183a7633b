package com.cysanex.fid.android.design.components.compose.pdp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_s

/**
 * A pre-styled component to warn the user.
 *
 * @param modifier Optional [Modifier] for this component
 * @param text The information text to display in the warning component.
 * @param tintColor The color used for the warning icon.
 * @param backgroundColor The background color of the warning component.
 */
@Composable
fun WarningComponent(
    modifier: Modifier = Modifier,
    text: String,
    tintColor: Color = DsColor.functionalInformation,
    backgroundColor: Color = DsColor.blueExtraLight,
) {
    // Background comes before padding so the colour fills the 16dp inset as well; swapping the two
    // would leave a transparent border around the colour.
    Row(
        modifier = modifier
            .background(backgroundColor)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description keeps screen readers on the text alone, so the icon is
        // treated as decoration.
        Icon(
            painter = painterResource(id = R.drawable.ds_gr_warning),
            contentDescription = null,
            tint = tintColor,
        )
        // Text colour stays fixed at mainPrimary whatever tintColor is; the 4dp start padding
        // spaces it from the icon.
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = text,
            style = body_s,
            color = DsColor.mainPrimary,
        )
    }
}

@Preview(name = "ServiceSet States", showBackground = true)
@Composable
fun WarningComponentPreview() {
    WarningComponent(
        text = stringResource(id = R.string.choose_service_price_information)
    )
}
