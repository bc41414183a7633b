package com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus;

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
 * Holds the two modules that register BonusFidViewModel. The private constructor keeps it from
 * being instantiated.
 */
@OriginatingClass(topLevelClass = BonusFidViewModel.class)
public final class BonusFidViewModel_HiltModules {
  private BonusFidViewModel_HiltModules() {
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
    @LazyClassMapKey(BonusFidViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BonusFidViewModel vm);
  }

  /**
   * Adds only the class key to the key set in RetainedComponent. The value is always true, so the
   * class is listed without building the view model.
   */
  @ModuleClass
  @InstallTarget(RetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @ProviderMethod
    @MapContribution
    @LazyClassMapKey(BonusFidViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
