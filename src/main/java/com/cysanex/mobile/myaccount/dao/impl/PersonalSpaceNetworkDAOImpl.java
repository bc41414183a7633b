/*
 * Sends each account service request through two private helpers. Each public method builds its
 * form with form, naming every field and letting null values drop out, then calls post with a
 * path, the form, the expected answer type and the caller's callback. post joins the configured
 * base URL and the path, adds the configured authorization key as the Authorization header, and
 * hands all of it to the network manager's getObject, which delivers the mapped answer to the
 * callback. The configuration is read again on every request, so a changed key or base URL applies
 * from the next call.
 */
package com.cysanex.mobile.myaccount.dao.impl;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.myaccount.configuration.PersonalSpaceConfiguration;
import com.cysanex.mobile.myaccount.dao.PersonalSpaceNetworkDAO;
import com.cysanex.mobile.myaccount.model.ws.CheckAccountEmailResp;
import com.cysanex.mobile.myaccount.model.ws.EmailListFidCardResp;
import com.cysanex.mobile.myaccount.model.ws.GetUserInfoResp;
import com.cysanex.mobile.myaccount.model.ws.LoginResp;
import com.cysanex.mobile.myaccount.model.ws.ModifyResp;
import com.cysanex.mobile.myaccount.model.ws.RegisterResp;
import com.cysanex.mobile.myaccount.model.ws.RetreivePasswordResp;
import com.cysanex.mobile.myaccount.model.ws.SendActivationEmailResp;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * The account service's calls: each a form posted under the service's address, with the
 * authorization key as header, its JSON answer mapped to the answer's type.
 */
public class PersonalSpaceNetworkDAOImpl implements PersonalSpaceNetworkDAO {

    private final PersonalSpaceConfiguration configuration;
    private final C4NetworkManager networkManager;

    public PersonalSpaceNetworkDAOImpl(PersonalSpaceConfiguration configuration, C4NetworkManager networkManager) {
        this.configuration = configuration;
        this.networkManager = networkManager;
    }

    /**
     * The path is appended to the base URL with no separator in between, e.g. a base ending in "/"
     * plus "login" gives ".../login", so the base URL has to end where a path may start.
     */
    private <T> void post(String path, Map<String, String> form, Type type, C4NetworkManager.Callback<T> callback) {
        Map<String, String> headers = new HashMap<>();
        // A new header map is built for each request, so no header carries over from one call to
        // another.
        headers.put("Authorization", configuration.getPersonalSpaceAuthorizationKey());
        networkManager.getObject(configuration.getPersonalSpaceBaseUrl() + path, form, headers, type, callback);
    }

    /**
     * Pairs its arguments as key, value, key, value. For example, form("site", "12", "email",
     * null) gives {site=12}. A trailing key with no value is ignored, a null value leaves its key
     * out, and a repeated key keeps its last non-null value.
     */
    private static Map<String, String> form(String... keysAndValues) {
        Map<String, String> form = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                form.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return form;
    }

    @Override
    public void getEmailsForFidCardNumber(String siteId, String fidCardNumber, String fidCardCode,
                                          C4NetworkManager.Callback<EmailListFidCardResp> callback) {
        // Each method passes a TypeToken subclass, so the answer type reaches the network manager
        // as a full Type.
        post("emails", form("site", siteId, "card", fidCardNumber, "code", fidCardCode),
                new TypeToken<EmailListFidCardResp>() { }.getType(), callback);
    }

    @Override
    public void checkAccountEmail(String siteId, String email, C4NetworkManager.Callback<CheckAccountEmailResp> callback) {
        post("check", form("site", siteId, "email", email), new TypeToken<CheckAccountEmailResp>() { }.getType(), callback);
    }

    @Override
    public void getUserInfo(String siteId, String uid, String token, C4NetworkManager.Callback<GetUserInfoResp> callback) {
        post("user", form("site", siteId, "uid", uid, "token", token), new TypeToken<GetUserInfoResp>() { }.getType(), callback);
    }

    @Override
    public void modifyAccount(String siteId, String uid, String civility, String firstName, String lastName,
                              String dateOfBirth, String anabelCode, boolean optin, String fidCardNumber,
                              String token, C4NetworkManager.Callback<ModifyResp> callback) {
        // optin is a boolean, so it is always sent, as "true" or "false"; every other field is
        // left out when null.
        post("modify", form("site", siteId, "uid", uid, "civility", civility, "firstName", firstName,
                "lastName", lastName, "birthdate", dateOfBirth, "store", anabelCode, "optin", String.valueOf(optin),
                "card", fidCardNumber, "token", token), new TypeToken<ModifyResp>() { }.getType(), callback);
    }

    @Override
    public void modifyAccountPassword(String siteId, String token, String uid, String oldPassword, String newPassword,
                                      String email, C4NetworkManager.Callback<ModifyResp> callback) {
        // The parameters take token before uid, the reverse of getUserInfo and modifyAccount; the
        // form fields are named, so only callers have to match this order.
        post("password", form("site", siteId, "token", token, "uid", uid, "oldPassword", oldPassword,
                "newPassword", newPassword, "email", email), new TypeToken<ModifyResp>() { }.getType(), callback);
    }

    @Override
    public void register(String siteId, String email, String password, String civility, String firstName,
                         String lastName, String birthdate, String anabelCode, String fidCardNumber,
                         C4NetworkManager.Callback<RegisterResp> callback) {
        // Sends the password with all the profile fields in one form; unlike modifyAccount, there
        // is no optin or token field.
        post("register", form("site", siteId, "email", email, "password", password, "civility", civility,
                "firstName", firstName, "lastName", lastName, "birthdate", birthdate, "store", anabelCode,
                "card", fidCardNumber), new TypeToken<RegisterResp>() { }.getType(), callback);
    }

    @Override
    public void retreivePassword(String siteId, String email, String anabelCode,
                                 C4NetworkManager.Callback<RetreivePasswordResp> callback) {
        post("forgotten", form("site", siteId, "email", email, "store", anabelCode),
                new TypeToken<RetreivePasswordResp>() { }.getType(), callback);
    }

    @Override
    public void login(String siteId, String email, String password, C4NetworkManager.Callback<LoginResp> callback) {
        // Email and password go as form fields under the path login; a null password leaves its
        // field out.
        post("login", form("site", siteId, "email", email, "password", password), new TypeToken<LoginResp>() { }.getType(), callback);
    }

    @Override
    public void sendActivationEmail(String siteId, String email, C4NetworkManager.Callback<SendActivationEmailResp> callback) {
        post("activation", form("site", siteId, "email", email), new TypeToken<SendActivationEmailResp>() { }.getType(), callback);
    }
}
