package com.cysanex.fid.android.account.presentation.ui.signin

import androidx.compose.runtime.Composable

/**
 * Content showing [LoginBrowserErrorStateful] with a no-op callback.
 */
private val loginBrowserErrorContent: @Composable () -> Unit =
  {
    LoginBrowserErrorStateful({})
  }
