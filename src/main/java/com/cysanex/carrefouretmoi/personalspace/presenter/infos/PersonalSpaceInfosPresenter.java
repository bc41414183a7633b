/*
 * Drives the personal-space info screen, which shows the user's profile and loyalty card state.
 * configureDisplay is the entry point. With neither a card nor a session, it sends the user to add
 * a card. With a session, it fetches the profile through loadDetailAccount, which falls back to
 * prefs. With only a card, it looks up the emails linked to that card. The card view is then
 * resolved by loadFidConfiguration. userInformations is shared state: the profile loaders write
 * it, and the card views read it. Card login results arrive through EventBus, so registration must
 * bracket checkLoginFid.
 */
package com.cysanex.carrefouretmoi.personalspace.presenter.infos;

import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.data.event.ErrorEvent;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.personalspace.utils.PersonalSpaceUtils;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.fidelity.model.CompleteFamilyDataInternet;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;
import com.cysanex.mobile.myaccount.model.PersonalSpaceUser;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalSpaceInfosPresenter implements PersonalSpaceInfosContract.Presenter
{
    private static final String TAG = PersonalSpaceInfosPresenter.class.getSimpleName();
    private PersonalSpaceInfosContract.View mView;
    /**
     * Stays null until loadDetailAccount succeeds or loadDetailAccountWithPrefs rebuilds it. While
     * it is null, the card views treat the stored card as unchallenged.
     */
    private PersonalSpaceUser userInformations;
    private PersonalSpaceManager personalSpaceManager;
    private CouponFidInjection mCouponFidInjection;


    public PersonalSpaceInfosPresenter(final PersonalSpaceInfosContract.View view, final CouponFidInjection couponFidInjection, final PersonalSpaceManager personalSpaceManager)
    {
        this.mView = view;
        mCouponFidInjection =couponFidInjection;
        this.personalSpaceManager = personalSpaceManager;
    }

    @Override

    public void configureDisplay()
    {
        boolean isFidConnected = isFidConnected();
        boolean isPersonalSpaceLogged = isPersonalSpaceConnected();

        if (!isFidConnected && !isPersonalSpaceLogged)
        {
            mView.navigateToAddOrCreateFidCardScreen();
        }
        else
        {
            // Example: a session with no card runs loadDetailAccount. A card with no session takes
            // the email-list branch instead.
            if(isPersonalSpaceLogged)
            {
                loadDetailAccount();
            }
            else
            {
                getEmailListForFidCardNumber();
            }
            // This runs right after the profile request is started, using whatever
            // userInformations holds at that moment. loadDetailAccount's success and prefs paths
            // call it again once the user is known.
            loadFidConfiguration();
        }
    }

    /**
     * If the stored card fails isValideAndHasPwd, it is still shown when there is no profile
     * loyalty number to compare against, or when that number matches. Otherwise the profile's
     * number is reported as a conflict. Example: card "A" with profile loyalty "B" leads to
     * displayConflictFidView("B").
     */
    private void loadFidConnectedView()
    {
        AccountCard fidCardNumber = mCouponFidInjection.getBackUpCardNumber();
        if (AccountCard.isValideAndHasPwd(fidCardNumber))
        {
            mView.displayDetailFidView(fidCardNumber);
        }
        else if(null == userInformations || null == userInformations.getLoyaltyNumero() || userInformations.getLoyaltyNumero().equals(fidCardNumber.getCardNumber()))
        {
            mView.displayDetailFidView(fidCardNumber);
        }
        else
        {
            mView.displayConflictFidView(userInformations.getLoyaltyNumero());
        }
    }

    private boolean isPersonalSpaceConnected()
    {

        return PersonalSpaceUtils.isLoggedPersonalSpace();
    }

    /**
     * A pass card counts as connected even when it fails isValideCardNumber.
     */
    private boolean isFidConnected()
    {

        AccountCard accountCard = mCouponFidInjection.getBackUpCardNumber();
        return AccountCard.isValideCardNumber(accountCard) || AccountCard.isPassCardNumber(accountCard);
    }

    /**
     * This uses PersonalSpaceInjection's manager, not the one passed to the constructor.
     */
    @Override

    public void checkEmailInput(final String emailAddress, final boolean isPasswordLoginActive)
    {
        mView.showProgressBar();
        PersonalSpaceInjection.getPersonalSpaceManager().checkAccountEmail(emailAddress, new PersonalSpaceManager.CheckAccountEmailCallback()
        {

            @Override

            public void onCheckAccountSuccessEmailExist(final String uid)
            {
                mView.hideProgressBar();

               if(isPasswordLoginActive)
               {
                   mView.enablePasswordLogin();
               }
               else
               {
                   mView.navigateToPersonalSpaceLoginScreen(emailAddress);
               }
            }

            @Override
            public void onCheckAccountSuccessEmailNotExist()
            {
                // An unknown email shows an error and then still opens account creation for that
                // address.
                mView.hideProgressBar();
                mView.showError();
                mView.navigateToPersonalSpaceCreateScreen(emailAddress);
            }

            @Override
            public void onFailed(final C4Exception exception)
            {
                mView.hideProgressBar();
                PLog.e(TAG, "Error checking email input", exception);
                mView.showError();
            }
        });
    }

    /**
     * Clears the stored card before navigating home, so the next configureDisplay no longer sees a
     * card from this source.
     */
    @Override
    public void proceedChangeFidCard()
    {
        mCouponFidInjection.clearCardNumber();
        mView.navigateToHomeScreenFromMaCarte();
    }


    /**
     * On success, only the progress bar is cleared here. The profile is then loaded from prefs by
     * loadDetailAccount, so it relies on the login having stored the session data.
     */
    @Override
    public void authenticateUser(String emailAddress, String password)
    {
        mView.showProgressBar();
        PersonalSpaceInjection.getPersonalSpaceManager().login(emailAddress, password, new PersonalSpaceManager.LoginCallback()
        {
            @Override
            public void onLoginSuccess(String uid, String token)
            {
                mView.hideProgressBar();
                loadDetailAccount();
            }

            @Override
            public void onLoginError(PersonalSpaceManager.LoginErrorType errorType)
            {
                mView.hideProgressBar();
                mView.showAuthenticationError();
            }

            @Override
            public void onFailed(final C4Exception exception)
            {
                mView.hideProgressBar();
                mView.showError();
            }
        });

    }

    /**
     * Any exception while erasing prefs leaves the user on this screen with an error and skips the
     * navigation home. This is also the path taken when loadDetailAccount reports an invalid
     * token.
     */
    @Override
    public void proceedDisconnectPersonalSpace()
    {
        try
        {
            personalSpaceManager.erasePersonalSpaceDataPrefs();
            mView.navigateToHomeScreenFromMonProfil();

        }
        catch (Exception e)
        {
            mView.showError();
        }
    }

    /**
     * Has no callback. Its outcome reaches this presenter only through onSuccessAccount or
     * onBadCardOrPassword, and only while it is registered on EventBus.
     */
    @Override

    public void checkLoginFid(String email, String passWord)
    {
        mCouponFidInjection.getAccountPME(email,passWord);
    }

    @Override
    public void chooseCardApplication()
    {
        AccountCard  backUpCardNumber = mCouponFidInjection.getBackUpCardNumber();
        mView.displayDetailFidView(backUpCardNumber);
    }

    @Override

    public void doNavigateToCreateFidCardScreen()
    {
        boolean isPersonalSpaceLogged = isPersonalSpaceConnected();
        if (isPersonalSpaceConnected())
        {
            try
            {
                PersonalSpaceData userData = personalSpaceManager.getPersonalSpaceDataFromPrefs();
                mView.navigateToCreateFidCardScreen(isPersonalSpaceLogged, userData.getUid(), userData.getEmail());
            }
            catch (Exception e)
            {
                PLog.e(TAG, e.getMessage(), e);
                mView.navigateToCreateFidCardScreen(false, null, null);
            }
        }
        else
        {
            mView.navigateToCreateFidCardScreen(isPersonalSpaceLogged, null, null);
        }
    }

    @Override
    public void unregisterEventBus()
    {
        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot EventBus rejects registering the same subscriber twice, so each call must be
     * paired with unregisterEventBus.
     */
    @Override
    public void registerEventBus()
    {
        EventBus.getDefault().register(this);
    }

    /**
     * The event payload is ignored. The card is re-read from CouponFidInjection and shown.
     */
    @Subscribe
    public void onSuccessAccount(CompleteFamilyDataInternet completeFamilyDataInternet)
    {
        mView.notifySuccessLoginFid();
        AccountCard accountCard = mCouponFidInjection.getBackUpCardNumber();
        mView.displayDetailFidView(accountCard);
    }

    @Subscribe
    public void onBadCardOrPassword(ErrorEvent.AccessDenied accessDenied)
    {
        AccountCard accountCard = mCouponFidInjection.getBackUpCardNumber();
        mView.notifyErrorPassword(accountCard.getCardNumber(), accountCard.getPasswd());
    }

    /**
     * Reads uid and token from prefs, fetches the fresh profile, and writes the identity fields
     * back to prefs. A save failure is only logged, and the fresh profile is shown anyway. An
     * invalid token logs the user out. A failed request, or a failure to read prefs, falls back to
     * the cached profile.
     */
    private void loadDetailAccount()
    {
        mView.showProgressBar();

        try
        {
            PersonalSpaceData userData = personalSpaceManager.getPersonalSpaceDataFromPrefs();
            personalSpaceManager.getUserInfo(userData.getUid(), userData.getToken(), new PersonalSpaceManager.GetUserInfoCallback()
            {
                @Override
                public void onGetUserInfoSuccess(PersonalSpaceUser personalSpaceUser)
                {
                    userInformations = personalSpaceUser;

                    // getUid and getToken are called on userData before the request is made, so a
                    // null record throws earlier and is handled by the outer catch.
                    if (null != userData)
                    {
                        userData.setUid(personalSpaceUser.getUid());
                        userData.setCivility(personalSpaceUser.getCivility());
                        userData.setDateOfBith(personalSpaceUser.getDateOfBirth());
                        userData.setFirstName(personalSpaceUser.getFirstName());
                        userData.setLastName(personalSpaceUser.getLastName());
                        userData.setLoyaltyCard(personalSpaceUser.getLoyaltyNumero());

                        try
                        {
                            personalSpaceManager.savePersonalSpaceDataToPrefs(userData);
                        }
                        catch (Exception e)
                        {
                            PLog.e(TAG, e.getMessage(), e);
                        }
                    }

                    mView.hideProgressBar();
                    mView.displayDetailProfilView(personalSpaceUser);
                    // Runs again now that userInformations is set, so the loyalty number can link
                    // or conflict with the stored card.
                    loadFidConfiguration();
                }

                @Override
                public void onGetUserInfoInvalidToken()
                {
                    mView.hideProgressBar();
                    proceedDisconnectPersonalSpace();
                }

                @Override
                public void onFailed(final C4Exception exception)
                {
                    mView.hideProgressBar();
                    PLog.e(TAG, exception.getMessage(), exception);
                    loadDetailAccountWithPrefs();
                }
            });
        }
        catch (Exception e)
        {
            mView.hideProgressBar();
            PLog.e(TAG, e.getMessage(), e);
            loadDetailAccountWithPrefs();
        }
    }

    /**
     * Shows a profile only if prefs hold both a first and a last name. Otherwise the error view is
     * shown. Unlike the fields saved by loadDetailAccount, the loyalty number is not copied into
     * the rebuilt user.
     */
    private void loadDetailAccountWithPrefs()
    {
        PersonalSpaceData personalSpaceData = null;
        try
        {
            personalSpaceData = personalSpaceManager.getPersonalSpaceDataFromPrefs();
        }
        catch (Exception e)
        {
            PLog.e(TAG, e.getMessage(), e);
        }
        if (null != personalSpaceData && null != personalSpaceData.getFirstName() && null != personalSpaceData.getLastName())
        {
            PersonalSpaceUser user = new PersonalSpaceUser();
            user.setDateOfBirth(personalSpaceData.getDateOfBith());
            user.setFirstName(personalSpaceData.getFirstName());
            user.setLastName(personalSpaceData.getLastName());
            user.setEmail(personalSpaceData.getEmail());
            user.setUid(personalSpaceData.getUid());
            user.setCivility(personalSpaceData.getCivility());
            userInformations = user;
            mView.displayDetailProfilView(userInformations);
            loadFidConfiguration();
        }
        else
        {
            mView.displayPersonalSpaceErrorView();
        }
    }

    private void loadFidConfiguration()
    {
        if (isFidConnected())
        {
            loadFidConnectedView();
        }
        else
        {
            loadFidNotConnectedView();
        }
    }

    /**
     * Example: there is no stored card, but the profile has loyalty number "X". "X" is saved as
     * the app's card with a null token, read back, and displayed. Without a profile number, the
     * no-card view is shown.
     */
    private void loadFidNotConnectedView()
    {
        if (null != userInformations && null != userInformations.getLoyaltyNumero())
        {
            attachFidEPToApp(userInformations.getLoyaltyNumero(), null);
            AccountCard accountCard = mCouponFidInjection.getBackUpCardNumber();
            mView.displayDetailFidView(accountCard);
        }
        else
        {
            mView.displayNoFidView();
        }
    }


    /**
     * A null card shows the no-email view. A pass card takes neither branch, so this method makes
     * no view call for it. Other cards are looked up with their number and password.
     */
    private void getEmailListForFidCardNumber()
        {
            AccountCard accountCard = mCouponFidInjection.getBackUpCardNumber();

            if (null == accountCard)
            {
                mView.displayNoEmailView(null);
            }
            else if (!AccountCard.isPassCardNumber(accountCard))
            {
                mView.showProgressBar();

                 personalSpaceManager.getEmailListForFidCardNumber(accountCard.getCardNumber(), accountCard.getPasswd(), new PersonalSpaceManager.EmailListForFidCardNumberCallback()
                 {
                        @Override
                        public void onEmailListForFidCardNumberSuccess(List<String> emailList)
                        {
                            mView.hideProgressBar();

                            // A success result with any size other than one, including zero, goes
                            // to the list view. An empty result normally arrives through the
                            // separate callback below.
                            if (emailList.size() == 1)
                            {
                                mView.displayAccountFoundView(emailList.get(0));
                            }
                            else
                            {
                                mView.displayListEmailsView(emailList);
                            }

                        }

                        @Override
                        public void onEmailListEmptyForFidCardNumber()
                        {
                            mView.hideProgressBar();
                            // Falls back to the personal email from the stored family data, if
                            // any, as the suggested address.
                            CompleteFamilyDataInternet completeFamilyDataInternet = mCouponFidInjection.getBackUpCompleteFamilyData();
                            if (null != completeFamilyDataInternet)
                            {
                                mView.displayNoEmailView(completeFamilyDataInternet.getEmailPerso());
                            }
                            else
                            {
                                mView.displayNoEmailView(null);
                            }
                        }

                        @Override
                        public void onFailed(C4Exception exeption)
                        {
                            mView.hideProgressBar();

                            PLog.e(TAG, "Error getting email list for fid card number", exeption);

                            // Unlike the other no-email paths, this one passes an empty string
                            // rather than null or a stored address.
                            mView.displayNoEmailView("");
                        }
                    });
            }
        }

        /**
         * Stores the number as the app's current card through CouponFidInjection.
         * loadFidNotConnectedView passes a null token.
         */
        private void attachFidEPToApp(String fidCardNumber, String token)
        {
            mCouponFidInjection.saveCardNumber(fidCardNumber,token);
        }


    }
