/*
 * Holds the arguments for the address-update wrapper screen and converts them to and from a Bundle
 * and a SavedStateHandle. All four conversions use the same three keys, so whatever toBundle or
 * toSavedStateHandle writes is read back by the matching fromBundle or fromSavedStateHandle. The
 * category is required, while the two flags fall back to false and true when their keys are
 * absent. A missing or null category makes the readers throw IllegalArgumentException, and the
 * conversions throw UnsupportedOperationException if AddressCategory is neither Parcelable nor
 * Serializable.
 */
package com.cysanex.fid.android.account.presentation.ui.updateaddress

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.domain.models.AddressCategory
import java.io.Serializable

/**
 * These constructor defaults equal the fallbacks both readers use, so leaving out a flag key gives
 * the same object as passing the default.
 */
data class UpdateUserAddressFragmentWrapperArgs(
    val addressCategory: AddressCategory,
    val popBackStackOnDismiss: Boolean = false,
    val autoSaveAddress: Boolean = true
) : NavArgs {
    @Suppress(
        "CAST_NEVER_SUCCEEDS",
        "UNCHECKED_CAST"
    )
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, so every instance takes the same branch.
        // Parcelable is tried first, so a type implementing both is stored as Parcelable, and an
        // enum, being Serializable, takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(AddressCategory::class.java)) {
            result.putParcelable("address_category", this.addressCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressCategory::class.java)) {
            result.putSerializable("address_category", this.addressCategory as Serializable)
        } else {
            throw UnsupportedOperationException(AddressCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putBoolean("pop_back_stack_on_dismiss", this.popBackStackOnDismiss)
        // This key is camelCase, unlike the other two; both readers look up exactly this spelling.
        result.putBoolean("autoSaveAddress", this.autoSaveAddress)
        return result
    }

    @Suppress(
        "CAST_NEVER_SUCCEEDS",
        "UNCHECKED_CAST"
    )
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddressCategory::class.java)) {
            // Uses the same key as toBundle, so either container holds the category in the same
            // place.
            result["address_category"] = this.addressCategory as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(AddressCategory::class.java)) {
            result["address_category"] = this.addressCategory as Serializable
        } else {
            throw UnsupportedOperationException(AddressCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["pop_back_stack_on_dismiss"] = this.popBackStackOnDismiss
        result["autoSaveAddress"] = this.autoSaveAddress
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateUserAddressFragmentWrapperArgs {
            // Sets the class loader before any read so a Parcelable or Serializable category can
            // be rebuilt with this app's classes.
            bundle.classLoader = UpdateUserAddressFragmentWrapperArgs::class.java.classLoader
            val addressCategory: AddressCategory
            if (bundle.containsKey("address_category")) {
                // The if-expression yields the pop flag; the type check and category read happen
                // inside it, and addressCategory is assigned only on the one branch that does not
                // throw.
                val popBackStackOnDismiss = if (!Parcelable::class.java.isAssignableFrom(
                        AddressCategory::class.java
                    ) && !Serializable::class.java.isAssignableFrom(AddressCategory::class.java)
                ) {
                    throw UnsupportedOperationException(AddressCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A stored null passes the nullable cast and reaches the elvis, which throws
                    // IllegalArgumentException; a value of another type would fail the cast
                    // instead.
                    addressCategory = bundle.get("address_category") as AddressCategory?
                        ?: throw IllegalArgumentException("Argument \"address_category\" is marked as non-null but was passed a null value.")
                    val popBackStackValue = if (bundle.containsKey("pop_back_stack_on_dismiss")) {
                        // getBoolean runs only when the key exists; an absent key gives false.
                        bundle.getBoolean("pop_back_stack_on_dismiss")
                    } else {
                        false
                    }
                    popBackStackValue
                }

                val autoSaveAddress = if (bundle.containsKey("autoSaveAddress"))
                    // For example, a bundle holding only the category yields popBackStackOnDismiss
                    // = false and autoSaveAddress = true.
                    bundle.getBoolean("autoSaveAddress") else true
                return UpdateUserAddressFragmentWrapperArgs(
                    addressCategory,
                    popBackStackOnDismiss,
                    autoSaveAddress
                )
            } else {
                throw IllegalArgumentException("Required argument \"address_category\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpdateUserAddressFragmentWrapperArgs {
            // Unlike fromBundle, this reader checks for the missing key before the type check; the
            // thrown exceptions are the same.
            if (!savedStateHandle.contains("address_category")) {
                throw IllegalArgumentException("Required argument \"address_category\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(AddressCategory::class.java)
                && !Serializable::class.java.isAssignableFrom(AddressCategory::class.java)
            ) {
                throw UnsupportedOperationException(AddressCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val addressCategory = savedStateHandle.get<AddressCategory>("address_category")
                    ?: throw IllegalArgumentException("Argument \"address_category\" is marked as non-null but was passed a null value")
                val popBackStackOnDismissValue: Boolean
                if (savedStateHandle.contains("pop_back_stack_on_dismiss")) {
                    // Reading as Boolean? separates a key stored with null, which throws, from an
                    // absent key, which falls back to false.
                    val popBackStackOnDismiss: Boolean? =
                        savedStateHandle["pop_back_stack_on_dismiss"]
                    if (popBackStackOnDismiss == null) {
                        throw IllegalArgumentException("Argument \"pop_back_stack_on_dismiss\" of type boolean does not support null values")
                    } else {
                        popBackStackOnDismissValue = popBackStackOnDismiss
                    }
                } else {
                    popBackStackOnDismissValue = false
                }

                val autoSaveAddressValue: Boolean
                if (savedStateHandle.contains("autoSaveAddress")) {
                    // Same rule as the pop flag, except that an absent key falls back to true.
                    val autoSaveAddress: Boolean? = savedStateHandle["autoSaveAddress"]
                    if (autoSaveAddress == null) {
                        throw IllegalArgumentException("Argument \"autoSaveAddress\" of type boolean does not support null values")
                    }

                    autoSaveAddressValue = autoSaveAddress
                } else {
                    autoSaveAddressValue = true
                }

                return UpdateUserAddressFragmentWrapperArgs(
                    addressCategory,
                    popBackStackOnDismissValue,
                    autoSaveAddressValue
                )
            }
        }
    }
}
