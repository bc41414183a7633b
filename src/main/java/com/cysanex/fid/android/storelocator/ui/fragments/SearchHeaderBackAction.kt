package com.cysanex.fid.android.storelocator.ui.fragments

internal class SearchHeaderBackAction(private val f : FacilitiesSearchFragment) : Function0<Unit> {
    override operator fun invoke(): Unit {
        // requireActivity throws if the fragment is not attached to an activity.
        return f.requireActivity().onBackPressed()
    }
}
