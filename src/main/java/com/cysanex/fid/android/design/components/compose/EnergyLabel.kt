/*
 * Renders energy-efficiency grade badges and an info block with Jetpack Compose. A caller passes a
 * grade string to EnergyLabel. EnergyLabel matches that string against the grade constants and
 * hands the chosen drawable to EnergyLabelIcon, which draws a fixed-size image. EnergyLabelInfo
 * works on its own: it shows a title, a body text and a full-width button, and the button's click
 * is handed back to the caller. The previews draw each badge inside the app theme.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.bodySmall
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import app.design.config.R

/**
 * EnergyLabel compares against these keys by exact, case-sensitive string equality. "A+" and "A"
 * are separate keys, so each plus variant needs its own constant and branch.
 */
const val gradeA = "A"
const val gradeB = "B"
const val gradeC = "C"
const val gradeD = "D"
const val gradeE = "E"
const val gradeF = "F"
const val gradeG = "G"
const val gradeAPlus = "A+"
const val gradeAPlusPlus = "A++"
const val gradeAPlusPlusPlus = "A+++"

@Composable
private fun EnergyLabelIcon(modifier: Modifier = Modifier, @DrawableRes drawableId: Int) {
    Image(
        painter = painterResource(drawableId),
        contentDescription = null,
        contentScale = ContentScale.Fit,
        modifier = modifier.size(60.dp),
    )
}

@Composable
fun EnergyLabel(energyLabel: String) {
    // The when has no else branch, so any string that equals none of the ten constants, such as
    // "a", " A" or "A + +", emits nothing and takes no space in the layout. For example, "A++"
    // selects the a_plus_plus drawable and never the plain A one.
    when (energyLabel) {
        gradeA -> EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_a)
        gradeB -> EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_b)
        gradeC -> EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_c)
        gradeD -> EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_d)
        gradeE -> EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_e)
        gradeF -> EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_f)
        gradeG -> EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_g)
        gradeAPlus -> EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_a_plus)
        gradeAPlusPlus -> EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_a_plus_plus)
        gradeAPlusPlusPlus -> EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_a_plus_plus_plus)
    }
}

@Composable
fun EnergyLabelInfo(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Column(
        modifier = modifier
            .padding(16.dp)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title sets its size and weight directly, while the body text below takes the
        // bodySmall style.
        Text(
            text = stringResource(id = R.string.pdp_energy_label_info_title),
            modifier = Modifier,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(id = R.string.pdp_energy_label_info_text),
            style = bodySmall
        )
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(ColorPalette.buttonBackground),
            content = {
                Image(
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    painter = painterResource(R.drawable.ds_ic_pencil_16),
                    modifier = Modifier.padding(end = 8.dp)
                )
                Text(
                    text = stringResource(id = R.string.pdp_energy_label_view_details_label),
                    fontFamily = FontFamily.Default
                )
            },
        )
    }
}

@Composable
@Preview
private fun EnergyLabelPreviewA() {
    oneAppThemeM3 {
        EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_a)
    }
}

@Composable
@Preview
private fun EnergyLabelPreviewB() {
    oneAppThemeM3 {
        EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_b)
    }
}

@Composable
@Preview
private fun EnergyLabelPreviewC() {
    oneAppThemeM3 {
        EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_c)
    }
}

@Composable
@Preview
private fun EnergyLabelPreviewD() {
    oneAppThemeM3 {
        EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_d)
    }
}

@Composable
@Preview
private fun EnergyLabelPreviewE() {
    oneAppThemeM3 {
        EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_e)
    }
}

@Composable
@Preview
private fun EnergyLabelPreviewF() {
    oneAppThemeM3 {
        EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_f)
    }
}

@Composable
@Preview
private fun EnergyLabelPreviewG() {
    oneAppThemeM3 {
        EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_g)
    }
}

@Composable
@Preview
private fun EnergyLabelPreviewAPlus() {
    oneAppThemeM3 {
        EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_a_plus)
    }
}

@Composable
@Preview
private fun EnergyLabelPreviewAPlusPlus() {
    oneAppThemeM3 {
        EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_a_plus_plus)
    }
}

@Composable
@Preview
private fun EnergyLabelPreviewAPlusPlusPlus() {
    oneAppThemeM3 {
        EnergyLabelIcon(drawableId = R.drawable.ds_pa_energetic_a_plus_plus_plus)
    }
}
