package com.cysanex.module.basket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.SerializedName;

import io.realm.de_2;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * JSON keys come from the field annotations. NON_NULL makes Jackson omit null members when
 * writing.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PojoProductImage extends RealmObject implements de_2 {

    /**
     * Indicates the mimeType's pictures
     */
    @SerializedName(value = "mimeType")
    private String mimeType;

    /**
     * Indicates if it is the main image or the thumbnail
     */
    @SerializedName(value = "type")
    private String type;

    /**
     * The image's uri
     */
    @SerializedName(value = "uri")
    private String uri;

    /*
      * No-argument constructor is required by Realm
      */
    public PojoProductImage() {
        // Runs before any field is set, and only when the runtime type implements RealmObjectProxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).S_();
        }
    }

    /**
     * Accessors delegate to realmGet$ and realmSet$ so an override of those methods sees every
     * access. No value is defaulted: an image without a uri returns null.
     */
    public String getMimeType() {
        return realmGet$mimeType();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getUri() {
        return realmGet$uri();
    }

    public void setMimeType(String mimeType) {
        realmSet$mimeType(mimeType);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setUri(String uri) {
        realmSet$uri(uri);
    }

    @Override
    public String realmGet$mimeType() {
        return this.mimeType;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$uri() {
        return this.uri;
    }

    @Override
    public void realmSet$mimeType(String mimeType1) {
        this.mimeType = mimeType1;
    }

    @Override
    public void realmSet$type(String type1) {
        this.type = type1;
    }

    @Override
    public void realmSet$uri(String uri1) {
        this.uri = uri1;
    }
}
