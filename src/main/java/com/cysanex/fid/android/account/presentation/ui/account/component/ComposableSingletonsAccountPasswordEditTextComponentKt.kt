/*
 * Holds two preset composable lambdas that render AccountPasswordEditTextComponent with the
 * old-password label and placeholder resources. The first is unfocused, with empty text, error and
 * hint. The second is focused and wrapped in a Column, with text, error and hint filled in. Each
 * lambda is created once with the object, and its getter returns that same instance.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import com.cysanex.fid.android.R.string
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ComposableSingletonsAccountPasswordEditTextComponentKt {
  private val Lambda1: @Composable () -> Unit = {
    AccountPasswordEditTextComponent(
      text = "",
      onTextChanged = { },
      labelText = string.account_update_user_password_old_label,
      isFocused = false,
      placeholder = string.account_update_user_password_wrong_old_password_edit_text,
      error = "",
      hint = ""
    )
  }

  private val Lambda2: @Composable () -> Unit = {
    Column {
      AccountPasswordEditTextComponent(
        text = "azerty",
        onTextChanged = { },
        labelText = string.account_update_user_password_old_label,
        isFocused = true,
        placeholder = string.account_update_user_password_wrong_old_password_edit_text,
        error = "maiestatis",
        hint = "luptatum"
      )
    }
  }

  public val passwordEditTextLambda1: @Composable () -> Unit
    get() = Lambda1

  public val passwordEditTextLambda2: @Composable () -> Unit
    get() = Lambda2
}
