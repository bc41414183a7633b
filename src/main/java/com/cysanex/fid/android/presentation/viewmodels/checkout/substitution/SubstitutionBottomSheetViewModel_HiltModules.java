/*
 * Registers SubstitutionBottomSheetViewModel with Hilt's view model lookup in two parts that share
 * one lazy class key. KeyModule, installed in the activity-retained component, puts the class into
 * the key-set map with the value true, marking it as a known Hilt view model. BindsModule,
 * installed in the view model component, maps the same key to the view model itself, typed as
 * ViewModel, so the instance can be found by class.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.substitution;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SubstitutionBottomSheetViewModel.class
)
public final class SubstitutionBottomSheetViewModel_HiltModules {
  private SubstitutionBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SubstitutionBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubstitutionBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubstitutionBottomSheetViewModel vm);
  }
}
