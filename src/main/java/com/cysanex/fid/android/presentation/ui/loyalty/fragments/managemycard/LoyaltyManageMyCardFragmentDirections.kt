/*
 * Defines the two navigation actions out of the manage-my-card screen as NavDirections values,
 * each pairing a fixed action id with an argument Bundle built on demand. Callers get them from
 * the companion factory functions, and the Bundle keys must match the argument names the
 * destination reads.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.managemycard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeStartDestination
import java.io.Serializable

/**
 * The private constructor keeps the outer class from being created; it only groups the action
 * types and the factories.
 */
class LoyaltyManageMyCardFragmentDirections private constructor() {
  data class ActionManageMyCardFragmentToLoyaltyReplaceAttachedCardFragment(
    val isFromECommerce: Boolean = false,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_manageMyCardFragment_to_loyaltyReplaceAttachedCardFragment

    /**
     * A new Bundle is built on each read, and the false default is still written, so the key is
     * always present.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromECommerce", this.isFromECommerce)
        return result
      }
  }

  data class ActionManageMyCardFragmentToSecretCodeGraphFragment(
    public val loyaltyCardNumber: String,
    public val shouldAttachNewCard: Boolean,
    public val startDestination: SecretCodeStartDestination,
    public val isFromCheckout: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_manageMyCardFragment_to_secretCodeGraphFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("loyaltyCardNumber", this.loyaltyCardNumber)
        result.putBoolean("shouldAttachNewCard", this.shouldAttachNewCard)
        result.putBoolean("isFromCheckout", this.isFromCheckout)
        // The check runs on the declared class at runtime and tries Parcelable first; a Java enum
        // would take the Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(SecretCodeStartDestination::class.java)) {
          result.putParcelable("startDestination", this.startDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SecretCodeStartDestination::class.java)) {
          result.putSerializable("startDestination", this.startDestination as Serializable)
        } else {
          // This fails when arguments is read, not when the action object is created.
          throw UnsupportedOperationException(SecretCodeStartDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionManageMyCardFragmentToLoyaltyReplaceAttachedCardFragment(isFromECommerce:
        Boolean = false): NavDirections =
        ActionManageMyCardFragmentToLoyaltyReplaceAttachedCardFragment(isFromECommerce)

    /**
     * Only isFromCheckout has a default; the other three arguments must be supplied.
     */
    public fun actionManageMyCardFragmentToSecretCodeGraphFragment(
      loyaltyCardNumber: String,
      shouldAttachNewCard: Boolean,
      startDestination: SecretCodeStartDestination,
      isFromCheckout: Boolean = false,
    ): NavDirections =
        ActionManageMyCardFragmentToSecretCodeGraphFragment(loyaltyCardNumber, shouldAttachNewCard, startDestination, isFromCheckout)
  }
}
