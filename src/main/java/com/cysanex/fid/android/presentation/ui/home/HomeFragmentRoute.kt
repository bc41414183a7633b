package com.cysanex.fid.android.presentation.ui.home

import kotlin.collections.joinToString

/**
 * A collection of constant values that define the navigation routes within the home module of the application.
 */
private data object HomeFragmentRoute {
    const val BOB_CAROUSEL_DETAILS = "BOB_CAROUSEL_ITEM_DETAILS_SCREEN_ROUTE"
    const val ACTIVE_SERVICE_SWITCH_DEST = "serviceSwitchDestination"
    internal const val NESTED_GRAPH = "nestedGraph"

    /**
     * Path "home" with params id and tab gives "home/{id}/{tab}"; empty params give "home/" with a
     * trailing slash.
     */
    fun buildRoute(
        path: String,
        params: List<String>,
    ): String = "$path/${params.joinToString("/") { "{$it}" }}" // Simply... path/{param1}/{param2}/{param3}/{param4}...
}
