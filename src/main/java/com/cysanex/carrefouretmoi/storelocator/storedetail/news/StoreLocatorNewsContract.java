package com.cysanex.carrefouretmoi.storelocator.storedetail.news;

import com.cysanex.mobile.android.storelocator.domain.StoreNews;

import java.util.List;

/**
 * Specifies the contract to load and display the news of a store.
 */
public class StoreLocatorNewsContract {

	/**
	 * Specifies the events handled by the presenter.
	 */
	public interface UserActionsListener {

		/**
		 * Requests the news/actus of a store.
		 *
		 * @param storeId the id of the selected store
		 */
		void loadNews(String storeId);

	}

	/**
	 * Specifies the events/action that can be invoked on the view.
	 */
	public interface View {

		/**
		 * Sets the given news in the view.
		 *
		 * @param storenews the event news of the store to set
		 * @param storeNews the other news of the store to set
		 */
		void showNews(List<StoreNews> storenews, List<StoreNews> storeNews);
	}
}
