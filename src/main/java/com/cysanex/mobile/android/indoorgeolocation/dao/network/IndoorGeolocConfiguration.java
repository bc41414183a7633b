package com.cysanex.mobile.android.indoorgeolocation.dao.network;

/**
 * Provides the indoor geoloc network configuration.<br>
 */
public interface IndoorGeolocConfiguration
{

	/**
	 * Gets indoor geoloc url.
	 *
	 * @return indoor geoloc url
	 */
	public String getIndoorGeolocUrl ();

	/**
	 * Tells whether server certificate validation is enabled for indoor geoloc network calls.
	 */
	public boolean isCertValidationEnabled ();

}
