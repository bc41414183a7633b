/*
 * Supplies the fragment's argument Bundle on every call, throwing IllegalStateException when the
 * fragment has none.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
