package com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox.location_too_far;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt module for injecting the {@link LocationTooFarErrorBudgetBoxViewModel} {@link androidx.lifecycle.ViewModel}.
 */
@OriginatingElement(topLevelClass = LocationTooFarErrorBudgetBoxViewModel.class)
public final class LocationTooFarErrorBudgetBoxViewModel_HiltModules {
  /**
   * Only holds the two nested modules and is never instantiated.
   */
  private LocationTooFarErrorBudgetBoxViewModel_HiltModules() {
  }

  /**
   * The Hilt module for binding the {@link LocationTooFarErrorBudgetBoxViewModel} {@link androidx.lifecycle.ViewModel} into the view model map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the view model map under its class key, so the map's factory can
     * build it through this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LocationTooFarErrorBudgetBoxViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(LocationTooFarErrorBudgetBoxViewModel viewModel);
  }

  /**
   * Hilt module for creating the {@link LocationTooFarErrorBudgetBoxViewModel} {@link androidx.lifecycle.ViewModel} key.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence in the key set matters, so the value is always true. This module
     * goes in the activity-retained component, a wider scope than the binding above.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LocationTooFarErrorBudgetBoxViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
