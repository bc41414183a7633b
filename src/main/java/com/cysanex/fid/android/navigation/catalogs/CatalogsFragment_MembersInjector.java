package com.cysanex.fid.android.navigation.catalogs;

import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository;
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus;
import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.shared.util.FragmentUtil;

import dagger.internal.e_2;
import dagger.internal.k_2;
import dagger.internal.s_2;
import dagger.internal.v_2;

import tz.g_2;

@e_2
@v_2
public final class CatalogsFragment_MembersInjector implements g_2<CatalogsFragment> {
  private final s_2<Navigator> navigatorProvider;

  private final s_2<FragmentUtil> fragmentUtilProvider;

  private final s_2<CatalogAnalyticsHandler> catalogAnalyticsHandlerProvider;

  private final s_2<CatalogsArgsRepository> catalogsArgsRepositoryProvider;

  private final s_2<SnackbarEventBus> snackbarEventBusProvider;

  public CatalogsFragment_MembersInjector(s_2<Navigator> navigatorProvider,
      s_2<FragmentUtil> fragmentUtilProvider,
      s_2<CatalogAnalyticsHandler> catalogAnalyticsHandlerProvider,
      s_2<CatalogsArgsRepository> catalogsArgsRepositoryProvider,
      s_2<SnackbarEventBus> snackbarEventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.catalogAnalyticsHandlerProvider = catalogAnalyticsHandlerProvider;
    this.catalogsArgsRepositoryProvider = catalogsArgsRepositoryProvider;
    this.snackbarEventBusProvider = snackbarEventBusProvider;
  }

  public static g_2<CatalogsFragment> create(
      s_2<Navigator> navigatorProvider, s_2<FragmentUtil> fragmentUtilProvider,
      s_2<CatalogAnalyticsHandler> catalogAnalyticsHandlerProvider,
      s_2<CatalogsArgsRepository> catalogsArgsRepositoryProvider,
      s_2<SnackbarEventBus> snackbarEventBusProvider) {
    return new CatalogsFragment_MembersInjector(navigatorProvider, fragmentUtilProvider, catalogAnalyticsHandlerProvider, catalogsArgsRepositoryProvider, snackbarEventBusProvider);
  }

  @Override
  public void injectMembers(CatalogsFragment instance) {
    // Fields are set in this order. If a get() throws, the remaining fields, such as
    // snackbarEventBus, stay unset.
    injectNavigator(instance, navigatorProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    injectCatalogAnalyticsHandler(instance, catalogAnalyticsHandlerProvider.get());
    injectCatalogsArgsRepository(instance, catalogsArgsRepositoryProvider.get());
    injectSnackbarEventBus(instance, snackbarEventBusProvider.get());
  }

  /**
   * The string names the target field. Renaming that field in CatalogsFragment needs this value
   * and the assignment below changed with it.
   */
  @k_2("com.cysanex.fid.android.navigation.catalogs.CatalogsFragment.navigator")
  public static void injectNavigator(CatalogsFragment instance, Navigator navigator) {
    // This direct write means the navigator field must not be private and must stay visible within
    // this package.
    instance.navigator = navigator;
  }

  @k_2("com.cysanex.fid.android.navigation.catalogs.CatalogsFragment.fragmentUtil")
  public static void injectFragmentUtil(CatalogsFragment instance, FragmentUtil fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  @k_2("com.cysanex.fid.android.navigation.catalogs.CatalogsFragment.catalogAnalyticsHandler")
  public static void injectCatalogAnalyticsHandler(CatalogsFragment instance,
      CatalogAnalyticsHandler catalogAnalyticsHandler) {
    instance.catalogAnalyticsHandler = catalogAnalyticsHandler;
  }

  @k_2("com.cysanex.fid.android.navigation.catalogs.CatalogsFragment.catalogsArgsRepository")
  public static void injectCatalogsArgsRepository(CatalogsFragment instance,
      CatalogsArgsRepository catalogsArgsRepository) {
    instance.catalogsArgsRepository = catalogsArgsRepository;
  }

  @k_2("com.cysanex.fid.android.navigation.catalogs.CatalogsFragment.snackbarEventBus")
  public static void injectSnackbarEventBus(CatalogsFragment instance, SnackbarEventBus snackbarEventBus) {
    instance.snackbarEventBus = snackbarEventBus;
  }
}
