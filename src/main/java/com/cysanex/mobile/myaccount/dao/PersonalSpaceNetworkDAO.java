/*
 * Declares the personal space account calls: looking up emails for a fidCardNumber, checking an
 * email, fetching user info, modifying the account or its password, registering, retrieving a
 * password, logging in and sending an activation email. Every method returns void and hands its
 * typed response or failure to a C4NetworkManager.Callback.
 */
package com.cysanex.mobile.myaccount.dao;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.myaccount.model.ws.CheckAccountEmailResp;
import com.cysanex.mobile.myaccount.model.ws.EmailListFidCardResp;
import com.cysanex.mobile.myaccount.model.ws.GetUserInfoResp;
import com.cysanex.mobile.myaccount.model.ws.LoginResp;
import com.cysanex.mobile.myaccount.model.ws.ModifyResp;
import com.cysanex.mobile.myaccount.model.ws.RegisterResp;
import com.cysanex.mobile.myaccount.model.ws.RetreivePasswordResp;
import com.cysanex.mobile.myaccount.model.ws.SendActivationEmailResp;

public interface PersonalSpaceNetworkDAO {


    void getEmailsForFidCardNumber(String email, String fidCardNumber, String authorizationKey,
                                   C4NetworkManager.Callback<EmailListFidCardResp> callback);

    void checkAccountEmail(String email, String authorizationKey, C4NetworkManager.Callback<CheckAccountEmailResp> callback);

    void getUserInfo(String encryptedEmail, String password, String authorizationKey,
                     C4NetworkManager.Callback<GetUserInfoResp> callback);

    /**
     * modifyAccount takes a secretKey but no authorizationKey, while modifyAccountPassword takes
     * both. Parameter order also differs between calls, since register puts zipCode before eMail,
     * so arguments must be matched by position with care.
     */
    void modifyAccount(String firstName, String lastName, String eMail, String address1,
                       String zipCode, String city, String phone, boolean optin, String fidCardNumber,
                       String secretKey, C4NetworkManager.Callback<ModifyResp> callback);

    void modifyAccountPassword(String password, String eMailPassword, String fidCardNumber, String eMail,
                               String secretKey, String authorizationKey, C4NetworkManager.Callback<ModifyResp> callback);

    /**
     * optinEMail is passed as a String here, whereas modifyAccount takes the opt-in choice as a
     * boolean.
     */
    void register(String firstname, String lastName, String zipCode, String eMail, String city, String phone,
                  String password, String optinEMail, String authorizationKey, C4NetworkManager.Callback<RegisterResp> callback);

    void retreivePassword(String eMail, String fidCardNumber, String authorizationKey,
                          C4NetworkManager.Callback<RetreivePasswordResp> callback);

    void login(String eMail, String password, String authorizationKey,
               C4NetworkManager.Callback<LoginResp> callback);

    void sendActivationEmail(String eMail, String authorizationKey, C4NetworkManager.Callback<SendActivationEmailResp> callback);

}
