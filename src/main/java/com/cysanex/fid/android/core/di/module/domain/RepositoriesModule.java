/*
 * Binds each repository interface to its data-layer implementation for the application-wide
 * component, so use cases and view models ask for the interface and receive the implementation.
 * All bindings except the OfferRepository alias are marked Singleton. For those, the component
 * creates each implementation lazily on its first request and then hands the same object to every
 * consumer for the life of the application. The alias maps OfferRepository onto
 * ProductDetailsRepository, chaining through that interface's binding instead of naming an
 * implementation. The abstract methods are never called; Dagger reads their signatures while
 * generating the component.
 */
package com.cysanex.fid.android.core.di.module.domain;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.data.repositories.AdditionalOrderRepositoryImpl;
import com.cysanex.fid.android.data.repositories.ArsenalGameRepositoryImpl;
import com.cysanex.fid.android.data.repositories.CodePromoRepositoryImpl;
import com.cysanex.fid.android.data.repositories.CriteoRepositoryImpl;
import com.cysanex.fid.android.data.repositories.DepartmentListRepositoryImpl;
import com.cysanex.fid.android.data.repositories.DeviceFingerPrintRepositoryImpl;
import com.cysanex.fid.android.data.repositories.DlvRepositoryImpl;
import com.cysanex.fid.android.data.repositories.GazStationRepositoryImpl;
import com.cysanex.fid.android.data.repositories.HubPromoRepositoryImpl;
import com.cysanex.fid.android.data.repositories.IceMobileGameRepositoryImpl;
import com.cysanex.fid.android.data.repositories.LoyaltyDiscountRepositoryImpl;
import com.cysanex.fid.android.data.repositories.LuckyCartBannerRepositoryImpl;
import com.cysanex.fid.android.data.repositories.LuckyCartRepositoryImpl;
import com.cysanex.fid.android.data.repositories.OrderOfflineDownloadRepositoryImpl;
import com.cysanex.fid.android.data.repositories.OrderOfflineRepositoryImpl;
import com.cysanex.fid.android.data.repositories.OrderOnlineRepositoryImpl;
import com.cysanex.fid.android.data.repositories.OrderRefundRepositoryImpl;
import com.cysanex.fid.android.data.repositories.PassCardRepositoryImpl;
import com.cysanex.fid.android.data.repositories.PaymentRepositoryImpl;
import com.cysanex.fid.android.data.repositories.PreOrderLinkRepositoryImpl;
import com.cysanex.fid.android.data.repositories.PrivacyRepositoryImpl;
import com.cysanex.fid.android.data.repositories.ProductDetailsRepositoryImpl;
import com.cysanex.fid.android.data.repositories.QuantityBackDropArgsRepositoryImpl;
import com.cysanex.fid.android.data.repositories.RatingRepositoryImpl;
import com.cysanex.fid.android.data.repositories.SearchHistoryRepositoryImpl;
import com.cysanex.fid.android.data.repositories.SearchWithListHistoryRepositoryImpl;
import com.cysanex.fid.android.data.repositories.ShoppingListRepositoryImpl;
import com.cysanex.fid.android.data.repositories.StickersRepositoryImpl;
import com.cysanex.fid.android.domain.repositories.AdditionalOrderRepository;
import com.cysanex.fid.android.domain.repositories.ArsenalGameRepository;
import com.cysanex.fid.android.domain.repositories.CodePromoRepository;
import com.cysanex.fid.android.domain.repositories.CriteoRepository;
import com.cysanex.fid.android.domain.repositories.DepartmentListRepository;
import com.cysanex.fid.android.domain.repositories.DeviceFingerPrintRepository;
import com.cysanex.fid.android.domain.repositories.DlvRepository;
import com.cysanex.fid.android.domain.repositories.GazStationRepository;
import com.cysanex.fid.android.domain.repositories.HubPromoRepository;
import com.cysanex.fid.android.domain.repositories.IceMobileGameRepository;
import com.cysanex.fid.android.domain.repositories.LoyaltyDiscountRepository;
import com.cysanex.fid.android.domain.repositories.LuckyCartBannerRepository;
import com.cysanex.fid.android.domain.repositories.LuckyCartRepository;
import com.cysanex.fid.android.data.repositories.OrderOfflineDownloadRepository;
import com.cysanex.fid.android.domain.repositories.OrderOfflineRepository;
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository;
import com.cysanex.fid.android.domain.repositories.OrderRefundRepository;
import com.cysanex.fid.android.domain.repositories.PassCardRepository;
import com.cysanex.fid.android.domain.repositories.PaymentRepository;
import com.cysanex.fid.android.domain.repositories.PreOrderLinkRepository;
import com.cysanex.fid.android.domain.repositories.PrivacyRepository;
import com.cysanex.fid.android.domain.repositories.ProductDetailsRepository;
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository;
import com.cysanex.fid.android.domain.repositories.RatingRepository;
import com.cysanex.fid.android.domain.repositories.SearchHistoryRepository;
import com.cysanex.fid.android.domain.repositories.SearchWithListHistoryRepository;
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository;
import com.cysanex.fid.android.domain.repositories.StickersRepository;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(
        parameters = 1
)
public abstract class RepositoriesModule {
   public static final int $stable = 0;

