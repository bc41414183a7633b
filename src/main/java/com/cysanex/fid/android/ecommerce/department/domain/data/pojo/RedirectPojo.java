package com.cysanex.fid.android.ecommerce.department.domain.data.pojo;

import io.realm.RealmModel;
import io.realm.eg;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\t\b\u0017\u0018\u00002\u00020\u00012\u00020\u0002B\u001d\u0012\n\b\u0002\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0002\u0010\u0006R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\b\"\u0004\b\f\u0010\n\u00a8\u0006\r", d2 = {"Lcom/cysanex/fid/android/ecommerce/department/domain/data/pojo/RedirectPojo;", "Lio/realm/RealmModel;", "Ljava/io/Serializable;", "uri", "", "params", "(Ljava/lang/String;Ljava/lang/String;)V", "getParams", "()Ljava/lang/String;", "setParams", "(Ljava/lang/String;)V", "getUri", "setUri", "app_release"})
public class RedirectPojo implements RealmModel, eg, Serializable {
    private String params;
    private String uri;

    public RedirectPojo(String uri, String params) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$uri(uri);
        realmSet$params(params);
    }

    @Override
    public String realmGet$params() {
        return this.params;
    }

    @Override
    public String realmGet$uri() {
        return this.uri;
    }

    @Override
    public void realmSet$params(String params) {
        this.params = params;
    }

    @Override
    public void realmSet$uri(String uri) {
        this.uri = uri;
    }

    public final String getParams() {
        return realmGet$params();
    }

    public final String getUri() {
        return realmGet$uri();
    }

    public final void setParams(String params) {
        realmSet$params(params);
    }

    public final void setUri(String uri) {
        realmSet$uri(uri);
    }

    // Arguments flagged in mask fall back to an empty string
    public RedirectPojo(String uri, String params, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : uri, (mask & 2) != 0 ? "" : params);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RedirectPojo() {
        this(null, null, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
