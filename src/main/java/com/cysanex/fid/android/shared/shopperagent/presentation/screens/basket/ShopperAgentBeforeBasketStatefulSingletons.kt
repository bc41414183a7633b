/*
 * Holds the screen's fixed Compose pieces as top-level lambda values that can be handed to layout
 * slots: a back-arrow icon, a top-bar title, a banner card and a recipe heading for lazy lists,
 * plus a no-op content block. The banner and recipe lambdas take a LazyItemScope receiver, so they
 * fit item blocks of a lazy list, while the rest are plain slot content. None of them hold state.
 * The text and accessibility labels are read from string resources each time they compose, and the
 * icon uses the design system's primary tint.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.basket

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.shopperagent.presentation.screens.card.ShopperAgentCard

/**
 * Shared composable lambdas for the ShopperAgentBeforeBasket screen, created once and reused.
 */
internal val ShopperAgentBeforeBasketBackIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(id = R.string.accessibility_back_to_previous_page),
        tint = DsColor.primary,
    )
}

/**
 * The title stays on one line and ends in an ellipsis when it is too long for the bar. Its style
 * comes from MaterialTheme, so it follows the current theme's typography, unlike the recipe
 * heading below, which uses the fixed title_h4 style.
 */
internal val ShopperAgentBeforeBasketTopBarTitleLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.shopper_agent_before_basket_topbar_title),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.titleLarge,
    )
}

/**
 * Banner item.
 */
internal val ShopperAgentBeforeBasketBannerItemLambda: @Composable (LazyItemScope.() -> Unit) = {
    ShopperAgentCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        showLoadingPlaceholder = false,
        cardTextId = R.string.shopper_agent_before_basket_banner,
    )
}

/**
 * Recipe title item.
 */
internal val ShopperAgentBeforeBasketRecipeTitleItemLambda: @Composable (LazyItemScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.shopper_agent_recipe_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
        style = title_h4,
    )
}

/**
 * Empty composable content.
 */
internal val ShopperAgentBeforeBasketEmptyItemLambda: @Composable () -> Unit = {}
