/*
 * Maps CouponData objects onto Realm table rows that hold two links, "patterns" to a
 * CouponPatterns row and "wallet" to a CouponWallet row. Managed instances take their column
 * indices and row from the thread's object context in realm$injectObjectContext, and the link
 * getters and setters then read and write that row directly. The static methods describe the
 * expected schema and move data into the Realm from JSON, from other objects, or by bulk insert.
 * They also make detached copies out of it. Nested objects are handed to CouponPatternsRealmProxy
 * and CouponWalletRealmProxy, with identity caches passed through so that each source object maps
 * to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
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

public class CouponDataRealmProxy extends com.cysanex.fid.android.coupons.domain.data.pojo.CouponData
    implements RealmObjectProxy, CouponDataRealmProxyInterface {

    /**
     * Holds the table column index of each of the two link properties, resolved by name from the
     * live schema rather than fixed in code.
     */
    static final class CouponDataColumnInfo extends ColumnInfo {
        long patternsIndex;
        long walletIndex;

        CouponDataColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the column details of two properties, one per link field.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CouponData");
            // addColumnDetails looks the property up in the CouponData object schema and returns
            // its column index, so a reordered table still maps correctly.
            this.patternsIndex = addColumnDetails("patterns", objectSchemaInfo);
            this.walletIndex = addColumnDetails("wallet", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another column info, copying both indices; the mutable flag is
         * handed to the base class unchanged.
         */
        CouponDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CouponDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CouponDataColumnInfo src = (CouponDataColumnInfo) rawSrc;
            final CouponDataColumnInfo dst = (CouponDataColumnInfo) rawDst;
            dst.patternsIndex = src.patternsIndex;
            dst.walletIndex = src.walletIndex;
        }
    }

    /**
     * Set in realm$injectObjectContext and read by every getter and setter to find the link
     * columns.
     */
    private CouponDataColumnInfo columnInfo;
    /**
     * Carries the row, Realm instance, default-value flag and excluded field names of this object;
     * it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<com.cysanex.fid.android.coupons.domain.data.pojo.CouponData> proxyState;
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Property names in schema order, wrapped as unmodifiable so callers of getFieldNames cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> tmpFieldNames = new ArrayList<String>(2);
        tmpFieldNames.add("patterns");
        tmpFieldNames.add("wallet");
        FIELD_NAMES = Collections.unmodifiableList(tmpFieldNames);
    }

    /**
     * Dereferences proxyState, so realm$injectObjectContext must have populated it before this
     * body runs. Ending construction switches both setters from their under-construction branch to
     * direct row writes.
     */
    CouponDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy, so the context must be set up for
     * the current thread before the proxy is used.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns at once on a repeat call, so the state captured first is kept and never
        // replaced.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CouponDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.cysanex.fid.android.coupons.domain.data.pojo.CouponData>(this);
        proxyState.setRow$realm(context.getRow());
        proxyState.setRealm$realm(context.getRealm());
        // The default-value flag and excluded field names are read later by the setters while
        // construction is still in progress.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is usable, then returns null for an empty link. Otherwise it builds a
     * proxy for the linked CouponPatterns row, without default values and with no excluded fields.
     * A new proxy object is made on each call, so two reads can differ under == while still equal
     * under equals.
     */
    @Override
    @SuppressWarnings("cast")
    public com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns realmGet$patterns() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.patternsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns.class, proxyState.getRow$realm().getLink(columnInfo.patternsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the patterns link, and its behaviour depends on whether the object is still being
     * constructed.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$patterns(com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns value) {
        // During construction, such as a field initializer in the model constructor, the value is
        // written only when defaults are accepted and "patterns" is not excluded.
        // createOrUpdateUsingJsonObject adds JSON keys to the excluded list so that JSON values
        // are not overwritten by defaults.
        if (proxyState.isUnderConstruction()) {
            // While under construction, only apply the value if defaults are accepted and the field is not excluded
            if (proxyState.getAcceptDefaultValue$realm()) {
                if (!proxyState.getExcludeFields$realm().contains("patterns")) {
                    com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns linkedObject = value;
                    // An unmanaged CouponPatterns is first copied into this Realm so there is a
                    // row to link to; a managed one is linked as it is.
                    if (value != null && !RealmObject.isManaged(value)) {
                        linkedObject = (com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns) ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                    }

                    final Row row = proxyState.getRow$realm();
                    if (linkedObject == null) {
                        row.nullifyLink(columnInfo.patternsIndex);
                    } else {
                        // Records the linked object with the proxy state before the row link is
                        // set.
                        proxyState.addRelation(linkedObject);
                        // Links by row index on the table, passing true as the final flag on this
                        // construction path, unlike the two-argument row setLink used after
                        // construction.
                        row.getTable().setLink(columnInfo.patternsIndex, row.getIndex(), ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex(), true);
                    }
                }
            }
        } else {
            // After construction a non-null value is cast straight to RealmObjectProxy, so it must
            // already be a managed object; a plain CouponPatterns instance fails the cast.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.patternsIndex);
            } else {
                proxyState.addRelation(value);
                proxyState.getRow$realm().setLink(columnInfo.patternsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads the wallet link the same way realmGet$patterns reads patterns: null for an empty link,
     * otherwise a new CouponWallet proxy for the linked row.
     */
    @Override
    @SuppressWarnings("cast")
    public com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet realmGet$wallet() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.walletIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet.class, proxyState.getRow$realm().getLink(columnInfo.walletIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the wallet link with the same two branches as realmSet$patterns, checking "wallet" in
     * the excluded fields while under construction.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$wallet(com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, only apply the value if defaults are accepted and the field is not excluded
            if (proxyState.getAcceptDefaultValue$realm()) {
                if (!proxyState.getExcludeFields$realm().contains("wallet")) {
                    com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet linkedObject = value;
                    if (value != null && !RealmObject.isManaged(value)) {
                        linkedObject = (com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet) ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                    }

                    final Row row = proxyState.getRow$realm();
                    if (linkedObject == null) {
                        row.nullifyLink(columnInfo.walletIndex);
                    } else {
                        proxyState.addRelation(linkedObject);
                        row.getTable().setLink(columnInfo.walletIndex, row.getIndex(), ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex(), true);
                    }
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.walletIndex);
            } else {
                proxyState.addRelation(value);
                proxyState.getRow$realm().setLink(columnInfo.walletIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this class expects: two persisted object-link properties pointing to the
     * CouponPatterns and CouponWallet classes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two capacity arguments size the builder for two persisted properties and no computed
        // ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CouponData", 2, 0);
        builder.addPersistedLinkProperty("patterns", RealmFieldType.OBJECT, "CouponPatterns");
        builder.addPersistedLinkProperty("wallet", RealmFieldType.OBJECT, "CouponWallet");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema; the result is what
     * realm$injectObjectContext later casts from the object context.
     */
    public static CouponDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CouponDataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CouponData";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates one new managed CouponData from a JSONObject. A key that is present but JSON null
     * clears the link, a missing key leaves the link as construction set it, and a nested object
     * is created or updated through its own proxy class with the same update flag.
     */
    public static com.cysanex.fid.android.coupons.domain.data.pojo.CouponData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Every key present in the JSON is excluded from default-value assignment, so constructor
        // defaults for those links are skipped and the JSON value alone decides them.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("patterns")) {
            excludeFields.add("patterns");
        }
        if (json.has("wallet")) {
            excludeFields.add("wallet");
        }
        // Passing true accepts default values for fields not in the excluded list; CouponData
        // itself is always created as a new row here, since update is only passed on to the nested
        // objects.
        com.cysanex.fid.android.coupons.domain.data.pojo.CouponData obj = realm.createObjectInternal(com.cysanex.fid.android.coupons.domain.data.pojo.CouponData.class, true, excludeFields);

        final CouponDataRealmProxyInterface objProxy = (CouponDataRealmProxyInterface) obj;
        if (json.has("patterns")) {
            if (json.isNull("patterns")) {
                objProxy.realmSet$patterns(null);
            } else {
                // getJSONObject throws JSONException if the value is present but not an object,
                // which aborts the call after the CouponData row has already been created.
                com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns patternsObj = CouponPatternsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("patterns"), update);
                objProxy.realmSet$patterns(patternsObj);
            }
        }
        if (json.has("wallet")) {
            if (json.isNull("wallet")) {
                objProxy.realmSet$wallet(null);
            } else {
                com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet walletObj = CouponWalletRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("wallet"), update);
                objProxy.realmSet$wallet(walletObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged CouponData, then copies it into the
     * Realm in one step. Nested objects are read by their own proxies, which advance the reader
     * past their values, and unknown keys are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static com.cysanex.fid.android.coupons.domain.data.pojo.CouponData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Works on a plain instance, so the setters here fill fields rather than row links, and no
        // row exists until copyToRealm at the end.
        com.cysanex.fid.android.coupons.domain.data.pojo.CouponData obj = new com.cysanex.fid.android.coupons.domain.data.pojo.CouponData();
        final CouponDataRealmProxyInterface objProxy = (CouponDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("patterns")) {
                // An explicit null is consumed with skipValue so the reader stays aligned on the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$patterns(null);
                } else {
                    com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns patternsObj = CouponPatternsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$patterns(patternsObj);
                }
            } else if (name.equals("wallet")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wallet(null);
                } else {
                    com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet walletObj = CouponWalletRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$wallet(walletObj);
                }
            } else {
                // Unknown keys are consumed and ignored so any extra JSON property does not break
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the assembled object into the Realm and returns the managed copy, not the
        // instance built above.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Returns a managed CouponData for the given object: the same object if it already belongs to
     * a Realm at this path, a cached copy if one was made earlier in this operation, or a new
     * copy.
     */
    public static com.cysanex.fid.android.coupons.domain.data.pojo.CouponData copyOrUpdate(Realm realm, com.cysanex.fid.android.coupons.domain.data.pojo.CouponData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's Realm is rejected with
            // IllegalArgumentException before any path comparison.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object is already stored in this Realm file, so nothing is
            // copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.cysanex.fid.android.coupons.domain.data.pojo.CouponData) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies both links into it, reusing cached copies so that a shared or
     * cyclic reference becomes a single row.
     */
    public static com.cysanex.fid.android.coupons.domain.data.pojo.CouponData copy(Realm realm, com.cysanex.fid.android.coupons.domain.data.pojo.CouponData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.cysanex.fid.android.coupons.domain.data.pojo.CouponData) cachedRealmObject;
        } else {
            // A new empty row without default values; both links are then set explicitly from the
            // source.
            com.cysanex.fid.android.coupons.domain.data.pojo.CouponData realmObject = realm.createObjectInternal(com.cysanex.fid.android.coupons.domain.data.pojo.CouponData.class, false, Collections.<String>emptyList());
            // Caching before the links are followed lets a cycle that leads back to this object
            // find the new copy instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            CouponDataRealmProxyInterface realmObjectSource = (CouponDataRealmProxyInterface) newObject;
            CouponDataRealmProxyInterface realmObjectCopy = (CouponDataRealmProxyInterface) realmObject;

            // A null source link clears the copy's link; otherwise a cached copy is used, or the
            // linked object goes through its own copyOrUpdate.
            com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns patternsObj = realmObjectSource.realmGet$patterns();
            if (patternsObj == null) {
                realmObjectCopy.realmSet$patterns(null);
            } else {
                com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns cachepatterns = (com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns) cache.get(patternsObj);
                if (cachepatterns != null) {
                    realmObjectCopy.realmSet$patterns(cachepatterns);
                } else {
                    realmObjectCopy.realmSet$patterns(CouponPatternsRealmProxy.copyOrUpdate(realm, patternsObj, update, cache));
                }
            }

            // Handled like patterns: a null wallet clears the link, a cached copy is reused,
            // otherwise CouponWalletRealmProxy.copyOrUpdate supplies it.
            com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet walletObj = realmObjectSource.realmGet$wallet();
            if (walletObj == null) {
                realmObjectCopy.realmSet$wallet(null);
            } else {
                com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet cachewallet = (com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet) cache.get(walletObj);
                if (cachewallet != null) {
                    realmObjectCopy.realmSet$wallet(cachewallet);
                } else {
                    realmObjectCopy.realmSet$wallet(CouponWalletRealmProxy.copyOrUpdate(realm, walletObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Inserts one object and returns its row index. The cache maps each object already written to
     * its row, so shared or cyclic links reuse one row.
     */
    public static long insert(Realm realm, com.cysanex.fid.android.coupons.domain.data.pojo.CouponData object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm at this path is not inserted again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.cysanex.fid.android.coupons.domain.data.pojo.CouponData.class);
        long tableNativePtr = table.getNativePtr();
        CouponDataColumnInfo columnInfo = (CouponDataColumnInfo) realm.getSchema().getColumnInfo(com.cysanex.fid.android.coupons.domain.data.pojo.CouponData.class);
        long rowIndex = OsObject.createRow(table);
        // The new row is cached before the links are followed so that a cycle back to this object
        // gets this row index.
        cache.put(object, rowIndex);

        com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns patterns = ((CouponDataRealmProxyInterface) object).realmGet$patterns();
        if (patterns != null) {
            Long cachepatterns = cache.get(patterns);
            if (cachepatterns == null) {
                cachepatterns = CouponPatternsRealmProxy.insert(realm, patterns, cache);
            }
            // Only non-null links are written here; a null link is skipped and the new row's link
            // is left as created.
            Table.nativeSetLink(tableNativePtr, columnInfo.patternsIndex, rowIndex, cachepatterns, false);
        }

        com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet wallet = ((CouponDataRealmProxyInterface) object).realmGet$wallet();
        if (wallet != null) {
            Long cachewallet = cache.get(wallet);
            if (cachewallet == null) {
                cachewallet = CouponWalletRealmProxy.insert(realm, wallet, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.walletIndex, rowIndex, cachewallet, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: each object not already in the cache is either mapped to its existing
     * row or written to a new one. Table and column info are looked up once for the whole
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.cysanex.fid.android.coupons.domain.data.pojo.CouponData.class);
        long tableNativePtr = table.getNativePtr();
        CouponDataColumnInfo columnInfo = (CouponDataColumnInfo) realm.getSchema().getColumnInfo(com.cysanex.fid.android.coupons.domain.data.pojo.CouponData.class);
        com.cysanex.fid.android.coupons.domain.data.pojo.CouponData object = null;
        while (objects.hasNext()) {
            object = (com.cysanex.fid.android.coupons.domain.data.pojo.CouponData) objects.next();
            // Objects already cached, such as duplicates in the iterator or objects reached
            // through an earlier link, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);

                    com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns patterns = ((CouponDataRealmProxyInterface) object).realmGet$patterns();
                    if (patterns != null) {
                        Long cachepatterns = cache.get(patterns);
                        if (cachepatterns == null) {
                            cachepatterns = CouponPatternsRealmProxy.insert(realm, patterns, cache);
                        }
                        // Links go through table.setLink here, while the single-object insert uses
                        // Table.nativeSetLink on the raw table pointer.
                        table.setLink(columnInfo.patternsIndex, rowIndex, cachepatterns, false);
                    }

                    com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet wallet = ((CouponDataRealmProxyInterface) object).realmGet$wallet();
                    if (wallet != null) {
                        Long cachewallet = cache.get(wallet);
                        if (cachewallet == null) {
                            cachewallet = CouponWalletRealmProxy.insert(realm, wallet, cache);
                        }
                        table.setLink(columnInfo.walletIndex, rowIndex, cachewallet, false);
                    }
                }
            }
        }
    }

    /**
     * Same as insert, except that a null link is cleared explicitly and nested objects go through
     * insertOrUpdate. A new CouponData row is still created each time, because the table has no
     * key to match an existing row.
     */
    public static long insertOrUpdate(Realm realm, com.cysanex.fid.android.coupons.domain.data.pojo.CouponData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.cysanex.fid.android.coupons.domain.data.pojo.CouponData.class);
        long tableNativePtr = table.getNativePtr();
        CouponDataColumnInfo columnInfo = (CouponDataColumnInfo) realm.getSchema().getColumnInfo(com.cysanex.fid.android.coupons.domain.data.pojo.CouponData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns patterns = ((CouponDataRealmProxyInterface) object).realmGet$patterns();
        if (patterns != null) {
            Long cachepatterns = cache.get(patterns);
            if (cachepatterns == null) {
                cachepatterns = CouponPatternsRealmProxy.insertOrUpdate(realm, patterns, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.patternsIndex, rowIndex, cachepatterns, false);
        } else {
            // A null patterns link is written as an explicit null link rather than skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.patternsIndex, rowIndex);
        }

        com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet wallet = ((CouponDataRealmProxyInterface) object).realmGet$wallet();
        if (wallet != null) {
            Long cachewallet = cache.get(wallet);
            if (cachewallet == null) {
                cachewallet = CouponWalletRealmProxy.insertOrUpdate(realm, wallet, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.walletIndex, rowIndex, cachewallet, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.walletIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping as the bulk insert and explicit
     * nulling of empty links.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.cysanex.fid.android.coupons.domain.data.pojo.CouponData.class);
        long tableNativePtr = table.getNativePtr();
        CouponDataColumnInfo columnInfo = (CouponDataColumnInfo) realm.getSchema().getColumnInfo(com.cysanex.fid.android.coupons.domain.data.pojo.CouponData.class);
        com.cysanex.fid.android.coupons.domain.data.pojo.CouponData object = null;
        while (objects.hasNext()) {
            object = (com.cysanex.fid.android.coupons.domain.data.pojo.CouponData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);

                    com.cysanex.fid.android.coupons.domain.data.pojo.CouponPatterns patterns = ((CouponDataRealmProxyInterface) object).realmGet$patterns();
                    if (patterns != null) {
                        Long cachepatterns = cache.get(patterns);
                        if (cachepatterns == null) {
                            cachepatterns = CouponPatternsRealmProxy.insertOrUpdate(realm, patterns, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.patternsIndex, rowIndex, cachepatterns, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.patternsIndex, rowIndex);
                    }

                    com.cysanex.fid.android.coupons.domain.data.pojo.CouponWallet wallet = ((CouponDataRealmProxyInterface) object).realmGet$wallet();
                    if (wallet != null) {
                        Long cachewallet = cache.get(wallet);
                        if (cachewallet == null) {
                            cachewallet = CouponWalletRealmProxy.insertOrUpdate(realm, wallet, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.walletIndex, rowIndex, cachewallet, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.walletIndex, rowIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * maps each source to its copy and the shallowest depth at which it was filled, so shared
     * objects are copied once.
     */
    public static com.cysanex.fid.android.coupons.domain.data.pojo.CouponData createDetachedCopy(com.cysanex.fid.android.coupons.domain.data.pojo.CouponData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth the link is cut off as null. With maxDepth 0, for example, the top
        // object is copied but its patterns and wallet become null, because children are asked for
        // at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.cysanex.fid.android.coupons.domain.data.pojo.CouponData standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new com.cysanex.fid.android.coupons.domain.data.pojo.CouponData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy already filled at the same or a shallower depth has links at least as deep,
            // so it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.cysanex.fid.android.coupons.domain.data.pojo.CouponData)cachedObject.object;
            }
            // Reached again closer to the root, such as first seen at depth 2 and now at depth 1,
            // the same copy is reused, its minDepth lowered, and its links rebuilt with more depth
            // left.
            standaloneObject = (com.cysanex.fid.android.coupons.domain.data.pojo.CouponData)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        CouponDataRealmProxyInterface standaloneObjectProxy = (CouponDataRealmProxyInterface) standaloneObject;
        CouponDataRealmProxyInterface realmObjectSourceProxy = (CouponDataRealmProxyInterface) realmObject;

        // Children are copied one level deeper; each child proxy returns null for a null source or
        // when the depth limit is passed.
        standaloneObjectProxy.realmSet$patterns(CouponPatternsRealmProxy.createDetachedCopy(realmObjectSourceProxy.realmGet$patterns(), currentDepth + 1, maxDepth, cache));
        standaloneObjectProxy.realmSet$wallet(CouponWalletRealmProxy.createDetachedCopy(realmObjectSourceProxy.realmGet$wallet(), currentDepth + 1, maxDepth, cache));

        return standaloneObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object. Otherwise it prints only the class
     * name of each linked object or "null", without recursing into it.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CouponData = proxy[");
        stringBuilder.append("{patterns:");
        stringBuilder.append(realmGet$patterns() != null ? "CouponPatterns" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wallet:");
        stringBuilder.append(realmGet$wallet() != null ? "CouponWallet" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, matching the fields equals compares, so it
     * needs a valid proxy state. The 64-bit row index is folded to an int by XOR of its halves;
     * for row 5 the high half is 0 and the term is 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row index of the same table in the same
     * Realm file, regardless of object identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain CouponData, or any other subclass, never equals this
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        CouponDataRealmProxy aCouponData = (CouponDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCouponData.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCouponData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, once the Realm path and table name already match.
        if (proxyState.getRow$realm().getIndex() != aCouponData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
