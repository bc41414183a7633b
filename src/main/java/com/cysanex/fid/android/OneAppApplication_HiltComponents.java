/*
 * Sets up the application's Dagger dependency graph as one root component and a tree of nested
 * subcomponents, each tied to an Android lifetime by its Hilt scope annotation. SingletonC is the
 * root, and its module list makes ActivityRetainedC and ServiceC its children. ActivityRetainedC
 * parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and FragmentC parents
 * ViewWithFragmentC. Each child is reached through a small builder module that binds its Builder
 * to the Hilt library builder interface that the component managers request through entry points.
 * Bindings flow downward only: a child sees every ancestor's bindings, never a descendant's or a
 * sibling's.
 */
package com.cysanex.fid.android;

import com.cysanex.fid.android.account.di.HiltWrapper_AccountModule;
import com.cysanex.fid.android.account.di.HiltWrapper_CustomerManagementModule;
import com.cysanex.fid.android.account.presentation.ui.AccountActivity_GeneratedInjector;
import com.cysanex.fid.android.account.presentation.ui.account.AccountFragment_GeneratedInjector;
import com.cysanex.fid.android.account.presentation.ui.create.CreateAccountFragment_GeneratedInjector;
import com.cysanex.fid.android.account.presentation.ui.signin.LoginOrSignupFragment_GeneratedInjector;
import com.cysanex.fid.android.account.presentation.ui.updateaddress.UpdateUserAddressFragmentWrapper_GeneratedInjector;
import com.cysanex.fid.android.account.presentation.viewmodels.account.AccountInfoViewModel_HiltModules;
import com.cysanex.fid.android.account.presentation.viewmodels.account.UpdateUserPasswordViewModel_HiltModules;
import com.cysanex.fid.android.account.presentation.viewmodels.email.AccountEmailViewModel_HiltModules;
import com.cysanex.fid.android.account.presentation.viewmodels.phone.AccountPhoneViewModel_HiltModules;
import com.cysanex.fid.android.account.presentation.viewmodels.phoneupdate.AccountPhoneUpdateViewModel_HiltModules;
import com.cysanex.fid.android.account.presentation.viewmodels.profile.AccountProfileViewModel_HiltModules;
import com.cysanex.fid.android.account.presentation.viewmodels.signin.LoginOrSignupViewModel_HiltModules;
import com.cysanex.fid.android.account.presentation.viewmodels.updateaddress.AccountAddressViewModel_HiltModules;
import com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress.VerifyUserAddressViewModel_HiltModules;
import com.cysanex.fid.android.airship.di.HiltWrapper_AirshipModule;
import com.cysanex.fid.android.basket.di.HiltWrapper_BasketModule;
import com.cysanex.fid.android.catalogs.di.HiltWrapper_CatalogsAnalyticsModule;
import com.cysanex.fid.android.catalogs.di.HiltWrapper_CatalogsModule;
import com.cysanex.fid.android.catalogs.di.domain.HiltWrapper_UseCasesModule;
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsDetailsViewModel_HiltModules;
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department.CatalogDepartmentPlpViewModel_HiltModules;
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search.CatalogSearchPlpViewModel_HiltModules;
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsViewModel_HiltModules;
import com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.CatalogsFavoriteProductDetailAlFragment_GeneratedInjector;
import com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.CatalogsFavoriteProductDetailNalFragment_GeneratedInjector;
import com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts.CatalogsFavoriteProductListFragment_GeneratedInjector;
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.CatalogsProductDetailsViewModel_HiltModules;
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.light.CatalogsProductDetailsLightViewModel_HiltModules;
import com.cysanex.fid.android.catalogs.presentation.viewmodel.CatalogFavoriteProductsViewModel_HiltModules;
import com.cysanex.fid.android.categories.di.HiltWrapper_CategoriesModule;
import com.cysanex.fid.android.categories.presentation.ui.department.DepartmentDetailsFragment_GeneratedInjector;
import com.cysanex.fid.android.categories.presentation.ui.department.DepartmentFragment_GeneratedInjector;
import com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentsDetailsViewModel_HiltModules;
import com.cysanex.fid.android.categories.presentation.viewmodel.department.DepartmentsViewModel_HiltModules;
import com.cysanex.fid.android.checkout.di.HiltWrapper_CheckoutModule;
import com.cysanex.fid.android.checkout.presentation.ui.PaymentMethodFragment_GeneratedInjector;
import com.cysanex.fid.android.checkout.presentation.ui.slot.ServiceSlotFragment_GeneratedInjector;
import com.cysanex.fid.android.checkout.presentation.viewmodels.PaymentMethodViewModel_HiltModules;
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListOhmViewModel_HiltModules;
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel_HiltModules;
import com.cysanex.fid.android.checkout.presentation.viewmodels.slot.ServiceSlotViewModel_HiltModules;
import com.cysanex.fid.android.cms.di.HiltWrapper_CmsModule;
import com.cysanex.fid.android.cms.presentation.viewmodels.MobileEditorialViewModel_HiltModules;
import com.cysanex.fid.android.consent.di.HiltWrapper_ConsentModule;
import com.cysanex.fid.android.consent.presentation.viewmodels.backdrop.ConsentBackDropViewModel_HiltModules;
import com.cysanex.fid.android.consent.presentation.viewmodels.configure.ConfigureConsentOptinsViewModel_HiltModules;
import com.cysanex.fid.android.core.di.module.HiltWrapper_AnalyticsModule;
import com.cysanex.fid.android.core.di.module.HiltWrapper_OneAppModule;
import com.cysanex.fid.android.core.di.module.apis.BudgetBoxApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_AccountApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_ArsenalGameApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_BffMidFidApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_CmsApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_CriteoApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_DepartmentsApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_DlvApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_IamAuthLoyaltyApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_IceMobileGameApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_LoginApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_LuckyCartApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_MemberCardApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_MidFidApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_OrderApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_PaymentApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_PreorderModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_ProductDetailsApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_ServiceStationApiModule;
import com.cysanex.fid.android.core.di.module.apis.HiltWrapper_ShoppingListApiModule;
import com.cysanex.fid.android.core.di.module.apis.DallaBexApiModule;
import com.cysanex.fid.android.core.di.module.data.HiltWrapper_AudienceTrackingModule;
import com.cysanex.fid.android.core.di.module.data.HiltWrapper_AuthModule;
import com.cysanex.fid.android.core.di.module.data.HiltWrapper_DataStoreModule;
import com.cysanex.fid.android.core.di.module.domain.HiltWrapper_RepositoriesModule;
import com.cysanex.fid.android.core.di.module.network.HiltWrapper_NetworkModule;
import com.cysanex.fid.android.core.di.providers.InitializerProvider;
import com.cysanex.fid.android.core.di.providers.OneAppFCMServiceProvider;
import com.cysanex.fid.android.data.logm.AppLogMAppContext;
import com.cysanex.fid.android.domain.interactors.physicalstore.di.HiltWrapper_PhysicalStoreModule;
import com.cysanex.fid.android.logm.di.HiltWrapper_LogMModule;
import com.cysanex.fid.android.loyalty.di.HiltWrapper_LoyaltyModule;
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardViewModel_HiltModules;
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attachconfirmation.AttachCardConfirmationViewModel_HiltModules;
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attachloyaltyvalidation.AttachCardLoyaltyValidationViewModel_HiltModules;
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attachphonevalidation.AttachCardPhoneValidationViewModel_HiltModules;
import com.cysanex.fid.android.loyalty.presentation.viewmodels.history.LoyaltyHistoryViewModel_HiltModules;
import com.cysanex.fid.android.loyalty.presentation.viewmodels.historydetails.LoyaltyHistoryDetailsViewModel_HiltModules;
import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardViewModel_HiltModules;
import com.cysanex.fid.android.loyalty.presentation.viewmodels.success.SuccessCreateCardViewModel_HiltModules;
import com.cysanex.fid.android.navigation.BottomNavActivity_GeneratedInjector;
import com.cysanex.fid.android.navigation.MyLegalInfosGraphWrapper_GeneratedInjector;
import com.cysanex.fid.android.navigation.catalogs.CatalogsFragment_GeneratedInjector;
import com.cysanex.fid.android.navigation.service.DriveSelectionWrapperFragment_GeneratedInjector;
import com.cysanex.fid.android.otpsms.di.HiltWrapper_OtpSmsModule;
import com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpSmsViewModel_HiltModules;
import com.cysanex.fid.android.presentation.ui.account.BaseAccountFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.account.anonymous.AccountAnonymousFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.account.consent.AccountConsentFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.account.list.AccountListFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.account.list.home.AccountListHomeFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.account.list.order.AccountListOrderFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.account.list.shopping.ShoppingListFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.account.menu.AccountMenuFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.account.notifications.NotificationsFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.account.services.ServicesFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.brand_page.BrandPageViewModel_HiltModules;
import com.cysanex.fid.android.presentation.ui.brand_page.BrandPageWrapperFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.challengeFid.ChallengeFidFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutRecommendedProductsFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep1Fragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep2Fragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.CheckoutBasketsListFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel_HiltModules;
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.PaymentConfirmationParamsViewModel_HiltModules;
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.NonFoodCheckoutStep1Fragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.NonFoodCheckoutStep2Fragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map.PickupPointsMapFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.cms.CmsEditorialFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.codePromo.CodePromoFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.confirmation.CheckoutConfirmationFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.confirmation.LuckyCartBottomSheetDialogFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.coupons.CouponsFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.home.HomePageFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.home.shop.OnlineShopBasketDetailsFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.BaseLoyaltyFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach.AttachCardFragmentWrapper_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus.BonusFidFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet.ChallengeFidBottomSheetFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.bottomsheet.JoSportClubBottomSheetFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.CreateOrAttachCardFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.LoyaltyDetailsFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.LoyaltyHistoryFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.login.LoyaltyLoginFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.managemycard.LoyaltyManageMyCardFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard.LoyaltyMyCardFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeGraphFragmentWrapper_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.replaceattachedcard.LoyaltyReplaceAttachedCardFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.success.SuccessCreateCardFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderDepartmentFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.orders.OrdersFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.AdditionalOrderBottomSheetFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.AdditionalOrderDepartmentFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.AdditionalOrderFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.BasketAdditionalOrderFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.ExitAdditionalOrderBottomSheetFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutAdditionalOrdersPaymentFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutStep1AdditionalOrderFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.physicalstore.PhysicalStoreCatalogDetailsFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.product.search.AdditionalOrderProductSearchFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.product.search.ProductSearchFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.product.search.result.AdditionalOrderSearchResultFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.scan.BarcodeScannerFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.scan.ScanOnBoardingFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.splash.SplashActivity_GeneratedInjector;
import com.cysanex.fid.android.presentation.ui.splash.SplashFragment_GeneratedInjector;
import com.cysanex.fid.android.presentation.viewmodels.account.BaseAccountViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.account.anonymous.AccountAnonymousViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.account.home.AccountMenuViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.ShoppingListViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.account.notifications.NotificationsViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.account.services.ServicesViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderDepartmentViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyListsViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyProductsViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.challengeFid.ChallengeFidViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.CheckoutCgvViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.CheckoutStep4ViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.recommendedproducts.CheckoutRecommendedProductsViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1.CheckoutStep1ViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.CheckoutStep2ViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist.CheckoutBasketsListViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1.NonFoodCheckoutStep1ViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.NonFoodCheckoutStep2ViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.PickupPointsMapViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.checkout.substitution.SubstitutionBottomSheetViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.codepromo.CodePromoListViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.confirmation.CheckoutConfirmationViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.debug_options.DebugOptionsViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsLandingPageViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsResultViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.home.HomeOnlineShopDetailsViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.home.HomeViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.legalinfos.cookies.CookiesTracersPolicyViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.legalinfos.licensing.EmbeddedSoftwareLicensingViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.legalinfos.mylegalinfos.MyLegalInfosViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.loyalty.BaseLoyaltyViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus.BonusFidViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.loyalty.create.CreateOrAttachCardViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailsViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.loyalty.managemycard.LoyaltyManageMyCardViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.loyalty.mycard.LoyaltyMyCardViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.loyalty.replaceattachedcard.LoyaltyReplaceAttachedCardViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartAnalyticsHandlerEntryPoint;
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineListViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.order.online.ListProductsOrderedViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.order.online.OrderOnlineDetailViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.order.online.OrderOnlineListViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderBottomSheetViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderDepartmentViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderProductSearchViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderSearchViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.BasketAdditionalOrderViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutPaymentErrorViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutPaymentViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutStep1AdditionalViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutStep2AdditionalOrderViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderOnlineViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.bob.BobItemDetailViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.info.PhysicalStoreInfoViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.product.quantity.QuantityBottomSheetViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.rating.RatingViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.scan.BarcodeScannerViewModel_HiltModules;
import com.cysanex.fid.android.presentation.viewmodels.splash.SplashViewModel_HiltModules;
import com.cysanex.fid.android.product.di.HiltWrapper_ProductModule;
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheetFragment_GeneratedInjector;
import com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsFragment_GeneratedInjector;
import com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsImageFragment_GeneratedInjector;
import com.cysanex.fid.android.product.presentation.ui.details.nal.DeliveryChoiceInfoFragment_GeneratedInjector;
import com.cysanex.fid.android.product.presentation.ui.facet.FacetFragment_GeneratedInjector;
import com.cysanex.fid.android.product.presentation.ui.list.PlpDepartmentFragment_GeneratedInjector;
import com.cysanex.fid.android.product.presentation.ui.list.PlpPromoFragment_GeneratedInjector;
import com.cysanex.fid.android.product.presentation.ui.list.PlpQueryFragment_GeneratedInjector;
import com.cysanex.fid.android.product.presentation.ui.list.PlpSearchFragment_GeneratedInjector;
import com.cysanex.fid.android.product.presentation.viewmodel.details.ProductDetailsViewModel_HiltModules;
import com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel_HiltModules;
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpDepartmentViewModel_HiltModules;
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpSearchViewModel_HiltModules;
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel_HiltModules;
import com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct.RecommendedProductsViewModel_HiltModules;
import com.cysanex.fid.android.promotion.PromotionsFragment_GeneratedInjector;
import com.cysanex.fid.android.promotion.di.HiltWrapper_PromotionModule;
import com.cysanex.fid.android.promotion.presentation.viewmodels.PromotionsViewModel_HiltModules;
import com.cysanex.fid.android.scan.core.di.HiltWrapper_ScanModule;
import com.cysanex.fid.android.scan.presentation.ui.common.manualcode.ManualBarcodeEntryViewModel_HiltModules;
import com.cysanex.fid.android.scan.presentation.ui.dallabex.product_details.DallaBexProductDetailsViewModel_HiltModules;
import com.cysanex.fid.android.scan.presentation.ui.dallabex.scan.DallaBexScannerViewModel_HiltModules;
import com.cysanex.fid.android.scan.presentation.ui.dallabex.validation.ValidationDallaBexStoreViewModel_HiltModules;
import com.cysanex.fid.android.scan.presentation.ui.scanlib.barcode.ScanlibBarcodeViewModel_HiltModules;
import com.cysanex.fid.android.scan.presentation.ui.scanlib.basketcheckout.ScanlibBasketCheckoutViewModel_HiltModules;
import com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox.location_too_far.LocationTooFarErrorBudgetBoxViewModel_HiltModules;
import com.cysanex.fid.android.scan.presentation.ui.scanlib.loading.ScanlibLoadingViewModel_HiltModules;
import com.cysanex.fid.android.scan.presentation.ui.scanlib.onboarding.ScanlibOnboardingViewModel_HiltModules;
import com.cysanex.fid.android.scan.presentation.ui.scanlib.photoconfirmation.PhotoConfirmationViewModel_HiltModules;
import com.cysanex.fid.android.scan.presentation.ui.scanlib.product_aside_summary.ProductAsideSummaryViewModel_HiltModules;
import com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.ScanlibScanViewModel_HiltModules;
import com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk.ScanCashDeskViewModel_HiltModules;
import com.cysanex.fid.android.scan.presentation.ui.scanlib.validation.ValidationScanlibStoreViewModel_HiltModules;
import com.cysanex.fid.android.service.di.HiltWrapper_ServiceModule;
import com.cysanex.fid.android.service.presentation.ui.delivery.DeliveryServiceSelectionFragment_GeneratedInjector;
import com.cysanex.fid.android.service.presentation.ui.delivery.DeliverySummaryFragment_GeneratedInjector;
import com.cysanex.fid.android.service.presentation.ui.selection.ServiceSelectionBackDropFragment_GeneratedInjector;
import com.cysanex.fid.android.service.presentation.viewmodels.address_search.AddressSearchViewModel_HiltModules;
import com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.DeliveryServiceSelectionViewModel_HiltModules;
import com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary.DeliverySummaryViewModel_HiltModules;
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveMapViewModel_HiltModules;
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveSummaryViewModel_HiltModules;
import com.cysanex.fid.android.service.presentation.viewmodels.selection.ActiveServiceSwitchViewModel_HiltModules;
import com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel_HiltModules;
import com.cysanex.fid.android.shared.core.contextualization.di.ContextualizationModule;
import com.cysanex.fid.android.shared.core.performance.di.HiltWrapper_PerformanceModule;
import com.cysanex.fid.android.shared.di.CoroutinesModule;
import com.cysanex.fid.android.shared.di.CoroutinesViewModelModule;
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.OverlayCouponDetailsBottomSheetViewModel_HiltModules;
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails.CouponDetailsOverlayBottomSheetFragment_GeneratedInjector;
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.di.HiltWrapper_CouponsAnalyticsModule;
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel_HiltModules;
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel_HiltModules;
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.ScanBarcodeViewModel_HiltModules;
import com.cysanex.fid.android.shared.feature.coupons.di.HiltWrapper_CouponModule;
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation.CouponDetailsBottomSheetViewModel_HiltModules;
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation.SmartCouponBottomSheetFragment_GeneratedInjector;
import com.cysanex.fid.android.shared.feature.physicalstore.PhysicalStoreMapViewModel_HiltModules;
import com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapWrapperFragment_GeneratedInjector;
import com.cysanex.fid.android.shared.feature.scan.CouponsBarcodeScannerFragment_GeneratedInjector;
import com.cysanex.fid.android.shared.feature.scan.ScannerFragment_GeneratedInjector;
import com.cysanex.fid.android.shared.feature.scan.ScannerViewModel_HiltModules;
import com.cysanex.fid.android.shared.presentation.ui.webview.CheckoutWebViewActivity_GeneratedInjector;
import com.cysanex.fid.android.shared.presentation.ui.webview.WebViewActivity_GeneratedInjector;
import com.cysanex.fid.android.shared.presentation.ui.webview.WebViewViewModel_HiltModules;
import com.cysanex.fid.android.shared.shopperagent.di.HiltWrapper_ShopperAgentModule;
import com.cysanex.fid.android.shared.shopperagent.presentation.ShopperAgentWrapperFragment_GeneratedInjector;
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.ShopperAgentBeforeBasketViewModel_HiltModules;
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentViewModel_HiltModules;
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.onboarding.ShopperAgentOnBoardingViewModel_HiltModules;
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.recipe.ShopperAgentRecipeDetailsViewModel_HiltModules;
import com.cysanex.fid.android.thirdparty.rokt.di.HiltWrapper_RoktModule;
import com.cysanex.fid.android.thirdparty.rokt.presentation.RoktViewModel_HiltModules;
import com.cysanex.fid.android.utilities.di.HiltWrapper_UtilitiesModule;
import com.cysanex.fid.android.various.di.HiltWrapper_VariousModule;
import com.cysanex.fid.android.various.presentation.ui.notification.AppMessageFragment_GeneratedInjector;
import com.cysanex.fid.android.various.presentation.viewmodels.notification.AppMessageViewModel_HiltModules;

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

