/*
 * Supplies the Google Pay PayClient. get() fetches a Context from its provider, passes it to
 * OneAppModule.Companion.provideGooglePayClient, and returns the result after a null check. The
 * qualifier metadata records that the Context must be the @ApplicationContext binding.
 */
package com.cysanex.fid.android.core.di.module;

import android.content.Context;

import com.google.android.gms.pay.PayClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OneAppModule_Companion_ProvideGooglePayClientFactory implements Factory<PayClient> {
  private final Provider<Context> contextProvider;

  public OneAppModule_Companion_ProvideGooglePayClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PayClient get() {
    return provideGooglePayClient(contextProvider.get());
  }

  public static OneAppModule_Companion_ProvideGooglePayClientFactory create(
      Provider<Context> contextProvider) {
    return new OneAppModule_Companion_ProvideGooglePayClientFactory(contextProvider);
  }

  /**
   * Static entry point that the component can call with an already resolved Context. It throws a
   * NullPointerException if the module returns null.
   */
  public static PayClient provideGooglePayClient(Context context) {
    return Preconditions.checkNotNullFromProvides(OneAppModule.Companion.provideGooglePayClient(context));
  }
}
