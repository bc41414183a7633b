package com.cysanex.fid.android.presentation.ui.product.adapter;

import com.cysanex.fid.android.domain.models.CriteoFormatRenderingDomain;

import q30.k_2;

/**
 * The default for handleButterFlyClick does nothing, so implementers only need to override the two
 * tracking methods.
 */
public interface OneAdTrackingCallback {
    default void handleButterFlyClick(@k_2 CriteoFormatRenderingDomain media, @k_2 String cover, @k_2 String text) {
    }

    void handleOneAdTracking(@k_2 String trackingId);

    void handleOneAdViewProductsTracking();

    public static final class DefaultImpls {
    }
}
