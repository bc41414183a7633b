/*
 * Carries four navigation arguments for the login-or-signup screen and converts them to and from a
 * Bundle or a SavedStateHandle. Every field has a default, so callers may set any subset. The to*
 * methods always write all four keys, and the from* methods read back the same key strings, so
 * passing a toBundle result to fromBundle rebuilds an equal instance. A missing key falls back to
 * false or an empty string. A key that is present but holds null makes the reader throw
 * IllegalArgumentException.
 */
package com.cysanex.fid.android.account.presentation.ui.signin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginOrSignupFragmentArgs(
  val redirectToLogin: Boolean = false,
  val redirectToLoginWithoutOtp: Boolean = false,
  val loginEmail: String = "",
  val loginPassword: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("redirectToLogin", this.redirectToLogin)
    result.putBoolean("redirectToLoginWithoutOtp", this.redirectToLoginWithoutOtp)
    result.putString("loginEmail", this.loginEmail)
    result.putString("loginPassword", this.loginPassword)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("redirectToLogin", this.redirectToLogin)
    result.set("redirectToLoginWithoutOtp", this.redirectToLoginWithoutOtp)
    result.set("loginEmail", this.loginEmail)
    result.set("loginPassword", this.loginPassword)
    return result
  }
  
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginOrSignupFragmentArgs {
      // Sets the class loader before any read, so the Bundle can unparcel its contents with this
      // class's loader.
      bundle.setClassLoader(LoginOrSignupFragmentArgs::class.java.classLoader)
      // The Boolean keys get no null check here, unlike in fromSavedStateHandle, because
      // getBoolean returns a primitive.
      val __redirectToLogin : Boolean
      if (bundle.containsKey("redirectToLogin")) {
        __redirectToLogin = bundle.getBoolean("redirectToLogin")
      } else {
        __redirectToLogin = false
      }
      val __redirectToLoginWithoutOtp : Boolean
      if (bundle.containsKey("redirectToLoginWithoutOtp")) {
        __redirectToLoginWithoutOtp = bundle.getBoolean("redirectToLoginWithoutOtp")
      } else {
        __redirectToLoginWithoutOtp = false
      }
      val __loginEmail : String?
      if (bundle.containsKey("loginEmail")) {
        __loginEmail = bundle.getString("loginEmail")
        if (__loginEmail == null) {
          throw IllegalArgumentException("Argument \"loginEmail\" is marked as non-null but was passed a null value.")
        }
      } else {
        __loginEmail = ""
      }
      val __loginPassword : String?
      if (bundle.containsKey("loginPassword")) {
        __loginPassword = bundle.getString("loginPassword")
        if (__loginPassword == null) {
          throw IllegalArgumentException("Argument \"loginPassword\" is marked as non-null but was passed a null value.")
        }
      } else {
        __loginPassword = ""
      }
      return LoginOrSignupFragmentArgs(__redirectToLogin, __redirectToLoginWithoutOtp, __loginEmail,
          __loginPassword)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginOrSignupFragmentArgs {
      // The Booleans are read as nullable objects here, so a present key mapped to null is
      // rejected rather than turned into false.
      val __redirectToLogin : Boolean?
      if (savedStateHandle.contains("redirectToLogin")) {
        __redirectToLogin = savedStateHandle["redirectToLogin"]
        if (__redirectToLogin == null) {
          throw IllegalArgumentException("Argument \"redirectToLogin\" of type boolean does not support null values")
        }
      } else {
        __redirectToLogin = false
      }
      val __redirectToLoginWithoutOtp : Boolean?
      if (savedStateHandle.contains("redirectToLoginWithoutOtp")) {
        __redirectToLoginWithoutOtp = savedStateHandle["redirectToLoginWithoutOtp"]
        if (__redirectToLoginWithoutOtp == null) {
          throw IllegalArgumentException("Argument \"redirectToLoginWithoutOtp\" of type boolean does not support null values")
        }
      } else {
        __redirectToLoginWithoutOtp = false
      }
      val __loginEmail : String?
      if (savedStateHandle.contains("loginEmail")) {
        __loginEmail = savedStateHandle["loginEmail"]
        if (__loginEmail == null) {
          throw IllegalArgumentException("Argument \"loginEmail\" is marked as non-null but was passed a null value")
        }
      } else {
        __loginEmail = ""
      }
      val __loginPassword : String?
      if (savedStateHandle.contains("loginPassword")) {
        __loginPassword = savedStateHandle["loginPassword"]
        if (__loginPassword == null) {
          throw IllegalArgumentException("Argument \"loginPassword\" is marked as non-null but was passed a null value")
        }
      } else {
        __loginPassword = ""
      }
      // Argument order must match the constructor: the two flags first, then email, then password.
      return LoginOrSignupFragmentArgs(__redirectToLogin, __redirectToLoginWithoutOtp, __loginEmail,
          __loginPassword)
    }
  }
}
