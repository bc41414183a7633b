/*
 * Builds the navigation request that moves from the loyalty replace-attached-card screen to the
 * attach-card screen, packing a required screen origin and three optional values into a Bundle
 * under fixed string keys. Callers use the companion factory, which returns a data-class instance
 * whose actionId and arguments the navigation library reads.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.replaceattachedcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R
import com.cysanex.fid.android.navigation.attachcard.AttachCardScreenOrigin
import java.io.Serializable

class LoyaltyReplaceAttachedCardFragmentDirections private constructor() {
  data class ActionLoyaltyReplaceAttachedCardFragmentToAttachCardFragment(
    val screenOrigin: AttachCardScreenOrigin,
    val isFromECommerce: Boolean = false,
    val isPassCard: Boolean = false,
    val initialCardNumber: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loyaltyReplaceAttachedCardFragment_to_attachCardFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check runs each time arguments is read, and Parcelable is tried before Serializable,
        // so an origin type implementing both is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(AttachCardScreenOrigin::class.java)) {
          result.putParcelable("screenOrigin", this.screenOrigin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AttachCardScreenOrigin::class.java)) {
          result.putSerializable("screenOrigin", this.screenOrigin as Serializable)
        } else {
          // Reading arguments throws if the origin type implements neither interface, so the
          // failure shows up at navigation time.
          throw UnsupportedOperationException(AttachCardScreenOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromECommerce", this.isFromECommerce)
        result.putBoolean("isPassCard", this.isPassCard)
        // initialCardNumber defaults to an empty string rather than null, so this key is always
        // written.
        result.putString("initialCardNumber", this.initialCardNumber)
        return result
      }
  }

  public companion object {
    public fun actionLoyaltyReplaceAttachedCardFragmentToAttachCardFragment(
      screenOrigin: AttachCardScreenOrigin,
      isFromECommerce: Boolean = false,
      isPassCard: Boolean = false,
      initialCardNumber: String = ""
    ): NavDirections =
        ActionLoyaltyReplaceAttachedCardFragmentToAttachCardFragment(
        screenOrigin,
        isFromECommerce,
        isPassCard,
        initialCardNumber
    )
  }
}
