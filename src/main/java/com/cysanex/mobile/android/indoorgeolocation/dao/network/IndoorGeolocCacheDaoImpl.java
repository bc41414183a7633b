/*
 * Caches a single InfoOfPlan as a JSON string in the preferences manager under the key
 * KEY_STORES_PLANS. Gson converts it to JSON on each save and back on each load.
 */
package com.cysanex.mobile.android.indoorgeolocation.dao.network;

import com.cysanex.mobile.android.framework.android.application.C4PreferenceManager;
import com.cysanex.mobile.android.indoorgeolocation.dao.IndoorGeolocCacheDao;
import com.cysanex.mobile.android.indoorgeolocation.domain.InfoOfPlan;
import com.google.gson.Gson;

public class IndoorGeolocCacheDaoImpl implements IndoorGeolocCacheDao
{
	private C4PreferenceManager mC4PrefManager;

	public static final String KEY_STORES_PLANS = "stores_plans";
	/**
	 * One Gson instance is shared by every instance of this DAO.
	 */
	private static Gson gson = new Gson();

	/**
	 * Instantiates a new indoor geoloc cache dao impl with the shared preferences manager.
	 *
	 * @param c4PrefManager the c4 pref manager
	 */
	public IndoorGeolocCacheDaoImpl(final C4PreferenceManager c4PrefManager)
	{
		mC4PrefManager = c4PrefManager;
	}

	@Override
	public void saveStoresPlans(final InfoOfPlan infoOfPlan)
	{
		String json = gson.toJson(infoOfPlan);
		// Each save overwrites the value already stored under the same key, so only the latest
		// InfoOfPlan is kept.
		mC4PrefManager.setProperty(KEY_STORES_PLANS, json);

	}

	@Override
	public InfoOfPlan getStoresPlans()
	{
		String storesPlansJsonString;
		InfoOfPlan storesPlans = null;

		storesPlansJsonString = mC4PrefManager.getProperty(KEY_STORES_PLANS);
		// When the stored property is null, no parsing happens and the method returns null.
		if (storesPlansJsonString != null)
		{
			storesPlans = gson.fromJson(storesPlansJsonString, InfoOfPlan.class);
		}
		return storesPlans;
	}
}
