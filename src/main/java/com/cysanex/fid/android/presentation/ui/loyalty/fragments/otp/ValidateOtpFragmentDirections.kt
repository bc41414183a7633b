/*
 * Creates the one navigation request from OTP validation to the secret code screen, carrying the
 * loyalty card number and an optional OTP code.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R

public class ValidateOtpFragmentDirections private constructor() {
  private data class ActionValidateOtpFragmentToSecretCodeFragment(
    public val loyaltyCardNumber: String,
    public val validationOtpCode: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_validateOtpFragment_to_secretCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("loyaltyCardNumber", this.loyaltyCardNumber)
        // When validationOtpCode is null the key is still written with a null value, so the key is
        // present but empty.
        result.putString("validationOtpCode", this.validationOtpCode)
        return result
      }
  }

  public companion object {
    public
        fun actionToSecretCodeFragment(loyaltyCardNumber: String, validationOtpCode: String? =
        null): NavDirections = ActionValidateOtpFragmentToSecretCodeFragment(loyaltyCardNumber,
            validationOtpCode)
  }
}
