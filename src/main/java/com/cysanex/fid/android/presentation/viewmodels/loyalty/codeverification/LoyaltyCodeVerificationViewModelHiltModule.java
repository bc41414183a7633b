/*
 * Registers LoyaltyCodeVerificationViewModel with Hilt's view model lookup in two halves. The
 * binds module, installed in ViewModelComponent, binds the view model into the HiltViewModelMap
 * under its fully qualified class name. The key module, installed in ActivityRetainedComponent,
 * adds that same string to the key set, which LoyaltyCodeVerificationKeySetFactory reads.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LoyaltyCodeVerificationViewModel.class
)
public final class LoyaltyCodeVerificationViewModelHiltModule {
  @Module
  @InstallIn(
      dagger.hilt.android.components.ViewModelComponent.class
  )
  public abstract static class LoyaltyCodeVerificationViewModelBindsModule {
    @IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LoyaltyCodeVerificationViewModel viewModel);
  }

  @Module
  @InstallIn(
      dagger.hilt.android.components.ActivityRetainedComponent.class
  )
  public static final class LoyaltyCodeVerificationViewModelKeyModule {
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel";
    }
  }
}
