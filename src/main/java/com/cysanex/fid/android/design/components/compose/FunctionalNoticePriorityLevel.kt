/*
 * Models a notice at one of three priority levels, each with a title and description; High and
 * Medium add an action label plus callbacks that default to no-ops.
 */
package com.cysanex.fid.android.design.components.compose

sealed class FunctionalNoticePriorityLevel {
    data class High(
        val title: String,
        val description: String,
        val labelAction: String,
        val onLabelActionClicked: () -> Unit = {},
        val onCloseClicked: () -> Unit = {}
    ) : FunctionalNoticePriorityLevel()

    /**
     * Unlike High, the action label defaults to empty, so a Medium notice can be built without
     * one.
     */
    data class Medium(
        val title: String,
        val description: String,
        val labelAction: String = "",
        val onLabelActionClicked: () -> Unit = {},
        val onCloseClicked: () -> Unit = {}
    ) : FunctionalNoticePriorityLevel()

    data class Low(
        val title: String,
        val description: String
    ) : FunctionalNoticePriorityLevel()
}
