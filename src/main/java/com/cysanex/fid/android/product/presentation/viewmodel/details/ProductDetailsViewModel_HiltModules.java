package com.cysanex.fid.android.product.presentation.viewmodel.details;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import j00.a_2;

import tz.h_2;
import tz.i_2;

import vz.e_2;

import xz.b_2;

import z00.d_2;
import z00.f_2;

@a_2(topLevelClass = ProductDetailsViewModel.class)
public final class ProductDetailsViewModel_HiltModules {

    @h_2
    @e_2({b_2.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        // The returned value is a constant; only the entry in the HiltViewModelMap key set matters
        // for marking this ViewModel.
        @f_2(ProductDetailsViewModel.class)
        @i_2
        @d_2
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @h_2
    @e_2({xz.f_2.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // Binds ProductDetailsViewModel into the HiltViewModelMap under its class key so it can be
        // created by class.
        @tz.a_2
        @d_2
        @HiltViewModelMap
        @f_2(ProductDetailsViewModel.class)
        public abstract ViewModel binds(ProductDetailsViewModel productDetailsViewModel);
    }

    private ProductDetailsViewModel_HiltModules() {
    }
}
