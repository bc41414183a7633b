/*
 * Holds one private compile-time constant, a radius value of 1000.
 */
package com.cysanex.fid.android.domain.interactors.service;

/* Stores radius (in Meters) */

public final class FetchDeliveryStoresUseCaseKt {
    private static final int FACILITIES_GEOLOCATION_RADIUS_IN_METERS = 1000;
}
