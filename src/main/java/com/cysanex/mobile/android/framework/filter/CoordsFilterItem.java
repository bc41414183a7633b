package com.cysanex.mobile.android.framework.filter;

/**
 * A filter item holding a position (latitude, longitude).
 */
public class CoordsFilterItem extends FilterItem {

    private double latitude;
    private double longitude;
    /**
     * Fixed at construction and copied back by reset. There is no setter for the current position,
     * so only a subclass or reset changes it.
     */
    private final double initialLatitude;
    private final double initialLongitude;

    public CoordsFilterItem(String id, String key, String label, double latitude, double longitude) {
        super(id, key, label);
        this.latitude = latitude;
        this.longitude = longitude;
        this.initialLatitude = latitude;
        this.initialLongitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public void reset() {
        latitude = initialLatitude;
        longitude = initialLongitude;
    }

    @Override
    public boolean isInitialValue() {
        // Uses exact double comparison, so a position off only by rounding counts as changed. NaN
        // never equals itself, so a NaN start is never initial.
        return latitude == initialLatitude && longitude == initialLongitude;
    }
}
