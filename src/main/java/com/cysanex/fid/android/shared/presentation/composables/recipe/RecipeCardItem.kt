/*
 * Renders recipe summary cards in Jetpack Compose on top of one private card shell. BaseRecipeCard
 * fixes the layout: a tinted header row, a divider, and a details column that animates size
 * changes. The two public composables only fill the header and details slots and wire up clicks.
 * RecipeCardItem shows a ShopperAgentRecipe with timing info. RecipeCardDetailsItem shows a
 * ShopperAgentRecipeDetails and, when expanded is true, adds its ingredients split into required
 * and optional lists. Expansion is not stored here; it always comes in as a parameter.
 */
package com.cysanex.fid.android.shared.presentation.composables.recipe

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.domain.models.shopperagent.Ingredient
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipe
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails
import com.cysanex.fid.android.shared.R

/**
 * Shared card shell: modifier goes to the Card, while contentModifier is applied only to the
 * header row, before its fill, background and padding. A clickable passed there therefore covers
 * the whole padded, tinted header.
 */
@Composable
private fun BaseRecipeCard(
    modifier: Modifier = Modifier,
    elevation: Dp = 8.dp,
    border: BorderStroke? = null,
    contentModifier: Modifier = Modifier,
    headerContent: @Composable RowScope.() -> Unit,
    detailsContent: @Composable ColumnScope.() -> Unit,
) {
    Card(
        modifier = modifier,
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        border = border,
    ) {
        Column {
            // The header slot runs in RowScope, so callers can use weight to give the title the
            // width left between the icon and the people count, with 8.dp gaps between children.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier =
                    contentModifier
                        .fillMaxWidth()
                        .background(DsColor.blueExtraLight)
                        .padding(16.dp),
            ) {
                headerContent()
            }

            HorizontalDivider(color = DsColor.loyaltyDivider)

            // animateContentSize smooths height changes when the details slot adds or removes
            // content, such as the ingredients section of the details card.
            Column(modifier = Modifier.fillMaxWidth().animateContentSize()) { detailsContent() }
        }
    }
}

/**
 * Expandable card for a full recipe. Nothing here flips expanded, so the arrow and ingredients
 * change only when the caller passes a new value.
 */
@Composable
fun RecipeCardDetailsItem(
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    recipeDetails: ShopperAgentRecipeDetails,
    onClick: () -> Unit = {},
    onIdClick: (String) -> Unit = {},
    onNameClick: (String) -> Unit = {},
) {
    // The angle animates from 0 to 180 degrees when expanded becomes true and back when false,
    // turning the picker arrow around while the card is open.
    val rotation by animateFloatAsState(targetValue = if (expanded) 180f else 0f)
    // There are two click layers. A tap on the header row is handled by its own clickable, which
    // runs onNameClick with the name and then onClick. Taps on the details area reach the
    // card-level clickable, which runs onIdClick with the id.
    BaseRecipeCard(
        modifier = modifier.fillMaxWidth().clickable { onIdClick(recipeDetails.id) },
        border = BorderStroke(1.dp, DsColor.grey60),
        elevation = 0.dp,
        contentModifier =
            Modifier.clickable {
                onNameClick(recipeDetails.name)
                onClick()
            },
        headerContent = {
            Icon(
                modifier = Modifier.rotate(rotation),
                painter = painterResource(R.drawable.checkout_arrow_picker),
                contentDescription = null,
                tint = DsColor.primary,
            )
            Text(
                text = recipeDetails.name,
                modifier = Modifier.weight(1f),
                color = DsColor.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = bodyMBold,
            )
            Text(
                text = stringResource(R.string.recipe_pers, recipeDetails.numberOfPeople),
                color = DsColor.mainPrimary,
                style = body_m,
            )
        },
        detailsContent = {
            Column(modifier = Modifier.animateContentSize()) {
                RecipeInfo(
                    Modifier.padding(16.dp),
                    recipeDetails.prepTime,
                    recipeDetails.cookTime,
                    recipeDetails.difficulty,
                )
                // Only when expanded does the card add the divider and ingredients; the enclosing
                // animateContentSize then animates the extra height.
                if (expanded) {
                    HorizontalDivider(color = DsColor.loyaltyDivider)
                    val white = DsColor.white
                    // Ingredients are split by isOptional in two passes that keep list order. With
                    // the preview's four items, Aubergine and Courgettes become main and Oignon
                    // and Gousses d'ail become pantry; an empty list gives two empty lists.
                    val requiredIngredients = recipeDetails.ingredients.filter { !it.isOptional }
                    val optionalIngredients = recipeDetails.ingredients.filter { it.isOptional }
                    IngredientsSection(
                        mainIngredients = requiredIngredients,
                        pantryIngredients = optionalIngredients,
                        containerColor = white,
                    )
                }
            }
        },
    )
}

