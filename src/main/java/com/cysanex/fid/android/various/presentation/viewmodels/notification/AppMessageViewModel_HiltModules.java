package com.cysanex.fid.android.various.presentation.viewmodels.notification;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import j00.a_2;

import tz.h_2;
import tz.i_2;

import vz.e_2;

import xz.b_2;

import z00.d_2;
import z00.f_2;

@a_2(
    topLevelClass = AppMessageViewModel.class
)
public final class AppMessageViewModel_HiltModules {
  /**
   * Private constructor: this class only groups the two nested modules.
   */
  private AppMessageViewModel_HiltModules() {
  }

  @h_2
  @e_2(xz.f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the multibound map keyed by its class.
     */
    @tz.a_2
    @d_2
    @f_2(AppMessageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppMessageViewModel vm);
  }

  @h_2
  @e_2(b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true unconditionally. The entry exists to add this class to the key set.
     */
    @i_2
    @d_2
    @f_2(AppMessageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
