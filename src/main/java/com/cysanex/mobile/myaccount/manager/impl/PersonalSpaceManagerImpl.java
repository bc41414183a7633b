/*
 * Connects the personal space account flows to the network and cache layers. For each
 * personal-space web-service call it encrypts the inputs with the cipher key from the
 * configuration, hands them to the personal-space network DAO, and maps the response code to a
 * specific method on the caller's callback. Results go through that callback rather than being
 * returned, and an exception thrown while a request is being prepared is also reported there
 * through onFailed. When register, login, modifyAccount or modifyAccountPassword succeed, they
 * write a PersonalSpaceData to the cache DAO, which the prefs methods read and overwrite directly.
 * Newsletter optin calls go straight to the newsletter DAO, and optinProcess chains a check with
 * either a create or an update.
 */
package com.cysanex.mobile.myaccount.manager.impl;

import android.annotation.SuppressLint;
import android.util.Log;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.myaccount.configuration.PersonalSpaceConfiguration;
import com.cysanex.mobile.myaccount.dao.NewsletterNetworkDAO;
import com.cysanex.mobile.myaccount.dao.PersonalSpaceCacheDAO;
import com.cysanex.mobile.myaccount.dao.PersonalSpaceNetworkDAO;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;
import com.cysanex.mobile.myaccount.model.PersonalSpaceUser;
import com.cysanex.mobile.myaccount.model.ws.CheckAccountEmailResp;
import com.cysanex.mobile.myaccount.model.ws.EmailListFidCardResp;
import com.cysanex.mobile.myaccount.model.ws.GetUserInfoResp;
import com.cysanex.mobile.myaccount.model.ws.LoginResp;
import com.cysanex.mobile.myaccount.model.ws.ModifyResp;
import com.cysanex.mobile.myaccount.model.ws.RegisterResp;
import com.cysanex.mobile.myaccount.model.ws.RetreivePasswordResp;
import com.cysanex.mobile.myaccount.model.ws.SendActivationEmailResp;
import com.cysanex.mobile.myaccount.model.ws.optin.NewsLetterRecord;
import com.cysanex.mobile.myaccount.utils.PersonalSpaceCipherHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The PersonalSpaceManagerImpl class makes call to several DAO in order to retreive datas from the
 * network or from the cache.
 */
public class PersonalSpaceManagerImpl implements PersonalSpaceManager
{
    /**
     * Log tag made from the fully qualified class name; sendEmailActivation logs with it.
     */
    private static final String TAG = PersonalSpaceManagerImpl.class.getName();

    /** The value corresponding to success of network operation in WS call */
    private static final int RETURN_CODE_OK = 0;
    /** The value corresponding to the error code in case of register operation when email already exists */
    private static final int RETURN_CODE_EMAIL_ALREADY_EXIST_REGISTER = 1002;
    /** The value corresponding to the error code in case of retreive password operation when email is wrong */
    private static final int RETURN_CODE_WRONG_EMAIL_RETREIVE_PASSWORD = 1008;
    /** The value corresponding to the error code in case of login operation when credentials are wrong */
    private static final int RETURN_CODE_WRONG_CREDENTIALS_LOGIN = 1010;
    /** The value corresponding to the error code in case of modify operation when password is wrong */
    private static final int RETURN_CODE_MODIFY_BAD_PASSWORD = 1007;
    /** The value corresponding to the error code in case of check account operation when email is not linked to any account*/
    private static final int RETURN_CODE_NOT_EXIST_ACCOUNT_EMAIL = 1008;
    /** The value corresponding to the error code in case of email fid check operation when fid number has no email */
    private static final int RETURN_CODE_NO_EMAIL_WITH_FID = 1009;
    /** The value corresponding to the error code in case of get user info operation when the token is invalid */
    private static final int RETURN_CODE_TOKEN_INVALID = 1014;
    /** The date format used in WS SEOIC call */
    private static final String WS_SEOIC_DATE_FORMAT = "ddMMyyyy";
    /** The PersonalSpaceManagerImpl PersonalSpaceNetworkDAO member */
    private PersonalSpaceNetworkDAO personalSpaceNetworkDAO;
    /** The NewsletterNetworkDAO member */
    private NewsletterNetworkDAO newsletterNetworkDAO;
    /** The PersonalSpaceManagerImpl PersonalSpaceConfiguration member */
    private PersonalSpaceConfiguration configuration;
    /** The PersonalSpaceManagerImpl PersonalSpaceCacheDAO member */
    private PersonalSpaceCacheDAO cacheDAO;

    /**
     * Fixed anabel code sent as the anabelCode argument by register, retreivePassword,
     * modifyAccount and modifyAccountPassword; each of them encrypts it before sending, and it
     * never comes from the user or the configuration.
     */
    private static final String DEFAULT_VALUE_ANABEL_CODE = "17";

    /**
     * Fixed site identifier; every personal-space network call encrypts it with the configured key
     * and sends it as the first argument, while the newsletter calls do not use it at all.
     */
    private static final String DEFAULT_VALUE_SITE_ID = "1";

    /** Newsletter checkOptin success code */
    public static final String OPTIN_SUCCESS = "0";

    /** Newsletter checkOptin error : Contact not found */
    public static final String OPTIN_CHECK_CONTACT_NOT_FOUND_FOR_EMAIL = "1";

    /** Newsletter checkOptin error : Email invalid */
    public static final String OPTIN_CHECK_EMAIL_NOT_VALID = "2";

    /** Newsletter optin error : Other errors */
    public static final String OPTIN_OTHER_ERRORS = "3";

