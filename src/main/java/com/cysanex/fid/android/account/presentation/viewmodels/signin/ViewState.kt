/*
 * Immutable view data whose defaults are an empty version name and the button flag set to false.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.signin

data class ViewState(
  val versionName: String = "",
  val displayLoginWithoutOtpButton: Boolean = false
)
