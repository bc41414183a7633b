/*
 * Holds the left and right pages of a spread as a Realm model that Gson can also map to JSON,
 * using the keys left_page and right_page. The public getters and setters go through the realmGet$
 * and realmSet$ accessors instead of touching the fields, so a Realm-managed proxy that overrides
 * those accessors takes over reads and writes.
 */
package com.cysanex.fid.android.catalogs.domain.data.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

@RealmClass
public class DoublePagesPojo implements RealmModel, Serializable {

    // region CONSTRUCTOR
    public DoublePagesPojo() {
        // Both pages start as empty PagePojo objects, so a new spread has non-null pages until a
        // setter or deserialized data replaces them.
        setLeftPage(new PagePojo());
        setRightPage(new PagePojo());
    }

    // endregion

    // region CLASS MEMBERS
    @Expose
    @SerializedName("left_page")
    @Nullable
    private PagePojo leftPage;

    @Expose
    @SerializedName("right_page")
    @Nullable
    private PagePojo rightPage;

    // endregion

    // region JAVA GETTER/SETTER
    @Nullable
    public PagePojo getLeftPage() {
        // Reading through the accessor returns the stored page when the object is managed, where
        // the plain field would not be filled.
        return realmGet$leftPage();
    }

    public void setLeftPage(@Nullable PagePojo leftPage) {
        realmSet$leftPage(leftPage);
    }

    @Nullable
    public PagePojo getRightPage() {
        return realmGet$rightPage();
    }

    public void setRightPage(@Nullable PagePojo rightPage) {
        realmSet$rightPage(rightPage);
    }

    // endregion
    // region JAVA REALM GETTER/SETTER


    public PagePojo realmGet$leftPage() {
        // Unmanaged objects read the plain field here; a managed proxy replaces this body.
        return leftPage;
    }

    public PagePojo realmGet$rightPage() {
        return rightPage;
    }

    public void realmSet$leftPage(PagePojo leftPage) {
        this.leftPage = leftPage;
    }

    public void realmSet$rightPage(PagePojo rightPage) {
        this.rightPage = rightPage;
    }

    // endregion
}
