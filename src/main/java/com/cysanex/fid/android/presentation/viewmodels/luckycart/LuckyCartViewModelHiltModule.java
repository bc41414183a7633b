/*
 * Installs two modules: one binds the view model into Hilt's view model map inside
 * ViewModelComponent, the other records the view model inside ActivityRetainedComponent. Here the
 * key set is a map from class key to boolean rather than a set of strings, so the key module
 * contributes an entry whose value is the constant true.
 */
package com.cysanex.fid.android.presentation.viewmodels.luckycart;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import androidx.lifecycle.ViewModel;

/**
 * Registers LuckyCartViewModel with Hilt. Both modules use the same class key.
 */
@OriginatingElement(
   topLevelClass = LuckyCartViewModel.class
)
public final class LuckyCartViewModelHiltModule {
   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class LuckyCartViewModelBindingModule {
      // The map value is whatever binding builds LuckyCartViewModel, stored under the view model's
      // class.
      @IntoMap
      @LazyClassKey(LuckyCartViewModel.class)
      @Binds
      @HiltViewModelMap
      public abstract ViewModel bindViewModel(LuckyCartViewModel viewModel);
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class LuckyCartViewModelKeyModule {
      @IntoMap
      @LazyClassKey(LuckyCartViewModel.class)
      @Provides
      @HiltViewModelMap.KeySet
      public static boolean provideViewModelKey() {
         // Must match the class key above, or the view model cannot be found.
         return true;
      }
   }
}
