package com.cysanex.fid.android.account.presentation.ui.signin

import androidx.compose.runtime.Composable

/**
 * Content showing [ProfessionalAccountBottomSheet] with no-op callbacks.
 */
private val professionalAccountContent: @Composable () -> Unit =
  {
    ProfessionalAccountBottomSheet(
      onDismissRequest = {},
      onContinueClick = {},
    )
  }
