/*
 * Draws a clickable card for one SetServiceType, showing an illustration, a title, a subtitle and
 * a choose link. Each type-dependent value is picked by a when expression over Drive, Lad and Lex.
 * Because those whens are expressions, they must be exhaustive, so a new type value needs a branch
 * in all four before this compiles. The private sample lambda places the three cards side by side.
 * The preview wraps an empty body in the theme.
 */
package com.cysanex.fid.android.service.presentation.ui.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.extension.addElevatedShadow
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.material3.bodySmall
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.design.theme.material3.Typography
import app.design.config.R
import androidx.compose.foundation.shape.RoundedCornerShape

// Sample row showing every service type.
private val setServiceLambda: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .padding(16f.dp)
            .width(320.dp)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy((16f).dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Row height is IntrinsicSize.Min, so each card's fillMaxHeight stretches it to the
        // tallest card's height and all three end up equal. The cards are given widths of 110, 90
        // and 90 dp.
        SetServiceComponent(
            modifier = Modifier
                .fillMaxHeight()
                .width(110.dp),
            SetServiceType.Drive,
        )
        SetServiceComponent(
            modifier = Modifier
                .fillMaxHeight()
                .width(90f.dp),
            SetServiceType.Lad,
        )
        SetServiceComponent(
            modifier = Modifier
                .fillMaxHeight()
                .width(90f.dp),
            SetServiceType.Lex,
        )
    }
}

/**
 * Type is the only required argument, and it selects every image, string and minimum width below.
 * Any onClick, including the default no-op, makes the Surface clickable.
 */
@Composable
fun SetServiceComponent(
    modifier: Modifier = Modifier,
    type: SetServiceType,
    onClick : () -> Unit = {}
) {
    // The caller's modifier is applied first, then the shadow and the clip to 8 dp corners.
    // Background color 23 comes after the clip, so it is drawn with rounded corners.
    Surface(
        onClick = onClick,
        shadowElevation = 1.dp,
        modifier = modifier
            .addElevatedShadow()
            .clip(RoundedCornerShape(8.dp))
            .background(ColorPalette.getColor23()),
    ) {
        // Padding applies only to the start, top and bottom, and each text adds its own end
        // padding. The minimum width depends on the type, and the height is capped at 150 dp.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                .defaultMinSize(
                    minWidth = when (type) {
                        // The Drive card asks for a 100 dp minimum width, and Lad and Lex ask for
                        // 80 dp.
                        SetServiceType.Drive -> 100.dp
                        SetServiceType.Lad -> 80.dp
                        SetServiceType.Lex -> 80.dp
                    }
                )
                .heightIn(max = 150.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A decorative 32 dp illustration with no content description.
            Image(
                painter = painterResource(
                    when (type) {
                        // Drive uses the drive illustration, Lad uses the delivery one, and Lex
                        // uses the h1h3 delivery one.
                        SetServiceType.Drive -> R.drawable.ds_il_drive_active
                        SetServiceType.Lad -> R.drawable.ds_il_delivery_active
                        SetServiceType.Lex -> R.drawable.ds_il_delivery_h1h3_active
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))

            // The title is bold at textL size, with 8 dp end padding.
            Text(
                modifier = Modifier.padding(end = 8.dp),
                text = stringResource(
                    when (type) {
                        // The Lad and Lex titles come from the clcv and h1h3 string resources.
                        SetServiceType.Drive -> R.string.set_service_drive_title
                        SetServiceType.Lad -> R.string.set_service_clcv_title
                        SetServiceType.Lex -> R.string.set_service_h1h3_title
                    }
                ),
                color = ColorPalette.getColor14(),
                fontWeight = FontWeight.Bold,
                fontSize = Dimension2.textL,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The subtitle uses bodySmall with color 16 and 12 dp end padding, so it wraps
            // slightly earlier than the title.
            Text(
                modifier = Modifier.padding(end = 12.dp),
                text = stringResource(
                    id = when (type) {
                        // Each type uses its own steady subtitle string.
                        SetServiceType.Drive -> R.string.set_service_drive_steady_subtitle
                        SetServiceType.Lad -> R.string.set_service_clcv_steady_subtitle
                        SetServiceType.Lex -> R.string.set_service_h1h3_steady_subtitle
                    }
                ),
                style = bodySmall,
                color = ColorPalette.getColor16()
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Every type shows the same choose label, styled as an underlined link in color 1.
            Text(
                text = stringResource(R.string.home_store_choose_button),
                color = ColorPalette.getColor1(),
                style = Typography.underlineBodyMedium,
            )
        }
    }
}

/**
 * The preview shows only the theme wrapper with empty content, so it renders just the background.
 */
@Preview(showBackground = true)
@Composable
private fun SetServicePreview() {
    oneAppThemeM3 {

    }
}
