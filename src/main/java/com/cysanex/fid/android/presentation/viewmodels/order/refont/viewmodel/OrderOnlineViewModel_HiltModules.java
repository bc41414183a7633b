package com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel;

import androidx.lifecycle.ViewModel;

import j00.a_2;

import tz.h_2;
import tz.i_2;

import vz.e_2;

import xz.b_2;

import z00.d_2;
import z00.f_2;

@a_2(topLevelClass = OrderOnlineViewModel.class)
public final class OrderOnlineViewModel_HiltModules {

    private OrderOnlineViewModel_HiltModules() {
    }

    /**
     * Binds OrderOnlineViewModel into the Hilt view model map, keyed by its class.
     */
    @h_2
    @e_2(xz.f_2.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @tz.a_2
        @d_2
        @f_2(OrderOnlineViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel binds(OrderOnlineViewModel vm);
    }

    /**
     * Registers the class in the view model key set. The constant true only marks that the class
     * is present.
     */
    @h_2
    @e_2(b_2.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @i_2
        @d_2
        @f_2(OrderOnlineViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
