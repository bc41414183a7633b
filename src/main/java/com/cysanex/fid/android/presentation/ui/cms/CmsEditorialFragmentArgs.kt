/*
 * Carries the single required string id for the editorial screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "id". Both readers reject a missing key and a null
 * value with IllegalArgumentException, so any instance they return holds a non-null id.
 */
package com.cysanex.fid.android.presentation.ui.cms

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CmsEditorialFragmentArgs(
  val id: String,
) : NavArgs {

  fun toBundle(): Bundle {
    val bundle = Bundle()
    bundle.putString("id", this.id)
    return bundle
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val savedStateHandle = SavedStateHandle()
    savedStateHandle["id"] = this.id
    return savedStateHandle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CmsEditorialFragmentArgs {
      // Pointing the bundle at this class's loader lets it unmarshal its contents with the app's
      // classes.
      bundle.classLoader = CmsEditorialFragmentArgs::class.java.classLoader
      val __idKey = "id"
      if (!bundle.containsKey(__idKey)) {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }

      // containsKey passes for a key stored with a null value, so the value itself is checked
      // here.
      val __id = bundle.getString("id") ?: throw IllegalArgumentException(
          "Argument \"id\" is marked as non-null but was passed a null value."
      )
      return CmsEditorialFragmentArgs(__id)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CmsEditorialFragmentArgs {
      val __idKey = "id"
      if (!savedStateHandle.contains(__idKey)) {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }

      val __id: String? = savedStateHandle["id"]
      if (__id == null) {
        throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
      }

      return CmsEditorialFragmentArgs(__id)
    }
  }
}