   // Only the return and parameter types matter to Dagger; the method name is free. The parameter
   // must be a subtype of the return type, or the component fails to compile.
   @Singleton
   @Binds
   @NotNull
   public abstract PaymentRepository bindPaymentRepository(@NotNull PaymentRepositoryImpl repository);

   // PassCardRepositoryImpl needs an injectable constructor or a binding of its own; without one,
   // this binding cannot be satisfied and the build fails.
   @Singleton
   @Binds
   @NotNull
   public abstract PassCardRepository bindPassCardRepository(@NotNull PassCardRepositoryImpl repository);

   // Dropping Singleton here would give each injection point a fresh GazStationRepositoryImpl,
   // unless that class declares its own scope.
   @Singleton
   @Binds
   @NotNull
   public abstract GazStationRepository bindGazStationRepository(@NotNull GazStationRepositoryImpl repository);

   // A second binding for OrderOnlineRepository anywhere in SingletonComponent would be a
   // duplicate-binding error; in this module, each interface is bound once.
   @Singleton
   @Binds
   @NotNull
   public abstract OrderOnlineRepository bindOrderOnlineRepository(@NotNull OrderOnlineRepositoryImpl repository);

   // OrderOfflineRepository and OrderOnlineRepository are distinct keys, so each gets its own
   // singleton even if their implementations look alike.
   @Singleton
   @Binds
   @NotNull
   public abstract OrderOfflineRepository bindOrderOfflineRepository(@NotNull OrderOfflineRepositoryImpl repository);

   // The singleton is created on first request, not when the component starts, so
   // RatingRepositoryImpl's constructor runs only once something injects RatingRepository.
   @Singleton
   @Binds
   @NotNull
   public abstract RatingRepository bindRatingRepository(@NotNull RatingRepositoryImpl repository);

   // The OfferRepository alias below depends on this interface, so offers and product details come
   // from this one instance. Removing Singleton here would also change what OfferRepository
   // consumers receive.
   @Singleton
   @Binds
   @NotNull
   public abstract ProductDetailsRepository bindProductDetailsRepository(@NotNull ProductDetailsRepositoryImpl repository);

   // GetOfferProductListUseCase asks for the offers as OfferRepository: the same product-details repository.
   @Binds
   @NotNull
   public abstract com.cysanex.fid.android.domain.repositories.OfferRepository bindOfferRepository(@NotNull ProductDetailsRepository repository);

   // SearchHistoryRepository and SearchWithListHistoryRepository are separate bindings with
   // separate instances, so this module shares no state between them.
   @Singleton
   @Binds
   @NotNull
   public abstract SearchHistoryRepository bindSearchHistoryRepository(@NotNull SearchHistoryRepositoryImpl repository);

   @Singleton
   @Binds
   @NotNull
   public abstract SearchWithListHistoryRepository bindSearchWithListHistoryRepository(@NotNull SearchWithListHistoryRepositoryImpl repository);

