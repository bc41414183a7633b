/*
 * Assembles OfferListAndBasketControllerImpl for dependency injection from sixteen providers. They
 * cover offer list loading and updating, model mapping, shopping list additions and removals, and
 * basket sync, cache retrieval, update, offer addition and deletion. They also cover login state,
 * loyalty preferences, connectivity, the product-mixing remote config, a coroutine dispatcher and
 * performance tracking. get resolves every provider and feeds the values to newInstance, which
 * passes them positionally to the controller constructor. The constructor, create, get and
 * newInstance all keep the same parameter order. No scope is declared, so each get builds a
 * separate controller.
 */
package com.cysanex.fid.android.domain.interactors.offer;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.domain.interactors.basket.AddBasketOfferListUseCase;
import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.MixingProductsRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase;
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListByGtinUseCase;
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase;
import com.cysanex.fid.android.domain.interactors.product.list.UpdateOfferListUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.presentation.models.mapper.OfferListModelDataMapper;
import com.cysanex.fid.android.shared.core.performance.LogicPerformance;
import com.cysanex.fid.android.shared.network.ConnectionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records that the CoroutineDispatcher is bound with the
 * MainImmediateDispatcher qualifier. A plain unqualified dispatcher binding would therefore not
 * satisfy this dependency.
 */
@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher")
@ScopeMetadata
public final class OfferListAndBasketControllerImpl_Factory implements Factory<OfferListAndBasketControllerImpl> {
  /**
   * These first providers feed offer list retrieval and updates, and the mapper turns list data
   * into offer list models.
   */
  private final Provider<GetOfferProductListUseCase> getOfferProductListUseCaseProvider;

  private final Provider<UpdateOfferListUseCase> updateOfferListUseCaseProvider;

  private final Provider<OfferListModelDataMapper> offerListModelDataMapperProvider;

  /**
   * The two shopping list providers give the controller both directions of a favorite toggle:
   * adding a product, and removing one by GTIN.
   */
  private final Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider;

  private final Provider<RemoveProductFromShoppingListByGtinUseCase> removeProductFromShoppingListUseCaseProvider;

  /**
   * Five basket providers follow: synchronize, retrieve from cache, update content, add offer list
   * and delete. The controller receives them as separate use cases rather than one basket service.
   */
  private final Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider;

  private final Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider;

  private final Provider<UpdateBasketContentUseCase> updateBasketUseCaseProvider;

  private final Provider<AddBasketOfferListUseCase> addBasketOfferListUseCaseProvider;

  private final Provider<DeleteCurrentBasketUseCase> deleteBasketUseCaseProvider;

  /**
   * Login and loyalty preference sources are injected alongside the use cases, so the controller
   * reads them directly.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  /**
   * Supplies the ConnectionManager that the controller receives for connectivity state.
   */
  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Holds the remote config use case tied to mixing products, passed fourteenth to the controller.
   */
  private final Provider<MixingProductsRemoteConfigUseCase> mixingProductsRemoteConfigUseCaseProvider;

  /**
   * This provider must resolve through the MainImmediateDispatcher-qualified binding recorded in
   * the class metadata.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Supplies the LogicPerformance object, which is always the last constructor argument.
   */
  private final Provider<LogicPerformance> performanceProvider;

  /**
   * Only stores the sixteen providers; none is queried during construction. Dependency resolution
   * is deferred until get.
   */
  public OfferListAndBasketControllerImpl_Factory(
      Provider<GetOfferProductListUseCase> getOfferProductListUseCaseProvider,
      Provider<UpdateOfferListUseCase> updateOfferListUseCaseProvider,
      Provider<OfferListModelDataMapper> offerListModelDataMapperProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider,
      Provider<RemoveProductFromShoppingListByGtinUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketUseCaseProvider,
      Provider<AddBasketOfferListUseCase> addBasketOfferListUseCaseProvider,
      Provider<DeleteCurrentBasketUseCase> deleteBasketUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<MixingProductsRemoteConfigUseCase> mixingProductsRemoteConfigUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<LogicPerformance> performanceProvider) {
    this.getOfferProductListUseCaseProvider = getOfferProductListUseCaseProvider;
    this.updateOfferListUseCaseProvider = updateOfferListUseCaseProvider;
    this.offerListModelDataMapperProvider = offerListModelDataMapperProvider;
    this.addProductToShoppingListUseCaseProvider = addProductToShoppingListUseCaseProvider;
    this.removeProductFromShoppingListUseCaseProvider = removeProductFromShoppingListUseCaseProvider;
    this.synchronizeCurrentBasketUseCaseProvider = synchronizeCurrentBasketUseCaseProvider;
    this.retrieveBasketFromCacheUseCaseProvider = retrieveBasketFromCacheUseCaseProvider;
    this.updateBasketUseCaseProvider = updateBasketUseCaseProvider;
    this.addBasketOfferListUseCaseProvider = addBasketOfferListUseCaseProvider;
    this.deleteBasketUseCaseProvider = deleteBasketUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.mixingProductsRemoteConfigUseCaseProvider = mixingProductsRemoteConfigUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.performanceProvider = performanceProvider;
  }

