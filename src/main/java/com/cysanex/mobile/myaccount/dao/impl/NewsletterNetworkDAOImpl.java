/*
 * Calls the newsletter opt-in web service through a Volley-based network manager to check, read,
 * create and update the record for an email address. Check and read send a GET to the base URL
 * followed by the URL-encoded email, create POSTs the record map to the base URL, and update PUTs
 * it to the per-email URL. Every request carries the auth token and Accept headers built by
 * getNewsLetterHeaders. A successful check or read marks the email in NewsletterCacheDAO, and a
 * later check for a marked email answers from that cache without a request. Error responses that
 * carry a parsed body are turned into NewsletterOptinErrorType values by their status string, and
 * each method has its own mapping.
 */
package com.cysanex.mobile.myaccount.dao.impl;

import android.support.annotation.NonNull;
import android.util.Log;

import com.android.volley.Request;
import com.cysanex.mobile.android.framework.android.application.C4JSONVolleyError;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManagerVolleyImpl;
import com.cysanex.mobile.android.framework.android.application.C4PreferenceManager;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.myaccount.configuration.PersonalSpaceConfiguration;
import com.cysanex.mobile.myaccount.dao.NewsletterCacheDAO;
import com.cysanex.mobile.myaccount.dao.NewsletterNetworkDAO;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;
import com.cysanex.mobile.myaccount.model.ws.optin.NewsLetterOptinResp;
import com.cysanex.mobile.myaccount.model.ws.optin.NewsLetterRecord;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class NewsletterNetworkDAOImpl implements NewsletterNetworkDAO {


    /**
     * These strings are compared with the status field of a parsed error response and are not sent
     * to the server. The same value means different things per method: "1" means no record for
     * check and read but CONTACT_NOT_FOUND_FOR_EMAIL for update.
     */
    public final static String OPE_READ = "1";
    public final static String OPE_CREATE = "2";
    public final static String OPE_UPDATE = "3";
    public final static String OPE_DELETE = "4";
    /**
     * Log tag, the fully qualified class name.
     */
    private static final String TAG = NewsletterNetworkDAOImpl.class.getName();
    /**
     * Charset name given to URLEncoder; Java platforms are required to support UTF-8.
     */
    private static final String UTF_8 = "UTF-8";
    /**
     * These dependencies are set once in the constructor and never reassigned.
     */
    private C4NetworkManagerVolleyImpl networkManager;
    private PersonalSpaceConfiguration configuration;
    private NewsletterCacheDAO newsletterCacheDAO;

    /**
     * Caching goes through the given NewsletterCacheDAO, which check and read both use, so both
     * see the same set of marked emails.
     */
    public NewsletterNetworkDAOImpl(PersonalSpaceConfiguration configuration,
                                    C4NetworkManagerVolleyImpl networkManager,
                                    C4PreferenceManager c4PreferenceManager,
                                    NewsletterCacheDAO newsletterCacheDAO) {
        this.networkManager = networkManager;
        this.configuration = configuration;
        this.newsletterCacheDAO = newsletterCacheDAO;
        init();
    }

    private void init(){
        //Nothing to initialize
    }


    /**
     * Reports whether the service holds a record for the email through exactly one of the
     * callback's outcomes: exists, does not exist, a typed newsletter error, or a plain failure.
     */
    @Override
    public void checkNewsletterOptin(final String email, final PersonalSpaceManager.NewsLetterOptinIfExistCallback
            newsLetterOptinIfExistCallback) {

        // getNewsLetterHeaders returns a new map on each call, so adding Content-Type here does
        // not affect other requests.
        Map<String, String> headers = getNewsLetterHeaders();
        headers.put("Content-Type", "application/json");
        String url = getEncodedUrl(email);

        // A cached email goes straight to onEmailExistForSite without contacting the service, so
        // the answer reflects the last successful check or read rather than the server's current
        // state.
        if (newsletterCacheDAO.isEmailRecordCreated(email)) {

            newsLetterOptinIfExistCallback.onEmailExistForSite();
        } else {

            // The anonymous TypeToken subclass captures NewsLetterOptinResp as a Type so the
            // response body can be parsed into it.
            final Type newsLetterOptinRespType = new TypeToken<NewsLetterOptinResp>() {
            }.getType();
            networkManager.getObject(url, null, headers,
                    newsLetterOptinRespType, new C4NetworkManager.Callback<NewsLetterOptinResp>() {
                        @Override
                        public void onResponse(final NewsLetterOptinResp newsLetterOptinResp) {

                            // Any successful response counts as an existing record, whatever its
                            // content. The callback runs first, then the email is cached so later
                            // checks skip the request.
                            newsLetterOptinIfExistCallback.onEmailExistForSite();
                            newsletterCacheDAO.saveEmailRecordCreatedState(email);
                        }

                        @Override
                        public void onException(final C4Exception error) {

                            // Only a C4JSONVolleyError cause whose JSON body was parsed yields a
                            // status. A network failure or an error without a body goes to
                            // onFailed with the original exception.
                            Throwable errorCause = error.getCause();
                            if (errorCause instanceof C4JSONVolleyError
                                    && ((C4JSONVolleyError) errorCause).getJsonResp() != null) {

                                C4JSONVolleyError jsonVolleyError = (C4JSONVolleyError) error.getCause();

                                // The parsed error body is cast to NewsLetterOptinResp, the type
                                // requested above.
                                NewsLetterOptinResp newsLetterOptinResp = (NewsLetterOptinResp)
                                        jsonVolleyError.getJsonResp();
                                String status = newsLetterOptinResp.getStatus();

                                // Switching on a String compares with equals. For example, status
                                // "1" reaches onEmailNotExistForSite, "2" gives EMAIL_NOT_VALID,
                                // "4" gives INVALID_MISSING_TOKEN, and "3" or any other value
                                // gives OTHER_ERROR.
                                switch (status) {
                                    case OPE_CREATE:
                                        Log.e(TAG,newsLetterOptinResp.getMessage());
                                        newsLetterOptinIfExistCallback
                                                .onNewsLetterError(PersonalSpaceManager
                                                        .NewsletterOptinErrorType
                                                        .EMAIL_NOT_VALID);
                                        break;
                                    case OPE_READ:
                                        // The email is not cached here, so the next check for it
                                        // goes back to the service.
                                        newsLetterOptinIfExistCallback.onEmailNotExistForSite();
                                        break;

                                    case OPE_DELETE:
                                        Log.e(TAG,newsLetterOptinResp.getMessage());
                                        newsLetterOptinIfExistCallback
                                                .onNewsLetterError(PersonalSpaceManager
                                                        .NewsletterOptinErrorType
                                                        .INVALID_MISSING_TOKEN);
                                        break;
                                    // Only statuses "2" and "4" are logged; this default path
                                    // reports OTHER_ERROR without a log entry.
                                    default:
                                        newsLetterOptinIfExistCallback
                                                .onNewsLetterError(PersonalSpaceManager
                                                        .NewsletterOptinErrorType
                                                        .OTHER_ERROR);
                                        break;
                                }

                            } else {
                                newsLetterOptinIfExistCallback.onFailed(error);
                            }

                        }
                    });
        }

    }

    /**
     * Fetches the record for the email and passes it, or null when there is none, to
     * onNewsLetterSuccess. Typed errors and plain failures go to the other two callback methods.
     */
    @Override
    public void readNewsletterOptin(final String email, final PersonalSpaceManager
            .NewsLetterOptinReadCallback newsLetterOptinReadCallback) {

        Map<String, String> headers = getNewsLetterHeaders();

        headers.put("Content-Type", "application/json");
        String url = getEncodedUrl(email);

        final Type newsLetterOptinRespType = new TypeToken<NewsLetterOptinResp>() {
        }.getType();
        networkManager.getObject(url, null, headers,
                newsLetterOptinRespType, new C4NetworkManager
                        .Callback<NewsLetterOptinResp>() {
                    @Override
                    public void onResponse(final NewsLetterOptinResp newsLetterOptinResp) {

                        // The record defaults to null, so a response without one still reaches
                        // onNewsLetterSuccess.
                        NewsLetterRecord newsLetterRecordObject = null;

                        if (newsLetterOptinResp.getNewsLetterRecord() != null) {

                            newsLetterRecordObject = newsLetterOptinResp
                                    .getNewsLetterRecord();
                        }

                        newsLetterOptinReadCallback.onNewsLetterSuccess(newsLetterRecordObject);
                        // The email is cached even when the record came back null, so a later
                        // checkNewsletterOptin for it reports onEmailExistForSite without a
                        // request.
                        newsletterCacheDAO.saveEmailRecordCreatedState(email);
                    }

                    @Override
                    public void onException(final C4Exception error) {

                        Throwable errorCause = error.getCause();
                        if (errorCause instanceof C4JSONVolleyError
                                && ((C4JSONVolleyError) errorCause).getJsonResp() != null) {

                            C4JSONVolleyError jsonVolleyError = (C4JSONVolleyError) error
                                    .getCause();

                            NewsLetterOptinResp newsLetterOptinResp = (NewsLetterOptinResp)
                                    jsonVolleyError.getJsonResp();
                            String status = newsLetterOptinResp.getStatus();

                            switch (status) {
                                case OPE_CREATE:
                                    Log.e(TAG,newsLetterOptinResp.getMessage());
                                    newsLetterOptinReadCallback.onNewsLetterError(PersonalSpaceManager
                                            .NewsletterOptinErrorType
                                            .EMAIL_NOT_VALID);
                                    break;
                                // Status "1" is reported as success with no record, the same call
                                // a caller gets for a successful response without one, but here
                                // the email is not cached.
                                case OPE_READ:
                                    newsLetterOptinReadCallback.onNewsLetterSuccess(null);
                                    break;

                                case OPE_DELETE:
                                    Log.e(TAG,newsLetterOptinResp.getMessage());
                                    newsLetterOptinReadCallback.onNewsLetterError(PersonalSpaceManager
                                            .NewsletterOptinErrorType
                                            .INVALID_MISSING_TOKEN);
                                    break;
                                default:
                                    newsLetterOptinReadCallback.onNewsLetterError(PersonalSpaceManager
                                            .NewsletterOptinErrorType
                                            .OTHER_ERROR);
                                    break;
                            }

                        } else {
                            newsLetterOptinReadCallback.onFailed(error);
                        }

                    }
                });
    }


    /**
     * POSTs the field map to the base URL with no email appended and reports the returned record
     * or a typed error; nothing is cached on either path.
     */
    @Override
    public void createNewsletterOptin(final Map<String, Object> newsLetterRecord, final PersonalSpaceManager
            .NewsLetterOptinOperationCallback newsLetterOptinOperationCallback) {
        final String url = configuration.getNewsLetterOptinBaseUrl();

        // The map from getNewsLetterHeaders is passed as the header argument, and newsLetterRecord
        // is passed separately as the body.
        Map<String, String> params = getNewsLetterHeaders();

        final Type newsLetterOptinRespType = new TypeToken<NewsLetterOptinResp>() {
        }.getType();
        networkManager.getObjectWithBodyJSONParams(Request.Method
                .POST, params, newsLetterRecord, url, newsLetterOptinRespType, new C4NetworkManager
                .Callback<NewsLetterOptinResp>() {
            @Override
            public void onResponse(final NewsLetterOptinResp newsLetterOptinResp) {

                // No status is examined on success; the response's record goes to
                // onNewsLetterSuccess as received.
                newsLetterOptinOperationCallback.onNewsLetterSuccess(
                        newsLetterOptinResp.getNewsLetterRecord());
            }

            @Override
            public void onException(final C4Exception error) {

                Throwable errorCause = error.getCause();
                if (errorCause instanceof C4JSONVolleyError
                        && ((C4JSONVolleyError) errorCause).getJsonResp() != null) {

                    C4JSONVolleyError jsonVolleyError = (C4JSONVolleyError) error
                            .getCause();
                    NewsLetterOptinResp newsLetterOptinResp = (NewsLetterOptinResp)
                            jsonVolleyError.getJsonResp();
                    String status = newsLetterOptinResp.getStatus();

                    // Create has its own mapping: "2" gives PARAMETER_BAD_FORMAT, "3" gives
                    // OTHER_ERROR, "4" gives INVALID_MISSING_TOKEN and "5" gives
                    // CONTACT_ALREADY_EXIST. "1" and any other value fall to default and also give
                    // OTHER_ERROR.
                    switch (status) {
                        case OPE_CREATE:
                            newsLetterOptinOperationCallback
                                    .onNewsLetterError(PersonalSpaceManager
                                            .NewsletterOptinErrorType
                                            .PARAMETER_BAD_FORMAT);
                            break;
                        // The literal "3" holds the same value as OPE_UPDATE.
                        case "3":
                            newsLetterOptinOperationCallback.onNewsLetterError(PersonalSpaceManager
                                    .NewsletterOptinErrorType.OTHER_ERROR);
                            break;
                        case OPE_DELETE:
                            newsLetterOptinOperationCallback
                                    .onNewsLetterError(PersonalSpaceManager
                                            .NewsletterOptinErrorType
                                            .INVALID_MISSING_TOKEN);

                            break;
                        // "5" has no named constant and is checked only by this method.
                        case "5":
                            newsLetterOptinOperationCallback
                                    .onNewsLetterError(PersonalSpaceManager
                                            .NewsletterOptinErrorType
                                            .CONTACT_ALREADY_EXIST);
                            break;
                        default:
                            newsLetterOptinOperationCallback.onNewsLetterError(PersonalSpaceManager
                                    .NewsletterOptinErrorType.OTHER_ERROR);
                            break;
                    }

                } else {
                    newsLetterOptinOperationCallback.onFailed(error);
                }

            }
        });
    }

    /**
     * Builds a fresh mutable map on each call holding the configured X-Auth-Token and an Accept of
     * application/json, so callers may add or change entries without touching other requests.
     */
    @NonNull
    private Map<String, String> getNewsLetterHeaders() {

        Map<String, String> params = new HashMap<>();
        params.put("X-Auth-Token", configuration.getNewsLetterOptinAuthorizationKey());
        params.put("Accept", "application/json");
        return params;
    }

    /**
     * PUTs the field map to the URL for the email and maps error statuses much like the other
     * methods, except that "1" means CONTACT_NOT_FOUND_FOR_EMAIL here; nothing is cached.
     */
    @Override
    public void updateNewsletterOptin(String email, final Map<String, Object> newsLetterRecord,
                                      final PersonalSpaceManager.NewsLetterOptinOperationCallback
                                              newsLetterOptinOperationCallback) {



        Map<String, String> params = getNewsLetterHeaders();

        // The target record is chosen by the encoded email in the URL.
        String url = getEncodedUrl(email);

        final Type newsLetterOptinRespType = new TypeToken<NewsLetterOptinResp>() {
        }.getType();
        networkManager.getObjectWithBodyJSONParams(Request.Method.PUT, params, newsLetterRecord, url, newsLetterOptinRespType, new C4NetworkManager
                .Callback<NewsLetterOptinResp>() {
            @Override
            public void onResponse(final NewsLetterOptinResp newsLetterOptinResp) {

                newsLetterOptinOperationCallback.onNewsLetterSuccess(
                        newsLetterOptinResp.getNewsLetterRecord());
            }

            @Override
            public void onException(final C4Exception error) {

                Throwable errorCause = error.getCause();
                if (errorCause instanceof C4JSONVolleyError
                        && ((C4JSONVolleyError) errorCause).getJsonResp() != null) {

                    C4JSONVolleyError jsonVolleyError = (C4JSONVolleyError) error
                            .getCause();
                    NewsLetterOptinResp newsLetterOptinResp = (NewsLetterOptinResp)
                            jsonVolleyError.getJsonResp();
                    String status = newsLetterOptinResp.getStatus();

                    // Mapping: "1" gives CONTACT_NOT_FOUND_FOR_EMAIL, "2" gives
                    // PARAMETER_BAD_FORMAT, "3" gives OTHER_ERROR and "4" gives
                    // INVALID_MISSING_TOKEN. "5", which create maps to CONTACT_ALREADY_EXIST,
                    // falls to default here and gives OTHER_ERROR.
                    switch (status) {
                        case OPE_READ:
                            newsLetterOptinOperationCallback
                                    .onNewsLetterError(PersonalSpaceManager
                                            .NewsletterOptinErrorType
                                            .CONTACT_NOT_FOUND_FOR_EMAIL);
                            break;
                        case OPE_CREATE:
                            newsLetterOptinOperationCallback
                                    .onNewsLetterError(PersonalSpaceManager
                                            .NewsletterOptinErrorType
                                            .PARAMETER_BAD_FORMAT);
                            break;
                        case OPE_UPDATE:
                            newsLetterOptinOperationCallback.onNewsLetterError(PersonalSpaceManager
                                    .NewsletterOptinErrorType.OTHER_ERROR);
                            break;
                        case OPE_DELETE:
                            newsLetterOptinOperationCallback
                                    .onNewsLetterError(PersonalSpaceManager
                                            .NewsletterOptinErrorType
                                            .INVALID_MISSING_TOKEN);

                            break;
                        default:
                            newsLetterOptinOperationCallback.onNewsLetterError(PersonalSpaceManager
                                    .NewsletterOptinErrorType.OTHER_ERROR);
                            break;
                    }

                } else {
                    newsLetterOptinOperationCallback.onFailed(error);
                }

            }
        });
    }

    @NonNull
    private String getEncodedUrl(final String email) {
        String encodedEmail;
        String url = "";

        try {
            encodedEmail = URLEncoder.encode(email, UTF_8);
            url = configuration.getNewsLetterOptinBaseUrl() + encodedEmail;
        } catch (UnsupportedEncodingException exception) {
            Log.e(TAG,"Error encoding email " + email, exception);
        }
        return url;
    }
}
