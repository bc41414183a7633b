/*
 * Opens the points status screen for the given point count. The number travels as its decimal
 * string, so 120 becomes "120".
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import com.cysanex.fid.android.shared.extension.navigateIfActionExists

class PointsStatusAction(private val fragment: LoyaltyDetailViewFragment) : (Int) -> Unit {
    override fun invoke(points: Int) {
        fragment.navigateIfActionExists(
            navDirections = LoyaltyNavigation.actionToPointsStatus(
                points = points.toString(),
            )
        )
    }
}
