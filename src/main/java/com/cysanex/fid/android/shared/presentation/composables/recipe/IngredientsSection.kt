/*
 * Shows a recipe's ingredients as a flat, full-width card holding two titled lists, main
 * ingredients and pantry ingredients, separated by a grey divider. IngredientsSection builds the
 * card and column, then calls IngredientsSectionItem once for each list with its title. Each
 * ingredient becomes one text line: a bold quantity-and-unit part, then the plain name. A preview
 * renders sample data under the app theme.
 */
package com.cysanex.fid.android.shared.presentation.composables.recipe

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.bodySBold
import com.cysanex.fid.android.domain.models.shopperagent.Ingredient
import com.cysanex.fid.android.shared.R

/**
 * The caller's modifier is applied to the card with fillMaxWidth added after it. An empty list
 * still shows its title, and the divider always appears.
 */
@Composable
fun IngredientsSection(
    modifier: Modifier = Modifier,
    mainIngredients: List<Ingredient>,
    pantryIngredients: List<Ingredient>,
    containerColor: Color = DsColor.BlueExtraLight
) {
    // With zero elevation the card has no shadow, so only the container colour sets it apart from
    // the background.
    Card(
        colors = CardDefaults.cardColors(containerColor = containerColor),
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(Dimension.radiusL),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            IngredientsSectionItem(
                title = stringResource(R.string.shopper_agent_main_ingredient),
                ingredients = mainIngredients
            )
            // The 16dp vertical padding gives equal space above and below the divider.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 16.dp, horizontal = 0.dp),
                color = DsColor.Grey60
            )
            IngredientsSectionItem(
                title = stringResource(R.string.shopper_agent_second_ingredient),
                ingredients = pantryIngredients
            )
        }
    }
}

/**
 * There is no layout wrapper here, so the title, spacers and rows are placed directly into the
 * calling Column and stack in the order they are emitted.
 */
@Composable
private fun IngredientsSectionItem(
    title: String,
    ingredients: List<Ingredient>,
) {
    Text(
        text = title,
        style = bodySBold,
    )
    Spacer(modifier = Modifier.height(16.dp))

    ingredients.forEach { ingredient ->
        // Quantity and unit in bold, followed by the ingredient name
        val formattedIngredient = buildAnnotatedString {
            // This span style applies only to the quantity-and-unit text and overrides the Text's
            // body_s style there, so that part is bold and the name stays regular.
            withStyle(bodySBold.toSpanStyle()) {
                // Whole quantities show without a decimal, so 2.0 shows as 2 while 1.5 stays 1.5.
                append(
                    stringResource(
                        R.string.shopper_agent_recipe_ingredients_and_unit,
                        if (ingredient.quantity % 1.0 == 0.0) ingredient.quantity.toInt() else ingredient.quantity,
                        ingredient.unit
                    )
                )
            }
            // The space keeps the bold quantity text apart from the name, for example between the
            // formatted "100 g" part and "Mozzarella di Bufala".
            append(" ")
            append(ingredient.name)
        }

        Text(
            text = formattedIngredient,
            style = body_s,
        )
        // Every row, including the last one, is followed by 4dp of space, so each list ends with
        // that gap.
        Spacer(modifier = Modifier.height(4.dp))
    }
}

@Preview(showBackground = true)
@Composable
private fun IngredientsSectionPreview() {
    OneAppThemeM3 {
        IngredientsSection(
            mainIngredients = listOf(
                Ingredient(quantity = 100.0, unit = "g", name = "Mozzarella di Bufala", isOptional = false),
                Ingredient(quantity = 2.0, unit = "pezzi", name = "pomodori San Marzano", isOptional = false),
                Ingredient(quantity = 1.0, unit = "vasetto", name = "pesto di basilico", isOptional = false)
            ),
            pantryIngredients = listOf(
                Ingredient(quantity = 500.0, unit = "g", name = "pasta integrale", isOptional = true),
                Ingredient(quantity = 1.0, unit = "lattina", name = "pomodori pelati", isOptional = true),
                Ingredient(quantity = 1.0, unit = "mazzetto", name = "basilico fresco", isOptional = true)
            ),
            containerColor = DsColor.BlueExtraLight
        )
    }

}
