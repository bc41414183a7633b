/*
 * Returns the fragment given at construction on every call, without creating a new one.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class ViewModelFragmentProducer(private val fragment: Fragment): kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
