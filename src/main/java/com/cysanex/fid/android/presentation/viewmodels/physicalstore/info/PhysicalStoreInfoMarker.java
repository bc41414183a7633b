/*
 * Declares an empty interface with no methods, so implementing it adds a type but no behaviour.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.info;

public interface PhysicalStoreInfoMarker {
}
