/*
 * Adds no members and only gives IndoorGeolocConfiguration a name in the dao package.
 */
package com.cysanex.mobile.android.indoorgeolocation.dao;

import com.cysanex.mobile.android.indoorgeolocation.dao.network.IndoorGeolocConfiguration;

public interface IndoorGeolocDaoConfiguration extends IndoorGeolocConfiguration {
}
