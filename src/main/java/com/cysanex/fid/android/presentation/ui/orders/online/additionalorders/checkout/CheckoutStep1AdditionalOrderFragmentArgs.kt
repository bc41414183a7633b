/*
 * Carries the single navigation argument orderType between a Bundle or SavedStateHandle and this
 * data class, always under the key "orderType". toBundle and toSavedStateHandle write the value,
 * and fromBundle and fromSavedStateHandle read it back. Each of the four methods chooses its path
 * by checking at runtime whether OrderType implements Parcelable or Serializable, and throws
 * UnsupportedOperationException if it implements neither. The key is required even though its
 * value may be null.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.shared.domain.models.OrderType
import java.io.Serializable
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
data class CheckoutStep1AdditionalOrderFragmentArgs(
  val orderType: OrderType?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OrderType::class.java)) {
      // A null orderType is still written as an entry, so the key exists and fromBundle accepts
      // it.
      result.putParcelable("orderType", this.orderType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OrderType::class.java)) {
      result.putSerializable("orderType", this.orderType as Serializable?)
    } else {
      throw UnsupportedOperationException(OrderType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OrderType::class.java)) {
      // Same branch order as toBundle, so a handle built here reads back through
      // fromSavedStateHandle unchanged.
      result.set("orderType", this.orderType as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OrderType::class.java)) {
      result.set("orderType", this.orderType as Serializable?)
    } else {
      throw UnsupportedOperationException(OrderType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckoutStep1AdditionalOrderFragmentArgs {
      // The class loader is set before any read, so a Parcelable value can be unparceled with this
      // app's classes.
      bundle.classLoader = CheckoutStep1AdditionalOrderFragmentArgs::class.java.classLoader
      val __orderType : com.cysanex.fid.android.shared.domain.models.OrderType?
      if (bundle.containsKey("orderType")) {
        if (Parcelable::class.java.isAssignableFrom(OrderType::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderType::class.java)) {
          // A stored value of another type fails this cast with ClassCastException.
          __orderType =
              bundle.get("orderType") as com.cysanex.fid.android.shared.domain.models.OrderType?
        } else {
          throw UnsupportedOperationException(OrderType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key throws instead of falling back to null.
        throw IllegalArgumentException("Required argument \"orderType\" is missing and does not have an android:defaultValue")
      }
      return CheckoutStep1AdditionalOrderFragmentArgs(__orderType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CheckoutStep1AdditionalOrderFragmentArgs {
      val __orderType : com.cysanex.fid.android.shared.domain.models.OrderType?
      if (savedStateHandle.contains("orderType")) {
        if (Parcelable::class.java.isAssignableFrom(OrderType::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderType::class.java)) {
          __orderType =
              savedStateHandle.get("orderType") as
                  com.cysanex.fid.android.shared.domain.models.OrderType?
        } else {
          throw UnsupportedOperationException(OrderType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderType\" is missing and does not have an android:defaultValue")
      }
      return CheckoutStep1AdditionalOrderFragmentArgs(__orderType)
    }
  }
}
