/*
 * Declares the contracts between the loyalty screens and their presenters. Each screen has a View
 * interface, which a presenter calls to update the UI, and an ActionsListener interface, which the
 * presenter implements. Both families extend a shared base. Through it every view can be told of
 * network and service failures, and every presenter can attach to and detach from the event bus.
 * Presenters answer asynchronously: they start a request and then react in bus handlers by calling
 * back into the view. So registerEventBus has to run before a request is issued, and replies are
 * no longer received after unregisterEventBus.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.presenter;

import android.app.Activity;
import android.content.Intent;

import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.mobile.android.fidelity.model.ReleveFideliteLigne;
import com.cysanex.mobile.android.fidelity.model.ValidationMediaType;
import com.cysanex.mobile.myaccount.model.PersonalSpaceUser;

import java.text.SimpleDateFormat;
import java.util.Date;

public interface AllFidContrat {


    /**
     * Error and message callbacks that every view must support; BaseFidPresenter routes bus
     * NetworkOFF and ServiveOFF events to the first two.
     */
    public interface BaseFidView {
        public void onNetworkError();
        public void onServiceError();

        /**
         * notifyError and notifyInfo take integer identifiers rather than message text.
         */
        public void notifyError(int errorID);
        public void notifyInfo(int messageID);
    }


    /**
     * Lifecycle hooks that BaseFidPresenter implements against the default EventBus, so a
     * presenter gets no bus events while unregistered.
     */
    public interface BaseFidActionsListener {
        public void registerEventBus();
        public void unregisterEventBus();
    }









    /**
     * FidAddCardPresenter drives this view: the card field moves through warning, normal, progress
     * and action states while the number is typed and checked, and the code field does the same
     * once the card is known to exist.
     */
    public interface FidAddCardView extends BaseFidView {
        public void notifyBadCode();
        public void notifyAuthSuccess();
        public void notifyCardNotActivated();
        public void notifyCardExists();
        public void notifyCardNotExists();

        /**
         * Reveals the password field; checkBackUpCard and onCardFidExists pass true once a card is
         * found.
         */
        public void showCodeContainer(boolean showCode);
        public void closeKeyBoard();

        public void showNormalApparenceCard();
        public void showWarningApparenceCard();
        public void showProgressBarCard();
        public void showActionButtonCard();

        public void showNormalApparenceCode();
        public void showProgressBarCode();
        public void showActionButtonCode();

        /**
         * Fill the inputs from code: a scanned card sets only the number, a saved card may set
         * both.
         */
        public void setCardNumber(String cardNumber);
        public void setCardCode(String passCode);
    }

    /**
     * updateCardValue and updateCodeValue take the current field text; checkCardNumber asks
     * whether the card exists; checkAccount and checkResumeAccount authenticate card plus code
     * through two different requests.
     */
    public interface FidAddCardActionsListener extends BaseFidActionsListener {
        public void updateCardValue(String cardNumber);
        public void updateCodeValue(String code);

        public void checkCardNumber(String cardNumber);
        public void checkAccount(String cardNumber, String code);
        public void checkBackUpCard();
        public void checkResumeAccount(String cardNumber, String code);
        public void onScanResult(String cardNumber);
    }










    /**
     * FidCagnottePresenter drives this view after login with the balances, the sorted history, the
     * counted coupons and checkout navigation.
     */
    public interface FidCagnotteView  extends BaseFidView {
        public void goBackToHome();
        public void notifyErrorEmptyCard();
        /**
         * These error variants carry back the stored card number or password so the form can be
         * refilled.
         */
        public void notifyErrorEmptyPwd(String cardNumber);
        public void notifyErrorPassword();
        public void notifyErrorBadCardBadPass(String cardNumber, String password);
        public void notifyErrorNoHistoriques();
        public void hideNombreCoupons();
        public void showNombreCoupons(int nombreCoupons);
        public void openCheckout(boolean isAfficheCoupons);
        public void confirmCheckout(int nombreCoupons);
        public void showOnlyCard(String cardNumber);
        public void showSoldeCagnotte(String soldeCagnote, String dateCagnote);
        public void showSoldeCumule(String soldeCumule, String dateCumule);
        public void showSoldeToUse(String soldeToUse, String dateToUse);

        public void showHistoriques(ReleveFideliteLigne[] historiques);

        public boolean isGpsAvailable();
        public boolean isFineLocationIsGranted();

        public void askCustomerConfirmation(String cardNumber);
        public void showConsultBankingOpsLink();
        /**
         * The four flags say what is loading; requestForSoldeAndHistorique passes only the first
         * as true while the account is fetched.
         */
        public void showProgressBar(boolean isLoadElements, boolean isShowHistorique, boolean isShowNombreCoupons, boolean isUsePointMode);
    }

    /**
     * requestForSoldeAndHistorique works from the saved card, while
     * checkAccountForSoldeAndHistorique authenticates the given card and code directly.
     */
    public interface FidCagnotteActionsListener extends BaseFidActionsListener {
        public  void doAfficheCoupons();
        public  void checkAccountForSoldeAndHistorique(String cardNumber, String cardCodePassword);
        public  void requestForSoldeAndHistorique();
        /**
         * false leads to the normal checkout path; true opens checkout with coupons listed.
         */
        public  void receiveCustomerConfirmation(boolean wantToSeeCoupons);
        public  void clearCardNumber();

    }












    /**
     * Create-card form view: it can be prefilled from loyalty data or from a PersonalSpaceUser,
     * and it ends by moving to the success, account, activation or personal code screens.
     */
    public interface FidCreateCardView extends BaseFidView {
        public void resetFormulaire();
        public void loadFormWithFidInfos(String cardNumber, String firstName, String lastName, String phoneNumber, String email);
        public void updateFormWithUserInfo(PersonalSpaceUser personalSpaceUser);

        public void showError(int errorID);
        public void showStringError(String errorMessage);
        public void showNetworkFailedSnack();
        public void showProgressBar();
        public void hideProgressBar();
        public void showAllForm();
        public void authenticate(String cardNumber);
        public void backPressed();


        public void continueForm();

        public void inflateCGUPopup(String content);

        public void goToSuccessActivity();
        public void goToMyAccount();
        public void goToActivateScreen();
        public void goToInitPersonalCodeActivity();
    }

    /**
     * Actions behind the create-card form; both creation methods take the full form contents,
     * including the birthday as a Date.
     */
    public interface FidCreateCardActionsListener extends BaseFidActionsListener {
        /**
         * As an interface field it is implicitly public, static and final; the pattern gives
         * two-digit day, two-digit month and four-digit year in the default locale.
         */
        public final static SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        public void getFidInfos();
        public void getPersonalSpaceInfos();
        public void createFIDCard(String lastName, String firstName, String phoneNumber, String email, String postalCode, Date birthday, String badge, String sex, boolean newsletter);
        public void getUserInfo(String cardNumber);
        public void checkEmailInput(String email);
        public void createFIDCardAndPersonalSpace(String cardNumber, String fid_password, String lastName, String firstName, String phoneNumber, Date birthday, String email, String postalCode, boolean newsletter);
        public void registerPersonalSpace(boolean createFidIsSuccessfull, PersonalSpaceUser myAccount, String fid_badge, boolean isSuccess);
        public void modifyPersonalSpaceInfos(String firstName, String lastName, Date birthDate, String phoneNumber, PersonalSpaceUser.EnumCivility selectedEnumCivility);
    }













    /**
     * Lost-code view: it offers up to two phone numbers and two email addresses as delivery
     * choices, each shown or hidden on its own.
     */
    public interface FidLostCodeView extends BaseFidView {
        public void showOnlyFreeNumber();
        public void callPhoneNumber(String freeNumberPhone);
        public void notifyCardNotSet();
        public void notifySendCodeSuccess(int successMessage);
        /**
         * Receives the channels available for the card as a ValidationMediaType.UserMediaType.
         */
        public void initChannelForLostPassword(ValidationMediaType.UserMediaType userMediaType);

        public void showOrHideSmsLabel(boolean visible);
        public void showOrHideSmsRadioBtnOne(boolean visible, String phoneNumber);
        public void showOrHideSmsRadioBtnTwo(boolean visible, String phoneNumber);

        public void showOrHideMailLabel(boolean visible);
        public void showOrHideMailRadioBtnOne(boolean visible, String email);
        public void showOrHideMailRadioBtnTwo(boolean visible, String email);

        public void showOrHideProgressBar(boolean show, boolean showFeedback);
    }

    /**
     * The setSelectedMediaType methods record the channel the user picked;
     * setSelectedMediaTypeToNull clears the choice.
     */
    public interface FidLostCodeActionsListener extends BaseFidActionsListener {
        public void sendLoyaltyCode();
        public void requestChannelForLostPasswordAndUpdateView(String numContrat);

        public void setSelectedMediaTypeTel();
        public void setSelectedMediaTypeSmsOne();
        public void setSelectedMediaTypeSmsTwo();
        public void setSelectedMediaTypeMailOne();
        public void setSelectedMediaTypeMailTwo();
        public void setSelectedMediaTypeToNull();



    }





    /**
     * getCurrentActivity supplies the context for the destination Intent that
     * FidChangePersonalCodePresenter hands back through goToSuccessActivity.
     */
    public interface FidChangePersonalCodeView extends BaseFidView {
        public Activity getCurrentActivity();
        public void goToSuccessActivity(Intent destient);
        public void showError(int errorID);
        public void showStringError(String errorMessage);

        public void showProgressBar();
        public void hideProgressBar();
    }

    /**
     * initSecretCode takes the number to send the code to, the card badget and the new password.
     */
    public interface FidChangePersonalCodeActionsListener extends BaseFidActionsListener {
        public CouponFidInjection getFidManager();
        public void initSecretCode(String targetNumberToSendCode, String badget, String newPassword);
    }






}
