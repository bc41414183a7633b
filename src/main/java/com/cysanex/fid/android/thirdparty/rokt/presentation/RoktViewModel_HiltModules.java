/*
 * Registers RoktViewModel with Hilt's view model support through two modules. One binds the class
 * into the ViewModel map in ViewModelComponent, and the other adds its class key to the key set in
 * ActivityRetainedComponent.
 */
package com.cysanex.fid.android.thirdparty.rokt.presentation;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
   topLevelClass = RoktViewModel.class
)
public final class RoktViewModel_HiltModules {
   private RoktViewModel_HiltModules() {
   }

   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @LazyClassKey(RoktViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(RoktViewModel vm);
   }

   /**
    * Installed at activity-retained level, so the key set is available apart from the
    * ViewModelComponent that holds the bindings.
    */
   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @HiltViewModelMap.KeySet
      @LazyClassKey(RoktViewModel.class)
      public static boolean provide() {
         // Each key-set entry maps the RoktViewModel class key to this constant true.
         return true;
      }
   }
}
