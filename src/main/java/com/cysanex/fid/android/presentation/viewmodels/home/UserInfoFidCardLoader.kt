/*
 * Calls setSyncFidCard on the view model with the card number given at construction.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

private class UserInfoFidCardLoader(
    private val model: HomePageViewModel,
    private val fidCardNumber: String
) {

    suspend operator fun invoke() {
        model.setSyncFidCard(fidCardNumber)
    }
}
