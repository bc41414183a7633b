package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

import androidx.lifecycle.ViewModel;

import binding.BindingMethod;
import binding.ModuleClass;
import binding.ProviderMethod;

import component.RetainedComponent;
import component.ViewModelScopeComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import install.InstallTarget;

import multibinding.LazyClassMapKey;
import multibinding.MapContribution;

import origin.OriginatingClass;

/**
 * Holds the two modules that register LoyaltyCodeVerificationViewModel. The private constructor
 * keeps it from being instantiated.
 */
@OriginatingClass(topLevelClass = LoyaltyCodeVerificationViewModel.class)
public final class LoyaltyCodeVerificationViewModel_HiltModules {
  private LoyaltyCodeVerificationViewModel_HiltModules() {
  }

  /**
   * Adds the view model instance, keyed by its class, to the map installed in
   * ViewModelScopeComponent.
   */
  @ModuleClass
  @InstallTarget(ViewModelScopeComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @BindingMethod
    @MapContribution
    @LazyClassMapKey(LoyaltyCodeVerificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoyaltyCodeVerificationViewModel vm);
  }

  /**
   * Adds only the class key to the key set in RetainedComponent. The value is always true, so the
   * class is listed without building the view model or its twelve dependencies.
   */
  @ModuleClass
  @InstallTarget(RetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @ProviderMethod
    @MapContribution
    @LazyClassMapKey(LoyaltyCodeVerificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
