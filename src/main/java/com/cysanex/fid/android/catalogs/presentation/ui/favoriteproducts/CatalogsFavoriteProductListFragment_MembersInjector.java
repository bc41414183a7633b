/*
 * Sets the fragment's catalogsArgsRepository and navigator fields from two Dagger providers.
 * create packages the providers into an injector, and injectMembers asks each one for a value and
 * passes it to the matching static setter, repository first and navigator second. The setters
 * assign the fields directly and are public and static, so either field can be set on its own with
 * a supplied value.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts;

import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository;
import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class CatalogsFavoriteProductListFragment_MembersInjector implements MembersInjector<CatalogsFavoriteProductListFragment> {
  /**
   * Each injectMembers call invokes get() on these providers again; whether the repository and
   * navigator returned are shared or new depends on how they are bound.
   */
  private final Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public CatalogsFavoriteProductListFragment_MembersInjector(
      Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.catalogsArgsRepositoryProvider = catalogsArgsRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CatalogsFavoriteProductListFragment> create(
      Provider<CatalogsArgsRepository> catalogsArgsRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new CatalogsFavoriteProductListFragment_MembersInjector(catalogsArgsRepositoryProvider, navigatorProvider);
  }

  /**
   * Repository is resolved and set before the navigator; if the repository provider throws, the
   * navigator field stays unset.
   */
  @Override
  public void injectMembers(CatalogsFavoriteProductListFragment instance) {
    injectCatalogsArgsRepository(instance, catalogsArgsRepositoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so it needs package-level or wider visibility; the annotation
   * string identifies the exact field targeted.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.CatalogsFavoriteProductListFragment.catalogsArgsRepository")
  public static void injectCatalogsArgsRepository(CatalogsFavoriteProductListFragment instance,
      CatalogsArgsRepository catalogsArgsRepository) {
    instance.catalogsArgsRepository = catalogsArgsRepository;
  }

  /**
   * Any previous navigator is overwritten, and a null argument is stored as is.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.CatalogsFavoriteProductListFragment.navigator")
  public static void injectNavigator(CatalogsFavoriteProductListFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }
}
