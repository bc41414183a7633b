/*
 * Gson model of a modify reply, carrying a token and a uid_iam value under the same JSON keys that
 * LoginResp uses.
 */
package com.cysanex.mobile.myaccount.model.ws;

import com.google.gson.annotations.SerializedName;

public class ModifyResp extends BasePersonalSpaceWSResp {

    @SerializedName("token")
    private String token;
    @SerializedName("uid_iam")
    private String uidIam;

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
