/*
 * Returns the fragment's arguments Bundle on each call. If no arguments were set, it throws
 * IllegalStateException naming the fragment.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return this@FragmentArgumentsProvider.fragment.arguments
            ?: throw IllegalStateException(
                "Fragment ${this@FragmentArgumentsProvider.fragment} has null arguments"
            )
    }

}
