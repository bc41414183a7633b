/*
 * Registers AttachCardLoyaltyValidationViewModel with Hilt's view model lookup. KeyModule,
 * installed in the activity-retained component, adds the class to the HiltViewModelMap key set
 * that marks it as Hilt-injected. BindsModule, installed in the view model component, maps the
 * same class key to the concrete instance as a ViewModel, and both entries must use the same class
 * for the lookup to succeed.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attachloyaltyvalidation;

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
    topLevelClass = AttachCardLoyaltyValidationViewModel.class
)
public final class AttachCardLoyaltyValidationViewModel_HiltModules {
  private AttachCardLoyaltyValidationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AttachCardLoyaltyValidationViewModel.class)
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
    @LazyClassKey(AttachCardLoyaltyValidationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        AttachCardLoyaltyValidationViewModel viewModel);
  }
}
