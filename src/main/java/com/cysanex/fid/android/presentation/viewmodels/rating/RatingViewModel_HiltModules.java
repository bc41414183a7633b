package com.cysanex.fid.android.presentation.viewmodels.rating;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * The StringKey in BindModule and the string returned by ProvideKeyModule must both equal
 * RatingViewModel's fully qualified name, or the two halves no longer match.
 */
@OriginatingElement(
    topLevelClass = RatingViewModel.class
)
public final class RatingViewModel_HiltModules {

  @Module
  @InstallIn(
      value = ViewModelComponent.class
  )
  public abstract static class BindModule {
    /**
     * Adds the view model to the Hilt view model map under its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.rating.RatingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RatingViewModel vm);
  }

  @Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class ProvideKeyModule {
    /**
     * Publishes the same key into the key set from the activity-retained scope, the parent of
     * ViewModelComponent.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysanex.fid.android.presentation.viewmodels.rating.RatingViewModel";
    }
  }
}
