/*
 * Marker with no members for additional-order outcomes; Success implements it.
 */
package com.cysanex.fid.android.domain.interactors.order;

public interface PrepareAdditionalOrderState {
}
