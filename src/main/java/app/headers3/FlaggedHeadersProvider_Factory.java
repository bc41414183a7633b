/*
 * Builds a FlaggedHeadersProvider from an AuthHeadersBuilder. create() wraps the graph's provider,
 * and each get() asks that provider afresh for a builder. Every call therefore yields a new
 * FlaggedHeadersProvider, while whether the builder is shared depends on the provider's own scope.
 */
package app.headers3;

import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * get() delegates to newInstance, so both paths build FlaggedHeadersProvider the same way. Change
 * construction in newInstance only.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlaggedHeadersProvider_Factory implements Factory<FlaggedHeadersProvider> {
  /**
   * This provider is resolved only inside get(), never at construction.
   */
  public final Provider<AuthHeadersBuilder> headersProvider;

  public FlaggedHeadersProvider_Factory(Provider<AuthHeadersBuilder> headersProvider) {
    this.headersProvider = headersProvider;
  }

  public static FlaggedHeadersProvider_Factory create(Provider<AuthHeadersBuilder> provider) {
    return new FlaggedHeadersProvider_Factory(provider);
  }

  public static FlaggedHeadersProvider newInstance(AuthHeadersBuilder headers) {
    return new FlaggedHeadersProvider(headers);
  }

  @Override
  public FlaggedHeadersProvider get() {
    return newInstance(headersProvider.get());
  }
}
