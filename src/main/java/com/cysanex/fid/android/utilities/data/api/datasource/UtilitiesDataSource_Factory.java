/*
 * Supplies UtilitiesDataSource objects from three dependencies: the utilities management API, a
 * ParsingErrorReporter and a TokenProvider. The fields hold only providers, so nothing is resolved
 * until get runs. get then resolves all three in constructor order and passes them to newInstance.
 * create is the static entry that wraps providers, while newInstance builds straight from objects
 * already in hand.
 */
package com.cysanex.fid.android.utilities.data.api.datasource;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi;
import com.cysanex.fid.android.shared.network.TokenProvider;
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilitiesDataSource_Factory implements Factory<UtilitiesDataSource> {
  private final Provider<BffUtilitiesManagementApi> bffUtilitiesManagementApiProvider;

  private final Provider<ParsingErrorReporter> errorReporterProvider;

  /**
   * Unlike the other two fields, this one lacks the Provider suffix, but it is still a Provider of
   * TokenProvider. Each get therefore obtains a TokenProvider object, not a token.
   */
  private final Provider<TokenProvider> tokenProvider;

  public UtilitiesDataSource_Factory(
      Provider<BffUtilitiesManagementApi> bffUtilitiesManagementApiProvider,
      Provider<ParsingErrorReporter> errorReporterProvider, Provider<TokenProvider> tokenProvider) {
    this.bffUtilitiesManagementApiProvider = bffUtilitiesManagementApiProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public UtilitiesDataSource get() {
    // Resolution order is API, error reporter, then token source. If any provider throws, no data
    // source is built and the exception reaches the caller.
    return newInstance(bffUtilitiesManagementApiProvider.get(), errorReporterProvider.get(), tokenProvider.get());
  }

  public static UtilitiesDataSource_Factory create(
      Provider<BffUtilitiesManagementApi> bffUtilitiesManagementApiProvider,
      Provider<ParsingErrorReporter> errorReporterProvider, Provider<TokenProvider> tokenProvider) {
    return new UtilitiesDataSource_Factory(bffUtilitiesManagementApiProvider, errorReporterProvider, tokenProvider);
  }

  public static UtilitiesDataSource newInstance(BffUtilitiesManagementApi bffUtilitiesManagementApi,
      ParsingErrorReporter errorReporter, TokenProvider tokenProvider) {
    return new UtilitiesDataSource(bffUtilitiesManagementApi, errorReporter, tokenProvider);
  }
}
