/*
 * Suspends on the view model's refreshMyProfile each time it is invoked.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

private class UserInfoRefresher(
    private val model: HomePageViewModel
) {

    suspend operator fun invoke() {
        model.refreshMyProfile()
    }
}
