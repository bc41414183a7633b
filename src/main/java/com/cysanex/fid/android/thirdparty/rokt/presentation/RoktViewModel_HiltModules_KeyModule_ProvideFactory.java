/*
 * Dagger factory for RoktViewModel's key-set entry. It forwards to KeyModule.provide and boxes the
 * constant true it returns, and being stateless, a single instance from InstanceHolder is reused.
 */
package com.cysanex.fid.android.thirdparty.rokt.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoktViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public static RoktViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return RoktViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return RoktViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      // Autoboxing turns the primitive true into Boolean.TRUE on each call.
      return provide();
   }

   public static final class InstanceHolder {
      static final RoktViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoktViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
