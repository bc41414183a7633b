/*
 * Builds navigation requests for two actions that leave the home loyalty screen: one goes to the
 * card-attach screen and one to the loyalty-card setup screen. Each request pairs a fixed action
 * id with a Bundle of arguments, keyed by the property names, and that Bundle is rebuilt on every
 * read of arguments. Callers use the companion factories, which return the plain NavDirections
 * type.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R
import com.cysanex.fid.android.navigation.attachcard.AttachCardScreenOrigin
import java.io.Serializable

public class CreateOrAttachCardFragmentDirections private constructor() {
  public data class ActionHomeLoyaltyFragmentToAttachCardFragment(
    public val screenOrigin: AttachCardScreenOrigin,
    public val isFromECommerce: Boolean = false,
    public val isPassCard: Boolean = false,
    public val initialCardNumber: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeLoyaltyFragment_to_attachCardFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs at runtime on the class, so Parcelable wins if the type implements
        // both; an enum lands in the Serializable branch because Java enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(AttachCardScreenOrigin::class.java)) {
          result.putParcelable("screenOrigin", this.screenOrigin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AttachCardScreenOrigin::class.java)) {
          result.putSerializable("screenOrigin", this.screenOrigin as Serializable)
        } else {
          // This is thrown from the arguments getter, not the constructor, so an unsupported
          // origin type fails only when the Bundle is built.
          throw UnsupportedOperationException(AttachCardScreenOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromECommerce", this.isFromECommerce)
        result.putBoolean("isPassCard", this.isPassCard)
        // Default values are written too, so the destination finds all four keys, for example
        // initialCardNumber as an empty string.
        result.putString("initialCardNumber", this.initialCardNumber)
        return result
      }
  }

  public data class ActionHomeLoyaltyFragmentToInitLoyaltyCardFragment(
    public val isFromECommerce: Boolean = false,
    public val isFromAttachCard: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeLoyaltyFragment_to_initLoyaltyCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both flags default to false, so a no-argument factory call yields a Bundle holding two
        // false values.
        result.putBoolean("isFromECommerce", this.isFromECommerce)
        result.putBoolean("isFromAttachCard", this.isFromAttachCard)
        return result
      }
  }

  public companion object {
    public fun actionHomeLoyaltyFragmentToAttachCardFragment(
      screenOrigin: AttachCardScreenOrigin,
      isFromECommerce: Boolean = false,
      isPassCard: Boolean = false,
      initialCardNumber: String = "",
    ): NavDirections = ActionHomeLoyaltyFragmentToAttachCardFragment(screenOrigin,
        isFromECommerce, isPassCard, initialCardNumber)

    public fun actionHomeLoyaltyFragmentToInitLoyaltyCardFragment(
      isFromECommerce: Boolean = false,
      isFromAttachCard: Boolean = false,
    ): NavDirections =
        ActionHomeLoyaltyFragmentToInitLoyaltyCardFragment(isFromECommerce, isFromAttachCard)
  }
}
