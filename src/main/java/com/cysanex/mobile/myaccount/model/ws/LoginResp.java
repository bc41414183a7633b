/*
 * Gson model of the login reply, holding two session name and id pairs, a token, a uid_iam value
 * and a uid. The accessors only get and set these fields.
 */
package com.cysanex.mobile.myaccount.model.ws;

import com.google.gson.annotations.SerializedName;

public class LoginResp extends BasePersonalSpaceWSResp  {

    /**
     * Each annotation names the snake_case JSON key that Gson reads into the camelCase field
     * beneath it.
     */
    @SerializedName("secure_session_name")
    private String secureSessionName;
    @SerializedName("secure_sess_id")
    private String secureSessionId;
    @SerializedName("session_name")
    private String sessionName;
    @SerializedName("sess_id")
    private String sessionId;
    @SerializedName("token")
    private String token;
    @SerializedName("uid_iam")
    private String uidIam;

    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSecureSessionName() {
        return secureSessionName;
    }

    public void setSecureSessionName(String secureSessionName) {
        this.secureSessionName = secureSessionName;
    }

    public String getSecureSessionId() {
        return secureSessionId;
    }

    public void setSecureSessionId(String secureSessionId) {
        this.secureSessionId = secureSessionId;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUidIam() {

        return uidIam;
    }

    public void setUidIam(String uidIam) {
        this.uidIam = uidIam;
    }

}
