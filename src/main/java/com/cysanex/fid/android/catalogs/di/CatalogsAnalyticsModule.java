/*
 * Tells Hilt which concrete classes satisfy the two catalog analytics interfaces in the singleton
 * component, so injection sites can ask for the interface alone.
 */
package com.cysanex.fid.android.catalogs.di;

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.CatalogsPlpAnalytics;
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.CatalogsPlpAnalyticsImpl;
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsHandleAnalytics;
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsHandleAnalyticsImpl;

import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

import dagger.Module;

import dagger.hilt.InstallIn;

@Module
@InstallIn(SingletonComponent.class)
public interface CatalogsAnalyticsModule {

    /**
     * Dagger must be able to construct CatalogsHandleAnalyticsImpl itself. Installing the binding
     * in SingletonComponent does not by itself make one shared instance; the implementation's own
     * scope decides that.
     */
    @dagger.Binds
    @NotNull
    CatalogsHandleAnalytics getBindCatalogsAnalytics(@NotNull CatalogsHandleAnalyticsImpl catalogsHandleAnalyticsImpl);

    @dagger.Binds
    @NotNull
    CatalogsPlpAnalytics getBindCatalogsPlpAnalytics(@NotNull CatalogsPlpAnalyticsImpl catalogsPlpAnalyticsImpl);
}
