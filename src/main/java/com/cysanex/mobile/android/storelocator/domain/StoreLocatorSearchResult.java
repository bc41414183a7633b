/*
 * One store locator hit, made of a data part (id and name), a position part (coordinates and
 * postal address) and a store type. Each part is a Serializable holder with getters only. The type
 * compares by tid alone, so it can be matched against a Type built with
 * StoreLocatorTypology.Type.typeFromTid.
 */
package com.cysanex.mobile.android.storelocator.domain;

import java.io.Serializable;

/**
 * One store found by a search: its data, position and type.
 */
public class StoreLocatorSearchResult implements Serializable {

    /**
     * Fixed, so Java serialization keeps reading stored instances while the fields stay
     * compatible. Changing it makes older serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    private StoreData data;
    private StorePosition position;
    private StoreLocatorTypology.Type type;

    public StoreData getData() {
        return data;
    }

    public StorePosition getPosition() {
        return position;
    }

    public StoreLocatorTypology.Type getType() {
        return type;
    }

    /**
     * The store's id and name; toString gives the name.
     */
    public static class StoreData implements Serializable {

        private static final long serialVersionUID = 1L;

        private String storeId;
        private String storeName;

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        @Override
        public String toString() {
            // Returns the name, so anywhere this object is turned into text the store's name
            // shows. It returns null when the name is missing.
            return storeName;
        }
    }

    public static class StorePosition implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Boxed, so a store without coordinates holds null here, and unboxing without a check
         * throws NullPointerException.
         */
        private Double latitude;
        private Double longitude;
        private String address;
        private String zipcode;
        private String city;

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public String getAddress() {
            return address;
        }

        public String getZipcode() {
            return zipcode;
        }

        public String getCity() {
            return city;
        }
    }
}
