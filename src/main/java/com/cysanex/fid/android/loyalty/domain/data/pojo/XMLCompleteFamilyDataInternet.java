/*
 * Realm model nesting one AccountLoyaltyPojo under the JSON key "XMLCompleteFamilyDataInternet";
 * AccountLoyaltyPME holds an instance of it as its "document". The getter and setter delegate to
 * the realmGet$ and realmSet$ pair, so when the instance is a Realm proxy its overrides decide
 * where the value is read and written.
 */
package com.cysanex.fid.android.loyalty.domain.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.ft;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class XMLCompleteFamilyDataInternet implements RealmModel, ft, Serializable {
    @SerializedName("XMLCompleteFamilyDataInternet")
    private AccountLoyaltyPojo accountLoyaltyPojo;

    public XMLCompleteFamilyDataInternet() {
        // Managed Realm proxies need their object context set up on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final AccountLoyaltyPojo getAccountLoyaltyPojo() {
        return realmGet$accountLoyaltyPojo();
    }

    public final void setAccountLoyaltyPojo(AccountLoyaltyPojo accountLoyaltyPojo) {
        realmSet$accountLoyaltyPojo(accountLoyaltyPojo);
    }

    @Override
    public AccountLoyaltyPojo realmGet$accountLoyaltyPojo() {
        return this.accountLoyaltyPojo;
    }

    @Override
    public void realmSet$accountLoyaltyPojo(AccountLoyaltyPojo accountLoyaltyPojo) {
        this.accountLoyaltyPojo = accountLoyaltyPojo;
    }
}