   // Because the binding is app-wide, any state ShoppingListRepositoryImpl holds in memory lasts
   // until the process ends and is seen by every screen that injects it.
   @Singleton
   @Binds
   @NotNull
   public abstract ShoppingListRepository bindShoppingListRepository(@NotNull ShoppingListRepositoryImpl repository);

   @Singleton
   @Binds
   @NotNull
   public abstract CriteoRepository bindCriteoRepository(@NotNull CriteoRepositoryImpl repository);

   // QuantityBackDropArgsRepository is held as one instance, so a value one caller stores in it is
   // what the next caller reads back, as long as the implementation keeps it.
   @Singleton
   @Binds
   @NotNull
   public abstract QuantityBackDropArgsRepository bindQuantityBackDropArgsRepository(@NotNull QuantityBackDropArgsRepositoryImpl repository);

   @Singleton
   @Binds
   @NotNull
   public abstract ArsenalGameRepository bindArsenalGameRepository(@NotNull ArsenalGameRepositoryImpl repository);

   @Singleton
   @Binds
   @NotNull
   public abstract LuckyCartRepository bindLuckyCartRepository(@NotNull LuckyCartRepositoryImpl repository);

   @Singleton
   @Binds
   @NotNull
   public abstract IceMobileGameRepository bindIceMobileGameRepository(@NotNull IceMobileGameRepositoryImpl repository);

   @Singleton
   @Binds
   @NotNull
   public abstract StickersRepository bindStickersRepository(@NotNull StickersRepositoryImpl repository);

   @Singleton
   @Binds
   @NotNull
   public abstract CodePromoRepository bindCodePromoRepository(@NotNull CodePromoRepositoryImpl repository);

   // Dagger's scoped provider guards creation, so two threads asking at once for
   // AdditionalOrderRepository still get a single AdditionalOrderRepositoryImpl.
   @Singleton
   @Binds
   @NotNull
   public abstract AdditionalOrderRepository bindAdditionalOrderRepository(@NotNull AdditionalOrderRepositoryImpl repository);

   @Singleton
   @Binds
   @NotNull
   public abstract DlvRepository bindDlvRepository(@NotNull DlvRepositoryImpl repository);

   @Singleton
   @Binds
   @NotNull
   public abstract DepartmentListRepository bindDepartmentListRepository(@NotNull DepartmentListRepositoryImpl repository);

   // This binds only the repository type; the DeviceFingerprintDataStore has its own unscoped
   // binding in DataStoreModule.
   @Singleton
   @Binds
   @NotNull
   public abstract DeviceFingerPrintRepository bindDeviceFingerPrintRepository(@NotNull DeviceFingerPrintRepositoryImpl repository);

   @Singleton
   @Binds
   @NotNull
   public abstract LoyaltyDiscountRepository bindLoyaltyDiscountRepository(@NotNull LoyaltyDiscountRepositoryImpl repository);

   // Unlike the other interfaces here, OrderOfflineDownloadRepository is imported from the data
   // repositories package, alongside its implementation.
   @Singleton
   @Binds
   @NotNull
   public abstract OrderOfflineDownloadRepository bindOrderOfflineDownloadRepository(@NotNull OrderOfflineDownloadRepositoryImpl repository);

   @Singleton
   @Binds
   @NotNull
   public abstract HubPromoRepository bindHubPromoRepository(@NotNull HubPromoRepositoryImpl repository);

   @Singleton
   @Binds
   @NotNull
   public abstract PreOrderLinkRepository bindPreOrderLinkRepository(@NotNull PreOrderLinkRepositoryImpl repository);

   @Singleton
   @Binds
   @NotNull
   public abstract PrivacyRepository bindPrivacyRepository(@NotNull PrivacyRepositoryImpl repository);

   @Singleton
   @Binds
   @NotNull
   public abstract LuckyCartBannerRepository bindLuckyCartBannerRepository(@NotNull LuckyCartBannerRepositoryImpl repository);

   // Declaration order carries no meaning; bindings can be added or moved anywhere in the class
   // without changing what is injected.
   @Singleton
   @Binds
   @NotNull
   public abstract OrderRefundRepository bindOrderRefundRepository(@NotNull OrderRefundRepositoryImpl repository);
}
