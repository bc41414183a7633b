/*
 * Describes every way to navigate away from the loyalty details screen, each as a pair of a
 * navigation action id and a Bundle of arguments stored under fixed string keys. Actions that
 * carry arguments get a nested data class implementing NavDirections, and the companion's factory
 * functions build them and return them as plain NavDirections. Actions with no arguments use
 * ActionOnlyNavDirections. The promo-code action hands its bundle building to
 * CodePromoFragmentArgs. Each key written here must match the key the destination reads, so
 * renaming a key on only one side loses that argument.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.navigation.attachcard.AttachCardScreenOrigin
import com.cysanex.fid.android.presentation.ui.codePromo.CodePromoFragmentArgs
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeStartDestination
import java.io.Serializable

/**
 * The private constructor makes this class a namespace only: callers go through the companion's
 * factories or construct the nested classes directly.
 */
@StabilityInferred(parameters = 1)
class LoyaltyDetailsFragmentDirections private constructor() {
  /**
   * The defaults match the companion factory's defaults. initialCardNumber defaults to an empty
   * string rather than null, so a String value is always written under its key.
   */
  public data class ActionLoyaltyDetailFragmentToAttachCardFragment(
    public val screenOrigin: AttachCardScreenOrigin,
    public val isFromECommerce: Boolean = false,
    public val isPassCard: Boolean = false,
    public val initialCardNumber: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loyaltyDetailFragment_to_attachCardFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read of arguments, so changes a caller makes to one
        // returned Bundle do not affect later reads.
        val result = Bundle()
        // The storage method is chosen at run time from the declared type: Parcelable is checked
        // first, so a type implementing both interfaces is stored as Parcelable. Enums implement
        // Serializable and take the second branch. A type matching neither throws here, on each
        // read of arguments, not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(AttachCardScreenOrigin::class.java)) {
          result.putParcelable("screenOrigin", this.screenOrigin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AttachCardScreenOrigin::class.java)) {
          result.putSerializable("screenOrigin", this.screenOrigin as Serializable)
        } else {
          throw UnsupportedOperationException(AttachCardScreenOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The three plain values are written after screenOrigin, so they are never reached if the
        // type check above throws.
        result.putBoolean("isFromECommerce", this.isFromECommerce)
        result.putBoolean("isPassCard", this.isPassCard)
        result.putString("initialCardNumber", this.initialCardNumber)
        return result
      }
  }

  /**
   * equals and hashCode are written out below because the data class has an array property.
   */
  public data class ActionLoyaltyDetailFragmentToBonusFidFragment(
    public val bonusList: Array<out LoyaltyBonus>,
    public val isDeepLink: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loyaltyDetailFragment_to_bonusFidFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The destination reads this array back by the "bonusList" key, and the cast assumes
        // LoyaltyBonus is a Parcelable type.
        result.putParcelableArray("bonusList", this.bonusList as Array<Parcelable>)
        result.putBoolean("isDeepLink", this.isDeepLink)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionLoyaltyDetailFragmentToBonusFidFragment

      // The array is compared by identity, so two directions built from separate arrays with equal
      // contents are not equal. An identical array always has the same content hash, so equal
      // objects still hash alike.
      if (bonusList !== other.bonusList) return false
      if (isDeepLink != other.isDeepLink) return false

      return true
    }

