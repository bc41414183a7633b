package com.cysanex.mobile.android.indoorgeolocation.manager;

import com.cysanex.mobile.android.indoorgeolocation.domain.InfoOfPlan;
import com.cysanex.mobile.android.indoorgeolocation.domain.SearchResult;

import java.util.List;

/**
 * Manages indoor geoloc data and business rules.
 */
public interface IndoorGeolocManager
{

	/** The Constant STORE_KEY. */
	public static final String	STORE_KEY						= "indoor_geoloc.store";

	/** The Constant OBJECT_KEY. */
	public static final String	OBJECT_KEY						= "indoor_geoloc.object";

	/**
	 * The time delay that store plans for cache are considered up to date. After this time, it
	 * would be refreshed.
	 */
	public static final long	MAP_CACHE_DELAY					= 1000 * 60 * 60 * 24 * 7;

	/**
	 * The time delay that data of the plan in which an anabelCode is belong, in case favorite store
	 * are considered up to date. After this time, it would be refreshed.<br>
	 * The value is negative.
	 */
	public static final long	FAVORITE_MAP_CACHE_DELAY		= -1627869184L;

	/**
	 * Error codes reported to callbacks.
	 */
	public  enum IndoorGeolocErrorCode
	{
	
	}

	/**
	 * Callback for the retrieval of store plans.
	 */
	public interface GetStorePlansCallback extends BaseCallback
	{
		/**
		 * Receives the plans on success. Failures arrive through onFailed, inherited from
		 * BaseCallback.
		 */
		public void onGetStorePlansSuccess(InfoOfPlan infoPlan);
	}
	
	/**
	 * The base callback interface that contains methods used for internal IndoorGeoloc
	 * implementation and that will never be overidded by IndoorGeoloc software custom.
	 */
	public interface BaseCallback
	{

		/**
		 * Called when search failed.
		 *
		 * @param errorCode the error code
		 * @param message the message
		 * @param response the response
		 */
		public void onFailed(IndoorGeolocErrorCode errorCode, String message, Throwable response);
	}

	/**
	 * Callback that call the client application.
	 */
	public interface SearchCallback extends BaseCallback
	{

		/**
		 * Launched when search success.
		 *
		 * @param searchResult the search result
		 */
		public void onSearchSuccess(SearchResult searchResult);
	}
	
	/**
	 * Check if a store has a geoLoc.
	 *
	 * @param anabelCode the anabel code
	 * @return true, if successful
	 */
	public boolean hasIndoorGeoloc(String anabelCode);

	/**
	 * Gets the store plans.
	 *
	 * @param anabelCode The anabelCode that identify the geoloc store. {@link com.cysanex.mobile.android.indoorgeolocation.manager.impl.IndoorGeolocManagerImpl#formatAnabelCode(String)}
	 * @param callback the callback
	 */
	public void getStorePlans(String anabelCode, GetStorePlansCallback callback);

	/**
	 * Gets the store plans for cache.
	 *
	 * @param callback the callback
	 */
	public void getStorePlansForCache(GetStorePlansCallback callback);
	
	/**
	 * Gets the coordinates of products in the specified store.
	 *
	 * @param anabelCode The anabelCode that identify the geoloc store. {@link com.cysanex.mobile.android.indoorgeolocation.manager.impl.IndoorGeolocManagerImpl#formatAnabelCode(String)}
	 * @param listcode the listcode
	 * @param callback the callback
	 */
	public void getProductsCoords(String anabelCode, List<String> listcode, SearchCallback callback);

	/**
	 * Product search filtered by title, promo flag, section ids and EANs. IndoorGeolocManagerImpl
	 * passes the anabel code through formatAnabelCode before delegating, as in the other overload.
	 */
	public void getProductsCoords(String anabelCode, String title,Boolean promoOnly, List<String> listSectionId, List<String> listEan, SearchCallback callback);
	
	/**
	 * Format anabel code.
	 *
	 * @param anabelCode the anabel code
	 * @return the string
	 */
	public String formatAnabelCode(String anabelCode);
}
