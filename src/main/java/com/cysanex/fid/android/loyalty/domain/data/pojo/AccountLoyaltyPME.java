/*
 * Realm model wrapping the object that Gson maps from the JSON key "document". The public getter
 * and setter go through realmGet$ and realmSet$ rather than the field, so a Realm proxy subclass
 * that overrides those methods can serve managed storage while a plain instance keeps using the
 * field.
 */
package com.cysanex.fid.android.loyalty.domain.data.pojo;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.b;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class AccountLoyaltyPME implements b, RealmModel, Serializable {
    @SerializedName("document")
    private XMLCompleteFamilyDataInternet document;

    public AccountLoyaltyPME() {
        // Managed Realm proxies need their object context set up on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final XMLCompleteFamilyDataInternet getDocument() {
        return realmGet$document();
    }

    public final void setDocument(XMLCompleteFamilyDataInternet document) {
        realmSet$document(document);
    }

    @Override
    public XMLCompleteFamilyDataInternet realmGet$document() {
        return this.document;
    }

    @Override
    public void realmSet$document(XMLCompleteFamilyDataInternet document) {
        this.document = document;
    }
}
