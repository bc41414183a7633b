/*
 * Dagger factory that forwards to RoktModule.Companion.provideMParticleInstance and returns the
 * result, which may be null. Unlike the options factory, it applies no not-null check, so a
 * missing instance reaches dependents as null.
 */
package com.cysanex.fid.android.thirdparty.rokt.di;

import com.mparticle.MParticle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoktModule_Companion_ProvideMParticleInstanceFactory implements Factory<MParticle> {
   /**
    * Holds no state, so one instance from InstanceHolder serves every caller.
    */
   public static RoktModule_Companion_ProvideMParticleInstanceFactory create() {
      return RoktModule_Companion_ProvideMParticleInstanceFactory.InstanceHolder.INSTANCE;
   }

   @Nullable
   public static MParticle provideMParticleInstance() {
      return RoktModule.Companion.provideMParticleInstance();
   }

   @Override
   @Nullable
   public MParticle get() {
      return provideMParticleInstance();
   }

   public static final class InstanceHolder {
      static final RoktModule_Companion_ProvideMParticleInstanceFactory INSTANCE = new RoktModule_Companion_ProvideMParticleInstanceFactory();

      private InstanceHolder() {
      }
   }
}
