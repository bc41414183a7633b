/*
 * Renders an editable minimum/maximum range filter as two numeric text fields above a two-thumb
 * slider, and reports accepted bounds to the caller through `FacetDetailsAction` events. Values
 * are held as integer hundredths: fields show and accept whole units, and every parsed entry is
 * multiplied by 100 before it reaches the screen state. `FacetRangeDetailsScreen` owns the current
 * min and max state and validates their order. It passes both values down through
 * `PriceRangeFields` to `RangeField` and `MyRangeSlider`, whose callbacks write back into that
 * state. A bound that would leave min above max is held back and sent later, together with the
 * other bound, once the order is valid again.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.domain.models.product.filter.FilterType
import com.cysanex.fid.android.product.presentation.ui.facet.facets.FacetBottomBar
import com.cysanex.fid.android.product.presentation.ui.facet.facets.FacetTopBar
import app.filter.model.FilterTerm
import app.filter.model.StringSupport
import app.filter.FilterSelection

/**
 * State is keyed on `currentFilters`, so a new filter object from the caller discards local edits
 * and any pending flags. The bottom bar appears only when the facet has at least one result.
 */
@Composable
fun FacetRangeDetailsScreen(
    facet: Facet,
    currentFilters: Filter.RangeFilter,
    isUpdating: Boolean,
    isResetEnabled: Boolean,
    actioner: (FacetDetailsAction) -> Unit,
) {

    /**
     * init value, first case : no change => show hint, second case user has change value
     * because max and min are separate we should separate init, but should be have same hint_min < hints_max
     */
    val minValue = remember(currentFilters) { mutableIntStateOf(if (currentFilters.minValue == 0) currentFilters.hintMin else currentFilters.minValue) }
    val maxValue = remember(currentFilters) { mutableIntStateOf(if (currentFilters.maxValue == 0) currentFilters.hintMax else currentFilters.maxValue) }
    // Min above max is an error unless max is 0, which is treated as no upper bound; for example,
    // min 5000 with max 3000 is an error, but min 5000 with max 0 is not.
    val hasError = remember(minValue, maxValue) { derivedStateOf { maxValue.intValue != 0 && minValue.intValue > maxValue.intValue } }
    // Each pending flag marks a bound whose latest value was kept locally but not sent, because it
    // arrived while the range was invalid.
    val pendingMin = remember(currentFilters) { mutableStateOf(false) }
    val pendingMax = remember(currentFilters) { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            FacetTopBar(
                title = stringResource(id = R.string.title_range_filter),
                modifier = Modifier.padding(top = 8.dp),
                contentDescription = stringResource(id = R.string.accessibility_close_filter_page),
                onBackPressed = { actioner(FacetDetailsAction.OnBackClicked) },
            )
        },
        bottomBar = {
            if (facet.totalResult > 0) {
                FacetBottomBar(
                    productQuantity = facet.totalResult,
                    isLoading = isUpdating,
                    isResetEnabled = isResetEnabled,
                    onResetClick = { actioner(FacetDetailsAction.OnResetFilters) },
                    onClick = { actioner(FacetDetailsAction.OnSeeAllProductsClicked) },
                )
            }
        },
        containerColor = ColorPalette.color23,
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
        ) {
            PriceRangeFields(
                minValue.intValue,
                maxValue.intValue,
                currentFilters,
                { value ->
                    minValue.intValue = value
                    // Reading `hasError` here already reflects the new min. If the new min makes
                    // the range invalid, it is only stored, and `pendingMin` remembers that it
                    // still has to be sent.
                    pendingMin.value = hasError.value
                    if (!hasError.value) {
                        val minTerm = listOf(FilterTerm(value = value.toString()))
                        val minName = StringSupport(currentFilters.minWording)
                        val minFilter = FilterSelection(filter = minName, term = minTerm, type = FilterType.RANGE)
                        actioner(FacetDetailsAction.OnMinPriceRangeChanged(minFilter))
                        // A max rejected earlier is sent now that the new min has made the range
                        // valid. For example, max 3000 was blocked while min was 5000; min 2000
                        // then sends min 2000 followed by max 3000.
                        if (pendingMax.value) {
                            pendingMax.value = false
                            val maxTerm = listOf(FilterTerm(value = maxValue.intValue.toString()))
                            val maxName = StringSupport(currentFilters.maxWording)
                            actioner(FacetDetailsAction.OnMaxPriceRangeChanged(FilterSelection(filter = maxName, term = maxTerm, type = FilterType.RANGE)))
                        }
                    } },
                { value ->
                    maxValue.intValue = value
                    // This mirrors the min callback, but here the pending min is sent before the
                    // new max, so the receiver gets the lower bound first in both recovery paths.
                    pendingMax.value = hasError.value
                    if (!hasError.value) {
                        if (pendingMin.value) {
                            pendingMin.value = false
                            val minTerm = listOf(FilterTerm(value = minValue.intValue.toString()))
                            val minName = StringSupport(currentFilters.minWording)
                            actioner(FacetDetailsAction.OnMinPriceRangeChanged(FilterSelection(filter = minName, term = minTerm, type = FilterType.RANGE)))
                        }
                        val maxTerm = listOf(FilterTerm(value = value.toString()))
                        val maxName = StringSupport(currentFilters.maxWording)
                        val maxFilter = FilterSelection(filter = maxName, term = maxTerm, type = FilterType.RANGE)
                        actioner(FacetDetailsAction.OnMaxPriceRangeChanged(maxFilter))} },
            )
            // The order error is shown below the fields in addition to each field's own
            // out-of-bounds message.
            if (hasError.value) {
                Text(
                    text = stringResource(id = R.string.range_filter_field_error),
                    modifier = androidx.compose.ui.Modifier.padding(8.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

@DevicePreviews
@Composable
fun FacetRangeDetailsScreenPreview() {
    // Wraps the preview content in the app's Material 3 theme.
    oneAppThemeM3 {
        FacetRangeDetailsScreenLambda()
    }
}

/**
 * Maps the two integer bounds onto a Material `RangeSlider` whose track spans `hintMin` to
 * `hintMax`. Each drag event calls both callbacks, min first and then max, so the screen's min and
 * max handlers both run on every slider move.
 */
@Composable
fun MyRangeSlider(minValue: Int, maxValue: Int, hintMin: Int, hintMax: Int, onMinValueChange: (Int) -> Unit, onMaxValueChange: (Int) -> Unit ) {
    // This throws `IllegalArgumentException` when the hints are inverted, since the slider needs a
    // non-empty value range.
    require(hintMin <= hintMax) {"hint min should be <= hint max"}
    // Values outside the hint bounds are clamped only for drawing the thumbs; the caller's state
    // keeps the unclamped numbers.
    val range = (minValue.coerceIn(hintMin, hintMax).toFloat()..maxValue.coerceIn(hintMin, hintMax).toFloat())
    // Thumb positions are floats and are truncated with `toInt`, so 1234.9 is reported as 1234.
    RangeSlider(
        value = range,
        onValueChange = { range ->
            onMinValueChange(range.start.toInt())
            onMaxValueChange(range.endInclusive.toInt())
        },
        valueRange = hintMin.toFloat()..hintMax.toFloat(),
    )
}

/**
 * Lays out the labelled min and max fields side by side at equal width, with the slider below
 * them. All three write through the same two callbacks, so typed and dragged values share one
 * state.
 */
@Composable
fun PriceRangeFields(
    minValue: Int,
    maxValue: Int,
    currentFilters: Filter.RangeFilter,
    onMinValueChange: (Int) -> Unit,
    onMaxValueChange: (Int) -> Unit,

) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The min field is flagged when its value is below `hintMin`. Its message shows the
            // hint converted to whole units, for example 1500 becomes 15.0.
            RangeField(
                stringResource(id = R.string.range_filter_minimum),
                minValue,
                currentFilters.hintMin,
                minValue < currentFilters.hintMin,
                stringResource(
                    id = R.string.range_filter_min_error,
                    currentFilters.hintMin/100f,
                ),
                Modifier.weight(1f),
                onMinValueChange,
            )
            // The max field is flagged when its value is above `hintMax`, the mirror of the min
            // check.
            RangeField(
                stringResource(id = R.string.range_filter_maximum),
                maxValue,
                currentFilters.hintMax,
                maxValue > currentFilters.hintMax,

                stringResource(
                    id = R.string.range_filter_max_error,
                    currentFilters.hintMax/100f,
                ),
                Modifier.weight(1f),
                onMaxValueChange,

                )
        }

        // The slider gets the raw values and hints, not copies of the field text, so dragging it
        // updates both fields through their `value` parameter.
        MyRangeSlider(minValue, maxValue, currentFilters.hintMin, currentFilters.hintMax,onMinValueChange, onMaxValueChange )
    }
}

/**
 * A single numeric input that displays `value / 100` and sends back the parsed whole number times
 * 100. It has a trailing currency label and shows `errorMessage` underneath when `isError` is
 * true.
 */
@Composable
fun RangeField(
    label: String,
    value: Int,
    hintValue: Int,
    isError: Boolean,
    errorMessage: String,
    modifier: Modifier = Modifier,
    onValueChanged: (Int) -> Unit = {},
) {

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = label, style = MaterialTheme.typography.bodyMedium)

        var borderColor by remember { mutableStateOf(ColorPalette.unfocusedBorder) }
        // The label color starts from the error state and is recomputed whenever `isError`
        // changes. After that, focus changes overwrite it.
        var currencyColor by remember(isError) { mutableStateOf(if (isError) ColorPalette.color9 else ColorPalette.contentSecondary) }
        // The text is rebuilt whenever `value` changes from outside, for example after a slider
        // drag. Integer division drops the fraction, so 1999 is shown as "19".
        var strValue by remember(value) { mutableStateOf((value / 100).toString()) }
        Box {
            val focusManager = LocalFocusManager.current
            val keyboardController = LocalSoftwareKeyboardController.current
            // Every keystroke is kept in the text, but only input that parses as an Int is
            // reported. Typing "12" sends 1200, while an empty field, a non-digit or a number
            // beyond the Int range sends nothing and leaves the screen state as it was.
            OutlinedTextField(
                value = strValue,
                onValueChange = { value: String ->
                    strValue = value
                    value.toIntOrNull()?.let { onValueChanged(it * 100) }
                                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { focusState ->
                        val isFocused = focusState.isFocused || focusState.hasFocus
                        borderColor =
                            if (isFocused) ColorPalette.color1
                            else ColorPalette.unfocusedBorder
                        // Focus on the field or any of its children highlights the currency label.
                        // Losing focus returns it to the secondary color, even if the field is in
                        // error.
                        currencyColor =
                            if (isFocused) ColorPalette.color1
                            else ColorPalette.contentSecondary
                    },
                textStyle = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center),
                trailingIcon = {
                    Box(
                        modifier = Modifier
                            .padding(8.dp)
                            .size(24.dp)
                            .align(Alignment.CenterEnd)
                            .clip(RoundedCornerShape(4.dp))
                            .background(ColorPalette.color7),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The currency label is plain text drawn inside a small rounded box set at
                        // the end of the field.
                        Text(
                            text = stringResource(id = R.string.range_filter_euro),
                            modifier = Modifier,
                            color = currencyColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Center,
                        )
                    }
                },
                supportingText = {
                    if (isError) {
                        // The message text uses the same error color as the currency label's
                        // initial error state.
                        Text(text = errorMessage, color = ColorPalette.color9, modifier = Modifier.fillMaxWidth())
                    }
                },
                isError = isError,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    },
                ),
                singleLine = true,
                maxLines = 1,
                colors =
                    OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = ColorPalette.color23,
                        unfocusedContainerColor = ColorPalette.color23,
                        cursorColor = ColorPalette.color1,
                        focusedBorderColor = ColorPalette.color1,
                        unfocusedBorderColor = ColorPalette.unfocusedBorder,
                        focusedTrailingIconColor = ColorPalette.color1,
                        unfocusedTrailingIconColor = ColorPalette.contentPlaceholder,
                        errorTrailingIconColor = ColorPalette.color9,
                    ),
            )
        }
    }
}
