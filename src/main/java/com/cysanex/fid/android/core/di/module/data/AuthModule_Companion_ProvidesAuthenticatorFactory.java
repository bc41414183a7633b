/*
 * Builds the OkHttp Authenticator that carries the TokenAuthenticator qualifier. get pulls a
 * TokenRefresherImpl and then a BearerSelectorImpl from the providers given to create, and hands
 * both to AuthModule.Companion.providesAuthenticator. The component builds this factory once
 * through create. The Singleton scope in the metadata has the component keep the first result
 * instead of calling get again. The static providesAuthenticator lets generated code skip the
 * factory object when it already holds both dependencies.
 */
package com.cysanex.fid.android.core.di.module.data;

import com.cysanex.fid.android.core.auth.BearerSelectorImpl;
import com.cysanex.fid.android.core.auth.TokenRefresherImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Authenticator;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.cysanex.fid.android.core.di.module.data.TokenAuthenticator"})
@DaggerGenerated
public final class AuthModule_Companion_ProvidesAuthenticatorFactory implements Factory<Authenticator> {
   private final Provider<TokenRefresherImpl> tokenRefresherProvider;

   private final Provider<BearerSelectorImpl> bearerSelectorProvider;

   public AuthModule_Companion_ProvidesAuthenticatorFactory(Provider<TokenRefresherImpl> tokenRefresherProvider, Provider<BearerSelectorImpl> bearerSelectorProvider) {
      this.tokenRefresherProvider = tokenRefresherProvider;
      this.bearerSelectorProvider = bearerSelectorProvider;
   }

   @Override
   public Authenticator get() {
      return providesAuthenticator(this.tokenRefresherProvider.get(), this.bearerSelectorProvider.get());
   }

   public static AuthModule_Companion_ProvidesAuthenticatorFactory create(
       Provider<TokenRefresherImpl> tokenRefresherProvider,
       Provider<BearerSelectorImpl> bearerSelectorProvider) {
      return new AuthModule_Companion_ProvidesAuthenticatorFactory(tokenRefresherProvider, bearerSelectorProvider);
   }

   public static Authenticator providesAuthenticator(TokenRefresherImpl tokenRefresher,
                                                     BearerSelectorImpl bearerSelector) {
      // A null from the module method fails here with an exception rather than reaching OkHttp.
      return Preconditions.checkNotNullFromProvides(AuthModule.Companion.providesAuthenticator(tokenRefresher, bearerSelector));
   }
}
