/*
 * Renders preparation steps inside a flat card with a thin rounded outline. Each step shows a bold
 * heading, a 16dp gap and its description, and a horizontal divider sits between consecutive
 * steps. The preview feeds four sample steps through the same composable inside the app theme.
 */
package com.cysanex.fid.android.shared.presentation.composables.recipe

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyS
import com.cysanex.fid.android.design.theme.m3.bodySBold
import com.cysanex.fid.android.domain.models.shopperagent.PreparationStep
import com.cysanex.fid.android.shared.R

@Composable
fun PreparationSteps(
    modifier: Modifier = Modifier,
    steps: List<PreparationStep>
) {
    // The border is drawn by the modifier with the same radiusL shape the card uses, so the
    // outline follows the rounded corners. Elevation is zero, so the outline alone separates the
    // card from the background.
    Card(
        modifier = modifier.border(
            width = 1.dp,
            color = DsColor.loyaltyDivider,
            shape = RoundedCornerShape(Dimension.radiusL)
        ),
        shape = androidx.compose.foundation.shape.RoundedCornerShape(Dimension.radiusL),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // The index is used only to decide whether a divider follows the step. An empty list
            // yields a card that contains nothing but its 16dp padding.
            steps.forEachIndexed { index, step ->
                Text(
                    text = stringResource(R.string.recipe_preparation_step, step.step),
                    style = bodySBold
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = step.description,
                    style = bodyS
                )
                // Divider only between steps, not after the last one
                if (index < steps.lastIndex) {
                    // The 16dp vertical padding spaces the divider evenly from the text above and
                    // below it. The last step's description ends directly at the card's inner
                    // padding.
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 16.dp),
                        color = DsColor.loyaltyDivider
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreparationStepsPreview() {
    // The sample numbers run 1 to 4 in list order, so the headings match the positions. With this
    // list, three dividers are drawn.
    val sampleSteps = listOf(
        PreparationStep(
            step = 1,
            description = "Cut meat into cubes, marinate for 20 minutes with cream, ql of olive oil, salt, pepper and yogurt."
        ),
        PreparationStep(
            step = 2,
            description = "Cut onion in quarters. Cut tomato and bell pepper into slices."
        ),
        PreparationStep(
            step = 3,
            description = "Line up the skewers by alternating meat, onion, tomato and pepper."
        ),
        PreparationStep(
            step = 4,
            description = "Cook over a low fire for 12 to 15 minutes, until golden brown."
        )
    )

    OneAppThemeM3 {
        PreparationSteps(steps = sampleSteps)
    }
}
