/*
 * Binds CouponPojo objects to rows of the "CouponPojo" table, reading and writing each row through
 * a ProxyState and column indices resolved into CouponPojoColumnInfo. Static helpers declare the
 * expected schema, build objects from JSON, copy unmanaged objects in, write rows straight through
 * native table calls, and make detached unmanaged copies. The string gcn is the primary key, and
 * looking it up decides whether a row is reused, created or rejected as a duplicate. Proxies must
 * be constructed while BaseRealm.objectContext holds the realm, row and column info, which callers
 * clear afterwards. Image links recurse into ImageRealmProxy, sharing the same cache map.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.coupons.domain.data.pojo.CouponPojo;
import com.cysanex.fid.android.coupons.domain.data.pojo.Image;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed CouponPojo: it extends the plain class so it can stand wherever a CouponPojo is
 * expected, but its realmGet$/realmSet$ accessors go to the bound database row rather than to
 * fields of the object. The proxy-level contract comes from RealmObjectProxy, and the per-field
 * accessors come from CouponPojoRealmProxyInterface. The static methods below work on the same
 * table and column info, but they need no proxy instance to run.
 */
public class CouponPojoRealmProxy extends CouponPojo
    implements RealmObjectProxy, CouponPojoRealmProxyInterface {

    /**
     * Maps each of the 22 CouponPojo properties to its column index in the open schema. Every
     * getter, setter and native write in this file addresses columns through one of these fields,
     * never by name, so the names only matter once, when the indices are resolved.
     */
    static final class CouponPojoColumnInfo extends ColumnInfo {
        /**
         * Each field holds only a column position, filled by addColumnDetails in the schema
         * constructor or by copy(src, dst); none holds row data. A field that neither of those
         * sets keeps Java's default of 0.
         */
        long gcnIndex;
        long longGcnIndex;
        long offerIdIndex;
        long labelIndex;
        long mechanicIndex;
        long descriptionIndex;
        long descriptionFieldIndex;
        long categoryIndex;
        long benefitsValueIndex;
        long validityStartDateIndex;
        long validityEndDateIndex;
        long imagesIndex;
        long offerIndex;
        long planIndex;
        long priorityIndex;
        long typeIndex;
        long couponSubTypeIndex;
        long storeTypeIndex;
        long reimbursementTypeIndex;
        long channelIndex;
        long statusIndex;
        long dateBurnedIndex;

        /**
         * Resolves every column by property name within the object schema named "CouponPojo". The
         * names passed here must match those given to the schema builder in
         * createExpectedObjectSchemaInfo, and the order matches FIELD_NAMES.
         */
        CouponPojoColumnInfo(OsSchemaInfo schemaInfo) {
            // 22 is the count of addColumnDetails calls below. Adding a property means raising
            // this number, adding an index field, a call here and a line in copy(src, dst).
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CouponPojo");
            this.gcnIndex = addColumnDetails("gcn", objectSchemaInfo);
            this.longGcnIndex = addColumnDetails("longGcn", objectSchemaInfo);
            this.offerIdIndex = addColumnDetails("offerId", objectSchemaInfo);
            this.labelIndex = addColumnDetails("label", objectSchemaInfo);
            this.mechanicIndex = addColumnDetails("mechanic", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
            this.descriptionFieldIndex = addColumnDetails("descriptionField", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", objectSchemaInfo);
            this.benefitsValueIndex = addColumnDetails("benefitsValue", objectSchemaInfo);
            this.validityStartDateIndex = addColumnDetails("validityStartDate", objectSchemaInfo);
            this.validityEndDateIndex = addColumnDetails("validityEndDate", objectSchemaInfo);
            this.imagesIndex = addColumnDetails("images", objectSchemaInfo);
            this.offerIndex = addColumnDetails("offer", objectSchemaInfo);
            this.planIndex = addColumnDetails("plan", objectSchemaInfo);
            this.priorityIndex = addColumnDetails("priority", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", objectSchemaInfo);
            this.couponSubTypeIndex = addColumnDetails("couponSubType", objectSchemaInfo);
            this.storeTypeIndex = addColumnDetails("storeType", objectSchemaInfo);
            this.reimbursementTypeIndex = addColumnDetails("reimbursementType", objectSchemaInfo);
            this.channelIndex = addColumnDetails("channel", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", objectSchemaInfo);
            this.dateBurnedIndex = addColumnDetails("dateBurned", objectSchemaInfo);
        }

        /**
         * Clone constructor: the superclass takes the mutable flag and whatever it copies itself,
         * then copy(src, this) fills the 22 index fields, which only this subclass declares.
         */
        CouponPojoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CouponPojoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CouponPojoColumnInfo src = (CouponPojoColumnInfo) rawSrc;
            final CouponPojoColumnInfo dst = (CouponPojoColumnInfo) rawDst;
            // Field-by-field copy in declaration order. An index field left out of this list would
            // read 0 in every clone, pointing its accessor at the wrong column.
            dst.gcnIndex = src.gcnIndex;
            dst.longGcnIndex = src.longGcnIndex;
            dst.offerIdIndex = src.offerIdIndex;
            dst.labelIndex = src.labelIndex;
            dst.mechanicIndex = src.mechanicIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.descriptionFieldIndex = src.descriptionFieldIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.benefitsValueIndex = src.benefitsValueIndex;
            dst.validityStartDateIndex = src.validityStartDateIndex;
            dst.validityEndDateIndex = src.validityEndDateIndex;
            dst.imagesIndex = src.imagesIndex;
            dst.offerIndex = src.offerIndex;
            dst.planIndex = src.planIndex;
            dst.priorityIndex = src.priorityIndex;
            dst.typeIndex = src.typeIndex;
            dst.couponSubTypeIndex = src.couponSubTypeIndex;
            dst.storeTypeIndex = src.storeTypeIndex;
            dst.reimbursementTypeIndex = src.reimbursementTypeIndex;
            dst.channelIndex = src.channelIndex;
            dst.statusIndex = src.statusIndex;
            dst.dateBurnedIndex = src.dateBurnedIndex;
        }
    }

    /**
     * Built once when the class is initialised, before the static block runs, and shared by every
     * caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Immutable after the static block. It lists the property names in the same order as the
     * columns registered in CouponPojoColumnInfo and the schema builder.
     */
    private static final List<String> FIELD_NAMES;

    static {
        // Presized to 22, the number of names added below.
        List<String> fieldNames = new ArrayList<>(22);
        fieldNames.add("gcn");
        fieldNames.add("longGcn");
        fieldNames.add("offerId");
        fieldNames.add("label");
        fieldNames.add("mechanic");
        fieldNames.add("description");
        fieldNames.add("descriptionField");
        fieldNames.add("category");
        fieldNames.add("benefitsValue");
        fieldNames.add("validityStartDate");
        fieldNames.add("validityEndDate");
        fieldNames.add("images");
        fieldNames.add("offer");
        fieldNames.add("plan");
        fieldNames.add("priority");
        fieldNames.add("type");
        fieldNames.add("couponSubType");
        fieldNames.add("storeType");
        fieldNames.add("reimbursementType");
        fieldNames.add("channel");
        fieldNames.add("status");
        fieldNames.add("dateBurned");
        // Wrapped read-only, so callers of getFieldNames cannot add or remove names from the
        // shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every accessor reads its column index from here.
     */
    private CouponPojoColumnInfo columnInfo;
    /**
     * Holds the realm, row, excluded fields and construction flags. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<CouponPojo> proxyState;
    /**
     * Lazily built wrapper over the images link list, kept so that repeated realmGet$images calls
     * hand back the same RealmList instance.
     */
    private RealmList<Image> imagesRealmList;

    /**
     * Package-private, so only code in io.realm, such as the static helpers below, can construct a
     * proxy after setting BaseRealm.objectContext. This body does not assign proxyState, so
     * realm$injectObjectContext must already have filled it when this line runs. After
     * setConstructionFinished, setters take their post-construction path, which checks realm
     * validity and writes to the row.
     */
    CouponPojoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            columnInfo = (CouponPojoColumnInfo) context.getColumnInfo();
            proxyState = new ProxyState<>(this);
            proxyState.setRealm(context.getRealm());
            proxyState.setRow(context.getRow());
            // The exclude list lets a creator claim fields it will fill itself. realmSet$images
            // checks it and returns early for "images".
            proxyState.setExcludeFields(context.getExcludeFields());
            proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        }
    }

    @Override
    public String realmGet$gcn() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.gcnIndex);
    }

    @Override
    public void realmSet$gcn(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key field 'gcn' cannot be changed after object was created.
        proxyState.getRealm().checkIfValid();
        throw new RealmException("Primary key field 'gcn' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$longGcn() {
        // Reads the required string column longGcn straight from the bound row, so the value
        // reflects the row as it currently stands rather than anything cached on the object.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.longGcnIndex);
    }

    @Override
    public void realmSet$longGcn(String value) {
        if (proxyState.isUnderConstruction()) {
            // Under construction but not loaded: the value is discarded, and nothing reaches the
            // row.
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longGcn' to null.");
            }
            // row.getIndex() names the row this proxy is bound to. Writing through its table
            // allows the extra boolean that Row.setString does not take, and insert and
            // insertOrUpdate pass false in that position instead.
            row.getTable().setString(columnInfo.longGcnIndex, row.getIndex(), value, true);
            return;
        }

        // The post-construction path, reached by every call from the static helpers once the
        // constructor has finished.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'longGcn' to null.");
        }
        proxyState.getRow().setString(columnInfo.longGcnIndex, value);
    }

    @Override
    public String realmGet$offerId() {
        // Returns offerId from the bound row.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.offerIdIndex);
    }

    @Override
    public void realmSet$offerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerId' to null.");
            }
            row.getTable().setString(columnInfo.offerIdIndex, row.getIndex(), value, true);
            return;
        }

        // Realm validity is checked before the null test, so an unusable realm reports that
        // failure even for a null value.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'offerId' to null.");
        }
        proxyState.getRow().setString(columnInfo.offerIdIndex, value);
    }

    @Override
    public String realmGet$label() {
        // Returns the required label column from the bound row.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.labelIndex);
    }

    @Override
    public void realmSet$label(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'label' to null.");
            }
            row.getTable().setString(columnInfo.labelIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'label' to null.");
        }
        proxyState.getRow().setString(columnInfo.labelIndex, value);
    }

    @Override
    public String realmGet$mechanic() {
        // Returns the required mechanic column from the bound row.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.mechanicIndex);
    }

    @Override
    public void realmSet$mechanic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mechanic' to null.");
            }
            row.getTable().setString(columnInfo.mechanicIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mechanic' to null.");
        }
        proxyState.getRow().setString(columnInfo.mechanicIndex, value);
    }

    @Override
    public String realmGet$description() {
        // Returns the required description column from the bound row.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.getRow().setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public String realmGet$descriptionField() {
        // Returns descriptionField, a property stored separately from description, from the bound
        // row.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.descriptionFieldIndex);
    }

    @Override
    public void realmSet$descriptionField(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'descriptionField' to null.");
            }
            row.getTable().setString(columnInfo.descriptionFieldIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'descriptionField' to null.");
        }
        proxyState.getRow().setString(columnInfo.descriptionFieldIndex, value);
    }

    @Override
    public String realmGet$category() {
        // Returns the required category column from the bound row.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.categoryIndex);
    }

    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
            }
            row.getTable().setString(columnInfo.categoryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
        }
        proxyState.getRow().setString(columnInfo.categoryIndex, value);
    }

    @Override
    public Double realmGet$benefitsValue() {
        proxyState.getRealm().checkIfValid();
        return (proxyState.getRow().isNull(columnInfo.benefitsValueIndex) ? null : proxyState.getRow().getDouble(columnInfo.benefitsValueIndex));
    }

    @Override
    public void realmSet$benefitsValue(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                // Construction-time null goes through the table with the same trailing true as the
                // other construction-time writes.
                row.getTable().setNull(columnInfo.benefitsValueIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.benefitsValueIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.benefitsValueIndex);
        } else {
            proxyState.getRow().setDouble(columnInfo.benefitsValueIndex, value);
        }
    }

    @Override
    public String realmGet$validityStartDate() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.validityStartDateIndex);
    }

    @Override
    public void realmSet$validityStartDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'validityStartDate' to null.");
            }
            row.getTable().setString(columnInfo.validityStartDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'validityStartDate' to null.");
        }
        proxyState.getRow().setString(columnInfo.validityStartDateIndex, value);
    }

    @Override
    public String realmGet$validityEndDate() {
        // Returns validityEndDate as the stored string, unparsed.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.validityEndDateIndex);
    }

    @Override
    public void realmSet$validityEndDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'validityEndDate' to null.");
            }
            row.getTable().setString(columnInfo.validityEndDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'validityEndDate' to null.");
        }
        proxyState.getRow().setString(columnInfo.validityEndDateIndex, value);
    }

    @Override
    public RealmList<Image> realmGet$images() {
        proxyState.getRealm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            OsList osList = proxyState.getRow().getModelList(columnInfo.imagesIndex);
            imagesRealmList = new RealmList<>(Image.class, osList, proxyState.getRealm());
            return imagesRealmList;
        }
    }

    @Override
    public void realmSet$images(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, the whole call is skipped while the state is not loaded, so no
            // conversion or link writing happens.
            if (!proxyState.isLoaded()) {
                return;
            }
            // Also skipped during construction when the creator listed "images" as excluded.
            // createOrUpdateUsingJsonObject does that whenever the JSON has an "images" key, and
            // then fills the list itself.
            if (proxyState.getExcludeFields().contains("images")) {
                return;
            }
            // An unmanaged list is rebuilt so that each element is managed: null and
            // already-managed items are kept, and unmanaged ones are copied into this realm with
            // copyToRealm. For example, [managedA, newB] becomes [managedA, copy of newB]. This
            // conversion happens only during construction; afterwards the items go straight to
            // checkValidObject.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm();
                final RealmList<Image> original = value;
                value = new RealmList<>();
                for (Image item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here. Under construction, a call that was neither skipped nor excluded
        // falls through to this point after the conversion.
        proxyState.getRealm().checkIfValid();
        OsList osList = proxyState.getRow().getModelList(columnInfo.imagesIndex);
        // A list of the same size overwrites link i in place with setRow; any other size,
        // including a null value, empties the stored list first. For example, 3 stored links and 3
        // new items give 3 setRow calls; 3 stored links and 2 new items give removeAll and then 2
        // addRow calls; null gives an empty list.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element instead of being cleared.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Image linkedObject = value.get(i);
                // Each element is checked against this proxy's state before its row is linked.
                proxyState.checkValidObject(linkedObject);
                // A link stores the target's row index, read from the item's own proxy state, so
                // every element must be a RealmObjectProxy for the cast to succeed.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow().getIndex());
            }
        } else {
            // A size mismatch or a null value clears all existing links before anything is
            // appended, so none of the old entries survive.
            osList.removeAll();
            if (value != null) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    Image linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow().getIndex());
                }
            }
        }
    }

    @Override
    public String realmGet$offer() {
        // Returns the required offer column, a string stored independently of offerId.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.offerIndex);
    }

    @Override
    public void realmSet$offer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offer' to null.");
            }
            row.getTable().setString(columnInfo.offerIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'offer' to null.");
        }
        proxyState.getRow().setString(columnInfo.offerIndex, value);
    }

    @Override
    public String realmGet$plan() {
        // Returns the required plan column from the bound row.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.planIndex);
    }

    @Override
    public void realmSet$plan(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plan' to null.");
            }
            row.getTable().setString(columnInfo.planIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'plan' to null.");
        }
        proxyState.getRow().setString(columnInfo.planIndex, value);
    }

    @Override
    public String realmGet$priority() {
        // Returns priority as a string. Any ordering of coupons by priority happens outside this
        // class and would compare the text, not a number.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.priorityIndex);
    }

    @Override
    public void realmSet$priority(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
            }
            row.getTable().setString(columnInfo.priorityIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'priority' to null.");
        }
        proxyState.getRow().setString(columnInfo.priorityIndex, value);
    }

    @Override
    public String realmGet$type() {
        // Returns the required type column from the bound row.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow().setString(columnInfo.typeIndex, value);
    }

    @Override
    public String realmGet$couponSubType() {
        // Returns the required couponSubType column from the bound row.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.couponSubTypeIndex);
    }

    @Override
    public void realmSet$couponSubType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'couponSubType' to null.");
            }
            row.getTable().setString(columnInfo.couponSubTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'couponSubType' to null.");
        }
        proxyState.getRow().setString(columnInfo.couponSubTypeIndex, value);
    }

    @Override
    public String realmGet$storeType() {
        // Returns the required storeType column from the bound row.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.storeTypeIndex);
    }

    @Override
    public void realmSet$storeType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeType' to null.");
            }
            row.getTable().setString(columnInfo.storeTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'storeType' to null.");
        }
        proxyState.getRow().setString(columnInfo.storeTypeIndex, value);
    }

    @Override
    public String realmGet$reimbursementType() {
        // Returns the required reimbursementType column from the bound row.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.reimbursementTypeIndex);
    }

    @Override
    public void realmSet$reimbursementType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reimbursementType' to null.");
            }
            row.getTable().setString(columnInfo.reimbursementTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reimbursementType' to null.");
        }
        proxyState.getRow().setString(columnInfo.reimbursementTypeIndex, value);
    }

    @Override
    public String realmGet$channel() {
        // Returns the required channel column from the bound row.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.channelIndex);
    }

    @Override
    public void realmSet$channel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channel' to null.");
            }
            row.getTable().setString(columnInfo.channelIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'channel' to null.");
        }
        proxyState.getRow().setString(columnInfo.channelIndex, value);
    }

    @Override
    public String realmGet$status() {
        // Returns status as the stored string; nothing in this class interprets or restricts its
        // values.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        proxyState.getRow().setString(columnInfo.statusIndex, value);
    }

    @Override
    public long realmGet$dateBurned() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getLong(columnInfo.dateBurnedIndex);
    }

    @Override
    public void realmSet$dateBurned(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.isLoaded()) {
                return;
            }
            Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.dateBurnedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.dateBurnedIndex, value);
    }

    /**
     * Describes the table layout this class expects, with each property's type and primary-key,
     * indexed and required flags. Its names must match CouponPojoColumnInfo and FIELD_NAMES, and
     * the required flags decide which setters reject null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for the 22 properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CouponPojo", 22, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("gcn", RealmFieldType.STRING, true, true, true);
        // Every other string property here is not primary, not indexed and required, which is why
        // each of their setters throws on null.
        builder.addPersistedProperty("longGcn", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("offerId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("label", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("mechanic", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("descriptionField", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("category", RealmFieldType.STRING, false, false, true);
        // benefitsValue is the one scalar built with required false. That matches
        // realmSet$benefitsValue accepting null and the isNull test in its getter.
        builder.addPersistedProperty("benefitsValue", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("validityStartDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("validityEndDate", RealmFieldType.STRING, false, false, true);
        // A list of links to the "Image" table rather than a scalar column. It takes no required
        // flag and is written through OsList in the setter and in the insert methods.
        builder.addPersistedLinkProperty("images", RealmFieldType.LIST, "Image");
        builder.addPersistedProperty("offer", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("plan", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("priority", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("couponSubType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("storeType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("reimbursementType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("channel", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, true);
        // dateBurned is stored as an INTEGER column, matching the long accessors, and is required.
        builder.addPersistedProperty("dateBurned", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class initialisation. The same instance goes to every caller.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against an open schema. Proxies cannot read or write until one
     * of these instances reaches them through the object context.
     */
    public static CouponPojoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CouponPojoColumnInfo(schemaInfo);
    }

    /**
     * The schema class name as a plain string; it is the same name used for the builder and for
     * the ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "CouponPojo";
    }

    /**
     * Returns the shared read-only list of 22 property names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies a JSONObject to a managed CouponPojo. With update true, an existing row with the
     * same gcn is reused; otherwise a new row is created with the JSON's gcn as its key. Then
     * every key present in the JSON is written through the proxy setters, and keys that are absent
     * leave stored values unchanged. A missing "gcn" is an error only when no existing row was
     * found, and that includes every call with update false.
     */
    @SuppressWarnings("cast")
    public static CouponPojo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Starts empty. At most "images" is added, so the new row's default image list is not
        // applied before the JSON list is written.
        final List<String> excludeFields = new ArrayList<String>(1);
        CouponPojoRealmProxy obj = null;
        // With update false, this lookup is skipped, so a gcn that is already stored is not
        // reused. The row is then created through createObjectInternal.
        if (update) {
            Table table = realm.getTable(CouponPojo.class);
            long pkColumnIndex = ((CouponPojoColumnInfo) realm.getSchema().getColumnInfo(CouponPojo.class)).gcnIndex;
            long rowIndex = -1L;
            // JSONObject.isNull is true for a missing key as well as for an explicit null, so in
            // both cases the lookup is skipped and rowIndex stays -1.
            if (!json.isNull("gcn")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("gcn"));
            }
            // A match binds a new proxy to the existing row. The context is set just before the
            // constructor because realm$injectObjectContext copies it during construction.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passes false for the default-value flag and an empty exclude list, because
                    // the existing row's values should stay until the JSON overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CouponPojo.class), false, Collections.<String>emptyList());
                    obj = new CouponPojoRealmProxy();
                } finally {
                    // Cleared in finally, so a failing constructor cannot leave this row in the
                    // shared context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when gcn was missing or null, or when no row matched.
        if (obj == null) {
            // Marks images as excluded for the new row, because the block further down replaces
            // the list from the JSON array anyway.
            if (json.has("images")) {
                excludeFields.add("images");
            }
            // "gcn": null creates a row with a null key, while a missing "gcn" key throws below
            // instead.
            if (json.has("gcn")) {
                if (json.isNull("gcn")) {
                    obj = (CouponPojoRealmProxy) realm.createObjectInternal(CouponPojo.class, null, true, excludeFields);
                } else {
                    obj = (CouponPojoRealmProxy) realm.createObjectInternal(CouponPojo.class, json.getString("gcn"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'gcn'.");
            }
        }
        // Each property follows the same rule: an absent key is skipped, a null goes to the
        // setter, and anything else is read with the matching JSONObject getter. For example,
        // {"gcn":"A","status":"used"} with update true and an existing row "A" changes only
        // status.
        if (json.has("longGcn")) {
            // A null for a required string reaches realmSet$longGcn(null), which throws
            // IllegalArgumentException after any earlier fields have already been written.
            if (json.isNull("longGcn")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$longGcn(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$longGcn((String) json.getString("longGcn"));
            }
        }
        if (json.has("offerId")) {
            if (json.isNull("offerId")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$offerId(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$offerId((String) json.getString("offerId"));
            }
        }
        if (json.has("label")) {
            if (json.isNull("label")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$label(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$label((String) json.getString("label"));
            }
        }
        if (json.has("mechanic")) {
            if (json.isNull("mechanic")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$mechanic(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$mechanic((String) json.getString("mechanic"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("descriptionField")) {
            if (json.isNull("descriptionField")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$descriptionField(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$descriptionField((String) json.getString("descriptionField"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$category(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$category((String) json.getString("category"));
            }
        }
        // benefitsValue is the one property where a JSON null is stored rather than rejected,
        // because its setter accepts null.
        if (json.has("benefitsValue")) {
            if (json.isNull("benefitsValue")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$benefitsValue(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$benefitsValue((double) json.getDouble("benefitsValue"));
            }
        }
        if (json.has("validityStartDate")) {
            if (json.isNull("validityStartDate")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$validityStartDate(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$validityStartDate((String) json.getString("validityStartDate"));
            }
        }
        if (json.has("validityEndDate")) {
            if (json.isNull("validityEndDate")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$validityEndDate(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$validityEndDate((String) json.getString("validityEndDate"));
            }
        }
        // A JSON null empties the stored list through realmSet$images(null). An array replaces the
        // list's contents.
        if (json.has("images")) {
            if (json.isNull("images")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$images(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmGet$images().clear();
                // The list was cleared just before this, so the array replaces the stored links
                // rather than extending them. For example, 2 stored links and a 1-element array
                // end with 1 link.
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is built by ImageRealmProxy with the same update flag and then
                    // appended to this coupon's list.
                    Image item = ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((CouponPojoRealmProxyInterface) obj).realmGet$images().add(item);
                }
            }
        }
        if (json.has("offer")) {
            if (json.isNull("offer")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$offer(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$offer((String) json.getString("offer"));
            }
        }
        if (json.has("plan")) {
            if (json.isNull("plan")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$plan(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$plan((String) json.getString("plan"));
            }
        }
        if (json.has("priority")) {
            if (json.isNull("priority")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$priority(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$priority((String) json.getString("priority"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("couponSubType")) {
            if (json.isNull("couponSubType")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$couponSubType(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$couponSubType((String) json.getString("couponSubType"));
            }
        }
        if (json.has("storeType")) {
            if (json.isNull("storeType")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$storeType(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$storeType((String) json.getString("storeType"));
            }
        }
        if (json.has("reimbursementType")) {
            if (json.isNull("reimbursementType")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$reimbursementType(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$reimbursementType((String) json.getString("reimbursementType"));
            }
        }
        if (json.has("channel")) {
            if (json.isNull("channel")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$channel(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$channel((String) json.getString("channel"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((CouponPojoRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$status((String) json.getString("status"));
            }
        }
        // The null check is done here, because realmSet$dateBurned takes a primitive and cannot
        // receive null.
        if (json.has("dateBurned")) {
            if (json.isNull("dateBurned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateBurned' to null.");
            } else {
                ((CouponPojoRealmProxyInterface) obj).realmSet$dateBurned((long) json.getLong("dateBurned"));
            }
        }
        // Returns the managed proxy, either newly created or bound to the existing row.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged CouponPojo and then copies it into the realm
     * with copyToRealm, so nothing is written until the whole object has been read. Unknown names
     * are skipped. A null dateBurned, or a missing gcn, throws before anything is stored.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CouponPojo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when the name "gcn" is seen, even with a null value. Only a completely absent key
        // fails the check after the loop.
        boolean jsonHasPrimaryKey = false;
        // A plain CouponPojo, not a proxy, so the setters below act on the unmanaged object rather
        // than on a row.
        final CouponPojo obj = new CouponPojo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("gcn")) {
                // peek guards the read: JsonReader.nextString on a NULL token would throw, so an
                // explicit null is consumed with skipValue and passed on as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$gcn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$gcn(null);
                }
                // Marks the key as present, whether its value was a string or null.
                jsonHasPrimaryKey = true;
            } else if (name.equals("longGcn")) {
                // String properties are read the same way. A null is passed to the unmanaged
                // setter here and is not rejected at this point.
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$longGcn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$longGcn(null);
                }
            } else if (name.equals("offerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$offerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$offerId(null);
                }
            } else if (name.equals("label")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$label((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$label(null);
                }
            } else if (name.equals("mechanic")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$mechanic((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$mechanic(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$description(null);
                }
            } else if (name.equals("descriptionField")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$descriptionField((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$descriptionField(null);
                }
            } else if (name.equals("category")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$category((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$category(null);
                }
            } else if (name.equals("benefitsValue")) {
                // nextDouble accepts a JSON number, or a numeric string per JsonReader's rules,
                // for the one nullable scalar.
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$benefitsValue((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$benefitsValue(null);
                }
            } else if (name.equals("validityStartDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$validityStartDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$validityStartDate(null);
                }
            } else if (name.equals("validityEndDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$validityEndDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$validityEndDate(null);
                }
            } else if (name.equals("images")) {
                // A null token sets the list to null. An array is read element by element into a
                // fresh RealmList, with each Image built by ImageRealmProxy.createUsingJsonStream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$images(null);
                } else {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$images(new RealmList<Image>());
                    // beginArray and endArray bracket the element loop; a non-array value here
                    // would make beginArray throw.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = ImageRealmProxy.createUsingJsonStream(realm, reader);
                        ((CouponPojoRealmProxyInterface) obj).realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("offer")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$offer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$offer(null);
                }
            } else if (name.equals("plan")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$plan((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$plan(null);
                }
            } else if (name.equals("priority")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$priority((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$priority(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$type(null);
                }
            } else if (name.equals("couponSubType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$couponSubType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$couponSubType(null);
                }
            } else if (name.equals("storeType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$storeType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$storeType(null);
                }
            } else if (name.equals("reimbursementType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$reimbursementType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$reimbursementType(null);
                }
            } else if (name.equals("channel")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$channel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$channel(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((CouponPojoRealmProxyInterface) obj).realmSet$status(null);
                }
            } else if (name.equals("dateBurned")) {
                // nextLong is used for the primitive column. A null is consumed first and then
                // rejected, since the unmanaged object cannot hold it.
                if (reader.peek() != JsonToken.NULL) {
                    ((CouponPojoRealmProxyInterface) obj).realmSet$dateBurned((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateBurned' to null.");
                }
            } else {
                // Unknown names are skipped with their whole value, including nested objects and
                // arrays, so extra server fields do not break parsing.
                reader.skipValue();
            }
        }
        // Closes the object. The reader must be positioned right after it has read the last
        // name/value pair.
        reader.endObject();
        // Checked only after the whole object has been read, because JSON keys can arrive in any
        // order.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'gcn'.");
        }
        // The unmanaged object is copied into the realm in one step; the call's result is what
        // gets returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Makes a managed counterpart of object. An already-managed object of this same realm is
     * returned unchanged, and one from a realm on another thread is refused. A cached result is
     * reused. When update is true and the gcn already has a row, that row is bound and overwritten
     * through update; otherwise copy creates a new row.
     */
    public static CouponPojo copyOrUpdate(Realm realm, CouponPojo object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // Only proxies that already belong to a realm are checked here. An unmanaged
            // CouponPojo skips straight to the cache lookup.
            if (cachedRealmObject.realmGet$proxyState().getRealm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm();
                // A managed object from a realm on another thread is refused outright, not copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path on the same thread means the object already lives here, so it is
                // returned without copying. A different path continues on to be copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results. It lets a source reached twice in one
        // operation, for example through shared links, map to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CouponPojo) cachedRealmObject;
        } else {
            CouponPojo realmObject = null;
            boolean canUpdate = update;
            // With update false, no lookup is done, and copy later creates the row with this gcn.
            if (canUpdate) {
                Table table = realm.getTable(CouponPojo.class);
                long pkColumnIndex = ((CouponPojoColumnInfo) realm.getSchema().getColumnInfo(CouponPojo.class)).gcnIndex;
                // The lookup uses the source's gcn, so the existing row is found by key rather
                // than by object identity.
                long rowIndex = table.findFirstString(pkColumnIndex, ((CouponPojoRealmProxyInterface) object).realmGet$gcn());
                if (rowIndex == -1L) {
                    // No matching row: fall back to copy, which creates one.
                    canUpdate = false;
                } else {
                    try {
                        // Binds a proxy to the found row using the same set, construct, clear
                        // sequence as createOrUpdateUsingJsonObject.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CouponPojo.class), false, Collections.<String>emptyList());
                        realmObject = new CouponPojoRealmProxy();
                        // Cached before update runs, so image links that lead back to this source
                        // resolve to this proxy instead of starting another copy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // canUpdate is true only when update was requested and a row with this gcn exists.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's gcn and copies every other property onto it through
     * the proxy setters. Images go through the cache or through ImageRealmProxy.copyOrUpdate. It
     * returns the cached result when the source has already been copied in this operation.
     */
    public static CouponPojo copy(Realm realm, CouponPojo newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CouponPojo) cachedRealmObject;
        } else {
            // The key is fixed at creation because realmSet$gcn refuses changes later. false and
            // an empty exclude list are passed in the flag and exclude-list positions.
            CouponPojo realmObject = realm.createObjectInternal(CouponPojo.class, ((CouponPojoRealmProxyInterface) newObject).realmGet$gcn(), false, Collections.<String>emptyList());
            // Registered before any field is copied, so a cycle back to this source through images
            // finds the new object in the cache instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            CouponPojoRealmProxyInterface realmObjectSource = (CouponPojoRealmProxyInterface) newObject;
            CouponPojoRealmProxyInterface realmObjectCopy = (CouponPojoRealmProxyInterface) realmObject;
            // Each required string passes through a setter that throws on null, so a source with a
            // missing required value stops the copy partway, after the row already exists.
            realmObjectCopy.realmSet$longGcn(realmObjectSource.realmGet$longGcn());
            realmObjectCopy.realmSet$offerId(realmObjectSource.realmGet$offerId());
            realmObjectCopy.realmSet$label(realmObjectSource.realmGet$label());
            realmObjectCopy.realmSet$mechanic(realmObjectSource.realmGet$mechanic());
            realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
            realmObjectCopy.realmSet$descriptionField(realmObjectSource.realmGet$descriptionField());
            realmObjectCopy.realmSet$category(realmObjectSource.realmGet$category());
            realmObjectCopy.realmSet$benefitsValue(realmObjectSource.realmGet$benefitsValue());
            realmObjectCopy.realmSet$validityStartDate(realmObjectSource.realmGet$validityStartDate());
            realmObjectCopy.realmSet$validityEndDate(realmObjectSource.realmGet$validityEndDate());

            RealmList<Image> imagesList = realmObjectSource.realmGet$images();
            // A null source list leaves the new row's list as created. A non-null one is cleared
            // and then refilled in order.
            if (imagesList != null) {
                RealmList<Image> imagesRealmList = realmObjectCopy.realmGet$images();
                imagesRealmList.clear();
                for (int i = 0; i < imagesList.size(); i++) {
                    Image imagesItem = imagesList.get(i);
                    // An image already copied in this operation is reused from the cache, so two
                    // coupons sharing one unmanaged Image link to the same row.
                    Image cacheimages = (Image) cache.get(imagesItem);
                    if (cacheimages != null) {
                        imagesRealmList.add(cacheimages);
                    } else {
                        // Other images are copied with the same update flag, so with update true
                        // an existing Image row may be overwritten.
                        imagesRealmList.add(ImageRealmProxy.copyOrUpdate(realm, imagesList.get(i), update, cache));
                    }
                }
            }

            realmObjectCopy.realmSet$offer(realmObjectSource.realmGet$offer());
            realmObjectCopy.realmSet$plan(realmObjectSource.realmGet$plan());
            realmObjectCopy.realmSet$priority(realmObjectSource.realmGet$priority());
            realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
            realmObjectCopy.realmSet$couponSubType(realmObjectSource.realmGet$couponSubType());
            realmObjectCopy.realmSet$storeType(realmObjectSource.realmGet$storeType());
            realmObjectCopy.realmSet$reimbursementType(realmObjectSource.realmGet$reimbursementType());
            realmObjectCopy.realmSet$channel(realmObjectSource.realmGet$channel());
            realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
            realmObjectCopy.realmSet$dateBurned(realmObjectSource.realmGet$dateBurned());
            // Returns the managed proxy made by createObjectInternal, not the source object.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls, without building a proxy,
     * and returns its row index. The row is created with the object's gcn as key. A gcn that is
     * already stored throws, and null values are skipped rather than written. Image links are
     * inserted recursively through the shared cache, which maps objects to row indices.
     */
    public static long insert(Realm realm, CouponPojo object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at this path is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow().getIndex();
        }
        Table table = realm.getTable(CouponPojo.class);
        long tableNativePtr = table.getNativePtr();
        CouponPojoColumnInfo columnInfo = (CouponPojoColumnInfo) realm.getSchema().getColumnInfo(CouponPojo.class);
        long pkColumnIndex = columnInfo.gcnIndex;
        long rowIndex = -1L;
        String primaryKeyValue = ((CouponPojoRealmProxyInterface) object).realmGet$gcn();
        // A null gcn skips the lookup, so rowIndex stays -1 and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // No existing row means a fresh one is created with the key. A match instead goes to
            // throwDuplicatePrimaryKeyException, because plain insert never overwrites.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the images are inserted, so a link back to this object resolves to its
        // row index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$longGcn = ((CouponPojoRealmProxyInterface) object).realmGet$longGcn();
        // Null values are skipped here and never written as null, so the column keeps whatever the
        // new row was created with. The false passed last is the other value of the flag that
        // construction-time setters pass as true.
        if (realmGet$longGcn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longGcnIndex, rowIndex, realmGet$longGcn, false);
        }
        String realmGet$offerId = ((CouponPojoRealmProxyInterface) object).realmGet$offerId();
        if (realmGet$offerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerIdIndex, rowIndex, realmGet$offerId, false);
        }
        String realmGet$label = ((CouponPojoRealmProxyInterface) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        }
        String realmGet$mechanic = ((CouponPojoRealmProxyInterface) object).realmGet$mechanic();
        if (realmGet$mechanic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mechanicIndex, rowIndex, realmGet$mechanic, false);
        }
        String realmGet$description = ((CouponPojoRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$descriptionField = ((CouponPojoRealmProxyInterface) object).realmGet$descriptionField();
        if (realmGet$descriptionField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionFieldIndex, rowIndex, realmGet$descriptionField, false);
        }
        String realmGet$category = ((CouponPojoRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        }
        Double realmGet$benefitsValue = ((CouponPojoRealmProxyInterface) object).realmGet$benefitsValue();
        if (realmGet$benefitsValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.benefitsValueIndex, rowIndex, realmGet$benefitsValue, false);
        }
        String realmGet$validityStartDate = ((CouponPojoRealmProxyInterface) object).realmGet$validityStartDate();
        if (realmGet$validityStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, realmGet$validityStartDate, false);
        }
        String realmGet$validityEndDate = ((CouponPojoRealmProxyInterface) object).realmGet$validityEndDate();
        if (realmGet$validityEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, realmGet$validityEndDate, false);
        }

        // A null list writes no links. Otherwise each Image's row index comes from the cache or
        // from a recursive ImageRealmProxy.insert, and is appended to the new row's list in order.
        RealmList<Image> imagesList = ((CouponPojoRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
            for (Image imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = ImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }

        String realmGet$offer = ((CouponPojoRealmProxyInterface) object).realmGet$offer();
        if (realmGet$offer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerIndex, rowIndex, realmGet$offer, false);
        }
        String realmGet$plan = ((CouponPojoRealmProxyInterface) object).realmGet$plan();
        if (realmGet$plan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planIndex, rowIndex, realmGet$plan, false);
        }
        String realmGet$priority = ((CouponPojoRealmProxyInterface) object).realmGet$priority();
        if (realmGet$priority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priorityIndex, rowIndex, realmGet$priority, false);
        }
        String realmGet$type = ((CouponPojoRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$couponSubType = ((CouponPojoRealmProxyInterface) object).realmGet$couponSubType();
        if (realmGet$couponSubType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponSubTypeIndex, rowIndex, realmGet$couponSubType, false);
        }
        String realmGet$storeType = ((CouponPojoRealmProxyInterface) object).realmGet$storeType();
        if (realmGet$storeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeTypeIndex, rowIndex, realmGet$storeType, false);
        }
        String realmGet$reimbursementType = ((CouponPojoRealmProxyInterface) object).realmGet$reimbursementType();
        if (realmGet$reimbursementType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reimbursementTypeIndex, rowIndex, realmGet$reimbursementType, false);
        }
        String realmGet$channel = ((CouponPojoRealmProxyInterface) object).realmGet$channel();
        if (realmGet$channel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIndex, rowIndex, realmGet$channel, false);
        }
        String realmGet$status = ((CouponPojoRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        // dateBurned is written unconditionally, since a primitive long has no null to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.dateBurnedIndex, rowIndex, ((CouponPojoRealmProxyInterface) object).realmGet$dateBurned(), false);
        // The returned index is also what callers read back from the cache for this object.
        return rowIndex;
    }

    /**
     * Same writes as the single-object insert, applied to each object of the iterator. Table,
     * native pointer and column info are fetched once before the loop. Objects already in the
     * cache are skipped, so a repeated object in the iterator is inserted only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CouponPojo.class);
        long tableNativePtr = table.getNativePtr();
        CouponPojoColumnInfo columnInfo = (CouponPojoColumnInfo) realm.getSchema().getColumnInfo(CouponPojo.class);
        long pkColumnIndex = columnInfo.gcnIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Skips objects already written during this operation, whether they appeared earlier
            // in the iterator or were inserted earlier as an image link target.
            if (!cache.containsKey(object)) {
                // Objects already managed by this realm are only recorded with their existing row
                // index, and nothing is written for them.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                String primaryKeyValue = ((CouponPojoRealmProxyInterface) object).realmGet$gcn();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A gcn that is already stored throws. That includes two unmanaged objects in
                    // the same iterator with equal gcn: the first is written and the second
                    // throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its fields and links are written, for the same reason as in the
                // single-object insert.
                cache.put(object, rowIndex);
                String realmGet$longGcn = ((CouponPojoRealmProxyInterface) object).realmGet$longGcn();
                if (realmGet$longGcn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longGcnIndex, rowIndex, realmGet$longGcn, false);
                }
                String realmGet$offerId = ((CouponPojoRealmProxyInterface) object).realmGet$offerId();
                if (realmGet$offerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerIdIndex, rowIndex, realmGet$offerId, false);
                }
                String realmGet$label = ((CouponPojoRealmProxyInterface) object).realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
                }
                String realmGet$mechanic = ((CouponPojoRealmProxyInterface) object).realmGet$mechanic();
                if (realmGet$mechanic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mechanicIndex, rowIndex, realmGet$mechanic, false);
                }
                String realmGet$description = ((CouponPojoRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$descriptionField = ((CouponPojoRealmProxyInterface) object).realmGet$descriptionField();
                if (realmGet$descriptionField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionFieldIndex, rowIndex, realmGet$descriptionField, false);
                }
                String realmGet$category = ((CouponPojoRealmProxyInterface) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
                }
                Double realmGet$benefitsValue = ((CouponPojoRealmProxyInterface) object).realmGet$benefitsValue();
                if (realmGet$benefitsValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.benefitsValueIndex, rowIndex, realmGet$benefitsValue, false);
                }
                String realmGet$validityStartDate = ((CouponPojoRealmProxyInterface) object).realmGet$validityStartDate();
                if (realmGet$validityStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, realmGet$validityStartDate, false);
                }
                String realmGet$validityEndDate = ((CouponPojoRealmProxyInterface) object).realmGet$validityEndDate();
                if (realmGet$validityEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, realmGet$validityEndDate, false);
                }

                RealmList<Image> imagesList = ((CouponPojoRealmProxyInterface) object).realmGet$images();
                if (imagesList != null) {
                    // Links are appended to the list of the row just created for this object,
                    // using cached or freshly inserted Image row indices.
                    OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                    for (Image imagesItem : imagesList) {
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = ImageRealmProxy.insert(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndeximages);
                    }
                }

                String realmGet$offer = ((CouponPojoRealmProxyInterface) object).realmGet$offer();
                if (realmGet$offer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerIndex, rowIndex, realmGet$offer, false);
                }
                String realmGet$plan = ((CouponPojoRealmProxyInterface) object).realmGet$plan();
                if (realmGet$plan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.planIndex, rowIndex, realmGet$plan, false);
                }
                String realmGet$priority = ((CouponPojoRealmProxyInterface) object).realmGet$priority();
                if (realmGet$priority != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priorityIndex, rowIndex, realmGet$priority, false);
                }
                String realmGet$type = ((CouponPojoRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                String realmGet$couponSubType = ((CouponPojoRealmProxyInterface) object).realmGet$couponSubType();
                if (realmGet$couponSubType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponSubTypeIndex, rowIndex, realmGet$couponSubType, false);
                }
                String realmGet$storeType = ((CouponPojoRealmProxyInterface) object).realmGet$storeType();
                if (realmGet$storeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeTypeIndex, rowIndex, realmGet$storeType, false);
                }
                String realmGet$reimbursementType = ((CouponPojoRealmProxyInterface) object).realmGet$reimbursementType();
                if (realmGet$reimbursementType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reimbursementTypeIndex, rowIndex, realmGet$reimbursementType, false);
                }
                String realmGet$channel = ((CouponPojoRealmProxyInterface) object).realmGet$channel();
                if (realmGet$channel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelIndex, rowIndex, realmGet$channel, false);
                }
                String realmGet$status = ((CouponPojoRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                // Always written, as in the single-object insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.dateBurnedIndex, rowIndex, ((CouponPojoRealmProxyInterface) object).realmGet$dateBurned(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same gcn is overwritten instead of causing an
     * error. Every property is written, and a null value is written as null rather than skipped.
     * The image list is rewritten to match the object.
     */
    public static long insertOrUpdate(Realm realm, CouponPojo object,
        Map<RealmModel, Long> cache) {
        // An object already managed by this realm is returned by its row index, and none of its
        // fields are rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow().getIndex();
        }
        Table table = realm.getTable(CouponPojo.class);
        long tableNativePtr = table.getNativePtr();
        CouponPojoColumnInfo columnInfo = (CouponPojoColumnInfo) realm.getSchema().getColumnInfo(CouponPojo.class);
        long pkColumnIndex = columnInfo.gcnIndex;
        long rowIndex = -1L;
        String primaryKeyValue = ((CouponPojoRealmProxyInterface) object).realmGet$gcn();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, an existing row is reused here, so this method never throws a
        // duplicate-key error.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before fields and links are written, so cyclic links resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$longGcn = ((CouponPojoRealmProxyInterface) object).realmGet$longGcn();
        if (realmGet$longGcn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longGcnIndex, rowIndex, realmGet$longGcn, false);
        } else {
            // A null is written as null so that an update does not leave the old value behind.
            // Whether a required column accepts it is left to the native call.
            Table.nativeSetNull(tableNativePtr, columnInfo.longGcnIndex, rowIndex, false);
        }
        String realmGet$offerId = ((CouponPojoRealmProxyInterface) object).realmGet$offerId();
        if (realmGet$offerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerIdIndex, rowIndex, realmGet$offerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerIdIndex, rowIndex, false);
        }
        String realmGet$label = ((CouponPojoRealmProxyInterface) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
        }
        String realmGet$mechanic = ((CouponPojoRealmProxyInterface) object).realmGet$mechanic();
        if (realmGet$mechanic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mechanicIndex, rowIndex, realmGet$mechanic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mechanicIndex, rowIndex, false);
        }
        String realmGet$description = ((CouponPojoRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$descriptionField = ((CouponPojoRealmProxyInterface) object).realmGet$descriptionField();
        if (realmGet$descriptionField != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionFieldIndex, rowIndex, realmGet$descriptionField, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionFieldIndex, rowIndex, false);
        }
        String realmGet$category = ((CouponPojoRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        Double realmGet$benefitsValue = ((CouponPojoRealmProxyInterface) object).realmGet$benefitsValue();
        if (realmGet$benefitsValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.benefitsValueIndex, rowIndex, realmGet$benefitsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.benefitsValueIndex, rowIndex, false);
        }
        String realmGet$validityStartDate = ((CouponPojoRealmProxyInterface) object).realmGet$validityStartDate();
        if (realmGet$validityStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, realmGet$validityStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, false);
        }
        String realmGet$validityEndDate = ((CouponPojoRealmProxyInterface) object).realmGet$validityEndDate();
        if (realmGet$validityEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, realmGet$validityEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, false);
        }
        // The list is opened on the target row before the comparison, because its current size
        // decides how it is rewritten.
        long imagesOsListIndex = columnInfo.imagesIndex;
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), imagesOsListIndex);
        RealmList<Image> imagesList = ((CouponPojoRealmProxyInterface) object).realmGet$images();
        // Equal sizes overwrite each position with setRow. Any other size, or a null list, removes
        // every link first. For example, a stored list of 2 and an object list of 2 give 2 setRow
        // calls, while a null object list leaves the row with no image links.
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            // Lists of equal length are updated element by element instead of being cleared.
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                Image imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    // Uncached images are upserted through ImageRealmProxy.insertOrUpdate, so an
                    // existing Image row with the same key is overwritten instead of duplicated.
                    cacheItemIndeximages = ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (Image imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
        }

        String realmGet$offer = ((CouponPojoRealmProxyInterface) object).realmGet$offer();
        if (realmGet$offer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerIndex, rowIndex, realmGet$offer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerIndex, rowIndex, false);
        }
        String realmGet$plan = ((CouponPojoRealmProxyInterface) object).realmGet$plan();
        if (realmGet$plan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planIndex, rowIndex, realmGet$plan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.planIndex, rowIndex, false);
        }
        String realmGet$priority = ((CouponPojoRealmProxyInterface) object).realmGet$priority();
        if (realmGet$priority != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priorityIndex, rowIndex, realmGet$priority, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priorityIndex, rowIndex, false);
        }
        String realmGet$type = ((CouponPojoRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$couponSubType = ((CouponPojoRealmProxyInterface) object).realmGet$couponSubType();
        if (realmGet$couponSubType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponSubTypeIndex, rowIndex, realmGet$couponSubType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponSubTypeIndex, rowIndex, false);
        }
        String realmGet$storeType = ((CouponPojoRealmProxyInterface) object).realmGet$storeType();
        if (realmGet$storeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeTypeIndex, rowIndex, realmGet$storeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeTypeIndex, rowIndex, false);
        }
        String realmGet$reimbursementType = ((CouponPojoRealmProxyInterface) object).realmGet$reimbursementType();
        if (realmGet$reimbursementType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reimbursementTypeIndex, rowIndex, realmGet$reimbursementType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reimbursementTypeIndex, rowIndex, false);
        }
        String realmGet$channel = ((CouponPojoRealmProxyInterface) object).realmGet$channel();
        if (realmGet$channel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIndex, rowIndex, realmGet$channel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channelIndex, rowIndex, false);
        }
        String realmGet$status = ((CouponPojoRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        // Written unconditionally, replacing any earlier value.
        Table.nativeSetLong(tableNativePtr, columnInfo.dateBurnedIndex, rowIndex, ((CouponPojoRealmProxyInterface) object).realmGet$dateBurned(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate logic to each object of the iterator. Table and
     * column lookups are done once, and objects that are cached or already managed are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CouponPojo.class);
        long tableNativePtr = table.getNativePtr();
        CouponPojoColumnInfo columnInfo = (CouponPojoColumnInfo) realm.getSchema().getColumnInfo(CouponPojo.class);
        long pkColumnIndex = columnInfo.gcnIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // An object reached earlier in this operation, through the iterator or as a link
            // target, is not written twice.
            if (!cache.containsKey(object)) {
                // A managed object of this realm is only recorded with its own row index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                String primaryKeyValue = ((CouponPojoRealmProxyInterface) object).realmGet$gcn();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // The existing row is reused when the gcn matches, so two objects in the iterator
                // with the same gcn end with the later one's values in that row.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$longGcn = ((CouponPojoRealmProxyInterface) object).realmGet$longGcn();
                if (realmGet$longGcn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.longGcnIndex, rowIndex, realmGet$longGcn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longGcnIndex, rowIndex, false);
                }
                String realmGet$offerId = ((CouponPojoRealmProxyInterface) object).realmGet$offerId();
                if (realmGet$offerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerIdIndex, rowIndex, realmGet$offerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offerIdIndex, rowIndex, false);
                }
                String realmGet$label = ((CouponPojoRealmProxyInterface) object).realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
                }
                String realmGet$mechanic = ((CouponPojoRealmProxyInterface) object).realmGet$mechanic();
                if (realmGet$mechanic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mechanicIndex, rowIndex, realmGet$mechanic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mechanicIndex, rowIndex, false);
                }
                String realmGet$description = ((CouponPojoRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$descriptionField = ((CouponPojoRealmProxyInterface) object).realmGet$descriptionField();
                if (realmGet$descriptionField != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionFieldIndex, rowIndex, realmGet$descriptionField, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionFieldIndex, rowIndex, false);
                }
                String realmGet$category = ((CouponPojoRealmProxyInterface) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
                }
                Double realmGet$benefitsValue = ((CouponPojoRealmProxyInterface) object).realmGet$benefitsValue();
                if (realmGet$benefitsValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.benefitsValueIndex, rowIndex, realmGet$benefitsValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.benefitsValueIndex, rowIndex, false);
                }
                String realmGet$validityStartDate = ((CouponPojoRealmProxyInterface) object).realmGet$validityStartDate();
                if (realmGet$validityStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, realmGet$validityStartDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, false);
                }
                String realmGet$validityEndDate = ((CouponPojoRealmProxyInterface) object).realmGet$validityEndDate();
                if (realmGet$validityEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, realmGet$validityEndDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, false);
                }
                long imagesOsListIndex = columnInfo.imagesIndex;
                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), imagesOsListIndex);
                RealmList<Image> imagesList = ((CouponPojoRealmProxyInterface) object).realmGet$images();
                // Same in-place or rebuild rule as the single-object version: equal sizes use
                // setRow, and anything else clears the list and appends.
                if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                    // Lists of equal length are updated element by element instead of being cleared.
                    int objectCount = imagesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Image imagesItem = imagesList.get(i);
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.setRow(i, cacheItemIndeximages);
                    }
                } else {
                    imagesOsList.removeAll();
                    if (imagesList != null) {
                        for (Image imagesItem : imagesList) {
                            Long cacheItemIndeximages = cache.get(imagesItem);
                            if (cacheItemIndeximages == null) {
                                cacheItemIndeximages = ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                            }
                            imagesOsList.addRow(cacheItemIndeximages);
                        }
                    }
                }

                String realmGet$offer = ((CouponPojoRealmProxyInterface) object).realmGet$offer();
                if (realmGet$offer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerIndex, rowIndex, realmGet$offer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offerIndex, rowIndex, false);
                }
                String realmGet$plan = ((CouponPojoRealmProxyInterface) object).realmGet$plan();
                if (realmGet$plan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.planIndex, rowIndex, realmGet$plan, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.planIndex, rowIndex, false);
                }
                String realmGet$priority = ((CouponPojoRealmProxyInterface) object).realmGet$priority();
                if (realmGet$priority != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priorityIndex, rowIndex, realmGet$priority, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priorityIndex, rowIndex, false);
                }
                String realmGet$type = ((CouponPojoRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                String realmGet$couponSubType = ((CouponPojoRealmProxyInterface) object).realmGet$couponSubType();
                if (realmGet$couponSubType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponSubTypeIndex, rowIndex, realmGet$couponSubType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponSubTypeIndex, rowIndex, false);
                }
                String realmGet$storeType = ((CouponPojoRealmProxyInterface) object).realmGet$storeType();
                if (realmGet$storeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeTypeIndex, rowIndex, realmGet$storeType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeTypeIndex, rowIndex, false);
                }
                String realmGet$reimbursementType = ((CouponPojoRealmProxyInterface) object).realmGet$reimbursementType();
                if (realmGet$reimbursementType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reimbursementTypeIndex, rowIndex, realmGet$reimbursementType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reimbursementTypeIndex, rowIndex, false);
                }
                String realmGet$channel = ((CouponPojoRealmProxyInterface) object).realmGet$channel();
                if (realmGet$channel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelIndex, rowIndex, realmGet$channel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.channelIndex, rowIndex, false);
                }
                String realmGet$status = ((CouponPojoRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                // Written unconditionally for every object processed.
                Table.nativeSetLong(tableNativePtr, columnInfo.dateBurnedIndex, rowIndex, ((CouponPojoRealmProxyInterface) object).realmGet$dateBurned(), false);
            }
        }
    }

    /**
     * Builds an unmanaged CouponPojo holding the managed object's values, copying links down to
     * maxDepth. The cache stores each result together with the smallest depth at which it was
     * reached. An object first copied deep and later reached at a shallower depth is refilled, so
     * its links get copied further down.
     */
    public static CouponPojo createDetachedCopy(CouponPojo realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null object, nothing is copied and null is returned.
        // Image copies receive currentDepth + 1 and stop in the same way.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CouponPojo unmanagedObject;
        // First encounter: a new unmanaged object is created and cached with the current depth
        // before it is filled, so a cycle back to it finds the cache entry.
        if (cachedObject == null) {
            unmanagedObject = new CouponPojo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so the existing copy is complete
                // enough and is returned. For example, an entry with minDepth 1 reached again at
                // depth 2 is returned unchanged.
                return (CouponPojo) cachedObject.object;
            }
            unmanagedObject = (CouponPojo) cachedObject.object;
            // Reached at a shallower depth than before, for example minDepth 3 and now depth 1.
            // The same object is kept and refilled below so that deeper links are included, and
            // its minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        CouponPojoRealmProxyInterface unmanagedCopy = (CouponPojoRealmProxyInterface) unmanagedObject;
        CouponPojoRealmProxyInterface realmSource = (CouponPojoRealmProxyInterface) realmObject;
        // The key is copied first through the unmanaged object's setter. This is not the proxy's
        // realmSet$gcn, which would throw.
        unmanagedCopy.realmSet$gcn(realmSource.realmGet$gcn());
        unmanagedCopy.realmSet$longGcn(realmSource.realmGet$longGcn());
        unmanagedCopy.realmSet$offerId(realmSource.realmGet$offerId());
        unmanagedCopy.realmSet$label(realmSource.realmGet$label());
        unmanagedCopy.realmSet$mechanic(realmSource.realmGet$mechanic());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$descriptionField(realmSource.realmGet$descriptionField());
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());
        unmanagedCopy.realmSet$benefitsValue(realmSource.realmGet$benefitsValue());
        unmanagedCopy.realmSet$validityStartDate(realmSource.realmGet$validityStartDate());
        unmanagedCopy.realmSet$validityEndDate(realmSource.realmGet$validityEndDate());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$images(null);
        } else {
            // Below the limit, a new unmanaged list is attached first and then filled with Image
            // copies made at the next depth, keeping their order.
            RealmList<Image> managedimagesList = realmSource.realmGet$images();
            RealmList<Image> unmanagedimagesList = new RealmList<Image>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                Image item = ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        unmanagedCopy.realmSet$offer(realmSource.realmGet$offer());
        unmanagedCopy.realmSet$plan(realmSource.realmGet$plan());
        unmanagedCopy.realmSet$priority(realmSource.realmGet$priority());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$couponSubType(realmSource.realmGet$couponSubType());
        unmanagedCopy.realmSet$storeType(realmSource.realmGet$storeType());
        unmanagedCopy.realmSet$reimbursementType(realmSource.realmGet$reimbursementType());
        unmanagedCopy.realmSet$channel(realmSource.realmGet$channel());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$dateBurned(realmSource.realmGet$dateBurned());
        // Returns the unmanaged object, which is also the one held in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites every property except gcn on a managed row from the source object, through the
     * proxy setters. Images are rewritten: in place when the sizes match, otherwise by clearing
     * and refilling. Each Image comes from the cache or from ImageRealmProxy.copyOrUpdate with
     * update true. copyOrUpdate calls this once it has found the row for the source's gcn and
     * cached its proxy.
     */
    static CouponPojo update(Realm realm, CouponPojo realmObject, CouponPojo newObject,
        Map<RealmModel, RealmObjectProxy> cache) {
        CouponPojoRealmProxyInterface realmObjectTarget = (CouponPojoRealmProxyInterface) realmObject;
        CouponPojoRealmProxyInterface realmObjectSource = (CouponPojoRealmProxyInterface) newObject;
        // gcn is skipped, because the target already holds the same key and its setter would
        // throw.
        realmObjectTarget.realmSet$longGcn(realmObjectSource.realmGet$longGcn());
        realmObjectTarget.realmSet$offerId(realmObjectSource.realmGet$offerId());
        realmObjectTarget.realmSet$label(realmObjectSource.realmGet$label());
        realmObjectTarget.realmSet$mechanic(realmObjectSource.realmGet$mechanic());
        realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectTarget.realmSet$descriptionField(realmObjectSource.realmGet$descriptionField());
        realmObjectTarget.realmSet$category(realmObjectSource.realmGet$category());
        realmObjectTarget.realmSet$benefitsValue(realmObjectSource.realmGet$benefitsValue());
        realmObjectTarget.realmSet$validityStartDate(realmObjectSource.realmGet$validityStartDate());
        realmObjectTarget.realmSet$validityEndDate(realmObjectSource.realmGet$validityEndDate());

        RealmList<Image> imagesList = realmObjectSource.realmGet$images();
        RealmList<Image> imagesRealmList = realmObjectTarget.realmGet$images();
        // The source list is compared with the target's stored list. Equal sizes set each
        // position, and any other size, or a null source list, clears the target.
        if (imagesList != null && imagesList.size() == imagesRealmList.size()) {
            // Lists of equal length are updated element by element instead of being cleared.
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                Image imagesItem = imagesList.get(i);
                Image cacheimages = (Image) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.set(i, cacheimages);
                } else {
                    // update is forced to true, so an Image row with the same key is overwritten
                    // rather than duplicated.
                    imagesRealmList.set(i, ImageRealmProxy.copyOrUpdate(realm, imagesList.get(i), true, cache));
                }
            }
        } else {
            // Cleared before appending. With a null source list, the target's images end up empty.
            imagesRealmList.clear();
            if (imagesList != null) {
                for (int i = 0; i < imagesList.size(); i++) {
                    Image imagesItem = imagesList.get(i);
                    Image cacheimages = (Image) cache.get(imagesItem);
                    if (cacheimages != null) {
                        imagesRealmList.add(cacheimages);
                    } else {
                        imagesRealmList.add(ImageRealmProxy.copyOrUpdate(realm, imagesList.get(i), true, cache));
                    }
                }
            }
        }

        realmObjectTarget.realmSet$offer(realmObjectSource.realmGet$offer());
        realmObjectTarget.realmSet$plan(realmObjectSource.realmGet$plan());
        realmObjectTarget.realmSet$priority(realmObjectSource.realmGet$priority());
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectTarget.realmSet$couponSubType(realmObjectSource.realmGet$couponSubType());
        realmObjectTarget.realmSet$storeType(realmObjectSource.realmGet$storeType());
        realmObjectTarget.realmSet$reimbursementType(realmObjectSource.realmGet$reimbursementType());
        realmObjectTarget.realmSet$channel(realmObjectSource.realmGet$channel());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$dateBurned(realmObjectSource.realmGet$dateBurned());
        // Returns the same managed object it was given, now holding the source's values.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form CouponPojo =
        // proxy[{gcn:A},{longGcn:B},...,{images:RealmList<Image>[2]},...,{dateBurned:0}], with
        // fields in schema order separated by commas.
        StringBuilder stringBuilder = new StringBuilder("CouponPojo = proxy[");
        stringBuilder.append("{gcn:");
        stringBuilder.append(realmGet$gcn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longGcn:");
        stringBuilder.append(realmGet$longGcn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerId:");
        stringBuilder.append(realmGet$offerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mechanic:");
        stringBuilder.append(realmGet$mechanic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionField:");
        stringBuilder.append(realmGet$descriptionField());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{benefitsValue:");
        // A null benefitsValue appears as the text null.
        stringBuilder.append(realmGet$benefitsValue() != null ? realmGet$benefitsValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validityStartDate:");
        stringBuilder.append(realmGet$validityStartDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validityEndDate:");
        stringBuilder.append(realmGet$validityEndDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        // Shows only the number of linked images, not their contents, so the output stays bounded.
        stringBuilder.append("RealmList<Image>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offer:");
        stringBuilder.append(realmGet$offer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plan:");
        stringBuilder.append(realmGet$plan());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        stringBuilder.append(realmGet$priority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponSubType:");
        stringBuilder.append(realmGet$couponSubType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeType:");
        stringBuilder.append(realmGet$storeType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reimbursementType:");
        stringBuilder.append(realmGet$reimbursementType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channel:");
        stringBuilder.append(realmGet$channel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateBurned:");
        stringBuilder.append(realmGet$dateBurned());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means an unmanaged CouponPojo is never equal to a proxy, even when
        // their values match.
        if (o == null || getClass() != o.getClass()) return false;

        CouponPojoRealmProxy aCouponPojo = (CouponPojoRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aCouponPojo.proxyState.getRealm().getPath();
        // Null-tolerant comparison: two null paths count as equal, and one null path counts as
        // unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aCouponPojo.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name, so equal indices in different
        // tables or files do not match.
        if (proxyState.getRow().getIndex() != aCouponPojo.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
