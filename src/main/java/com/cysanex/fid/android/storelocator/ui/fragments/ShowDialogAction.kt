/*
 * Shows a dialog saying that location permission is limited. Its settings button opens the map
 * settings link through OpenLinkAction, and it also offers a not-now cancel button.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import com.cysanex.fid.android.shared.extension.showDialog
import com.cysanex.fid.android.storelocator.R

internal class ShowDialogAction(private val f : FacilitiesSearchFragment) : () -> Unit {
    override operator fun invoke() {
        // All four strings come from the fragment's getString, so the fragment must be attached
        // when this runs.
        f.showDialog(
            title = f.getString(R.string.locationPermissionLimitedTitle),
            message = f.getString(R.string.locationPermissionLimitedMessage),
            primaryButtonText = f.getString(R.string.generalSettings),
            cancelButtonText = f.getString(R.string.generalNotNow),
            onPrimaryClick = OpenLinkAction(f)
        )
    }
}
