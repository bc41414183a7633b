/*
 * Turns a SlotDatesState into a single clickable tile of fixed height, with an icon, a title, an
 * optional line of slot dates and a trailing arrow. ActiveServiceComponent asks makeData to choose
 * the icon, title, subtitle and masking flag for the state's variant. It then passes those values
 * to the private Container, which lays them out. Slot dates are formatted by formatServiceDates
 * with the three shared French-locale formatters, and ActiveServiceLoadingComponent draws a
 * shimmer of the same height.
 */
package com.cysanex.fid.android.presentation.ui.home.services

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.displayStyleMedium
import com.cysanex.fid.android.design.theme.displayStyleSmall
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.viewmodels.home.SlotDatesState
import com.cysanex.fid.android.shared.util.capitalize
import com.solraren.android.compose.norlavo.masking.a
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * These are top-level and use the French locale, so day and month names come out in French and
 * lowercase before formatServiceDates capitalizes them.
 */
val dayFormat = SimpleDateFormat("EEEE dd", Locale.FRANCE)
val monthFormat = SimpleDateFormat("MMMM", Locale.FRANCE)
val timeFormat = SimpleDateFormat("HH:mm", Locale.FRANCE)

/**
 * The tile row and the loading shimmer both use this value, so they take up the same height.
 */
private val tileSize = 52.dp

/**
 * The click callback gets back the same state that built the tile, not the derived ContainerData,
 * so callers can branch on the state variant.
 */
@Composable
fun ActiveServiceComponent(modifier: Modifier = Modifier, state: SlotDatesState, onClick: (SlotDatesState) -> Unit = {}) {
    val data = makeData(state)

    Container(
        modifier = modifier,
        imageId = data.imageId,
        title = data.title,
        subTitle = data.subTitle,
        onClick = { onClick(state) },
        isMasked = data.masked
    )
}

/**
 * Fills the available width at tile height with the shimmer forced visible. It takes no modifier
 * parameter, so callers cannot resize or reposition it.
 */
@Composable
fun ActiveServiceLoadingComponent() {
    Spacer(
        modifier = dsShimmer(
            modifier = Modifier
                .fillMaxWidth()
                .height(tileSize),
            visible = true
        )
    )
}

@Preview(showBackground = false)
@Composable
private fun AllPreviews() {
    oneAppTheme {
        PreviewActiveServiceComponent()
    }
}

/**
 * The row holds the image, a weighted text column and the arrow. A weight of 1 gives the texts all
 * the width left after the 32dp image, its 8dp gap and the 24dp arrow, and each text is cut with
 * an ellipsis at one line. Because clickable is applied before padding, the 16dp horizontal
 * padding is also clickable.
 */
@Composable
private fun Container(modifier: Modifier = Modifier, @DrawableRes imageId: Int, title: String, subTitle: String? = null, isMasked: Boolean = false, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .height(tileSize)
            .background(color = Color.White)
            .clickable(onClick = onClick)
            .padding(
                horizontal = 16.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    )
    {
        Image(
            painter = painterResource(id = imageId),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .width(32.dp)
        )
        // Session replay masks the texts when requested
        Column(modifier = Modifier.weight(1F).then(if (isMasked) Modifier.a(true) else Modifier)) {
            Text(
                text = title,
                color = ColorPalette.color30,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.displayStyleMedium
            )
            // When the subtitle is null, only the title line is drawn, centred vertically in the
            // 52dp row.
            if (subTitle != null) Text(
                text = subTitle,
                color = ColorPalette.color30,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.displayStyleSmall
            )
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.width(24.dp),
            tint = ColorPalette.color44
        )
    }
}

/**
 * Day and month come only from startDate, and endDate adds just its time, so a slot that crosses
 * midnight still shows the start day. The result has the form "<Day> <dd> <Month> <start> -
 * <end>", so a slot from 09:15 to 10:30 ends with "09:15 - 10:30".
 */
fun formatServiceDates(startDate: Date, endDate: Date): String {
    val heureDebut = timeFormat.format(startDate)
    val heureFin = timeFormat.format(endDate)
    val mois = monthFormat.format(startDate)
    val jour = dayFormat.format(startDate)

    // Capitalize first letter of day and month
    val dateCapitalized = jour.capitalize()
    val moisCapitalized = mois.capitalize()
    return "$dateCapitalized $moisCapitalized $heureDebut - $heureFin"
}

/**
 * masked defaults to false, so Container applies the masking modifier only for variants that set
 * it.
 */
data class ContainerData(
    val imageId: Int,
    val title: String,
    val subTitle: String?,
    val masked: Boolean = false
)

/**
 * This is composable because the titles come from stringResource. Each title resource is a format
 * string filled with state.name. The DriveState subtitle is present only when slotDates is
 * non-null.
 */
@Composable
fun makeData(state: SlotDatesState): ContainerData {
    return when (state) {
        is SlotDatesState.DriveState -> {
            ContainerData(
                imageId = R.drawable.lcd_ready,
                title = stringResource(R.string.active_service_ready_short_ready).format(state.name),
                subTitle = state.slotDates?.let { formatServiceDates(it.startDate, it.endDate) }
            )
        }

        is SlotDatesState.LadState, is SlotDatesState.LexState -> {
            // slotDates is read once into a local, so the null check and the later use refer to
            // the same value and the smart cast applies.
            val slotDates = state.slotDates
            // Only the LadState tile shows its slot dates
            val subTitle = if (state is SlotDatesState.LadState && slotDates != null) {
                formatServiceDates(slotDates.startDate, slotDates.endDate)
            } else {
                null
            }
            // One flag picks both the image and the title resource, which keeps the two matched
            // for each variant.
            val isLex = state is SlotDatesState.LexState
            val imageId = if (isLex) R.drawable.lexpress_ready else R.drawable.ladaka_ready
            val titleFormat = if (isLex) {
                stringResource(R.string.active_service_ready_short_holding)
            } else {
                stringResource(R.string.active_service_ready_short_order)
            }
            // Both of these variants are always masked, while DriveState keeps the default of
            // unmasked.
            ContainerData(
                imageId = imageId,
                title = titleFormat.format(state.name),
                subTitle = subTitle,
                masked = true
            )
        }
    }
}
