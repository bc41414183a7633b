package com.cysanex.fid.android.loyalty.presentation.viewmodels.attach;

import androidx.lifecycle.ViewModel;

@j00.a_2(
    topLevelClass = AttachCardViewModel.class
)
public final class AttachCardViewModel_HiltModules {
  private AttachCardViewModel_HiltModules() {
  }

  @tz.h_2
  @vz.e_2(xz.f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @tz.a_2
    @z00.d_2
    @z00.f_2(AttachCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AttachCardViewModel viewModel);
  }

  @tz.h_2
  @vz.e_2(xz.b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @tz.i_2
    @z00.d_2
    @z00.f_2(AttachCardViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
