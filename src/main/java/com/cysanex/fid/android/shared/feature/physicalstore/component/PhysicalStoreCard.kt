/*
 * Renders one store point as a rounded white card with a header (format logo, name, optional
 * distance), two address lines, an opening-status row and a row with two action buttons. The
 * current opening hour is resolved once and passed to both the status icon and the status message,
 * so they describe the same slot. The card does not change any state itself: it reports taps
 * through the two callbacks, and the caller decides when isLoading changes. While isLoading is
 * true, both buttons are disabled and the select button shows a spinner instead of its label.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.mixin_button_small
import com.cysanex.fid.android.design.theme.m3.title_h5
import com.cysanex.fid.android.domain.models.physicalstore.StorePoint
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.extension.getValidOpeningHour
import com.cysanex.fid.android.shared.feature.physicalstore.getOpeningTickDrawable
import com.cysanex.fid.android.shared.feature.physicalstore.getStoreOpenedOrClosedMessage
import com.cysanex.fid.android.shared.presentation.ui.map.CarrefourFacilities
import com.cysanex.fid.android.shared_core.extension.dotToComma
import com.solraren.android.compose.norlavo.masking.norlaVoMask
import kotlin.math.round

@Composable
fun PhysicalStoreCard(
    modifier: Modifier = Modifier,
    storePoint: StorePoint,
    distance: Float,
    isLoading: Boolean,
    onSelectStoreClicked: () -> Unit,
    onSeeDetailsClicked: () -> Unit
) {
    val dsColor = DsColor
    val store = storePoint.store
    // Computed once per composition so that getOpeningTickDrawable and
    // getStoreOpenedOrClosedMessage below receive the same value.
    val currentOpeningHour = store.getValidOpeningHour()
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable clearAndSetSemantics block.
    val selectPhysicalStoreLabel = stringResource(R.string.physical_store_accessibility_select)
    // Modifier order matters: clipping before background keeps the white fill inside the rounded
    // corners, and padding after background puts the 16dp inside the white area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo resource is chosen by CarrefourFacilities.getFacilityLogo from
            // store.format.
            Image(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
                painter = painterResource(
                    CarrefourFacilities.getFacilityLogo(
                        store.format
                    )
                ),
                contentDescription = "carrefour pictogram"
            )
            // weight(1f) gives the name only the width left after the logo and the distance, so a
            // long name is cut to one ellipsized line and the distance stays visible.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
                    .norlaVoMask(true),
                text = store.name,
                color = dsColor.grey5,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = title_h5
            )
            // A zero or negative distance hides the label. For example, 1234 becomes 12.34, round
            // gives 12.0, dividing by 10 gives 1.2, that string goes through dotToComma, and "km"
            // is appended with no space.
            if (distance > 0.0f) {
                Text(
                    // Shown in km, rounded to one decimal
                    text = round(distance.div(100.0)).div(10).toString().dotToComma() + "km",
                    color = dsColor.grey5,
                    maxLines = 1,
                    style = mixin_button_small,
                    modifier = Modifier.norlaVoMask(true)
                )
            }
        }
        Spacer(modifier = Modifier.height(11.dp))
        // A null address or addressOne still produces a Text with an empty string, so the line is
        // not dropped from the layout.
        Text(
            text = store.address?.addressOne ?: "",
            color = dsColor.grey10,
            fontSize = Dimension.fontSizeXS,
            modifier = Modifier.norlaVoMask(true)
        )
        // Each missing part becomes empty, so a store with no address renders a single space here.
        Text(
            text = "${store.address?.postCode.orEmpty()} ${store.address?.city.orEmpty()}",
            fontSize = Dimension.fontSizeXS,
            color = dsColor.grey10,
            modifier = Modifier.norlaVoMask(true)
        )
        // This spacer and the one above the buttons split leftover height equally. They only take
        // space when the caller's modifier gives the card a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null tint keeps the drawable's own colors. The description is null because the
            // text next to it carries the status.
            Icon(
                painter = painterResource(
                    storePoint.store
                        .getOpeningTickDrawable(currentOpeningHour)
                ),
                tint = null,
                contentDescription = null
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = storePoint.store
                    .getStoreOpenedOrClosedMessage(currentOpeningHour),
                color = dsColor.primaryDark,
                style = body_s
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // clearAndSetSemantics replaces the semantics of the button's content, so
            // accessibility services announce selectPhysicalStoreLabel instead of the visible text
            // or the spinner.
            Button(
                modifier = Modifier
                    .weight(1f)
                    .clearAndSetSemantics { this.contentDescription = selectPhysicalStoreLabel },
                enabled = !isLoading,
                onClick = {
                    onSelectStoreClicked()
                },
                shape = RoundedCornerShape(8.dp)
            ) {
                if (isLoading) {
                    // At 20dp the spinner fits inside the 36dp-high button row.
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        strokeWidth = 3.dp
                    )
                } else {
                    Text(
                        text = stringResource(R.string.physical_store_select_button),
                        color = Color.White,
                        style = mixin_button_small.copy(fontSize = Dimension.fontSizeXS),
                    )
                }
            }

            // Without a weight, this button takes its content width and the weighted select button
            // fills the rest of the row.
            TextButton(
                modifier = Modifier,
                enabled = !isLoading,
                onClick = {
                    onSeeDetailsClicked()
                },
                colors = ButtonDefaults.textButtonColors(
                    contentColor = dsColor.primary
                )
            ) {
                Text(text = stringResource(R.string.physical_store_see_details_button))
            }
        }
    }
}

/**
 * Each preview draws a full-size white padded Column inside OneAppThemeM3 for every configuration
 * in DevicePreviews.
 */
@Composable
@DevicePreviews
private fun PhysicalStoreCardPreview() {
    OneAppThemeM3 {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(16.dp)
        ) {
        }
    }
}

@Composable
@DevicePreviews
private fun PhysicalStoreCardPreview2() {
    OneAppThemeM3 {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(16.dp)
        ) {
        }
    }
}

/**
 * Differs from the other previews only in using 4dp padding instead of 16dp.
 */
@Composable
@DevicePreviews
private fun PhysicalStoreCardPreview3() {
    OneAppThemeM3 {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(4.dp)
        ) {
        }
    }
}