/**
 * Acts only as a namespace that groups the component classes and their builder modules, and holds
 * no state. Dagger reads the annotations on the nested types and supplies the implementations, so
 * none of the abstract classes below is subclassed by hand. The nested builder modules are
 * referenced by simple name from the module lists of other nested components. For example,
 * ActivityRetainedC lists ActivityCBuilderModule.class without a package. That only compiles
 * because they share this enclosing class, so moving one out also means qualifying or importing it
 * wherever it is listed.
 */
public final class OneAppApplication_HiltComponents {
  /**
   * The private constructor stops anyone from instantiating the holder. All nested types are
   * static, so none of them needs an enclosing instance to exist.
   */
  private OneAppApplication_HiltComponents() {}

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The builder inherits its seed method from ViewWithFragmentComponentBuilder, which takes the
     * View being injected. FragmentC exposes this builder through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. That is how a view hosted
     * in a fragment reaches its own component, starting from the fragment's component.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * This aliases the concrete ViewWithFragmentC.Builder to the library interface. The view
     * component manager asks FragmentC's entry point for that interface when a fragment-hosted
     * view requests injection.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityRetainedC survives configuration changes of one activity and is a child of SingletonC.
   * Most of its modules are KeyModule classes. Hilt's view model factory reads their contributions
   * to decide whether a requested view model class is injectable. A class missing from that set is
   * handed to the default factory, even when ViewModelC installs its BindsModule. Two classes
   * named AdditionalOrderViewModel_HiltModules and two named
   * SubstitutionBottomSheetViewModel_HiltModules are told apart only by their package. The list
   * also names the builder modules for ActivityC and ViewModelC, which makes both of them children
   * of this component.
   */
  @Subcomponent(
      modules = {
          AccountAddressViewModel_HiltModules.KeyModule.class,
          AccountAnonymousViewModel_HiltModules.KeyModule.class,
          AccountConsentViewModel_HiltModules.KeyModule.class,
          AccountEmailViewModel_HiltModules.KeyModule.class,
          AccountInfoViewModel_HiltModules.KeyModule.class,
          AccountListOrderViewModel_HiltModules.KeyModule.class,
          AccountMenuViewModel_HiltModules.KeyModule.class,
          AccountPhoneUpdateViewModel_HiltModules.KeyModule.class,
          AccountPhoneViewModel_HiltModules.KeyModule.class,
          AccountProfileViewModel_HiltModules.KeyModule.class,
          ActiveServiceSwitchViewModel_HiltModules.KeyModule.class,
          AdditionalOrderBottomSheetViewModel_HiltModules.KeyModule.class,
          AdditionalOrderDepartmentViewModel_HiltModules.KeyModule.class,
          AdditionalOrderProductSearchViewModel_HiltModules.KeyModule.class,
          AdditionalOrderSearchViewModel_HiltModules.KeyModule.class,
          AdditionalOrderViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.compose.AdditionalOrderViewModel_HiltModules.KeyModule.class,
          AddressSearchViewModel_HiltModules.KeyModule.class,
          AppMessageViewModel_HiltModules.KeyModule.class,
          AttachCardConfirmationViewModel_HiltModules.KeyModule.class,
          AttachCardLoyaltyValidationViewModel_HiltModules.KeyModule.class,
          AttachCardPhoneValidationViewModel_HiltModules.KeyModule.class,
          AttachCardViewModel_HiltModules.KeyModule.class,
          BarcodeScannerViewModel_HiltModules.KeyModule.class,
          BaseAccountViewModel_HiltModules.KeyModule.class,
          BaseLoyaltyViewModel_HiltModules.KeyModule.class,
          BasketAdditionalOrderViewModel_HiltModules.KeyModule.class,
          BasketBuilderDepartmentViewModel_HiltModules.KeyModule.class,
          BasketSwitchSimulationViewModel_HiltModules.KeyModule.class,
          BobItemDetailViewModel_HiltModules.KeyModule.class,
          BonusFidViewModel_HiltModules.KeyModule.class,
          BrandPageViewModel_HiltModules.KeyModule.class,
          CatalogDepartmentPlpViewModel_HiltModules.KeyModule.class,
          CatalogFavoriteProductsViewModel_HiltModules.KeyModule.class,
          CatalogSearchPlpViewModel_HiltModules.KeyModule.class,
          CatalogsDetailsViewModel_HiltModules.KeyModule.class,
          CatalogsProductDetailsLightViewModel_HiltModules.KeyModule.class,
          CatalogsProductDetailsViewModel_HiltModules.KeyModule.class,
          CatalogsViewModel_HiltModules.KeyModule.class,
          ChallengeFidViewModel_HiltModules.KeyModule.class,
          CheckoutBasketsListViewModel_HiltModules.KeyModule.class,
          CheckoutCgvViewModel_HiltModules.KeyModule.class,
          CheckoutConfirmationParamsViewModel_HiltModules.KeyModule.class,
          CheckoutConfirmationViewModel_HiltModules.KeyModule.class,
          CheckoutPaymentErrorViewModel_HiltModules.KeyModule.class,
          CheckoutPaymentViewModel_HiltModules.KeyModule.class,
          CheckoutRecommendedProductsViewModel_HiltModules.KeyModule.class,
          CheckoutStep1AdditionalViewModel_HiltModules.KeyModule.class,
          CheckoutStep1ViewModel_HiltModules.KeyModule.class,
          CheckoutStep2AdditionalOrderViewModel_HiltModules.KeyModule.class,
          CheckoutStep2ViewModel_HiltModules.KeyModule.class,
          CheckoutStep3ViewModel_HiltModules.KeyModule.class,
          CheckoutStep4ViewModel_HiltModules.KeyModule.class,
          CodePromoListViewModel_HiltModules.KeyModule.class,
          ConfigureConsentOptinsViewModel_HiltModules.KeyModule.class,
          ConsentBackDropViewModel_HiltModules.KeyModule.class,
          CookiesTracersPolicyViewModel_HiltModules.KeyModule.class,
          CouponDetailsBottomSheetViewModel_HiltModules.KeyModule.class,
          CouponsInStoreViewModel_HiltModules.KeyModule.class,
          CouponsOnlineViewModel_HiltModules.KeyModule.class,
          CreateOrAttachCardViewModel_HiltModules.KeyModule.class,
          DebugOptionsViewModel_HiltModules.KeyModule.class,
          DeliveryServiceSelectionViewModel_HiltModules.KeyModule.class,
          DeliverySummaryViewModel_HiltModules.KeyModule.class,
          DepartmentsDetailsViewModel_HiltModules.KeyModule.class,
          DepartmentsViewModel_HiltModules.KeyModule.class,
          DriveMapViewModel_HiltModules.KeyModule.class,
          DriveSummaryViewModel_HiltModules.KeyModule.class,
          EmbeddedSoftwareLicensingViewModel_HiltModules.KeyModule.class,
          FacetViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeOnlineShopDetailsViewModel_HiltModules.KeyModule.class,
          HomePageViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InitLoyaltyCardViewModel_HiltModules.KeyModule.class,
          ListProductsOrderedViewModel_HiltModules.KeyModule.class,
          LocationTooFarErrorBudgetBoxViewModel_HiltModules.KeyModule.class,
          LoginOrSignupViewModel_HiltModules.KeyModule.class,
          LoyaltyCodeVerificationViewModel_HiltModules.KeyModule.class,
          LoyaltyDetailsViewModel_HiltModules.KeyModule.class,
          LoyaltyHistoryDetailsViewModel_HiltModules.KeyModule.class,
          LoyaltyHistoryViewModel_HiltModules.KeyModule.class,
          LoyaltyManageMyCardViewModel_HiltModules.KeyModule.class,
          LoyaltyMyCardViewModel_HiltModules.KeyModule.class,
          LoyaltyReplaceAttachedCardViewModel_HiltModules.KeyModule.class,
          ManualBarcodeEntryViewModel_HiltModules.KeyModule.class,
          MobileEditorialViewModel_HiltModules.KeyModule.class,
          MyLegalInfosViewModel_HiltModules.KeyModule.class,
          MyListsViewModel_HiltModules.KeyModule.class,
          MyProductsViewModel_HiltModules.KeyModule.class,
          NonFoodCheckoutStep1ViewModel_HiltModules.KeyModule.class,
          NonFoodCheckoutStep2ViewModel_HiltModules.KeyModule.class,
          NonFoodCheckoutStep3ViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          OrderOfflineDetailViewModel_HiltModules.KeyModule.class,
          OrderOfflineListViewModel_HiltModules.KeyModule.class,
          OrderOnlineDetailViewModel_HiltModules.KeyModule.class,
          OrderOnlineListViewModel_HiltModules.KeyModule.class,
          OrderOnlineViewModel_HiltModules.KeyModule.class,
          OrderRefundViewModel_HiltModules.KeyModule.class,
          OtpSmsViewModel_HiltModules.KeyModule.class,
          OverlayCouponDetailsBottomSheetViewModel_HiltModules.KeyModule.class,
          PaymentConfirmationParamsViewModel_HiltModules.KeyModule.class,
          PaymentMethodViewModel_HiltModules.KeyModule.class,
          PhotoConfirmationViewModel_HiltModules.KeyModule.class,
          PhysicalStoreInfoViewModel_HiltModules.KeyModule.class,
          PhysicalStoreMapViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.storelocator.viewmodels.FacilitiesSearchViewModelModule.FacilitiesSearchViewModelKeyModule.class,
          com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartViewModelHiltModule.LuckyCartViewModelKeyModule.class,
          PhysicalStoreViewModel_HiltModules.KeyModule.class,
          PickupPointsMapViewModel_HiltModules.KeyModule.class,
          PlpDepartmentViewModel_HiltModules.KeyModule.class,
          PlpSearchViewModel_HiltModules.KeyModule.class,
          PlpViewModel_HiltModules.KeyModule.class,
          DallaBexProductDetailsViewModel_HiltModules.KeyModule.class,
          DallaBexScannerViewModel_HiltModules.KeyModule.class,
          ProductAsideSummaryViewModel_HiltModules.KeyModule.class,
          ProductDetailsViewModel_HiltModules.KeyModule.class,
          ProductSearchViewModel_HiltModules.KeyModule.class,
          PromotionsViewModel_HiltModules.KeyModule.class,
          QuantityBottomSheetViewModel_HiltModules.KeyModule.class,
          RatingViewModel_HiltModules.KeyModule.class,
          RecommendedProductsViewModel_HiltModules.KeyModule.class,
          RoktViewModel_HiltModules.KeyModule.class,
          ScanBarcodeViewModel_HiltModules.KeyModule.class,
          ScanCashDeskViewModel_HiltModules.KeyModule.class,
          ScanlibBarcodeViewModel_HiltModules.KeyModule.class,
          ScanlibBasketCheckoutViewModel_HiltModules.KeyModule.class,
          ScanlibLoadingViewModel_HiltModules.KeyModule.class,
          ScanlibOnboardingViewModel_HiltModules.KeyModule.class,
          ScanlibScanViewModel_HiltModules.KeyModule.class,
          ScannerViewModel_HiltModules.KeyModule.class,
          ServiceSlotViewModel_HiltModules.KeyModule.class,
          ServiceStationsLandingPageViewModel_HiltModules.KeyModule.class,
          ServiceStationsResultViewModel_HiltModules.KeyModule.class,
          ServiceStationsViewModel_HiltModules.KeyModule.class,
          ServicesViewModel_HiltModules.KeyModule.class,
          ShopperAgentBeforeBasketViewModel_HiltModules.KeyModule.class,
          ShopperAgentOnBoardingViewModel_HiltModules.KeyModule.class,
          ShopperAgentRecipeDetailsViewModel_HiltModules.KeyModule.class,
          ShopperAgentViewModel_HiltModules.KeyModule.class,
          ShoppingListViewModel_HiltModules.KeyModule.class,
          SlotListOhmViewModel_HiltModules.KeyModule.class,
          SlotListViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubstitutionBottomSheetViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet.SubstitutionBottomSheetViewModel_HiltModules.KeyModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet.AlternativeProductsBottomSheetViewModel_HiltModules.KeyModule.class,
          SuccessCreateCardViewModel_HiltModules.KeyModule.class,
          UpdateUserPasswordViewModel_HiltModules.KeyModule.class,
          ValidationDallaBexStoreViewModel_HiltModules.KeyModule.class,
          ValidationScanlibStoreViewModel_HiltModules.KeyModule.class,
          VerifyUserAddressViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The builder inherits from ActivityRetainedComponentBuilder, and SingletonC hands it out
    // through the retained-builder entry point it implements. ActivityRetainedC then exposes the
    // next level down through ActivityComponentManager.ActivityComponentBuilderEntryPoint. It also
    // exposes the retained lifecycle through the lifecycle entry point, which works with the
    // lifecycle module in its list. One retained component can serve several successive ActivityC
    // instances of the same activity across configuration changes.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * This aliases ActivityRetainedC.Builder to the library's ActivityRetainedComponentBuilder.
     * Hilt's retained component manager works only with that interface. It gets the interface from
     * SingletonC and uses it to build the retained component for an activity. Without this
     * binding, the root's entry point method returning the builder has nothing to resolve to.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityC is created per activity instance and is a child of ActivityRetainedC. It is rebuilt
   * when an activity is recreated, while the retained parent and its bindings stay in place. It
   * lists four modules. Two come from the Hilt library and provide activity-level bindings and the
   * default view model factory support. The other two are the builder modules that make FragmentC
   * and ViewC its children. Anything bound only here is invisible to view models, because
   * ViewModelC hangs off ActivityRetainedC rather than off this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      AccountActivity_GeneratedInjector,
      BottomNavActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      LuckyCartAnalyticsHandlerEntryPoint,
      CheckoutWebViewActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      GeneratedComponent {
    // The builder inherits from ActivityComponentBuilder, which takes the Activity instance as its
    // seed. The class also implements a set of activity injector interfaces, including
    // MainActivity_GeneratedInjector from this package, plus LuckyCartAnalyticsHandlerEntryPoint.
    // Their abstract methods become methods of ActivityC, so an activity holding its ActivityC can
    // inject itself or fetch objects from it. The two view model factory entry points give Hilt
    // what it needs to build each activity's default view model factory.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * This aliases ActivityC.Builder to ActivityComponentBuilder. Hilt's ActivityComponentManager
     * fetches that interface from the activity's retained component and calls it once per activity
     * instance to create that activity's ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AccountAddressViewModel_HiltModules.BindsModule.class,
          AccountAnonymousViewModel_HiltModules.BindsModule.class,
          AccountConsentViewModel_HiltModules.BindsModule.class,
          AccountEmailViewModel_HiltModules.BindsModule.class,
          AccountInfoViewModel_HiltModules.BindsModule.class,
          AccountListOrderViewModel_HiltModules.BindsModule.class,
          AccountMenuViewModel_HiltModules.BindsModule.class,
          AccountPhoneUpdateViewModel_HiltModules.BindsModule.class,
          AccountPhoneViewModel_HiltModules.BindsModule.class,
          AccountProfileViewModel_HiltModules.BindsModule.class,
          ActiveServiceSwitchViewModel_HiltModules.BindsModule.class,
          AdditionalOrderBottomSheetViewModel_HiltModules.BindsModule.class,
          AdditionalOrderDepartmentViewModel_HiltModules.BindsModule.class,
          AdditionalOrderProductSearchViewModel_HiltModules.BindsModule.class,
          AdditionalOrderSearchViewModel_HiltModules.BindsModule.class,
          AdditionalOrderViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.compose.AdditionalOrderViewModel_HiltModules.BindsModule.class,
          AddressSearchViewModel_HiltModules.BindsModule.class,
          AppMessageViewModel_HiltModules.BindsModule.class,
          AttachCardConfirmationViewModel_HiltModules.BindsModule.class,
          AttachCardLoyaltyValidationViewModel_HiltModules.BindsModule.class,
          AttachCardPhoneValidationViewModel_HiltModules.BindsModule.class,
          AttachCardViewModel_HiltModules.BindsModule.class,
          BarcodeScannerViewModel_HiltModules.BindsModule.class,
          BaseAccountViewModel_HiltModules.BindsModule.class,
          BaseLoyaltyViewModel_HiltModules.BindsModule.class,
          BasketAdditionalOrderViewModel_HiltModules.BindsModule.class,
          BasketBuilderDepartmentViewModel_HiltModules.BindsModule.class,
          BasketSwitchSimulationViewModel_HiltModules.BindsModule.class,
          BobItemDetailViewModel_HiltModules.BindsModule.class,
          BonusFidViewModel_HiltModules.BindsModule.class,
          BrandPageViewModel_HiltModules.BindsModule.class,
          CatalogDepartmentPlpViewModel_HiltModules.BindsModule.class,
          CatalogFavoriteProductsViewModel_HiltModules.BindsModule.class,
          CatalogSearchPlpViewModel_HiltModules.BindsModule.class,
          CatalogsDetailsViewModel_HiltModules.BindsModule.class,
          CatalogsProductDetailsLightViewModel_HiltModules.BindsModule.class,
          CatalogsProductDetailsViewModel_HiltModules.BindsModule.class,
          CatalogsViewModel_HiltModules.BindsModule.class,
          ChallengeFidViewModel_HiltModules.BindsModule.class,
          CheckoutBasketsListViewModel_HiltModules.BindsModule.class,
          CheckoutCgvViewModel_HiltModules.BindsModule.class,
          CheckoutConfirmationParamsViewModel_HiltModules.BindsModule.class,
          CheckoutConfirmationViewModel_HiltModules.BindsModule.class,
          CheckoutPaymentErrorViewModel_HiltModules.BindsModule.class,
          CheckoutPaymentViewModel_HiltModules.BindsModule.class,
          CheckoutRecommendedProductsViewModel_HiltModules.BindsModule.class,
          CheckoutStep1AdditionalViewModel_HiltModules.BindsModule.class,
          CheckoutStep1ViewModel_HiltModules.BindsModule.class,
          CheckoutStep2AdditionalOrderViewModel_HiltModules.BindsModule.class,
          CheckoutStep2ViewModel_HiltModules.BindsModule.class,
          CheckoutStep3ViewModel_HiltModules.BindsModule.class,
          CheckoutStep4ViewModel_HiltModules.BindsModule.class,
          CodePromoListViewModel_HiltModules.BindsModule.class,
          ConfigureConsentOptinsViewModel_HiltModules.BindsModule.class,
          ConsentBackDropViewModel_HiltModules.BindsModule.class,
          CookiesTracersPolicyViewModel_HiltModules.BindsModule.class,
          CoroutinesViewModelModule.class,
          CouponDetailsBottomSheetViewModel_HiltModules.BindsModule.class,
          CouponsInStoreViewModel_HiltModules.BindsModule.class,
          CouponsOnlineViewModel_HiltModules.BindsModule.class,
          CreateOrAttachCardViewModel_HiltModules.BindsModule.class,
          DebugOptionsViewModel_HiltModules.BindsModule.class,
          DeliveryServiceSelectionViewModel_HiltModules.BindsModule.class,
          DeliverySummaryViewModel_HiltModules.BindsModule.class,
          DepartmentsDetailsViewModel_HiltModules.BindsModule.class,
          DepartmentsViewModel_HiltModules.BindsModule.class,
          DriveMapViewModel_HiltModules.BindsModule.class,
          DriveSummaryViewModel_HiltModules.BindsModule.class,
          EmbeddedSoftwareLicensingViewModel_HiltModules.BindsModule.class,
          FacetViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeOnlineShopDetailsViewModel_HiltModules.BindsModule.class,
          HomePageViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InitLoyaltyCardViewModel_HiltModules.BindsModule.class,
          ListProductsOrderedViewModel_HiltModules.BindsModule.class,
          LocationTooFarErrorBudgetBoxViewModel_HiltModules.BindsModule.class,
          LoginOrSignupViewModel_HiltModules.BindsModule.class,
          LoyaltyCodeVerificationViewModel_HiltModules.BindsModule.class,
          LoyaltyDetailsViewModel_HiltModules.BindsModule.class,
          LoyaltyHistoryDetailsViewModel_HiltModules.BindsModule.class,
          LoyaltyHistoryViewModel_HiltModules.BindsModule.class,
          LoyaltyManageMyCardViewModel_HiltModules.BindsModule.class,
          LoyaltyMyCardViewModel_HiltModules.BindsModule.class,
          LoyaltyReplaceAttachedCardViewModel_HiltModules.BindsModule.class,
          ManualBarcodeEntryViewModel_HiltModules.BindsModule.class,
          MobileEditorialViewModel_HiltModules.BindsModule.class,
          MyLegalInfosViewModel_HiltModules.BindsModule.class,
          MyListsViewModel_HiltModules.BindsModule.class,
          MyProductsViewModel_HiltModules.BindsModule.class,
          NonFoodCheckoutStep1ViewModel_HiltModules.BindsModule.class,
          NonFoodCheckoutStep2ViewModel_HiltModules.BindsModule.class,
          NonFoodCheckoutStep3ViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OrderOfflineDetailViewModel_HiltModules.BindsModule.class,
          OrderOfflineListViewModel_HiltModules.BindsModule.class,
          OrderOnlineDetailViewModel_HiltModules.BindsModule.class,
          OrderOnlineListViewModel_HiltModules.BindsModule.class,
          OrderOnlineViewModel_HiltModules.BindsModule.class,
          OrderRefundViewModel_HiltModules.BindsModule.class,
          OtpSmsViewModel_HiltModules.BindsModule.class,
          OverlayCouponDetailsBottomSheetViewModel_HiltModules.BindsModule.class,
          PaymentConfirmationParamsViewModel_HiltModules.BindsModule.class,
          PaymentMethodViewModel_HiltModules.BindsModule.class,
          PhotoConfirmationViewModel_HiltModules.BindsModule.class,
          PhysicalStoreInfoViewModel_HiltModules.BindsModule.class,
          PhysicalStoreMapViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.storelocator.viewmodels.FacilitiesSearchViewModelModule.FacilitiesSearchViewModelBindsModule.class,
          com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartViewModelHiltModule.LuckyCartViewModelBindingModule.class,
          PhysicalStoreViewModel_HiltModules.BindsModule.class,
          PickupPointsMapViewModel_HiltModules.BindsModule.class,
          PlpDepartmentViewModel_HiltModules.BindsModule.class,
          PlpSearchViewModel_HiltModules.BindsModule.class,
          PlpViewModel_HiltModules.BindsModule.class,
          DallaBexProductDetailsViewModel_HiltModules.BindsModule.class,
          DallaBexScannerViewModel_HiltModules.BindsModule.class,
          ProductAsideSummaryViewModel_HiltModules.BindsModule.class,
          ProductDetailsViewModel_HiltModules.BindsModule.class,
          ProductSearchViewModel_HiltModules.BindsModule.class,
          PromotionsViewModel_HiltModules.BindsModule.class,
          QuantityBottomSheetViewModel_HiltModules.BindsModule.class,
          RatingViewModel_HiltModules.BindsModule.class,
          RecommendedProductsViewModel_HiltModules.BindsModule.class,
          RoktViewModel_HiltModules.BindsModule.class,
          ScanBarcodeViewModel_HiltModules.BindsModule.class,
          ScanCashDeskViewModel_HiltModules.BindsModule.class,
          ScanlibBarcodeViewModel_HiltModules.BindsModule.class,
          ScanlibBasketCheckoutViewModel_HiltModules.BindsModule.class,
          ScanlibLoadingViewModel_HiltModules.BindsModule.class,
          ScanlibOnboardingViewModel_HiltModules.BindsModule.class,
          ScanlibScanViewModel_HiltModules.BindsModule.class,
          ScannerViewModel_HiltModules.BindsModule.class,
          ServiceSlotViewModel_HiltModules.BindsModule.class,
          ServiceStationsLandingPageViewModel_HiltModules.BindsModule.class,
          ServiceStationsResultViewModel_HiltModules.BindsModule.class,
          ServiceStationsViewModel_HiltModules.BindsModule.class,
          ServicesViewModel_HiltModules.BindsModule.class,
          ShopperAgentBeforeBasketViewModel_HiltModules.BindsModule.class,
          ShopperAgentOnBoardingViewModel_HiltModules.BindsModule.class,
          ShopperAgentRecipeDetailsViewModel_HiltModules.BindsModule.class,
          ShopperAgentViewModel_HiltModules.BindsModule.class,
          ShoppingListViewModel_HiltModules.BindsModule.class,
          SlotListOhmViewModel_HiltModules.BindsModule.class,
          SlotListViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubstitutionBottomSheetViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet.SubstitutionBottomSheetViewModel_HiltModules.BindsModule.class,
          com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet.AlternativeProductsBottomSheetViewModel_HiltModules.BindsModule.class,
          SuccessCreateCardViewModel_HiltModules.BindsModule.class,
          UpdateUserPasswordViewModel_HiltModules.BindsModule.class,
          ValidationDallaBexStoreViewModel_HiltModules.BindsModule.class,
          ValidationScanlibStoreViewModel_HiltModules.BindsModule.class,
          VerifyUserAddressViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The builder inherits from ViewModelComponentBuilder, whose seeds include the
    // SavedStateHandle for the view model being created. ViewModelC implements
    // HiltViewModelFactory.ViewModelFactoriesEntryPoint, through which the factory reads the
    // provider map. Take a request for AccountProfileViewModel as an example. The factory finds
    // that class in the key set from ActivityRetainedC, builds a fresh ViewModelC with this
    // builder, looks the class up in the map exposed here, and invokes that provider.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * This aliases ViewModelC.Builder to ViewModelComponentBuilder. The library factory only knows
     * that interface and receives it as a binding of the retained component, which is where this
     * module is installed.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * The builder inherits from ViewComponentBuilder, which takes the View being injected.
     * ActivityC exposes it through ViewComponentManager.ViewComponentBuilderEntryPoint, which the
     * view component manager uses when an activity-hosted view asks for injection.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * This aliases ViewC.Builder to the library's ViewComponentBuilder interface, which is the
     * type the view component manager asks ActivityC for.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * FragmentC is created per fragment instance and is a child of ActivityC. It lists two modules.
   * The coupons analytics module's bindings are visible to fragments and fragment-hosted views,
   * but not to activities, view models or services. ViewWithFragmentCBuilderModule makes
   * ViewWithFragmentC a child. Dagger reports a duplicate binding if a module here binds a key
   * that an ancestor already binds, so a new binding needed by both fragments and activities
   * belongs on ActivityC or higher.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_CouponsAnalyticsModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution.SubstitutionBottomSheetComponent,
      com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative.AlternativeProductsBottomSheetComponent,
      AccountFragment_GeneratedInjector,
      CreateAccountFragment_GeneratedInjector,
      LoginOrSignupFragment_GeneratedInjector,
      UpdateUserAddressFragmentWrapper_GeneratedInjector,
      CatalogsFavoriteProductDetailAlFragment_GeneratedInjector,
      CatalogsFavoriteProductDetailNalFragment_GeneratedInjector,
      CatalogsFavoriteProductListFragment_GeneratedInjector,
      DepartmentDetailsFragment_GeneratedInjector,
      DepartmentFragment_GeneratedInjector,
      PaymentMethodFragment_GeneratedInjector,
      ServiceSlotFragment_GeneratedInjector,
      MyLegalInfosGraphWrapper_GeneratedInjector,
      CatalogsFragment_GeneratedInjector,
      DriveSelectionWrapperFragment_GeneratedInjector,
      BaseAccountFragment_GeneratedInjector,
      AccountAnonymousFragment_GeneratedInjector,
      AccountConsentFragment_GeneratedInjector,
      AccountListFragment_GeneratedInjector,
      AccountListHomeFragment_GeneratedInjector,
      AccountListOrderFragment_GeneratedInjector,
      ShoppingListFragment_GeneratedInjector,
      AccountMenuFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      ServicesFragment_GeneratedInjector,
      BrandPageWrapperFragment_GeneratedInjector,
      ChallengeFidFragment_GeneratedInjector,
      CheckoutFragment_GeneratedInjector,
      CheckoutRecommendedProductsFragment_GeneratedInjector,
      CheckoutStep1Fragment_GeneratedInjector,
      CheckoutStep2Fragment_GeneratedInjector,
      CheckoutBasketsListFragment_GeneratedInjector,
      NonFoodCheckoutStep1Fragment_GeneratedInjector,
      NonFoodCheckoutStep2Fragment_GeneratedInjector,
      PickupPointsMapFragment_GeneratedInjector,
      CmsEditorialFragment_GeneratedInjector,
      CodePromoFragment_GeneratedInjector,
      CheckoutConfirmationFragment_GeneratedInjector,
      LuckyCartBottomSheetDialogFragment_GeneratedInjector,
      CouponsFragment_GeneratedInjector,
      HomePageFragment_GeneratedInjector,
      com.cysanex.fid.android.consent.presentation.ui.ConsentBackDropFragment_GeneratedInjector,
      OnlineShopBasketDetailsFragment_GeneratedInjector,
      BaseLoyaltyFragment_GeneratedInjector,
      AttachCardFragmentWrapper_GeneratedInjector,
      BonusFidFragment_GeneratedInjector,
      ChallengeFidBottomSheetFragment_GeneratedInjector,
      JoSportClubBottomSheetFragment_GeneratedInjector,
      CreateOrAttachCardFragment_GeneratedInjector,
      LoyaltyDetailsFragment_GeneratedInjector,
      LoyaltyHistoryFragment_GeneratedInjector,
      InitLoyaltyCardFragment_GeneratedInjector,
      LoyaltyLoginFragment_GeneratedInjector,
      LoyaltyManageMyCardFragment_GeneratedInjector,
      LoyaltyMyCardFragment_GeneratedInjector,
      SecretCodeGraphFragmentWrapper_GeneratedInjector,
      LoyaltyReplaceAttachedCardFragment_GeneratedInjector,
      SuccessCreateCardFragment_GeneratedInjector,
      BasketBuilderDepartmentFragment_GeneratedInjector,
      BasketBuilderFragment_GeneratedInjector,
      OrdersFragment_GeneratedInjector,
      AdditionalOrderBottomSheetFragment_GeneratedInjector,
      AdditionalOrderDepartmentFragment_GeneratedInjector,
      AdditionalOrderFragment_GeneratedInjector,
      BasketAdditionalOrderFragment_GeneratedInjector,
      ExitAdditionalOrderBottomSheetFragment_GeneratedInjector,
      CheckoutAdditionalOrdersPaymentFragment_GeneratedInjector,
      CheckoutStep1AdditionalOrderFragment_GeneratedInjector,
      PhysicalStoreCatalogDetailsFragment_GeneratedInjector,
      QuantityBackDropFragment_GeneratedInjector,
      AdditionalOrderProductSearchFragment_GeneratedInjector,
      ProductSearchFragment_GeneratedInjector,
      AdditionalOrderSearchResultFragment_GeneratedInjector,
      BarcodeScannerFragment_GeneratedInjector,
      ScanOnBoardingFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      MixingProductsBottomSheetFragment_GeneratedInjector,
      ProductDetailsFragment_GeneratedInjector,
      ProductDetailsImageFragment_GeneratedInjector,
      DeliveryChoiceInfoFragment_GeneratedInjector,
      FacetFragment_GeneratedInjector,
      PlpDepartmentFragment_GeneratedInjector,
      PlpPromoFragment_GeneratedInjector,
      PlpQueryFragment_GeneratedInjector,
      PlpSearchFragment_GeneratedInjector,
      PromotionsFragment_GeneratedInjector,
      DeliveryServiceSelectionFragment_GeneratedInjector,
      DeliverySummaryFragment_GeneratedInjector,
      ServiceSelectionBackDropFragment_GeneratedInjector,
      CouponDetailsOverlayBottomSheetFragment_GeneratedInjector,
      SmartCouponBottomSheetFragment_GeneratedInjector,
      PhysicalStoreMapWrapperFragment_GeneratedInjector,
      com.cysanex.fid.android.storelocator.ui.fragments.FacilitiesSearchFragmentComponent,
      CouponsBarcodeScannerFragment_GeneratedInjector,
      ScannerFragment_GeneratedInjector,
      ShopperAgentWrapperFragment_GeneratedInjector,
      AppMessageFragment_GeneratedInjector,
      com.cysanex.fid.android.presentation.ui.debug_options.DebugOptionsInjector,
      GeneratedComponent {
    // The builder inherits from FragmentComponentBuilder, which takes the Fragment instance as its
    // seed. FragmentC implements many fragment injector interfaces, plus a few component and
    // injector interfaces from the product, store locator and debug options packages. Each
    // contributes abstract methods that Dagger must satisfy from this component's graph. A
    // fragment's injection methods exist on FragmentC only if its interface appears here.
    // DefaultViewModelFactories.FragmentEntryPoint supplies what Hilt needs for each fragment's
    // default view model factory.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * This aliases FragmentC.Builder to FragmentComponentBuilder. Hilt's FragmentComponentManager
     * asks the host activity's component for that interface, then calls it to build one FragmentC
     * per fragment instance.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          BudgetBoxApiModule.class,
          DallaBexApiModule.class,
          ContextualizationModule.class,
          CoroutinesModule.class,
          HiltWrapper_AccountApiModule.class,
          app.di.factory.AccountApiModule.class,
          HiltWrapper_AccountModule.class,
          HiltWrapper_AirshipModule.class,
          HiltWrapper_AnalyticsModule.class,
          com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics.HiltWrapper_AnalyticsModule.class,
          com.cysanex.fid.android.shared.analytics.di.HiltWrapper_AnalyticsModule.class,
          HiltWrapper_ArsenalGameApiModule.class,
          HiltWrapper_AudienceTrackingModule.class,
          HiltWrapper_AuthModule.class,
          HiltWrapper_BasketModule.class,
          HiltWrapper_BffMidFidApiModule.class,
          HiltWrapper_CatalogsAnalyticsModule.class,
          HiltWrapper_CatalogsModule.class,
          HiltWrapper_CategoriesModule.class,
          HiltWrapper_CheckoutModule.class,
          HiltWrapper_CmsApiModule.class,
          HiltWrapper_CmsModule.class,
          HiltWrapper_ConsentModule.class,
          HiltWrapper_CouponModule.class,
          HiltWrapper_CriteoApiModule.class,
          HiltWrapper_CustomerManagementModule.class,
          HiltWrapper_DataStoreModule.class,
          HiltWrapper_DepartmentsApiModule.class,
          HiltWrapper_DlvApiModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_IamAuthLoyaltyApiModule.class,
          HiltWrapper_IceMobileGameApiModule.class,
          HiltWrapper_LogMModule.class,
          HiltWrapper_LoginApiModule.class,
          HiltWrapper_LoyaltyModule.class,
          app.di.factory.LinkLoyaltyCardModule.class,
          HiltWrapper_LuckyCartApiModule.class,
          HiltWrapper_MemberCardApiModule.class,
          HiltWrapper_MidFidApiModule.class,
          HiltWrapper_NetworkModule.class,
          HiltWrapper_OneAppModule.class,
          HiltWrapper_OrderApiModule.class,
          HiltWrapper_OtpSmsModule.class,
          HiltWrapper_PaymentApiModule.class,
          HiltWrapper_PerformanceModule.class,
          HiltWrapper_PhysicalStoreModule.class,
          com.cysanex.fid.android.shared.feature.physicalstore.di.HiltWrapper_PhysicalStoreModule.class,
          HiltWrapper_PreorderModule.class,
          HiltWrapper_ProductDetailsApiModule.class,
          HiltWrapper_ProductModule.class,
          HiltWrapper_PromotionModule.class,
          HiltWrapper_RepositoriesModule.class,
          HiltWrapper_RoktModule.class,
          HiltWrapper_ScanModule.class,
          HiltWrapper_ServiceModule.class,
          HiltWrapper_ServiceStationApiModule.class,
          HiltWrapper_ShopperAgentModule.class,
          HiltWrapper_ShoppingListApiModule.class,
          HiltWrapper_UseCasesModule.class,
          com.cysanex.fid.android.checkout.di.domain.HiltWrapper_UseCasesModule.class,
          com.cysanex.fid.android.core.di.module.domain.HiltWrapper_UseCasesModule.class,
          HiltWrapper_UtilitiesModule.class,
          HiltWrapper_VariousModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements SingletonComponent,
      OneAppApplication_GeneratedInjector,
      InitializerProvider,
      OneAppFCMServiceProvider,
      com.cysanex.fid.android.services.GeofenceBroadcastReceiver_GeneratedInjector,
      AppLogMAppContext.AppContextEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }
}
