/*
 * Backs the CatalogHeaderPojo model with a Realm table row. It holds a static description of
 * fourteen columns (two string lists and twelve strings), per-instance accessors that read and
 * write the row through proxyState and columnInfo, and static helpers that build objects from
 * JSON, copy or insert plain objects and make detached copies. The accessors dereference
 * proxyState, so ap_ must have run first. Among the string setters, only speed and order accept
 * null. The fourteen field names recur in one order in FIELD_NAMES, the schema builder,
 * CatalogHeaderPojoColumnInfo, both JSON readers, every copier and toString, so a new field must
 * be added to each.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogHeaderPojo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CatalogHeaderPojoRealmProxy extends CatalogHeaderPojo
    implements RealmObjectProxy, CatalogHeaderPojoRealmProxyInterface {

    /**
     * Built once during class initialisation and shared by every caller of
     * getExpectedObjectSchemaInfo. It is declared before the static block but does not read
     * FIELD_NAMES, so the order in which the two are initialised does not matter.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Field names in the same order as the schema builder and the column info. getFieldNames hands
     * out this single unmodifiable list, so a caller that tries to change it gets
     * UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The capacity of 14 matches the number of add calls below; a fifteenth name would only
        // make the list grow, not fail.
        List<String> fieldNames = new ArrayList<>(14);
        fieldNames.add("displayTargets");
        fieldNames.add("name");
        fieldNames.add("validityStartDate");
        fieldNames.add("stores");
        fieldNames.add("validityEndDate");
        fieldNames.add("startDate");
        fieldNames.add("endDate");
        fieldNames.add("speed");
        fieldNames.add("storeFormat");
        fieldNames.add("numberOfPage");
        fieldNames.add("slug");
        fieldNames.add("order");
        fieldNames.add("local");
        fieldNames.add("id");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column positions for this class, taken from the context in ap_. Every accessor reads its
     * column index from here, so this is null until ap_ has run.
     */
    private CatalogHeaderPojoRealmProxy.CatalogHeaderPojoColumnInfo columnInfo;
    /**
     * Links this proxy to its BaseRealm and its Row. It stays null until ap_, which uses that null
     * as its test for whether the wiring still has to be done.
     */
    private ProxyState<CatalogHeaderPojo> proxyState;
    /**
     * View of the displayTargets column, built on the first realmGet$displayTargets and returned
     * on every later call. No shown code resets it.
     */
    private RealmList<String> displayTargetsRealmList;
    /**
     * Same lazy cache for the stores column, kept separately from the displayTargets one.
     */
    private RealmList<String> storesRealmList;

    CatalogHeaderPojoRealmProxy() {
        proxyState.g();
    }

    /**
     * One-time wiring. If proxyState is already set it returns at once, so repeated calls keep the
     * first context. Otherwise it reads the context from BaseRealm.i, takes the column info from
     * it, creates a ProxyState for this instance and forwards four more context values to it, in
     * the order a, b, d, e.
     */
    @Override
    public void ap_() {
        if (proxyState != null) {
            return;
        }
        // The casts assume the stored context is a RealmObjectContext whose c() holds a
        // CatalogHeaderPojoColumnInfo. Any other content fails here with ClassCastException before
        // proxyState is assigned, so a later ap_ call would run the wiring again.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        columnInfo = (CatalogHeaderPojoRealmProxy.CatalogHeaderPojoColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$displayTargets() {
        // As in every accessor of this class, k() is called on the BaseRealm held by proxyState
        // before the row is touched.
        proxyState.a().k();
        // use the cached value if available
        if (displayTargetsRealmList != null) {
            return displayTargetsRealmList;
        } else {
            // First call only. It opens the STRING_LIST column at displayTargetsIndex on this
            // proxy's row and wraps it in a RealmList of String bound to the same BaseRealm. The
            // wrapper is stored in displayTargetsRealmList, so all callers share one instance.
            OsList osList = proxyState.b().a(columnInfo.displayTargetsIndex, RealmFieldType.STRING_LIST);
            displayTargetsRealmList = new RealmList<>(String.class, osList, proxyState.a());
            return displayTargetsRealmList;
        }
    }

    @Override
    public void realmSet$displayTargets(RealmList<String> value) {
        // When f() is true, the write happens only if c() is true and d() does not contain
        // "displayTargets"; in every other f() case the call returns without touching the row.
        // When f() is false, the write always goes ahead.
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("displayTargets")) {
                return;
            }
        }
        proxyState.a().k();
        // The list is opened fresh from the row instead of through displayTargetsRealmList, so the
        // write works even if the getter was never called.
        OsList osList = proxyState.b().a(columnInfo.displayTargetsIndex, RealmFieldType.STRING_LIST);
        // b() runs before the null check, so a null argument still reaches it and then adds no
        // elements. For a non-null value, every element is then passed to the list in iteration
        // order.
        osList.b();
        if (value == null) {
            return;
        }
        // Elements are handed over one by one rather than storing value itself; for ["web", null]
        // that is a("web") followed by the no-argument a().
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.a(); // User can set elements to null for RealmLists
            } else {
                osList.a((String)linkedObject);
            }
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.a().k();
        // Reads the column at nameIndex as a String through the row's l(); all twelve string
        // getters use this same call with their own column index.
        return proxyState.b().l(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // There are two write paths. When f() is true, the value goes to the row's b() together
        // with the row's c() and a trailing true. When f() is false, k() runs first and the value
        // goes to the row's a(index, value). Both paths reject null with IllegalArgumentException,
        // but in the f() path the check comes after the c() test, so with f() true and c() false a
        // null is ignored rather than rejected.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row$realm = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row$realm.b().a(columnInfo.nameIndex, row$realm.c(), value, true);
            return;
        }

        // k() comes before the null check, so it runs even for a call that then fails on null.
        proxyState.a().k();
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
            if (!proxyState.c()) {
                return;
            }
            Row row$realm = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'validityStartDate' to null.");
            }
            row$realm.b().a(columnInfo.validityStartDateIndex, row$realm.c(), value, true);
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'validityStartDate' to null.");
        }
        proxyState.b().a(columnInfo.validityStartDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$stores() {
        // Same lazy caching as realmGet$displayTargets, for the stores column. The two caches are
        // independent, so reading one list does not create the other.
        proxyState.a().k();
        // use the cached value if available
        if (storesRealmList != null) {
            return storesRealmList;
        } else {
            OsList osList = proxyState.b().a(columnInfo.storesIndex, RealmFieldType.STRING_LIST);
            storesRealmList = new RealmList<>(String.class, osList, proxyState.a());
            return storesRealmList;
        }
    }

    @Override
    public void realmSet$stores(RealmList<String> value) {
        if (proxyState.f()) {
            // Same guard as realmSet$displayTargets, but keyed on "stores" in d().
            if (!proxyState.c() || proxyState.d().contains("stores")) {
                return;
            }
        }
        proxyState.a().k();
        // As for displayTargets, the list is opened from the row and passed to b() before value is
        // checked. A null value therefore leaves whatever b() produced and adds nothing.
        OsList osList = proxyState.b().a(columnInfo.storesIndex, RealmFieldType.STRING_LIST);
        osList.b();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.a(); // User can set elements to null for RealmLists
            } else {
                osList.a((String)linkedObject);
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
            if (!proxyState.c()) {
                return;
            }
            Row row$realm = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'validityEndDate' to null.");
            }
            row$realm.b().a(columnInfo.validityEndDateIndex, row$realm.c(), value, true);
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'validityEndDate' to null.");
        }
        proxyState.b().a(columnInfo.validityEndDateIndex, value);
    }

    @Override
    public String realmGet$startDate() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.startDateIndex);
    }

    @Override
    public void realmSet$startDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row$realm = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            }
            row$realm.b().a(columnInfo.startDateIndex, row$realm.c(), value, true);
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
            if (!proxyState.c()) {
                return;
            }
            Row row$realm = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            }
            row$realm.b().a(columnInfo.endDateIndex, row$realm.c(), value, true);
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
            if (!proxyState.c()) {
                return;
            }
            Row row$realm = proxyState.b();
            if (value == null) {
                // The overload without a value is used only for null; the trailing true is passed
                // exactly as in the non-null branch.
                row$realm.b().a(columnInfo.speedIndex, row$realm.c(), true);
            } else {
                row$realm.b().a(columnInfo.speedIndex, row$realm.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            // Null uses the row's c(index) rather than a(index, value), so a(index, value) is
            // never called with null for this column.
            proxyState.b().c(columnInfo.speedIndex);
        } else {
            proxyState.b().a(columnInfo.speedIndex, value);
        }
    }

    @Override
    public String realmGet$storeFormat() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.storeFormatIndex);
    }

    @Override
    public void realmSet$storeFormat(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row$realm = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeFormat' to null.");
            }
            row$realm.b().a(columnInfo.storeFormatIndex, row$realm.c(), value, true);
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
            if (!proxyState.c()) {
                return;
            }
            Row row$realm = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfPage' to null.");
            }
            row$realm.b().a(columnInfo.numberOfPageIndex, row$realm.c(), value, true);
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
            if (!proxyState.c()) {
                return;
            }
            Row row$realm = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
            }
            row$realm.b().a(columnInfo.slugIndex, row$realm.c(), value, true);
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
            if (!proxyState.c()) {
                return;
            }
            Row row$realm = proxyState.b();
            if (value == null) {
                row$realm.b().a(columnInfo.orderIndex, row$realm.c(), true);
            } else {
                row$realm.b().a(columnInfo.orderIndex, row$realm.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            proxyState.b().c(columnInfo.orderIndex);
        } else {
            proxyState.b().a(columnInfo.orderIndex, value);
        }
    }

    @Override
    public String realmGet$local() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.localIndex);
    }

    @Override
    public void realmSet$local(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row$realm = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'local' to null.");
            }
            row$realm.b().a(columnInfo.localIndex, row$realm.c(), value, true);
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
            if (!proxyState.c()) {
                return;
            }
            Row row$realm = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row$realm.b().a(columnInfo.idIndex, row$realm.c(), value, true);
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.b().a(columnInfo.idIndex, value);
    }

    /**
     * Describes the table expected for CatalogHeaderPojo. The 14 passed to the Builder equals the
     * number of a(...) calls below. List columns use the three-argument a with STRING_LIST. String
     * columns use the five-argument a, whose last flag is true for every column except speed and
     * order, the two fields whose setters accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CatalogHeaderPojo", 14, 0);
        builder.a("displayTargets", RealmFieldType.STRING_LIST, false);
        builder.a("name", RealmFieldType.STRING, false, false, true);
        builder.a("validityStartDate", RealmFieldType.STRING, false, false, true);
        builder.a("stores", RealmFieldType.STRING_LIST, false);
        builder.a("validityEndDate", RealmFieldType.STRING, false, false, true);
        builder.a("startDate", RealmFieldType.STRING, false, false, true);
        builder.a("endDate", RealmFieldType.STRING, false, false, true);
        builder.a("speed", RealmFieldType.STRING, false, false, false);
        builder.a("storeFormat", RealmFieldType.STRING, false, false, true);
        builder.a("numberOfPage", RealmFieldType.STRING, false, false, true);
        builder.a("slug", RealmFieldType.STRING, false, false, true);
        builder.a("order", RealmFieldType.STRING, false, false, false);
        builder.a("local", RealmFieldType.STRING, false, false, true);
        builder.a("id", RealmFieldType.STRING, false, false, true);
        return builder.a();
    }

    /**
     * Returns the instance built at class load; no builder runs per call, so all callers share one
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column positions against the given schema on every call; the new
     * CatalogHeaderPojoColumnInfo is not cached here.
     */
    public static CatalogHeaderPojoRealmProxy.CatalogHeaderPojoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CatalogHeaderPojoRealmProxy.CatalogHeaderPojoColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name given to the schema Builder and the one looked up in
     * CatalogHeaderPojoColumnInfo. If they differed, the column lookups would search under another
     * name.
     */
    public static String getSimpleClassName() {
        return "CatalogHeaderPojo";
    }

    /**
     * Returns the shared unmodifiable FIELD_NAMES, in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates an object through realm.a(CatalogHeaderPojo.class, true, excludeFields) and fills it
     * from json. Each string key is handled only when present: a JSON null calls the setter with
     * null, and anything else goes through getString, which coerces non-string values such as the
     * number 3 to "3". Absent keys leave the field as realm.a produced it. For example,
     * {"name":"A","speed":null} sets name to "A" and speed to null and leaves the other ten
     * strings untouched.
     */
    @SuppressWarnings("cast")
    public static CatalogHeaderPojo createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the two list fields, which are the only names this method ever adds.
        final List<String> excludeFields = new ArrayList<>(2);
        if (json.has("displayTargets")) {
            excludeFields.add("displayTargets");
        }
        if (json.has("stores")) {
            excludeFields.add("stores");
        }
        // excludeFields is fixed before this call. It reflects which list keys json contains, not
        // their values, so a key mapped to JSON null still counts because has() is true for it.
        CatalogHeaderPojo obj =
            realm.a(CatalogHeaderPojo.class, true, excludeFields);
        final CatalogHeaderPojoRealmProxyInterface objProxy = (CatalogHeaderPojoRealmProxyInterface) obj;
        // The list comes from the object's own getter and is handed to ProxyUtils.a together with
        // json and the key. This call is made whether or not json has the key.
        ProxyUtils.a(objProxy.realmGet$displayTargets(), json, "displayTargets");
        if (json.has("name")) {
            if (json.isNull("name")) {
                // With this class's setter, a JSON null for name throws IllegalArgumentException
                // unless f() is true and c() is false. The fields before name have already been
                // written by then, but none of those that follow.
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("validityStartDate")) {
            if (json.isNull("validityStartDate")) {
                objProxy.realmSet$validityStartDate(null);
            } else {
                objProxy.realmSet$validityStartDate((String) json.getString("validityStartDate"));
            }
        }
        ProxyUtils.a(objProxy.realmGet$stores(), json, "stores");
        if (json.has("validityEndDate")) {
            if (json.isNull("validityEndDate")) {
                objProxy.realmSet$validityEndDate(null);
            } else {
                objProxy.realmSet$validityEndDate((String) json.getString("validityEndDate"));
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                objProxy.realmSet$startDate(null);
            } else {
                objProxy.realmSet$startDate((String) json.getString("startDate"));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                objProxy.realmSet$endDate(null);
            } else {
                objProxy.realmSet$endDate((String) json.getString("endDate"));
            }
        }
        if (json.has("speed")) {
            if (json.isNull("speed")) {
                // speed is nullable, so this class's setter stores a JSON null here instead of
                // rejecting it.
                objProxy.realmSet$speed(null);
            } else {
                objProxy.realmSet$speed((String) json.getString("speed"));
            }
        }
        if (json.has("storeFormat")) {
            if (json.isNull("storeFormat")) {
                objProxy.realmSet$storeFormat(null);
            } else {
                objProxy.realmSet$storeFormat((String) json.getString("storeFormat"));
            }
        }
        if (json.has("numberOfPage")) {
            if (json.isNull("numberOfPage")) {
                objProxy.realmSet$numberOfPage(null);
            } else {
                objProxy.realmSet$numberOfPage((String) json.getString("numberOfPage"));
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                objProxy.realmSet$slug((String) json.getString("slug"));
            }
        }
        if (json.has("order")) {
            if (json.isNull("order")) {
                // Like speed, a JSON null for order is accepted by this class's setter.
                objProxy.realmSet$order(null);
            } else {
                objProxy.realmSet$order((String) json.getString("order"));
            }
        }
        if (json.has("local")) {
            if (json.isNull("local")) {
                objProxy.realmSet$local(null);
            } else {
                objProxy.realmSet$local((String) json.getString("local"));
            }
        }
        // id is read last and, like the other strings, is only stored; no earlier step looks at
        // it.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static CatalogHeaderPojo createFromJsonReader(Realm realm, JsonReader reader)
        throws IOException {
        final CatalogHeaderPojo obj = new CatalogHeaderPojo();
        final CatalogHeaderPojoRealmProxyInterface objProxy = (CatalogHeaderPojoRealmProxyInterface) obj;
        // beginObject requires the next token to open an object, and endObject below requires it
        // to be closed. A top-level array or a truncated object fails with an exception from the
        // reader.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("displayTargets")) {
                // The list value is handed to ProxyUtils.a with String.class, and its result goes
                // straight to the setter. Unlike the string branches, there is no NULL peek here.
                objProxy.realmSet$displayTargets(ProxyUtils.a(String.class, reader));
            } else if (name.equals("name")) {
                // The token is peeked before reading because nextString fails on a JSON null. A
                // null is therefore consumed with skipValue, and then the setter is called with
                // null. A JSON number such as 12 is accepted by nextString and arrives as "12".
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("validityStartDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$validityStartDate((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$validityStartDate(null);
                }
            } else if (name.equals("stores")) {
                objProxy.realmSet$stores(ProxyUtils.a(String.class, reader));
            } else if (name.equals("validityEndDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$validityEndDate((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$validityEndDate(null);
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startDate((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startDate(null);
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endDate((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endDate(null);
                }
            } else if (name.equals("speed")) {
                // Same peek-and-skip handling as name; here the null passed on belongs to one of
                // the two columns whose setters in this class accept it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$speed((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$speed(null);
                }
            } else if (name.equals("storeFormat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$storeFormat((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$storeFormat(null);
                }
            } else if (name.equals("numberOfPage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$numberOfPage((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$numberOfPage(null);
                }
            } else if (name.equals("slug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$slug((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                }
            } else if (name.equals("order")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$order((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$order(null);
                }
            } else if (name.equals("local")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$local((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$local(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String)reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else {
                // Any other name has its value skipped, including a whole nested object or array,
                // so the loop resumes on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Nothing in this method reaches the realm before this line, because obj was created with
        // new. A parse error earlier therefore leaves no partial write from this method.
        return realm.a(obj);
    }

    /**
     * Decides whether object needs copying. A proxy attached to a BaseRealm whose f differs from
     * this realm's is rejected with IllegalArgumentException. One whose o() equals this realm's
     * o() is returned unchanged, and one with the same f but a different o() falls through to be
     * copied. Other objects are looked up in cache, and only a miss reaches copy, so an object
     * already handled in the same operation maps to the same result.
     */
    public static CatalogHeaderPojo copyOrUpdate(Realm realm, CatalogHeaderPojo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).aq_().a();
            if (otherRealm.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.o().equals(realm.o())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        // Cache keys are the source objects; a hit is returned without reading any of its fields
        // again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return (cachedRealmObject != null)
            ? (CatalogHeaderPojo) cachedRealmObject
            : copy(realm, object, update, cache);
    }

    /**
     * Creates an object with realm.a and copies all fourteen fields from newObject's getters into
     * its setters. The cache entry is made before any field is copied. If a setter throws, for
     * example on a null name, the half-filled object is therefore already in cache. A cache hit
     * returns the earlier result without copying again.
     */
    public static CatalogHeaderPojo copy(Realm realm, CatalogHeaderPojo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectSource = cache.get(newObject);
        CatalogHeaderPojo realmObject;
        if (realmObjectSource != null) {
            realmObject = (CatalogHeaderPojo) realmObjectSource;
        } else {
            // The empty list means no field is excluded, unlike createOrUpdateFromJson, which
            // excludes the list keys present in its JSON.
            realmObject = realm.a(CatalogHeaderPojo.class, false, Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            final CatalogHeaderPojoRealmProxyInterface realmObjectCopy = (CatalogHeaderPojoRealmProxyInterface) realmObject;
            final CatalogHeaderPojoRealmProxyInterface realmObjectSourceProxy = (CatalogHeaderPojoRealmProxyInterface) newObject;
            // With this class's setter, the source list is walked element by element, so entries
            // are copied one at a time rather than the source list being stored.
            realmObjectCopy.realmSet$displayTargets(realmObjectSourceProxy.realmGet$displayTargets());
            realmObjectCopy.realmSet$name(realmObjectSourceProxy.realmGet$name());
            realmObjectCopy.realmSet$validityStartDate(realmObjectSourceProxy.realmGet$validityStartDate());
            realmObjectCopy.realmSet$stores(realmObjectSourceProxy.realmGet$stores());
            realmObjectCopy.realmSet$validityEndDate(realmObjectSourceProxy.realmGet$validityEndDate());
            realmObjectCopy.realmSet$startDate(realmObjectSourceProxy.realmGet$startDate());
            realmObjectCopy.realmSet$endDate(realmObjectSourceProxy.realmGet$endDate());
            realmObjectCopy.realmSet$speed(realmObjectSourceProxy.realmGet$speed());
            realmObjectCopy.realmSet$storeFormat(realmObjectSourceProxy.realmGet$storeFormat());
            realmObjectCopy.realmSet$numberOfPage(realmObjectSourceProxy.realmGet$numberOfPage());
            realmObjectCopy.realmSet$slug(realmObjectSourceProxy.realmGet$slug());
            realmObjectCopy.realmSet$order(realmObjectSourceProxy.realmGet$order());
            realmObjectCopy.realmSet$local(realmObjectSourceProxy.realmGet$local());
            realmObjectCopy.realmSet$id(realmObjectSourceProxy.realmGet$id());
        }
        return realmObject;
    }

    /**
     * Writes object into a new row and returns its row index. A proxy already in a realm with the
     * same o() is not written again; its existing row index from aq_().b().c() is returned
     * instead. Otherwise the row is created and cached, list columns are filled only for non-null
     * lists, and each string column is set only when the source value is non-null. A null name
     * thus leaves the column as created instead of throwing as realmSet$name does.
     */
    public static long insert(Realm realm, CatalogHeaderPojo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
            return ((RealmObjectProxy)object).aq_().b().c();
        }
        Table table = realm.d(CatalogHeaderPojo.class);
        long tableNativePtr = table.getNativePtr();
        CatalogHeaderPojoColumnInfo columnInfo = (CatalogHeaderPojoColumnInfo) realm.u().c(CatalogHeaderPojo.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is added before any column is written, so callers sharing the map see
        // this row index even while fields are still being filled.
        cache.put(object, rowIndex);
        CatalogHeaderPojoRealmProxyInterface objectSource = (CatalogHeaderPojoRealmProxyInterface) object;
        RealmList<String> displayTargetsList = objectSource.realmGet$displayTargets();
        if (displayTargetsList != null) {
            // The OsList is built from table.i(rowIndex) and the list's column index; null
            // elements use the no-argument a(), the same as in the setter.
            OsList displayTargetsOsList = new OsList(table.i(rowIndex), columnInfo.displayTargetsIndex);
            for (String displayTargetsItem : displayTargetsList) {
                if (displayTargetsItem == null) {
                    displayTargetsOsList.a();
                } else {
                    displayTargetsOsList.a((String) displayTargetsItem);
                }
            }
        }
        String realmGet$name = objectSource.realmGet$name();
        if (realmGet$name != null) {
            // nativeSetString writes directly into the table by native pointer, column index and
            // row index, so none of the setters or their null checks run on this path.
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$validityStartDate = objectSource.realmGet$validityStartDate();
        if (realmGet$validityStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, realmGet$validityStartDate, false);
        }
        RealmList<String> storesList = objectSource.realmGet$stores();
        if (storesList != null) {
            OsList storesOsList = new OsList(table.i(rowIndex), columnInfo.storesIndex);
            for (String storesItem : storesList) {
                if (storesItem == null) {
                    storesOsList.a();
                } else {
                    storesOsList.a((String) storesItem);
                }
            }
        }
        String realmGet$validityEndDate = objectSource.realmGet$validityEndDate();
        if (realmGet$validityEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, realmGet$validityEndDate, false);
        }
        String realmGet$startDate = objectSource.realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        }
        String realmGet$endDate = objectSource.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        }
        String realmGet$speed = objectSource.realmGet$speed();
        if (realmGet$speed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speedIndex, rowIndex, realmGet$speed, false);
        }
        String realmGet$storeFormat = objectSource.realmGet$storeFormat();
        if (realmGet$storeFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeFormatIndex, rowIndex, realmGet$storeFormat, false);
        }
        String realmGet$numberOfPage = objectSource.realmGet$numberOfPage();
        if (realmGet$numberOfPage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberOfPageIndex, rowIndex, realmGet$numberOfPage, false);
        }
        String realmGet$slug = objectSource.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        }
        String realmGet$order = objectSource.realmGet$order();
        if (realmGet$order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order, false);
        }
        String realmGet$local = objectSource.realmGet$local();
        if (realmGet$local != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localIndex, rowIndex, realmGet$local, false);
        }
        String realmGet$id = objectSource.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are fetched once
     * before the loop. An object already in cache is skipped entirely, so a duplicate in the
     * iterator, or one written earlier with the same map, is not inserted twice. A proxy from a
     * realm with the same o() only records its existing row index. Each element is cast to
     * CatalogHeaderPojo, so an element of another model type fails with ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(CatalogHeaderPojo.class);
        long tableNativePtr = table.getNativePtr();
        CatalogHeaderPojoRealmProxy.CatalogHeaderPojoColumnInfo columnInfo = (CatalogHeaderPojoRealmProxy.CatalogHeaderPojoColumnInfo) realm.u().c(CatalogHeaderPojo.class);
        CatalogHeaderPojo object = null;
        while (objects.hasNext()) {
            object = (CatalogHeaderPojo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy) object).aq_().b().c());
                    continue;
                }
                // From here on the body matches insert: create the row, cache it, then write only
                // the non-null lists and non-null strings.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                CatalogHeaderPojoRealmProxyInterface objectSource = (CatalogHeaderPojoRealmProxyInterface) object;
                RealmList<String> displayTargetsList = objectSource.realmGet$displayTargets();
                if (displayTargetsList != null) {
                    OsList displayTargetsOsList = new OsList(table.i(rowIndex), columnInfo.displayTargetsIndex);
                    for (String displayTargetsItem : displayTargetsList) {
                        if (displayTargetsItem == null) {
                            displayTargetsOsList.a();
                        } else {
                            displayTargetsOsList.a((String) displayTargetsItem);
                        }
                    }
                }
                String realmGet$name = objectSource.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$validityStartDate = objectSource.realmGet$validityStartDate();
                if (realmGet$validityStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, realmGet$validityStartDate, false);
                }
                RealmList<String> storesList = objectSource.realmGet$stores();
                if (storesList != null) {
                    OsList storesOsList = new OsList(table.i(rowIndex), columnInfo.storesIndex);
                    for (String storesItem : storesList) {
                        if (storesItem == null) {
                            storesOsList.a();
                        } else {
                            storesOsList.a((String) storesItem);
                        }
                    }
                }
                String realmGet$validityEndDate = objectSource.realmGet$validityEndDate();
                if (realmGet$validityEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, realmGet$validityEndDate, false);
                }
                String realmGet$startDate = objectSource.realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
                }
                String realmGet$endDate = objectSource.realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
                }
                String realmGet$speed = objectSource.realmGet$speed();
                if (realmGet$speed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.speedIndex, rowIndex, realmGet$speed, false);
                }
                String realmGet$storeFormat = objectSource.realmGet$storeFormat();
                if (realmGet$storeFormat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeFormatIndex, rowIndex, realmGet$storeFormat, false);
                }
                String realmGet$numberOfPage = objectSource.realmGet$numberOfPage();
                if (realmGet$numberOfPage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberOfPageIndex, rowIndex, realmGet$numberOfPage, false);
                }
                String realmGet$slug = objectSource.realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                }
                String realmGet$order = objectSource.realmGet$order();
                if (realmGet$order != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order, false);
                }
                String realmGet$local = objectSource.realmGet$local();
                if (realmGet$local != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localIndex, rowIndex, realmGet$local, false);
                }
                String realmGet$id = objectSource.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
            }
        }
    }

    /**
     * Like insert, except that every column of the new row is written. List columns are passed to
     * b() even when the source list is null, and a null string goes to nativeSetNull instead of
     * being skipped. The row still comes from OsObject.createRow without any lookup of an existing
     * row. Apart from the early return for same-o() proxies, each call therefore adds a row and
     * returns its index.
     */
    public static long insertOrUpdate(Realm realm, CatalogHeaderPojo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
            return ((RealmObjectProxy)object).aq_().b().c();
        }
        Table table = realm.d(CatalogHeaderPojo.class);
        long tableNativePtr = table.getNativePtr();
        CatalogHeaderPojoColumnInfo columnInfo = (CatalogHeaderPojoColumnInfo) realm.u().c(CatalogHeaderPojo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        CatalogHeaderPojoRealmProxyInterface objectSource = (CatalogHeaderPojoRealmProxyInterface) object;
        // The list is opened and passed to b() before the source list is read, so a null source
        // list still reaches b().
        OsList displayTargetsOsList = new OsList(table.i(rowIndex), columnInfo.displayTargetsIndex);
        displayTargetsOsList.b();
        RealmList<String> displayTargetsList = objectSource.realmGet$displayTargets();
        if (displayTargetsList != null) {
            for (String displayTargetsItem : displayTargetsList) {
                if (displayTargetsItem == null) {
                    displayTargetsOsList.a();
                } else {
                    displayTargetsOsList.a((String) displayTargetsItem);
                }
            }
        }
        String realmGet$name = objectSource.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // nativeSetNull is applied even to name, whose setter refuses null, because this path
            // does not go through the setters.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$validityStartDate = objectSource.realmGet$validityStartDate();
        if (realmGet$validityStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, realmGet$validityStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, false);
        }
        OsList storesOsList = new OsList(table.i(rowIndex), columnInfo.storesIndex);
        storesOsList.b();
        RealmList<String> storesList = objectSource.realmGet$stores();
        if (storesList != null) {
            for (String storesItem : storesList) {
                if (storesItem == null) {
                    storesOsList.a();
                } else {
                    storesOsList.a((String) storesItem);
                }
            }
        }
        String realmGet$validityEndDate = objectSource.realmGet$validityEndDate();
        if (realmGet$validityEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, realmGet$validityEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, false);
        }
        String realmGet$startDate = objectSource.realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        String realmGet$endDate = objectSource.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        String realmGet$speed = objectSource.realmGet$speed();
        if (realmGet$speed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.speedIndex, rowIndex, realmGet$speed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.speedIndex, rowIndex, false);
        }
        String realmGet$storeFormat = objectSource.realmGet$storeFormat();
        if (realmGet$storeFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeFormatIndex, rowIndex, realmGet$storeFormat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeFormatIndex, rowIndex, false);
        }
        String realmGet$numberOfPage = objectSource.realmGet$numberOfPage();
        if (realmGet$numberOfPage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberOfPageIndex, rowIndex, realmGet$numberOfPage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberOfPageIndex, rowIndex, false);
        }
        String realmGet$slug = objectSource.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }
        String realmGet$order = objectSource.realmGet$order();
        if (realmGet$order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, rowIndex, false);
        }
        String realmGet$local = objectSource.realmGet$local();
        if (realmGet$local != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localIndex, rowIndex, realmGet$local, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localIndex, rowIndex, false);
        }
        String realmGet$id = objectSource.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skips as insertAll. Cached objects are passed
     * over, and same-o() proxies record their existing row index. Every other element gets a new
     * row with every column written, nulls included.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(CatalogHeaderPojo.class);
        long tableNativePtr = table.getNativePtr();
        CatalogHeaderPojoRealmProxy.CatalogHeaderPojoColumnInfo columnInfo = (CatalogHeaderPojoRealmProxy.CatalogHeaderPojoColumnInfo) realm.u().c(CatalogHeaderPojo.class);
        CatalogHeaderPojo object = null;
        while (objects.hasNext()) {
            object = (CatalogHeaderPojo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy) object).aq_().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // As in insertOrUpdate, b() runs on both list columns of every new row before the
                // source lists are read.
                OsList displayTargetsOsList = new OsList(table.i(rowIndex), columnInfo.displayTargetsIndex);
                displayTargetsOsList.b();
                CatalogHeaderPojoRealmProxyInterface objectSource = (CatalogHeaderPojoRealmProxyInterface) object;
                RealmList<String> displayTargetsList = objectSource.realmGet$displayTargets();
                if (displayTargetsList != null) {
                    for (String displayTargetsItem : displayTargetsList) {
                        if (displayTargetsItem == null) {
                            displayTargetsOsList.a();
                        } else {
                            displayTargetsOsList.a((String) displayTargetsItem);
                        }
                    }
                }
                String realmGet$name = objectSource.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$validityStartDate = objectSource.realmGet$validityStartDate();
                if (realmGet$validityStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, realmGet$validityStartDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, false);
                }
                OsList storesOsList = new OsList(table.i(rowIndex), columnInfo.storesIndex);
                storesOsList.b();
                RealmList<String> storesList = objectSource.realmGet$stores();
                if (storesList != null) {
                    for (String storesItem : storesList) {
                        if (storesItem == null) {
                            storesOsList.a();
                        } else {
                            storesOsList.a((String) storesItem);
                        }
                    }
                }
                String realmGet$validityEndDate = objectSource.realmGet$validityEndDate();
                if (realmGet$validityEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, realmGet$validityEndDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validityEndDateIndex, rowIndex, false);
                }
                String realmGet$startDate = objectSource.realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
                }
                String realmGet$endDate = objectSource.realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
                }
                String realmGet$speed = objectSource.realmGet$speed();
                if (realmGet$speed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.speedIndex, rowIndex, realmGet$speed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.speedIndex, rowIndex, false);
                }
                String realmGet$storeFormat = objectSource.realmGet$storeFormat();
                if (realmGet$storeFormat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeFormatIndex, rowIndex, realmGet$storeFormat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeFormatIndex, rowIndex, false);
                }
                String realmGet$numberOfPage = objectSource.realmGet$numberOfPage();
                if (realmGet$numberOfPage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberOfPageIndex, rowIndex, realmGet$numberOfPage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberOfPageIndex, rowIndex, false);
                }
                String realmGet$slug = objectSource.realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
                }
                String realmGet$order = objectSource.realmGet$order();
                if (realmGet$order != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIndex, rowIndex, realmGet$order, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderIndex, rowIndex, false);
                }
                String realmGet$local = objectSource.realmGet$local();
                if (realmGet$local != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localIndex, rowIndex, realmGet$local, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localIndex, rowIndex, false);
                }
                String realmGet$id = objectSource.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces a plain CatalogHeaderPojo holding realmObject's current values. cache maps each
     * source to a CacheData made from the depth and the copy. On a first visit, the copy is
     * created and recorded. If a later visit's currentDepth is at least the cached a, the cached b
     * is returned unchanged; otherwise that same copy has a set to currentDepth and is filled
     * again. For example, a copy recorded at depth 2 and met again at depth 1 gets a set to 1 and
     * all fourteen fields rewritten.
     */
    public static CatalogHeaderPojo createDetachedCopy(CatalogHeaderPojo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This check runs first, so a null source never reaches the cache. With maxDepth 0, only a
        // call at depth 0 yields a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CatalogHeaderPojo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CatalogHeaderPojo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (CatalogHeaderPojo) cachedObject.b;
            } else {
                unmanagedObject = (CatalogHeaderPojo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        CatalogHeaderPojoRealmProxyInterface unmanagedCopy = (CatalogHeaderPojoRealmProxyInterface) unmanagedObject;
        CatalogHeaderPojoRealmProxyInterface proxy = (CatalogHeaderPojoRealmProxyInterface) realmObject;
        // Each list gets a fresh RealmList before addAll, so the detached copy holds its own list
        // of the source's strings. The addAll reads that list back through the copy's getter, so
        // the getter must return the list just set.
        unmanagedCopy.realmSet$displayTargets(new RealmList<String>());
        unmanagedCopy.realmGet$displayTargets().addAll(proxy.realmGet$displayTargets());
        // unmanagedCopy is a plain model object, so these setters are the model's own rather than
        // this class's null-checking ones. A null speed or order is copied across as null.
        unmanagedCopy.realmSet$name(proxy.realmGet$name());
        unmanagedCopy.realmSet$validityStartDate(proxy.realmGet$validityStartDate());
        unmanagedCopy.realmSet$stores(new RealmList<String>());
        unmanagedCopy.realmGet$stores().addAll(proxy.realmGet$stores());
        unmanagedCopy.realmSet$validityEndDate(proxy.realmGet$validityEndDate());
        unmanagedCopy.realmSet$startDate(proxy.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(proxy.realmGet$endDate());
        unmanagedCopy.realmSet$speed(proxy.realmGet$speed());
        unmanagedCopy.realmSet$storeFormat(proxy.realmGet$storeFormat());
        unmanagedCopy.realmSet$numberOfPage(proxy.realmGet$numberOfPage());
        unmanagedCopy.realmSet$slug(proxy.realmGet$slug());
        unmanagedCopy.realmSet$order(proxy.realmGet$order());
        unmanagedCopy.realmSet$local(proxy.realmGet$local());
        unmanagedCopy.realmSet$id(proxy.realmGet$id());
        return unmanagedObject;
    }

    /**
     * Builds a one-line dump such as CatalogHeaderPojo =
     * proxy[{displayTargets:RealmList<String>[2]},{name:Spring},...,{id:7}]. An object that fails
     * RealmObject.isValid prints only "Invalid object", and no getter is called. Lists appear only
     * as their size. Strings are appended as read, with speed and order written as "null" when
     * absent.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CatalogHeaderPojo = proxy[");
        stringBuilder.append("{displayTargets:");
        // size() goes through realmGet$displayTargets, so printing the object also creates the
        // list cache if it did not exist yet.
        stringBuilder.append("RealmList<String>[").append(realmGet$displayTargets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validityStartDate:");
        stringBuilder.append(realmGet$validityStartDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stores:");
        stringBuilder.append("RealmList<String>[").append(realmGet$stores().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validityEndDate:");
        stringBuilder.append(realmGet$validityEndDate());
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
        stringBuilder.append(realmGet$speed() != null ? realmGet$speed() : "null");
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
        stringBuilder.append(realmGet$order() != null ? realmGet$order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{local:");
        stringBuilder.append(realmGet$local());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to the static helpers, which read the owning BaseRealm through aq_().a()
     * and the row index through aq_().b().c(). It returns null until ap_ has run.
     */
    @Override
    public ProxyState<?> aq_() {
        return proxyState;
    }

    /**
     * Derived only from the owning realm's o(), the table's k() and the row index. Two proxies for
     * the same row therefore hash alike whatever their field values, which matches equals. Worked
     * case: with both strings null and row index 5, the result is 31*(31*(31*17)) + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().o();
        String tableName = proxyState.b().b().k();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high half into its low half. For
        // any index below 2^31 the result is just the index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their realms' o() match, their tables' k() match and they sit on
     * the same row index; field values are not compared. Because of the getClass check, a plain
     * CatalogHeaderPojo never equals a proxy, even with identical contents.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CatalogHeaderPojoRealmProxy aCatalogHeaderPojo = (CatalogHeaderPojoRealmProxy)o;

        String path = proxyState.a().o();
        // Reads the other proxy's proxyState directly; the getClass check above guarantees that
        // the cast succeeds.
        String otherPath = aCatalogHeaderPojo.proxyState.a().o();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().k();
        String otherTableName = aCatalogHeaderPojo.proxyState.b().b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aCatalogHeaderPojo.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Holds the column index of each of the fourteen fields for one schema. The first constructor
     * fills the indices by name from the schema, and the second copies them field by field from
     * another instance. Every accessor and bulk writer in the outer class takes its column
     * positions from these fields.
     */
    static final class CatalogHeaderPojoColumnInfo extends ColumnInfo {
        long displayTargetsIndex;
        long nameIndex;
        long validityStartDateIndex;
        long storesIndex;
        long validityEndDateIndex;
        long startDateIndex;
        long endDateIndex;
        long speedIndex;
        long storeFormatIndex;
        long numberOfPageIndex;
        long slugIndex;
        long orderIndex;
        long localIndex;
        long idIndex;

        CatalogHeaderPojoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 matches the number of index fields set below.
            super(14);
            // All fourteen lookups use the object schema found under "CatalogHeaderPojo", the same
            // name used by the schema Builder and by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CatalogHeaderPojo");
            this.displayTargetsIndex = a("displayTargets", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.validityStartDateIndex = a("validityStartDate", objectSchemaInfo);
            this.storesIndex = a("stores", objectSchemaInfo);
            this.validityEndDateIndex = a("validityEndDate", objectSchemaInfo);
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
         * Copy constructor. super receives the source and the mutable flag, and then a(src, this)
         * below copies all fourteen indices.
         */
        CatalogHeaderPojoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a copy of this column info with the requested mutable flag, built through the
         * copy constructor.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new CatalogHeaderPojoRealmProxy.CatalogHeaderPojoColumnInfo(this, mutable);
        }

        /**
         * Copies every index from rawSrc to rawDst. Both must be CatalogHeaderPojoColumnInfo, or
         * the casts throw ClassCastException. A field added to this class must also be copied
         * here, or copies keep that field's default of 0.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CatalogHeaderPojoRealmProxy.CatalogHeaderPojoColumnInfo src = (CatalogHeaderPojoRealmProxy.CatalogHeaderPojoColumnInfo) rawSrc;
            final CatalogHeaderPojoRealmProxy.CatalogHeaderPojoColumnInfo dst = (CatalogHeaderPojoRealmProxy.CatalogHeaderPojoColumnInfo) rawDst;
            dst.displayTargetsIndex = src.displayTargetsIndex;
            dst.nameIndex = src.nameIndex;
            dst.validityStartDateIndex = src.validityStartDateIndex;
            dst.storesIndex = src.storesIndex;
            dst.validityEndDateIndex = src.validityEndDateIndex;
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
}
