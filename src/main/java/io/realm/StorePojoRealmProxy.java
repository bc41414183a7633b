/*
 * Backs the StorePojo model with a stored row: each realmGet$/realmSet$ pair reads or writes one
 * of 21 columns through proxyState, using column indexes held in StorePojoColumnInfo. Static
 * helpers bring data in from JSON objects, JSON streams and unmanaged objects (copyOrUpdate, copy,
 * update, insert, insertOrUpdate), and createDetachedCopy turns a managed object back into plain
 * objects down to a chosen depth. The address and selectedService links and the three object lists
 * are handled by calling the matching helpers of the linked classes' proxies. Those calls share
 * one identity cache per operation, so an object reached twice maps to a single result. Every
 * accessor dereferences columnInfo and proxyState, so realm$injectObjectContext must have run
 * first. The 21 fields appear in the same order in FIELD_NAMES, the schema builder and the column
 * info.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.storelocator.domain.data.pojo.OpeningExceptionalPattern;
import com.cysanex.fid.android.storelocator.domain.data.pojo.OpeningPattern;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreAddressPojo;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StorePojo;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreService;

import io.realm.exceptions.RealmException;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StorePojoRealmProxy extends StorePojo implements StorePojoRealmProxyInterface, RealmObjectProxy {

    /**
     * Built once when the class loads, by createExpectedObjectSchema below;
     * getExpectedObjectSchemaInfo returns this same instance on every call rather than building a
     * new one.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchema();

    /**
     * Names of the 21 persisted fields, in the same order as the schema builder calls and the
     * StorePojoColumnInfo constructor; getFieldNames returns it, and the unmodifiable wrapper
     * makes any attempt by a caller to add or remove a name throw UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The capacity of 21 matches the number of names added below, so the backing list is never
        // resized while the static block runs.
        List<String> fieldNames = new ArrayList<String>(21);
        fieldNames.add("ref");
        fieldNames.add("localFacilityServiceId");
        fieldNames.add("localMetiReference");
        fieldNames.add("name");
        fieldNames.add("banner");
        fieldNames.add("phoneNumber");
        fieldNames.add("format");
        fieldNames.add("type");
        fieldNames.add("passDays");
        fieldNames.add("id");
        fieldNames.add("address");
        fieldNames.add("openingPattern");
        fieldNames.add("openingExceptionalPattern");
        fieldNames.add("storeServices");
        fieldNames.add("gln");
        fieldNames.add("anabelKey");
        fieldNames.add("distance");
        fieldNames.add("minOrderAmount");
        fieldNames.add("paymentOnSiteActivated");
        fieldNames.add("selectedService");
        fieldNames.add("isDriveSelected");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes for this object's table, assigned only in realm$injectObjectContext; every
     * getter and setter reads an index from here, so the indexes must belong to the table of the
     * row held by proxyState.
     */
    private StorePojoColumnInfo columnInfo;
    /**
     * Holds the row and store state this proxy is bound to; it is null until
     * realm$injectObjectContext runs, and that method uses the null as its run-once guard.
     */
    private ProxyState<StorePojo> proxyState;
    /**
     * Per-instance cache for the passDays wrapper, built by realmGet$passDays on its first call
     * and returned unchanged on every later call, so the column is wrapped at most once per proxy.
     */
    private RealmList<Boolean> passDaysRealmList;
    /**
     * Same lazy caching as passDaysRealmList, for the three object-list columns; each is filled by
     * its own getter and never reset by the setters.
     */
    private RealmList<OpeningPattern> openingPatternRealmList;
    private RealmList<OpeningExceptionalPattern> openingExceptionalPatternRealmList;
    private RealmList<StoreService> storeServicesRealmList;

    StorePojoRealmProxy() {
        proxyState.g();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when proxyState is already set, so a second call keeps the first column
        // info and state instead of rebinding the proxy to whatever the current context holds.
        if (proxyState != null) {
            return;
        }
        // The context comes from BaseRealm.objectContext, the same object that
        // createOrUpdateUsingJsonObject and copyOrUpdate load with objectContext.a(realm, row,
        // column info, ...) just before they construct a proxy, and follow with objectContext.f()
        // in a finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast ties this proxy to StorePojoColumnInfo; if the context carries column info of
        // any other class, this line throws ClassCastException and proxyState stays null.
        columnInfo = (StorePojoColumnInfo) context.c();
        proxyState = new ProxyState<StorePojo>(this);
        // The values from context.a(), b(), d() and e() are passed to proxyState one at a time in
        // this order, and all four calls happen before any accessor can use proxyState.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$ref() {
        // The proxyState.a().k() call comes first in every getter and setter of this class, so
        // each access passes through it before the row is touched.
        proxyState.a().k();
        // The column is read by its index from columnInfo, never by name; the cast hands back the
        // stored integer as a long.
        return (long) proxyState.b().g(columnInfo.refIndex);
    }

    @Override
    public void realmSet$ref(long value) {
        // The key cannot be rewritten on a bound object: when proxyState.f() is false the call
        // always throws, even if value equals the stored ref, and when f() is true the setter
        // returns without writing anything.
        if (!proxyState.f()) {
            proxyState.a().k();
            // Primary Key
            throw new RealmException(
                    "Primary key field 'ref' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$localFacilityServiceId() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.localFacilityServiceIdIndex);
    }

    @Override
    public void realmSet$localFacilityServiceId(String value) {
        // String setters follow two paths. When proxyState.f() is true, the write goes through the
        // row's table as row.b().a(index, row.c(), value, true), and only when proxyState.c() also
        // holds; otherwise nothing is written. When f() is false, the write goes straight to the
        // row after proxyState.a().k().
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                // Null is refused before anything is written, on both paths, as the error text
                // says the field is non-nullable; a JSON null reaching
                // createOrUpdateUsingJsonObject for this field ends in this exception.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localFacilityServiceId' to null.");
                }
                row.b().a(columnInfo.localFacilityServiceIdIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        // Same null rule as the other path, checked after k(); a null here throws
        // IllegalArgumentException and leaves the stored string as it was.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'localFacilityServiceId' to null.");
        }
        proxyState.b().a(columnInfo.localFacilityServiceIdIndex, value);
    }

    @Override
    public String realmGet$localMetiReference() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.localMetiReferenceIndex);
    }

    @Override
    public void realmSet$localMetiReference(String value) {
        // Same two-path write and null refusal as realmSet$localFacilityServiceId; only the column
        // index and the field name in the message differ.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localMetiReference' to null.");
                }
                row.b().a(columnInfo.localMetiReferenceIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'localMetiReference' to null.");
        }
        proxyState.b().a(columnInfo.localMetiReferenceIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // The name column uses the same pattern, so an empty string is stored as given while null
        // throws, which means callers that want a blank name must pass an empty string.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
                }
                row.b().a(columnInfo.nameIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.b().a(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$banner() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.bannerIndex);
    }

    @Override
    public void realmSet$banner(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'banner' to null.");
                }
                row.b().a(columnInfo.bannerIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'banner' to null.");
        }
        proxyState.b().a(columnInfo.bannerIndex, value);
    }

    @Override
    public String realmGet$phoneNumber() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.phoneNumberIndex);
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        // When proxyState.f() is true but proxyState.c() is false, the value is dropped without
        // any check, so even null passes silently on that path.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumber' to null.");
                }
                row.b().a(columnInfo.phoneNumberIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumber' to null.");
        }
        proxyState.b().a(columnInfo.phoneNumberIndex, value);
    }

    @Override
    public String realmGet$format() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.formatIndex);
    }

    @Override
    public void realmSet$format(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'format' to null.");
                }
                row.b().a(columnInfo.formatIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'format' to null.");
        }
        proxyState.b().a(columnInfo.formatIndex, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
                row.b().a(columnInfo.typeIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.b().a(columnInfo.typeIndex, value);
    }

    @Override
    public RealmList<Boolean> realmGet$passDays() {
        proxyState.a().k();
        // use the cached value if available
        if (passDaysRealmList != null) {
            return passDaysRealmList;
        } else {
            // On the first call the list for passDaysIndex is fetched with the BOOLEAN_LIST type
            // and wrapped with Boolean.class and the proxy's realm value; object lists below fetch
            // their column with d(index) instead.
            OsList osList = proxyState.b().a(columnInfo.passDaysIndex, RealmFieldType.BOOLEAN_LIST);
            passDaysRealmList = new RealmList<Boolean>(Boolean.class, osList, proxyState.a());
            return passDaysRealmList;
        }
    }

    @Override
    public void realmSet$passDays(RealmList<Boolean> value) {
        if (proxyState.f()) {
            // While proxyState.f() is true, the setter does nothing unless proxyState.c() holds
            // and "passDays" is absent from proxyState.d(). Names of this field and the other five
            // link and list fields are what createOrUpdateUsingJsonObject collects in
            // excludeFields before calling realm.a.
            if (!proxyState.c() || proxyState.d().contains("passDays")) {
                return;
            }
        }
        proxyState.a().k();
        OsList osList = proxyState.b().a(columnInfo.passDaysIndex, RealmFieldType.BOOLEAN_LIST);
        // osList.b() is called before the null check, so a null argument still goes through that
        // call and then adds nothing, while a non-null argument is then passed to the list element
        // by element in its own order.
        osList.b();
        if (value == null) {
            return;
        }
        for (Boolean linkedObject : value) {
            // A null element throws partway through, after osList.b() and after the earlier
            // elements were written; for [true, null] the first value has already reached the list
            // when the exception is raised.
            if (linkedObject == null) {
                throw new IllegalArgumentException("Storing 'null' into passDays' is not allowed by the schema.");
            }
            osList.a(linkedObject.booleanValue());
        }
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

    @Override
    public StoreAddressPojo realmGet$address() {
        proxyState.a().k();
        // When proxyState.b().a(addressIndex) is true the getter returns null without building
        // anything; otherwise the value from n(addressIndex) is passed, with
        // StoreAddressPojo.class, false and an empty list, to the realm's a(...) and that result
        // is returned.
        if (proxyState.b().a(columnInfo.addressIndex)) {
            return null;
        }
        return proxyState.a().a(StoreAddressPojo.class, proxyState.b().n(columnInfo.addressIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$address(StoreAddressPojo value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("address")) {
                return;
            }
            // On the f() path an unmanaged address is first passed through realm.a(value) and the
            // result replaces it, so the link below is made from an object that has a proxy state;
            // null and managed values are used as given.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.a();
                value = realm.a(value);
            }

            final Row row = proxyState.b();
            // Null goes to row.o(addressIndex) rather than writing an index into the link column.
            if (value == null) {
                row.o(columnInfo.addressIndex);
            } else {
                // proxyState.a(value) runs on the target before its index is read; the index
                // stored in the link is the target's realmGet$proxyState().b().c(), the same value
                // insert returns as the row index of an already-managed object.
                proxyState.a(value);
                row.b().b(columnInfo.addressIndex, row.c(),
                    ((RealmObjectProxy) value).realmGet$proxyState().b().c(), true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            proxyState.b().o(columnInfo.addressIndex);
            return;
        }
        // This path does no conversion, so the value must already be a RealmObjectProxy or the
        // cast on the next line throws ClassCastException.
        proxyState.a(value);
        proxyState.b().b(columnInfo.addressIndex,
                ((RealmObjectProxy) value).realmGet$proxyState().b().c());
    }

    @Override
    public RealmList<OpeningPattern> realmGet$openingPattern() {
        proxyState.a().k();
        // use the cached value if available
        if (openingPatternRealmList != null) {
            return openingPatternRealmList;
        } else {
            // The list column is fetched with d(openingPatternIndex), and the wrapper is built
            // with OpeningPattern.class and kept in openingPatternRealmList so later calls reuse
            // it.
            OsList osList = proxyState.b().d(columnInfo.openingPatternIndex);
            openingPatternRealmList = new RealmList<OpeningPattern>(OpeningPattern.class, osList, proxyState.a());
            return openingPatternRealmList;
        }
    }

    @Override
    public void realmSet$openingPattern(RealmList<OpeningPattern> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("openingPattern")) {
                return;
            }
            // On the f() path a list that is not managed is rebuilt into a new RealmList: null and
            // managed items are kept as they are, and every other item is replaced by
            // realm.a(item); the caller's own list is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<OpeningPattern> original = value;
                value = new RealmList<OpeningPattern>();
                for (OpeningPattern item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().k();
        OsList osList = proxyState.b().d(columnInfo.openingPatternIndex);
        // objects is 0 for a null value, and the size match below also requires value to be
        // non-null, so null always takes the second branch and ends right after osList.b().
        int objects = (value == null) ? 0 : value.size();
        // Same length as the stored list (osList.c()): each slot is overwritten in place with b(i,
        // index). Stored 3 and new 3 gives three slot writes; stored 3 and new 2 skips this
        // branch, calls osList.b() and then adds two indexes.
        if (value != null && objects == osList.c()) {
            for (int i = 0; i < objects; i++) {
                OpeningPattern linkedObject = value.get(i);
                // proxyState.a(linkedObject) runs for each element before its index is read; a
                // null element, which the rebuild above keeps, ends in an exception here because
                // its proxy state is read to get the index.
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
            }
            return;
        }
        osList.b();
        if (value == null) {
            return;
        }
        // value.size() is read again although it equals objects; the loop passes indexes with
        // b(index) in the order of value, so the stored order follows the given list.
        objects = value.size();
        for (int i = 0; i < objects; i++) {
            OpeningPattern linkedObject = value.get(i);
            proxyState.a(linkedObject);
            osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
        }
    }

    @Override
    public RealmList<OpeningExceptionalPattern> realmGet$openingExceptionalPattern() {
        proxyState.a().k();
        // use the cached value if available
        if (openingExceptionalPatternRealmList != null) {
            return openingExceptionalPatternRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.openingExceptionalPatternIndex);
            openingExceptionalPatternRealmList = new RealmList<OpeningExceptionalPattern>(OpeningExceptionalPattern.class, osList, proxyState.a());
            return openingExceptionalPatternRealmList;
        }
    }

    @Override
    public void realmSet$openingExceptionalPattern(RealmList<OpeningExceptionalPattern> value) {
        if (proxyState.f()) {
            // Same skip rule as realmSet$openingPattern: on the f() path the write only goes ahead
            // when proxyState.c() holds and "openingExceptionalPattern" is not in proxyState.d().
            if (!proxyState.c() || proxyState.d().contains("openingExceptionalPattern")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<OpeningExceptionalPattern> original = value;
                value = new RealmList<OpeningExceptionalPattern>();
                for (OpeningExceptionalPattern item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().k();
        OsList osList = proxyState.b().d(columnInfo.openingExceptionalPatternIndex);
        int objects = (value == null) ? 0 : value.size();
        // With matching lengths nothing is removed first, so a slot whose object did not change is
        // simply rewritten with the same index.
        if (value != null && objects == osList.c()) {
            for (int i = 0; i < objects; i++) {
                OpeningExceptionalPattern linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
            }
            return;
        }
        osList.b();
        if (value == null) {
            return;
        }
        objects = value.size();
        for (int i = 0; i < objects; i++) {
            OpeningExceptionalPattern linkedObject = value.get(i);
            proxyState.a(linkedObject);
            osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
        }
    }

    @Override
    public RealmList<StoreService> realmGet$storeServices() {
        proxyState.a().k();
        // use the cached value if available
        if (storeServicesRealmList != null) {
            return storeServicesRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.storeServicesIndex);
            storeServicesRealmList = new RealmList<StoreService>(StoreService.class, osList, proxyState.a());
            return storeServicesRealmList;
        }
    }

    @Override
    public void realmSet$storeServices(RealmList<StoreService> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("storeServices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<StoreService> original = value;
                value = new RealmList<StoreService>();
                for (StoreService item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().k();
        OsList osList = proxyState.b().d(columnInfo.storeServicesIndex);
        int objects = (value == null) ? 0 : value.size();
        // Example: stored [A, B] and new [B, A] have equal lengths, so slot 0 becomes B and slot 1
        // becomes A and the list is never emptied; new [B] would instead go through osList.b() and
        // a single append.
        if (value != null && objects == osList.c()) {
            for (int i = 0; i < objects; i++) {
                StoreService linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
            }
            return;
        }
        osList.b();
        if (value == null) {
            return;
        }
        objects = value.size();
        for (int i = 0; i < objects; i++) {
            StoreService linkedObject = value.get(i);
            proxyState.a(linkedObject);
            osList.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().b().c());
        }
    }

    @Override
    public String realmGet$gln() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.glnIndex);
    }

    @Override
    public void realmSet$gln(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gln' to null.");
                }
                row.b().a(columnInfo.glnIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'gln' to null.");
        }
        proxyState.b().a(columnInfo.glnIndex, value);
    }

    @Override
    public String realmGet$anabelKey() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.anabelKeyIndex);
    }

    @Override
    public void realmSet$anabelKey(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'anabelKey' to null.");
                }
                row.b().a(columnInfo.anabelKeyIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'anabelKey' to null.");
        }
        proxyState.b().a(columnInfo.anabelKeyIndex, value);
    }

    @Override
    public String realmGet$distance() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.distanceIndex);
    }

    @Override
    public void realmSet$distance(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
                }
                row.b().a(columnInfo.distanceIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
        }
        proxyState.b().a(columnInfo.distanceIndex, value);
    }

    @Override
    public String realmGet$minOrderAmount() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.minOrderAmountIndex);
    }

    @Override
    public void realmSet$minOrderAmount(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minOrderAmount' to null.");
                }
                row.b().a(columnInfo.minOrderAmountIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'minOrderAmount' to null.");
        }
        proxyState.b().a(columnInfo.minOrderAmountIndex, value);
    }

    @Override
    public boolean realmGet$paymentOnSiteActivated() {
        proxyState.a().k();
        return proxyState.b().h(columnInfo.paymentOnSiteActivatedIndex);
    }

    @Override
    public void realmSet$paymentOnSiteActivated(boolean value) {
        // Booleans have no null case, so both paths write the value directly; on the f() path
        // nothing is written when proxyState.c() is false.
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.b().a(columnInfo.paymentOnSiteActivatedIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        proxyState.b().a(columnInfo.paymentOnSiteActivatedIndex, value);
    }

    @Override
    public StoreService realmGet$selectedService() {
        proxyState.a().k();
        // Same read rule as realmGet$address; the link targets StoreService, the same class as the
        // storeServices list elements, so one service object can be both linked here and held in
        // that list.
        if (proxyState.b().a(columnInfo.selectedServiceIndex)) {
            return null;
        }
        return proxyState.a().a(StoreService.class, proxyState.b().n(columnInfo.selectedServiceIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$selectedService(StoreService value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("selectedService")) {
                return;
            }
            // Same conversion as in realmSet$address: only an unmanaged, non-null value is
            // replaced by realm.a(value) before its index is read for the link.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.a();
                value = realm.a(value);
            }

            final Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.selectedServiceIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.selectedServiceIndex, row.c(),
                    ((RealmObjectProxy) value).realmGet$proxyState().b().c(), true);
            }
            return;
        }

        proxyState.a().k();
        if (value == null) {
            proxyState.b().o(columnInfo.selectedServiceIndex);
            return;
        }
        proxyState.a(value);
        proxyState.b().b(columnInfo.selectedServiceIndex,
                ((RealmObjectProxy) value).realmGet$proxyState().b().c());
    }

    @Override
    public boolean realmGet$isDriveSelected() {
        proxyState.a().k();
        return proxyState.b().h(columnInfo.isDriveSelectedIndex);
    }

    @Override
    public void realmSet$isDriveSelected(boolean value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                row.b().a(columnInfo.isDriveSelectedIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().k();
        proxyState.b().a(columnInfo.isDriveSelectedIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // The builder gets the table name "StorePojo" and 21, the number of builder.a calls that
        // follow; the order of these calls is the column order also used by FIELD_NAMES and
        // StorePojoColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StorePojo", 21, 0);
        // ref is the only property whose first two flags are true, and it is the column every key
        // lookup in this class uses (refIndex); the string and boolean properties all pass false,
        // false, true.
        builder.a("ref", RealmFieldType.INTEGER, true, true, true);
        builder.a("localFacilityServiceId", RealmFieldType.STRING, false, false, true);
        builder.a("localMetiReference", RealmFieldType.STRING, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, true);
        builder.a("banner", RealmFieldType.STRING, false, false, true);
        builder.a("phoneNumber", RealmFieldType.STRING, false, false, true);
        builder.a("format", RealmFieldType.STRING, false, false, true);
        builder.a("type", RealmFieldType.STRING, false, false, true);
        // passDays is declared as a list of primitives with one flag, while the two links and
        // three object lists name their target class as a string in place of flags.
        builder.a("passDays", RealmFieldType.BOOLEAN_LIST, true);
        builder.a("id", RealmFieldType.STRING, false, false, true);
        builder.a("address", RealmFieldType.OBJECT, "StoreAddressPojo");
        builder.a("openingPattern", RealmFieldType.LIST, "OpeningPattern");
        builder.a("openingExceptionalPattern", RealmFieldType.LIST, "OpeningExceptionalPattern");
        builder.a("storeServices", RealmFieldType.LIST, "StoreService");
        builder.a("gln", RealmFieldType.STRING, false, false, true);
        builder.a("anabelKey", RealmFieldType.STRING, false, false, true);
        builder.a("distance", RealmFieldType.STRING, false, false, true);
        builder.a("minOrderAmount", RealmFieldType.STRING, false, false, true);
        builder.a("paymentOnSiteActivated", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("selectedService", RealmFieldType.OBJECT, "StoreService");
        builder.a("isDriveSelected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built once at class load; callers all share it.
        return SCHEMA_INFO;
    }

    public static StorePojoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds fresh column info by looking up "StorePojo" in the given schema;
        // nothing is cached here.
        return new StorePojoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Matches the table name given to the schema builder and the name StorePojoColumnInfo
        // looks up.
        return "StorePojo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, a row whose ref matches the JSON is reused and only keys present in the
     * JSON are written, so absent keys keep the row's values; otherwise a new object is made
     * through realm.a, which requires a ref key. Nested objects and list items are handled by the
     * linked classes with the same update flag.
     */
    @SuppressWarnings("cast")
    public static StorePojo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Filled only when a new object is made, with the names of the six link and list fields
        // present in the JSON, hence the capacity of 6.
        final List<String> excludeFields = new ArrayList<String>(6);
        StorePojo obj = null;
        if (update) {
            // The key column index comes from the realm's column info for StorePojo;
            // table.m(column, ref) gives -1 when no row holds that ref, and a JSON null ref skips
            // the lookup, so both fall through to creating a new object.
            Table table = realm.d(StorePojo.class);
            long pkColumnIndex = ((StorePojoColumnInfo) realm.u().c(StorePojo.class)).refIndex;
            long rowIndex = -1;
            if (!json.isNull("ref")) {
                rowIndex = table.m(pkColumnIndex, json.getLong("ref"));
            }
            if (rowIndex != -1) {
                // The object context is loaded with the realm, the found row and StorePojo's
                // column info before the proxy is constructed, and objectContext.f() runs in
                // finally even when construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.a(realm, table.i(rowIndex), realm.u().c(StorePojo.class), false, Collections.<String> emptyList());
                    obj = new StorePojoRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        // Reached with update false, or with update true when no row matched the ref.
        if (obj == null) {
            if (json.has("passDays")) {
                excludeFields.add("passDays");
            }
            if (json.has("address")) {
                excludeFields.add("address");
            }
            if (json.has("openingPattern")) {
                excludeFields.add("openingPattern");
            }
            if (json.has("openingExceptionalPattern")) {
                excludeFields.add("openingExceptionalPattern");
            }
            if (json.has("storeServices")) {
                excludeFields.add("storeServices");
            }
            if (json.has("selectedService")) {
                excludeFields.add("selectedService");
            }
            // ref must be present: a JSON null ref passes null as the key to realm.a, any other
            // value is read with getLong, and a missing key throws IllegalArgumentException before
            // any field is set. Example: {"ref": 7, "name": "A"} makes the object with key 7, then
            // sets name.
            if (json.has("ref")) {
                if (json.isNull("ref")) {
                    obj = (StorePojoRealmProxy) realm.a(StorePojo.class, null, true, excludeFields);
                } else {
                    obj = (StorePojoRealmProxy) realm.a(StorePojo.class, (Long) json.getLong("ref"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'ref'.");
            }
        }
        // Both the reused and the new object are now written through the interface setters, so
        // their null checks apply; a JSON null for any string field ends in that setter's
        // IllegalArgumentException after earlier fields were already written.
        final StorePojoRealmProxyInterface objProxy = (StorePojoRealmProxyInterface) obj;
        if (json.has("localFacilityServiceId")) {
            if (json.isNull("localFacilityServiceId")) {
                objProxy.realmSet$localFacilityServiceId(null);
            } else {
                objProxy.realmSet$localFacilityServiceId((String) json.getString("localFacilityServiceId"));
            }
        }
        if (json.has("localMetiReference")) {
            if (json.isNull("localMetiReference")) {
                objProxy.realmSet$localMetiReference(null);
            } else {
                objProxy.realmSet$localMetiReference((String) json.getString("localMetiReference"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("banner")) {
            if (json.isNull("banner")) {
                objProxy.realmSet$banner(null);
            } else {
                objProxy.realmSet$banner((String) json.getString("banner"));
            }
        }
        if (json.has("phoneNumber")) {
            if (json.isNull("phoneNumber")) {
                objProxy.realmSet$phoneNumber(null);
            } else {
                objProxy.realmSet$phoneNumber((String) json.getString("phoneNumber"));
            }
        }
        if (json.has("format")) {
            if (json.isNull("format")) {
                objProxy.realmSet$format(null);
            } else {
                objProxy.realmSet$format((String) json.getString("format"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        // passDays is handed to ProxyUtils.a with the object's list, the JSON and the key, whether
        // or not the key is present; ref itself is never set here because it was fixed when the
        // object was found or created.
        ProxyUtils.a(objProxy.realmGet$passDays(), json, "passDays");
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                // The nested object is built by
                // StoreAddressPojoRealmProxy.createOrUpdateUsingJsonObject with the same update
                // flag, and its result is then linked.
                StoreAddressPojo addressObj = StoreAddressPojoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("address"), update);
                objProxy.realmSet$address(addressObj);
            }
        }
        if (json.has("openingPattern")) {
            if (json.isNull("openingPattern")) {
                objProxy.realmSet$openingPattern(null);
            } else {
                // A JSON array replaces the list: it is cleared, then each element is built by
                // OpeningPatternRealmProxy and appended in array order, so an empty array leaves
                // the list empty; a JSON null goes to realmSet$openingPattern(null) instead.
                objProxy.realmGet$openingPattern().clear();
                JSONArray array = json.getJSONArray("openingPattern");
                for (int i = 0; i < array.length(); i++) {
                    OpeningPattern item = OpeningPatternRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$openingPattern().add(item);
                }
            }
        }
        if (json.has("openingExceptionalPattern")) {
            if (json.isNull("openingExceptionalPattern")) {
                objProxy.realmSet$openingExceptionalPattern(null);
            } else {
                objProxy.realmGet$openingExceptionalPattern().clear();
                JSONArray array = json.getJSONArray("openingExceptionalPattern");
                for (int i = 0; i < array.length(); i++) {
                    OpeningExceptionalPattern item = OpeningExceptionalPatternRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$openingExceptionalPattern().add(item);
                }
            }
        }
        if (json.has("storeServices")) {
            if (json.isNull("storeServices")) {
                objProxy.realmSet$storeServices(null);
            } else {
                // Same replace-by-array rule for storeServices; items are built one by one with
                // the update flag, so an exception on item 3 leaves items 1 and 2 already in the
                // list.
                objProxy.realmGet$storeServices().clear();
                JSONArray array = json.getJSONArray("storeServices");
                for (int i = 0; i < array.length(); i++) {
                    StoreService item = StoreServiceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$storeServices().add(item);
                }
            }
        }
        if (json.has("gln")) {
            if (json.isNull("gln")) {
                objProxy.realmSet$gln(null);
            } else {
                objProxy.realmSet$gln((String) json.getString("gln"));
            }
        }
        if (json.has("anabelKey")) {
            if (json.isNull("anabelKey")) {
                objProxy.realmSet$anabelKey(null);
            } else {
                objProxy.realmSet$anabelKey((String) json.getString("anabelKey"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                objProxy.realmSet$distance(null);
            } else {
                objProxy.realmSet$distance((String) json.getString("distance"));
            }
        }
        if (json.has("minOrderAmount")) {
            if (json.isNull("minOrderAmount")) {
                objProxy.realmSet$minOrderAmount(null);
            } else {
                objProxy.realmSet$minOrderAmount((String) json.getString("minOrderAmount"));
            }
        }
        // Boolean fields reject a JSON null here because their setter takes a primitive; an absent
        // key leaves the stored boolean as it was.
        if (json.has("paymentOnSiteActivated")) {
            if (json.isNull("paymentOnSiteActivated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentOnSiteActivated' to null.");
            } else {
                objProxy.realmSet$paymentOnSiteActivated((boolean) json.getBoolean("paymentOnSiteActivated"));
            }
        }
        if (json.has("selectedService")) {
            if (json.isNull("selectedService")) {
                objProxy.realmSet$selectedService(null);
            } else {
                StoreService selectedServiceObj = StoreServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("selectedService"), update);
                objProxy.realmSet$selectedService(selectedServiceObj);
            }
        }
        if (json.has("isDriveSelected")) {
            if (json.isNull("isDriveSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDriveSelected' to null.");
            } else {
                objProxy.realmSet$isDriveSelected((boolean) json.getBoolean("isDriveSelected"));
            }
        }
        // Returns the object found by ref or the one created above, after all present keys have
        // been applied.
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static StorePojo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Becomes true only when a "ref" name is read with a non-null value, and is checked once
        // after the closing brace, so a missing key is only reported at the end of the object.
        boolean jsonHasPrimaryKey = false;
        // A plain StorePojo, not a proxy, so the setters called below are StorePojo's own and the
        // managed-path checks of this class do not run while reading.
        final StorePojo obj = new StorePojo();
        final StorePojoRealmProxyInterface objProxy = (StorePojoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ref")) {
                // A null ref is skipped in the reader before the exception is thrown, so the
                // reader has moved past the value when the exception leaves the method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'ref' to null.");
                } else {
                    objProxy.realmSet$ref((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("localFacilityServiceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$localFacilityServiceId(null);
                } else {
                    objProxy.realmSet$localFacilityServiceId((String) reader.nextString());
                }
            } else if (name.equals("localMetiReference")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$localMetiReference(null);
                } else {
                    objProxy.realmSet$localMetiReference((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("banner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$banner(null);
                } else {
                    objProxy.realmSet$banner((String) reader.nextString());
                }
            } else if (name.equals("phoneNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phoneNumber(null);
                } else {
                    objProxy.realmSet$phoneNumber((String) reader.nextString());
                }
            } else if (name.equals("format")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$format(null);
                } else {
                    objProxy.realmSet$format((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("passDays")) {
                // The whole passDays value is passed to ProxyUtils.a with Boolean.class, and its
                // result is set as the list.
                objProxy.realmSet$passDays(ProxyUtils.a(Boolean.class, reader));
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                } else {
                    // The nested object is read from the same reader by
                    // StoreAddressPojoRealmProxy.createUsingJsonStream, starting at the token
                    // peek() just showed is not NULL.
                    StoreAddressPojo addressObj = StoreAddressPojoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$address(addressObj);
                }
            } else if (name.equals("openingPattern")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$openingPattern(null);
                } else {
                    // A fresh RealmList is set first and then filled through the getter, one
                    // element per array entry, until the array ends; an empty array leaves it
                    // empty.
                    objProxy.realmSet$openingPattern(new RealmList<OpeningPattern>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OpeningPattern item = OpeningPatternRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$openingPattern().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("openingExceptionalPattern")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$openingExceptionalPattern(null);
                } else {
                    objProxy.realmSet$openingExceptionalPattern(new RealmList<OpeningExceptionalPattern>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OpeningExceptionalPattern item = OpeningExceptionalPatternRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$openingExceptionalPattern().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("storeServices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$storeServices(null);
                } else {
                    objProxy.realmSet$storeServices(new RealmList<StoreService>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StoreService item = StoreServiceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$storeServices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("gln")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gln(null);
                } else {
                    objProxy.realmSet$gln((String) reader.nextString());
                }
            } else if (name.equals("anabelKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$anabelKey(null);
                } else {
                    objProxy.realmSet$anabelKey((String) reader.nextString());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$distance(null);
                } else {
                    objProxy.realmSet$distance((String) reader.nextString());
                }
            } else if (name.equals("minOrderAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$minOrderAmount(null);
                } else {
                    objProxy.realmSet$minOrderAmount((String) reader.nextString());
                }
            } else if (name.equals("paymentOnSiteActivated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paymentOnSiteActivated' to null.");
                } else {
                    objProxy.realmSet$paymentOnSiteActivated((boolean) reader.nextBoolean());
                }
            } else if (name.equals("selectedService")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$selectedService(null);
                } else {
                    StoreService selectedServiceObj = StoreServiceRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$selectedService(selectedServiceObj);
                }
            } else if (name.equals("isDriveSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDriveSelected' to null.");
                } else {
                    objProxy.realmSet$isDriveSelected((boolean) reader.nextBoolean());
                }
            } else {
                // Any name not matched above is skipped together with its whole value, so extra
                // JSON keys are ignored rather than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"name":"A"} is read to the end and then throws here, without anything being
        // saved.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'ref'.");
        }
        // The filled plain object is passed to realm.a and that call's result, not obj itself, is
        // returned.
        return realm.a(obj);
    }

    public static StorePojo copyOrUpdate(Realm realm, StorePojo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects already bound to a realm are checked first: one whose realm has a different f
        // value is refused, one whose o() equals this realm's o() is returned as is without
        // copying, and any other is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().a();
            if (otherRealm.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.o().equals(realm.o())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the object already made for it during this
        // operation, so a source reached twice, including through a cycle of links, returns the
        // first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StorePojo) cachedRealmObject;
        } else {
            StorePojo realmObject = null;
            boolean canUpdate = update;
            // With update requested, the row is looked up by the source's ref; no match clears
            // canUpdate and the call becomes a plain copy.
            if (canUpdate) {
                Table table = realm.d(StorePojo.class);
                long pkColumnIndex = ((StorePojoColumnInfo) realm.u().c(StorePojo.class)).refIndex;
                long rowIndex = table.m(pkColumnIndex, ((StorePojoRealmProxyInterface) object).realmGet$ref());
                if (rowIndex == -1) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.a(realm, table.i(rowIndex), realm.u().c(StorePojo.class), false, Collections.<String> emptyList());
                        realmObject = new StorePojoRealmProxy();
                        // The found object is put in the cache before update() runs, so nested
                        // links that lead back to this source resolve to it instead of recursing
                        // again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                }
            }
            // update overwrites the found row's fields; copy makes a new object keyed by the
            // source's ref.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    public static StorePojo copy(Realm realm, StorePojo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StorePojo) cachedRealmObject;
        } else {
            // The new object is created with the source's ref as its key and an empty exclude
            // list, and it is cached on the next line before any field is copied, for the same
            // cycle reason as in copyOrUpdate.
            StorePojo realmObject = (StorePojo) realm.a(StorePojo.class, ((StorePojoRealmProxyInterface) newObject).realmGet$ref(), false, Collections.<String> emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            StorePojoRealmProxyInterface realmObjectSource = (StorePojoRealmProxyInterface) newObject;
            StorePojoRealmProxyInterface realmObjectCopy = (StorePojoRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$localFacilityServiceId(realmObjectSource.realmGet$localFacilityServiceId());
            realmObjectCopy.realmSet$localMetiReference(realmObjectSource.realmGet$localMetiReference());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$banner(realmObjectSource.realmGet$banner());
            realmObjectCopy.realmSet$phoneNumber(realmObjectSource.realmGet$phoneNumber());
            realmObjectCopy.realmSet$format(realmObjectSource.realmGet$format());
            realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
            // The source's passDays list goes straight to the new object's realmSet$passDays,
            // which writes its values one by one.
            RealmList<Boolean> passDaysList = realmObjectSource.realmGet$passDays();
            realmObjectCopy.realmSet$passDays(passDaysList);
            realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());

            StoreAddressPojo addressObj = realmObjectSource.realmGet$address();
            if (addressObj == null) {
                realmObjectCopy.realmSet$address(null);
            } else {
                // Links are taken from the cache first; otherwise the linked object is passed to
                // StoreAddressPojoRealmProxy.copyOrUpdate with the same update flag this call
                // received.
                StoreAddressPojo cachedaddress = (StoreAddressPojo) cache.get(addressObj);
                if (cachedaddress != null) {
                    realmObjectCopy.realmSet$address(cachedaddress);
                } else {
                    realmObjectCopy.realmSet$address(StoreAddressPojoRealmProxy.copyOrUpdate(realm, addressObj, update, cache));
                }
            }

            RealmList<OpeningPattern> openingPatternList = realmObjectSource.realmGet$openingPattern();
            // A null source list leaves the new object's list untouched; a non-null one clears it
            // and appends each element in order, using a cached result where one exists.
            if (openingPatternList != null) {
                RealmList<OpeningPattern> openingPatternRealmList = realmObjectCopy.realmGet$openingPattern();
                openingPatternRealmList.clear();
                for (int i = 0; i < openingPatternList.size(); i++) {
                    OpeningPattern openingPatternItem = openingPatternList.get(i);
                    OpeningPattern cacheopeningPattern = (OpeningPattern) cache.get(openingPatternItem);
                    if (cacheopeningPattern != null) {
                        openingPatternRealmList.add(cacheopeningPattern);
                    } else {
                        openingPatternRealmList.add(OpeningPatternRealmProxy.copyOrUpdate(realm, openingPatternItem, update, cache));
                    }
                }
            }

            RealmList<OpeningExceptionalPattern> openingExceptionalPatternList = realmObjectSource.realmGet$openingExceptionalPattern();
            if (openingExceptionalPatternList != null) {
                RealmList<OpeningExceptionalPattern> openingExceptionalPatternRealmList = realmObjectCopy.realmGet$openingExceptionalPattern();
                openingExceptionalPatternRealmList.clear();
                for (int i = 0; i < openingExceptionalPatternList.size(); i++) {
                    OpeningExceptionalPattern openingExceptionalPatternItem = openingExceptionalPatternList.get(i);
                    OpeningExceptionalPattern cacheopeningExceptionalPattern = (OpeningExceptionalPattern) cache.get(openingExceptionalPatternItem);
                    if (cacheopeningExceptionalPattern != null) {
                        openingExceptionalPatternRealmList.add(cacheopeningExceptionalPattern);
                    } else {
                        openingExceptionalPatternRealmList.add(OpeningExceptionalPatternRealmProxy.copyOrUpdate(realm, openingExceptionalPatternItem, update, cache));
                    }
                }
            }

            RealmList<StoreService> storeServicesList = realmObjectSource.realmGet$storeServices();
            if (storeServicesList != null) {
                RealmList<StoreService> storeServicesRealmList = realmObjectCopy.realmGet$storeServices();
                storeServicesRealmList.clear();
                for (int i = 0; i < storeServicesList.size(); i++) {
                    StoreService storeServicesItem = storeServicesList.get(i);
                    StoreService cachestoreServices = (StoreService) cache.get(storeServicesItem);
                    if (cachestoreServices != null) {
                        storeServicesRealmList.add(cachestoreServices);
                    } else {
                        storeServicesRealmList.add(StoreServiceRealmProxy.copyOrUpdate(realm, storeServicesItem, update, cache));
                    }
                }
            }

            realmObjectCopy.realmSet$gln(realmObjectSource.realmGet$gln());
            realmObjectCopy.realmSet$anabelKey(realmObjectSource.realmGet$anabelKey());
            realmObjectCopy.realmSet$distance(realmObjectSource.realmGet$distance());
            realmObjectCopy.realmSet$minOrderAmount(realmObjectSource.realmGet$minOrderAmount());
            realmObjectCopy.realmSet$paymentOnSiteActivated(realmObjectSource.realmGet$paymentOnSiteActivated());

            // selectedService follows the same cache-first rule; if the same service also sits in
            // storeServices, the list loop above has already cached it and both references end up
            // on one object.
            StoreService selectedServiceObj = realmObjectSource.realmGet$selectedService();
            if (selectedServiceObj == null) {
                realmObjectCopy.realmSet$selectedService(null);
            } else {
                StoreService cacheselectedService = (StoreService) cache.get(selectedServiceObj);
                if (cacheselectedService != null) {
                    realmObjectCopy.realmSet$selectedService(cacheselectedService);
                } else {
                    realmObjectCopy.realmSet$selectedService(StoreServiceRealmProxy.copyOrUpdate(realm, selectedServiceObj, update, cache));
                }
            }

            realmObjectCopy.realmSet$isDriveSelected(realmObjectSource.realmGet$isDriveSelected());
            return realmObject;
        }
    }

    public static long insert(Realm realm, StorePojo object, Map<RealmModel, Long> cache) {
        // An object already bound to this realm (matching o()) is not written again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().o().equals(realm.o())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(StorePojo.class);
        long tableNativePtr = table.getNativePtr();
        StorePojoColumnInfo columnInfo = (StorePojoColumnInfo) realm.u().c(StorePojo.class);
        long pkColumnIndex = columnInfo.refIndex;
        // ref is a primitive long, so the boxed key is never null and the lookup by key always
        // runs.
        Object primaryKeyValue = ((StorePojoRealmProxyInterface) object).realmGet$ref();
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StorePojoRealmProxyInterface) object).realmGet$ref()) : -1;
        // -1 means no row has this ref, and a row is created with the key. When a row is found,
        // Table.a(primaryKeyValue) is called with the key and no new row is made.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((StorePojoRealmProxyInterface) object).realmGet$ref());
        } else {
            Table.a(primaryKeyValue);
        }
        // The row index is cached before any field is written, so a link back to this object met
        // during recursion reuses this row instead of inserting the object again.
        cache.put(object, rowIndex);
        String realmGet$localFacilityServiceId = ((StorePojoRealmProxyInterface) object).realmGet$localFacilityServiceId();
        // Null strings are skipped, so the column keeps whatever the row held; insertOrUpdate
        // writes null explicitly instead.
        if (realmGet$localFacilityServiceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localFacilityServiceIdIndex, rowIndex, realmGet$localFacilityServiceId, false);
        }
        String realmGet$localMetiReference = ((StorePojoRealmProxyInterface) object).realmGet$localMetiReference();
        if (realmGet$localMetiReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localMetiReferenceIndex, rowIndex, realmGet$localMetiReference, false);
        }
        String realmGet$name = ((StorePojoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$banner = ((StorePojoRealmProxyInterface) object).realmGet$banner();
        if (realmGet$banner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
        }
        String realmGet$phoneNumber = ((StorePojoRealmProxyInterface) object).realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$phoneNumber, false);
        }
        String realmGet$format = ((StorePojoRealmProxyInterface) object).realmGet$format();
        if (realmGet$format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatIndex, rowIndex, realmGet$format, false);
        }
        String realmGet$type = ((StorePojoRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        RealmList<Boolean> passDaysList = ((StorePojoRealmProxyInterface) object).realmGet$passDays();
        if (passDaysList != null) {
            // Each element goes to the row's list in order, null through the no-argument a() and a
            // value through a(boolean); the list is not emptied beforehand.
            OsList passDaysOsList = new OsList(table.i(rowIndex), columnInfo.passDaysIndex);
            for (Boolean passDaysItem : passDaysList) {
                if (passDaysItem == null) {
                    passDaysOsList.a();
                } else {
                    passDaysOsList.a(passDaysItem.booleanValue());
                }
            }
        }
        String realmGet$id = ((StorePojoRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        StoreAddressPojo addressObj = ((StorePojoRealmProxyInterface) object).realmGet$address();
        if (addressObj != null) {
            // Linked objects are taken from the cache when this operation already placed them;
            // otherwise they are inserted recursively and the returned row index is linked.
            Long cacheaddress = cache.get(addressObj);
            if (cacheaddress == null) {
                cacheaddress = StoreAddressPojoRealmProxy.insert(realm, addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheaddress, false);
        }
        RealmList<OpeningPattern> openingPatternList = ((StorePojoRealmProxyInterface) object).realmGet$openingPattern();
        if (openingPatternList != null) {
            OsList openingPatternOsList = new OsList(table.i(rowIndex), columnInfo.openingPatternIndex);
            for (OpeningPattern openingPatternItem : openingPatternList) {
                Long cacheItemIndexopeningPattern = cache.get(openingPatternItem);
                if (cacheItemIndexopeningPattern == null) {
                    cacheItemIndexopeningPattern = OpeningPatternRealmProxy.insert(realm, openingPatternItem, cache);
                }
                // Each element's row index is passed to b(index) in source order; the cache lookup
                // means an element repeated in the list is inserted once and linked twice.
                openingPatternOsList.b(cacheItemIndexopeningPattern);
            }
        }
        RealmList<OpeningExceptionalPattern> openingExceptionalPatternList = ((StorePojoRealmProxyInterface) object).realmGet$openingExceptionalPattern();
        if (openingExceptionalPatternList != null) {
            OsList openingExceptionalPatternOsList = new OsList(table.i(rowIndex), columnInfo.openingExceptionalPatternIndex);
            for (OpeningExceptionalPattern openingExceptionalPatternItem : openingExceptionalPatternList) {
                Long cacheItemIndexopeningExceptionalPattern = cache.get(openingExceptionalPatternItem);
                if (cacheItemIndexopeningExceptionalPattern == null) {
                    cacheItemIndexopeningExceptionalPattern = OpeningExceptionalPatternRealmProxy.insert(realm, openingExceptionalPatternItem, cache);
                }
                openingExceptionalPatternOsList.b(cacheItemIndexopeningExceptionalPattern);
            }
        }
        RealmList<StoreService> storeServicesList = ((StorePojoRealmProxyInterface) object).realmGet$storeServices();
        if (storeServicesList != null) {
            OsList storeServicesOsList = new OsList(table.i(rowIndex), columnInfo.storeServicesIndex);
            for (StoreService storeServicesItem : storeServicesList) {
                Long cacheItemIndexstoreServices = cache.get(storeServicesItem);
                if (cacheItemIndexstoreServices == null) {
                    cacheItemIndexstoreServices = StoreServiceRealmProxy.insert(realm, storeServicesItem, cache);
                }
                storeServicesOsList.b(cacheItemIndexstoreServices);
            }
        }
        String realmGet$gln = ((StorePojoRealmProxyInterface) object).realmGet$gln();
        if (realmGet$gln != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.glnIndex, rowIndex, realmGet$gln, false);
        }
        String realmGet$anabelKey = ((StorePojoRealmProxyInterface) object).realmGet$anabelKey();
        if (realmGet$anabelKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anabelKeyIndex, rowIndex, realmGet$anabelKey, false);
        }
        String realmGet$distance = ((StorePojoRealmProxyInterface) object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance, false);
        }
        String realmGet$minOrderAmount = ((StorePojoRealmProxyInterface) object).realmGet$minOrderAmount();
        if (realmGet$minOrderAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minOrderAmountIndex, rowIndex, realmGet$minOrderAmount, false);
        }
        // Booleans have no null case and are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.paymentOnSiteActivatedIndex, rowIndex, ((StorePojoRealmProxyInterface) object).realmGet$paymentOnSiteActivated(), false);
        StoreService selectedServiceObj = ((StorePojoRealmProxyInterface) object).realmGet$selectedService();
        if (selectedServiceObj != null) {
            Long cacheselectedService = cache.get(selectedServiceObj);
            if (cacheselectedService == null) {
                cacheselectedService = StoreServiceRealmProxy.insert(realm, selectedServiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.selectedServiceIndex, rowIndex, cacheselectedService, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDriveSelectedIndex, rowIndex, ((StorePojoRealmProxyInterface) object).realmGet$isDriveSelected(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: objects already in the cache are skipped entirely, so a duplicate in
     * the iterator is written once, and the table, its native pointer and column info are fetched
     * once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(StorePojo.class);
        long tableNativePtr = table.getNativePtr();
        StorePojoColumnInfo columnInfo = (StorePojoColumnInfo) realm.u().c(StorePojo.class);
        long pkColumnIndex = columnInfo.refIndex;
        StorePojo object = null;
        while (objects.hasNext()) {
            object = (StorePojo) objects.next();
            if(!cache.containsKey(object)) {
                // An object already bound to this realm is recorded in the cache with its existing
                // row index and not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                    continue;
                }
                Object primaryKeyValue = ((StorePojoRealmProxyInterface) object).realmGet$ref();
                long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StorePojoRealmProxyInterface) object).realmGet$ref()) : -1;
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((StorePojoRealmProxyInterface) object).realmGet$ref());
                } else {
                    Table.a(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$localFacilityServiceId = ((StorePojoRealmProxyInterface) object).realmGet$localFacilityServiceId();
                if (realmGet$localFacilityServiceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localFacilityServiceIdIndex, rowIndex, realmGet$localFacilityServiceId, false);
                }
                String realmGet$localMetiReference = ((StorePojoRealmProxyInterface) object).realmGet$localMetiReference();
                if (realmGet$localMetiReference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localMetiReferenceIndex, rowIndex, realmGet$localMetiReference, false);
                }
                String realmGet$name = ((StorePojoRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$banner = ((StorePojoRealmProxyInterface) object).realmGet$banner();
                if (realmGet$banner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
                }
                String realmGet$phoneNumber = ((StorePojoRealmProxyInterface) object).realmGet$phoneNumber();
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$phoneNumber, false);
                }
                String realmGet$format = ((StorePojoRealmProxyInterface) object).realmGet$format();
                if (realmGet$format != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formatIndex, rowIndex, realmGet$format, false);
                }
                String realmGet$type = ((StorePojoRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                RealmList<Boolean> passDaysList = ((StorePojoRealmProxyInterface) object).realmGet$passDays();
                if (passDaysList != null) {
                    OsList passDaysOsList = new OsList(table.i(rowIndex), columnInfo.passDaysIndex);
                    for (Boolean passDaysItem : passDaysList) {
                        if (passDaysItem == null) {
                            passDaysOsList.a();
                        } else {
                            passDaysOsList.a(passDaysItem.booleanValue());
                        }
                    }
                }
                String realmGet$id = ((StorePojoRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                StoreAddressPojo addressObj = ((StorePojoRealmProxyInterface) object).realmGet$address();
                if (addressObj != null) {
                    Long cacheaddress = cache.get(addressObj);
                    if (cacheaddress == null) {
                        cacheaddress = StoreAddressPojoRealmProxy.insert(realm, addressObj, cache);
                    }
                    // Links are written here with table.b(...) and the long value of the cached
                    // index, while the single-object insert calls Table.nativeSetLink for the same
                    // step.
                    table.b(columnInfo.addressIndex, rowIndex, cacheaddress.longValue(), false);
                }
                RealmList<OpeningPattern> openingPatternList = ((StorePojoRealmProxyInterface) object).realmGet$openingPattern();
                if (openingPatternList != null) {
                    OsList openingPatternOsList = new OsList(table.i(rowIndex), columnInfo.openingPatternIndex);
                    for (OpeningPattern openingPatternItem : openingPatternList) {
                        Long cacheItemIndexopeningPattern = cache.get(openingPatternItem);
                        if (cacheItemIndexopeningPattern == null) {
                            cacheItemIndexopeningPattern = OpeningPatternRealmProxy.insert(realm, openingPatternItem, cache);
                        }
                        openingPatternOsList.b(cacheItemIndexopeningPattern);
                    }
                }
                RealmList<OpeningExceptionalPattern> openingExceptionalPatternList = ((StorePojoRealmProxyInterface) object).realmGet$openingExceptionalPattern();
                if (openingExceptionalPatternList != null) {
                    OsList openingExceptionalPatternOsList = new OsList(table.i(rowIndex), columnInfo.openingExceptionalPatternIndex);
                    for (OpeningExceptionalPattern openingExceptionalPatternItem : openingExceptionalPatternList) {
                        Long cacheItemIndexopeningExceptionalPattern = cache.get(openingExceptionalPatternItem);
                        if (cacheItemIndexopeningExceptionalPattern == null) {
                            cacheItemIndexopeningExceptionalPattern = OpeningExceptionalPatternRealmProxy.insert(realm, openingExceptionalPatternItem, cache);
                        }
                        openingExceptionalPatternOsList.b(cacheItemIndexopeningExceptionalPattern);
                    }
                }
                RealmList<StoreService> storeServicesList = ((StorePojoRealmProxyInterface) object).realmGet$storeServices();
                if (storeServicesList != null) {
                    OsList storeServicesOsList = new OsList(table.i(rowIndex), columnInfo.storeServicesIndex);
                    for (StoreService storeServicesItem : storeServicesList) {
                        Long cacheItemIndexstoreServices = cache.get(storeServicesItem);
                        if (cacheItemIndexstoreServices == null) {
                            cacheItemIndexstoreServices = StoreServiceRealmProxy.insert(realm, storeServicesItem, cache);
                        }
                        storeServicesOsList.b(cacheItemIndexstoreServices);
                    }
                }
                String realmGet$gln = ((StorePojoRealmProxyInterface) object).realmGet$gln();
                if (realmGet$gln != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.glnIndex, rowIndex, realmGet$gln, false);
                }
                String realmGet$anabelKey = ((StorePojoRealmProxyInterface) object).realmGet$anabelKey();
                if (realmGet$anabelKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.anabelKeyIndex, rowIndex, realmGet$anabelKey, false);
                }
                String realmGet$distance = ((StorePojoRealmProxyInterface) object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance, false);
                }
                String realmGet$minOrderAmount = ((StorePojoRealmProxyInterface) object).realmGet$minOrderAmount();
                if (realmGet$minOrderAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minOrderAmountIndex, rowIndex, realmGet$minOrderAmount, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.paymentOnSiteActivatedIndex, rowIndex, ((StorePojoRealmProxyInterface) object).realmGet$paymentOnSiteActivated(), false);
                StoreService selectedServiceObj = ((StorePojoRealmProxyInterface) object).realmGet$selectedService();
                if (selectedServiceObj != null) {
                    Long cacheselectedService = cache.get(selectedServiceObj);
                    if (cacheselectedService == null) {
                        cacheselectedService = StoreServiceRealmProxy.insert(realm, selectedServiceObj, cache);
                    }
                    table.b(columnInfo.selectedServiceIndex, rowIndex, cacheselectedService.longValue(), false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDriveSelectedIndex, rowIndex, ((StorePojoRealmProxyInterface) object).realmGet$isDriveSelected(), false);
            }
        }
    }

    /**
     * Unlike insert, every column is written: null strings become nativeSetNull, a null link
     * becomes nativeNullifyLink, and passDays goes through b() before refilling, so no value from
     * an earlier state of the row is left behind by a null in the source.
     */
    public static long insertOrUpdate(Realm realm, StorePojo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().o().equals(realm.o())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().b().c();
        }
        Table table = realm.d(StorePojo.class);
        long tableNativePtr = table.getNativePtr();
        StorePojoColumnInfo columnInfo = (StorePojoColumnInfo) realm.u().c(StorePojo.class);
        long pkColumnIndex = columnInfo.refIndex;
        Object primaryKeyValue = ((StorePojoRealmProxyInterface) object).realmGet$ref();
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StorePojoRealmProxyInterface) object).realmGet$ref()) : -1;
        // A found row is reused with no Table.a call, unlike insert.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((StorePojoRealmProxyInterface) object).realmGet$ref());
        }
        cache.put(object, rowIndex);
        String realmGet$localFacilityServiceId = ((StorePojoRealmProxyInterface) object).realmGet$localFacilityServiceId();
        if (realmGet$localFacilityServiceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localFacilityServiceIdIndex, rowIndex, realmGet$localFacilityServiceId, false);
        } else {
            // A null string is written as null rather than skipped, so a null in the source
            // overwrites the stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.localFacilityServiceIdIndex, rowIndex, false);
        }
        String realmGet$localMetiReference = ((StorePojoRealmProxyInterface) object).realmGet$localMetiReference();
        if (realmGet$localMetiReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localMetiReferenceIndex, rowIndex, realmGet$localMetiReference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localMetiReferenceIndex, rowIndex, false);
        }
        String realmGet$name = ((StorePojoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$banner = ((StorePojoRealmProxyInterface) object).realmGet$banner();
        if (realmGet$banner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerIndex, rowIndex, false);
        }
        String realmGet$phoneNumber = ((StorePojoRealmProxyInterface) object).realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
        }
        String realmGet$format = ((StorePojoRealmProxyInterface) object).realmGet$format();
        if (realmGet$format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formatIndex, rowIndex, realmGet$format, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formatIndex, rowIndex, false);
        }
        String realmGet$type = ((StorePojoRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        // The list handle is built for the row and b() is called before the source list is read,
        // so a null source list ends with only that b() call.
        OsList passDaysOsList = new OsList(table.i(rowIndex), columnInfo.passDaysIndex);
        passDaysOsList.b();
        RealmList<Boolean> passDaysList = ((StorePojoRealmProxyInterface) object).realmGet$passDays();
        if (passDaysList != null) {
            for (Boolean passDaysItem : passDaysList) {
                if (passDaysItem == null) {
                    passDaysOsList.a();
                } else {
                    passDaysOsList.a(passDaysItem.booleanValue());
                }
            }
        }
        String realmGet$id = ((StorePojoRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        StoreAddressPojo addressObj = ((StorePojoRealmProxyInterface) object).realmGet$address();
        if (addressObj != null) {
            Long cacheaddress = cache.get(addressObj);
            if (cacheaddress == null) {
                // Nested objects also go through insertOrUpdate, so their columns are fully
                // rewritten as well.
                cacheaddress = StoreAddressPojoRealmProxy.insertOrUpdate(realm, addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheaddress, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.addressIndex, rowIndex);
        }
        OsList openingPatternOsList = new OsList(table.i(rowIndex), columnInfo.openingPatternIndex);
        RealmList<OpeningPattern> openingPatternList = ((StorePojoRealmProxyInterface) object).realmGet$openingPattern();
        // Object lists use the same length rule as the list setters: equal lengths overwrite slot
        // i with b(i, index); otherwise b() runs and each index is appended. A null source list
        // takes the second branch and only b() runs.
        if (openingPatternList != null && openingPatternList.size() == openingPatternOsList.c()) {
            int objects = openingPatternList.size();
            for (int i = 0; i < objects; i++) {
                OpeningPattern openingPatternItem = openingPatternList.get(i);
                Long cacheItemIndexopeningPattern = cache.get(openingPatternItem);
                if (cacheItemIndexopeningPattern == null) {
                    cacheItemIndexopeningPattern = OpeningPatternRealmProxy.insertOrUpdate(realm, openingPatternItem, cache);
                }
                openingPatternOsList.b(i, cacheItemIndexopeningPattern);
            }
        } else {
            openingPatternOsList.b();
            if (openingPatternList != null) {
                for (OpeningPattern openingPatternItem : openingPatternList) {
                    Long cacheItemIndexopeningPattern = cache.get(openingPatternItem);
                    if (cacheItemIndexopeningPattern == null) {
                        cacheItemIndexopeningPattern = OpeningPatternRealmProxy.insertOrUpdate(realm, openingPatternItem, cache);
                    }
                    openingPatternOsList.b(cacheItemIndexopeningPattern);
                }
            }
        }
        OsList openingExceptionalPatternOsList = new OsList(table.i(rowIndex), columnInfo.openingExceptionalPatternIndex);
        RealmList<OpeningExceptionalPattern> openingExceptionalPatternList = ((StorePojoRealmProxyInterface) object).realmGet$openingExceptionalPattern();
        if (openingExceptionalPatternList != null && openingExceptionalPatternList.size() == openingExceptionalPatternOsList.c()) {
            int objects = openingExceptionalPatternList.size();
            for (int i = 0; i < objects; i++) {
                OpeningExceptionalPattern openingExceptionalPatternItem = openingExceptionalPatternList.get(i);
                Long cacheItemIndexopeningExceptionalPattern = cache.get(openingExceptionalPatternItem);
                if (cacheItemIndexopeningExceptionalPattern == null) {
                    cacheItemIndexopeningExceptionalPattern = OpeningExceptionalPatternRealmProxy.insertOrUpdate(realm, openingExceptionalPatternItem, cache);
                }
                openingExceptionalPatternOsList.b(i, cacheItemIndexopeningExceptionalPattern);
            }
        } else {
            openingExceptionalPatternOsList.b();
            if (openingExceptionalPatternList != null) {
                for (OpeningExceptionalPattern openingExceptionalPatternItem : openingExceptionalPatternList) {
                    Long cacheItemIndexopeningExceptionalPattern = cache.get(openingExceptionalPatternItem);
                    if (cacheItemIndexopeningExceptionalPattern == null) {
                        cacheItemIndexopeningExceptionalPattern = OpeningExceptionalPatternRealmProxy.insertOrUpdate(realm, openingExceptionalPatternItem, cache);
                    }
                    openingExceptionalPatternOsList.b(cacheItemIndexopeningExceptionalPattern);
                }
            }
        }
        OsList storeServicesOsList = new OsList(table.i(rowIndex), columnInfo.storeServicesIndex);
        RealmList<StoreService> storeServicesList = ((StorePojoRealmProxyInterface) object).realmGet$storeServices();
        if (storeServicesList != null && storeServicesList.size() == storeServicesOsList.c()) {
            int objects = storeServicesList.size();
            for (int i = 0; i < objects; i++) {
                StoreService storeServicesItem = storeServicesList.get(i);
                Long cacheItemIndexstoreServices = cache.get(storeServicesItem);
                if (cacheItemIndexstoreServices == null) {
                    cacheItemIndexstoreServices = StoreServiceRealmProxy.insertOrUpdate(realm, storeServicesItem, cache);
                }
                storeServicesOsList.b(i, cacheItemIndexstoreServices);
            }
        } else {
            storeServicesOsList.b();
            if (storeServicesList != null) {
                for (StoreService storeServicesItem : storeServicesList) {
                    Long cacheItemIndexstoreServices = cache.get(storeServicesItem);
                    if (cacheItemIndexstoreServices == null) {
                        cacheItemIndexstoreServices = StoreServiceRealmProxy.insertOrUpdate(realm, storeServicesItem, cache);
                    }
                    storeServicesOsList.b(cacheItemIndexstoreServices);
                }
            }
        }
        String realmGet$gln = ((StorePojoRealmProxyInterface) object).realmGet$gln();
        if (realmGet$gln != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.glnIndex, rowIndex, realmGet$gln, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.glnIndex, rowIndex, false);
        }
        String realmGet$anabelKey = ((StorePojoRealmProxyInterface) object).realmGet$anabelKey();
        if (realmGet$anabelKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.anabelKeyIndex, rowIndex, realmGet$anabelKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.anabelKeyIndex, rowIndex, false);
        }
        String realmGet$distance = ((StorePojoRealmProxyInterface) object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex, false);
        }
        String realmGet$minOrderAmount = ((StorePojoRealmProxyInterface) object).realmGet$minOrderAmount();
        if (realmGet$minOrderAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minOrderAmountIndex, rowIndex, realmGet$minOrderAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minOrderAmountIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.paymentOnSiteActivatedIndex, rowIndex, ((StorePojoRealmProxyInterface) object).realmGet$paymentOnSiteActivated(), false);
        StoreService selectedServiceObj = ((StorePojoRealmProxyInterface) object).realmGet$selectedService();
        if (selectedServiceObj != null) {
            Long cacheselectedService = cache.get(selectedServiceObj);
            if (cacheselectedService == null) {
                cacheselectedService = StoreServiceRealmProxy.insertOrUpdate(realm, selectedServiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.selectedServiceIndex, rowIndex, cacheselectedService, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.selectedServiceIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDriveSelectedIndex, rowIndex, ((StorePojoRealmProxyInterface) object).realmGet$isDriveSelected(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object writes; objects already in the cache
     * are skipped, and an object bound to this realm only has its row index recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(StorePojo.class);
        long tableNativePtr = table.getNativePtr();
        StorePojoColumnInfo columnInfo = (StorePojoColumnInfo) realm.u().c(StorePojo.class);
        long pkColumnIndex = columnInfo.refIndex;
        StorePojo object = null;
        while (objects.hasNext()) {
            object = (StorePojo) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().o().equals(realm.o())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().c());
                    continue;
                }
                Object primaryKeyValue = ((StorePojoRealmProxyInterface) object).realmGet$ref();
                long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((StorePojoRealmProxyInterface) object).realmGet$ref()) : -1;
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((StorePojoRealmProxyInterface) object).realmGet$ref());
                }
                cache.put(object, rowIndex);
                String realmGet$localFacilityServiceId = ((StorePojoRealmProxyInterface) object).realmGet$localFacilityServiceId();
                if (realmGet$localFacilityServiceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localFacilityServiceIdIndex, rowIndex, realmGet$localFacilityServiceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localFacilityServiceIdIndex, rowIndex, false);
                }
                String realmGet$localMetiReference = ((StorePojoRealmProxyInterface) object).realmGet$localMetiReference();
                if (realmGet$localMetiReference != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localMetiReferenceIndex, rowIndex, realmGet$localMetiReference, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localMetiReferenceIndex, rowIndex, false);
                }
                String realmGet$name = ((StorePojoRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$banner = ((StorePojoRealmProxyInterface) object).realmGet$banner();
                if (realmGet$banner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerIndex, rowIndex, realmGet$banner, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bannerIndex, rowIndex, false);
                }
                String realmGet$phoneNumber = ((StorePojoRealmProxyInterface) object).realmGet$phoneNumber();
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, realmGet$phoneNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
                }
                String realmGet$format = ((StorePojoRealmProxyInterface) object).realmGet$format();
                if (realmGet$format != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formatIndex, rowIndex, realmGet$format, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.formatIndex, rowIndex, false);
                }
                String realmGet$type = ((StorePojoRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                OsList passDaysOsList = new OsList(table.i(rowIndex), columnInfo.passDaysIndex);
                passDaysOsList.b();
                RealmList<Boolean> passDaysList = ((StorePojoRealmProxyInterface) object).realmGet$passDays();
                if (passDaysList != null) {
                    for (Boolean passDaysItem : passDaysList) {
                        if (passDaysItem == null) {
                            passDaysOsList.a();
                        } else {
                            passDaysOsList.a(passDaysItem.booleanValue());
                        }
                    }
                }
                String realmGet$id = ((StorePojoRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                StoreAddressPojo addressObj = ((StorePojoRealmProxyInterface) object).realmGet$address();
                if (addressObj != null) {
                    Long cacheaddress = cache.get(addressObj);
                    if (cacheaddress == null) {
                        cacheaddress = StoreAddressPojoRealmProxy.insertOrUpdate(realm, addressObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheaddress, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.addressIndex, rowIndex);
                }
                OsList openingPatternOsList = new OsList(table.i(rowIndex), columnInfo.openingPatternIndex);
                RealmList<OpeningPattern> openingPatternList = ((StorePojoRealmProxyInterface) object).realmGet$openingPattern();
                if (openingPatternList != null && openingPatternList.size() == openingPatternOsList.c()) {
                    // objects2 holds the list length because the name objects is already taken by
                    // the iterator parameter.
                    int objects2 = openingPatternList.size();
                    for (int i = 0; i < objects2; i++) {
                        OpeningPattern openingPatternItem = openingPatternList.get(i);
                        Long cacheItemIndexopeningPattern = cache.get(openingPatternItem);
                        if (cacheItemIndexopeningPattern == null) {
                            cacheItemIndexopeningPattern = OpeningPatternRealmProxy.insertOrUpdate(realm, openingPatternItem, cache);
                        }
                        openingPatternOsList.b(i, cacheItemIndexopeningPattern);
                    }
                } else {
                    openingPatternOsList.b();
                    if (openingPatternList != null) {
                        for (OpeningPattern openingPatternItem : openingPatternList) {
                            Long cacheItemIndexopeningPattern = cache.get(openingPatternItem);
                            if (cacheItemIndexopeningPattern == null) {
                                cacheItemIndexopeningPattern = OpeningPatternRealmProxy.insertOrUpdate(realm, openingPatternItem, cache);
                            }
                            openingPatternOsList.b(cacheItemIndexopeningPattern);
                        }
                    }
                }
                OsList openingExceptionalPatternOsList = new OsList(table.i(rowIndex), columnInfo.openingExceptionalPatternIndex);
                RealmList<OpeningExceptionalPattern> openingExceptionalPatternList = ((StorePojoRealmProxyInterface) object).realmGet$openingExceptionalPattern();
                if (openingExceptionalPatternList != null && openingExceptionalPatternList.size() == openingExceptionalPatternOsList.c()) {
                    int objects2 = openingExceptionalPatternList.size();
                    for (int i = 0; i < objects2; i++) {
                        OpeningExceptionalPattern openingExceptionalPatternItem = openingExceptionalPatternList.get(i);
                        Long cacheItemIndexopeningExceptionalPattern = cache.get(openingExceptionalPatternItem);
                        if (cacheItemIndexopeningExceptionalPattern == null) {
                            cacheItemIndexopeningExceptionalPattern = OpeningExceptionalPatternRealmProxy.insertOrUpdate(realm, openingExceptionalPatternItem, cache);
                        }
                        openingExceptionalPatternOsList.b(i, cacheItemIndexopeningExceptionalPattern);
                    }
                } else {
                    openingExceptionalPatternOsList.b();
                    if (openingExceptionalPatternList != null) {
                        for (OpeningExceptionalPattern openingExceptionalPatternItem : openingExceptionalPatternList) {
                            Long cacheItemIndexopeningExceptionalPattern = cache.get(openingExceptionalPatternItem);
                            if (cacheItemIndexopeningExceptionalPattern == null) {
                                cacheItemIndexopeningExceptionalPattern = OpeningExceptionalPatternRealmProxy.insertOrUpdate(realm, openingExceptionalPatternItem, cache);
                            }
                            openingExceptionalPatternOsList.b(cacheItemIndexopeningExceptionalPattern);
                        }
                    }
                }
                OsList storeServicesOsList = new OsList(table.i(rowIndex), columnInfo.storeServicesIndex);
                RealmList<StoreService> storeServicesList = ((StorePojoRealmProxyInterface) object).realmGet$storeServices();
                if (storeServicesList != null && storeServicesList.size() == storeServicesOsList.c()) {
                    int objects2 = storeServicesList.size();
                    for (int i = 0; i < objects2; i++) {
                        StoreService storeServicesItem = storeServicesList.get(i);
                        Long cacheItemIndexstoreServices = cache.get(storeServicesItem);
                        if (cacheItemIndexstoreServices == null) {
                            cacheItemIndexstoreServices = StoreServiceRealmProxy.insertOrUpdate(realm, storeServicesItem, cache);
                        }
                        storeServicesOsList.b(i, cacheItemIndexstoreServices);
                    }
                } else {
                    storeServicesOsList.b();
                    if (storeServicesList != null) {
                        for (StoreService storeServicesItem : storeServicesList) {
                            Long cacheItemIndexstoreServices = cache.get(storeServicesItem);
                            if (cacheItemIndexstoreServices == null) {
                                cacheItemIndexstoreServices = StoreServiceRealmProxy.insertOrUpdate(realm, storeServicesItem, cache);
                            }
                            storeServicesOsList.b(cacheItemIndexstoreServices);
                        }
                    }
                }
                String realmGet$gln = ((StorePojoRealmProxyInterface) object).realmGet$gln();
                if (realmGet$gln != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.glnIndex, rowIndex, realmGet$gln, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.glnIndex, rowIndex, false);
                }
                String realmGet$anabelKey = ((StorePojoRealmProxyInterface) object).realmGet$anabelKey();
                if (realmGet$anabelKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.anabelKeyIndex, rowIndex, realmGet$anabelKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.anabelKeyIndex, rowIndex, false);
                }
                String realmGet$distance = ((StorePojoRealmProxyInterface) object).realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex, false);
                }
                String realmGet$minOrderAmount = ((StorePojoRealmProxyInterface) object).realmGet$minOrderAmount();
                if (realmGet$minOrderAmount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.minOrderAmountIndex, rowIndex, realmGet$minOrderAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minOrderAmountIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.paymentOnSiteActivatedIndex, rowIndex, ((StorePojoRealmProxyInterface) object).realmGet$paymentOnSiteActivated(), false);
                StoreService selectedServiceObj = ((StorePojoRealmProxyInterface) object).realmGet$selectedService();
                if (selectedServiceObj != null) {
                    Long cacheselectedService = cache.get(selectedServiceObj);
                    if (cacheselectedService == null) {
                        cacheselectedService = StoreServiceRealmProxy.insertOrUpdate(realm, selectedServiceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.selectedServiceIndex, rowIndex, cacheselectedService, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.selectedServiceIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDriveSelectedIndex, rowIndex, ((StorePojoRealmProxyInterface) object).realmGet$isDriveSelected(), false);
            }
        }
    }

    /**
     * Builds a plain StorePojo from a managed one: scalar fields and passDays are always copied,
     * while links and lists are followed only while currentDepth stays within maxDepth.
     */
    public static StorePojo createDetachedCopy(StorePojo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, null is returned; with maxDepth 2, a link
        // followed from depth 2 is requested at depth 3 and comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StorePojo unmanagedObject;
        // A first visit records the new copy with currentDepth as its depth in the cache before
        // any field is filled, so cycles back to this object find it.
        if (cachedObject == null) {
            unmanagedObject = new StorePojo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a smaller depth already reaches as deep, so it is
            // returned as is. Example with maxDepth 3: first reached at depth 2, then again at
            // depth 1, the copy is reused, minDepth drops to 1 and it is refilled with one more
            // level.
            if (currentDepth >= cachedObject.minDepth) {
                return (StorePojo) cachedObject.object;
            }
            unmanagedObject = (StorePojo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        StorePojoRealmProxyInterface unmanagedCopy = (StorePojoRealmProxyInterface) unmanagedObject;
        StorePojoRealmProxyInterface realmSource = (StorePojoRealmProxyInterface) realmObject;

        unmanagedCopy.realmSet$ref(realmSource.realmGet$ref());
        unmanagedCopy.realmSet$localFacilityServiceId(realmSource.realmGet$localFacilityServiceId());
        unmanagedCopy.realmSet$localMetiReference(realmSource.realmGet$localMetiReference());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$banner(realmSource.realmGet$banner());
        unmanagedCopy.realmSet$phoneNumber(realmSource.realmGet$phoneNumber());
        unmanagedCopy.realmSet$format(realmSource.realmGet$format());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        // passDays gets a new RealmList with the source's values at every depth, since it holds
        // booleans rather than linked objects.
        unmanagedCopy.realmSet$passDays(new RealmList<Boolean>());
        unmanagedCopy.realmGet$passDays().addAll(realmSource.realmGet$passDays());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of address
        unmanagedCopy.realmSet$address(StoreAddressPojoRealmProxy.createDetachedCopy(realmSource.realmGet$address(), currentDepth + 1, maxDepth, cache));

        // Deep copy of openingPattern
        if (currentDepth == maxDepth) {
            // At maxDepth the three object lists are set to null, not to empty lists.
            unmanagedCopy.realmSet$openingPattern(null);
        } else {
            RealmList<OpeningPattern> managedopeningPatternList = realmSource.realmGet$openingPattern();
            RealmList<OpeningPattern> unmanagedopeningPatternList = new RealmList<OpeningPattern>();
            unmanagedCopy.realmSet$openingPattern(unmanagedopeningPatternList);
            // Items are copied at currentDepth + 1; with maxDepth 1 and currentDepth 0, each
            // OpeningPattern copy is requested at depth 1, where OpeningPatternRealmProxy applies
            // its own depth check.
            int nextDepth = currentDepth + 1;
            int size = managedopeningPatternList.size();
            for (int i = 0; i < size; i++) {
                OpeningPattern item = OpeningPatternRealmProxy.createDetachedCopy(managedopeningPatternList.get(i), nextDepth, maxDepth, cache);
                unmanagedopeningPatternList.add(item);
            }
        }

        // Deep copy of openingExceptionalPattern
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$openingExceptionalPattern(null);
        } else {
            RealmList<OpeningExceptionalPattern> managedopeningExceptionalPatternList = realmSource.realmGet$openingExceptionalPattern();
            RealmList<OpeningExceptionalPattern> unmanagedopeningExceptionalPatternList = new RealmList<OpeningExceptionalPattern>();
            unmanagedCopy.realmSet$openingExceptionalPattern(unmanagedopeningExceptionalPatternList);
            int nextDepth = currentDepth + 1;
            int size = managedopeningExceptionalPatternList.size();
            for (int i = 0; i < size; i++) {
                OpeningExceptionalPattern item = OpeningExceptionalPatternRealmProxy.createDetachedCopy(managedopeningExceptionalPatternList.get(i), nextDepth, maxDepth, cache);
                unmanagedopeningExceptionalPatternList.add(item);
            }
        }

        // Deep copy of storeServices
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$storeServices(null);
        } else {
            RealmList<StoreService> managedstoreServicesList = realmSource.realmGet$storeServices();
            RealmList<StoreService> unmanagedstoreServicesList = new RealmList<StoreService>();
            unmanagedCopy.realmSet$storeServices(unmanagedstoreServicesList);
            int nextDepth = currentDepth + 1;
            int size = managedstoreServicesList.size();
            for (int i = 0; i < size; i++) {
                StoreService item = StoreServiceRealmProxy.createDetachedCopy(managedstoreServicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedstoreServicesList.add(item);
            }
        }

        unmanagedCopy.realmSet$gln(realmSource.realmGet$gln());
        unmanagedCopy.realmSet$anabelKey(realmSource.realmGet$anabelKey());
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());
        unmanagedCopy.realmSet$minOrderAmount(realmSource.realmGet$minOrderAmount());
        unmanagedCopy.realmSet$paymentOnSiteActivated(realmSource.realmGet$paymentOnSiteActivated());

        // Deep copy of selectedService
        unmanagedCopy.realmSet$selectedService(StoreServiceRealmProxy.createDetachedCopy(realmSource.realmGet$selectedService(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$isDriveSelected(realmSource.realmGet$isDriveSelected());

        return unmanagedObject;
    }

    /**
     * Overwrites every field except ref on an already-bound target from the source, resolving
     * links and list items through the cache or copyOrUpdate with update fixed to true.
     */
    static StorePojo update(Realm realm, StorePojo realmObject, StorePojo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        StorePojoRealmProxyInterface realmObjectTarget = (StorePojoRealmProxyInterface) realmObject;
        StorePojoRealmProxyInterface realmObjectSource = (StorePojoRealmProxyInterface) newObject;

        realmObjectTarget.realmSet$localFacilityServiceId(realmObjectSource.realmGet$localFacilityServiceId());
        realmObjectTarget.realmSet$localMetiReference(realmObjectSource.realmGet$localMetiReference());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$banner(realmObjectSource.realmGet$banner());
        realmObjectTarget.realmSet$phoneNumber(realmObjectSource.realmGet$phoneNumber());
        realmObjectTarget.realmSet$format(realmObjectSource.realmGet$format());
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        RealmList<Boolean> passDaysList = realmObjectSource.realmGet$passDays();
        // The source list is passed whole to realmSet$passDays, which rewrites the target's list
        // from it.
        realmObjectTarget.realmSet$passDays(passDaysList);
        realmObjectTarget.realmSet$id(realmObjectSource.realmGet$id());

        StoreAddressPojo addressObj = realmObjectSource.realmGet$address();
        if (addressObj == null) {
            realmObjectTarget.realmSet$address(null);
        } else {
            StoreAddressPojo cacheaddress = (StoreAddressPojo) cache.get(addressObj);
            if (cacheaddress != null) {
                realmObjectTarget.realmSet$address(cacheaddress);
            } else {
                realmObjectTarget.realmSet$address(StoreAddressPojoRealmProxy.copyOrUpdate(realm, addressObj, true, cache));
            }
        }

        RealmList<OpeningPattern> openingPatternList = realmObjectSource.realmGet$openingPattern();
        RealmList<OpeningPattern> openingPatternRealmList = realmObjectTarget.realmGet$openingPattern();
        // When the lengths match, set(i, ...) replaces each slot in place; otherwise the target
        // list is cleared and refilled. A null source list clears the target's list.
        if (openingPatternList != null && openingPatternList.size() == openingPatternRealmList.size()) {
            int objects = openingPatternList.size();
            for (int i = 0; i < objects; i++) {
                OpeningPattern openingPatternItem = openingPatternList.get(i);
                OpeningPattern cacheopeningPattern = (OpeningPattern) cache.get(openingPatternItem);
                if (cacheopeningPattern != null) {
                    openingPatternRealmList.set(i, cacheopeningPattern);
                } else {
                    openingPatternRealmList.set(i, OpeningPatternRealmProxy.copyOrUpdate(realm, openingPatternItem, true, cache));
                }
            }
        } else {
            openingPatternRealmList.clear();
            if (openingPatternList != null) {
                for (int i = 0; i < openingPatternList.size(); i++) {
                    OpeningPattern openingPatternItem = openingPatternList.get(i);
                    OpeningPattern cacheopeningPattern = (OpeningPattern) cache.get(openingPatternItem);
                    if (cacheopeningPattern != null) {
                        openingPatternRealmList.add(cacheopeningPattern);
                    } else {
                        openingPatternRealmList.add(OpeningPatternRealmProxy.copyOrUpdate(realm, openingPatternItem, true, cache));
                    }
                }
            }
        }

        RealmList<OpeningExceptionalPattern> openingExceptionalPatternList = realmObjectSource.realmGet$openingExceptionalPattern();
        RealmList<OpeningExceptionalPattern> openingExceptionalPatternRealmList = realmObjectTarget.realmGet$openingExceptionalPattern();
        if (openingExceptionalPatternList != null && openingExceptionalPatternList.size() == openingExceptionalPatternRealmList.size()) {
            int objects = openingExceptionalPatternList.size();
            for (int i = 0; i < objects; i++) {
                OpeningExceptionalPattern openingExceptionalPatternItem = openingExceptionalPatternList.get(i);
                OpeningExceptionalPattern cacheopeningExceptionalPattern = (OpeningExceptionalPattern) cache.get(openingExceptionalPatternItem);
                if (cacheopeningExceptionalPattern != null) {
                    openingExceptionalPatternRealmList.set(i, cacheopeningExceptionalPattern);
                } else {
                    openingExceptionalPatternRealmList.set(i, OpeningExceptionalPatternRealmProxy.copyOrUpdate(realm, openingExceptionalPatternItem, true, cache));
                }
            }
        } else {
            openingExceptionalPatternRealmList.clear();
            if (openingExceptionalPatternList != null) {
                for (int i = 0; i < openingExceptionalPatternList.size(); i++) {
                    OpeningExceptionalPattern openingExceptionalPatternItem = openingExceptionalPatternList.get(i);
                    OpeningExceptionalPattern cacheopeningExceptionalPattern = (OpeningExceptionalPattern) cache.get(openingExceptionalPatternItem);
                    if (cacheopeningExceptionalPattern != null) {
                        openingExceptionalPatternRealmList.add(cacheopeningExceptionalPattern);
                    } else {
                        openingExceptionalPatternRealmList.add(OpeningExceptionalPatternRealmProxy.copyOrUpdate(realm, openingExceptionalPatternItem, true, cache));
                    }
                }
            }
        }

        RealmList<StoreService> storeServicesList = realmObjectSource.realmGet$storeServices();
        RealmList<StoreService> storeServicesRealmList = realmObjectTarget.realmGet$storeServices();
        if (storeServicesList != null && storeServicesList.size() == storeServicesRealmList.size()) {
            int objects = storeServicesList.size();
            for (int i = 0; i < objects; i++) {
                StoreService storeServicesItem = storeServicesList.get(i);
                StoreService cachestoreServices = (StoreService) cache.get(storeServicesItem);
                if (cachestoreServices != null) {
                    storeServicesRealmList.set(i, cachestoreServices);
                } else {
                    storeServicesRealmList.set(i, StoreServiceRealmProxy.copyOrUpdate(realm, storeServicesItem, true, cache));
                }
            }
        } else {
            storeServicesRealmList.clear();
            if (storeServicesList != null) {
                for (int i = 0; i < storeServicesList.size(); i++) {
                    StoreService storeServicesItem = storeServicesList.get(i);
                    StoreService cachestoreServices = (StoreService) cache.get(storeServicesItem);
                    if (cachestoreServices != null) {
                        storeServicesRealmList.add(cachestoreServices);
                    } else {
                        storeServicesRealmList.add(StoreServiceRealmProxy.copyOrUpdate(realm, storeServicesItem, true, cache));
                    }
                }
            }
        }

        realmObjectTarget.realmSet$gln(realmObjectSource.realmGet$gln());
        realmObjectTarget.realmSet$anabelKey(realmObjectSource.realmGet$anabelKey());
        realmObjectTarget.realmSet$distance(realmObjectSource.realmGet$distance());
        realmObjectTarget.realmSet$minOrderAmount(realmObjectSource.realmGet$minOrderAmount());
        realmObjectTarget.realmSet$paymentOnSiteActivated(realmObjectSource.realmGet$paymentOnSiteActivated());

        StoreService selectedServiceObj = realmObjectSource.realmGet$selectedService();
        if (selectedServiceObj == null) {
            realmObjectTarget.realmSet$selectedService(null);
        } else {
            StoreService cacheselectedService = (StoreService) cache.get(selectedServiceObj);
            if (cacheselectedService != null) {
                realmObjectTarget.realmSet$selectedService(cacheselectedService);
            } else {
                // Nested objects are always copied with update true here, whatever flag the outer
                // copyOrUpdate call started with.
                realmObjectTarget.realmSet$selectedService(StoreServiceRealmProxy.copyOrUpdate(realm, selectedServiceObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$isDriveSelected(realmObjectSource.realmGet$isDriveSelected());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints only "Invalid object", before any getter reads its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output begins StorePojo = proxy[{ref:7},{localFacilityServiceId:...}; lists
        // print as their element type and size, such as RealmList<OpeningPattern>[2], and links
        // print their class name or null, never their contents.
        StringBuilder stringBuilder = new StringBuilder("StorePojo = proxy[");
        stringBuilder.append("{ref:");
        stringBuilder.append(realmGet$ref());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localFacilityServiceId:");
        stringBuilder.append(realmGet$localFacilityServiceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localMetiReference:");
        stringBuilder.append(realmGet$localMetiReference());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{banner:");
        stringBuilder.append(realmGet$banner());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(realmGet$phoneNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{format:");
        stringBuilder.append(realmGet$format());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passDays:");
        stringBuilder.append("RealmList<Boolean>[").append(realmGet$passDays().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? "StoreAddressPojo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openingPattern:");
        stringBuilder.append("RealmList<OpeningPattern>[").append(realmGet$openingPattern().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openingExceptionalPattern:");
        stringBuilder.append("RealmList<OpeningExceptionalPattern>[").append(realmGet$openingExceptionalPattern().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeServices:");
        stringBuilder.append("RealmList<StoreService>[").append(realmGet$storeServices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gln:");
        stringBuilder.append(realmGet$gln());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anabelKey:");
        stringBuilder.append(realmGet$anabelKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minOrderAmount:");
        stringBuilder.append(realmGet$minOrderAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentOnSiteActivated:");
        stringBuilder.append(realmGet$paymentOnSiteActivated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedService:");
        stringBuilder.append(realmGet$selectedService() != null ? "StoreService" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDriveSelected:");
        stringBuilder.append(realmGet$isDriveSelected());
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
        // The hash combines the realm's o() value, the table name from b().b().k() and the row
        // value c(), the same three values equals compares, so equal proxies hash alike.
        String realmName = proxyState.a().o();
        String tableName = proxyState.b().b().k();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row value is folded to an int by XOR of its upper and lower 32 bits; for row
        // value 5 the upper half is 0 and the result is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another StorePojoRealmProxy can be equal; a plain StorePojo with the same field
        // values is not.
        if (o == null || getClass() != o.getClass()) return false;

        StorePojoRealmProxy aStorePojo = (StorePojoRealmProxy)o;

        String path = proxyState.a().o();
        String otherPath = aStorePojo.proxyState.a().o();
        // The comparisons are null-safe: two null realm paths count as equal, and one null against
        // a non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().k();
        String otherTableName = aStorePojo.proxyState.b().b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check is the row value from b().c(); the same realm path and table but a
        // different row means unequal.
        if (proxyState.b().c() != aStorePojo.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Maps each of the 21 StorePojo fields to its column index in a given schema; the accessors
     * read these fields instead of looking columns up by name on each call.
     */
    static final class StorePojoColumnInfo extends io.realm.ColumnInfo {

        long refIndex;
        long localFacilityServiceIdIndex;
        long localMetiReferenceIndex;
        long nameIndex;
        long bannerIndex;
        long phoneNumberIndex;
        long formatIndex;
        long typeIndex;
        long passDaysIndex;
        long idIndex;
        long addressIndex;
        long openingPatternIndex;
        long openingExceptionalPatternIndex;
        long storeServicesIndex;
        long glnIndex;
        long anabelKeyIndex;
        long distanceIndex;
        long minOrderAmountIndex;
        long paymentOnSiteActivatedIndex;
        long selectedServiceIndex;
        long isDriveSelectedIndex;

        StorePojoColumnInfo(OsSchemaInfo schemaInfo) {
            // 21 matches the number of addColumnDetails calls below, which follow the same field
            // order as FIELD_NAMES.
            super(21);
            // The indexes are taken from the "StorePojo" entry of the given schema, so they
            // reflect that schema's columns rather than the expected schema built by
            // createExpectedObjectSchema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("StorePojo");
            this.refIndex = addColumnDetails("ref", objectSchemaInfo);
            this.localFacilityServiceIdIndex = addColumnDetails("localFacilityServiceId", objectSchemaInfo);
            this.localMetiReferenceIndex = addColumnDetails("localMetiReference", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.bannerIndex = addColumnDetails("banner", objectSchemaInfo);
            this.phoneNumberIndex = addColumnDetails("phoneNumber", objectSchemaInfo);
            this.formatIndex = addColumnDetails("format", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", objectSchemaInfo);
            this.passDaysIndex = addColumnDetails("passDays", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", objectSchemaInfo);
            this.openingPatternIndex = addColumnDetails("openingPattern", objectSchemaInfo);
            this.openingExceptionalPatternIndex = addColumnDetails("openingExceptionalPattern", objectSchemaInfo);
            this.storeServicesIndex = addColumnDetails("storeServices", objectSchemaInfo);
            this.glnIndex = addColumnDetails("gln", objectSchemaInfo);
            this.anabelKeyIndex = addColumnDetails("anabelKey", objectSchemaInfo);
            this.distanceIndex = addColumnDetails("distance", objectSchemaInfo);
            this.minOrderAmountIndex = addColumnDetails("minOrderAmount", objectSchemaInfo);
            this.paymentOnSiteActivatedIndex = addColumnDetails("paymentOnSiteActivated", objectSchemaInfo);
            this.selectedServiceIndex = addColumnDetails("selectedService", objectSchemaInfo);
            this.isDriveSelectedIndex = addColumnDetails("isDriveSelected", objectSchemaInfo);
        }

        StorePojoColumnInfo(io.realm.ColumnInfo src, boolean mutable) {
            // Builds a copy of src with the given mutable flag by handing both to the superclass
            // and then copying every index with copy(src, this).
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.ColumnInfo copy(boolean mutable) {
            // Returns a new StorePojoColumnInfo copied from this one with the requested mutable
            // flag.
            return new StorePojoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.ColumnInfo rawSrc, io.realm.ColumnInfo rawDst) {
            // Both arguments must be StorePojoColumnInfo or the casts throw. Every index field has
            // to be copied here; one added to the class but left out of this method would keep the
            // long default of 0 in copies.
            final StorePojoColumnInfo src = (StorePojoColumnInfo) rawSrc;
            final StorePojoColumnInfo dst = (StorePojoColumnInfo) rawDst;
            dst.refIndex = src.refIndex;
            dst.localFacilityServiceIdIndex = src.localFacilityServiceIdIndex;
            dst.localMetiReferenceIndex = src.localMetiReferenceIndex;
            dst.nameIndex = src.nameIndex;
            dst.bannerIndex = src.bannerIndex;
            dst.phoneNumberIndex = src.phoneNumberIndex;
            dst.formatIndex = src.formatIndex;
            dst.typeIndex = src.typeIndex;
            dst.passDaysIndex = src.passDaysIndex;
            dst.idIndex = src.idIndex;
            dst.addressIndex = src.addressIndex;
            dst.openingPatternIndex = src.openingPatternIndex;
            dst.openingExceptionalPatternIndex = src.openingExceptionalPatternIndex;
            dst.storeServicesIndex = src.storeServicesIndex;
            dst.glnIndex = src.glnIndex;
            dst.anabelKeyIndex = src.anabelKeyIndex;
            dst.distanceIndex = src.distanceIndex;
            dst.minOrderAmountIndex = src.minOrderAmountIndex;
            dst.paymentOnSiteActivatedIndex = src.paymentOnSiteActivatedIndex;
            dst.selectedServiceIndex = src.selectedServiceIndex;
            dst.isDriveSelectedIndex = src.isDriveSelectedIndex;
        }
    }
}
