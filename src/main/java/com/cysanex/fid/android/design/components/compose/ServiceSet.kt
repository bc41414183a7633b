/*
 * Lists services as tappable cards to choose from. ServiceSet maps each ServiceSetData to a
 * ServiceSetComponent, turning isAvailable into isEnabled and passing the data's onClick on. The
 * card holds no selection state of its own, so the caller updates isSelected and recomposes.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.DsColor

/** One service of a ServiceSet: its title, an optional incentive label and eco label, whether it is picked or can be. */
data class ServiceSetData(
    val title: String,
    val incentiveLabel: String? = null,
    val hasEcoLabel: Boolean = false,
    val isSelected: Boolean = false,
    val isAvailable: Boolean = true,
    val onClick: () -> Unit = {}
)

/** The services to choose from, one card each, in a column. */
@Composable
fun ServiceSet(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    serviceSetDataList: List<ServiceSetData>
) {
    // contentPadding is applied as padding on the column, outside the 8 dp gaps between the cards.
    Column(
        modifier = modifier.padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Cards keep list order, and an empty list draws an empty column. The incentive colour is
        // not passed, so cards here always use ColorPalette.incentiveBackground.
        serviceSetDataList.forEach { data ->
            ServiceSetComponent(
                title = data.title,
                modifier = Modifier.fillMaxWidth(),
                hasEcoLabel = data.hasEcoLabel,
                incentiveLabel = data.incentiveLabel,
                isSelected = data.isSelected,
                isEnabled = data.isAvailable,
                onClick = data.onClick
            )
        }
    }
}

/**
 * A service card: its title, the eco label when hasEcoLabel, the incentive label on incentiveBgColor when given.
 * A selected card has a primary border; a disabled one is faded and takes no click.
 */
@Composable
fun ServiceSetComponent(
    title: String,
    modifier: Modifier = Modifier,
    hasEcoLabel: Boolean = false,
    incentiveLabel: String? = null,
    incentiveBgColor: Color = ColorPalette.incentiveBackground,
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // One shape is shared by the border and the background so their corners match.
    val shape = RoundedCornerShape(8.dp)
    // Modifier order matters here. Alpha comes first, so a disabled card fades everything, border
    // and fill included, to 0.4. The border comes before the background, so it draws on top of the
    // white fill. Clickable comes before padding, so the whole card, its 12 dp inset included,
    // takes the tap. Selected cards get a 2 dp primary edge, others a 1 dp grey60 one.
    Column(
        modifier = modifier
            .alpha(if (isEnabled) 1f else 0.4f)
            .border(if (isSelected) 2.dp else 1.dp, if (isSelected) DsColor.primary else DsColor.grey60, shape)
            .background(DsColor.white, shape)
            .clickable(enabled = isEnabled, onClick = onClick)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives a long title the room left of the eco icon, keeping the 24 dp icon at
            // the right end; a selected card's title turns bold.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.body2
            )
            if (hasEcoLabel) {
                Image(
                    painter = painterResource(R.drawable.ds_eco_label),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
        // A null, empty or blank label shows nothing. After the isNullOrBlank check, Kotlin's
        // smart cast lets the label be passed as a non-null String.
        if (!incentiveLabel.isNullOrBlank()) {
            Text(
                text = incentiveLabel,
                modifier = Modifier
                    .background(incentiveBgColor, RoundedCornerShape(4.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                style = MaterialTheme.typography.caption
            )
        }
    }
}
