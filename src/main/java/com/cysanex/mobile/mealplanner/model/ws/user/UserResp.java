/*
 * Maps a user record from a web service response, holding the person and user identifiers, a hash,
 * an authentication flag, a push token and a count of planned recipes. Gson fills the fields
 * through their JSON keys, and plain getters and setters expose them.
 */
package com.cysanex.mobile.mealplanner.model.ws.user;

import com.google.gson.annotations.SerializedName;

public class UserResp {

    /**
     * Both identifiers are kept as strings, unlike the int ids of the planner responses.
     */
    @SerializedName("person")
    private String idPerson;
    @SerializedName("id")
    private String id;
    @SerializedName("hash")
    private String hash;
    /**
     * Stays false when the key is absent.
     */
    @SerializedName("authenticated")
    private boolean authenticated;
    @SerializedName("push_token")
    private String pushToken;
    @SerializedName("plannedrecipes_number")
    private int plannedrecipesNumber;

    public String getIdPerson() {
        return idPerson;
    }

    public void setIdPerson(String idPerson) {
        this.idPerson = idPerson;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public int getPlannedrecipesNumber() {
        return plannedrecipesNumber;
    }

    public void setPlannedrecipesNumber(int plannedrecipesNumber) {
        this.plannedrecipesNumber = plannedrecipesNumber;
    }
}
