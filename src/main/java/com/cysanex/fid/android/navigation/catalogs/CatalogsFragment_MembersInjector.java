/*
 * Fills the injectable fields of a CatalogsFragment: navigator, fragment utilities, the catalog
 * analytics handler, the catalog arguments repository and the snackbar event bus. Five providers
 * are held from construction, and injectMembers asks each one for a value and hands it to a
 * matching static setter. The setters write straight into the fragment's fields, so those fields
 * must be visible from this package. Each setter can also be called on its own to set a single
 * field.
 */
package com.cysanex.fid.android.navigation.catalogs;

import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository;
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus;
import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.shared.util.FragmentUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class CatalogsFragment_MembersInjector implements MembersInjector<CatalogsFragment> {
  /**
   * Providers rather than instances are stored, so no dependency is obtained until injection time.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<FragmentUtil> fragmentUtilProvider;

  private final Provider<CatalogAnalyticsHandler> catalogAnalyticsHandlerProvider;

  private final Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider;

  private final Provider<SnackbarEventBus> snackbarEventBusProvider;

  public CatalogsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<FragmentUtil> fragmentUtilProvider,
      Provider<CatalogAnalyticsHandler> catalogAnalyticsHandlerProvider,
      Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider,
      Provider<SnackbarEventBus> snackbarEventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.catalogAnalyticsHandlerProvider = catalogAnalyticsHandlerProvider;
    this.catalogsArgsRepositoryProvider = catalogsArgsRepositoryProvider;
    this.snackbarEventBusProvider = snackbarEventBusProvider;
  }

  /**
   * Only wraps the providers; no provider is queried until injectMembers runs.
   */
  public static MembersInjector<CatalogsFragment> create(
      Provider<Navigator> navigatorProvider, Provider<FragmentUtil> fragmentUtilProvider,
      Provider<CatalogAnalyticsHandler> catalogAnalyticsHandlerProvider,
      Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider,
      Provider<SnackbarEventBus> snackbarEventBusProvider) {
    return new CatalogsFragment_MembersInjector(navigatorProvider, fragmentUtilProvider, catalogAnalyticsHandlerProvider, catalogsArgsRepositoryProvider, snackbarEventBusProvider);
  }

  /**
   * Injection order is fixed, with the navigator first and the snackbar event bus last. Every call
   * queries all five providers again, so injecting the same fragment twice replaces each field
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(CatalogsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    injectCatalogAnalyticsHandler(instance, catalogAnalyticsHandlerProvider.get());
    injectCatalogsArgsRepository(instance, catalogsArgsRepositoryProvider.get());
    injectSnackbarEventBus(instance, snackbarEventBusProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter assigns.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.navigation.catalogs.CatalogsFragment.navigator")
  public static void injectNavigator(CatalogsFragment instance, Navigator navigator) {
    // A plain assignment with no null check, so whatever the caller passes, including null,
    // becomes the field value.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.catalogs.CatalogsFragment.fragmentUtil")
  public static void injectFragmentUtil(CatalogsFragment instance, FragmentUtil fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.catalogs.CatalogsFragment.catalogAnalyticsHandler")
  public static void injectCatalogAnalyticsHandler(CatalogsFragment instance,
      CatalogAnalyticsHandler catalogAnalyticsHandler) {
    // Same pattern as the other setters: a direct field write that replaces any earlier value.
    instance.catalogAnalyticsHandler = catalogAnalyticsHandler;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.catalogs.CatalogsFragment.catalogsArgsRepository")
  public static void injectCatalogsArgsRepository(CatalogsFragment instance,
      CatalogsArgsRepository catalogsArgsRepository) {
    instance.catalogsArgsRepository = catalogsArgsRepository;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.navigation.catalogs.CatalogsFragment.snackbarEventBus")
  public static void injectSnackbarEventBus(CatalogsFragment instance, SnackbarEventBus snackbarEventBus) {
    instance.snackbarEventBus = snackbarEventBus;
  }
}
