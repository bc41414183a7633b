/*
 * Constructs MyListsViewModel from a LoginRepository and a CatalogPageInteractor. Both providers
 * are held from construction. get() resolves them and calls newInstance, which invokes the view
 * model constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import com.cysanex.fid.android.domain.interactors.catalog.CatalogPageInteractor;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new MyListsViewModel on every get(). listProvider supplies a LoginRepository and
 * catalogProvider a CatalogPageInteractor; the names do not describe any list.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyListsViewModelFactory implements Factory<MyListsViewModel> {
  public final Provider<LoginRepository> listProvider;

  public final Provider<CatalogPageInteractor> catalogProvider;

  public MyListsViewModelFactory(Provider<LoginRepository> listProvider,
      Provider<CatalogPageInteractor> catalogProvider) {
    this.listProvider = listProvider;
    this.catalogProvider = catalogProvider;
  }

  @Override
  public MyListsViewModel get() {
    // Arguments are evaluated left to right, so the repository provider is resolved before the
    // catalog one. A new view model results every time.
    return newInstance(listProvider.get(), catalogProvider.get());
  }

  public static MyListsViewModelFactory create(Provider<LoginRepository> listProvider,
      Provider<CatalogPageInteractor> catalogProvider) {
    return new MyListsViewModelFactory(listProvider, catalogProvider);
  }

  /**
   * The two parameter types are distinct, so swapping the argument order is a compile error.
   */
  public static MyListsViewModel newInstance(LoginRepository listProvider,
      CatalogPageInteractor catalogProvider) {
    return new MyListsViewModel(listProvider, catalogProvider);
  }
}
