/*
 * Shows the loading state of the recipe details screen: a Scaffold with a back-navigation top bar
 * and a primary-coloured spinner centred in the remaining space. Back clicks go to onBackPressed,
 * which is the only interaction the screen offers.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.recipe

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.cysanex.fid.android.design.components.compose.m3.NavigationActionHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.R

@Composable
internal fun SARecipeDetailsLoadingComponent(
    onBackPressed: () -> Unit
) {
    // The spinner's modifier fills the whole content slot and then applies the Scaffold padding,
    // so the spinner centres in the area below the top bar rather than on the full screen.
    Scaffold(
        topBar = {
            NavigationActionHeader(
                title = "",
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBackPressed
            )
        },
        content = {paddingValues -> RecipeDetailsProgressIndicator(modifier = Modifier.fillMaxSize().padding(paddingValues))}
    )
}

/** The spinner shown while the recipe's details load. */
@Composable
private fun RecipeDetailsProgressIndicator(modifier: Modifier = Modifier) {
    // No progress value is passed to CircularProgressIndicator, so it spins indeterminately until
    // the caller swaps this screen out.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = DsColor.primary)
    }
}

/**
 * The preview uses OneAppThemeM3 so DsColor and the header render with theme values, and passes an
 * empty back handler.
 */
@Preview(showBackground = true)
@Composable
private fun SARecipeDetailsLoadingComponentPreview() {
    OneAppThemeM3 {
        SARecipeDetailsLoadingComponent(
            onBackPressed = {}
        )
    }
}
