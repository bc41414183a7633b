/*
 * Implements MyListsAnalytics with methods that do nothing. Screen views and clicks on the
 * catalog, favorite and last-order lists are dropped silently, so code that needs a
 * MyListsAnalytics can run without sending any events.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Analytics no-op.
 */
@StabilityInferred(parameters = 1)
public final class NoOpMyListsAnalytics implements com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyListsAnalytics {

	public static final int $stable = 0;

	@Override
	public void sendScreenView() {
		// no-op
	}

	@Override
	public void sendCatalogListClick() {
		// no-op
	}

	@Override
	public void sendFavoriteListClick() {
		// no-op
	}

	@Override
	public void sendLastOrderClick() {
		// no-op
	}

}
