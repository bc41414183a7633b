/*
 * Debug-options screen content that lists every AppEnvironmentType as a selectable row and ends
 * with a button to apply the choice. The composable holds no state of its own. The caller passes
 * in the highlighted environment and whether the button is enabled. A row tap reports its entry
 * through onEnvironmentSelected, and only a later recomposition with a new currentEnvironmentType
 * moves the highlight. The button only fires onEnvironmentChangeValidated, so picking an
 * environment and applying it are two separate steps that the caller joins.
 */
package com.cysanex.fid.android.presentation.ui.debug_options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.LargeButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.displayStyleMediumBold
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType

/**
 * The caller owns all state here. Passing the same currentEnvironmentType after a tap leaves the
 * old row marked, because nothing inside this function remembers the tap.
 */
@Composable
fun ChangeEnvironmentRegularView(
    modifier: Modifier = Modifier,
    currentEnvironmentType: AppEnvironmentType,
    isValidateButtonEnabled: Boolean,
    onEnvironmentSelected: (AppEnvironmentType) -> Unit,
    onEnvironmentChangeValidated: () -> Unit
) {
    Column(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.size(20.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.debug_options_screen_change_environment_choose),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displayStyleMediumBold
        )
        Spacer(Modifier.size(16.dp))
        // Rows follow the declaration order of AppEnvironmentType, so a new entry gets a row
        // automatically but needs its own stringResId.
        AppEnvironmentType.entries.forEach { environmentType ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onEnvironmentSelected(environmentType) }
            ) {
                // Enum equality marks one row at most, since entries are distinct. For example,
                // with PREPROD passed in, only the PREPROD row is marked and every other row is
                // shown unselected.
                val isSelected = currentEnvironmentType == environmentType
                // The radio button after this 20.dp inset is disabled, so its disabled colors
                // reuse the same palette entries as the enabled ones. Without that, Material3
                // would draw it in its greyed-out disabled style.
                Spacer(Modifier.size(20.dp))
                // Display only: selection is handled by the clickable row
                RadioButton(
                    selected = isSelected,
                    onClick = {},
                    modifier = Modifier.align(Alignment.CenterVertically),
                    enabled = false,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = ColorPalette.radioSelected,
                        unselectedColor = ColorPalette.radioUnselected,
                        disabledSelectedColor = ColorPalette.radioSelected,
                        disabledUnselectedColor = ColorPalette.radioUnselected
                    )
                )
                // The label comes from the entry's own stringResId. It uses a fixed bold textM
                // style in appFontFamily rather than a theme typography style.
                Text(
                    text = stringResource(environmentType.stringResId),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = TextStyle(
                        fontSize = Dimension2.textM,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily
                    )
                )
                // The trailing 20.dp matches the leading spacer, so the row content keeps equal
                // insets on both sides.
                Spacer(Modifier.size(20.dp))
            }
        }
        Spacer(Modifier.size(16.dp))
        // Height is set before the horizontal padding. The button keeps its full 48.dp height
        // while its content is inset 20.dp on each side. Whether it can be pressed depends only on
        // isValidateButtonEnabled, not on which row is marked.
        LargeButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 48.dp)
                .padding(horizontal = 20.dp),
            onClick = onEnvironmentChangeValidated,
            text = stringResource(R.string.debug_options_screen_change_environment_apply),
            enabled = isValidateButtonEnabled
        )
    }
}

/**
 * The preview shows PREPROD selected with the apply button disabled, and uses no-op callbacks, so
 * taps in the preview change nothing.
 */
@DevicePreviews
@Composable
private fun ChangeEnvironmentRegularViewPreview() {
    ChangeEnvironmentRegularView(
        currentEnvironmentType = AppEnvironmentType.PREPROD,
        isValidateButtonEnabled = false,
        onEnvironmentSelected = {},
        onEnvironmentChangeValidated = {}
    )
}