    /** Newsletter create optin error : Contact already exists */
    public static final String OPTIN_CREATE_CONTACT_ALREADY_EXIST = "5";

    /** Newsletter optin error : Invalid or missing token */
    public static final String OPTIN_INVALID_MISSING_TOKEN = "4";

    /**
     * Has the same value "2" as OPTIN_CHECK_EMAIL_NOT_VALID, so code that maps a raw code to one
     * of these constants must know whether the code came from a check or an update.
     */
    public static final String OPTIN_UPDATE_PARAMETER_BAD_FORMAT = "2";

    /** Constructor Method */
    public PersonalSpaceManagerImpl(PersonalSpaceNetworkDAO personalSpaceNetworkDAO, NewsletterNetworkDAO newsletterNetworkDAO, PersonalSpaceConfiguration configuration,
            PersonalSpaceCacheDAO cacheDAO)
    {
        // The four collaborators are stored as given with no null check; a null DAO or
        // configuration only shows up later as an exception inside a call, and the calls wrapped
        // in try blocks report it through onFailed.
        this.personalSpaceNetworkDAO = personalSpaceNetworkDAO;
        this.newsletterNetworkDAO = newsletterNetworkDAO;
        this.configuration = configuration;
        this.cacheDAO = cacheDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getEmailListForFidCardNumber(String fidCardNumber, String fidCardCode, final EmailListForFidCardNumberCallback callback)
    {
        // All three values are encrypted with the same key before the DAO call; if any encryption
        // or the start of the DAO call throws, control goes to the outer catch and no response
        // handler runs for this request.
        try
        {
            // Encrypt all the parameters
            String siteID = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), DEFAULT_VALUE_SITE_ID);
            String fidCardNumberEncrypted = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), fidCardNumber);
            // The card code is encrypted like the card number, and only the encrypted strings
            // reach the DAO.
            String fidCardCodeEncrypted = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), fidCardCode);

            // The handler maps the response: code 0 with a non-empty address list gives the
            // success callback, code RETURN_CODE_NO_EMAIL_WITH_FID or a null mail field gives the
            // empty-list callback, and any other code gives onFailed.
            personalSpaceNetworkDAO.getEmailsForFidCardNumber(siteID, fidCardNumberEncrypted, fidCardCodeEncrypted,
                    new C4NetworkManager.Callback<EmailListFidCardResp>()
                    {
                        @Override
                        public void onResponse(EmailListFidCardResp emailListResp)
                        {
                            // The try covers the whole mapping, so an exception thrown here,
                            // including one thrown by the caller's own callback methods, is also
                            // reported as onFailed.
                            try
                            {
                                if (emailListResp == null)
                                {
                                    callback.onFailed(new C4Exception("Response data is null"));
                                }
                                else
                                {
                                    int codeError = emailListResp.getCode();
                                    if (codeError == RETURN_CODE_OK)
                                    {
                                        // A successful code with no mail field is treated as "no
                                        // email for this card", not as an error.
                                        String emailsString = emailListResp.getMail();
                                        if (emailsString == null)
                                        {
                                            callback.onEmailListEmptyForFidCardNumber();
                                        }
                                        else
                                        {
                                            // Addresses are separated by ';'
                                            String[] emailArray = emailsString.split(";");
                                            if (emailArray == null || emailArray.length == 0)
                                            {
                                                callback.onEmailListEmptyForFidCardNumber();
                                            }
                                            else
                                            {
                                                // Arrays.asList returns a fixed-size list backed by
                                                // the array, so whoever receives it cannot add or
                                                // remove addresses.
                                                List<String> emailList = Arrays.asList(emailArray);
                                                callback.onEmailListForFidCardNumberSuccess(emailList);
                                            }
                                        }
                                    }
                                    else if (codeError == RETURN_CODE_NO_EMAIL_WITH_FID)
                                    {
                                        // Code 1009 means the card has no email, and it is
                                        // reported the same way as an empty mail field, not as a
                                        // failure.
                                        callback.onEmailListEmptyForFidCardNumber();
                                    }
                                    else
                                    {
                                        // every other code is error without specific case
                                        callback.onFailed(new C4Exception("Error during call"));
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                // Any runtime failure while reading the response joins the same
                                // onFailed path as network errors.
                                callback.onFailed(new C4Exception(e));
                            }
                        }

                        @Override
                        public void onException(C4Exception c4e)
                        {
                            // Network-level failures are passed on unchanged.
                            callback.onFailed(c4e);
                        }
                    });
        }
        catch (Exception e)
        {
            // Reached when encryption or starting the DAO call throws, before any response
            // arrives.
            callback.onFailed(new C4Exception(e));
        }
    }

    @Override
    public void checkAccountEmail(String email, final CheckAccountEmailCallback callback)
    {
        // Encrypts the site ID and the email, then reports whether an account exists for that
        // email; when one does, the uid from the response is passed on.
        try
        {
            // Encrypt all the parameters
            String siteID = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), DEFAULT_VALUE_SITE_ID);
            String emailEncrypted = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), email);

            personalSpaceNetworkDAO.checkAccountEmail(siteID, emailEncrypted, new C4NetworkManager.Callback<CheckAccountEmailResp>()
            {
                @Override
                public void onResponse(CheckAccountEmailResp checkResp)
                {
                    if (checkResp == null)
                    {
                        callback.onFailed(new C4Exception("Response data is null"));
                    }
                    else
                    {
                        int codeError = checkResp.getCode();
                        if (codeError == RETURN_CODE_OK)
                        {
                            // The uid is passed exactly as it came in the response; unlike
                            // register and login, this method does not decrypt it.
                            callback.onCheckAccountSuccessEmailExist(checkResp.getUid());
                        }
                        else if (codeError == RETURN_CODE_NOT_EXIST_ACCOUNT_EMAIL)
                        {
                            // The "no account" code has the value 1008, the same as
                            // RETURN_CODE_WRONG_EMAIL_RETREIVE_PASSWORD; each constant is only
                            // compared in its own method, so they never meet.
                            callback.onCheckAccountSuccessEmailNotExist();
                        }
                        else
                        {
                            // every other code is error without specific case
                            callback.onFailed(new C4Exception(checkResp.getMessage()));
                        }
                    }
                }

                @Override
                public void onException(C4Exception c4e)
                {
                    callback.onFailed(c4e);
                }
            });
        }
        catch (Exception e)
        {
            callback.onFailed(new C4Exception(e));
        }
    }

    /**
     * Asks the server to send an activation email. Success needs a non-null response with code 0;
     * a response of any other kind and any network exception go to onSendEmailFailed, and only an
     * exception during encryption or request setup goes to onFailed.
     */
    @Override
    public void sendEmailActivation(String email, final SendActivationEmailCallback callback) {
        Log.d(TAG, "register called in PersonalSpaceManagerImpl");
        try
        {
            // Encrypt all the parameters
            String siteID = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), DEFAULT_VALUE_SITE_ID);
            String emailEncrypted = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), email);

            personalSpaceNetworkDAO.sendActivationEmail(siteID, emailEncrypted, new C4NetworkManager.Callback<SendActivationEmailResp>()
            {
                @Override
                public void onResponse(SendActivationEmailResp sendActivationEmailResp) {
                    if (sendActivationEmailResp != null && sendActivationEmailResp.getCode() == RETURN_CODE_OK) {
                        // The code logged here is always 0, because this branch only runs on
                        // success.
                        Log.d("SendActivationEmail", "Is email sent? " + sendActivationEmailResp.getCode());
                        callback.onSendEmailSuceed();
                    } else {
                        // A null response and a nonzero code are reported the same way, without
                        // detail.
                        callback.onSendEmailFailed();
                    }

                }

                @Override
                public void onException(C4Exception c4e) {
                    // A network exception becomes a plain send failure; the exception itself is
                    // not passed to the callback.
                    callback.onSendEmailFailed();
                }
            });
        }
        catch (Exception e)
        {
            callback.onFailed(new C4Exception(e));
        }

    }

    /**
     * The lint suppression covers the literal log tag below. The method encrypts every field of
     * the new user and calls the register service; on code 0 it caches a PersonalSpaceData built
     * from the user, the decrypted uid and the returned token, and then calls onRegisterSuccess.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void register(final PersonalSpaceUser user, final RegisterCallback callback)
    {
        Log.d("PeresonalSpaceManagerIm", "register called in PeresonalSpaceManagerImpl");
        try
        {
            // Encrypt all the parameters

            String siteID = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), DEFAULT_VALUE_SITE_ID);
            String email = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), user.getEmail());
            String password = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), user.getPassword());
            // Civility is first mapped to its web-service string (CIVILITY_M becomes "3") and then
            // encrypted; a null civility gives a null plaintext.
            String civility = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), getCivilityWSFromEnum(user.getCivility()));
            String firstName = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), user.getFirstName());
            String lastName = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), user.getLastName());

            // The birth date is formatted as ddMMyyyy before encryption, so 5 March 1990 is sent
            // as the encryption of "05031990"; a null date gives a null plaintext.
            String birthdate = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), getFormattedStringFromDate(user.getDateOfBirth()));
            String anabelCode = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), DEFAULT_VALUE_ANABEL_CODE);
            // The loyalty number is sent as the fidCardNumber argument.
            String fidCardNumber = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), user.getLoyaltyNumero());


            
            // user is final because the response handler below reads it to fill the cache.
            personalSpaceNetworkDAO.register(siteID, email, password, civility, firstName, lastName, birthdate, anabelCode, fidCardNumber, new C4NetworkManager.Callback<RegisterResp>()
            {
                @Override
                public void onResponse(RegisterResp registerResp)
                {
                    try
                    {
                        if (registerResp == null)
                        {
                            callback.onFailed(new C4Exception("Response data is null"));
                        }
                        else
                        {
                            int codeError = registerResp.getCode();
                            if (codeError == RETURN_CODE_OK)
                            {
                                // Decrypt parameters needed for store in cache
                                String uid = PersonalSpaceCipherHelper.decrypt(configuration.getPersonalSpaceCipherKey(), registerResp.getUid());
                                // The token is used as received, whereas the uid above arrives
                                // encrypted and has to be decrypted with the same key.
                                String token = registerResp.getToken();
                                // A fresh cache entry is built here, so no previously cached
                                // fields carry over; the loyalty number is not stored in it.
                                PersonalSpaceData personalSpaceData = new PersonalSpaceData();
                                personalSpaceData.setEmail(user.getEmail());
                                personalSpaceData.setUid(uid);
                                personalSpaceData.setFirstName(user.getFirstName());
                                personalSpaceData.setCivility(user.getCivility());
                                personalSpaceData.setLastName(user.getLastName());
                                // The cache holds the plain password the user typed, not its
                                // encrypted form.
                                personalSpaceData.setPassword(user.getPassword());
                                personalSpaceData.setDateOfBith(user.getDateOfBirth());
                                personalSpaceData.setToken(registerResp.getToken());
                                // The cache is written before onRegisterSuccess, so the callback
                                // can already read the new data through
                                // getPersonalSpaceDataFromPrefs.
                                cacheDAO.setPersonalSpaceDataToCache(personalSpaceData);
                                callback.onRegisterSuccess(uid, token);
                            }
                            else if (codeError == RETURN_CODE_EMAIL_ALREADY_EXIST_REGISTER)
                            {
                                // A duplicate email (code 1002) is the only register error with
                                // its own type; other nonzero codes give UNKNOWN_ERROR.
                                callback.onRegisterFailed(RegisterErrorType.EMAIL_ALREADY_EXIST);
                            }
                            else
                            {
                                // every other code is error without specific case
                                callback.onRegisterFailed(RegisterErrorType.UNKNOWN_ERROR);
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // A failure to decrypt the uid or to write the cache ends here, and
                        // onRegisterSuccess is then not called.
                        callback.onFailed(new C4Exception(e));
                    }
                }

                @Override
                public void onException(C4Exception c4e)
                {
                    callback.onFailed(c4e);
                }
            });
        }
        catch (Exception e)
        {
            callback.onFailed(new C4Exception(e));
        }
    }

    /**
     * Encrypts the email and password. On code 0 it decrypts the uid, merges the uid, email,
     * password and new token into the cached data, and reports success with the decrypted uid and
     * the token.
     */
    @Override
    public void login(String email, final String password, final LoginCallback callback)
    {
        try
        {
            // Encrypt all the parameters

            String siteID = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), DEFAULT_VALUE_SITE_ID);
            String emailEncrypted = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), email);
            String passwordEncrypted = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), password);

            personalSpaceNetworkDAO.login(siteID, emailEncrypted, passwordEncrypted, new C4NetworkManager.Callback<LoginResp>()
            {
                @Override
                public void onResponse(LoginResp loginResp)
                {
                    try
                    {
                        if (loginResp == null)
                        {
                            callback.onFailed(new C4Exception("Response data is null"));
                        }
                        else
                        {
                            int codeError = loginResp.getCode();
                            if (codeError == RETURN_CODE_OK)
                            {
                                // Decrypt parameters needed for store in cache
                                String uid = PersonalSpaceCipherHelper.decrypt(configuration.getPersonalSpaceCipherKey(), loginResp.getUid());
                                // The existing cache entry is read first, so fields such as names
                                // or civility that were cached by an earlier register survive a
                                // login.
                                PersonalSpaceData personalSpaceData = cacheDAO.getPersonalSpaceDataFromCache();

                                // Create the PersonalSpaceData when nothing is cached yet, else update the cached one
                                if (personalSpaceData == null)
                                {
                                    // The plain email and password given to login are stored, not
                                    // their encrypted forms.
                                    personalSpaceData = new PersonalSpaceData(uid, email, password);
                                }
                                else
                                {
                                    personalSpaceData.setUid(uid);
                                    personalSpaceData.setEmail(email);
                                    personalSpaceData.setPassword(password);
                                }
                                // The token is set on both the new entry and the updated entry,
                                // replacing any earlier token.
                                personalSpaceData.setToken(loginResp.getToken());
                                cacheDAO.setPersonalSpaceDataToCache(personalSpaceData);

                                // The callback gets the same decrypted uid and token that were
                                // just cached.
                                callback.onLoginSuccess(uid, loginResp.getToken());
                            }
                            else if (codeError == RETURN_CODE_WRONG_CREDENTIALS_LOGIN)
                            {
                                // Code 1010 maps to wrong credentials; every other nonzero code
                                // gives UNKNOWN_ERROR through onLoginError, not onFailed.
                                callback.onLoginError(LoginErrorType.WRONG_ID_OR_PASSWORD);
                            }
                            else
                            {
                                // every other code is error without specific case
                                callback.onLoginError(LoginErrorType.UNKNOWN_ERROR);
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // Uid decryption failures and cache read or write failures are reported as
                        // onFailed, and no login callback is sent.
                        callback.onFailed(new C4Exception(e));
                    }
                }

                @Override
                public void onException(C4Exception c4e)
                {
                    callback.onFailed(c4e);
                }
            });
        }
        catch (Exception e)
        {
            callback.onFailed(new C4Exception(e));
        }
    }

    /**
     * Fetches the profile for a uid. Each text field of the response is decrypted with the
     * configured key and placed on a new PersonalSpaceUser, which is handed to
     * onGetUserInfoSuccess.
     */
    @Override
    public void getUserInfo(String uid, String token, final GetUserInfoCallback callback)
    {
        try
        {
            // Encrypt all the parameters
            String siteID = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), DEFAULT_VALUE_SITE_ID);
            // The uid is encrypted, but the token is handed to the DAO unchanged.
            String uidEncrypted = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), uid);


            personalSpaceNetworkDAO.getUserInfo(siteID, uidEncrypted, token, new C4NetworkManager.Callback<GetUserInfoResp>()
            {
                @Override
                public void onResponse(GetUserInfoResp userInfoResp)
                {
                    try
                    {
                        if (userInfoResp == null)
                        {
                            callback.onFailed(new C4Exception("Response data is null"));
                        }
                        else
                        {
                            int codeError = userInfoResp.getCode();
                            if (codeError == RETURN_CODE_OK)
                            {
                                PersonalSpaceUser user = new PersonalSpaceUser();

                                // If any decryption step fails, the rest are skipped and control
                                // reaches the catch below, so no partly filled user is delivered.
                                user.setFirstName(PersonalSpaceCipherHelper.decrypt(configuration.getPersonalSpaceCipherKey(), userInfoResp.getFirstName()));
                                user.setLastName(PersonalSpaceCipherHelper.decrypt(configuration.getPersonalSpaceCipherKey(), userInfoResp.getLastName()));
                                user.setLoyaltyNumero(PersonalSpaceCipherHelper.decrypt(configuration.getPersonalSpaceCipherKey(), userInfoResp.getLoyaltyNumero()));
                                user.setUid(PersonalSpaceCipherHelper.decrypt(configuration.getPersonalSpaceCipherKey(), userInfoResp.getUid()));
                                // The birth date is decrypted and parsed by getDateFromString,
                                // which returns null instead of throwing when the value is missing
                                // or cannot be read.
                                user.setDateOfBirth(getDateFromString(userInfoResp.getDateOfBirth()));
                                // "1" becomes CIVILITY_MME, "3" becomes CIVILITY_M, any other
                                // non-null string becomes CIVILITY_UNKNOWN, and null stays null.
                                user.setCivility(getCivilityFromWS(userInfoResp.getCivility()));
                                // Only the exact string "1" marks the account as activated; if the
                                // indicator is null, equals throws here and the catch reports it
                                // through onFailed.
                                user.setIndicAccountActivated(userInfoResp.getIndicActivated().equals("1"));

                                callback.onGetUserInfoSuccess(user);
                            }
                            else if (codeError == RETURN_CODE_TOKEN_INVALID)
                            {
                                // An invalid token (code 1014) has its own callback, separate from
                                // onFailed.
                                callback.onGetUserInfoInvalidToken();
                            }
                            else
                            {
                                // every other code is error without specific case
                                callback.onFailed(new C4Exception("Error during call"));
                            }

                        }
                    }
                    catch (Exception e)
                    {
                        callback.onFailed(new C4Exception(e));
                    }
                }

                @Override
                public void onException(C4Exception c4e)
                {
                    callback.onFailed(c4e);
                }
            });
        }
        catch (Exception e)
        {
            callback.onFailed(new C4Exception(e));
        }
    }

    /**
     * Requests a password reset for the email, sending the encrypted site ID, the email and the
     * fixed anabel code; the cache is not read or written.
     */
    @Override
    public void retreivePassword(String email, final RetreivePasswordCallback callback)
    {
        try
        {
            // Encrypt all the parameters

            String siteID = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), DEFAULT_VALUE_SITE_ID);
            String emailEncrypted = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), email);
            // The fixed anabel code is encrypted and sent with the reset request.
            String anabelCode = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), DEFAULT_VALUE_ANABEL_CODE);

            personalSpaceNetworkDAO.retreivePassword(siteID, emailEncrypted, anabelCode, new C4NetworkManager.Callback<RetreivePasswordResp>()
            {
                @Override
                public void onResponse(RetreivePasswordResp retreiveResp)
                {
                    try
                    {
                        if (retreiveResp == null)
                        {
                            callback.onFailed(new C4Exception("Response data is null"));
                        }
                        else
                        {
                            int codeError = retreiveResp.getCode();
                            // Success carries no data, so the callback takes no arguments.
                            if (codeError == RETURN_CODE_OK)
                            {
                                callback.onRetreivePassordSuccess();
                            }
                            else if (codeError == RETURN_CODE_WRONG_EMAIL_RETREIVE_PASSWORD)
                            {
                                // Only code 1008 maps to WRONG_EMAIL; every other nonzero code
                                // gives UNKNOWN_ERROR through the same error method.
                                callback.onRetreivePasswordError(RetreivePasswordErrorType.WRONG_EMAIL);
                            }
                            else
                            {
                                // every other code is error without specific case
                                callback.onRetreivePasswordError(RetreivePasswordErrorType.UNKNOWN_ERROR);
                            }

                        }
                    }
                    catch (Exception e)
                    {
                        callback.onFailed(new C4Exception(e));
                    }
                }

                @Override
                public void onException(C4Exception c4e)
                {
                    callback.onFailed(c4e);
                }
            });
        }
        catch (Exception e)
        {
            callback.onFailed(new C4Exception(e));
        }
    }

    /**
     * Sends the user's profile fields encrypted, together with its plain token and its loyalty
     * flag. On code 0 it copies the non-null fields onto the cached data, if an entry exists, and
     * then reports success.
     */
    @Override
    public void modifyAccount(PersonalSpaceUser personalSpaceUserToModify, final ModifyCallback callback)
    {
        try
        {
            // Encrypt all the parameters
            String siteID = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), DEFAULT_VALUE_SITE_ID);
            String uid = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), personalSpaceUserToModify.getUid());
            String civility = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), getCivilityWSFromEnum(personalSpaceUserToModify.getCivility()));
            String firstName = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), personalSpaceUserToModify.getFirstName());
            String lastName = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), personalSpaceUserToModify.getLastName());
            String dateOfBirth = PersonalSpaceCipherHelper.encrypt(configuration.getPersonalSpaceCipherKey(),
                    getFormattedStringFromDate(personalSpaceUserToModify.getDateOfBirth()));
            String anabelCode = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), DEFAULT_VALUE_ANABEL_CODE);
            String fidCardNumber = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), personalSpaceUserToModify.getLoyaltyNumero());
                    // The token is sent unencrypted, as in getUserInfo.
                    String token = personalSpaceUserToModify.getToken();

            // personalSpaceUserToModify is read inside the handler, so it must stay effectively
            // final in this method.
            personalSpaceNetworkDAO.modifyAccount(siteID, uid, civility, firstName, lastName, dateOfBirth, anabelCode, personalSpaceUserToModify.isIndicLoyaltyEnabled(), fidCardNumber, token,
                    new C4NetworkManager.Callback<ModifyResp>()
                    {
                        @Override
                        public void onResponse(ModifyResp modifyResp)
                        {
                            try
                            {
                                if (modifyResp == null)
                                {
                                    callback.onFailed(new C4Exception("Response data is null"));
                                }
                                else
                                {
                                    int codeError = modifyResp.getCode();
                                    if (codeError == RETURN_CODE_OK)
                                    {
                                        // Save data in cache to have updated data
                                        PersonalSpaceData personalSpaceDataFromCache = cacheDAO.getPersonalSpaceDataFromCache();

                                        // If nothing is cached, the server update still counts as
                                        // a success and the cache stays empty.
                                        if (personalSpaceDataFromCache != null)
                                        {
                                            // Only non-null fields overwrite the cache, so a
                                            // partial user leaves the other cached fields
                                            // untouched; the uid and the loyalty number are never
                                            // copied.
                                            if (personalSpaceUserToModify.getCivility() != null)
                                            {
                                                personalSpaceDataFromCache.setCivility(personalSpaceUserToModify.getCivility());
                                            }
                                            if (personalSpaceUserToModify.getEmail() != null)
                                            {
                                                personalSpaceDataFromCache.setEmail(personalSpaceUserToModify.getEmail());
                                            }
                                            if (personalSpaceUserToModify.getLastName() != null)
                                            {
                                                personalSpaceDataFromCache.setLastName(personalSpaceUserToModify.getLastName());
                                            }
                                            if (personalSpaceUserToModify.getDateOfBirth() != null)
                                            {
                                                personalSpaceDataFromCache.setDateOfBith(personalSpaceUserToModify.getDateOfBirth());
                                            }
                                            if (personalSpaceUserToModify.getFirstName() != null)
                                            {
                                                personalSpaceDataFromCache.setFirstName(personalSpaceUserToModify.getFirstName());
                                            }
                                            // The token copied here is the one sent in the
                                            // request; the response token is not read.
                                            if (personalSpaceUserToModify.getToken() != null)
                                            {
                                                personalSpaceDataFromCache.setToken(personalSpaceUserToModify.getToken());
                                            }

                                            // The whole entry is written back, even when no field
                                            // changed.
                                            cacheDAO.setPersonalSpaceDataToCache(personalSpaceDataFromCache);
                                        }

                                        // Only code 0 is told apart; every other code goes to
                                        // onFailed with the generic message below.
                                        callback.onModifySuccess();
                                    }
                                    else
                                    {
                                        // every other code is error without specific case
                                        callback.onFailed(new C4Exception("Error during call"));
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                callback.onFailed(new C4Exception(e));
                            }
                        }

                        @Override
                        public void onException(C4Exception c4e)
                        {
                            callback.onFailed(c4e);
                        }
                    });
        }
        catch (Exception e)
        {
            callback.onFailed(new C4Exception(e));
        }
    }

    /**
     * Builds a user that holds only the uid, the loyalty flag set to true and the new card number,
     * and sends it through modifyAccount. The other fields stay null, so civility and birth date
     * reach encryption as null plaintexts and the token is null; on success none of the cached
     * fields change, because every field the handler copies is null.
     */
    @Override
    public void modifyFidCardNumberForAccount(String personalSpaceUserUid, String fidCardNumber, final ModifyCallback callback)
    {
        PersonalSpaceUser user = new PersonalSpaceUser();
        user.setUid(personalSpaceUserUid);
        user.setIndicLoyaltyEnabled(true);
        user.setLoyaltyNumero(fidCardNumber);

        modifyAccount(user, callback);
    }

    /**
     * Changes the password. The uid and both passwords are encrypted, while the auth token is sent
     * as given; on success any new token from the response replaces the cached token and is passed
     * to onModifyPasswordSuccess.
     */
    @Override
    public void modifyAccountPassword(String uid, String oldPassword, String newPassword, String authToken,
            final ModifyPasswordCallback callback)
    {
        try {
            // Encrypt all the parameters
            String siteID = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), DEFAULT_VALUE_SITE_ID);
            String uidEncrypted = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), uid);
            String oldPwdEncrypted = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), oldPassword);
            String newPwdEncrypted = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), newPassword);
            String anabelCode = PersonalSpaceCipherHelper.encrypt(
                    configuration.getPersonalSpaceCipherKey(), DEFAULT_VALUE_ANABEL_CODE);

            // In this DAO call the auth token comes second, before the encrypted uid, unlike the
            // order used in getUserInfo and modifyAccount.
            personalSpaceNetworkDAO.modifyAccountPassword(siteID, authToken, uidEncrypted, oldPwdEncrypted,
                    newPwdEncrypted, anabelCode, new C4NetworkManager.Callback<ModifyResp>()
                    {
                        @Override
                        public void onResponse(ModifyResp modifyPasswordResponseWS)
                        {
                            try
                            {
                                if (modifyPasswordResponseWS == null)
                                {
                                    callback.onFailed(new C4Exception("Response data is null"));
                                }
                                else
                                {
                                    int codeError = modifyPasswordResponseWS.getCode();
                                    if (codeError == RETURN_CODE_OK)
                                    {
                                        // Save data in cache to have updated data
                                        PersonalSpaceData personalSpaceDataFromCache = cacheDAO.getPersonalSpaceDataFromCache();

                                        // Only the token is updated in the cache; the cached
                                        // password field is left as it was.
                                        if (personalSpaceDataFromCache != null)
                                        {
                                            if (modifyPasswordResponseWS.getToken() != null)
                                            {
                                                personalSpaceDataFromCache.setToken(modifyPasswordResponseWS.getToken());
                                            }

                                            cacheDAO.setPersonalSpaceDataToCache(personalSpaceDataFromCache);
                                        }

                                        // The response token is passed on even when it is null, in
                                        // which case the cached token keeps its earlier value.
                                        callback.onModifyPasswordSuccess(modifyPasswordResponseWS.getToken());
                                    }
                                    else if (codeError == RETURN_CODE_MODIFY_BAD_PASSWORD)
                                    {
                                        // Code 1007 means the old password was rejected.
                                        callback.onBadPasswordError();
                                    }
                                    else
                                    {
                                        // every other code is error without specific case
                                        callback.onFailed(new C4Exception("Error during call"));
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                callback.onFailed(new C4Exception(e));
                            }
                        }

                        @Override
                        public void onException(C4Exception c4e)
                        {
                            callback.onFailed(c4e);
                        }
                    });
        }
        catch (Exception e)
        {
            callback.onFailed(new C4Exception(e));
        }
    }

    /**
     * Forwards to the newsletter DAO with the raw email; no site ID or encryption is used for the
     * newsletter calls.
     */
    @Override
    public void checkNewsletterOptin(String email, NewsLetterOptinIfExistCallback newsLetterOptinIfExistCallback)
    {
        newsletterNetworkDAO.checkNewsletterOptin(email, newsLetterOptinIfExistCallback);
    }

    @Override
    public void readNewsletterOptin(String email, NewsLetterOptinReadCallback newsLetterOptinReadCallback)
    {
        newsletterNetworkDAO.readNewsletterOptin(email, newsLetterOptinReadCallback);
    }

    /**
     * The record map goes to the DAO as it is; optinProcess passes the caller's complete map here.
     */
    @Override
    public void createOptinForNewsletter(Map<String, Object> newsLetterRecordLines, NewsLetterOptinOperationCallback newsLetterOptinOperationCallback)
    {
        newsletterNetworkDAO.createNewsletterOptin(newsLetterRecordLines, newsLetterOptinOperationCallback);
    }

    /**
     * optinProcess calls this after filterPropertiesForUpdate has removed the identity fields from
     * the map.
     */
    @Override
    public void updateOptinForNewsletter(String email, Map<String, Object> newsLetterRecordLines, NewsLetterOptinOperationCallback newsLetterOptinOperationCallback)
    {
        newsletterNetworkDAO.updateNewsletterOptin(email, newsLetterRecordLines, newsLetterOptinOperationCallback);
    }

    /**
     * Upserts a newsletter subscription: it checks whether the email is known, then creates the
     * optin with the full map or updates it with a reduced one. Errors and failures from the check
     * and from the follow-up call are forwarded unchanged to the caller's callback.
     */
    @Override
    public void optinProcess(final String email, final Map<String, Object> newsLetterRecordLines, final NewsLetterOptinOperationCallback newsLetterOptinOperationCallback)
    {
        checkNewsletterOptin(email, new NewsLetterOptinIfExistCallback()
        {
            @Override
            public void onNewsLetterError(NewsletterOptinErrorType newsletterOptinErrorType)
            {
                // When the check reports an error, neither the create nor the update is attempted.
                newsLetterOptinOperationCallback.onNewsLetterError(newsletterOptinErrorType);
            }

            @Override
            public void onFailed(C4Exception exception)
            {
                newsLetterOptinOperationCallback.onFailed(exception);
            }

            @Override
            public void onEmailNotExistForSite()
            {
                // When no optin exists for the email, the full record map, identity fields
                // included, is sent.
                createOptinForNewsletter(newsLetterRecordLines, new NewsLetterOptinOperationCallback()
                {
                    @Override
                    public void onNewsLetterSuccess(NewsLetterRecord newsletterRecord)
                    {
                        newsLetterOptinOperationCallback.onNewsLetterSuccess(newsletterRecord);
                    }

                    @Override
                    public void onNewsLetterError(NewsletterOptinErrorType newsletterOptinErrorType)
                    {
                        newsLetterOptinOperationCallback.onNewsLetterError(newsletterOptinErrorType);
                    }

                    @Override
                    public void onFailed(C4Exception exception)
                    {
                        newsLetterOptinOperationCallback.onFailed(exception);
                    }
                });
            }

            @Override
            public void onEmailExistForSite()
            {
                // Drop the fields that are not sent on update, then update the existing optin
                filterPropertiesForUpdate(newsLetterRecordLines);

                // The map was changed in place just above, so after this path the caller's own map
                // no longer holds the removed keys; it must be a mutable map, or remove may throw
                // UnsupportedOperationException.
                updateOptinForNewsletter(email, newsLetterRecordLines, new NewsLetterOptinOperationCallback()
                {
                    @Override
                    public void onNewsLetterSuccess(NewsLetterRecord newsletterRecord)
                    {
                        newsLetterOptinOperationCallback.onNewsLetterSuccess(newsletterRecord);
                    }

                    @Override
                    public void onNewsLetterError(NewsletterOptinErrorType newsletterOptinErrorType)
                    {
                        newsLetterOptinOperationCallback.onNewsLetterError(newsletterOptinErrorType);
                    }

                    @Override
                    public void onFailed(C4Exception exception)
                    {
                        newsLetterOptinOperationCallback.onFailed(exception);
                    }
                });
            }
        });

    }

    /** Remove the fields that are not sent with an optin update from the record lines */
    private void filterPropertiesForUpdate(Map<String, Object> newsLetterRecordLines)
    {
        // Removes seven keys; on a standard mutable map, removing a missing key does nothing, so a
        // map that lacks some of them is fine.
        newsLetterRecordLines.remove("civility");
        newsLetterRecordLines.remove("lastname");
        newsLetterRecordLines.remove("firstname");
        newsLetterRecordLines.remove("email");
        newsLetterRecordLines.remove("birthday");
        newsLetterRecordLines.remove("num_carrefour");
        newsLetterRecordLines.remove("postcode");
    }

    /**
     * Reads straight from the cache DAO, the same store that register, login and the modify calls
     * write to.
     */
    @Override
    public PersonalSpaceData getPersonalSpaceDataFromPrefs() throws Exception
    {
        return cacheDAO.getPersonalSpaceDataFromCache();
    }

    @Override
    public void savePersonalSpaceDataToPrefs(PersonalSpaceData personalSpaceData) throws Exception
    {
        cacheDAO.setPersonalSpaceDataToCache(personalSpaceData);
    }

    @Override
    public void erasePersonalSpaceDataPrefs() throws Exception
    {
        // The data is erased by storing null, and isPersonalSpaceDataExistInPrefs treats a null
        // read as "no data".
        cacheDAO.setPersonalSpaceDataToCache(null);
    }

    @Override
    public boolean isPersonalSpaceDataExistInPrefs() throws Exception
    {
        // Each call reads the cache again; nothing is kept in this class between calls.
        return cacheDAO.getPersonalSpaceDataFromCache() != null;
    }

    /** Decrypt a string of format "ddMMyyyy" and convert it to a date */
    private Date getDateFromString(String dateOfBirth) throws ParseException
    {
        // Returns null for a null input, and also when decryption or parsing fails, so callers
        // never see the declared ParseException from here.
        Date date = null;

        if (dateOfBirth != null)
        {
            // A new SimpleDateFormat is made on each call because that class is not thread-safe,
            // and this helper runs inside network response handlers.
            SimpleDateFormat dateFormat = new SimpleDateFormat(WS_SEOIC_DATE_FORMAT);
            try
            {
                String dateOfBirthDecrypted = PersonalSpaceCipherHelper.decrypt(configuration.getPersonalSpaceCipherKey(), dateOfBirth);
                // The decrypted text must be in ddMMyyyy form: "05031990" gives 5 March 1990 at
                // local midnight, and because SimpleDateFormat is lenient by default, "32011990"
                // rolls over to 1 February 1990 instead of failing.
                date = dateFormat.parse(dateOfBirthDecrypted);
            }
            catch (Exception e)
            {
                // The failure is only printed; the method then returns null.
                e.printStackTrace();
            }
        }

        return date;
    }

    /** Convert a date to a string of format "ddMMyyyy" */
    private String getFormattedStringFromDate(Date date) throws ParseException
    {
        // Formats with ddMMyyyy, so 5 March 1990 becomes "05031990"; a null date stays null, and
        // nothing here throws the declared ParseException.
        String dateOfBirth = null;

        if (date == null)
        {
            dateOfBirth = null;
        }
        else
        {
            SimpleDateFormat dateFormat = new SimpleDateFormat(WS_SEOIC_DATE_FORMAT);
            dateOfBirth = dateFormat.format(date);
        }

        return dateOfBirth;
    }

    /** Convert a civility coming from WS to our enum */
    private PersonalSpaceUser.EnumCivility getCivilityFromWS(String civilityFromWS)
    {
        // Null stays null, "1" and "3" map to the two known values, and any other string,
        // including the single space that getCivilityWSFromEnum writes for CIVILITY_UNKNOWN,
        // becomes CIVILITY_UNKNOWN, so all three enum values survive a round trip.
        PersonalSpaceUser.EnumCivility civility = null;

        if (civilityFromWS == null)
        {
            civility = null;
        }
        else if ("1".equals(civilityFromWS))
        {
            civility = PersonalSpaceUser.EnumCivility.CIVILITY_MME;
        }
        else if ("3".equals(civilityFromWS))
        {
            civility = PersonalSpaceUser.EnumCivility.CIVILITY_M;
        }
        else
        {
            civility = PersonalSpaceUser.EnumCivility.CIVILITY_UNKNOWN;
        }

        return civility;
    }

    /** Convert a our enum civility to a civility usable by the WS */
    private String getCivilityWSFromEnum(PersonalSpaceUser.EnumCivility civilityFromEnum)
    {
        // Null maps to null; the switch sets "1", "3" or a single space, and the empty string set
        // before it remains only for an enum constant the switch does not list.
        String civilityForWS = null;

        if (civilityFromEnum == null)
        {
            civilityForWS = null;
        }
        else
        {
            civilityForWS = "";
            switch (civilityFromEnum)
            {
                case CIVILITY_MME:
                    civilityForWS = "1";
                    break;
                case CIVILITY_M:
                    civilityForWS = "3";
                    break;
                case CIVILITY_UNKNOWN:
                    // CIVILITY_UNKNOWN is sent as one space, which getCivilityFromWS reads back as
                    // CIVILITY_UNKNOWN.
                    civilityForWS = " ";
                    break;
            }
        }

        return civilityForWS;
    }
}
