/*
 * Carries the four navigation arguments of the attach-card screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys screenOrigin, isFromECommerce, isPassCard and
 * initialCardNumber. The to- methods write every field, and the from- methods read them back. When
 * reading, screenOrigin is required, while the other three fall back to false, false and an empty
 * string if their key is absent. Both directions choose Parcelable or Serializable storage for
 * screenOrigin by a runtime check on its declared class, so the two sides agree on the form used.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.navigation.attachcard.AttachCardScreenOrigin
import kotlin.jvm.JvmStatic
import java.io.Serializable

/**
 * screenOrigin has no default, so it is the only argument a caller must supply; the other defaults
 * match the fallbacks used by fromBundle and fromSavedStateHandle.
 */
data class AttachCardFragmentWrapperArgs(
  val screenOrigin: AttachCardScreenOrigin,
  val isFromECommerce: Boolean = false,
  val isPassCard: Boolean = false,
  val initialCardNumber: String = ""
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared type, not on the value, so the branch taken is the same for
    // every instance. Parcelable is tried first, so a type implementing both is stored as
    // Parcelable, while an enum, being Serializable, takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(AttachCardScreenOrigin::class.java)) {
      result.putParcelable("screenOrigin", this.screenOrigin as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AttachCardScreenOrigin::class.java)) {
      result.putSerializable("screenOrigin", this.screenOrigin as Serializable)
    } else {
      // Reached only when the type is neither Parcelable nor Serializable, and the partly built
      // Bundle is then discarded.
      throw UnsupportedOperationException(AttachCardScreenOrigin::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isFromECommerce", this.isFromECommerce)
    result.putBoolean("isPassCard", this.isPassCard)
    // initialCardNumber is non-null, so an empty string rather than null is written when no number
    // was given.
    result.putString("initialCardNumber", this.initialCardNumber)
    return result
  }

  /**
   * Writes the same keys and values as toBundle, so fromSavedStateHandle can read a handle built
   * here.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AttachCardScreenOrigin::class.java)) {
      result.set("screenOrigin", this.screenOrigin as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AttachCardScreenOrigin::class.java)) {
      result.set("screenOrigin", this.screenOrigin as Serializable)
    } else {
      throw UnsupportedOperationException(AttachCardScreenOrigin::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isFromECommerce", this.isFromECommerce)
    result.set("isPassCard", this.isPassCard)
    result.set("initialCardNumber", this.initialCardNumber)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AttachCardFragmentWrapperArgs {
      // Setting the class loader before any get lets the bundle unparcel screenOrigin using this
      // app's classes.
      bundle.setClassLoader(AttachCardFragmentWrapperArgs::class.java.classLoader)
      val __screenOrigin : AttachCardScreenOrigin?
      if (bundle.containsKey("screenOrigin")) {
        if (Parcelable::class.java.isAssignableFrom(AttachCardScreenOrigin::class.java) ||
            Serializable::class.java.isAssignableFrom(AttachCardScreenOrigin::class.java)) {
          // get returns the stored object whichever way it was put, so one cast covers both the
          // Parcelable and the Serializable form.
          __screenOrigin = bundle.get("screenOrigin") as AttachCardScreenOrigin?
          if (__screenOrigin == null) {
            throw IllegalArgumentException("Argument \"screenOrigin\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(AttachCardScreenOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screenOrigin\" is missing and does not have an android:defaultValue")
      }
      val __isFromECommerce : Boolean
      // getBoolean would also give false for a missing key; the containsKey branch makes that
      // default explicit.
      if (bundle.containsKey("isFromECommerce")) {
        __isFromECommerce = bundle.getBoolean("isFromECommerce")
      } else {
        __isFromECommerce = false
      }
      val __isPassCard : Boolean
      if (bundle.containsKey("isPassCard")) {
        __isPassCard = bundle.getBoolean("isPassCard")
      } else {
        __isPassCard = false
      }
      val __initialCardNumber : String?
      if (bundle.containsKey("initialCardNumber")) {
        __initialCardNumber = bundle.getString("initialCardNumber")
        // A missing key defaults to "", but a present key holding null is rejected.
        if (__initialCardNumber == null) {
          throw IllegalArgumentException("Argument \"initialCardNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        __initialCardNumber = ""
      }
      return AttachCardFragmentWrapperArgs(__screenOrigin, __isFromECommerce, __isPassCard,
          __initialCardNumber)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AttachCardFragmentWrapperArgs {
      val __screenOrigin : AttachCardScreenOrigin?
      if (savedStateHandle.contains("screenOrigin")) {
        if (Parcelable::class.java.isAssignableFrom(AttachCardScreenOrigin::class.java) ||
            Serializable::class.java.isAssignableFrom(AttachCardScreenOrigin::class.java)) {
          __screenOrigin = savedStateHandle.get<AttachCardScreenOrigin?>("screenOrigin")
          if (__screenOrigin == null) {
            throw IllegalArgumentException("Argument \"screenOrigin\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(AttachCardScreenOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screenOrigin\" is missing and does not have an android:defaultValue")
      }
      // The booleans are read as nullable because the handle's generic get can return a stored
      // null, which must be rejected rather than unboxed.
      val __isFromECommerce : Boolean?
      if (savedStateHandle.contains("isFromECommerce")) {
        __isFromECommerce = savedStateHandle.get<Boolean?>("isFromECommerce")
        if (__isFromECommerce == null) {
          throw IllegalArgumentException("Argument \"isFromECommerce\" of type boolean does not support null values")
        }
      } else {
        __isFromECommerce = false
      }
      val __isPassCard : Boolean?
      if (savedStateHandle.contains("isPassCard")) {
        __isPassCard = savedStateHandle.get<Boolean?>("isPassCard")
        if (__isPassCard == null) {
          throw IllegalArgumentException("Argument \"isPassCard\" of type boolean does not support null values")
        }
      } else {
        __isPassCard = false
      }
      val __initialCardNumber : String?
      if (savedStateHandle.contains("initialCardNumber")) {
        __initialCardNumber = savedStateHandle.get<String?>("initialCardNumber")
        if (__initialCardNumber == null) {
          throw IllegalArgumentException("Argument \"initialCardNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        __initialCardNumber = ""
      }
      // The null checks above let the nullable locals pass as non-null constructor arguments.
      return AttachCardFragmentWrapperArgs(__screenOrigin, __isFromECommerce, __isPassCard,
          __initialCardNumber)
    }
  }
}
