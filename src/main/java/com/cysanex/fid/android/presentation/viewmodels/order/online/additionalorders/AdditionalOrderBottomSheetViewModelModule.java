/*
 * Registers AdditionalOrderBottomSheetViewModel with Hilt in two halves that must agree. One half
 * adds a string key to the ViewModel key set in the activity-retained component. The other binds
 * the ViewModel into a string-keyed ViewModel map in the ViewModel component. Both use the same
 * fully qualified class name, so if one string changes without the other, the key-set check and
 * the map lookup no longer match.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AdditionalOrderBottomSheetViewModel.class
)
public final class AdditionalOrderBottomSheetViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyProvider {
    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String getViewModelKey() {
      // This literal must equal the @StringKey on binds() character for character.
      return "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderBottomSheetViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderBottomSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AdditionalOrderBottomSheetViewModel vm);
  }
}
