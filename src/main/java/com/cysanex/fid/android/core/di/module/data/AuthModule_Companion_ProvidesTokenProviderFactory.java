/*
 * Produces the TokenProvider binding from a single TokenRefresherImpl: get resolves the refresher
 * from its provider and passes it to AuthModule.Companion.providesTokenProvider. The binding
 * carries no qualifier, so it is the one any plain TokenProvider request receives. The Singleton
 * metadata has the component keep one result.
 */
package com.cysanex.fid.android.core.di.module.data;

import com.cysanex.fid.android.core.auth.TokenRefresherImpl;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_Companion_ProvidesTokenProviderFactory implements Factory<TokenProvider> {
   private final Provider<TokenRefresherImpl> tokenRefresherProvider;

   public AuthModule_Companion_ProvidesTokenProviderFactory(Provider<TokenRefresherImpl> tokenRefresherProvider) {
      this.tokenRefresherProvider = tokenRefresherProvider;
   }

   @Override
   public TokenProvider get() {
      return providesTokenProvider(this.tokenRefresherProvider.get());
   }

   public static AuthModule_Companion_ProvidesTokenProviderFactory create(Provider<TokenRefresherImpl> tokenRefresherProvider) {
      return new AuthModule_Companion_ProvidesTokenProviderFactory(tokenRefresherProvider);
   }

   public static TokenProvider providesTokenProvider(TokenRefresherImpl tokenRefresher) {
      // A null return from the module throws here instead of being injected.
      return Preconditions.checkNotNullFromProvides(AuthModule.Companion.providesTokenProvider(tokenRefresher));
   }
}
