/*
 * Fills the four injected fields of CatalogsFragment. The four providers are stored at
 * construction. injectMembers pulls one value from each, in order, and passes it to a static
 * per-field method that writes the field directly. The static methods let other code set a single
 * field without providers, and each InjectedFieldSignature names the field it writes. Every call
 * re-reads every provider, so injecting twice replaces all four fields with whatever the providers
 * return at that time.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp;

import dagger.MembersInjector;

import com.cysanex.fid.android.catalogs.data.repositories.GraphArgsRegistry;
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogAnalyticsHandler;
import com.cysanex.fid.android.shared.util.FragmentDialogs;

import ui.fragments.Navigator2;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CatalogsFragmentMembersInjector implements MembersInjector<CatalogsFragment> {
  public final Provider<Navigator2> navigatorProvider;

  public final Provider<FragmentDialogs> fragmentUtilProvider;

  public final Provider<CatalogAnalyticsHandler> analyticsHandlerProvider;

  /**
   * Supplies the GraphArgsRegistry that ends up in the fragment's catalogsArgsRepository field.
   */
  public final Provider<GraphArgsRegistry> argsRepositoryProvider;

  public CatalogsFragmentMembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<CatalogAnalyticsHandler> analyticsHandlerProvider,
      Provider<GraphArgsRegistry> argsRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.argsRepositoryProvider = argsRepositoryProvider;
  }

  /**
   * Returns the interface type, so callers see only injectMembers; a new injector is built on
   * every call.
   */
  public static MembersInjector<CatalogsFragment> create(Provider<Navigator2> navigatorProvider,
      Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<CatalogAnalyticsHandler> analyticsHandlerProvider,
      Provider<GraphArgsRegistry> argsRepositoryProvider) {
    return new CatalogsFragmentMembersInjector(navigatorProvider, fragmentUtilProvider, analyticsHandlerProvider, argsRepositoryProvider);
  }

  @Override
  public void injectMembers(CatalogsFragment instance) {
    // Fields are written one after another with no rollback: if a later provider throws, the
    // fields already written stay set.
    injectNavigator(instance, navigatorProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    injectCatalogAnalyticsHandler(instance, analyticsHandlerProvider.get());
    injectCatalogsArgsRepository(instance, argsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsFragment.navigator")
  public static void injectNavigator(CatalogsFragment instance, Navigator2 navigator) {
    // The field is assigned directly, so CatalogsFragment must keep it accessible from this
    // package for this write to compile.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsFragment.fragmentUtil")
  public static void injectFragmentUtil(CatalogsFragment instance, FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsFragment.catalogAnalyticsHandler")
  public static void injectCatalogAnalyticsHandler(CatalogsFragment instance,
      CatalogAnalyticsHandler catalogAnalyticsHandler) {
    instance.catalogAnalyticsHandler = catalogAnalyticsHandler;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsFragment.catalogsArgsRepository")
  public static void injectCatalogsArgsRepository(CatalogsFragment instance,
      GraphArgsRegistry catalogsArgsRepository) {
    instance.catalogsArgsRepository = catalogsArgsRepository;
  }
}
