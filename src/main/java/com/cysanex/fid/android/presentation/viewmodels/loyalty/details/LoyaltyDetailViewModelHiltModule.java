/*
 * Registers LoyaltyDetailViewModel with Hilt through two nested modules that must agree on one
 * string key. The binding module, installed in ViewModelComponent, puts the view model into the
 * Hilt view model map under its fully qualified class name. The key module, installed in
 * ActivityRetainedComponent, adds that same name to the key set.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
   topLevelClass = LoyaltyDetailViewModel.class
)
public final class LoyaltyDetailViewModelHiltModule {
   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class LoyaltyDetailViewModelBindingModule {
      // Binds adds no construction code; the map value comes from whatever binding builds
      // LoyaltyDetailViewModel.
      @IntoMap
      @StringKey("com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailViewModel")
      @Binds
      @HiltViewModelMap
      public abstract ViewModel bindViewModel(LoyaltyDetailViewModel viewModel);
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class LoyaltyDetailViewModelKeyModule {
      @IntoSet
      @Provides
      @HiltViewModelMap.KeySet
      public static String provideViewModelKey() {
         // Must equal the StringKey above character for character; a mismatch leaves the key set
         // and the map naming different entries.
         return "com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailViewModel";
      }
   }
}
