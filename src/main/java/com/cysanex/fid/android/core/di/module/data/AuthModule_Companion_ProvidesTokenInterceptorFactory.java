/*
 * Creates the OkHttp Interceptor marked with the TokenInterceptor qualifier. It takes the same two
 * inputs as the Authenticator factory, TokenRefresherImpl and BearerSelectorImpl, so both network
 * hooks share those objects whenever their bindings are scoped. get resolves the refresher first,
 * then the selector, and passes them to AuthModule.Companion.providesTokenInterceptor. The
 * Singleton metadata has the component keep that one result.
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

import okhttp3.Interceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.cysanex.fid.android.core.di.module.data.TokenInterceptor"})
@DaggerGenerated
public final class AuthModule_Companion_ProvidesTokenInterceptorFactory implements Factory<Interceptor> {
   private final Provider<TokenRefresherImpl> tokenRefresherProvider;

   private final Provider<BearerSelectorImpl> bearerSelectorProvider;

   public AuthModule_Companion_ProvidesTokenInterceptorFactory(
       Provider<TokenRefresherImpl> tokenRefresherProvider,
       Provider<BearerSelectorImpl> bearerSelectorProvider) {
      this.tokenRefresherProvider = tokenRefresherProvider;
      this.bearerSelectorProvider = bearerSelectorProvider;
   }

   @Override
   public Interceptor get() {
      return providesTokenInterceptor(this.tokenRefresherProvider.get(), this.bearerSelectorProvider.get());
   }

   public static AuthModule_Companion_ProvidesTokenInterceptorFactory create(
       Provider<TokenRefresherImpl> tokenRefresherProvider,
       Provider<BearerSelectorImpl> bearerSelectorProvider) {
      return new AuthModule_Companion_ProvidesTokenInterceptorFactory(tokenRefresherProvider, bearerSelectorProvider);
   }

   public static Interceptor providesTokenInterceptor(TokenRefresherImpl tokenRefresher,
                                                      BearerSelectorImpl bearerSelector) {
      // The module's result is checked for null; a null stops with an exception instead of
      // injecting a missing interceptor into the client.
      return Preconditions.checkNotNullFromProvides(AuthModule.Companion.providesTokenInterceptor(tokenRefresher, bearerSelector));
   }
}
