/*
 * Dagger factory that builds MParticleOptions by passing the application Context and the
 * AppEnvironment to RoktModule.Companion.provideMParticleOptions. The result is checked for null
 * before it is returned, and the scope metadata marks the binding as singleton.
 */
package com.cysanex.fid.android.thirdparty.rokt.di;

import android.content.Context;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;
import com.mparticle.MParticleOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RoktModule_Companion_ProvideMParticleOptionsFactory implements Factory<MParticleOptions> {
   /**
    * The ApplicationContext qualifier in the metadata means this provider supplies the application
    * Context, not an activity context.
    */
   private final Provider<Context> contextProvider;
   private final Provider<AppEnvironment> appEnvironmentProvider;

   public RoktModule_Companion_ProvideMParticleOptionsFactory(Provider<Context> contextProvider,
           Provider<AppEnvironment> appEnvironmentProvider) {
      this.contextProvider = contextProvider;
      this.appEnvironmentProvider = appEnvironmentProvider;
   }

   public static RoktModule_Companion_ProvideMParticleOptionsFactory create(
           Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider) {
      return new RoktModule_Companion_ProvideMParticleOptionsFactory(contextProvider, appEnvironmentProvider);
   }

   public static MParticleOptions provideMParticleOptions(Context context,
           AppEnvironment appEnvironment) {
      // checkNotNullFromProvides throws if the module method returns null. A null options object
      // therefore fails at injection time and never reaches dependents such as RoktManager.
      return Preconditions.checkNotNullFromProvides(RoktModule.Companion.provideMParticleOptions(context, appEnvironment));
   }

   @Override
   public MParticleOptions get() {
      // Both providers are resolved on each call, context first, before the module method runs.
      return provideMParticleOptions(this.contextProvider.get(), this.appEnvironmentProvider.get());
   }
}
