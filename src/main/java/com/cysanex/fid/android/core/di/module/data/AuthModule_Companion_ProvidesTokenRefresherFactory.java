package com.cysanex.fid.android.core.di.module.data;

import com.cysanex.fid.android.core.auth.TokenRefresherImpl;
import com.cysanex.fid.android.shared.network.TokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This binding has no qualifier, so it must be the only unqualified TokenRefresher in the
 * component; a second one fails the build.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_Companion_ProvidesTokenRefresherFactory implements Factory<TokenRefresher> {
   private final Provider<TokenRefresherImpl> tokenRefresherProvider;

   public AuthModule_Companion_ProvidesTokenRefresherFactory(Provider<TokenRefresherImpl> tokenRefresherProvider) {
      this.tokenRefresherProvider = tokenRefresherProvider;
   }

   @Override
   public TokenRefresher get() {
      return providesTokenRefresher(this.tokenRefresherProvider.get());
   }

   public static AuthModule_Companion_ProvidesTokenRefresherFactory create(Provider<TokenRefresherImpl> tokenRefresherProvider) {
      return new AuthModule_Companion_ProvidesTokenRefresherFactory(tokenRefresherProvider);
   }

   /**
    * Rejects a null result with NullPointerException, so an injected TokenRefresher is never null.
    */
   public static TokenRefresher providesTokenRefresher(TokenRefresherImpl tokenRefresher) {
      return Preconditions.checkNotNullFromProvides(AuthModule.Companion.providesTokenRefresher(tokenRefresher));
   }
}
