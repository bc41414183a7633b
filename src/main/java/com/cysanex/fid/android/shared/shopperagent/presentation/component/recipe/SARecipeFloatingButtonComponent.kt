/*
 * Shows a pill-shaped recipe button that appears once there is at least one recipe and shows the
 * recipe count. When recipes first become available, the button widens to a full plural label for
 * about a second, then goes back to the bare number. Two remembered flags control this: one says
 * whether the label is showing, the other stops the sequence from running again.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component.recipe

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodySBold
import com.cysanex.fid.android.shared.R
import kotlinx.coroutines.delay

/**
 * Uses a count of 3, so the preview shows the button in its collapsed, number-only form.
 */
@Preview(showBackground = true, name = "SARecipeFloatingButtonComponent Preview")
@Composable
fun SARecipeFloatingButtonComponentPreview() {
    ShopperAgentRecipeFloatingButtonComponent(
        numberOfRecipe = 3,
        onClick = { }
    )
}

@Composable
fun ShopperAgentRecipeFloatingButtonComponent(
    modifier: Modifier = Modifier,
    numberOfRecipe: Int,
    onClick: () -> Unit
) {
    // Remembered across recompositions, so the expand-and-collapse runs only once while this
    // composable stays in the composition.
    var hasAnimated by remember { mutableStateOf(false) }
    var isExpanded by remember { mutableStateOf(false) }

    // Shows the full label for a moment, only the first time recipes are available
    LaunchedEffect(numberOfRecipe) {
        // A count of zero skips the sequence and leaves hasAnimated false, so the sequence still
        // runs when the first recipe arrives.
        if (numberOfRecipe > 0 && !hasAnimated) {
            // The button stays collapsed for one second and then shows the full label for one
            // second.
            delay(1000)
            isExpanded = true
            delay(1000)
            isExpanded = false
            // This flag is set only after both delays finish. If the count changes first, the
            // effect is restarted and the whole sequence runs again.
            hasAnimated = true
        }
    }

    // The button is shown only when the count is positive, and it grows from its top-end corner.
    AnimatedVisibility(
        visible = numberOfRecipe > 0,
        enter = fadeIn() + expandIn(expandFrom = Alignment.TopEnd) + scaleIn(initialScale = 0.3f)
    ) {
        // The clickable modifier comes before background and padding, so the whole padded pill
        // responds to taps.
        Row(
            modifier = modifier
                .clickable(onClick = onClick)
                .background(color = DsColor.primary, shape = CircleShape)
                .padding(horizontal = 12.dp, vertical = 16.dp)
                .clip(CircleShape),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.shopper_agent_recipe),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = DsColor.white
            )

            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = if (isExpanded) {
                    // The count picks the plural form and also fills the format argument, so a
                    // count of 3 uses the "other" form with 3.
                    pluralStringResource(
                        R.plurals.shopper_agent_recipe_number_of_recipe,
                        count = numberOfRecipe,
                        numberOfRecipe
                    )
                } else {
                    // In the collapsed state the pill shows only the number, such as "3".
                    numberOfRecipe.toString()
                },
                color = DsColor.white,
                style = bodySBold
            )
        }
    }
}
