/*
 * Holds the two values of a user creation request, the autenticated flag and a hash, which callers
 * can set but nothing here reads back.
 */
package com.cysanex.mobile.mealplanner.model.ws.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Part of the meal planner service's messages.
 */
public class CreateUserReq {

    private boolean autenticated;

    private String hash;

    public void setAutenticated(boolean autenticated) {
        this.autenticated = autenticated;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
