package com.cysanex.fid.android.presentation.components.toolbar

import android.view.View

class ToolBarSettings {
	var defaultView: ToolBarDefaultView.ToolBarDefaultViewConfig? = null

	// Marks the left action as shown; a null action keeps the previously set one
	fun enableLeftAction(action: ((View) -> Unit)? = null) {
		leftActionSet = true
		action?.let { leftAction = it }
	}

	// Marks the right action as shown; a null action keeps the previously set one
	fun enableRightAction(action: ((View) -> Unit)? = null) {
		rightActionSet = true
		action?.let { rightAction = it }
	}

	/**
	 * The Set flags are separate from the actions, so a side can be marked shown while its action
	 * is still null.
	 */
	var leftAction: ((View) -> Unit)? = null
	var leftActionSet: Boolean = false

	var rightAction: ((View) -> Unit)? = null
	var rightActionSet: Boolean = false
}
