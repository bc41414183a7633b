/*
 * Declares an empty final class that has no declared fields or methods.
 */
package com.cysanex.fid.android.product.domain.interactors;

public final class PlaceholderMarker {
}
