package com.cysanex.fid.android.shared.presentation.ui.map;

import android.location.Location;

public final class LocationKt {
	/**
	 * Computes the distance in meters between two given geo points
	 *
	 * @param pointALatitude latitude coordinate
	 * @param pointALongitude longitude coordinate
	 * @param pointBLatitude latitude coordinate
	 * @param pointBLongitude longitude coordinate
	 *
	 * @return Distance between location A and location B
	 */
	public static final float computeDistanceInMeters(double pointALatitude, double pointALongitude, double pointBLatitude, double pointBLongitude) {
		// Both Location objects are used only for distanceTo. Its result is in meters as a float,
		// narrower than the double inputs.
		Location pointA = new Location("");
		pointA.setLatitude(pointALatitude);
		pointA.setLongitude(pointALongitude);
		Location pointB = new Location("");
		pointB.setLatitude(pointBLatitude);
		pointB.setLongitude(pointBLongitude);
		return pointA.distanceTo(pointB);
	}
}
