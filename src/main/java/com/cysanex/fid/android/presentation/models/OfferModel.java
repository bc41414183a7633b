/*
 * Requires every offer model to be Parcelable and to expose a long id.
 */
package com.cysanex.fid.android.presentation.models;

import android.os.Parcelable;

public interface OfferModel extends Parcelable {
    long id();
}
