/*
 * Fetches store-locator data (store typology, services, store searches, single stores, store news
 * and the deal of the day) over the network through the injected network manager, building each
 * request URL from the injected configuration. Both collaborators must be set through the chained
 * with* methods before any fetch, because every method reads them directly. Most operations come
 * as a blocking call that returns the result and a callback call; typology also has a Future form.
 * Several endpoints answer with a JSON object keyed by string, so those replies are parsed as Maps
 * through Gson TypeTokens and then flattened to their values or searched by name.
 */
package com.cysanex.mobile.android.storelocator.dao;

import android.util.Log;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManager.Callback;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.android.framework.filter.Filter;
import com.cysanex.mobile.android.storelocator.domain.DealModel;
import com.cysanex.mobile.android.storelocator.domain.DealResp;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorSearchResult;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorService;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorTypology;
import com.cysanex.mobile.android.storelocator.domain.StoreNews;
import com.cysanex.mobile.android.storelocator.filter.url.StoreLocatorSearchFilterUrlBuilder;
import com.cysanex.mobile.android.storelocator.module.StoreLocatorConfiguration;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class StoreLocatorNetworkDAOImpl implements StoreLocatorNetworkDAO {

	public static final String TAG = StoreLocatorNetworkDAOImpl.class.getSimpleName();

	/**
	 * Shared by every fetch and never replaced once set; null until withNetworkManager is called.
	 */
	C4NetworkManager networkManager;
	StoreLocatorConfiguration configuration;

	/**
	 * Returns this so both setters can be chained; the argument is stored as given, without a null
	 * check.
	 */
	public StoreLocatorNetworkDAOImpl withConfiguration(StoreLocatorConfiguration configuration) {
		this.configuration = configuration;
		return this;
	}

	public StoreLocatorNetworkDAOImpl withNetworkManager(C4NetworkManager networkManager) {
		this.networkManager = networkManager;
		return this;
	}

	private String getStoreTypologyUrl() {
		return configuration.getStoreLocatorTypologyUrl();
	}

	@Override
	public StoreLocatorTypology getStoreTypology() {
		StoreLocatorTypology ret = networkManager.getObject(getStoreTypologyUrl(), StoreLocatorTypology.class);
		// The nested conditional tells three cases apart in the log: no typology at all, a
		// typology without a type list, or the number of types.
		Log.i(TAG, "getStoreTypology # of types or null = " + (ret == null ? "null typology" : (ret.getTypes() == null ? "null types" : ret.getTypes().size())));
		return ret;
	}

	@Override
	public void getStoreTypology(final C4NetworkManager.Callback<StoreLocatorTypology> callback) {
		networkManager.getObject(getStoreTypologyUrl(), StoreLocatorTypology.class, callback);
	}

	@Override
	public Future<StoreLocatorTypology> getFutureForStoreTypology() {
		return networkManager.getFutureForObject(getStoreTypologyUrl(), StoreLocatorTypology.class);
	}

	private String getAllAvailableServicesUrl() {
		return configuration.getStoreLocatorAllAvailableServicesUrl();
	}

	@Override
	public List<StoreLocatorService> getAllAvailableServices() {
		// The services reply is an object keyed by string rather than an array, so it is read as a
		// Map and only its values are kept; the keys are dropped.
		Type listServiceType = new TypeToken<Map<String, StoreLocatorService>>() {
		}.getType();
		Map<String, StoreLocatorService> ret = networkManager.getObject(getAllAvailableServicesUrl(), listServiceType);
		Log.i(TAG, "getAllAvailableServices # of results or null = " + (ret == null ? "null" : ret.size()));
		// A null reply stays null for the caller instead of becoming an empty list; the list order
		// is the map's iteration order.
		return ret == null ? null : new ArrayList<StoreLocatorService>(ret.values());
	}

	@Override
	public void getAllAvailableServices(final C4NetworkManager.Callback<List<StoreLocatorService>> callback) {
		Type listServiceType = new TypeToken<Map<String, StoreLocatorService>>() {
		}.getType();
		// Wraps the caller's callback so the Map-to-list conversion happens before delivery, while
		// errors are passed on unchanged.
		networkManager.getObject(getAllAvailableServicesUrl(), listServiceType, new C4NetworkManager.Callback<Map<String, StoreLocatorService>>() {
			@Override
			public void onResponse(Map<String, StoreLocatorService> ret) {
				Log.i(TAG, "getAllAvailableServices # of results or null = " + (ret == null ? "null" : ret.size()));
				callback.onResponse(ret == null ? null : new ArrayList<StoreLocatorService>(ret.values()));
			}

			@Override
			public void onException(C4Exception error) {
				callback.onException(error);
			}
		});
	}

	@Override
	public List<StoreLocatorSearchResult> getStores(Filter filter) {
		// Stays null both when the reply is null and when the URL could not be built, so the
		// caller receives null in either case.
		List<StoreLocatorSearchResult> ret = null;
		Type listSearchResults = new TypeToken<List<StoreLocatorSearchResult>>() {
		}.getType();
		try {
			StoreLocatorSearchFilterUrlBuilder builder = new StoreLocatorSearchFilterUrlBuilder();
			// The builder turns the filter into a request URL on top of the configured search base
			// URL; a filter it cannot express ends in MalformedURLException.
			ret = networkManager.getObject(builder.build(configuration.getStoreLocatorSearchBaseUrl(), filter), listSearchResults);
			Log.i(TAG, "getStores # of results or null = " + (ret == null ? "null" : ret.size()));
		} catch (MalformedURLException e) {
			Log.e(TAG, "malformed url exception; check filter!");
		}
		return ret;
	}

	@Override
	public void getStores(Filter filter, Callback<List<StoreLocatorSearchResult>> callback) {
		Type type = new TypeToken<List<StoreLocatorSearchResult>>() {
		}.getType();
		try {
			StoreLocatorSearchFilterUrlBuilder builder = new StoreLocatorSearchFilterUrlBuilder();
			// Unlike the services call, the caller's callback is handed over directly, since the
			// reply is already a list.
			networkManager.getObject(builder.build(configuration.getStoreLocatorSearchBaseUrl(), filter), type, callback);
		} catch (MalformedURLException mue) {
			Log.e(TAG, "malformed url exception; check filter!");
			// A URL-building failure is reported to the callback at once on the calling thread,
			// before this method returns.
			callback.onException(new C4Exception(mue));
		}
	}

	/**
	 * The configured store URL is a format string whose first placeholder receives the
	 * form-encoded name, e.g. "Paris Nord" becomes "Paris+Nord".
	 */
	private String getStoreUrlFrom(String name) throws UnsupportedEncodingException {
		return String.format(configuration.getStoreLocatorStoreUrl(), URLEncoder.encode(name, "utf-8"));
	}

	@Override
	public StoreLocatorStore getStoreByName(String name) {
		try {
			Type listSearchResults = new TypeToken<Map<String, StoreLocatorStore>>() {
			}.getType();
			Map<String, StoreLocatorStore> results = networkManager.getObject(getStoreUrlFrom(name), listSearchResults);
			Log.i(TAG, "getStoreByName # of stores found or null = " + (results == null ? "null" : results.size()));
			// The endpoint may return several stores for one name; only an exact match is handed
			// back, otherwise null.
			return storeWithName(results, name);
		} catch (UnsupportedEncodingException uee) {
			Log.w(TAG, uee);
			return null;
		}
	}

	/**
	 * Scans the values and returns the first store whose name equals the requested one,
	 * case-sensitively; a null or empty map, or no match, gives null. The name must not be null,
	 * and among duplicates the map's iteration order decides which store wins.
	 */
	private StoreLocatorStore storeWithName(Map<String, StoreLocatorStore> results, String name) {
		if (results != null && results.size() != 0) {
			for (StoreLocatorStore store : results.values()) {
				if (name.equals(store.getName())) {
					return store;
				}
			}
		}
		return null;
	}

	@Override
	public void getStoreByName(String name, final Callback<StoreLocatorStore> callback) {
		try {
			// Copied into a final local so the anonymous callback below can capture it.
			final String storeName = name;
			Type listSearchResults = new TypeToken<Map<String, StoreLocatorStore>>() {
			}.getType();
			networkManager.getObject(getStoreUrlFrom(name), listSearchResults, new Callback<Map<String, StoreLocatorStore>>() {
				@Override
				public void onResponse(Map<String, StoreLocatorStore> results) {
					callback.onResponse(storeWithName(results, storeName));
				}

				@Override
				public void onException(C4Exception error) {
					callback.onException(error);
				}
			});
		} catch (UnsupportedEncodingException uee) {
			callback.onException(new C4Exception(uee));
		}
	}

	@Override
	public void getStoreNews(final String storeId, final Callback<List<StoreNews>> callback) {
		try {
			Type listNewsType = new TypeToken<Map<String, StoreNews>>() {
			}.getType();
			// The number of news items to request comes from the configuration as a string and is
			// encoded into the URL together with the store id.
			networkManager.getObject(getStoreNewsUrlFrom(storeId, configuration.getStoreNewsEventNb()), listNewsType, new Callback<Map<String, StoreNews>>() {
				@Override
				public void onResponse(Map<String, StoreNews> storeNewsResp) {
					// A null reply becomes an empty list here, unlike the services call, which
					// passes null on.
					List<StoreNews> storeNewsList = storeNewsResp != null ? new ArrayList<>(storeNewsResp.values()) : new ArrayList<StoreNews>();
					callback.onResponse(storeNewsList);
				}

				@Override
				public void onException(C4Exception error) {
					Log.e(TAG, "Error getting store news for " + storeId, error);
					callback.onException(error);
				}
			});
		} catch (UnsupportedEncodingException uee) {
			Log.e(TAG, "Error getting store news url for " + storeId, uee);
			callback.onException(new C4Exception(uee));
		}
	}

	@Override
	public void getDealOfTheDay(final Callback<List<DealModel>> callback) {
		// A TypeToken of a non-generic class gives the same Type as DealResp.class.
		Type dealListModelType = new TypeToken<DealResp>() {
		}.getType();
		networkManager.getObject(configuration.getDealOfTheDayURL(), dealListModelType, new Callback<DealResp>() {
			@Override
			public void onResponse(DealResp dealResp) {
				// A null body is reported as an exception rather than as a null result; a non-null
				// response whose data list is absent still reaches onResponse with null.
				if (dealResp != null) {
					callback.onResponse(dealResp.getDealListResp());
				} else {
					callback.onException(new C4Exception("Response data is null"));
				}
			}

			@Override
			public void onException(C4Exception error) {
				callback.onException(error);
			}
		});
	}

	@Override
	public void getStoreFirstNews(final String storeId, final Callback<StoreNews> callback) {
		try {
			Type listNewsType = new TypeToken<Map<String, StoreNews>>() {
			}.getType();
			// Passes "1" as the count so the server is asked for a single news item.
			networkManager.getObject(getStoreNewsUrlFrom(storeId, "1"), listNewsType, new Callback<Map<String, StoreNews>>() {
				@Override
				public void onResponse(Map<String, StoreNews> storeNewsResp) {
					StoreNews storeNews = null;
					if (storeNewsResp != null && !storeNewsResp.isEmpty()) {
						// Takes the first value in the map's iteration order; an empty or null
						// reply yields a null result instead of an exception.
						storeNews = new ArrayList<>(storeNewsResp.values()).get(0);
					}
					callback.onResponse(storeNews);
				}

				@Override
				public void onException(C4Exception error) {
					Log.e(TAG, "Error getting first store news for " + storeId, error);
					callback.onException(error);
				}
			});
		} catch (UnsupportedEncodingException uee) {
			Log.e(TAG, "Error getting store news url for " + storeId, uee);
			callback.onException(new C4Exception(uee));
		}
	}

	/**
	 * Fills the two placeholders of the configured news URL in order, store id first and count
	 * second, each form-encoded; e.g. id "12 A" and count "1" give "12+A" and "1".
	 */
	private String getStoreNewsUrlFrom(String storeId, String newsNbToFetch) throws UnsupportedEncodingException {
		return String.format(configuration.getStoreNewsUrl(), URLEncoder.encode(storeId, "utf-8"), URLEncoder.encode(newsNbToFetch, "utf-8"));
	}
}
