/*
 * Renders the error state of the recipe details screen as a Scaffold. Its top bar carries a back
 * action, and its body shows an error screen with an icon, a message, a subtitle and a retry
 * button. The composable keeps no state of its own. It only passes onBackPressed to the header and
 * onRetry to the error screen, so the caller decides what back and retry do.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.recipe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.ErrorMessageScreen
import com.cysanex.fid.android.design.components.compose.m3.NavigationActionHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.R

@Composable
internal fun SARecipeDetailsErrorComponent(
    onBackPressed: () -> Unit,
    onRetry: () -> Unit
) {
    // In the content modifier, background comes before padding, so the white fills the full width,
    // including the area under the Scaffold's top-bar inset, while the error content itself starts
    // below the bar.
    Scaffold(
        topBar = {
            NavigationActionHeader(
                title = "",
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBackPressed
            )
        },
        content = { paddingValues ->
            ErrorMessageScreen(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DsColor.white)
                    .padding(paddingValues),
                message = AnnotatedString("message"),
                subtitle = AnnotatedString("subtitle"),
                iconSize = 150.dp,
                icon = R.drawable.ds_favorite_purchases,
                buttonMessage = R.string.retry_title,
                onRetry = onRetry
            )
        }
    )
}

/**
 * The preview wraps the component in OneAppThemeM3 so design-system theme values resolve, and
 * passes no-op lambdas because the clicks have nothing to drive here.
 */
@Preview(showBackground = true)
@Composable
private fun SARecipeDetailsErrorComponentPreview() {
    OneAppThemeM3 {
        SARecipeDetailsErrorComponent(
            onBackPressed = {},
            onRetry = {}
        )
    }
}
