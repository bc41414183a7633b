/*
 * Declares the personal space account operations: login, registration, password recovery, profile
 * and password changes, loyalty card lookups, newsletter opt-in, and local storage of the user's
 * data. Each remote operation returns nothing and reports its result through the callback object
 * passed with it. The callback's own methods carry the expected outcomes, and its inherited
 * onFailed carries a C4Exception. Login and register hand back a token and a uid, the same kinds
 * of values that getUserInfo and the token-taking methods receive. The four preference methods
 * return directly and declare Exception, so every caller must catch or rethrow it.
 */
package com.cysanex.mobile.myaccount.manager;

import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;
import com.cysanex.mobile.myaccount.model.PersonalSpaceUser;
import com.cysanex.mobile.myaccount.model.ws.optin.NewsLetterRecord;

import java.util.List;
import java.util.Map;

public interface PersonalSpaceManager {

    /**
     * Error kinds given to LoginCallback.onLoginError, separate from onFailed, which receives an
     * exception instead of a kind.
     */
    enum LoginErrorType {
        WRONG_ID_OR_PASSWORD,
        UNKNOWN_ERROR
    }

    enum RetreivePasswordErrorType {
        WRONG_EMAIL,
        UNKNOWN_ERROR
    }

    enum RegisterErrorType {
        EMAIL_ALREADY_EXIST,
        UNKNOWN_ERROR
    }

    /**
     * Error kinds shared by the three newsletter callbacks through
     * NewsLetterOptinBaseCallback.onNewsLetterError.
     */
    enum NewsletterOptinErrorType {
        CONTACT_NOT_FOUND_FOR_EMAIL,
        EMAIL_NOT_VALID,
        OTHER_ERROR,
        INVALID_MISSING_TOKEN,
        PARAMETER_BAD_FORMAT,
        CONTACT_ALREADY_EXIST
    }


    /**
     * Root of every callback here, so each implementation must handle onFailed as well as its own
     * success and error methods.
     */
    interface BaseCallback {
        void onFailed(C4Exception exception);
    }

    interface LoginCallback extends BaseCallback {
        void onLoginSuccess(String token, String uid);
        void onLoginError(LoginErrorType type);
    }


    interface SendActivationEmailCallback extends BaseCallback {
         void onSendEmailSuceed();
         void onSendEmailFailed();
    }

    /**
     * Two non-error outcomes: the email is free, or it is taken and a token comes with it.
     */
    interface CheckAccountEmailCallback extends BaseCallback {
        void onCheckAccountSuccessEmailNotExist();
        void onCheckAccountSuccessEmailExist(String token);
    }


    interface RegisterCallback extends BaseCallback {
        void onRegisterSuccess(String token,String uid);
        void onRegisterFailed(RegisterErrorType errorType);
    }

    interface RetreivePasswordCallback extends BaseCallback {
        void onRetreivePassordSuccess();
        void onRetreivePasswordError(RetreivePasswordErrorType errorType);
    }

    interface FidNumberForEmailCallback extends BaseCallback {
        void onFidNumberForEmailSuccess(String fidNumber);
    }

    interface EmailListForFidCardNumberCallback extends BaseCallback {
        void onEmailListForFidCardNumberSuccess(List<String> emails);
        void onEmailListEmptyForFidCardNumber();
    }

    interface GetUserInfoCallback extends BaseCallback {
        void onGetUserInfoSuccess(PersonalSpaceUser user);
        void onGetUserInfoInvalidToken();
    }


    interface ModifyCallback extends BaseCallback {
        void onModifySuccess();
    }


    interface ModifyPasswordCallback extends BaseCallback {
        void onModifyPasswordSuccess(String token);
        void onBadPasswordError();
    }






    /**
     * Gives every newsletter callback a typed error path next to the exception path inherited from
     * BaseCallback.
     */
    interface NewsLetterOptinBaseCallback extends BaseCallback {
        void onNewsLetterError(NewsletterOptinErrorType type);
    }

    interface NewsLetterOptinIfExistCallback extends NewsLetterOptinBaseCallback {
        void onEmailExistForSite();
        void onEmailNotExistForSite();
    }

    /**
     * Declares the same onNewsLetterSuccess signature as NewsLetterOptinReadCallback. The separate
     * types let readNewsletterOptin accept only a read handler, while the create, update and
     * optinProcess calls accept this one.
     */
    interface NewsLetterOptinOperationCallback extends NewsLetterOptinBaseCallback {
        void onNewsLetterSuccess(NewsLetterRecord record);
    }


    interface NewsLetterOptinReadCallback extends NewsLetterOptinBaseCallback {
        void onNewsLetterSuccess(NewsLetterRecord record);
    }






    void login( String email, String password, LoginCallback callback);

    void sendEmailActivation(String email, SendActivationEmailCallback callback);

    void checkAccountEmail(String email,CheckAccountEmailCallback callback );

    void register( PersonalSpaceUser user, RegisterCallback callback);

    void retreivePassword( String email, RetreivePasswordCallback callback);
 
    void getUserInfo( String token, String uid, GetUserInfoCallback callback);



    void optinProcess(String token, Map<String,Object> fields, NewsLetterOptinOperationCallback callback);

    void readNewsletterOptin(String token, NewsLetterOptinReadCallback callback);

    void checkNewsletterOptin(String email, NewsLetterOptinIfExistCallback callback);

    void createOptinForNewsletter(Map<String, Object> map, NewsLetterOptinOperationCallback callback);

    void updateOptinForNewsletter(String fullEmail, Map<String,Object> fields, NewsLetterOptinOperationCallback callback);



    void modifyAccount(PersonalSpaceUser user, ModifyCallback callback);


    /**
     * Takes the current password, the new one and its confirmation. A rejected password arrives
     * through onBadPasswordError, and success arrives with a token.
     */
    void modifyAccountPassword(String uid, String password, String passNew,String confirmPassword, ModifyPasswordCallback callback);




     void getEmailListForFidCardNumber(String fidCardNumber, String token, EmailListForFidCardNumberCallback callback);

     void modifyFidCardNumberForAccount(String token, String fidNumber,  ModifyCallback callback);

    PersonalSpaceData getPersonalSpaceDataFromPrefs() throws Exception;

    void erasePersonalSpaceDataPrefs() throws Exception;

    boolean isPersonalSpaceDataExistInPrefs() throws Exception;


    void savePersonalSpaceDataToPrefs(PersonalSpaceData user) throws Exception;


}
