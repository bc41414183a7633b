package com.cysanex.fid.android.design.theme.material3

import androidx.compose.runtime.Composable

/** The Material 3 theme under the name that the material3 callers use: the same theme as OneAppThemeM3. */
@Composable
fun oneAppThemeM3(content: @Composable () -> Unit) =
    com.cysanex.fid.android.design.theme.m3.OneAppThemeM3(content = content)

/** The same theme under its capitalised name, as part of the material3 callers write it. */
@Composable
fun OneAppThemeM3(content: @Composable () -> Unit) =
    com.cysanex.fid.android.design.theme.m3.OneAppThemeM3(content = content)
