/*
 * Fills the catalogsArgsRepository and navigator fields of an existing
 * CatalogsFavoriteProductListFragment. injectMembers reads one value from each stored provider and
 * passes it to the matching static setter, which writes the field directly. The setters can also
 * be used alone with prepared values. create is a static form of the constructor that returns the
 * result typed as MembersInjector.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts;

import com.cysanex.fid.android.catalogs.data.repositories.GraphArgsRegistry;

import ui.fragments.Navigator2;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import inject.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FavoriteProductListFragmentMembersInjector implements MembersInjector<CatalogsFavoriteProductListFragment> {
  public final Provider<GraphArgsRegistry> catalogsArgsRepositoryProvider;

  public final Provider<Navigator2> navigatorProvider;

  public FavoriteProductListFragmentMembersInjector(
      Provider<GraphArgsRegistry> catalogsArgsRepositoryProvider,
      Provider<Navigator2> navigatorProvider) {
    this.catalogsArgsRepositoryProvider = catalogsArgsRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CatalogsFavoriteProductListFragment> create(
      Provider<GraphArgsRegistry> catalogsArgsRepositoryProvider,
      Provider<Navigator2> navigatorProvider) {
    return new FavoriteProductListFragmentMembersInjector(catalogsArgsRepositoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CatalogsFavoriteProductListFragment instance) {
    // The repository is set before the navigator. Providers are queried on every call, so repeated
    // injection replaces both fields with the values returned at that moment.
    injectCatalogsArgsRepository(instance, catalogsArgsRepositoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.CatalogsFavoriteProductListFragment.catalogsArgsRepository")
  public static void injectCatalogsArgsRepository(CatalogsFavoriteProductListFragment instance,
      GraphArgsRegistry catalogsArgsRepository) {
    // A direct write into a non-private field; a null registry is stored without complaint.
    instance.catalogsArgsRepository = catalogsArgsRepository;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.CatalogsFavoriteProductListFragment.navigator")
  public static void injectNavigator(CatalogsFavoriteProductListFragment instance,
      Navigator2 navigator) {
    instance.navigator = navigator;
  }
}