    public override fun hashCode(): Int {
      // Worked example: an empty array has a content hash of 1, and false hashes to 1237, so an
      // empty list with isDeepLink false gives 31 * 1 + 1237 = 1268.
      var result = bonusList.contentHashCode()
      result = 31 * result + isDeepLink.hashCode()
      return result
    }
  }

  /**
   * customUrl is nullable and defaults to null, so this action can be built with no arguments at
   * all.
   */
  public data class ActionLoyaltyDetailFragmentToChallengeFidFragment(
    public val customUrl: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loyaltyDetailFragment_to_challengeFidFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Bundle.putString accepts null, so the key is always present, possibly holding null.
        result.putString("customUrl", this.customUrl)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionLoyaltyDetailFragmentToChallengeFidFragment

      if (customUrl != other.customUrl) return false

      return true
    }

    /**
     * hashCode on a null String? is resolved by Kotlin's nullable extension, which returns 0.
     */
    public override fun hashCode(): Int = customUrl.hashCode()
  }

  public data class ActionLoyaltyDetailFragmentToCreateOrAttachCardFragment(
    public val errorBalance: Boolean = false,
    public val isFromECommerce: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loyaltyDetailFragment_to_createOrAttachCardFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The key is "error_balance", not the property name, so the receiving side must read this
        // snake_case key.
        result.putBoolean("error_balance", this.errorBalance)
        result.putBoolean("isFromECommerce", this.isFromECommerce)
        return result
      }
  }

  public data class ActionLoyaltyDetailFragmentToManageMyCardFragment(
    public val isFromECommerce: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loyaltyDetailFragment_to_manageMyCardFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isFromECommerce", this.isFromECommerce)
        return result
      }
  }

  /**
   * The first three parameters have no default and must always be supplied. Only isFromCheckout is
   * optional.
   */
  public data class ActionLoyaltyDetailFragmentToSecretCodeGraphFragment(
    public val loyaltyCardNumber: String,
    public val shouldAttachNewCard: Boolean,
    public val startDestination: SecretCodeStartDestination,
    public val isFromCheckout: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loyaltyDetailFragment_to_secretCodeGraphFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("loyaltyCardNumber", this.loyaltyCardNumber)
        result.putBoolean("shouldAttachNewCard", this.shouldAttachNewCard)
        result.putBoolean("isFromCheckout", this.isFromCheckout)
        // This follows the same Parcelable-then-Serializable choice as screenOrigin above. Here
        // the three plain values are written first, but a throw still discards the whole Bundle.
        if (Parcelable::class.java.isAssignableFrom(SecretCodeStartDestination::class.java)) {
          result.putParcelable("startDestination", this.startDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SecretCodeStartDestination::class.java)) {
          result.putSerializable("startDestination", this.startDestination as Serializable)
        } else {
          throw UnsupportedOperationException(SecretCodeStartDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every factory declares NavDirections as its return type, which hides the concrete class. Each
   * repeats its class's defaults, so a default changed in one place should be changed in the
   * other.
   */
  public companion object {
    public fun actionLoyaltyDetailFragmentToAttachCardFragment(
      screenOrigin: AttachCardScreenOrigin,
      isFromECommerce: Boolean = false,
      isPassCard: Boolean = false,
      initialCardNumber: String = "",
    ): NavDirections =
        ActionLoyaltyDetailFragmentToAttachCardFragment(screenOrigin, isFromECommerce, isPassCard,
        initialCardNumber)

    public fun actionLoyaltyDetailFragmentToBonusFidFragment(
      bonusList: Array<out LoyaltyBonus>,
      isDeepLink: Boolean = false,
    ): NavDirections = ActionLoyaltyDetailFragmentToBonusFidFragment(bonusList, isDeepLink)

    public fun actionLoyaltyDetailFragmentToChallengeFidFragment(customUrl: String? = null):
        NavDirections = ActionLoyaltyDetailFragmentToChallengeFidFragment(customUrl)

    /**
     * The promo codes go in the bundle under "codePromo", which CodePromoFragmentArgs reads.
     */
    public fun actionLoyaltyDetailFragmentToCodePromoFragment(codePromo: Array<CodePromo>): NavDirections =
        object : NavDirections {
            override val actionId: Int = R.id.action_loyaltyDetailFragment_to_codePromoFragment
            // Unlike the data classes above, this Bundle is built once, when the object is
            // created, and the same instance is returned on every read. The anonymous object keeps
            // identity equality.
            override val arguments: Bundle = CodePromoFragmentArgs(codePromo).toBundle()
        }

    /**
     * This action carries no arguments, so only the action id is passed on.
     */
    public fun actionLoyaltyDetailFragmentToCouponListStoreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loyaltyDetailFragment_to_couponListStoreFragment)

    public fun actionLoyaltyDetailFragmentToCreateOrAttachCardFragment(
      errorBalance: Boolean = false,
      isFromECommerce: Boolean = false,
    ): NavDirections =
        ActionLoyaltyDetailFragmentToCreateOrAttachCardFragment(errorBalance, isFromECommerce)

    /**
     * Like the coupon list action, this carries only its action id.
     */
    public fun actionLoyaltyDetailFragmentToLoyaltyAmountHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loyaltyDetailFragment_to_loyaltyAmountHistoryFragment)

    public fun actionLoyaltyDetailFragmentToLoyaltyCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loyaltyDetailFragment_to_loyaltyCardFragment)

    /**
     * isFromECommerce is the only argument and defaults to false, matching the data class.
     */
    public fun actionLoyaltyDetailFragmentToManageMyCardFragment(isFromECommerce: Boolean = false):
        NavDirections = ActionLoyaltyDetailFragmentToManageMyCardFragment(isFromECommerce)

    /**
     * Arguments are forwarded in declaration order. isFromCheckout comes last so callers can leave
     * it out.
     */
    public fun actionLoyaltyDetailFragmentToSecretCodeGraphFragment(
      loyaltyCardNumber: String,
      shouldAttachNewCard: Boolean,
      startDestination: SecretCodeStartDestination,
      isFromCheckout: Boolean = false,
    ): NavDirections =
        ActionLoyaltyDetailFragmentToSecretCodeGraphFragment(loyaltyCardNumber,
        shouldAttachNewCard, startDestination, isFromCheckout)
  }
}
