package com.cysanex.carrefouretmoi.catalog.chooser;

import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;

import java.util.List;

/**
 * Contract for catalogs list presentation
 */
public interface CatalogListContract {

	/**
	 * CatalogListView interface
	 */
	public interface View {

		/**
		 * Show the received catalogs
		 *
		 * @param catalogs receive catalog list
		 */
		public void showCatalogs(final List<CatalogHeader> catalogs);

		/**
		 * Make a catalog visible
		 *
		 * @param catalogHeader catalog to open
		 */
		public void openCatalog(final CatalogHeader catalogHeader, boolean catalogHasProducts);

		/**
		 * Show general error.
		 */
		public void showError();

		/**
		 * Show load error when receive a response
		 */
		public void showLoadErrorMessage();

		/**
		 * Hide single list view
		 */
		public void hideSingleListView();

		/**
		 * Show progress bar
		 */
		public void showProgressBar();

		/**
		 * Hide progress bar
		 */
		public void hideProgressBar();
	}

	/**
	 * User action interface
	 */
	public interface UserActionsListener {

		/**
		 * Load catalogs from Store(s) or All
		 */
		public void loadCatalogs(final int catalogType);

		/**
		 * Load catalog from Store
		 *
		 * @param catalogHeader catalog to open
		 */
		public void loadCatalogFromStore(final CatalogHeader catalogHeader);

		/**
		 * Load Catalog from All
		 *
		 * @param catalogHeader catalog to open
		 */
		public void loadCatalogFromAll(final CatalogHeader catalogHeader);

		/**
		 * Load Catalog from Others
		 *
		 * @param catalogHeader catalog to open
		 */
		public void loadCatalogFromOthers(final CatalogHeader catalogHeader);

		/**
		 * Set a catalog as opened catalog
		 *
		 * @param catalogHeader catalog opened
		 */
		public void setCatalogOpened(final CatalogHeader catalogHeader);

		/**
		 * Check if catalogs received have been already opened
		 *
		 * @param catalogs catalogs received
		 */
		public boolean[] checkNewCatalogs(final List<CatalogHeader> catalogs);
	}
}
