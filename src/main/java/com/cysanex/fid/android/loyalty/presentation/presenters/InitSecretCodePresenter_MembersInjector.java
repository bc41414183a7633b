/*
 * Fills the dependency fields of an InitSecretCodePresenter under the Dagger MembersInjector
 * contract. The constructor, or the static create factory, stores twelve Providers. Each later
 * call to injectMembers asks every Provider for one value and writes it into the presenter. The
 * first ten values go through the static setters of BasePresenter_MembersInjector and the last two
 * through this class's own setters. Only the stored Providers persist between calls, so one
 * injector can fill any number of presenters.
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

public final class InitSecretCodePresenter_MembersInjector implements MembersInjector<InitSecretCodePresenter> {
  /**
   * Providers are held instead of values, so every injectMembers call fetches again through get();
   * whether that gives a new or a shared object depends on how each Provider was built.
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
   * The odd spelling iamAuthentyaltyManager is used consistently here, in the parameters, and in
   * the presenter field the setter below writes.
   */
  private final Provider<IIamAuthentLoyaltyManager> iamAuthentyaltyManagerProvider;

  /**
   * Arguments are stored as given with no null check, so a null Provider only fails later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public InitSecretCodePresenter_MembersInjector(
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
   * Forwards its twelve arguments positionally to the constructor, so adding or removing a
   * dependency means changing both parameter lists and this call together.
   */
  public static MembersInjector<InitSecretCodePresenter> create(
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
    return new InitSecretCodePresenter_MembersInjector(accengageTrackingManagerProvider, appsFlyerTrackingManagerProvider, storeFacilityManagerProvider, onBoardingManagerProvider, loginManagerProvider, couponManagerProvider, slotManagerProvider, accountManagerProvider, loyaltyManagerProvider, appManagerProvider, iamLoyaltyManagerProvider, iamAuthentyaltyManagerProvider);
  }

  /**
   * Calls get() on each Provider exactly once per invocation, in the fixed order shown: ten
   * base-presenter fields first, then the two fields of InitSecretCodePresenter. If any get()
   * throws, the fields after it stay unset, leaving a partly filled presenter. Values are stored
   * without a null check.
   */
  @Override
  public void injectMembers(InitSecretCodePresenter instance) {
    // The presenter is passed to the base injector's static setters, so it must be accepted as the
    // type they take; the same setters are called by the other injectors in this package.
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
    // These two use this class's own setters, since the annotations below name them as fields of
    // InitSecretCodePresenter.
    injectIamLoyaltyManager(instance, iamLoyaltyManagerProvider.get());
    injectIamAuthentyaltyManager(instance, iamAuthentyaltyManagerProvider.get());
  }

  /**
   * Assigns the field directly, so iamLoyaltyManager must stay visible from this package; making
   * it private breaks this line. The annotation string records the fully qualified field being
   * written.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.presentation.presenters.InitSecretCodePresenter.iamLoyaltyManager")
  public static void injectIamLoyaltyManager(InitSecretCodePresenter instance,
      IIamLoyaltyManager iamLoyaltyManager) {
    instance.iamLoyaltyManager = iamLoyaltyManager;
  }

  /**
   * Renaming the presenter field means editing both this assignment and the name inside the
   * annotation string, because Java does not tie that string to the field.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.loyalty.presentation.presenters.InitSecretCodePresenter.iamAuthentyaltyManager")
  public static void injectIamAuthentyaltyManager(InitSecretCodePresenter instance,
      IIamAuthentLoyaltyManager iamAuthentyaltyManager) {
    instance.iamAuthentyaltyManager = iamAuthentyaltyManager;
  }
}
