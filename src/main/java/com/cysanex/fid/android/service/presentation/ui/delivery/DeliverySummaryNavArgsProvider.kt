/*
 * Supplies the fragment's arguments Bundle when invoked, and throws IllegalStateException if the
 * fragment has no arguments.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery

import android.os.Bundle

import androidx.fragment.app.Fragment

class DeliverySummaryNavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
