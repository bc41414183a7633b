/*
 * Marker interface with no members, letting unrelated item types share one product-list element
 * type.
 */
package com.cysanex.fid.android.domain.models;

public interface ProductListElement {
}
