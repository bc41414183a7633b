/*
 * Declares the Dagger graph behind Hilt injection for the application. It has a @Singleton root
 * component and nested subcomponents for the retained-activity, activity, view model, fragment,
 * view, view-with-fragment and service lifetimes. Each child is attached to its parent by a small
 * module: its subcomponents attribute names the child, and its @Binds method exposes the child's
 * builder under Hilt's generic builder type. Hilt's component managers reach those builders
 * through entry-point interfaces that the parents implement, so a child can only be built once its
 * parent exists. Bindings flow downward only: a child sees every ancestor binding, never a
 * sibling's.
 */
package app.di2;

import app.modules.FavoritesModule;

import com.cysanex.fid.android.consent.di.HiltWrapper_ConsentModule;
import com.cysanex.fid.android.consent.presentation.ui.ConfigureConsentOptinsFragment_GeneratedInjector;
import com.cysanex.fid.android.consent.presentation.ui.ConsentBackDropFragment_GeneratedInjector;
import com.cysanex.fid.android.consent.presentation.viewmodels.ConfigureConsentOptinsViewModel_HiltModules;
import com.cysanex.fid.android.consent.presentation.viewmodels.ConsentBackDropViewModel_HiltModules;
import com.cysanex.fid.android.data.logm.AppLogMAppContext;
import com.cysanex.fid.android.loyalty.di.HiltWrapper_LoyaltyModule;
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardViewModel_HiltModules;
import com.cysanex.fid.android.loyalty.presentation.viewmodels.details.LoyaltyMyCardViewModel_HiltModules;
import com.cysanex.fid.android.loyalty.presentation.viewmodels.history.LoyaltyAmountHistoryViewModel_HiltModules;
import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardViewModel_HiltModules;
import com.cysanex.fid.android.loyalty.presentation.viewmodels.otp.BlockedCardViewModel_HiltModules;
import com.cysanex.fid.android.loyalty.presentation.viewmodels.otp.ChannelsFidViewModel_HiltModules;
import com.cysanex.fid.android.loyalty.presentation.viewmodels.otp.SecretCodeViewModel_HiltModules;
import com.cysanex.fid.android.loyalty.presentation.viewmodels.otp.ValidateOtpViewModel_HiltModules;
import com.cysanex.fid.android.loyalty.presentation.viewmodels.success.SuccessCreateCardViewModel_HiltModules;
import com.cysanex.fid.android.service.di.HiltWrapper_ServiceModule;
import com.cysanex.fid.android.service.presentation.ui.delivery.DeliveryServiceSelectionFragment_GeneratedInjector;
import com.cysanex.fid.android.service.presentation.ui.delivery.DeliverySummaryFragment_GeneratedInjector;
import com.cysanex.fid.android.service.presentation.ui.drive.map.DriveMapFragment_GeneratedInjector;
import com.cysanex.fid.android.service.presentation.ui.drive.summary.DriveSummaryFragment_GeneratedInjector;
import com.cysanex.fid.android.service.presentation.ui.selection.ServiceSelectionBackDropFragment_GeneratedInjector;
import com.cysanex.fid.android.service.presentation.ui.simulation.BasketSwitchSimulationFragment_GeneratedInjector;
import com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.DeliveryServiceSelectionViewModel_HiltModules;
import com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary.DeliverySummaryViewModel_HiltModules;
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveMapViewModel_HiltModules;
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveSummaryViewModel_HiltModules;
import com.cysanex.fid.android.service.presentation.viewmodels.selection.ActiveServiceSwitchViewModel_HiltModules;
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel_HiltModules;
import com.cysanex.fid.android.storelocator.presentation.presenters.BottomSheetPresenter;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/** Hilt component hierarchy of the application, with the builder modules that link each level to its parent. */
public final class HiltComponents {

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface ViewWithFragmentSubcomponentBuilder extends ViewWithFragmentComponentBuilder {}
  }

  @Subcomponent(modules = ViewWithFragmentSubcomponentBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentSubcomponent implements
      com.cysanex.fid.android.account.presentation.ui.account.AccountFragmentSubcomponent,
      com.cysanex.fid.android.account.presentation.ui.address.AddressFragmentSubcomponent,
      com.cysanex.fid.android.account.presentation.ui.create.CreateAccountFragmentSubcomponent,
      com.cysanex.fid.android.account.presentation.ui.forgot.ForgotPasswordFragmentSubcomponent,
      com.cysanex.fid.android.account.presentation.ui.signin.SignInFragmentSubcomponent,
      com.cysanex.fid.android.account.presentation.ui.success.AccountUpdateSuccessFragmentSubcomponent,
      com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogClpFragmentComponent,
      com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.FavoriteProductDetailAlSubcomponent,
      com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.FavoriteProductDetailNalSubcomponent,
      com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.FavoriteProductListSubcomponent,
      com.cysanex.fid.android.categories.presentation.ui.department.DepartmentDetailsFragmentComponent,
      com.cysanex.fid.android.categories.presentation.ui.department.DepartmentFragmentComponent,
      com.cysanex.fid.android.presentation.ui.checkout.step1.CheckoutFragmentInjector,
      com.cysanex.fid.android.checkout.presentation.ui.slot.ServiceSlotFragmentComponent,
      com.cysanex.fid.android.checkout.presentation.ui.slot.ServiceSlotOmrFragmentComponent,
      ConfigureConsentOptinsFragment_GeneratedInjector, ConsentBackDropFragment_GeneratedInjector,
      com.cysanex.fid.android.coupons.smartcoupon.presentation.SmartCouponBottomSheetFragmentComponent,
      com.cysanex.fid.android.ecosystem.ui.fragment.EcosystemFragmentInjector,
      com.cysanex.fid.android.legalnotice.ui.fragments.LegalNoticeFragmentComponent,
      com.cysanex.fid.android.presentation.ui.account.AccountHomeFragmentComponent,
      com.cysanex.fid.android.presentation.ui.account.anonymous.AccountAnonymousFragmentComponent,
      com.cysanex.fid.android.presentation.ui.account.consent.AccountConsentDataTabFragmentComponent,
      com.cysanex.fid.android.presentation.ui.account.consent.AccountConsentOptinsTabFragmentComponent,
      com.cysanex.fid.android.presentation.ui.account.consent.AccountConsentParameterFragmentComponent,
      com.cysanex.fid.android.presentation.ui.account.list.AccountListFragmentComponent,
      com.cysanex.fid.android.presentation.ui.account.list.home.AccountListHomeFragmentComponent,
      com.cysanex.fid.android.presentation.ui.account.list.memo.MemoListFragmentComponent,
      com.cysanex.fid.android.presentation.ui.account.list.order.AccountListOrderFragmentComponent,
      com.cysanex.fid.android.presentation.ui.account.list.shopping.ShoppingListFragmentComponent,
      com.cysanex.fid.android.presentation.ui.account.menu.AccountMenuFragmentComponent,
      com.cysanex.fid.android.presentation.ui.account.notifications.NotificationsFragmentComponent,
      com.cysanex.fid.android.presentation.ui.challengeFid.ChallengeFidFragmentInjector,
      com.cysanex.fid.android.presentation.ui.checkout.step1.CheckoutAlFragmentComponent,
      com.cysanex.fid.android.presentation.ui.checkout.step1.CheckoutAlPaymentMethodFragmentComponent,
      com.cysanex.fid.android.presentation.ui.checkout.step1.CheckoutAlSummaryFragmentComponent,
      com.cysanex.fid.android.presentation.ui.checkout.basketslist.CheckoutBasketsListFragmentComponent,
      com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.NonFoodCheckoutStep1FragmentSubcomponent,
      com.cysanex.fid.android.presentation.ui.checkout.nal.step2.NonFoodCheckoutStep2FragmentComponent,
      com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map.PickupPointsMapFragmentComponent,
      com.cysanex.fid.android.presentation.ui.codePromo.CodePromoFragmentComponent,
      com.cysanex.fid.android.presentation.ui.confirmation.CheckoutConfirmationFragmentComponent,
      com.cysanex.fid.android.presentation.ui.confirmation.PaymentConfirmationFragmentComponent,
      com.cysanex.fid.android.presentation.ui.coupons.CouponBarcodeFragmentInjector,
      com.cysanex.fid.android.scan.presentation.ui.scanner.CouponsBarcodeScannerComponent,
      com.cysanex.fid.android.presentation.ui.coupons.list.CouponsListFragmentInjector,
      com.cysanex.fid.android.presentation.ui.coupons.list.CouponsListOnlineFragmentInjector,
      com.cysanex.fid.android.presentation.ui.coupons.list.CouponsListStoreFragmentInjector,
      com.cysanex.fid.android.presentation.ui.coupons.overlay.CouponProductsOverlayInjector,
      com.cysanex.fid.android.presentation.ui.coupons.overlay.coupondetails.CouponDetailsOverlayInjector,
      com.cysanex.fid.android.presentation.ui.debug_options.DebugOptionsFragmentComponent,
      com.cysanex.fid.android.presentation.ui.home.HomePageFragmentComponent,
      com.cysanex.fid.android.presentation.ui.home.shop.OnlineStoreShopFragmentComponent,
      com.cysanex.fid.android.presentation.ui.home.shop.OnlineShopBasketDetailsFragmentComponent,
      com.cysanex.fid.android.presentation.ui.loyalty.fragments.BaseLoyaltyFragmentComponent,
      com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach.AttachCardFragmentComponent,
      com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.CreateOrAttachCardFragmentComponent,
      com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus.LoyaltyBonusFragmentComponent,
      com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet.LoyaltyBottomSheetFragmentComponent,
      com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.LoyaltyNotLoggedFragmentComponent,
      com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.CreateLoyaltyCardFragmentComponent,
      com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.LoyaltyDetailViewFragmentComponent,
      com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.LoyaltyDetailsFragmentComponent,
      com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.LoyaltyMyCardFragmentComponent,
      com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.LoyaltyHistoryFragmentComponent,
      com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardFragmentComponent,
      com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.BlockedCardFragmentComponent,
      com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.ChannelsFidFragmentComponent,
      com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeFragmentComponent,
      com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.ValidateOtpFragmentComponent,
      com.cysanex.fid.android.presentation.ui.loyalty.fragments.success.SuccessCreateCardFragmentSubcomponent,
      com.cysanex.fid.android.presentation.ui.orders.online.ListProductsOrderedFragmentComponent,
      com.cysanex.fid.android.presentation.ui.myproducts.MyProductsFragmentComponent,
      com.cysanex.fid.android.presentation.ui.notification.NotificationFragmentComponent,
      com.cysanex.fid.android.presentation.ui.orders.OrdersFragmentComponent,
      com.cysanex.fid.android.presentation.ui.orders.OrdersSuccessHandleFragmentComponent,
      com.cysanex.fid.android.presentation.ui.orders.legacy.LegacyOrdersFragmentComponent,
      com.cysanex.fid.android.presentation.ui.orders.offline.OrdersOfflineDetailsInjector,
      com.cysanex.fid.android.presentation.ui.orders.offline.OrdersOfflineFragmentInjector,
      com.cysanex.fid.android.presentation.ui.orders.offline.OrdersOfflineTicketFragmentComponent,
      com.cysanex.fid.android.presentation.ui.orders.online.OrdersOnlineDetailsFragmentComponent,
      com.cysanex.fid.android.presentation.ui.orders.online.OrdersOnlineFragmentComponent,
      com.cysanex.fid.android.presentation.ui.orders.legacy.WithdrawalOrderDriveFragmentInjector,
      com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.AdditionalOrderBottomSheetFragmentComponent,
      com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.AdditionalOrderFragmentInjector,
      com.cysanex.fid.android.presentation.ui.product.search.AdditionalOrderProductSearchFragmentInjector,
      com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.BasketAdditionalOrderFragmentInjector,
      com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.MiniCartFragmentComponent,
      com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutAdditionalOrdersPaymentFragmentComponent,
      com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutAdditionalOrdersStep1FragmentComponent,
      com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutAdditionalOrdersStep2FragmentComponent,
      com.cysanex.fid.android.presentation.ui.physicalstore.PhysicalStoreFragmentComponent,
      com.cysanex.fid.android.presentation.ui.physicalstore.PhysicalStoreInfoFragmentComponent,
      com.cysanex.fid.android.presentation.ui.physicalstore.dallabex.ValidationDallaBexStoreFragmentComponent,
      com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragmentInjector,
      com.cysanex.fid.android.presentation.ui.product.search.ProductSearchFragmentInjector,
      com.cysanex.fid.android.presentation.ui.product.search.ProductSearchHistoryFragmentComponent,
      com.cysanex.fid.android.presentation.ui.product.search.ProductSearchWithListFragmentComponent,
      com.cysanex.fid.android.presentation.ui.product.search.result.ProductSearchResultFragmentComponent,
      com.cysanex.fid.android.presentation.ui.product.search.result.ProductSearchResultListFragmentComponent,
      com.cysanex.fid.android.presentation.ui.product.search.result.ProductSearchResultRecommendationFragmentComponent,
      com.cysanex.fid.android.presentation.ui.product.search.result.ProductSearchResultTabsFragmentComponent,
      com.cysanex.fid.android.presentation.ui.scan.ScanFragmentComponent,
      com.cysanex.fid.android.presentation.ui.scan.ScanOnBoardingComponent,
      com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment.RefontOrderFragmentComponent,
      com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative.AlternativeProductsBottomSheetComponent,
      com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheetComponent,
      com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution.SubstitutionsBottomSheetComponent,
      com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsFragmentComponent,
      com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsInfoFragmentComponent,
      com.cysanex.fid.android.product.presentation.ui.details.fragments.NonFoodProductDetailsComponent,
      com.cysanex.fid.android.product.presentation.ui.details.fragments.NonFoodProductDetailsImageComponent,
      com.cysanex.fid.android.product.presentation.ui.details.fragments.NonFoodProductDetailsInfoComponent,
      com.cysanex.fid.android.product.presentation.ui.facet.FacetFragmentComponent,
      com.cysanex.fid.android.product.presentation.ui.list.PlpFragmentComponent,
      com.cysanex.fid.android.product.presentation.ui.list.PlpPromoFragmentComponent,
      com.cysanex.fid.android.product.presentation.ui.list.PlpSearchFragmentComponent,
      com.cysanex.fid.android.product.presentation.ui.list.ProductListFragmentComponent,
      com.cysanex.fid.android.product.presentation.ui.quantity.ProductQuantityFragmentComponent,
      com.cysanex.fid.android.rgpd.cookies.ui.CookiesTracersPolicyInjector,
      com.cysanex.fid.android.scan.presentation.ui.dallabex.DallaBexFragmentComponent,
      com.cysanex.fid.android.scan.presentation.ui.scanner.BarcodeScannerComponent,
      com.cysanex.fid.android.scan.presentation.ui.scanner.ScannerFragmentComponent,
      DeliveryServiceSelectionFragment_GeneratedInjector, DeliverySummaryFragment_GeneratedInjector,
      DriveMapFragment_GeneratedInjector, DriveSummaryFragment_GeneratedInjector,
      ServiceSelectionBackDropFragment_GeneratedInjector, BasketSwitchSimulationFragment_GeneratedInjector,
      com.cysanex.fid.android.storelocator.ui.fragments.FacilitiesSearchFragmentComponent,
      com.cysanex.fid.android.storelocator.ui.fragments.StoreFacilitiesBottomSheetFragmentComponent,
      com.cysanex.fid.android.various.presentation.ui.notification.AppMessageFragmentComponent,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder that Dagger implements inside ActivitySubcomponent, the parent that installs
    // FragmentSubcomponentBuilderModule. That module binds it as FragmentComponentBuilder, and
    // ActivitySubcomponent implements FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    // so Hilt's fragment manager fetches it from the host activity's component. A fragment's
    // component therefore cannot be built until its activity's component exists. The fragment
    // handed to the builder becomes a binding inside the new component. Each build call yields a
    // separate component with its own @FragmentScoped instances.
    @Subcomponent.Builder
    public interface FragmentSubcomponentBuilder extends FragmentComponentBuilder {}
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewSubcomponent implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface ViewSubcomponentBuilder extends ViewComponentBuilder {}
  }

  /**
   * Per-view-model component, child of ActivityRetainedSubcomponent via
   * ViewModelSubcomponentBuilderModule. Each BindsModule listed contributes one view model class
   * to the map returned by HiltViewModelFactory.ViewModelFactoriesEntryPoint.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule adds the factory support at this level. Each
   * BindsModule is paired with the same class's KeyModule in ActivityRetainedSubcomponent: the key
   * set tells Hilt's factory which classes it owns, and this map supplies the instance. Adding a
   * view model to only one of the two lists breaks that pairing. The order of the list has no
   * effect on Dagger.
   */
  @Subcomponent(
      modules = {
          com.cysanex.fid.android.account.presentation.viewmodels.address.AccountAddressViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.account.anonymous.AccountAnonymousViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentDataViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentParameterViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.email.AccountEmailViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.account.AccountInfoViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.account.list.home.AccountListHomeViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.account.home.AccountMenuViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate.AccountPhoneUpdateViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.phone.AccountPhoneViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.profile.AccountProfileViewModel_HiltModules.BindsModule.class,
          ActiveServiceSwitchViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderBottomSheetViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderProductSearchViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderSearchViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrdersListViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet.AlternativeProductsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.various.presentation.viewmodels.notification.AppMessageViewModel_HiltModules.BindsModule.class,
          AttachCardViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.scan.BarcodeScannerViewModel_HiltModules.BindsModule.class,
          app.basket.BasketViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.loyalty.BaseLoyaltyViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.BasketAdditionalOrderViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderDepartmentViewModel_HiltModules.BindsModule.class,
          BasketSwitchSimulationViewModel_HiltModules.BindsModule.class,
          BlockedCardViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department.CatalogDepartmentPlpViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.catalogs.presentation.viewmodel.CatalogFavoriteProductsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search.CatalogSearchPlpViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsDetailsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al.CatalogsProductDetailsAlViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state.CatalogsProductDetailsNalViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.challengeFid.ChallengeFidViewModel_HiltModules.BindsModule.class,
          ChannelsFidViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist.CheckoutBasketsListViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.alternative.CheckoutCgvViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.confirmation.CheckoutConfirmationViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutAdditionalOrdersPaymentViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutAdditionalOrdersStep1ViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1AbTestViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutAdditionalOrdersStep1SlotViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1AbTestSlotViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.step1.CheckoutStep1ViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutAdditionalOrdersStep2CgvViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutAdditionalOrdersStep2ViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.al.abtest.step2.CheckoutStep2AbTestViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.CheckoutStep2ViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.alternative.CheckoutStep4ViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.CheckoutAbTestViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.codepromo.CodePromoViewModel_HiltModules.BindsModule.class,
          ConfigureConsentOptinsViewModel_HiltModules.BindsModule.class,
          ConsentBackDropViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.coupons.smartcoupon.presentation.SmartCouponViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.debug_options.DebugOptionsViewModel_HiltModules.BindsModule.class,
          DeliveryServiceSelectionViewModel_HiltModules.BindsModule.class,
          DeliverySummaryViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentDetailsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentsViewModel_HiltModules.BindsModule.class,
          DriveMapViewModel_HiltModules.BindsModule.class, DriveSummaryViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.storelocator.viewmodels.FacilitiesSearchViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.feesback.FeesBackViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.forgot.ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.home.HomeShopViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.home.HomeViewModel_HiltModules.BindsModule.class,
          InitLoyaltyCardViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.ListProductsOrderedViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.signin.LoginViewModel_HiltModules.BindsModule.class,
          LoyaltyAmountHistoryViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBlocViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailViewModel_HiltModules.BindsModule.class,
          LoyaltyMyCardViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.account.list.memo.MemoListViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MiniCartViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyListsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1.NonFoodCheckoutStep1ViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.NonFoodCheckoutStep2ViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.details.NonFoodProductDetailsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineListViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.OrderOnlineDetailViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.OrderOnlineListViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderRefontViewModel_HiltModules.BindsModule.class,
          app.orders.OrdersListViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpSmsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.coupons.overlay.OverlayCouponDetailsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.coupons.overlay.OverlayProductsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.ui.checkout.confirmation.PaymentConfirmationParamsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.checkout.presentation.viewmodels.PaymentMethodViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.PhysicalStoreInfoViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.PickupPointsMapViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.scan.presentation.viewmodels.DallaBexScannerViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus.PrimeFidListViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.privacy.PrivacyViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.details.ProductDetailsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchWithListRecommendationResultsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchWithListResultsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchWithListViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.quantity.QuantityBackDropViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.product.quantity.QuantityBottomSheetViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.rating.RateServiceViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct.RecommendedProductsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.coupons.scanbarcode.ScanBarcodeViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.scan.presentation.viewmodels.ScannerViewModel_HiltModules.BindsModule.class,
          SecretCodeViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.checkout.presentation.viewmodels.slot.ServiceSlotOmrViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.checkout.presentation.viewmodels.slot.ServiceSlotViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationDetailsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsMapViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.ShoppingListViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.splash.SplashViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.substitution.SubstitutionsViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet.SubstitutionsBottomSheetViewModel_HiltModules.BindsModule.class,
          SuccessCreateCardViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.account.UpdatePasswordViewModel_HiltModules.BindsModule.class,
          ValidateOtpViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.address.VerifyUserAddressViewModel_HiltModules.BindsModule.class
      })
  @ViewModelScoped
  public abstract static class ViewModelSubcomponent implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder bound as ViewModelComponentBuilder by ViewModelSubcomponentBuilderModule, which
    // ActivityRetainedSubcomponent installs. Since that binding sits at the retained level, code
    // in ActivitySubcomponent, FragmentSubcomponent and their view children that asks for
    // ViewModelComponentBuilder can resolve it. One component is built per view model, so two
    // dependencies of the same view model that both need a @ViewModelScoped object receive one
    // instance, while a second view model gets its own. Activity and fragment bindings are never
    // visible here, because neither of those components is an ancestor.
    @Subcomponent.Builder
    public interface ViewModelSubcomponentBuilder extends ViewModelComponentBuilder {}
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentSubcomponentBuilderModule.class,
          ViewSubcomponentBuilderModule.class
      })
  @ActivityScoped
  public abstract static class ActivitySubcomponent implements
      app.main.MainActivityComponent,
      com.cysanex.fid.android.navigation.BottomNavActivityComponent,
      com.cysanex.fid.android.presentation.ui.onboarding.OnboardingComponent,
      com.cysanex.fid.android.presentation.ui.splash.SplashActivityComponent,
      com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartActivityComponent,
      com.cysanex.fid.android.shared.presentation.ui.webview.WebViewActivityComponent,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder that ActivitySubcomponentBuilderModule publishes as ActivityComponentBuilder inside
    // ActivityRetainedSubcomponent. Hilt's activity manager reaches it through the
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint implemented there, so the
    // retained component has to exist before an activity can be injected. The activity handed to
    // the builder becomes a binding visible to this component and to its fragment and view
    // children. Each build returns a new component, which is why @ActivityScoped state never
    // carries from one activity instance to the next.
    @Subcomponent.Builder
    public interface ActivitySubcomponentBuilder extends ActivityComponentBuilder {}
  }

  /**
   * Component that outlives activity recreation, child of AppComponent through
   * ActivityRetainedSubcomponentBuilderModule. Each KeyModule listed adds one view model class to
   * the key set that Hilt's factory checks before creating a view model, and each must match a
   * BindsModule in ViewModelSubcomponent. ActivitySubcomponentBuilderModule and
   * ViewModelSubcomponentBuilderModule appear mid-list and attach both children here; Dagger
   * ignores the order. The lifecycle and SavedStateHandle wrapper modules sit at this level, so
   * whatever they bind is shared by the activity and view-model branches below.
   */
  @Subcomponent(
      modules = {
          com.cysanex.fid.android.account.presentation.viewmodels.address.AccountAddressViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.account.anonymous.AccountAnonymousViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentDataViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentParameterViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.email.AccountEmailViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.account.AccountInfoViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.account.list.home.AccountListHomeViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.account.home.AccountMenuViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate.AccountPhoneUpdateViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.phone.AccountPhoneViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.profile.AccountProfileViewModel_HiltModules.KeyModule.class,
          ActiveServiceSwitchViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderBottomSheetViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderProductSearchViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderSearchViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrdersListViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet.AlternativeProductsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.various.presentation.viewmodels.notification.AppMessageViewModel_HiltModules.KeyModule.class,
          AttachCardViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.scan.BarcodeScannerViewModel_HiltModules.KeyModule.class,
          app.basket.BasketViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.loyalty.BaseLoyaltyViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.BasketAdditionalOrderViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderDepartmentViewModel_HiltModules.KeyModule.class,
          BasketSwitchSimulationViewModel_HiltModules.KeyModule.class,
          BlockedCardViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department.CatalogDepartmentPlpViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.catalogs.presentation.viewmodel.CatalogFavoriteProductsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search.CatalogSearchPlpViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsDetailsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al.CatalogsProductDetailsAlViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state.CatalogsProductDetailsNalViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.challengeFid.ChallengeFidViewModel_HiltModules.KeyModule.class,
          ChannelsFidViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist.CheckoutBasketsListViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.alternative.CheckoutCgvViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.confirmation.CheckoutConfirmationViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutAdditionalOrdersPaymentViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutAdditionalOrdersStep1ViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1AbTestViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutAdditionalOrdersStep1SlotViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1AbTestSlotViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.step1.CheckoutStep1ViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutAdditionalOrdersStep2CgvViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutAdditionalOrdersStep2ViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.al.abtest.step2.CheckoutStep2AbTestViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.CheckoutStep2ViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.alternative.CheckoutStep4ViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.CheckoutAbTestViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.codepromo.CodePromoViewModel_HiltModules.KeyModule.class,
          ConfigureConsentOptinsViewModel_HiltModules.KeyModule.class,
          ConsentBackDropViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.coupons.smartcoupon.presentation.SmartCouponViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.debug_options.DebugOptionsViewModel_HiltModules.KeyModule.class,
          DeliveryServiceSelectionViewModel_HiltModules.KeyModule.class,
          DeliverySummaryViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentDetailsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentsViewModel_HiltModules.KeyModule.class,
          DriveMapViewModel_HiltModules.KeyModule.class, DriveSummaryViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.storelocator.viewmodels.FacilitiesSearchViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.feesback.FeesBackViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.forgot.ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_SavedStateHandleModule.class,
          com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.home.HomeShopViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.home.HomeViewModel_HiltModules.KeyModule.class,
          InitLoyaltyCardViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.ListProductsOrderedViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.signin.LoginViewModel_HiltModules.KeyModule.class,
          LoyaltyAmountHistoryViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBlocViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailViewModel_HiltModules.KeyModule.class,
          LoyaltyMyCardViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.account.list.memo.MemoListViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MiniCartViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyListsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1.NonFoodCheckoutStep1ViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.NonFoodCheckoutStep2ViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.details.NonFoodProductDetailsViewModel_HiltModules.KeyModule.class,
          ActivitySubcomponentBuilderModule.class, ViewModelSubcomponentBuilderModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineListViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.OrderOnlineDetailViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.OrderOnlineListViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderRefontViewModel_HiltModules.KeyModule.class,
          app.orders.OrdersListViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpSmsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.coupons.overlay.OverlayCouponDetailsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.coupons.overlay.OverlayProductsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.ui.checkout.confirmation.PaymentConfirmationParamsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.checkout.presentation.viewmodels.PaymentMethodViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.PhysicalStoreInfoViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.PickupPointsMapViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.scan.presentation.viewmodels.DallaBexScannerViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus.PrimeFidListViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.privacy.PrivacyViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.details.ProductDetailsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchWithListRecommendationResultsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchWithListResultsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchWithListViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.quantity.QuantityBackDropViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.product.quantity.QuantityBottomSheetViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.rating.RateServiceViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct.RecommendedProductsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.coupons.scanbarcode.ScanBarcodeViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.scan.presentation.viewmodels.ScannerViewModel_HiltModules.KeyModule.class,
          SecretCodeViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.checkout.presentation.viewmodels.slot.ServiceSlotOmrViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.checkout.presentation.viewmodels.slot.ServiceSlotViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationDetailsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsMapViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.ShoppingListViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.splash.SplashViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.checkout.substitution.SubstitutionsViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet.SubstitutionsBottomSheetViewModel_HiltModules.KeyModule.class,
          SuccessCreateCardViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.account.UpdatePasswordViewModel_HiltModules.KeyModule.class,
          ValidateOtpViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.account.presentation.viewmodels.address.VerifyUserAddressViewModel_HiltModules.KeyModule.class
      })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedSubcomponent implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound as ActivityRetainedComponentBuilder by ActivityRetainedSubcomponentBuilderModule
    // inside AppComponent. It is served to Hilt through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    // which AppComponent implements, so the singleton graph must be built before any activity is
    // injected. Each build makes a component with its own @ActivityRetainedScoped instances. Those
    // instances are shared by every activity and view-model component created beneath it. The
    // retained component also exposes the lifecycle entry point declared on its class for Hilt's
    // manager.
    @Subcomponent.Builder
    public interface ActivityRetainedSubcomponentBuilder extends ActivityRetainedComponentBuilder {}
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceSubcomponent implements ServiceComponent, GeneratedComponent {
    /**
     * Builder published as ServiceComponentBuilder by ServiceSubcomponentBuilderModule and handed
     * to Hilt's service manager through ServiceComponentManager.ServiceComponentBuilderEntryPoint
     * on AppComponent. It declares nothing beyond that Hilt interface. The service passed to the
     * builder becomes a binding inside the new component, and each build call creates an
     * independent component.
     */
    @Subcomponent.Builder
    public interface ServiceSubcomponentBuilder extends ServiceComponentBuilder {}
  }

  @Component(
      modules = {
          app.di.factory.AuthServiceModule.class, ApplicationContextModule.class, app.modules.NetworkModule.class,
          app.core.UtilitiesModule.class, app.modules.NetworkAggregatorModule.class, app.modules.ImageModule.class,
          app.di.factory.DataServiceModule.class, di.modules.AppServicesModule.class, app.product.ProductModule.class,
          app.modules.CacheModule.class, app.injection.account.BffCustomersApiModule.class, app.product.BasketUseCaseModule.class,
          app.di.factory.CmsApiModule.class, app.sort.ProductSortModule.class, app.di.factory.GenericServiceModule.class,
          app.di.factory.AccountApiModule.class, app.di.factory.BffDlvApiModule.class, app.consent.ConsentApiModule.class,
          app.consent.ReviewModule.class, app.cart.CartModule.class, app.account.AccountUseCaseModule.class,
          app.checkout.CheckoutUseCaseModule.class, HiltWrapper_ConsentModule.class, app.di.factory.MidFidApiModule.class,
          app.common.DispatcherModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          app.session.SessionModule.class, HiltWrapper_LoyaltyModule.class, app.common.FeatureFlagModule.class,
          app.game.GameApiModule.class, app.logm.LogMModule.class, app.core.CoroutinesModule.class,
          app.basketdata.BasketModule.class, app.common.PreferencesModule.class, app.di.factory.OrderApiModule.class,
          HiltWrapper_ServiceModule.class, app.customers.CustomersManagementModule.class,
          app.di.factory.ServiceStationApiModule.class, app.common.ProductUseCaseModule.class,
          app.di.factory.ProductDetailsApiModule.class, app.context.ContextModule.class,
          app.di.gateway.RetrofitServiceModule.class, app.modules.HttpClientModule.class, app.di.factory.MemberCardModule.class,
          app.modules.AnalyticsModule.class, app.modules.BffMidFidApiModule.class, app.modules.LoyaltyApiModule.class,
          app.di.factory.IamAuthLoyaltyModule.class, ActivityRetainedSubcomponentBuilderModule.class,
          ServiceSubcomponentBuilderModule.class, app.core.ClientConfigModule.class, app.modules.TrackingModule.class,
          app.di.factory.CriteoApiModule.class, app.di.factory.LinkLoyaltyCardModule.class,
          app.modules.StoreLocatorModule.class, FavoritesModule.class
      })
  @Singleton
  public abstract static class AppComponent implements App_GeneratedInjector,
      app.entrypoints.AppDependenciesEntryPoint,
      app.entrypoints.AppServicesEntryPoint,
      AppLogMAppContext.AppContextEntryPoint,
      BottomSheetPresenter.BottomSheetEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {}

  @Module(subcomponents = ViewWithFragmentSubcomponent.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentSubcomponentBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bindViewWithFragmentSubcomponentBuilder(
        ViewWithFragmentSubcomponent.ViewWithFragmentSubcomponentBuilder builder);
  }

  @Module(subcomponents = FragmentSubcomponent.class)
  @DisableInstallInCheck
  public interface FragmentSubcomponentBuilderModule {
    /**
     * Alias from the fragment builder to Hilt's FragmentComponentBuilder, so Hilt code asking for
     * the generic type at activity level receives this subcomponent's builder. The binding is
     * declared in the activity component, so every fragment and view component below it can also
     * resolve FragmentComponentBuilder, while the retained, view-model and service components
     * cannot.
     */
    @Binds
    FragmentComponentBuilder bindFragmentSubcomponentBuilder(
        FragmentSubcomponent.FragmentSubcomponentBuilder builder);
  }

  @Module(subcomponents = ViewSubcomponent.class)
  @DisableInstallInCheck
  public interface ViewSubcomponentBuilderModule {
    /**
     * Exposes ViewSubcomponentBuilder under Hilt's ViewComponentBuilder type. No new object is
     * created; a request for ViewComponentBuilder from the activity component, or from anything
     * below it, returns the builder Dagger implements for ViewSubcomponent. This builder is what
     * ViewComponentBuilderEntryPoint on ActivitySubcomponent returns.
     */
    @Binds
    ViewComponentBuilder bindViewSubcomponentBuilder(ViewSubcomponent.ViewSubcomponentBuilder builder);
  }

  @Module(subcomponents = ViewModelSubcomponent.class)
  @DisableInstallInCheck
  public interface ViewModelSubcomponentBuilderModule {
    /**
     * Aliases ViewModelSubcomponentBuilder to Hilt's ViewModelComponentBuilder. Hilt's view model
     * factory code depends only on the generic type, so this binding is what routes each view
     * model creation into ViewModelSubcomponent, together with the map of BindsModule
     * contributions declared there.
     */
    @Binds
    ViewModelComponentBuilder bindViewModelSubcomponentBuilder(
        ViewModelSubcomponent.ViewModelSubcomponentBuilder builder);
  }

  @Module(subcomponents = ActivitySubcomponent.class)
  @DisableInstallInCheck
  public interface ActivitySubcomponentBuilderModule {
    /**
     * Binds ActivitySubcomponentBuilder as Hilt's ActivityComponentBuilder within the retained
     * component. ActivityComponentBuilderEntryPoint on ActivityRetainedSubcomponent returns
     * exactly this alias. Without it, Hilt's activity manager would have no way to obtain a
     * builder, and the build would fail at that entry point.
     */
    @Binds
    ActivityComponentBuilder bindActivitySubcomponentBuilder(
        ActivitySubcomponent.ActivitySubcomponentBuilder builder);
  }

  @Module(subcomponents = ActivityRetainedSubcomponent.class)
  @DisableInstallInCheck
  public interface ActivityRetainedSubcomponentBuilderModule {
    /**
     * Exposes ActivityRetainedSubcomponentBuilder as Hilt's ActivityRetainedComponentBuilder in
     * the singleton graph. The builder entry point on AppComponent returns this alias, so Hilt's
     * retained-component manager can create a retained component while knowing only the generic
     * type.
     */
    @Binds
    ActivityRetainedComponentBuilder bindActivityRetainedSubcomponentBuilder(
        ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder builder);
  }

  @Module(subcomponents = ServiceSubcomponent.class)
  @DisableInstallInCheck
  public interface ServiceSubcomponentBuilderModule {
    /**
     * Aliases ServiceSubcomponentBuilder to Hilt's ServiceComponentBuilder inside AppComponent.
     * ServiceComponentBuilderEntryPoint on AppComponent returns this binding, so Hilt's service
     * manager can build a fresh ServiceSubcomponent for each service instance while depending only
     * on the generic builder type.
     */
    @Binds
    ServiceComponentBuilder bindServiceSubcomponentBuilder(
        ServiceSubcomponent.ServiceSubcomponentBuilder builder);
  }
}
