package com.cysanex.fid.android.design.theme.material3

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

/** The Material 3 theme under the name that the material3 callers use: the same theme as OneAppThemeM3. */
@Composable
fun oneAppThemeM3(content: @Composable () -> Unit) = OneAppThemeM3(content = content)
