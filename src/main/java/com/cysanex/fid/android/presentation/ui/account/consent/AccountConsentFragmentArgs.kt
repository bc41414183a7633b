/*
 * Carries the consent screen's single optional argument, the tab destination string, and converts
 * it to and from a Bundle or a SavedStateHandle under the key "tab_destination". On either read
 * path, a missing key yields null, the same as the constructor default.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountConsentFragmentArgs(val tabDestination: String? = null): NavArgs {
    /**
     * The key is always written, holding null when no destination is set.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tab_destination", this.tabDestination)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tab_destination", this.tabDestination)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountConsentFragmentArgs {
            // The bundle is given this class's class loader before any value is read from it.
            bundle.classLoader = AccountConsentFragmentArgs::class.java.classLoader
            val __tabDestination : String?
            if (bundle.containsKey("tab_destination")) {
                __tabDestination = bundle.getString("tab_destination")
            } else {
                __tabDestination = null
            }
            return AccountConsentFragmentArgs(__tabDestination)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountConsentFragmentArgs {
            val __tabDestination : String?
            if (savedStateHandle.contains("tab_destination")) {
                __tabDestination = savedStateHandle["tab_destination"]
            } else {
                __tabDestination = null
            }
            return AccountConsentFragmentArgs(__tabDestination)
        }
    }
}
