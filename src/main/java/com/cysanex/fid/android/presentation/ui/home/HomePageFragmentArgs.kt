/*
 * Holds the home page's one navigation argument, the page to select, and converts it to and from a
 * Bundle or SavedStateHandle under the key "homeSelectedPage". Writers store it as Parcelable when
 * HomeSelectedPage implements Parcelable, else as Serializable. Readers give DRIVE_DELIVERY when
 * the key is missing, throw IllegalArgumentException when it maps to null, and throw
 * UnsupportedOperationException if the type is neither.
 */
package com.cysanex.fid.android.presentation.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import java.io.Serializable

public data class HomePageFragmentArgs(
  public val homeSelectedPage: HomeSelectedPage = HomeSelectedPage.DRIVE_DELIVERY,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when the type is both; if it is neither, nothing is written and fromBundle
    // then returns the default.
    if (Parcelable::class.java.isAssignableFrom(HomeSelectedPage::class.java)) {
      result.putParcelable("homeSelectedPage", this.homeSelectedPage as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HomeSelectedPage::class.java)) {
      result.putSerializable("homeSelectedPage", this.homeSelectedPage as Serializable)
    }
    return result
  }

  /**
   * Same type rules as toBundle, with the value stored in the handle rather than in a bundle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HomeSelectedPage::class.java)) {
      result.set("homeSelectedPage", this.homeSelectedPage as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HomeSelectedPage::class.java)) {
      result.set("homeSelectedPage", this.homeSelectedPage as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HomePageFragmentArgs {
      // Lets the bundle find HomeSelectedPage's class when it unmarshals the stored value.
      bundle.classLoader = HomePageFragmentArgs::class.java.classLoader
      val __homeSelectedPage : HomeSelectedPage
      if (bundle.containsKey("homeSelectedPage")) {
        if (Parcelable::class.java.isAssignableFrom(HomeSelectedPage::class.java) ||
            Serializable::class.java.isAssignableFrom(HomeSelectedPage::class.java)) {
          // bundle.get returns null for a null entry; the elvis turns that into an error instead
          // of the default.
          __homeSelectedPage = bundle.get("homeSelectedPage") as HomeSelectedPage?
              ?: throw IllegalArgumentException("Argument \"homeSelectedPage\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(HomeSelectedPage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __homeSelectedPage = HomeSelectedPage.DRIVE_DELIVERY
      }
      return HomePageFragmentArgs(__homeSelectedPage)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomePageFragmentArgs {
      // Nullable because the handle's typed get may return null; the check below narrows it so the
      // constructor call compiles.
      val __homeSelectedPage : HomeSelectedPage?
      if (savedStateHandle.contains("homeSelectedPage")) {
        if (Parcelable::class.java.isAssignableFrom(HomeSelectedPage::class.java) ||
            Serializable::class.java.isAssignableFrom(HomeSelectedPage::class.java)) {
          __homeSelectedPage = savedStateHandle["homeSelectedPage"]
          if (__homeSelectedPage == null) {
            throw IllegalArgumentException("Argument \"homeSelectedPage\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(HomeSelectedPage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __homeSelectedPage = HomeSelectedPage.DRIVE_DELIVERY
      }
      return HomePageFragmentArgs(__homeSelectedPage)
    }
  }
}
