/*
 * Registers LoyaltyReplaceAttachedCardViewModel with Hilt's view model lookup through two maps,
 * both keyed by the view model class. BindsModule, installed in the view model component, puts the
 * instance binding into the HiltViewModelMap. KeyModule, installed in the activity-retained
 * component, adds the class to the key set that marks it as a Hilt view model. Both must use the
 * same key for the lookup to succeed.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.replaceattachedcard;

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

@OriginatingElement(topLevelClass = LoyaltyReplaceAttachedCardViewModel.class)
public final class LoyaltyReplaceAttachedCardViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private LoyaltyReplaceAttachedCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoyaltyReplaceAttachedCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        LoyaltyReplaceAttachedCardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoyaltyReplaceAttachedCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is just a marker; what counts is that the key is present in the set.
      return true;
    }
  }
}
