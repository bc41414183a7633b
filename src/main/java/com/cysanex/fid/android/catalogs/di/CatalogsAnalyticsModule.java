package com.cysanex.fid.android.catalogs.di;

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.CatalogsPlpAnalytics;
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.CatalogsPlpAnalyticsImpl;
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsHandleAnalytics;
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsHandleAnalyticsImpl;

import k00.a_2;

import org.jetbrains.annotations.NotNull;

import tz.h_2;

import vz.e_2;

@h_2
@e_2(a_2.class)
public interface CatalogsAnalyticsModule {

    /**
     * Any class asking for CatalogsHandleAnalytics gets a CatalogsHandleAnalyticsImpl. Changing
     * this parameter type swaps the implementation for every caller.
     */
    @tz.a_2
    @NotNull
    CatalogsHandleAnalytics getBindCatalogsAnalytics(@NotNull CatalogsHandleAnalyticsImpl catalogsHandleAnalyticsImpl);

    /**
     * The same mapping, for the list-page analytics.
     */
    @tz.a_2
    @NotNull
    CatalogsPlpAnalytics getBindCatalogsPlpAnalytics(@NotNull CatalogsPlpAnalyticsImpl catalogsPlpAnalyticsImpl);
}
