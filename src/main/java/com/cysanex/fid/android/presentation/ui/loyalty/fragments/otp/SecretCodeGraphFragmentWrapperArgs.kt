/*
 * Holds the four arguments of the secret code graph wrapper screen and converts them to and from a
 * Bundle and a SavedStateHandle under keys equal to the property names. The writers put every
 * field under its key. The readers rebuild the object from those keys and throw
 * IllegalArgumentException when a required key is missing or holds null. isFromCheckout falls back
 * to false when its key is absent. startDestination is stored as Parcelable or Serializable,
 * chosen at run time by checking which interface SecretCodeStartDestination implements, so the
 * keys and that choice must stay the same in all four methods for a round trip to work.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * isFromCheckout is the only argument with a default; callers that omit it produce false, matching
 * what both readers use when the key is absent.
 */
data class SecretCodeGraphFragmentWrapperArgs(
    val loyaltyCardNumber: String,
    val shouldAttachNewCard: Boolean,
    val startDestination: SecretCodeStartDestination,
    val isFromCheckout: Boolean = false,
) : NavArgs {
    /**
     * The cast is chosen by the runtime check below, so the warning for a cast the compiler thinks
     * cannot succeed is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("loyaltyCardNumber", this.loyaltyCardNumber)
        result.putBoolean("shouldAttachNewCard", this.shouldAttachNewCard)
        result.putBoolean("isFromCheckout", this.isFromCheckout)
        // Parcelable is tested first, so a type implementing both interfaces is always written as
        // Parcelable; an enum has no Parcelable but is Serializable, so it takes the second
        // branch.
        if (Parcelable::class.java.isAssignableFrom(SecretCodeStartDestination::class.java)) {
            result.putParcelable("startDestination", this.startDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SecretCodeStartDestination::class.java)) {
            result.putSerializable("startDestination", this.startDestination as Serializable)
        } else {
            // This branch is reached on every call if SecretCodeStartDestination implements
            // neither interface, not just for some values.
            throw UnsupportedOperationException(SecretCodeStartDestination::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, so the result can be read back by fromSavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("loyaltyCardNumber", this.loyaltyCardNumber)
        result.set("shouldAttachNewCard", this.shouldAttachNewCard)
        result.set("isFromCheckout", this.isFromCheckout)
        if (Parcelable::class.java.isAssignableFrom(SecretCodeStartDestination::class.java)) {
            result.set("startDestination", this.startDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SecretCodeStartDestination::class.java)) {
            result.set("startDestination", this.startDestination as Serializable)
        } else {
            throw UnsupportedOperationException(SecretCodeStartDestination::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecretCodeGraphFragmentWrapperArgs {
            // Setting the class loader lets the Bundle unmarshal app-defined Parcelable or
            // Serializable classes such as SecretCodeStartDestination when get is called below.
            bundle.classLoader = SecretCodeGraphFragmentWrapperArgs::class.java.classLoader
            val __loyaltyCardNumber : String?
            if (bundle.containsKey("loyaltyCardNumber")) {
                __loyaltyCardNumber = bundle.getString("loyaltyCardNumber")
                // A key that is present but maps to null is rejected just like a missing key,
                // since the property is non-null.
                if (__loyaltyCardNumber == null) {
                    throw IllegalArgumentException("Argument \"loyaltyCardNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loyaltyCardNumber\" is missing and does not have an android:defaultValue")
            }
            val __shouldAttachNewCard : Boolean
            if (bundle.containsKey("shouldAttachNewCard")) {
                // getBoolean returns a primitive, so no null check is needed here, unlike the
                // SavedStateHandle reader.
                __shouldAttachNewCard = bundle.getBoolean("shouldAttachNewCard")
            } else {
                throw IllegalArgumentException("Required argument \"shouldAttachNewCard\" is missing and does not have an android:defaultValue")
            }
            val __isFromCheckout : Boolean
            if (bundle.containsKey("isFromCheckout")) {
                __isFromCheckout = bundle.getBoolean("isFromCheckout")
            } else {
                // Absent key means the default false, for example when the caller built a Bundle
                // without this argument.
                __isFromCheckout = false
            }
            val __startDestination : SecretCodeStartDestination?
            if (bundle.containsKey("startDestination")) {
                if (Parcelable::class.java.isAssignableFrom(SecretCodeStartDestination::class.java) ||
                        Serializable::class.java.isAssignableFrom(SecretCodeStartDestination::class.java)) {
                    // A stored value of another type would fail this cast with ClassCastException
                    // rather than reach the null check.
                    __startDestination = bundle.get("startDestination") as SecretCodeStartDestination?
                } else {
                    throw UnsupportedOperationException(SecretCodeStartDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__startDestination == null) {
                    throw IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startDestination\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed by position, so this order must follow the constructor: card
            // number, attach flag, start destination, checkout flag.
            return SecretCodeGraphFragmentWrapperArgs(__loyaltyCardNumber, __shouldAttachNewCard,
                    __startDestination, __isFromCheckout)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SecretCodeGraphFragmentWrapperArgs {
            val __loyaltyCardNumber : String?
            if (savedStateHandle.contains("loyaltyCardNumber")) {
                // The stored value's type is taken from the String? declaration; a value of
                // another type would fail with ClassCastException.
                __loyaltyCardNumber = savedStateHandle["loyaltyCardNumber"]
                if (__loyaltyCardNumber == null) {
                    throw IllegalArgumentException("Argument \"loyaltyCardNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loyaltyCardNumber\" is missing and does not have an android:defaultValue")
            }
            val __shouldAttachNewCard : Boolean?
            if (savedStateHandle.contains("shouldAttachNewCard")) {
                // The handle can hold a boxed null for this key, so the value is read as Boolean?
                // and rejected if null.
                __shouldAttachNewCard = savedStateHandle["shouldAttachNewCard"]
                if (__shouldAttachNewCard == null) {
                    throw IllegalArgumentException("Argument \"shouldAttachNewCard\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shouldAttachNewCard\" is missing and does not have an android:defaultValue")
            }
            val __isFromCheckout : Boolean?
            if (savedStateHandle.contains("isFromCheckout")) {
                __isFromCheckout = savedStateHandle["isFromCheckout"]
                if (__isFromCheckout == null) {
                    throw IllegalArgumentException("Argument \"isFromCheckout\" of type boolean does not support null values")
                }
            } else {
                // Same default as fromBundle, so both readers agree on a missing checkout flag.
                __isFromCheckout = false
            }
            val __startDestination : SecretCodeStartDestination?
            if (savedStateHandle.contains("startDestination")) {
                if (Parcelable::class.java.isAssignableFrom(SecretCodeStartDestination::class.java) ||
                        Serializable::class.java.isAssignableFrom(SecretCodeStartDestination::class.java)) {
                    // Read with the type inferred from the declaration; whether it was stored as
                    // Parcelable or Serializable, the same object comes back.
                    __startDestination = savedStateHandle["startDestination"]
                } else {
                    throw UnsupportedOperationException(SecretCodeStartDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__startDestination == null) {
                    throw IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startDestination\" is missing and does not have an android:defaultValue")
            }
            return SecretCodeGraphFragmentWrapperArgs(__loyaltyCardNumber, __shouldAttachNewCard,
                    __startDestination, __isFromCheckout)
        }
    }
}
