package com.cysanex.fid.android.presentation.ui.brand_page

import androidx.compose.runtime.Composable

// Empty composable content
internal val statefulScreenPreview: @Composable () -> Unit = {}
