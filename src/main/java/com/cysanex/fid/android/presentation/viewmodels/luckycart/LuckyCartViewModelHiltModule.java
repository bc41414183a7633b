package com.cysanex.fid.android.presentation.viewmodels.luckycart;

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

/**
 * Registers LuckyCartViewModel with Hilt. Both modules use the same fully qualified class-name
 * key.
 */
@OriginatingElement(
   topLevelClass = LuckyCartViewModel.class
)
public final class LuckyCartViewModelHiltModule {
   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class LuckyCartViewModelBindingModule {
      @IntoMap
      @StringKey("com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartViewModel")
      @Binds
      @HiltViewModelMap
      public abstract ViewModel bindViewModel(LuckyCartViewModel viewModel);
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class LuckyCartViewModelKeyModule {
      @IntoSet
      @Provides
      @HiltViewModelMap.KeySet
      public static String provideViewModelKey() {
         // Must match the StringKey above exactly, or the view model cannot be found.
         return "com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartViewModel";
      }
   }
}
