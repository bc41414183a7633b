package com.cysanex.fid.android.presentation.viewmodels.loyalty.create;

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
    topLevelClass = CreateOrAttachCardViewModel.class
)
public final class CreateOrAttachCardViewModel_HiltModules {
  private CreateOrAttachCardViewModel_HiltModules() {
  }

  /**
   * Adds CreateOrAttachCardViewModel to the view model key set. The true return value only marks
   * that the key is present.
   */
  @h_2
  @e_2(
      xz.b_2.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @i_2
    @d_2
    @f_2(CreateOrAttachCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the view model into the ViewModel map under its class key. This key must match the one
   * in KeyModule.
   */
  @h_2
  @e_2(
      xz.f_2.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @tz.a_2
    @d_2
    @f_2(CreateOrAttachCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateOrAttachCardViewModel viewModel);
  }
}
