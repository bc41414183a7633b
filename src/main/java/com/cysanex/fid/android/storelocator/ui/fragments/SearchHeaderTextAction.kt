/*
 * Passes each change of the header's search text to the fragment's onSearchTextChanged.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

internal class SearchHeaderTextAction(private val f : FacilitiesSearchFragment) : Function1<String, Unit> {
    override operator fun invoke(searchText: String): Unit {
        return f.onSearchTextChanged(searchText)
    }
}
