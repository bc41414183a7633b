/*
 * Carries a single departmentId string argument for a navigation destination and converts it to
 * and from a Bundle or a SavedStateHandle under the key "departmentId". Both readers fall back to
 * an empty string when the key is absent and throw IllegalArgumentException when the key is
 * present but holds null.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DepartmentFragmentArgs(
    val departmentId: String = ""
) : NavArgs {

    /**
     * Builds a [Bundle] with the arguments.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("departmentId", this.departmentId)
        return result
    }

    /**
     * Builds a [SavedStateHandle] with the arguments.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["departmentId"] = this.departmentId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepartmentFragmentArgs {
            // Sets the bundle's class loader to this class's own loader before any value is read
            // from it.
            bundle.classLoader = DepartmentFragmentArgs::class.java.classLoader
            val __departmentId : String
            // A missing key gets the constructor's default of an empty string, but a key that is
            // present and mapped to null is rejected rather than defaulted.
            if (bundle.containsKey("departmentId")) {
                __departmentId = bundle.getString("departmentId")
                    ?: throw IllegalArgumentException("Argument \"departmentId\" is marked as non-null but was passed a null value.")
            } else {
                __departmentId = ""
            }
            return DepartmentFragmentArgs(
                departmentId = __departmentId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DepartmentFragmentArgs {
            val __departmentId : String?
            if (savedStateHandle.contains("departmentId")) {
                // The value is read as a nullable String, so a stored null is caught by the check
                // below instead of reaching the constructor.
                __departmentId = savedStateHandle["departmentId"]
                if (__departmentId == null) {
                    throw IllegalArgumentException("Argument \"departmentId\" is marked as non-null but was passed a null value")
                }
            } else {
                __departmentId = ""
            }
            return DepartmentFragmentArgs(
                departmentId = __departmentId
            )
        }
    }
}
