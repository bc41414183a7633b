/*
 * Makes LoyaltyMyCardViewModel findable by Hilt's view model lookup. KeyModule puts the lazy class
 * key, with a true marker, into the key set of the activity-retained component, and BindsModule
 * maps that same key to the view model, typed as ViewModel, in the view model component.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.mycard;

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
    topLevelClass = LoyaltyMyCardViewModel.class
)
public final class LoyaltyMyCardViewModel_HiltModules {
  private LoyaltyMyCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoyaltyMyCardViewModel.class)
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
    @LazyClassKey(LoyaltyMyCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoyaltyMyCardViewModel vm);
  }
}
