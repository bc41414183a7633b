/*
 * Tracks an expanded flag and a component hint for a host view, and saves and restores both
 * through a Bundle. It tells a parent CoordinatorLayout about dependent views when the flag
 * changes, or when it is restored as expanded. The host passed in must also be a View.
 */
package app.expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import annotations.LoadingState;

public final class ExpandableHelper {

	@NonNull
	public final View view;

	public boolean expanded = false;
	@LoadingState
	public int expandedComponentIdHint = 0;

	public ExpandableHelper(ExpandableHost expandableHost) {
		// The cast throws ClassCastException if the host is not a View.
		this.view = (View) expandableHost;
	}

	// toggling the expand/collapse state should cause dependencies to be notified
	public boolean setExpanded(boolean expanded) {
		// Returns true only when the flag actually changes. Setting true twice notifies once, and
		// the second call returns false.
		if (this.expanded != expanded) {
			this.expanded = expanded;
			notifyDependentViews();
			return true;
		}
		return false;
	}

	public boolean isExpanded() {
		return expanded;
	}

	/**
	 * Changing the hint sends no notification.
	 */
	public void setExpandedComponentIdHint(@LoadingState int expandedComponentIdHint) {
		this.expandedComponentIdHint = expandedComponentIdHint;
	}

	@LoadingState
	public int getExpandedComponentIdHint() {
		return expandedComponentIdHint;
	}

	// only notifies when the host view's parent is a CoordinatorLayout
	public final void notifyDependentViews() {
		final ViewParent parent = view.getParent();
		if (parent instanceof CoordinatorLayout) {
			((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
		}
	}

	public void restoreState(@NonNull Bundle state) {
		// Missing keys fall back to collapsed and a hint of 0; the key names must match those
		// written by saveState.
		this.expanded = state.getBoolean("expanded", false);
		this.expandedComponentIdHint = state.getInt("expandedComponentIdHint", 0);
		// Restoring a collapsed state sends no notification. Restoring expanded notifies even if
		// the flag was already true.
		if (this.expanded) {
			notifyDependentViews();
		}
	}

	@NonNull
	public Bundle saveState() {
		final Bundle b = new Bundle();
		b.putBoolean("expanded", expanded);
		b.putInt("expandedComponentIdHint", expandedComponentIdHint);
		return b;
	}
}
