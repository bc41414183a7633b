/*
 * Runs an action on each direct child of a view group, in index order.
 */
package com.cysanex.fid.android.shared.base.components

import android.view.View
import android.view.ViewGroup

fun ViewGroup.forEachChild(action: (View) -> Unit) {
	for (i in 0 until childCount) {
		action(getChildAt(i))
	}
}
