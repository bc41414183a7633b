/*
 * Fluent builder that fills one Bundle and skips null values, so their keys stay absent rather
 * than mapped to null.
 */
package com.cysanex.mobile.android.framework.android.util;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public class C4BundleBuilder {

    Bundle bundle = new Bundle();

    /**
     * Returns the same Bundle instance every time, so later puts still change a bundle that was
     * already handed out.
     */
    public Bundle build() {
        return bundle;
    }

    public C4BundleBuilder putParcelable(String key, Parcelable value) {
        if (value != null) {
            bundle.putParcelable(key, value);
        }
        return this;
    }

    public C4BundleBuilder putSerializable(String key, Serializable value) {
        if (value != null) {
            bundle.putSerializable(key, value);
        }
        return this;
    }

    public C4BundleBuilder putString(String key, String value) {
        if (value != null) {
            bundle.putString(key, value);
        }
        return this;
    }

    public C4BundleBuilder putBoolean(String key, Boolean value) {
        if (value != null) {
            bundle.putBoolean(key, value);
        }
        return this;
    }
    
    public C4BundleBuilder putInts(String[] keys, int[] values) {
        // Pairs keys and values by index: keys {"a","b"} with values {1,2,3} store a=1 and b=2,
        // while a values array shorter than keys throws ArrayIndexOutOfBoundsException.
        for(int i = 0; i < keys.length; i++) {
            bundle.putInt(keys[i], values[i]);
        }
        return this;
    } 
    
}
