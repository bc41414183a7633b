/*
 * Registers LoyaltyManageMyCardViewModel with Hilt's view model lookup through two map entries
 * keyed by the same lazy class key. KeyModule, installed in the activity-retained component, adds
 * a true marker to the key set, while BindsModule, installed in the view model component, maps the
 * same key to the view model typed as ViewModel.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.managemycard;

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
    topLevelClass = LoyaltyManageMyCardViewModel.class
)
public final class LoyaltyManageMyCardViewModel_HiltModules {
  private LoyaltyManageMyCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoyaltyManageMyCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the key itself carries the information.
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
    @LazyClassKey(LoyaltyManageMyCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoyaltyManageMyCardViewModel vm);
  }
}
