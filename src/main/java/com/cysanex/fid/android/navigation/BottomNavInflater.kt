/*
 * Function object that inflates ActivityHomeBinding from the given LayoutInflater and returns the
 * new binding.
 */
package com.cysanex.fid.android.navigation

import android.view.LayoutInflater
import com.cysanex.fid.android.databinding.ActivityHomeBinding

internal object BottomNavInflater : (LayoutInflater) -> ActivityHomeBinding {

    override fun invoke(inflater: LayoutInflater) = ActivityHomeBinding.inflate(inflater)
}
