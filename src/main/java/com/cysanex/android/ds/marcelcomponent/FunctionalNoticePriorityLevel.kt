package com.cysanex.android.ds.marcelcomponent

/**
 * Sealed class representing the different priority levels of a [FunctionalNoticeComponent].
 * You can choose between the default 3 priority.
 *  - [Low] Low priority
 *  - [Medium] Medium priority
 *  - [High] High priority
 */
sealed class FunctionalNoticePriorityLevel {
    /**
     * Low level of priority.
     *
     * @param description The description of the [FunctionalNoticeComponent].
     */
    data class Low(
        val description: String
    ) : FunctionalNoticePriorityLevel()

    /**
     * Medium level of priority.
     *
     * @param title The title of the [FunctionalNoticeComponent].
     * @param description The description of the [FunctionalNoticeComponent].
     * @param onCloseClicked Callback function invoked when the close button is clicked.
     */
    data class Medium(
        val title: String,
        val description: String,
        val onCloseClicked: () -> Unit = {}
    ) : FunctionalNoticePriorityLevel()

    /**
     * High level of priority.
     *
     * @param title The title of the [FunctionalNoticeComponent].
     * @param description The description of the [FunctionalNoticeComponent].
     * @param labelAction The label of the action button of the [FunctionalNoticeComponent].
     * @param onLabelActionClicked Callback function invoked when label on the [FunctionalNoticeComponent] is clicked.
     * @param onCloseClicked Callback function invoked when the close button is clicked.
     */
    data class High(
        val title: String,
        val description: String,
        val labelAction: String,
        val onLabelActionClicked: () -> Unit = {},
        val onCloseClicked: () -> Unit = {}
    ) : FunctionalNoticePriorityLevel()
}
