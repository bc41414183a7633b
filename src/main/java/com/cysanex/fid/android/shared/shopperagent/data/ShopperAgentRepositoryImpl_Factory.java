/*
 * Builds ShopperAgentRepositoryImpl from four collaborators, each supplied through its own
 * provider: the remote data source, a parsing error reporter, the preferences storage and the list
 * generator. create() or the constructor captures the providers. get() resolves all four in
 * constructor order and passes them to newInstance(), which calls the repository constructor.
 * Nothing is cached, so each get() returns a new repository.
 */
package com.cysanex.fid.android.shared.shopperagent.data;

import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopperAgentRepositoryImpl_Factory implements Factory<ShopperAgentRepositoryImpl> {
  /**
   * Source of the network-backed shopper agent data.
   */
  private final Provider<ShopperAgentDataSource> dataSourceProvider;

  /**
   * Receives reports of parsing failures.
   */
  private final Provider<ParsingErrorReporter> errorReporterProvider;

  /**
   * Typed as the storage interface, so whichever implementation the graph binds is the one
   * injected.
   */
  private final Provider<ShopperAgentPreferencesStorage> storageProvider;

  /**
   * Typed as ShopperAgentListGenerator despite its name, and injected into the repository's fourth
   * constructor argument.
   */
  private final Provider<ShopperAgentListGenerator> pdfGeneratorProvider;

  public ShopperAgentRepositoryImpl_Factory(Provider<ShopperAgentDataSource> dataSourceProvider,
      Provider<ParsingErrorReporter> errorReporterProvider,
      Provider<ShopperAgentPreferencesStorage> storageProvider,
      Provider<ShopperAgentListGenerator> pdfGeneratorProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.storageProvider = storageProvider;
    this.pdfGeneratorProvider = pdfGeneratorProvider;
  }

  @Override
  public ShopperAgentRepositoryImpl get() {
    // The argument order must match newInstance() and the repository constructor; swapping
    // providers of the same type would go unnoticed.
    return newInstance(dataSourceProvider.get(), errorReporterProvider.get(), storageProvider.get(), pdfGeneratorProvider.get());
  }

  public static ShopperAgentRepositoryImpl_Factory create(
      Provider<ShopperAgentDataSource> dataSourceProvider,
      Provider<ParsingErrorReporter> errorReporterProvider,
      Provider<ShopperAgentPreferencesStorage> storageProvider,
      Provider<ShopperAgentListGenerator> pdfGeneratorProvider) {
    return new ShopperAgentRepositoryImpl_Factory(dataSourceProvider, errorReporterProvider, storageProvider, pdfGeneratorProvider);
  }

  public static ShopperAgentRepositoryImpl newInstance(ShopperAgentDataSource dataSource,
      ParsingErrorReporter errorReporter, ShopperAgentPreferencesStorage storage,
      ShopperAgentListGenerator pdfGenerator) {
    return new ShopperAgentRepositoryImpl(dataSource, errorReporter, storage, pdfGenerator);
  }
}
