/*
 * Back action that calls the hosting activity's onBackPressed, and requireActivity throws if the
 * fragment is detached.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

internal class SearchHeaderBackAction(private val fragment : FacilitiesSearchFragment) : Function0<Unit> {
    override operator fun invoke(): Unit {
        return fragment.requireActivity().onBackPressed()
    }
}
