/*
 * A reader bar for a paged catalog holds a list button, a slider over page indices and a "current
 * / total" page counter. The slider position is local state kept in two-way sync with an optional
 * PagerState by two effects. When the pager settles on a page, that index is pushed into the
 * slider. When the slider moves, the pager animates to the rounded index. Presses on the slider
 * are reported through onSliderValueChange, so the caller can tell when a drag is in progress.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.bodyMediumBold
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import kotlin.math.round
import kotlin.math.roundToInt

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun CatalogReaderComponent(
    state: PagerState?,
    numberOfPage: Int,
    onSliderValueChange: (Boolean) -> Unit,
    onPageQuickAccessClicked: () -> Unit,
) {
    // Slider value in page-index units, starting at 0 until the pager's settled page is read.
    var sliderPosition by remember { mutableFloatStateOf(0f) }
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on a remembered source, so collection starts once and runs for as long as the bar is
    // composed.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect() { interaction ->
            if (interaction is PressInteraction.Press) {
                // A press reports true, and a release or cancel reports false, so each gesture
                // gives one true followed by one false; other interactions such as drags are
                // ignored.
                onSliderValueChange(true)
            } else if (interaction is PressInteraction.Release || interaction is PressInteraction.Cancel) {
                onSliderValueChange(false)
            }
        }
    }
    // Keeps the slider in sync with the pager's settled page
   LaunchedEffect(state?.settledPage) {
        // A null pager maps to page 0; the inequality check skips writing a value the slider
        // already holds.
        val page = state?.settledPage?.toFloat() ?: 0f
        if (sliderPosition != page) {
            sliderPosition = page
        }
    }
    // Scrolls the pager to the page selected with the slider
    LaunchedEffect(sliderPosition) {
        // While dragging, the value is fractional, and roundToInt picks the nearest page, e.g. 2.6
        // gives 3, so the pager follows the thumb page by page; each new value restarts this
        // effect, cancelling any running animation.
        val index = sliderPosition.roundToInt()
        // No scroll is started when the pager already shows that page, for example right after the
        // settled-page effect has moved the slider to match it.
        if (state == null || state.currentPage != index) {
            state?.animateScrollToPage(index)
        }
    }
    // The bar fills the width, with only its top corners rounded.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
            .fillMaxWidth()
            .background(ColorPalette.color23),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The list icon only forwards the tap to the caller's quick-access handler.
        IconButton(onClick = {
            onPageQuickAccessClicked.invoke()
        }) {
            Icon(
                Icons.AutoMirrored.Default.List,
                contentDescription = "",
                tint = ColorPalette.color2,
            )
        }

        // The range covers page indices, e.g. numberOfPage = 10 gives 0..9; when the drag ends,
        // the value is snapped to a whole index with round.
        Slider(
            value = sliderPosition,
            onValueChange = { sliderPosition = it },
            modifier = Modifier.weight(1f),
            valueRange = 0f..(numberOfPage - 1).toFloat(),
            onValueChangeFinished = {
                sliderPosition = round(sliderPosition)
            },
            interactionSource = interactionSource, // Passer l'interactionSource au Slider
            thumb = {
                SliderDefaults.Thumb(
                    interactionSource = remember { MutableInteractionSource() },
                    thumbSize = DpSize(16.dp, 16.dp),
                    colors = SliderDefaults.colors(
                        thumbColor = ColorPalette.color2.copy(alpha = 0.31f),
                        activeTrackColor = ColorPalette.color2.copy(alpha = 0.31f),
                        inactiveTrackColor = ColorPalette.color2.copy(alpha = 0.31f),
                        activeTickColor = Color.Green,
                        inactiveTickColor = Color.Green,
                        disabledThumbColor = ColorPalette.color2.copy(alpha = 0.31f),
                        disabledActiveTrackColor = ColorPalette.color2.copy(alpha = 0.31f),
                        disabledActiveTickColor = ColorPalette.color2.copy(alpha = 0.31f),
                        disabledInactiveTickColor = ColorPalette.color2.copy(alpha = 0.31f),
                        disabledInactiveTrackColor = ColorPalette.color2.copy(alpha = 0.31f)
                    )
                )
            },
        )

        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Shows the 1-based current page, e.g. currentPage 4 reads "5" beside "/ 10".
            Text(
                text = (state?.currentPage?.plus(1)).toString(),
                modifier = Modifier.padding(end = 2.dp),
                fontWeight = FontWeight.Bold,
                style = bodyMediumBold

            )
            Text(
                text = "/ $numberOfPage",
                style = bodyMediumBold
            )
        }
    }
}
@Composable
@Preview
private fun CatalogReaderComponentPreview() {
    // The preview renders only the theme wrapper with empty content.
    oneAppThemeM3 { }
}
