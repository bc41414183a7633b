package com.cysanex.carrefouretmoi.storelocator.storedetail.critizr;

/**
 * Specifies the contract between the view (fragment) and the presenter (client of the fragment).
 * <p>
 * The presenter must handle critizr content loading.
 */
public class StoreLocatorCritizrContract {

	/**
	 * Specifies the events handled by the presenter.
	 */
	public interface UserActionsListener {

		/**
		 * Requests the presenter to open the given critizr content in the critizr view.
		 *
		 * @param storeName the name of the store for which the critizr should be displayed
		 * @param critizrContentUrl the url of the critizr content to open
		 */
		void openCritizr(String storeName, String critizrContentUrl);

		/**
		 * Requests the presenter to close the critizr.
		 * <p>
		 * The presenter should send this event to the critizr view.
		 */
		void closeCritizr();
	}

	/**
	 * Specifies the events/action that can be invoked on the critizr view.
	 */
	public interface View {

		/**
		 * Sets the given store name in the critizr view.
		 *
		 * @param storeName the name of the store to set
		 */
		void setStoreName(String storeName);

		/**
		 * Asks the critizr view to load the critizr content located at the given url.
		 *
		 * @param critizrContentUrl the url of the critizr content
		 */
		void loadContent(String critizrContentUrl);

		/**
		 * Close the critizr.
		 */
		void close();
	}
}