/**
 * Compact card with no expanded state. The whole card is one click target calling onClick, and the
 * details slot holds only the timing row; elevation and border pass straight through to the shell.
 */
@Composable
fun RecipeCardItem(
    modifier: Modifier = Modifier,
    recipe: ShopperAgentRecipe,
    elevation: Dp = 8.dp,
    border: BorderStroke? = null,
    onClick: () -> Unit,
) {
    BaseRecipeCard(
        modifier = modifier.fillMaxWidth().clickable { onClick() },
        elevation = elevation,
        border = border,
        headerContent = {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.shopper_agent_recipe),
                contentDescription = null,
                tint = DsColor.mainPrimary,
            )
            Text(
                text = recipe.title,
                modifier = Modifier.weight(1f),
                color = DsColor.mainPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = bodyMBold,
            )
            Text(
                text = stringResource(R.string.recipe_pers, recipe.numberOfPeople),
                color = DsColor.mainPrimary,
                style = body_m,
            )
        },
        detailsContent = {
            RecipeInfo(Modifier.padding(16.dp), recipe.prepTime, recipe.cookTime, recipe.difficulty)
        },
    )
}

/**
 * Uses a long title to check that the header text stops at two lines with an ellipsis.
 */
@Preview(name = "Recipe Card Item")
@Composable
private fun RecipeCardItemPreview() {
    val recipe =
        ShopperAgentRecipe(
            id = "1",
            title =
                "Souris d'agneau aux fruits secs et aux amandes et un nom rtes tres long qui fait 3 lignes",
            description = "",
            numberOfPeople = 4,
            imageUrl = null,
            prepTime = "16 min.",
            cookTime = "1 heure",
            difficulty = "Facile",
            isSelected = false,
        )

    OneAppThemeM3 { RecipeCardItem(recipe = recipe, onClick = {}) }
}

/**
 * expanded is left at its default of false, so this preview draws the collapsed card and the
 * ingredient list built here is not shown.
 */
@Preview(name = "Recipe Card Details Item")
@Composable
private fun RecipeCardDetailsItemPreview() {
    val details =
        ShopperAgentRecipeDetails(
            id = "id",
            name =
                "Souris d'agneau aux fruits secs et aux amandes et un nom rtes tres long qui fait 3 lignes",
            description = "Description",
            prepTime = "16 min.",
            cookTime = "1 heure",
            numberOfPeople = 4,
            difficulty = "Facile",
            ingredients =
                listOf(
                    Ingredient(name = "Aubergine", quantity = 1.0, unit = "pièce", isOptional = false),
                    Ingredient(name = "Courgettes", quantity = 2.0, unit = "pièces", isOptional = false),
                    Ingredient(name = "Oignon", quantity = 1.0, unit = "pièce", isOptional = true),
                    Ingredient(name = "Gousses d'ail", quantity = 2.0, unit = "pièces", isOptional = true),
                ),
            steps = emptyList(),
            tags = emptyList(),
            isSelected = true,
        )

    OneAppThemeM3 { RecipeCardDetailsItem(recipeDetails = details) }
}
