/*
 * Dagger factory that builds an AdvertisingIdProvider from a Context, which the metadata marks
 * with the application-context qualifier. Each get() pulls a Context from the stored provider and
 * passes it to provideInstance, so nothing is cached here and every call returns a new
 * AdvertisingIdProvider.
 */
package app.bootstrap;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AdvertisingIdProvider_Factory implements Factory<AdvertisingIdProvider> {
  public final Provider<Context> contextProvider;

  public AdvertisingIdProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertisingIdProvider get() {
    // The Context is resolved at call time, not at construction, so whatever the provider yields
    // now is what the new instance receives.
    return provideInstance(contextProvider.get());
  }

  public static AdvertisingIdProvider_Factory create(Provider<Context> contextProvider) {
    return new AdvertisingIdProvider_Factory(contextProvider);
  }

  public static AdvertisingIdProvider provideInstance(Context context) {
    return new AdvertisingIdProvider(context);
  }
}