  @Override
  public OfferListAndBasketControllerImpl get() {
    // Resolves all sixteen providers in declaration order and passes them straight to newInstance.
    // Inserting or reordering a parameter means changing this line, the fields, the constructor,
    // create and newInstance together, or arguments of the wrong type fail to compile.
    return newInstance(getOfferProductListUseCaseProvider.get(), updateOfferListUseCaseProvider.get(), offerListModelDataMapperProvider.get(), addProductToShoppingListUseCaseProvider.get(), removeProductFromShoppingListUseCaseProvider.get(), synchronizeCurrentBasketUseCaseProvider.get(), retrieveBasketFromCacheUseCaseProvider.get(), updateBasketUseCaseProvider.get(), addBasketOfferListUseCaseProvider.get(), deleteBasketUseCaseProvider.get(), loginRepositoryProvider.get(), loyaltyPreferencesStorageProvider.get(), connectionManagerProvider.get(), mixingProductsRemoteConfigUseCaseProvider.get(), dispatcherProvider.get(), performanceProvider.get());
  }

  /**
   * Static counterpart of the constructor. It wraps the providers and triggers no provider calls.
   */
  public static OfferListAndBasketControllerImpl_Factory create(
      Provider<GetOfferProductListUseCase> getOfferProductListUseCaseProvider,
      Provider<UpdateOfferListUseCase> updateOfferListUseCaseProvider,
      Provider<OfferListModelDataMapper> offerListModelDataMapperProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider,
      Provider<RemoveProductFromShoppingListByGtinUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketUseCaseProvider,
      Provider<AddBasketOfferListUseCase> addBasketOfferListUseCaseProvider,
      Provider<DeleteCurrentBasketUseCase> deleteBasketUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<MixingProductsRemoteConfigUseCase> mixingProductsRemoteConfigUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<LogicPerformance> performanceProvider) {
    return new OfferListAndBasketControllerImpl_Factory(getOfferProductListUseCaseProvider, updateOfferListUseCaseProvider, offerListModelDataMapperProvider, addProductToShoppingListUseCaseProvider, removeProductFromShoppingListUseCaseProvider, synchronizeCurrentBasketUseCaseProvider, retrieveBasketFromCacheUseCaseProvider, updateBasketUseCaseProvider, addBasketOfferListUseCaseProvider, deleteBasketUseCaseProvider, loginRepositoryProvider, loyaltyPreferencesStorageProvider, connectionManagerProvider, mixingProductsRemoteConfigUseCaseProvider, dispatcherProvider, performanceProvider);
  }

  /**
   * Constructs the controller from already-resolved dependencies in the fixed positional order.
   * Callers holding concrete instances can skip providers, but they must supply the
   * MainImmediateDispatcher dispatcher themselves.
   */
  public static OfferListAndBasketControllerImpl newInstance(
      GetOfferProductListUseCase getOfferProductListUseCase,
      UpdateOfferListUseCase updateOfferListUseCase, OfferListModelDataMapper offerListModelDataMapper,
      AddProductToShoppingListUseCase addProductToShoppingListUseCase,
      RemoveProductFromShoppingListByGtinUseCase removeProductFromShoppingListUseCase,
      SynchronizeCurrentBasketUseCase synchronizeCurrentBasketUseCase,
      RetrieveBasketFromCacheUseCase retrieveBasketFromCacheUseCase,
      UpdateBasketContentUseCase updateBasketUseCase,
      AddBasketOfferListUseCase addBasketOfferListUseCase,
      DeleteCurrentBasketUseCase deleteBasketUseCase, LoginRepository loginRepository,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage, ConnectionManager connectionManager,
      MixingProductsRemoteConfigUseCase mixingProductsRemoteConfigUseCase, CoroutineDispatcher dispatcher,
      LogicPerformance performance) {
    return new OfferListAndBasketControllerImpl(getOfferProductListUseCase, updateOfferListUseCase, offerListModelDataMapper, addProductToShoppingListUseCase, removeProductFromShoppingListUseCase, synchronizeCurrentBasketUseCase, retrieveBasketFromCacheUseCase, updateBasketUseCase, addBasketOfferListUseCase, deleteBasketUseCase, loginRepository, loyaltyPreferencesStorage, connectionManager, mixingProductsRemoteConfigUseCase, dispatcher, performance);
  }
}
