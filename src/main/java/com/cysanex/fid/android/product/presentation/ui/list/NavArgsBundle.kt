package com.cysanex.fid.android.product.presentation.ui.list

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments for navArgs; fails when the fragment has none.
 */
class NavArgsBundle(
    private val fragment: Fragment,
) : Function0<Bundle> {
    /**
     * Throws IllegalStateException naming the fragment when arguments are null, and never
     * substitutes an empty Bundle.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
