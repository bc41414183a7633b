package com.cysanex.fid.android.shared.shopperagent.presentation.screens.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.presentation.composables.recipe.RecipeCardItem
import com.cysanex.fid.android.shared.shopperagent.presentation.component.ListItemComponent

/**
 * A selected item of the list: its label with a loader while it syncs. A tap hands the item back
 * with its current selection.
 */
@Composable
internal fun ShopperAgentItemCard(
    item: ShopperAgentItem,
    syncingItems: Set<String>,
    onItemSelected: (ShopperAgentItem, Boolean) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        colors = CardDefaults.cardColors(containerColor = DsColor.white),
    ) {
        ListItemComponent(
            modifier = Modifier.padding(16.dp),
            item = item,
            isLoading = item.label in syncingItems,
            onItemClicked = { onItemSelected(item, item.isSelected) },
        )
    }
}

/**
 * A selected recipe of the list, shown as its recipe card; the delete icon, when shown, removes
 * the recipe. A tap hands the recipe's item back with its selection.
 */
@Composable
internal fun ShopperAgentRecipeCard(
    recipe: ShopperAgentItem,
    isSelected: Boolean,
    onExpand: () -> Unit,
    onDeleteRecipe: () -> Unit,
    mapOfRemovableItems: Map<String, Boolean>,
    onDeleteItem: (ShopperAgentItem) -> Unit,
    syncingItems: Set<String>,
    onItemClick: (ShopperAgentItem, Boolean) -> Unit,
    showDeleteIcon: Boolean = true,
) {
    val details = recipe.recipe ?: return
    Box(modifier = Modifier.padding(vertical = 4.dp)) {
        RecipeCardItem(
            recipe = details,
            onClick = {
                onExpand()
                onItemClick(recipe, isSelected)
            },
        )
        if (showDeleteIcon && recipe.label !in syncingItems) {
            IconButton(onClick = onDeleteRecipe, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(painterResource(R.drawable.ds_ic_delete), contentDescription = null, tint = DsColor.primary)
            }
        }
    }
}
