/*
 * Handles the got-it action: records the click in home analytics, then navigates to the nested
 * graph route.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.NavController
import com.cysanex.fid.android.presentation.viewmodels.home.SlotDatesState

class ResetHomeAndOpenNestedGraph(
    private val fragment: HomePageFragment,
    private val navController: NavController
) {
    fun resetHomeAndOpenNestedGraph(it: SlotDatesState) {
        fragment.getHomePageAnalytics().trackGotItClicked()
        navController.navigate("nestedGraph")
    }
}
