package com.cysanex.mobile.android.indoorgeolocation.dao;

import com.cysanex.mobile.android.indoorgeolocation.domain.InfoOfPlan;

/**
 * This class is used as a cache for IndoorGeolocManager, it allows to always work on the same data for a session (start and manager to destruction of it)
 */

public interface IndoorGeolocCacheDao {

    /**
     * IndoorGeolocDaoManager reads this directly, with no network fallback.
     */
    InfoOfPlan getStoresPlans();

    /**
     * IndoorGeolocDaoManager calls this only after an all-plans fetch succeeds.
     */
    void saveStoresPlans(InfoOfPlan storePlans);

}
