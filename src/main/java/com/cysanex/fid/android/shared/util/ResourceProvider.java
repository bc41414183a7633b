/*
 * Contract exposing a single int resource identifier through getResourceId.
 */
package com.cysanex.fid.android.shared.util;

public interface ResourceProvider {
    int getResourceId();
}
