/*
 * Renders a stateless error screen for the brand page. A scaffold's top bar holds a navigation
 * header with an empty title and a back action, and a generic error message is centred in the
 * space the scaffold leaves. The back callback does nothing unless the caller passes one.
 */
package com.cysanex.fid.android.presentation.ui.brand_page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader

/**
 * The brand page could not be loaded: a header to go back and the error message.
 */
@Composable
fun BrandPageErrorScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            NavigationHeader(
                title = "",
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBackClick,
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            // The message is a fixed string resource, so it follows the device language, and no
            // detail of the failed load can reach this screen because it takes no error parameter.
            Text(text = stringResource(R.string.general_an_error_occurred))
        }
    }
}
