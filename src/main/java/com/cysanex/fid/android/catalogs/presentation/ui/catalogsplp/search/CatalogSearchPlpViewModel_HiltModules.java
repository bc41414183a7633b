package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import j00.a_2;

import tz.h_2;
import tz.i_2;

import vz.e_2;

import xz.b_2;

import z00.d_2;
import z00.f_2;

@a_2(topLevelClass = CatalogSearchPlpViewModel.class)
public final class CatalogSearchPlpViewModel_HiltModules {

    @h_2
    @e_2(xz.f_2.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @tz.a_2
        @d_2
        @f_2(CatalogSearchPlpViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CatalogSearchPlpViewModel vm);
    }

    @h_2
    @e_2(b_2.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @i_2
        @d_2
        @f_2(CatalogSearchPlpViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key's presence in the key set matters. The value is always true.
            return true;
        }
    }

    private CatalogSearchPlpViewModel_HiltModules() {
    }
}
