/*
 * Dagger factory for RoktManager that combines MParticleOptions and an MParticle instance taken
 * from two providers. Its scope metadata is marked javax.inject.Singleton, yet get() itself builds
 * a new manager every time. Keeping a single manager therefore depends on the component holding
 * the first result.
 */
package com.cysanex.fid.android.thirdparty.rokt.data;

import com.mparticle.MParticle;
import com.mparticle.MParticleOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoktManager_Factory implements Factory<RoktManager> {
   private final Provider<MParticleOptions> mParticleOptionsProvider;
   private final Provider<MParticle> mParticleInstanceProvider;

   public RoktManager_Factory(Provider<MParticleOptions> mParticleOptionsProvider,
           Provider<MParticle> mParticleInstanceProvider) {
      this.mParticleOptionsProvider = mParticleOptionsProvider;
      this.mParticleInstanceProvider = mParticleInstanceProvider;
   }

   public static RoktManager_Factory create(Provider<MParticleOptions> mParticleOptionsProvider,
           Provider<MParticle> mParticleInstanceProvider) {
      return new RoktManager_Factory(mParticleOptionsProvider, mParticleInstanceProvider);
   }

   public static RoktManager newInstance(MParticleOptions mParticleOptions,
           @Nullable MParticle mParticleInstance) {
      return new RoktManager(mParticleOptions, mParticleInstance);
   }

   @Override
   public RoktManager get() {
      // The providers are called in argument order, options first and then the instance, and each
      // call resolves them again.
      return newInstance(this.mParticleOptionsProvider.get(), this.mParticleInstanceProvider.get());
   }
}
