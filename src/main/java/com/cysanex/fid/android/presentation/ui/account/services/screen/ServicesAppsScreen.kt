/*
 * Shows a full-size, white-backed scrolling list that holds one service entry built from a
 * drawable and two string resources. The caller's two-string callback is passed unchanged to that
 * entry. A preview renders the screen inside the app theme with a callback that does nothing.
 */
package com.cysanex.fid.android.presentation.ui.account.services.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.ui.account.services.components.ServicesItemComponent

@Composable
fun ServicesAppsScreen(
    onOpenApp: (String, String) -> Unit
) {
    LazyColumn(modifier = Modifier.background(color = Color.White).fillMaxSize()) {
        // The single lazy item has the fixed key "Content", so the whole entry is composed as one
        // unit.
        item(key = "Content") {
            ServicesItemComponent(
                R.drawable.ic_crf_banque,
                stringResource(R.string.banque_et_assurance_name),
                stringResource(R.string.banque_et_assurance_app_intent),
                onOpenApp
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ServicesAppsScreenPreview() {
    OneAppThemeM3 {
        // The lambda ignores both strings, so the preview renders without running any action.
        ServicesAppsScreen({ _, _ -> })
    }
}
