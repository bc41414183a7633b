/*
 * Fills the dependency fields of a SecretCodePresenter under the Dagger MembersInjector contract.
 * Twelve Providers are supplied once, through the constructor or create, and kept for the
 * injector's lifetime. Every injectMembers call draws one value from each Provider and stores it
 * in the presenter. The first ten go through BasePresenter_MembersInjector's static setters and
 * the last two through the setters of this class. The dependency set and order are the same as in
 * the init secret code presenter's injector.
 */
package com.cysanex.fid.android.loyalty.presentation.presenters;

import com.cysanex.fid.android.account.domain.managers.AccountManager;
import com.cysanex.fid.android.app.domain.managers.AppManager;
import com.cysanex.fid.android.app.presenters.BasePresenter_MembersInjector;
import com.cysanex.fid.android.coupons.domain.managers.CouponManager;
import com.cysanex.fid.android.ecommerce.onboarding.domain.contracts.IOnBoardingManager;
import com.cysanex.fid.android.ecommerce.slot.domain.manager.SlotManager;
import com.cysanex.fid.android.login.domain.managers.LoginManager;
import com.cysanex.fid.android.loyalty.domain.managers.IIamAuthentLoyaltyManager;
import com.cysanex.fid.android.loyalty.domain.managers.IIamLoyaltyManager;
import com.cysanex.fid.android.loyalty.domain.managers.ILoyaltyMidFidManager;
import com.cysanex.fid.android.storelocator.domain.managers.StoreFacilityManager;
import com.cysanex.fid.android.utils.tagging.appsflyer.AppsFlyerTrackingManager;
import com.cysanex.fid.android.utils.tagging.IAccengageTrackingManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SecretCodePresenter_MembersInjector implements MembersInjector<SecretCodePresenter> {
  /**
   * Providers rather than resolved objects are kept, so each injection fetches afresh; whether the
   * object is shared across presenters is up to the Provider itself.
   */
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

  private final Provider<IIamLoyaltyManager> iamLoyaltyManagerProvider;

  /**
   * Keeps the spelling iamAuthentyaltyManager that the presenter field and its setter below also
   * use.
   */
  private final Provider<IIamAuthentLoyaltyManager> iamAuthentyaltyManagerProvider;

  /**
   * Each Provider is stored without a null check; passing null only shows up as a
   * NullPointerException during injectMembers.
   */
  public SecretCodePresenter_MembersInjector(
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
      Provider<IIamLoyaltyManager> iamLoyaltyManagerProvider,
      Provider<IIamAuthentLoyaltyManager> iamAuthentyaltyManagerProvider) {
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
    this.iamLoyaltyManagerProvider = iamLoyaltyManagerProvider;
    this.iamAuthentyaltyManagerProvider = iamAuthentyaltyManagerProvider;
  }

  /**
   * Passes all twelve arguments straight to the constructor by position; a new dependency needs a
   * matching parameter here, in the constructor and in this call.
   */
  public static MembersInjector<SecretCodePresenter> create(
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
      Provider<IIamLoyaltyManager> iamLoyaltyManagerProvider,
      Provider<IIamAuthentLoyaltyManager> iamAuthentyaltyManagerProvider) {
    return new SecretCodePresenter_MembersInjector(accengageTrackingManagerProvider, appsFlyerTrackingManagerProvider, storeFacilityManagerProvider, onBoardingManagerProvider, loginManagerProvider, couponManagerProvider, slotManagerProvider, accountManagerProvider, loyaltyManagerProvider, appManagerProvider, iamLoyaltyManagerProvider, iamAuthentyaltyManagerProvider);
  }

  /**
   * Resolves and stores one value per Provider, each get() called once and in the order shown,
   * with no null check on the result. The ten base fields are filled before iamLoyaltyManager and
   * iamAuthentyaltyManager. If a get() throws, the remaining fields are left unset.
   */
  @Override
  public void injectMembers(SecretCodePresenter instance) {
    // Delegates to the base injector's shared static setters, which therefore must accept a
    // SecretCodePresenter.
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
    // The last two fields are written by this class's own setters, as the annotations below name
    // them as fields of SecretCodePresenter.
    injectIamLoyaltyManager(instance, iamLoyaltyManagerProvider.get());
    injectIamAuthentyaltyManager(instance, iamAuthentyaltyManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and reachable from this package; the
   * annotation string names that exact field.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.presentation.presenters.SecretCodePresenter.iamLoyaltyManager")
  public static void injectIamLoyaltyManager(SecretCodePresenter instance,
      IIamLoyaltyManager iamLoyaltyManager) {
    instance.iamLoyaltyManager = iamLoyaltyManager;
  }

  /**
   * The quoted field name is not checked by Java against the real field, so a rename must be
   * copied into this string as well as into the assignment.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.presentation.presenters.SecretCodePresenter.iamAuthentyaltyManager")
  public static void injectIamAuthentyaltyManager(SecretCodePresenter instance,
      IIamAuthentLoyaltyManager iamAuthentyaltyManager) {
    instance.iamAuthentyaltyManager = iamAuthentyaltyManager;
  }
}
