package com.cysanex.carrefouretmoi.storelocator.storedetail.critizr;

import android.support.annotation.NonNull;

/**
 * Implements the logic used to display the critizr modal.
 * <p>
 * It loads and display critizr content.
 */
public class StoreLocatorCritizrPresenter implements StoreLocatorCritizrContract.UserActionsListener {

	/** The critizr view to notify to execute critizr actions. */
	private final StoreLocatorCritizrContract.View mCritizrView;

	/**
	 * Creates a new instance with the given critizr view.
	 *
	 * @param critizrView the view that will be notified about critizr content loading.
	 */
	public StoreLocatorCritizrPresenter(@NonNull StoreLocatorCritizrContract.View critizrView) {
		mCritizrView = critizrView;
	}

	@Override
	public void openCritizr(String storeName, String critizrContentUrl) {

		// The title is set before the content is loaded. The view drops both calls if the fragment
		// is detached.
		mCritizrView.setStoreName(storeName);
		// Load the critizr content
		mCritizrView.loadContent(critizrContentUrl);
	}

	@Override
	public void closeCritizr() {
		// Closing is left to the view, which dismisses the dialog only while it is attached.
		mCritizrView.close();
	}
}
