package com.cysanex.fid.android.scan.presentation.ui.common.manualcode;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import j00.a_2;

import tz.h_2;
import tz.i_2;

import vz.e_2;

import xz.b_2;

import z00.d_2;
import z00.f_2;

@a_2(topLevelClass = ManualBarcodeEntryViewModel.class)
public final class ManualBarcodeEntryViewModel_HiltModules {

    /**
     * Puts the view model into Hilt's view-model map under its own class, so the view-model
     * factory can look it up.
     */
    @h_2
    @e_2(xz.f_2.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @tz.a_2
        @d_2
        @f_2(ManualBarcodeEntryViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ManualBarcodeEntryViewModel manualBarcodeEntryViewModel);
    }

    @h_2
    @e_2(b_2.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * What this adds is the class's entry in the key set; the value is always true.
         */
        @i_2
        @d_2
        @f_2(ManualBarcodeEntryViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    private ManualBarcodeEntryViewModel_HiltModules() {
    }
}
