/*
 * Fills the dependency fields of a LoyaltyDetailViewPresenter under the Dagger MembersInjector
 * contract. Eleven Providers are stored once, through the constructor or create. On each
 * injectMembers call every Provider is asked for one value, which is written into the given
 * presenter. Ten values go through the static setters of BasePresenter_MembersInjector and the
 * eleventh, the service stations manager, through this class's own setter.
 */
package com.cysanex.fid.android.loyalty.presentation.presenters;

import com.cysanex.fid.android.account.domain.managers.AccountManager;
import com.cysanex.fid.android.app.domain.managers.AppManager;
import com.cysanex.fid.android.app.presenters.BasePresenter_MembersInjector;
import com.cysanex.fid.android.coupons.domain.managers.CouponManager;
import com.cysanex.fid.android.ecommerce.onboarding.domain.contracts.IOnBoardingManager;
import com.cysanex.fid.android.ecommerce.slot.domain.manager.SlotManager;
import com.cysanex.fid.android.login.domain.managers.LoginManager;
import com.cysanex.fid.android.loyalty.domain.managers.ILoyaltyMidFidManager;
import com.cysanex.fid.android.servicestations.domain.managers.IServiceStationsManager;
import com.cysanex.fid.android.storelocator.domain.managers.StoreFacilityManager;
import com.cysanex.fid.android.utils.tagging.appsflyer.AppsFlyerTrackingManager;
import com.cysanex.fid.android.utils.tagging.IAccengageTrackingManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoyaltyDetailViewPresenter_MembersInjector implements MembersInjector<LoyaltyDetailViewPresenter> {
  private final Provider<IAccengageTrackingManager> accengageTrackingManagerProvider;

  private final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

  private final Provider<StoreFacilityManager> storeFacilityManagerProvider;

  private final Provider<IOnBoardingManager> onBoardingManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<CouponManager> couponManagerProvider;

  private final Provider<SlotManager> slotManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ILoyaltyMidFidManager> loyaltyManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The one dependency beyond the base-presenter set; it is the only Provider whose value is
   * written by a setter in this class.
   */
  private final Provider<IServiceStationsManager> serviceStationsManagerProvider;

  /**
   * Stores the eleven Providers in the order received, without checking any for null; a null
   * Provider surfaces only when injectMembers calls get() on it.
   */
  public LoyaltyDetailViewPresenter_MembersInjector(
      Provider<IAccengageTrackingManager> accengageTrackingManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider,
      Provider<StoreFacilityManager> storeFacilityManagerProvider,
      Provider<IOnBoardingManager> onBoardingManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CouponManager> couponManagerProvider,
      Provider<SlotManager> slotManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ILoyaltyMidFidManager> loyaltyManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<IServiceStationsManager> serviceStationsManagerProvider) {
    this.accengageTrackingManagerProvider = accengageTrackingManagerProvider;
    this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
    this.storeFacilityManagerProvider = storeFacilityManagerProvider;
    this.onBoardingManagerProvider = onBoardingManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.couponManagerProvider = couponManagerProvider;
    this.slotManagerProvider = slotManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.serviceStationsManagerProvider = serviceStationsManagerProvider;
  }

  /**
   * Static factory that hands its arguments to the constructor in the same positional order, so
   * both parameter lists must change together.
   */
  public static MembersInjector<LoyaltyDetailViewPresenter> create(
      Provider<IAccengageTrackingManager> accengageTrackingManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider,
      Provider<StoreFacilityManager> storeFacilityManagerProvider,
      Provider<IOnBoardingManager> onBoardingManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<CouponManager> couponManagerProvider,
      Provider<SlotManager> slotManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ILoyaltyMidFidManager> loyaltyManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<IServiceStationsManager> serviceStationsManagerProvider) {
    return new LoyaltyDetailViewPresenter_MembersInjector(accengageTrackingManagerProvider, appsFlyerTrackingManagerProvider, storeFacilityManagerProvider, onBoardingManagerProvider, loginManagerProvider, couponManagerProvider, slotManagerProvider, accountManagerProvider, loyaltyManagerProvider, appManagerProvider, serviceStationsManagerProvider);
  }

  /**
   * Each Provider's get() runs once per call, and its result is stored before the next get(); the
   * base fields are filled first and serviceStationsManager last. An exception from any get()
   * stops the sequence and leaves the later fields as they were.
   */
  @Override
  public void injectMembers(LoyaltyDetailViewPresenter instance) {
    // The base injector's setters receive this presenter directly, so it must be assignable to the
    // type those setters declare.
    BasePresenter_MembersInjector.injectAccengageTrackingManager(instance, accengageTrackingManagerProvider.get());
    BasePresenter_MembersInjector.injectAppsFlyerTrackingManager(instance, appsFlyerTrackingManagerProvider.get());
    BasePresenter_MembersInjector.injectStoreFacilityManager(instance, storeFacilityManagerProvider.get());
    BasePresenter_MembersInjector.injectOnBoardingManager(instance, onBoardingManagerProvider.get());
    BasePresenter_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    BasePresenter_MembersInjector.injectCouponManager(instance, couponManagerProvider.get());
    BasePresenter_MembersInjector.injectSlotManager(instance, slotManagerProvider.get());
    BasePresenter_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    BasePresenter_MembersInjector.injectLoyaltyManager(instance, loyaltyManagerProvider.get());
    BasePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Uses the local setter, since the annotation below names the field as a member of
    // LoyaltyDetailViewPresenter.
    injectServiceStationsManager(instance, serviceStationsManagerProvider.get());
  }

  /**
   * The field is assigned directly, so it must not be private; the annotation string must be
   * updated by hand if the field is renamed. Being public and static, the setter can be called
   * without an injector instance.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.presentation.presenters.LoyaltyDetailViewPresenter.serviceStationsManager")
  public static void injectServiceStationsManager(LoyaltyDetailViewPresenter instance,
      IServiceStationsManager serviceStationsManager) {
    instance.serviceStationsManager = serviceStationsManager;
  }
}
