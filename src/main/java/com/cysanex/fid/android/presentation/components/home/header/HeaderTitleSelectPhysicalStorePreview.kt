/*
 * Previews the store-selection header title; its click handler is an empty lambda, so taps do
 * nothing.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun HeaderTitleSelectPhysicalStorePreview() {
    HeaderTitleSelectPhysicalStoreComponent(
        onSelectPhysicalStoreClick = {}
    )
}
