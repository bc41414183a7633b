package com.cysanex.fid.android.otpsms.presentation.ui.components

import androidx.compose.ui.focus.FocusRequester

/**
 * A data class representing a focus requester along with its position.
 *
 * This class holds a list of `FocusRequester` objects and the position of the specific `FocusRequester`
 * within the list.
 *
 * @param focusRequester The list of `FocusRequester` instances corresponding to input fields or other focusable elements.
 * @param position The position of the specific `FocusRequester` in the list.
 */
data class FocusRequesterDetail(
    private val focusRequester: List<FocusRequester>,
    private val position: Int){

    /**
     * Returns the list of `FocusRequester` objects.
     *
     * @return The list of `FocusRequester` objects.
     */
    fun getFocusRequestersList() = focusRequester

    /**
     * Returns the position of the specific `FocusRequester` within the list.
     *
     * @return The position of the `FocusRequester` in the list.
     */
    fun getPositionValue() = position

    /**
     * This replaces the generated data-class text and labels the position "pos", so anything
     * matching the default format will not match.
     */
    override fun toString(): String {
        return "FocusRequesterDetail(focusRequester=$focusRequester, pos=$position)"
    }
}
