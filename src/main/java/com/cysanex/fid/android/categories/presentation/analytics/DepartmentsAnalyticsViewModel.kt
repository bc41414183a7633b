package com.cysanex.fid.android.categories.presentation.analytics

import androidx.lifecycle.ViewModel
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.constant.MenuNavAnalytics
import javax.inject.Inject

/**
 * Analytics of the departments screens, with the navigation menu's values: a department's screen
 * is named by its title, and the clicks are sent on the screen last viewed.
 */
class DepartmentsAnalyticsViewModel @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher,
) : ViewModel() {

    fun trackScreen(title: String) {
        analyticManager.sendScreenView(MenuNavAnalytics.SCREEN_CLASS_VALUE, title)
    }

    /** The departments list's own screen, named as the menu names all departments. */
    fun trackScreenView() {
        analyticManager.sendScreenView(MenuNavAnalytics.SCREEN_CLASS_VALUE, MenuNavAnalytics.SCREEN_NAME_VALUE_ALL_DEPARTMENTS)
    }

    fun trackPromotionsClick() {
        analyticManager.sendInteractionWithCurrentScreen(
            eventCategory = MenuNavAnalytics.SCREEN_CLASS_VALUE,
            eventAction = MenuNavAnalytics.EVENT_VALUE_CHECK_ALL_PROMOS,
            eventLabel = MenuNavAnalytics.EVENT_VALUE_CHECK_ALL_PROMOS,
        )
    }

    fun trackCouponsClick() {
        analyticManager.sendInteractionWithCurrentScreen(
            eventCategory = MenuNavAnalytics.SCREEN_CLASS_VALUE,
            eventAction = MenuNavAnalytics.EVENT_VALUE_COUPONS,
            eventLabel = MenuNavAnalytics.EVENT_VALUE_COUPONS,
        )
    }

    fun trackDepartmentClick(title: String) {
        analyticManager.sendInteractionWithCurrentScreen(
            eventCategory = MenuNavAnalytics.SCREEN_CLASS_VALUE,
            eventAction = MenuNavAnalytics.EVENT_VALUE_DEPARTMENTS,
            eventLabel = title,
        )
    }

    fun trackWebViewClick(
        categoryLevel: Int,
        departmentDetail: String,
        item: String,
        level2: String,
        level3: String,
        level4: String,
    ) {
        // The label is the web link's path of department names, from the opened department down.
        analyticManager.sendInteractionWithCurrentScreen(
            eventCategory = MenuNavAnalytics.SCREEN_CLASS_VALUE,
            eventAction = if (categoryLevel <= 1) MenuNavAnalytics.EVENT_VALUE_DEPARTMENT_ONE else MenuNavAnalytics.EVENT_VALUE_DEPARTMENT_TWO,
            eventLabel = listOf(item, level2, level3, level4, departmentDetail).filter { it.isNotBlank() }.distinct().joinToString("::"),
        )
    }

    fun trackPlpDepartmentClick(categoryId: String) {
        analyticManager.sendInteractionWithCurrentScreen(
            eventCategory = MenuNavAnalytics.SCREEN_CLASS_VALUE,
            eventAction = MenuNavAnalytics.EVENT_VALUE_SEE_ALL,
            eventLabel = categoryId,
        )
    }
}
