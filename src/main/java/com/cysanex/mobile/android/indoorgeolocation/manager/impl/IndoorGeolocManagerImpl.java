/*
 * Delegates store-plan and product-coordinate requests to an IndoorGeolocDaoManager, normalising
 * the store code with formatAnabelCode first for every store-specific request. The DAO manager
 * must be set through withIndoorGeolocDAOManager before any other call, since every method reads
 * that field. hasIndoorGeoloc answers synchronously from the plans the DAO manager already holds.
 * The other requests pass their callbacks on to it.
 */
package com.cysanex.mobile.android.indoorgeolocation.manager.impl;

import com.cysanex.mobile.android.indoorgeolocation.dao.IndoorGeolocDaoManager;
import com.cysanex.mobile.android.indoorgeolocation.domain.InfoOfPlan;
import com.cysanex.mobile.android.indoorgeolocation.manager.IndoorGeolocManager;

import java.util.List;

public class IndoorGeolocManagerImpl implements IndoorGeolocManager
{
	private IndoorGeolocDaoManager mIndoorGeolocDaoManager;

	/**
	 * Sets the indoor geoloc dao manager.
	 * @param indoorGeolocDaoManager the indoor dao manager
	 * @return instance of IndoorGeolocManagerImpl
	 */
	public IndoorGeolocManagerImpl withIndoorGeolocDAOManager (final IndoorGeolocDaoManager indoorGeolocDaoManager)
	{
		mIndoorGeolocDaoManager = indoorGeolocDaoManager;
		// Returning this lets the setter be chained right after construction.
		return this;
	}

	@Override
	public boolean hasIndoorGeoloc(String anabelCode)
	{
		InfoOfPlan plans;
		boolean infoOfPlan = false;
		plans = mIndoorGeolocDaoManager.getStoresPlans();
		// With no plans available, the answer is false rather than an error.
		if (plans != null)
			infoOfPlan = plans.hasIndoorGeoloc(formatAnabelCode(anabelCode));
		return infoOfPlan;
	}

	@Override
	public void getStorePlans(String anabelCode, GetStorePlansCallback callback)
	{
		mIndoorGeolocDaoManager.getStorePlans(formatAnabelCode(anabelCode), callback);
	}

	@Override
	public void getStorePlansForCache(GetStorePlansCallback callback)
	{
		// No store code is involved here, so nothing is formatted.
		mIndoorGeolocDaoManager.getStorePlansForCache(callback);
	}

	@Override
	public void getProductsCoords (String anabelCode, List<String> listcode, SearchCallback callback)
	{
		mIndoorGeolocDaoManager.getProductsCoords(formatAnabelCode(anabelCode), listcode, callback);
	}

	@Override
	public void getProductsCoords (String anabelCode, String title, Boolean promoOnly, List<String> listSectionId, List<String> listEan, SearchCallback callback)
	{
		mIndoorGeolocDaoManager.getProductsCoords(formatAnabelCode(anabelCode), title, promoOnly, listSectionId, listEan, callback);
	}

	@Override
	public String formatAnabelCode(String anabelCode)
	{
		// trim throws on a null code, so callers must pass a non-null value.
		String anabelCodeFormatted = anabelCode.trim();

		// left-pad with zeros to at least 4 characters
		for (int i = anabelCodeFormatted.length() ; i < 4 ; i++)
		{
			// For example, " 42 " trims to "42" and becomes "0042". A code of four or more
			// characters, such as "12345", comes back with only the trimming applied.
			anabelCodeFormatted = "0" + anabelCodeFormatted;
		}

		return anabelCodeFormatted;
	}
}
