package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.mixin_component_l_bold
import com.cysanex.fid.android.domain.models.category.ProductCategory

/**
 * Horizontal row of category labels. The selected one is styled in bold, and the row scrolls to
 * bring it into view.
 */
@Composable
fun CategoriesTaglineComponent(
    modifier: Modifier = Modifier,
    categories: List<ProductCategory>,
    selectedCategoryId: String? = null,
    onCategoryClick: (ProductCategory) -> Unit
) {
    // LazyListState utilisé pour contrôler le défilement horizontal
    val listState = rememberLazyListState()

    // Ce bloc s'exécute chaque fois que "selectedCategoryId" change.
    LaunchedEffect(selectedCategoryId, categories) {
        // Keyed on selectedCategoryId and categories, so a new categories list with the same
        // selection scrolls again. A null id scrolls nowhere.
        selectedCategoryId?.let { category ->
            val index = categories.indexOfFirst { it.id == category }
            // indexOfFirst gives -1 when the id is not in the list, so nothing scrolls.
            if (index >= 0) {
                // Si la catégorie sélectionnée est trouvée dans la liste,
                // on fait défiler automatiquement jusqu'à cet élément.
                listState.animateScrollToItem(index = index)
            }
        }
    }

    LazyRow(
        modifier = modifier
            .fillMaxWidth(),
        state = listState,//on associe le scroll à notre state
        contentPadding = PaddingValues(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // Ids must be unique, because LazyRow throws on a duplicate key.
        items(categories, key = { category -> category.id }) { category ->
            // Détermine si cet élément = celui sélectionné (utile pour changer le style)
            val isSelected = category.id == selectedCategoryId
            // Style dynamique : si sélectionné → texte gras ; sinon → texte souligné normal.
            val style: TextStyle =
                if (isSelected) mixin_component_l_bold
                else body_m.copy(textDecoration = TextDecoration.Underline)
            // Padding comes before clickable, so only the area inside the 16/8 dp padding takes
            // taps.
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .clickable {
                        onCategoryClick.invoke(category)
                    },
                text = category.name,
                style = style,
                color = DsColor.mainPrimary
            )
        }
    }
}
