/*
 * Returns the fragment's arguments Bundle when invoked, throwing IllegalStateException instead of
 * returning null if the fragment has none.
 */
package com.cysanex.fid.android.service.presentation.ui.drive

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

private class DriveSummaryFragmentNavArgsProvider(private val fragment: Fragment): Function0<Bundle> {
   override fun invoke(): Bundle {
      val result = fragment.arguments
      return result ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
   }
}
