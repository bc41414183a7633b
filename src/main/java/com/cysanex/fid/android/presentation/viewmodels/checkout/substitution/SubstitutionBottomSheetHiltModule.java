/*
 * Registers SubstitutionBottomSheetViewModel with Hilt in two halves. One module binds the view
 * model into the ViewModel map in the view model component, and the other adds the same class-name
 * string to the key set in the activity-retained component.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.substitution;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SubstitutionBottomSheetViewModel.class)
public final class SubstitutionBottomSheetHiltModule {
  // Binds the view model into the Hilt view model map under its class name.
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    /**
     * This map key is identical to the string that provideViewModelKey returns, because both name
     * the same view model. Renaming the view model means changing both.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.viewmodels.checkout.substitution.SubstitutionBottomSheetViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SubstitutionBottomSheetViewModel viewModel);
  }

  // Contributes the view model's class name to the Hilt key set.
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.substitution.SubstitutionBottomSheetViewModel";
    }
  }
}
