/*
 * Declares ad tracking hooks: implementers must supply a tracking-id handler and a view-products
 * handler. The butterfly click handler takes nullable media, cover and text, and by default does
 * nothing.
 */
package com.cysanex.fid.android.presentation.ui.product.adapter;

import com.cysanex.fid.android.domain.models.CriteoFormatRenderingDomain;

import org.jetbrains.annotations.Nullable;

public interface OneAdTrackingCallback {
    default void handleButterFlyClick(@Nullable CriteoFormatRenderingDomain media, @Nullable String cover, @Nullable String text) {
    }

    void handleOneAdTracking(@Nullable String trackingId);

    void handleOneAdViewProductsTracking();

    public static final class DefaultImpls {
    }
}
