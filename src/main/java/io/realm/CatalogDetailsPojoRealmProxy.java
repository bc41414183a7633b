/*
 * Stores a CatalogDetailsPojo in table form: a subclass whose thirteen string properties and one
 * string list named stores are read and written through a row, using column indices held in
 * CatalogDetailsPojoColumnInfo. ap_() must run first to fill columnInfo and proxyState from the
 * context in BaseRealm.i, because every accessor, toString, hashCode and equals dereferences
 * proxyState. Static helpers build objects from a JSONObject or a JsonReader, copy an unmanaged
 * object into a Realm through the setters, write rows straight through Table native setters in
 * insert and insertOrUpdate, and make unmanaged copies in createDetachedCopy. Caller-supplied maps
 * tie each source object to one result within a run.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one row once ap_() has run. Its accessors override those of
 * CatalogDetailsPojo, so property values are read from and written to the table, not to Java
 * fields. The only value kept on the Java side is the storesRealmList wrapper.
 */
@SuppressWarnings("all")
public class CatalogDetailsPojoRealmProxy extends com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo
    implements RealmObjectProxy, CatalogDetailsPojoRealmInterface {

    /**
     * Holds the column index of each of the 14 properties, looked up by the same names the schema
     * builder and FIELD_NAMES use. Both constructors and the copy override must list every index
     * field. A field added here but left out of them keeps the long default of 0.
     */
    static final class CatalogDetailsPojoColumnInfo extends ColumnInfo {
        /**
         * Each index field is set when the instance is built and is only read afterwards, by the
         * accessors and the insert methods, which pass it to the row or to Table.nativeSetString.
         */
        long nameIndex;
        long validityStartDateIndex;
        /**
         * Index of the string-list column. It is never given to a string setter, only to OsList
         * constructors and to proxyState.b().a together with RealmFieldType.STRING_LIST.
         */
        long storesIndex;
        long validityEndDateIndex;
        long lastModifiedIndex;
        long startDateIndex;
        long endDateIndex;
        long speedIndex;
        long storeFormatIndex;
        long numberOfPageIndex;
        long slugIndex;
        long orderIndex;
        long localIndex;
        long idIndex;

        CatalogDetailsPojoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 passed to super equals the number of index fields declared above and must
            // change together with them.
            super(14);
            // The class name looked up here is the same literal that getSimpleClassName returns
            // and that createExpectedObjectSchemaInfo gives the builder, so all three must stay
            // spelled alike.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CatalogDetailsPojo");
            // Each property name is looked up in objectSchemaInfo through a and the result is
            // stored in its index field. The names are the same literals used in FIELD_NAMES and
            // in the schema builder.
            this.nameIndex = a("name", objectSchemaInfo);
            this.validityStartDateIndex = a("validityStartDate", objectSchemaInfo);
            this.storesIndex = a("stores", objectSchemaInfo);
            this.validityEndDateIndex = a("validityEndDate", objectSchemaInfo);
            this.lastModifiedIndex = a("lastModified", objectSchemaInfo);
            this.startDateIndex = a("startDate", objectSchemaInfo);
            this.endDateIndex = a("endDate", objectSchemaInfo);
            this.speedIndex = a("speed", objectSchemaInfo);
            this.storeFormatIndex = a("storeFormat", objectSchemaInfo);
            this.numberOfPageIndex = a("numberOfPage", objectSchemaInfo);
            this.slugIndex = a("slug", objectSchemaInfo);
            this.orderIndex = a("order", objectSchemaInfo);
            this.localIndex = a("local", objectSchemaInfo);
            this.idIndex = a("id", objectSchemaInfo);
        }

        /**
         * Copy constructor: super receives src and the mutability flag, then a(src, this) copies
         * all 14 indices, so the new instance starts with exactly the values of src.
         */
        CatalogDetailsPojoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new CatalogDetailsPojoColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CatalogDetailsPojoColumnInfo src = (CatalogDetailsPojoColumnInfo) rawSrc;
            final CatalogDetailsPojoColumnInfo dst = (CatalogDetailsPojoColumnInfo) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.validityStartDateIndex = src.validityStartDateIndex;
            dst.storesIndex = src.storesIndex;
            dst.validityEndDateIndex = src.validityEndDateIndex;
            dst.lastModifiedIndex = src.lastModifiedIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.speedIndex = src.speedIndex;
            dst.storeFormatIndex = src.storeFormatIndex;
            dst.numberOfPageIndex = src.numberOfPageIndex;
            dst.slugIndex = src.slugIndex;
            dst.orderIndex = src.orderIndex;
            dst.localIndex = src.localIndex;
            dst.idIndex = src.idIndex;
        }
    }

    /**
     * Built once when the class loads, before the static block below runs, and handed out
     * unchanged to every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // The capacity of 14 matches the property count. The names are added in the declaration
        // order that the column info, the schema builder and the copy methods all follow.
        List<String> fieldNames = new ArrayList<String>(14);
        fieldNames.add("name");
        fieldNames.add("validityStartDate");
        fieldNames.add("stores");
        fieldNames.add("validityEndDate");
        fieldNames.add("lastModified");
        fieldNames.add("startDate");
        fieldNames.add("endDate");
        fieldNames.add("speed");
        fieldNames.add("storeFormat");
        fieldNames.add("numberOfPage");
        fieldNames.add("slug");
        fieldNames.add("order");
        fieldNames.add("local");
        fieldNames.add("id");
        // Callers of getFieldNames get this read-only wrapper, so add or remove on it throws
        // UnsupportedOperationException and the shared order cannot change.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Null until ap_() casts the context's column info into it. Every accessor reads one of its
     * index fields, so the indices in effect are the ones present when ap_() ran.
     */
    private CatalogDetailsPojoColumnInfo columnInfo;
    /**
     * Null until ap_() creates it. aq_() returns it as is, and every getter, setter, hashCode and
     * equals dereferences it first, so those calls throw NullPointerException before ap_() has
     * run.
     */
    private ProxyState<com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo> proxyState;
    /**
     * Holds the wrapper built by the first realmGet$stores call and is reused from then on.
     * realmSet$stores opens its own OsList and does not read or change this field.
     */
    private RealmList<java.lang.String> storesRealmList;

    CatalogDetailsPojoRealmProxy() {
        proxyState.g();
    }

    @Override
    public void ap_() {
        if (proxyState != null) {
            return;
        }
        // The whole binding comes from this one context object: columnInfo from its c(), and the
        // four values fed to proxyState below from its a(), b(), d() and e().
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast assumes the context holds the column info of this class. Any other ColumnInfo subclass
        // throws ClassCastException here.
        columnInfo = (CatalogDetailsPojoColumnInfo) context.c();
        // proxyState is assigned before its four inputs are set. If a later call throws, the field
        // stays non-null, and a second ap_() returns at the null check without setting the rest.
        proxyState = new ProxyState<com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo>(this);
        // The four values go through the a overloads of proxyState in the order a(), b(), d(), e()
        // of the context. context.c() has already been used for columnInfo above.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String realmGet$name() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                // The null check sits inside the c() branch, so it only applies when a write is
                // about to happen on this path.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
                }
                // This path writes through the table returned by row.b(), passing row.c() and a
                // trailing true, unlike the two-argument write on the plain path below.
                row.b().a(columnInfo.nameIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        // On the plain path the k() call comes before the null check, so it runs even when the
        // value is then rejected.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.b().a(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$validityStartDate() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.validityStartDateIndex);
    }

    @Override
    public void realmSet$validityStartDate(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'validityStartDate' to null.");
                }
                row.b().a(columnInfo.validityStartDateIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'validityStartDate' to null.");
        }
        proxyState.b().a(columnInfo.validityStartDateIndex, value);
    }

    @Override
    public RealmList<java.lang.String> realmGet$stores() {
        proxyState.a().k();
        // use the cached value if available
        if (storesRealmList != null) {
            return storesRealmList;
        } else {
            // The OsList is requested with RealmFieldType.STRING_LIST, the type the schema builder
            // declares for stores.
            OsList osList = proxyState.b().a(columnInfo.storesIndex, RealmFieldType.STRING_LIST);
            storesRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.a());
            return storesRealmList;
        }
    }

    @Override
    public void realmSet$stores(RealmList<java.lang.String> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("stores")) {
                return;
            }
        }
        proxyState.a().k();
        OsList osList = proxyState.b().a(columnInfo.storesIndex, RealmFieldType.STRING_LIST);
        // osList.b() runs before the null check, so a null argument still reaches that call and
        // then returns without appending anything.
        osList.b();
        if (value == null) {
            return;
        }
        // Items are appended in iteration order. A null item goes to the no-argument osList.a()
        // and any other item to osList.a(item), so nulls are passed on rather than dropped.
        // Example: a list of "x" and null leads to one call of each kind.
        Iterator<java.lang.String> it = value.iterator();
        while (it.hasNext()) {
            java.lang.String item = it.next();
            if (item == null) {
                osList.a();
            } else {
                osList.a(item);
            }
        }
    }

    @Override
    public String realmGet$validityEndDate() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.validityEndDateIndex);
    }

    @Override
    public void realmSet$validityEndDate(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'validityEndDate' to null.");
                }
                row.b().a(columnInfo.validityEndDateIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'validityEndDate' to null.");
        }
        proxyState.b().a(columnInfo.validityEndDateIndex, value);
    }

    @Override
    public String realmGet$lastModified() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.lastModifiedIndex);
    }

    @Override
    public void realmSet$lastModified(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastModified' to null.");
                }
                row.b().a(columnInfo.lastModifiedIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastModified' to null.");
        }
        proxyState.b().a(columnInfo.lastModifiedIndex, value);
    }

    @Override
    public String realmGet$startDate() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.startDateIndex);
    }

    @Override
    public void realmSet$startDate(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
                }
                row.b().a(columnInfo.startDateIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
        }
        proxyState.b().a(columnInfo.startDateIndex, value);
    }

    @Override
    public String realmGet$endDate() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.endDateIndex);
    }

    @Override
    public void realmSet$endDate(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
                }
                row.b().a(columnInfo.endDateIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
        }
        proxyState.b().a(columnInfo.endDateIndex, value);
    }

    @Override
    public String realmGet$speed() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.speedIndex);
    }

    @Override
    public void realmSet$speed(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'speed' to null.");
                }
                row.b().a(columnInfo.speedIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'speed' to null.");
        }
        proxyState.b().a(columnInfo.speedIndex, value);
    }

    @Override
    public String realmGet$storeFormat() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.storeFormatIndex);
    }

    @Override
    public void realmSet$storeFormat(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'storeFormat' to null.");
                }
                row.b().a(columnInfo.storeFormatIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'storeFormat' to null.");
        }
        proxyState.b().a(columnInfo.storeFormatIndex, value);
    }

    @Override
    public String realmGet$numberOfPage() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.numberOfPageIndex);
    }

    @Override
    public void realmSet$numberOfPage(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfPage' to null.");
                }
                row.b().a(columnInfo.numberOfPageIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfPage' to null.");
        }
        proxyState.b().a(columnInfo.numberOfPageIndex, value);
    }

    @Override
    public String realmGet$slug() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.slugIndex);
    }

    @Override
    public void realmSet$slug(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
                }
                row.b().a(columnInfo.slugIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
        }
        proxyState.b().a(columnInfo.slugIndex, value);
    }

    @Override
    public String realmGet$order() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.orderIndex);
    }

    @Override
    public void realmSet$order(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
                }
                row.b().a(columnInfo.orderIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
        }
        proxyState.b().a(columnInfo.orderIndex, value);
    }

    @Override
    public String realmGet$local() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.localIndex);
    }

    @Override
    public void realmSet$local(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'local' to null.");
                }
                row.b().a(columnInfo.localIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'local' to null.");
        }
        proxyState.b().a(columnInfo.localIndex, value);
    }

    @Override
    public String realmGet$id() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                row.b().a(columnInfo.idIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.b().a(columnInfo.idIndex, value);
    }

    /**
     * Describes the schema this proxy expects: the class name, then one builder.a call per
     * property in the same order as FIELD_NAMES and the column info. The thirteen string
     * properties share the flags false, false, true; stores is declared as
     * RealmFieldType.STRING_LIST with a single false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 14 passed here equals the number of builder.a calls that follow and has to change
        // together with them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CatalogDetailsPojo", 14, 0);
        builder.a("name", RealmFieldType.STRING, false, false, true);
        builder.a("validityStartDate", RealmFieldType.STRING, false, false, true);
        // The list property uses a builder.a overload with one flag instead of three; its element
        // type is carried by STRING_LIST.
        builder.a("stores", RealmFieldType.STRING_LIST, false);
        builder.a("validityEndDate", RealmFieldType.STRING, false, false, true);
        builder.a("lastModified", RealmFieldType.STRING, false, false, true);
        builder.a("startDate", RealmFieldType.STRING, false, false, true);
        builder.a("endDate", RealmFieldType.STRING, false, false, true);
        builder.a("speed", RealmFieldType.STRING, false, false, true);
        builder.a("storeFormat", RealmFieldType.STRING, false, false, true);
        builder.a("numberOfPage", RealmFieldType.STRING, false, false, true);
        builder.a("slug", RealmFieldType.STRING, false, false, true);
        builder.a("order", RealmFieldType.STRING, false, false, true);
        builder.a("local", RealmFieldType.STRING, false, false, true);
        builder.a("id", RealmFieldType.STRING, false, false, true);
        // The no-argument builder.a() produces the result. This method runs once per class load
        // through the expectedObjectSchemaInfo initializer.
        return builder.a();
    }

    /**
     * Returns the shared instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column info from the given schema info, resolving all 14 indices by
     * name.
     */
    public static CatalogDetailsPojoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CatalogDetailsPojoColumnInfo(schemaInfo);
    }

    /**
     * The literal must stay equal to the name given to the schema builder and looked up in the
     * column-info constructor.
     */
    public static String getSimpleClassName() {
        return "CatalogDetailsPojo";
    }

    /**
     * Returns the read-only list; its order is the declaration order used throughout this class.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // At most one name is ever excluded, hence capacity 1. stores is added only when the JSON
        // has that key, so JSON without it gives realm.a an empty exclude list.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("stores")) {
            excludeFields.add("stores");
        }
        // The class, the true flag and the exclude list go to realm.a together; the result is cast
        // to the interface so the setters below can be called on it.
        com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo obj = realm.a(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo.class, true, excludeFields);
        final CatalogDetailsPojoRealmInterface objProxy = (CatalogDetailsPojoRealmInterface) obj;
        if (json.has("name")) {
            // isNull is checked before getString so a JSON null reaches the setter as null rather
            // than as text.
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((java.lang.String) json.getString("name"));
            }
        }
        if (json.has("validityStartDate")) {
            if (json.isNull("validityStartDate")) {
                objProxy.realmSet$validityStartDate(null);
            } else {
                objProxy.realmSet$validityStartDate((java.lang.String) json.getString("validityStartDate"));
            }
        }
        // stores is handed to ba.a with the list from the getter, the JSON and the key. This call
        // is made whether or not the key exists, between validityStartDate and validityEndDate in
        // declaration order.
        ba.a(objProxy.realmGet$stores(), json, "stores");
        if (json.has("validityEndDate")) {
            if (json.isNull("validityEndDate")) {
                objProxy.realmSet$validityEndDate(null);
            } else {
                objProxy.realmSet$validityEndDate((java.lang.String) json.getString("validityEndDate"));
            }
        }
        if (json.has("lastModified")) {
            if (json.isNull("lastModified")) {
                objProxy.realmSet$lastModified(null);
            } else {
                objProxy.realmSet$lastModified((java.lang.String) json.getString("lastModified"));
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                objProxy.realmSet$startDate(null);
            } else {
                objProxy.realmSet$startDate((java.lang.String) json.getString("startDate"));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                objProxy.realmSet$endDate(null);
            } else {
                objProxy.realmSet$endDate((java.lang.String) json.getString("endDate"));
            }
        }
        if (json.has("speed")) {
            if (json.isNull("speed")) {
                objProxy.realmSet$speed(null);
            } else {
                objProxy.realmSet$speed((java.lang.String) json.getString("speed"));
            }
        }
        if (json.has("storeFormat")) {
            if (json.isNull("storeFormat")) {
                objProxy.realmSet$storeFormat(null);
            } else {
                objProxy.realmSet$storeFormat((java.lang.String) json.getString("storeFormat"));
            }
        }
        if (json.has("numberOfPage")) {
            if (json.isNull("numberOfPage")) {
                objProxy.realmSet$numberOfPage(null);
            } else {
                objProxy.realmSet$numberOfPage((java.lang.String) json.getString("numberOfPage"));
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                objProxy.realmSet$slug((java.lang.String) json.getString("slug"));
            }
        }
        if (json.has("order")) {
            if (json.isNull("order")) {
                objProxy.realmSet$order(null);
            } else {
                objProxy.realmSet$order((java.lang.String) json.getString("order"));
            }
        }
        if (json.has("local")) {
            if (json.isNull("local")) {
                objProxy.realmSet$local(null);
            } else {
                objProxy.realmSet$local((java.lang.String) json.getString("local"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((java.lang.String) json.getString("id"));
            }
        }
        // Returns the object from realm.a after every key present in the JSON has gone through its
        // setter.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo obj = new com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo();
        final CatalogDetailsPojoRealmInterface objProxy = (CatalogDetailsPojoRealmInterface) obj;
        // beginObject requires the next token to be the start of an object; any other token makes
        // JsonReader throw before a field is set.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name")) {
                // peek() picks the branch: a NULL token is consumed with skipValue and the setter
                // gets null; any other token goes to nextString, which for JsonReader also returns
                // numbers in string form but throws for objects, arrays and booleans.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("validityStartDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$validityStartDate((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$validityStartDate(null);
                }
            } else if (name.equals("stores")) {
                // The stores value is read by ba.a from String.class and the reader, and the
                // result is handed to realmSet$stores.
                objProxy.realmSet$stores(ba.a((Class<java.lang.String>) java.lang.String.class, reader));
            } else if (name.equals("validityEndDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$validityEndDate((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$validityEndDate(null);
                }
            } else if (name.equals("lastModified")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastModified((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastModified(null);
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startDate((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startDate(null);
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endDate((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endDate(null);
                }
            } else if (name.equals("speed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$speed((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$speed(null);
                }
            } else if (name.equals("storeFormat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$storeFormat((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$storeFormat(null);
                }
            } else if (name.equals("numberOfPage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$numberOfPage((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$numberOfPage(null);
                }
            } else if (name.equals("slug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$slug((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                }
            } else if (name.equals("order")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$order((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$order(null);
                }
            } else if (name.equals("local")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$local((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$local(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else {
                // skipValue consumes the whole value, including nested objects or arrays, so the
                // loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // The loop ends when hasNext() is false, which is right before the closing brace that
        // endObject consumes.
        reader.endObject();
        // The plain object is passed to realm.a, and that return value, not obj, is what callers
        // get.
        return realm.a(obj);
    }

    /**
     * Returns a managed counterpart for object. An object tied to a realm whose o() equals this
     * realm's is returned unchanged; one tied to a realm with a different f field throws;
     * otherwise the cache is consulted and, on a miss, copy builds a new one. The update flag is
     * passed on to copy.
     */
    public static com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo copyOrUpdate(Realm realm, com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies whose aq_().a() is non-null take part in these checks; a plain
        // CatalogDetailsPojo goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).aq_().a() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).aq_().a();
            // The f comparison comes before the o() comparison, so a mismatch there throws even if
            // the o() values would match.
            if (otherRealm.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.o().equals(realm.o())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The map ties source objects to results within one copy run; a hit returns the earlier
        // result so one source never yields two copies.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates one object through realm.a and copies all 14 properties from newObject by pairing
     * each getter with its setter.
     */
    public static com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo copy(Realm realm, com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo) cachedRealmObject;
        } else {
            // rejectDefaultValues and excludeFields are ignored. All fields should be set
            com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo realmObject = realm.a(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo.class, false, Collections.<String>emptyList());
            // The entry is stored before any field is copied, so a lookup for newObject made while
            // copying finds this object instead of starting a second copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            CatalogDetailsPojoRealmInterface realmObjectSource = (CatalogDetailsPojoRealmInterface) newObject;
            CatalogDetailsPojoRealmInterface realmObjectCopy = (CatalogDetailsPojoRealmInterface) realmObject;
            // Fields are copied in declaration order. With this class's setters a null string
            // throws IllegalArgumentException, after the fields before it have been set and with
            // the cache already holding the entry.
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$validityStartDate(realmObjectSource.realmGet$validityStartDate());
            // The source list is passed as is; with this class's setter it is iterated and each
            // item appended to the copy's own column.
            realmObjectCopy.realmSet$stores(realmObjectSource.realmGet$stores());
            realmObjectCopy.realmSet$validityEndDate(realmObjectSource.realmGet$validityEndDate());
            realmObjectCopy.realmSet$lastModified(realmObjectSource.realmGet$lastModified());
            realmObjectCopy.realmSet$startDate(realmObjectSource.realmGet$startDate());
            realmObjectCopy.realmSet$endDate(realmObjectSource.realmGet$endDate());
            realmObjectCopy.realmSet$speed(realmObjectSource.realmGet$speed());
            realmObjectCopy.realmSet$storeFormat(realmObjectSource.realmGet$storeFormat());
            realmObjectCopy.realmSet$numberOfPage(realmObjectSource.realmGet$numberOfPage());
            realmObjectCopy.realmSet$slug(realmObjectSource.realmGet$slug());
            realmObjectCopy.realmSet$order(realmObjectSource.realmGet$order());
            realmObjectCopy.realmSet$local(realmObjectSource.realmGet$local());
            realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row straight through Table native setters and returns the row
     * index. An object already tied to this realm, judged by equal o() values, is not written; its
     * own row index is returned instead.
     */
    public static long insert(Realm realm, com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).aq_().a() != null && ((RealmObjectProxy)object).aq_().a().o().equals(realm.o())) {
            return ((RealmObjectProxy)object).aq_().b().c();
        }
        // Table, its native pointer and the column info are looked up on each call; the iterator
        // form does this once for a whole batch.
        Table table = realm.d(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo.class);
        long tableNativePtr = table.getNativePtr();
        CatalogDetailsPojoColumnInfo columnInfo = (CatalogDetailsPojoColumnInfo) realm.u().c(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo.class);
        // The row is created and cached before the fields are written, so the map already ties
        // object to rowIndex if a later write fails.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = ((CatalogDetailsPojoRealmInterface)object).realmGet$name();
        // Null strings are skipped, so the new row keeps its fresh value in that column;
        // insertOrUpdate writes nativeSetNull instead. Every nativeSetString call in this method
        // passes a trailing false.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$validityStartDate = ((CatalogDetailsPojoRealmInterface)object).realmGet$validityStartDate();
        if (realmGet$validityStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, realmGet$validityStartDate, false);
        }
        RealmList<java.lang.String> realmGet$stores = ((CatalogDetailsPojoRealmInterface)object).realmGet$stores();
        // A null list writes nothing. Otherwise an OsList is opened on table.i(rowIndex) and
        // storesIndex and items are appended in order, null items through the no-argument
        // osList.a(); no osList.b() call comes first here, unlike insertOrUpdate.
        if (realmGet$stores != null) {
            OsList osList = new OsList(table.i(rowIndex), columnInfo.storesIndex);
            Iterator<String> it = realmGet$stores.iterator();
            while (it.hasNext()) {
                String item = it.next();
                if (item == null) {
                    osList.a();
                } else {
                    osList.a(item);
                }
            }
        }
        String realmGet$validityEndDate = ((CatalogDetailsPojoRealmInterface)object).realmGet$validityEndDate();
        if (realmGet$validityEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, realmGet$validityEndDate, false);
        }
        String realmGet$lastModified = ((CatalogDetailsPojoRealmInterface)object).realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
        }
        String realmGet$startDate = ((CatalogDetailsPojoRealmInterface)object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        }
        String realmGet$endDate = ((CatalogDetailsPojoRealmInterface)object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        }
        String realmGet$speed = ((CatalogDetailsPojoRealmInterface)object).realmGet$speed();
        if (realmGet$speed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speedIndex, rowIndex, realmGet$speed, false);
        }
        String realmGet$storeFormat = ((CatalogDetailsPojoRealmInterface)object).realmGet$storeFormat();
        if (realmGet$storeFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeFormatIndex, rowIndex, realmGet$storeFormat, false);
        }
        String realmGet$numberOfPage = ((CatalogDetailsPojoRealmInterface)object).realmGet$numberOfPage();
        if (realmGet$numberOfPage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberOfPageIndex, rowIndex, realmGet$numberOfPage, false);
        }
        String realmGet$slug = ((CatalogDetailsPojoRealmInterface)object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        }
        String realmGet$order = ((CatalogDetailsPojoRealmInterface)object).realmGet$order();
        if (realmGet$order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order, false);
        }
        String realmGet$local = ((CatalogDetailsPojoRealmInterface)object).realmGet$local();
        if (realmGet$local != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localIndex, rowIndex, realmGet$local, false);
        }
        String realmGet$id = ((CatalogDetailsPojoRealmInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        // Returns the index of the row created above, the same value stored in the cache.
        return rowIndex;
    }

    /**
     * Batch form of insert: table, pointer and column info are fetched once, then each object not
     * yet in the cache gets a row. Example: an iterator yielding A, B, A writes two rows, since
     * the second A is found in the cache and skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo.class);
        long tableNativePtr = table.getNativePtr();
        CatalogDetailsPojoColumnInfo columnInfo = (CatalogDetailsPojoColumnInfo) realm.u().c(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo.class);
        com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo object = null;
        while (objects.hasNext()) {
            object = (com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo) objects.next();
            // containsKey is the duplicate guard; objects written by an earlier call that shared
            // this map are skipped as well.
            if(!cache.containsKey(object)) {
                // Objects already tied to this realm get their existing row index cached and no
                // new row; continue skips every field write for them.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).aq_().a() != null && ((RealmObjectProxy)object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy)object).aq_().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                // As in the single form, the index is cached before the fields are written.
                cache.put(object, rowIndex);
                String realmGet$name = ((CatalogDetailsPojoRealmInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$validityStartDate = ((CatalogDetailsPojoRealmInterface)object).realmGet$validityStartDate();
                if (realmGet$validityStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, realmGet$validityStartDate, false);
                }
                // Same list handling as the single insert: nothing when the list is null, in-order
                // appends otherwise, with no b() call first.
                RealmList<java.lang.String> realmGet$stores = ((CatalogDetailsPojoRealmInterface)object).realmGet$stores();
                if (realmGet$stores != null) {
                    OsList osList = new OsList(table.i(rowIndex), columnInfo.storesIndex);
                    Iterator<String> it = realmGet$stores.iterator();
                    while (it.hasNext()) {
                        String item = it.next();
                        if (item == null) {
                            osList.a();
                        } else {
                            osList.a(item);
                        }
                    }
                }
                String realmGet$validityEndDate = ((CatalogDetailsPojoRealmInterface)object).realmGet$validityEndDate();
                if (realmGet$validityEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, realmGet$validityEndDate, false);
                }
                String realmGet$lastModified = ((CatalogDetailsPojoRealmInterface)object).realmGet$lastModified();
                if (realmGet$lastModified != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
                }
                String realmGet$startDate = ((CatalogDetailsPojoRealmInterface)object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
                }
                String realmGet$endDate = ((CatalogDetailsPojoRealmInterface)object).realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
                }
                String realmGet$speed = ((CatalogDetailsPojoRealmInterface)object).realmGet$speed();
                if (realmGet$speed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.speedIndex, rowIndex, realmGet$speed, false);
                }
                String realmGet$storeFormat = ((CatalogDetailsPojoRealmInterface)object).realmGet$storeFormat();
                if (realmGet$storeFormat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeFormatIndex, rowIndex, realmGet$storeFormat, false);
                }
                String realmGet$numberOfPage = ((CatalogDetailsPojoRealmInterface)object).realmGet$numberOfPage();
                if (realmGet$numberOfPage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberOfPageIndex, rowIndex, realmGet$numberOfPage, false);
                }
                String realmGet$slug = ((CatalogDetailsPojoRealmInterface)object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                }
                String realmGet$order = ((CatalogDetailsPojoRealmInterface)object).realmGet$order();
                if (realmGet$order != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order, false);
                }
                String realmGet$local = ((CatalogDetailsPojoRealmInterface)object).realmGet$local();
                if (realmGet$local != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localIndex, rowIndex, realmGet$local, false);
                }
                String realmGet$id = ((CatalogDetailsPojoRealmInterface)object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
            }
        }
    }

    /**
     * Same shape as insert, with two differences: a null string is written with
     * Table.nativeSetNull rather than skipped, and the stores OsList is opened and passed through
     * osList.b() even when the object's list is null. A new row is still made by
     * OsObject.createRow for each object written.
     */
    public static long insertOrUpdate(Realm realm, com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo object, Map<RealmModel,Long> cache) {
        // An object already tied to this realm is not written again; its own row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).aq_().a() != null && ((RealmObjectProxy)object).aq_().a().o().equals(realm.o())) {
            return ((RealmObjectProxy)object).aq_().b().c();
        }
        Table table = realm.d(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo.class);
        long tableNativePtr = table.getNativePtr();
        CatalogDetailsPojoColumnInfo columnInfo = (CatalogDetailsPojoColumnInfo) realm.u().c(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = ((CatalogDetailsPojoRealmInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$validityStartDate = ((CatalogDetailsPojoRealmInterface)object).realmGet$validityStartDate();
        if (realmGet$validityStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, realmGet$validityStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, false);
        }
        // The OsList is built and osList.b() called before the object's list is read, so b() runs
        // even when realmGet$stores returns null.
        OsList osList = new OsList(table.i(rowIndex), columnInfo.storesIndex);
        osList.b();
        RealmList<java.lang.String> realmGet$stores = ((CatalogDetailsPojoRealmInterface)object).realmGet$stores();
        if (realmGet$stores != null) {
            Iterator<String> it = realmGet$stores.iterator();
            while (it.hasNext()) {
                String item = it.next();
                if (item == null) {
                    osList.a();
                } else {
                    osList.a(item);
                }
            }
        }
        String realmGet$validityEndDate = ((CatalogDetailsPojoRealmInterface)object).realmGet$validityEndDate();
        if (realmGet$validityEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, realmGet$validityEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, false);
        }
        String realmGet$lastModified = ((CatalogDetailsPojoRealmInterface)object).realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, false);
        }
        String realmGet$startDate = ((CatalogDetailsPojoRealmInterface)object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        String realmGet$endDate = ((CatalogDetailsPojoRealmInterface)object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        String realmGet$speed = ((CatalogDetailsPojoRealmInterface)object).realmGet$speed();
        if (realmGet$speed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speedIndex, rowIndex, realmGet$speed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.speedIndex, rowIndex, false);
        }
        String realmGet$storeFormat = ((CatalogDetailsPojoRealmInterface)object).realmGet$storeFormat();
        if (realmGet$storeFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeFormatIndex, rowIndex, realmGet$storeFormat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeFormatIndex, rowIndex, false);
        }
        String realmGet$numberOfPage = ((CatalogDetailsPojoRealmInterface)object).realmGet$numberOfPage();
        if (realmGet$numberOfPage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberOfPageIndex, rowIndex, realmGet$numberOfPage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberOfPageIndex, rowIndex, false);
        }
        String realmGet$slug = ((CatalogDetailsPojoRealmInterface)object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }
        String realmGet$order = ((CatalogDetailsPojoRealmInterface)object).realmGet$order();
        if (realmGet$order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, rowIndex, false);
        }
        String realmGet$local = ((CatalogDetailsPojoRealmInterface)object).realmGet$local();
        if (realmGet$local != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localIndex, rowIndex, realmGet$local, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localIndex, rowIndex, false);
        }
        String realmGet$id = ((CatalogDetailsPojoRealmInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        // Returns the index of the row created above, also stored in the cache.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the lookups done once before the loop and the same cache
     * rules as the batch insert: cached objects are skipped, and objects of this realm record
     * their own row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo.class);
        long tableNativePtr = table.getNativePtr();
        CatalogDetailsPojoColumnInfo columnInfo = (CatalogDetailsPojoColumnInfo) realm.u().c(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo.class);
        com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo object = null;
        while (objects.hasNext()) {
            object = (com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo) objects.next();
            // Skips objects already in the map, so an object repeated in the iterator produces one
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).aq_().a() != null && ((RealmObjectProxy)object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy)object).aq_().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$name = ((CatalogDetailsPojoRealmInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$validityStartDate = ((CatalogDetailsPojoRealmInterface)object).realmGet$validityStartDate();
                if (realmGet$validityStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, realmGet$validityStartDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, false);
                }
                // For each object a fresh OsList is opened on its new row and b() is called on it
                // before any append.
                OsList osList = new OsList(table.i(rowIndex), columnInfo.storesIndex);
                osList.b();
                RealmList<java.lang.String> realmGet$stores = ((CatalogDetailsPojoRealmInterface)object).realmGet$stores();
                if (realmGet$stores != null) {
                    Iterator<String> it = realmGet$stores.iterator();
                    while (it.hasNext()) {
                        String item = it.next();
                        if (item == null) {
                            osList.a();
                        } else {
                            osList.a(item);
                        }
                    }
                }
                String realmGet$validityEndDate = ((CatalogDetailsPojoRealmInterface)object).realmGet$validityEndDate();
                if (realmGet$validityEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, realmGet$validityEndDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, false);
                }
                String realmGet$lastModified = ((CatalogDetailsPojoRealmInterface)object).realmGet$lastModified();
                if (realmGet$lastModified != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, false);
                }
                String realmGet$startDate = ((CatalogDetailsPojoRealmInterface)object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
                }
                String realmGet$endDate = ((CatalogDetailsPojoRealmInterface)object).realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
                }
                String realmGet$speed = ((CatalogDetailsPojoRealmInterface)object).realmGet$speed();
                if (realmGet$speed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.speedIndex, rowIndex, realmGet$speed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.speedIndex, rowIndex, false);
                }
                String realmGet$storeFormat = ((CatalogDetailsPojoRealmInterface)object).realmGet$storeFormat();
                if (realmGet$storeFormat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeFormatIndex, rowIndex, realmGet$storeFormat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeFormatIndex, rowIndex, false);
                }
                String realmGet$numberOfPage = ((CatalogDetailsPojoRealmInterface)object).realmGet$numberOfPage();
                if (realmGet$numberOfPage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberOfPageIndex, rowIndex, realmGet$numberOfPage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberOfPageIndex, rowIndex, false);
                }
                String realmGet$slug = ((CatalogDetailsPojoRealmInterface)object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
                }
                String realmGet$order = ((CatalogDetailsPojoRealmInterface)object).realmGet$order();
                if (realmGet$order != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, rowIndex, false);
                }
                String realmGet$local = ((CatalogDetailsPojoRealmInterface)object).realmGet$local();
                if (realmGet$local != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localIndex, rowIndex, realmGet$local, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localIndex, rowIndex, false);
                }
                String realmGet$id = ((CatalogDetailsPojoRealmInterface)object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged CatalogDetailsPojo holding the current values of realmObject. Returns
     * null when currentDepth exceeds maxDepth or realmObject is null; example: maxDepth 0 allows
     * currentDepth 0 and returns null at 1. This model has no links to other objects, so depth
     * only decides whether this object itself is copied.
     */
    public static com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo createDetachedCopy(com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The map is keyed by the source object; cachedObject.a is compared with and set to
        // depths, and cachedObject.b is returned as the copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo unmanagedObject;
        // A miss creates the copy and records it with currentDepth before filling it, so a later
        // lookup of the same source in this run finds the entry.
        if (cachedObject == null) {
            unmanagedObject = new com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // An entry made at the same or a shallower depth is returned as is. Example:
                // cached at 1, now at 2, so 2 >= 1 and the cached copy is returned; cached at 3,
                // now at 1, so the copy is refilled and its depth set to 1.
                return (com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo) cachedObject.b;
            }
            unmanagedObject = (com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        CatalogDetailsPojoRealmInterface unmanagedCopy = (CatalogDetailsPojoRealmInterface) unmanagedObject;
        CatalogDetailsPojoRealmInterface realmSource = (CatalogDetailsPojoRealmInterface) realmObject;
        // Values from realmSource's getters are passed straight to the copy's setters, in
        // declaration order.
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$validityStartDate(realmSource.realmGet$validityStartDate());
        // A new RealmList is set first and then filled with addAll from the source list, so the
        // copy holds its own list of the same strings instead of the source's list.
        unmanagedCopy.realmSet$stores(new RealmList<java.lang.String>());
        unmanagedCopy.realmGet$stores().addAll(realmSource.realmGet$stores());
        unmanagedCopy.realmSet$validityEndDate(realmSource.realmGet$validityEndDate());
        unmanagedCopy.realmSet$lastModified(realmSource.realmGet$lastModified());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$speed(realmSource.realmGet$speed());
        unmanagedCopy.realmSet$storeFormat(realmSource.realmGet$storeFormat());
        unmanagedCopy.realmSet$numberOfPage(realmSource.realmGet$numberOfPage());
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        unmanagedCopy.realmSet$local(realmSource.realmGet$local());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Returns the copy made or refilled above, which is also the one stored in the cache.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!bk.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CatalogDetailsPojo = proxy[");
        stringBuilder.append("{name:");
        // StringBuilder.append prints a null String as the text null, so a null from a getter
        // shows up as null rather than throwing.
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validityStartDate:");
        stringBuilder.append(realmGet$validityStartDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stores:");
        // Only the list size is printed, never its items; calling realmGet$stores here also builds
        // and caches storesRealmList if it was not built yet.
        stringBuilder.append("RealmList<String>[").append(realmGet$stores().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validityEndDate:");
        stringBuilder.append(realmGet$validityEndDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModified:");
        stringBuilder.append(realmGet$lastModified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{speed:");
        stringBuilder.append(realmGet$speed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeFormat:");
        stringBuilder.append(realmGet$storeFormat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfPage:");
        stringBuilder.append(realmGet$numberOfPage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{local:");
        stringBuilder.append(realmGet$local());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        // The closing bracket ends the list opened by proxy[; the last pair, id, has no trailing
        // comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> aq_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().o();
        String tableName = proxyState.b().b().k();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding keeps the high 32 bits in play. For rowIndex 4294967297, which is 2^32 + 1, the
        // shift gives 1, the xor gives 2^32, and the int cast yields 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CatalogDetailsPojoRealmProxy aCatalogDetailsPojo = (CatalogDetailsPojoRealmProxy)o;

        String path = proxyState.a().o();
        String otherPath = aCatalogDetailsPojo.proxyState.a().o();
        // Two null values count as equal, and one null with one non-null as different; the table
        // names below are compared the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().k();
        String otherTableName = aCatalogDetailsPojo.proxyState.b().b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row indices are compared as full longs, without the folding that hashCode applies.
        if (proxyState.b().c() != aCatalogDetailsPojo.proxyState.b().c()) return false;

        return true;
    }
}
