/*
 * Maps OpeningPattern objects onto a Realm table with three scalar columns (an int pattern id and
 * two string dates that the setters keep non-null) and seven link-list columns of DayTimeRange,
 * one per weekday. Instance accessors read and write one backing row through proxyState, which
 * ap_() must have filled from the context in BaseRealm.i before any accessor is used; list getters
 * wrap each list column once and keep that wrapper. Static methods bring whole objects in from
 * org.json or a streaming JsonReader, by copying an object graph, or by writing native cells
 * directly, and take them out again as depth-limited detached copies. The copy, insert and detach
 * paths recurse into DayTimeRangeRealmProxy for list items and share a cache keyed by source
 * object, so an item reached twice maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cysanex.fid.android.storelocator.domain.data.pojo.DayTimeRange;
import com.cysanex.fid.android.storelocator.domain.data.pojo.OpeningPattern;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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

public class OpeningPatternRealmProxy extends OpeningPattern
    implements RealmObjectProxy, OpeningPatternRealmProxyInterface {

    /**
     * Holds the column index of each of the ten OpeningPattern fields, so accessors can address a
     * cell by a stored long instead of looking up a name on every call. One instance is built from
     * a schema, and others are duplicated from it through the copy constructor, which carries
     * every index across.
     */
    static final class OpeningPatternColumnInfo extends ColumnInfo {

        /**
         * One index per field. Each is assigned once in the schema constructor and copied as a set
         * by a(ColumnInfo, ColumnInfo). A field added here must be added in both places, or copies
         * will hold the Java default of 0 for it.
         */
        long patternIndex;
        long beginDateIndex;
        long endDateIndex;
        long mondayTimeRangeIndex;
        long tuesayTimeRangeIndex;
        long wednesdayTimeRangeIndex;
        long thursdayTimeRangeIndex;
        long fridayTimeRangeIndex;
        long saturdayTimeRangeIndex;
        long sundayTimeRangeIndex;

        /**
         * Resolves every index from the schema entry named OpeningPattern. It passes the same
         * field-name strings that createExpectedObjectSchemaInfo and FIELD_NAMES use. The three
         * lists of names must stay identical, including the spelling tuesayTimeRange.
         */
        OpeningPatternColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 passed up is the same count as the ten fields looked up below and the ten
            // given to the schema builder.
            super(10);
            // The schema entry is fetched by the same literal that getTableName returns, so
            // renaming one means renaming the other.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OpeningPattern");

            this.patternIndex = this.a("patternId", objectSchemaInfo);
            this.beginDateIndex = this.a("beginDate", objectSchemaInfo);
            this.endDateIndex = this.a("endDate", objectSchemaInfo);
            this.mondayTimeRangeIndex = this.a("mondayTimeRange", objectSchemaInfo);
            this.tuesayTimeRangeIndex = this.a("tuesayTimeRange", objectSchemaInfo);
            this.wednesdayTimeRangeIndex = this.a("wednesdayTimeRange", objectSchemaInfo);
            this.thursdayTimeRangeIndex = this.a("thursdayTimeRange", objectSchemaInfo);
            this.fridayTimeRangeIndex = this.a("fridayTimeRange", objectSchemaInfo);
            this.saturdayTimeRangeIndex = this.a("saturdayTimeRange", objectSchemaInfo);
            this.sundayTimeRangeIndex = this.a("sundayTimeRange", objectSchemaInfo);
        }

        /**
         * Copy constructor. After the base class copies its own state from src, a(src, this) fills
         * this object's ten indexes from src, so the copy addresses the same columns as the
         * source.
         */
        OpeningPatternColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a fresh OpeningPatternColumnInfo that copies this one through the copy
         * constructor, passing the mutable flag through unchanged.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new OpeningPatternColumnInfo(this, mutable);
        }

        /**
         * Copies all ten indexes field by field. Both arguments are cast first, so a ColumnInfo of
         * another subclass throws ClassCastException before anything is copied.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OpeningPatternColumnInfo src = (OpeningPatternColumnInfo) rawSrc;
            final OpeningPatternColumnInfo dst = (OpeningPatternColumnInfo) rawDst;
            dst.patternIndex = src.patternIndex;
            dst.beginDateIndex = src.beginDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.mondayTimeRangeIndex = src.mondayTimeRangeIndex;
            dst.tuesayTimeRangeIndex = src.tuesayTimeRangeIndex;
            dst.wednesdayTimeRangeIndex = src.wednesdayTimeRangeIndex;
            dst.thursdayTimeRangeIndex = src.thursdayTimeRangeIndex;
            dst.fridayTimeRangeIndex = src.fridayTimeRangeIndex;
            dst.saturdayTimeRangeIndex = src.saturdayTimeRangeIndex;
            dst.sundayTimeRangeIndex = src.sundayTimeRangeIndex;
        }
    }

    /**
     * Index table cast from the context in ap_(). Every accessor reads its column index from here,
     * so it has to match the table the row belongs to.
     */
    private OpeningPatternColumnInfo columnInfo;
    /**
     * Null until ap_() runs, and ap_() uses that null as its not-yet-initialised test. Every
     * accessor, hashCode, equals and aq_() reach the row only through this field.
     */
    private ProxyState<OpeningPattern> proxyState;
    /**
     * Lazily built wrappers for the seven list columns. Each getter creates its wrapper on the
     * first call and returns that same instance afterwards, and no setter resets it, so callers
     * share one list object per column for the proxy's lifetime.
     */
    private RealmList<DayTimeRange> mondayTimeRangeRealmList;
    private RealmList<DayTimeRange> tuesayTimeRangeRealmList;
    private RealmList<DayTimeRange> wednesdayTimeRangeRealmList;
    private RealmList<DayTimeRange> thursdayTimeRangeRealmList;
    private RealmList<DayTimeRange> fridayTimeRangeRealmList;
    private RealmList<DayTimeRange> saturdayTimeRangeRealmList;
    private RealmList<DayTimeRange> sundayTimeRangeRealmList;
    /**
     * Built once at class load by createExpectedObjectSchemaInfo and handed out unchanged by
     * getExpectedObjectSchemaInfo. It is initialised before the static block below runs, because
     * static initialisers execute in textual order.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        // Fills FIELD_NAMES in schema order. The list is sized for the ten names and then wrapped
        // read-only, so callers of getFieldNames cannot add, remove or reorder entries.
        List<String> fieldNames = new ArrayList<>(10);
        fieldNames.add("patternId");
        fieldNames.add("beginDate");
        fieldNames.add("endDate");
        fieldNames.add("mondayTimeRange");
        fieldNames.add("tuesayTimeRange");
        fieldNames.add("wednesdayTimeRange");
        fieldNames.add("thursdayTimeRange");
        fieldNames.add("fridayTimeRange");
        fieldNames.add("saturdayTimeRange");
        fieldNames.add("sundayTimeRange");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body calls g() on proxyState, so it relies on proxyState having been assigned before
     * this constructor body executes. The field has no initializer of its own.
     */
    OpeningPatternRealmProxy() {
        proxyState.g();
    }

    /**
     * Copies the context held in BaseRealm.i into this proxy: column info, realm, row, the
     * accept-default-value flag and the excluded field names. The early return turns repeated
     * calls into no-ops, so the first context wins and later calls cannot rebind the proxy to
     * another row.
     */
    @Override
    public void ap_() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        // The cast requires the context's column info to be an OpeningPatternColumnInfo. Any other
        // kind throws ClassCastException here, before proxyState is created, so a later call would
        // try the whole setup again.
        this.columnInfo = (OpeningPatternColumnInfo) context.getColumnInfo();
        // proxyState is created before it is filled. From this line on, ap_() returns early on any
        // later call, even if one of the following calls throws.
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.getRealm());
        proxyState.a(context.getRow());
        proxyState.a(context.getAcceptDefaultValue());
        proxyState.a(context.getExcludeFields());
    }

    /**
     * Reads the pattern id from the row at patternIndex. Like every getter here, it first calls
     * k() on the object from proxyState.a().
     */
    @Override
    @SuppressWarnings("cast")
    public int k() {
        proxyState.a().k();
        // The cast narrows the stored value. If the cell held a long outside int range, only the
        // low 32 bits survive, so 4294967301 would read back as 5.
        return (int) proxyState.b().g(columnInfo.patternIndex);
    }

    /**
     * Writes the pattern id. When proxyState.f() is true, the write happens only if proxyState.c()
     * is also true; it goes through row.b() with the row's c() value and a final true flag, and
     * otherwise the call does nothing. When f() is false, the row is written directly after the
     * same k() call the getters make.
     */
    @Override
    public void b(int value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                row.b().a(columnInfo.patternIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().k();
            proxyState.b().a(columnInfo.patternIndex, value);
        }
    }

    /**
     * Returns beginDate from the string cell at beginDateIndex. Values written through c() are
     * never null, because c() throws before writing a null.
     */
    @Override
    public String l() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.beginDateIndex);
    }

    /**
     * Sets beginDate with the same f()/c() branching as b(int). Null is rejected with
     * IllegalArgumentException in both write paths, but the check sits inside them. So when f() is
     * true and c() is false, the call returns before checking, and a null is accepted without
     * effect.
     */
    @Override
    public void c(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'beginDate' to null.");
                }
                row.b().a(columnInfo.beginDateIndex, row.c(), value, true);
            }
        } else {
            // The k() call comes before the null check, so it runs even when the value is about to
            // be rejected.
            proxyState.a().k();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'beginDate' to null.");
            }
            proxyState.b().a(columnInfo.beginDateIndex, value);
        }
    }

    /**
     * Reads endDate from its own column, the same way l() reads beginDate. The value is non-null
     * whenever it was written through d().
     */
    @Override
    public String m() {
        proxyState.a().k();
        return proxyState.b().l(columnInfo.endDateIndex);
    }

    /**
     * Sets endDate under the same rules as c(). Null throws IllegalArgumentException whenever a
     * write path is reached, and nothing is written when f() is true but c() is false.
     */
    @Override
    public void d(String value) {
        if (proxyState.f()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
                }
                row.b().a(columnInfo.endDateIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().k();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            }
            proxyState.b().a(columnInfo.endDateIndex, value);
        }
    }

    /**
     * Returns the Monday list. The first call wraps the row's list at mondayTimeRangeIndex,
     * together with proxyState.a(), in a RealmList of DayTimeRange and caches it in
     * mondayTimeRangeRealmList. Later calls return the cached wrapper without asking the row
     * again, though the k() call still runs first.
     */
    @Override
    public RealmList<DayTimeRange> n() {
        proxyState.a().k();
        if (mondayTimeRangeRealmList != null) {
            return mondayTimeRangeRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.mondayTimeRangeIndex);
            mondayTimeRangeRealmList = new RealmList<>(DayTimeRange.class, osList, proxyState.a());
            return mondayTimeRangeRealmList;
        }
    }

    /**
     * Replaces the Monday list contents. In the f() branch, the call is dropped when c() is false
     * or when the field name is in proxyState.d(); an unmanaged input list is rebuilt so that each
     * non-null unmanaged item is swapped for the result of realm.a(item). Both branches then write
     * the row's list: position by position when the lengths match, otherwise starting with the
     * no-argument b() and then adding each item's row value in order.
     */
    @Override
    public void h(RealmList<DayTimeRange> value) {
        if (proxyState.f()) {
            // The name check lets a caller keep this column untouched by including mondayTimeRange
            // among the names in d(). In that case not even a null value reaches the row.
            if (!proxyState.c() || proxyState.d().contains("mondayTimeRange")) {
                return;
            }
            // Only an input that isn't managed is rebuilt; a managed list is used as given. The
            // original reference is kept in original because value is reassigned to the new list
            // before the loop reads from it.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<DayTimeRange> original = value;
                value = new RealmList<>();
                for (DayTimeRange item : original) {
                    // Null items and items already managed are carried over unchanged, and only
                    // unmanaged items go through realm.a. The rebuilt list therefore has the
                    // input's length and order.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().k();
        OsList osList = proxyState.b().d(columnInfo.mondayTimeRangeIndex);
        // Example: the row list holds 3 links and value has 3 items, so indexes 0 to 2 are
        // overwritten in place. If value had 2 items, or value were null, the else branch would
        // run instead. A null value therefore ends with only the no-argument b() and no additions.
        if (value != null && value.size() == osList.c()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DayTimeRange linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Each element is cast to RealmObjectProxy, and the value written is c() of the
                // row behind its proxy state. An element that isn't a proxy throws
                // ClassCastException at this cast.
                osList.b(i, ((RealmObjectProxy) linkedObject).aq_().b().c());
            }
        } else {
            // Taken when the lengths differ or value is null. The no-argument b() runs first, then
            // one b(row) call per item, in the order of value.
            osList.b();
            if (value != null) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    DayTimeRange linkedObject = value.get(i);
                    proxyState.a(linkedObject);
                    osList.b(((RealmObjectProxy) linkedObject).aq_().b().c());
                }
            }
        }
    }

    /**
     * Tuesday counterpart of n(), cached in tuesayTimeRangeRealmList. The column, the field name
     * and the cache all keep the spelling tuesayTimeRange.
     */
    @Override
    public RealmList<DayTimeRange> o() {
        proxyState.a().k();
        if (tuesayTimeRangeRealmList != null) {
            return tuesayTimeRangeRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.tuesayTimeRangeIndex);
            tuesayTimeRangeRealmList = new RealmList<>(DayTimeRange.class, osList, proxyState.a());
            return tuesayTimeRangeRealmList;
        }
    }

    /**
     * Tuesday setter with the same steps as h(). It skips the call when c() is false or
     * tuesayTimeRange is in d(), rebuilds an unmanaged input so unmanaged items pass through
     * realm.a, then rewrites the list in place for equal lengths or from scratch otherwise.
     */
    @Override
    public void i(RealmList<DayTimeRange> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("tuesayTimeRange")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<DayTimeRange> original = value;
                value = new RealmList<>();
                for (DayTimeRange item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().k();
        OsList osList = proxyState.b().d(columnInfo.tuesayTimeRangeIndex);
        // Example: an empty Tuesday list in the row and an empty value have equal length, so the
        // loop runs zero times and b() is never called.
        if (value != null && value.size() == osList.c()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DayTimeRange linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Position i of the row list receives the row value of value.get(i). proxyState.a
                // is called with the item before the cast, so it sees the item as supplied.
                osList.b(i, ((RealmObjectProxy) linkedObject).aq_().b().c());
            }
        } else {
            // Reached for a null value or a length mismatch. With 2 links in the row and a 4-item
            // value, this runs b() once and then four single-item b() calls.
            osList.b();
            if (value != null) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    DayTimeRange linkedObject = value.get(i);
                    proxyState.a(linkedObject);
                    osList.b(((RealmObjectProxy) linkedObject).aq_().b().c());
                }
            }
        }
    }

    /**
     * Wednesday getter. Because the wrapper is cached, a list obtained before a setter call is the
     * same object this getter returns after it.
     */
    @Override
    public RealmList<DayTimeRange> p() {
        proxyState.a().k();
        if (wednesdayTimeRangeRealmList != null) {
            return wednesdayTimeRangeRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.wednesdayTimeRangeIndex);
            wednesdayTimeRangeRealmList = new RealmList<>(DayTimeRange.class, osList, proxyState.a());
            return wednesdayTimeRangeRealmList;
        }
    }

    /**
     * Wednesday setter. It never touches wednesdayTimeRangeRealmList, so the cached wrapper from
     * p() stays in place and p() keeps returning it after this call.
     */
    @Override
    public void j(RealmList<DayTimeRange> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("wednesdayTimeRange")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<DayTimeRange> original = value;
                value = new RealmList<>();
                for (DayTimeRange item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().k();
        OsList osList = proxyState.b().d(columnInfo.wednesdayTimeRangeIndex);
        // Example: 4 existing links and a 4-item value give four positional writes, while 4 links
        // and a 5-item value go to the else branch, with one no-argument b() followed by five
        // single-item b() calls.
        if (value != null && value.size() == osList.c()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DayTimeRange linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).aq_().b().c());
            }
        } else {
            osList.b();
            if (value != null) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    DayTimeRange linkedObject = value.get(i);
                    proxyState.a(linkedObject);
                    osList.b(((RealmObjectProxy) linkedObject).aq_().b().c());
                }
            }
        }
    }

    /**
     * Thursday getter, cached in thursdayTimeRangeRealmList with the same first-call wrapping as
     * the other days.
     */
    @Override
    public RealmList<DayTimeRange> q() {
        proxyState.a().k();
        if (thursdayTimeRangeRealmList != null) {
            return thursdayTimeRangeRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.thursdayTimeRangeIndex);
            thursdayTimeRangeRealmList = new RealmList<>(DayTimeRange.class, osList, proxyState.a());
            return thursdayTimeRangeRealmList;
        }
    }

    /**
     * Thursday setter. k with a list argument is this setter, while the no-argument k() is the
     * pattern id getter; the two overloads differ only by parameter list when called through the
     * interface.
     */
    @Override
    public void k(RealmList<DayTimeRange> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("thursdayTimeRange")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<DayTimeRange> original = value;
                value = new RealmList<>();
                for (DayTimeRange item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().k();
        OsList osList = proxyState.b().d(columnInfo.thursdayTimeRangeIndex);
        // Same length rule as the other days: with 1 link stored and a 1-item value, index 0 is
        // overwritten; with a null value, the row list goes through b() with nothing added.
        if (value != null && value.size() == osList.c()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DayTimeRange linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).aq_().b().c());
            }
        } else {
            osList.b();
            if (value != null) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    DayTimeRange linkedObject = value.get(i);
                    proxyState.a(linkedObject);
                    osList.b(((RealmObjectProxy) linkedObject).aq_().b().c());
                }
            }
        }
    }

    /**
     * Friday getter, cached in fridayTimeRangeRealmList.
     */
    @Override
    public RealmList<DayTimeRange> r() {
        proxyState.a().k();
        if (fridayTimeRangeRealmList != null) {
            return fridayTimeRangeRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.fridayTimeRangeIndex);
            fridayTimeRangeRealmList = new RealmList<>(DayTimeRange.class, osList, proxyState.a());
            return fridayTimeRangeRealmList;
        }
    }

    /**
     * Friday setter. The list overload of l is this setter, and the no-argument l() returns
     * beginDate. The f()/c()/d() checks and the two write paths match h().
     */
    @Override
    public void l(RealmList<DayTimeRange> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("fridayTimeRange")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<DayTimeRange> original = value;
                value = new RealmList<>();
                for (DayTimeRange item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().k();
        OsList osList = proxyState.b().d(columnInfo.fridayTimeRangeIndex);
        // Equal lengths take the positional path, so an item already at its index is simply
        // written again with the same row value.
        if (value != null && value.size() == osList.c()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DayTimeRange linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).aq_().b().c());
            }
        } else {
            osList.b();
            if (value != null) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    DayTimeRange linkedObject = value.get(i);
                    proxyState.a(linkedObject);
                    osList.b(((RealmObjectProxy) linkedObject).aq_().b().c());
                }
            }
        }
    }

    /**
     * Saturday getter, cached in saturdayTimeRangeRealmList.
     */
    @Override
    public RealmList<DayTimeRange> s() {
        proxyState.a().k();
        if (saturdayTimeRangeRealmList != null) {
            return saturdayTimeRangeRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.saturdayTimeRangeIndex);
            saturdayTimeRangeRealmList = new RealmList<>(DayTimeRange.class, osList, proxyState.a());
            return saturdayTimeRangeRealmList;
        }
    }

    /**
     * Saturday setter. The list overload of m is this setter, and the no-argument m() returns
     * endDate. Steps are identical to h(), using saturdayTimeRangeIndex and the name
     * saturdayTimeRange.
     */
    @Override
    public void m(RealmList<DayTimeRange> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("saturdayTimeRange")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<DayTimeRange> original = value;
                value = new RealmList<>();
                for (DayTimeRange item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().k();
        OsList osList = proxyState.b().d(columnInfo.saturdayTimeRangeIndex);
        // A null value fails the first condition, so it always goes to the else branch, whatever
        // length the row list has.
        if (value != null && value.size() == osList.c()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DayTimeRange linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).aq_().b().c());
            }
        } else {
            osList.b();
            if (value != null) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    DayTimeRange linkedObject = value.get(i);
                    proxyState.a(linkedObject);
                    osList.b(((RealmObjectProxy) linkedObject).aq_().b().c());
                }
            }
        }
    }

    /**
     * Sunday getter, cached in sundayTimeRangeRealmList.
     */
    @Override
    public RealmList<DayTimeRange> t() {
        proxyState.a().k();
        if (sundayTimeRangeRealmList != null) {
            return sundayTimeRangeRealmList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.sundayTimeRangeIndex);
            sundayTimeRangeRealmList = new RealmList<>(DayTimeRange.class, osList, proxyState.a());
            return sundayTimeRangeRealmList;
        }
    }

    /**
     * Sunday setter. n with a list argument sets Sunday, while the no-argument n() returns the
     * Monday list, so the two overloads of n refer to different columns.
     */
    @Override
    public void n(RealmList<DayTimeRange> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("sundayTimeRange")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<DayTimeRange> original = value;
                value = new RealmList<>();
                for (DayTimeRange item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().k();
        OsList osList = proxyState.b().d(columnInfo.sundayTimeRangeIndex);
        // As in the other setters, positional writes are used only when the lengths match; any
        // other case starts with the no-argument b().
        if (value != null && value.size() == osList.c()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DayTimeRange linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).aq_().b().c());
            }
        } else {
            osList.b();
            if (value != null) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    DayTimeRange linkedObject = value.get(i);
                    proxyState.a(linkedObject);
                    osList.b(((RealmObjectProxy) linkedObject).aq_().b().c());
                }
            }
        }
    }

    /**
     * Describes the table this proxy expects. It has the name OpeningPattern and a count of 10
     * matching the ten fields added, then the three scalars and the seven lists in the same order
     * as FIELD_NAMES.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OpeningPattern", 10, 0);
        // patternId is an INTEGER column, and beginDate and endDate are STRING columns. All three
        // take the same three flag values.
        builder.a("patternId", RealmFieldType.INTEGER, false, false, true);
        builder.a("beginDate", RealmFieldType.STRING, false, false, true);
        builder.a("endDate", RealmFieldType.STRING, false, false, true);
        // Each weekday column is a LIST linking to the class name DayTimeRange, the element type
        // of the RealmList fields above.
        builder.a("mondayTimeRange", RealmFieldType.LIST, "DayTimeRange");
        builder.a("tuesayTimeRange", RealmFieldType.LIST, "DayTimeRange");
        builder.a("wednesdayTimeRange", RealmFieldType.LIST, "DayTimeRange");
        builder.a("thursdayTimeRange", RealmFieldType.LIST, "DayTimeRange");
        builder.a("fridayTimeRange", RealmFieldType.LIST, "DayTimeRange");
        builder.a("saturdayTimeRange", RealmFieldType.LIST, "DayTimeRange");
        builder.a("sundayTimeRange", RealmFieldType.LIST, "DayTimeRange");
        return builder.a();
    }

    /**
     * Returns the instance built at class load; every call returns the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new index table from the given schema on each call; nothing is cached here.
     */
    public static OpeningPatternColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OpeningPatternColumnInfo(schemaInfo);
    }

    /**
     * The same literal is used for the schema lookup in OpeningPatternColumnInfo and for the
     * schema builder.
     */
    public static String getTableName() {
        return "OpeningPattern";
    }

    /**
     * Assigned once by the static block above. Java lets that block assign this field by its
     * simple name even though the declaration comes later in the file.
     */
    private static final List<String> FIELD_NAMES;

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates an OpeningPattern through realm.a and fills it from a JSON object key by key. Keys
     * absent from the JSON leave the field untouched, JSON nulls are passed to the setters, and a
     * list key replaces the whole list with items built by
     * DayTimeRangeRealmProxy.createOrUpdateFromJson. The update argument is only forwarded to
     * those item calls; realm.a receives the literal true.
     */
    @SuppressWarnings("cast")
    public static OpeningPattern createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the names of list keys present in the JSON, with room for seven. A key counts
        // even when its value is null. The list goes to realm.a together with the class.
        final List<String> excludeFields = new ArrayList<>(7);
        if (json.has("mondayTimeRange")) {
            excludeFields.add("mondayTimeRange");
        }
        if (json.has("tuesayTimeRange")) {
            excludeFields.add("tuesayTimeRange");
        }
        if (json.has("wednesdayTimeRange")) {
            excludeFields.add("wednesdayTimeRange");
        }
        if (json.has("thursdayTimeRange")) {
            excludeFields.add("thursdayTimeRange");
        }
        if (json.has("fridayTimeRange")) {
            excludeFields.add("fridayTimeRange");
        }
        if (json.has("saturdayTimeRange")) {
            excludeFields.add("saturdayTimeRange");
        }
        if (json.has("sundayTimeRange")) {
            excludeFields.add("sundayTimeRange");
        }
        // The result is cast to the proxy interface below, so every field write goes through the
        // setters of whatever object realm.a returns.
        OpeningPattern obj = realm.a(OpeningPattern.class, true, excludeFields);

        final OpeningPatternRealmProxyInterface objProxy = (OpeningPatternRealmProxyInterface) obj;
        // patternId is non-nullable. A JSON null throws IllegalArgumentException at once, while a
        // missing key leaves the id as created.
        if (json.has("patternId")) {
            if (json.isNull("patternId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'patternId' to null.");
            } else {
                // org.json getInt accepts a number or a numeric string and throws JSONException
                // for anything else; a number such as 7.9 becomes 7.
                objProxy.b((int) json.getInt("patternId"));
            }
        }
        // A JSON null becomes c(null), which throws IllegalArgumentException whenever the setter
        // reaches its null check. A null beginDate therefore aborts the call unless the setter
        // returns before checking.
        if (json.has("beginDate")) {
            if (json.isNull("beginDate")) {
                objProxy.c(null);
            } else {
                // getString returns the value's string form, so a JSON number such as 9 is stored
                // as the text 9.
                objProxy.c((String) json.getString("beginDate"));
            }
        }
        // endDate follows the same null and coercion rules as beginDate, through d().
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                objProxy.d(null);
            } else {
                objProxy.d((String) json.getString("endDate"));
            }
        }
        // A null list value goes to h(null) and takes the setter's null path. Otherwise the
        // current list is cleared and refilled in array order.
        if (json.has("mondayTimeRange")) {
            if (json.isNull("mondayTimeRange")) {
                objProxy.h(null);
            } else {
                // clear() runs before the loop, so the array fully replaces any earlier Monday
                // items. n() is called again for each add and returns its cached wrapper.
                objProxy.n().clear();
                JSONArray array = json.getJSONArray("mondayTimeRange");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // getJSONObject throws JSONException for an array element that isn't an
                    // object, and the items added before it remain in the list.
                    DayTimeRange realmObj = DayTimeRangeRealmProxy.createOrUpdateFromJson(realm, (JSONObject) item, update);
                    objProxy.n().add(realmObj);
                }
            }
        }
        // Tuesday uses i(null) for a JSON null and the o() list otherwise, with the same
        // clear-then-add order.
        if (json.has("tuesayTimeRange")) {
            if (json.isNull("tuesayTimeRange")) {
                objProxy.i(null);
            } else {
                objProxy.o().clear();
                JSONArray array = json.getJSONArray("tuesayTimeRange");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    DayTimeRange realmObj = DayTimeRangeRealmProxy.createOrUpdateFromJson(realm, (JSONObject) item, update);
                    objProxy.o().add(realmObj);
                }
            }
        }
        // Wednesday goes through j(null) and p(). Each element is created or updated with the same
        // update flag before being added.
        if (json.has("wednesdayTimeRange")) {
            if (json.isNull("wednesdayTimeRange")) {
                objProxy.j(null);
            } else {
                objProxy.p().clear();
                JSONArray array = json.getJSONArray("wednesdayTimeRange");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    DayTimeRange realmObj = DayTimeRangeRealmProxy.createOrUpdateFromJson(realm, (JSONObject) item, update);
                    objProxy.p().add(realmObj);
                }
            }
        }
        // Thursday goes through k(null) and q(). Note that k with a list argument is the Thursday
        // setter, not the pattern id.
        if (json.has("thursdayTimeRange")) {
            if (json.isNull("thursdayTimeRange")) {
                objProxy.k(null);
            } else {
                objProxy.q().clear();
                JSONArray array = json.getJSONArray("thursdayTimeRange");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    DayTimeRange realmObj = DayTimeRangeRealmProxy.createOrUpdateFromJson(realm, (JSONObject) item, update);
                    objProxy.q().add(realmObj);
                }
            }
        }
        // Friday goes through l(null) and r(); an empty array leaves the list cleared with no
        // items.
        if (json.has("fridayTimeRange")) {
            if (json.isNull("fridayTimeRange")) {
                objProxy.l(null);
            } else {
                objProxy.r().clear();
                JSONArray array = json.getJSONArray("fridayTimeRange");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    DayTimeRange realmObj = DayTimeRangeRealmProxy.createOrUpdateFromJson(realm, (JSONObject) item, update);
                    objProxy.r().add(realmObj);
                }
            }
        }
        // Saturday goes through m(null) and s(), with the same per-element JSONException
        // behaviour.
        if (json.has("saturdayTimeRange")) {
            if (json.isNull("saturdayTimeRange")) {
                objProxy.m(null);
            } else {
                objProxy.s().clear();
                JSONArray array = json.getJSONArray("saturdayTimeRange");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    DayTimeRange realmObj = DayTimeRangeRealmProxy.createOrUpdateFromJson(realm, (JSONObject) item, update);
                    objProxy.s().add(realmObj);
                }
            }
        }
        // Sunday goes through n(null) and t(). n with a list argument is the Sunday setter, even
        // though n() reads Monday.
        if (json.has("sundayTimeRange")) {
            if (json.isNull("sundayTimeRange")) {
                objProxy.n(null);
            } else {
                objProxy.t().clear();
                JSONArray array = json.getJSONArray("sundayTimeRange");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    DayTimeRange realmObj = DayTimeRangeRealmProxy.createOrUpdateFromJson(realm, (JSONObject) item, update);
                    objProxy.t().add(realmObj);
                }
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into a new plain OpeningPattern and passes it to
     * realm.a after the closing brace, returning that call's result. TargetApi(11) matches
     * android.util.JsonReader, which exists from API level 11.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static OpeningPattern createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        OpeningPattern obj = new OpeningPattern();
        final OpeningPatternRealmProxyInterface objProxy = (OpeningPatternRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws
        // IllegalStateException otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("patternId")) {
                // peek detects a JSON null before any typed read, and skipValue consumes it so the
                // reader stays in step. patternId then throws, while beginDate and endDate pass
                // null to their setters.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'patternId' to null.");
                } else {
                    // nextInt also accepts a quoted number and throws NumberFormatException if the
                    // value cannot be represented exactly as an int.
                    objProxy.b((int) reader.nextInt());
                }
            } else if (name.equals("beginDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.c(null);
                } else {
                    // nextString also returns an unquoted number as its text, so 42 becomes the
                    // string 42.
                    objProxy.c((String) reader.nextString());
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.d(null);
                } else {
                    objProxy.d((String) reader.nextString());
                }
            } else if (name.equals("mondayTimeRange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.h(null);
                } else {
                    // The list field is set to a fresh empty list before its items are read, so a
                    // repeated mondayTimeRange key replaces the earlier items instead of appending
                    // to them. Items are then added through n().
                    objProxy.h(new RealmList<DayTimeRange>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed by DayTimeRangeRealmProxy from the same
                        // reader, which must consume exactly that element for this loop to stay
                        // aligned.
                        DayTimeRange item = DayTimeRangeRealmProxy.createFromJsonStream(realm, reader);
                        objProxy.n().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tuesayTimeRange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.i(null);
                } else {
                    // The Tuesday list is reset with i and filled through o(), element by element
                    // in stream order.
                    objProxy.i(new RealmList<DayTimeRange>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DayTimeRange item = DayTimeRangeRealmProxy.createFromJsonStream(realm, reader);
                        objProxy.o().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("wednesdayTimeRange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.j(null);
                } else {
                    // The Wednesday list is reset with j and filled through p().
                    objProxy.j(new RealmList<DayTimeRange>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DayTimeRange item = DayTimeRangeRealmProxy.createFromJsonStream(realm, reader);
                        objProxy.p().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("thursdayTimeRange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.k(null);
                } else {
                    // The Thursday list is reset with k(RealmList) and filled through q().
                    objProxy.k(new RealmList<DayTimeRange>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DayTimeRange item = DayTimeRangeRealmProxy.createFromJsonStream(realm, reader);
                        objProxy.q().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("fridayTimeRange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.l(null);
                } else {
                    // The Friday list is reset with l(RealmList) and filled through r().
                    objProxy.l(new RealmList<DayTimeRange>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DayTimeRange item = DayTimeRangeRealmProxy.createFromJsonStream(realm, reader);
                        objProxy.r().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("saturdayTimeRange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.m(null);
                } else {
                    // The Saturday list is reset with m(RealmList) and filled through s().
                    objProxy.m(new RealmList<DayTimeRange>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DayTimeRange item = DayTimeRangeRealmProxy.createFromJsonStream(realm, reader);
                        objProxy.s().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sundayTimeRange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.n(null);
                } else {
                    // The Sunday list is reset with n(RealmList) and filled through t().
                    objProxy.n(new RealmList<DayTimeRange>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DayTimeRange item = DayTimeRangeRealmProxy.createFromJsonStream(realm, reader);
                        objProxy.t().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, nested or not, so
                // extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // endObject consumes the closing brace before the filled object is handed to realm.a,
        // whose result is returned instead of obj.
        return realm.a(obj);
    }

    /**
     * Returns the given object itself when it already belongs to a realm with the same o() value.
     * It returns a cached proxy when the source was already copied in this pass, and otherwise
     * delegates to copy. An object bound to a realm with a different f is refused with
     * IllegalArgumentException before the cache is consulted.
     */
    public static OpeningPattern copyOrUpdate(Realm realm, OpeningPattern object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).aq_().a();
            // f is compared with != between the two realms, and a mismatch throws with a message
            // about other threads.
            if (otherRealm.f != realm.f) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Matching o() values end the call with the object unchanged; update is not used on
            // this path.
            if (otherRealm.o().equals(realm.o())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps source objects to proxies created earlier in this pass, so a source
        // reached twice yields one row.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (OpeningPattern) realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row via realm.a, registers it in the cache, then copies the scalars and every
     * non-null list. List items are copied through DayTimeRangeRealmProxy.copyOrUpdate unless the
     * cache already holds them.
     */
    public static OpeningPattern copy(Realm realm, OpeningPattern newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // copy checks the cache itself as well, so a direct call for an already-copied source
        // returns the earlier proxy.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (OpeningPattern) realmObjectProxy;
        }

        OpeningPattern realmObject = realm.a(OpeningPattern.class, false, Collections.<String>emptyList());
        // The new proxy is cached before any field is copied. Nested copies that reach the same
        // source during the list loops get this proxy instead of starting another copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        OpeningPatternRealmProxyInterface realmObjectSource = (OpeningPatternRealmProxyInterface) newObject;
        OpeningPatternRealmProxyInterface realmObjectCopy = (OpeningPatternRealmProxyInterface) realmObject;

        // Scalars are copied first through the setters. c() and d() reject null on their write
        // paths, so a null date on the source can throw here, after the row has been created and
        // cached.
        realmObjectCopy.b(realmObjectSource.k());
        realmObjectCopy.c(realmObjectSource.l());
        realmObjectCopy.d(realmObjectSource.m());

        RealmList<DayTimeRange> mondayTimeRangeList = realmObjectSource.n();
        // A null source list is skipped, leaving that column as realm.a created it.
        if (mondayTimeRangeList != null) {
            RealmList<DayTimeRange> mondayTimeRangeRealmList = realmObjectCopy.n();
            // The target list is cleared before copying, so it ends with the source items in
            // source order.
            mondayTimeRangeRealmList.clear();
            for (int i = 0; i < mondayTimeRangeList.size(); i++) {
                DayTimeRange item = mondayTimeRangeList.get(i);
                // The cache lookup returns an existing proxy for items already copied, so an item
                // shared between days keeps a single row.
                DayTimeRange cacheitem = (DayTimeRange) cache.get(item);
                if (cacheitem != null) {
                    mondayTimeRangeRealmList.add(cacheitem);
                } else {
                    mondayTimeRangeRealmList.add(DayTimeRangeRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // Tuesday repeats the Monday steps: skip a null source list, clear the target, then add
        // cached or newly copied items.
        RealmList<DayTimeRange> tuesayTimeRangeList = realmObjectSource.o();
        if (tuesayTimeRangeList != null) {
            RealmList<DayTimeRange> tuesayTimeRangeRealmList = realmObjectCopy.o();
            tuesayTimeRangeRealmList.clear();
            for (int i = 0; i < tuesayTimeRangeList.size(); i++) {
                DayTimeRange item = tuesayTimeRangeList.get(i);
                DayTimeRange cacheitem = (DayTimeRange) cache.get(item);
                if (cacheitem != null) {
                    tuesayTimeRangeRealmList.add(cacheitem);
                } else {
                    tuesayTimeRangeRealmList.add(DayTimeRangeRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // Wednesday follows the same rule, and the update flag is forwarded to each item copy.
        RealmList<DayTimeRange> wednesdayTimeRangeList = realmObjectSource.p();
        if (wednesdayTimeRangeList != null) {
            RealmList<DayTimeRange> wednesdayTimeRangeRealmList = realmObjectCopy.p();
            wednesdayTimeRangeRealmList.clear();
            for (int i = 0; i < wednesdayTimeRangeList.size(); i++) {
                DayTimeRange item = wednesdayTimeRangeList.get(i);
                DayTimeRange cacheitem = (DayTimeRange) cache.get(item);
                if (cacheitem != null) {
                    wednesdayTimeRangeRealmList.add(cacheitem);
                } else {
                    wednesdayTimeRangeRealmList.add(DayTimeRangeRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // Thursday list copy. A DayTimeRange already copied for an earlier day is found in the
        // cache here.
        RealmList<DayTimeRange> thursdayTimeRangeList = realmObjectSource.q();
        if (thursdayTimeRangeList != null) {
            RealmList<DayTimeRange> thursdayTimeRangeRealmList = realmObjectCopy.q();
            thursdayTimeRangeRealmList.clear();
            for (int i = 0; i < thursdayTimeRangeList.size(); i++) {
                DayTimeRange item = thursdayTimeRangeList.get(i);
                DayTimeRange cacheitem = (DayTimeRange) cache.get(item);
                if (cacheitem != null) {
                    thursdayTimeRangeRealmList.add(cacheitem);
                } else {
                    thursdayTimeRangeRealmList.add(DayTimeRangeRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // Friday list copy, with the same clear-then-add order.
        RealmList<DayTimeRange> fridayTimeRangeList = realmObjectSource.r();
        if (fridayTimeRangeList != null) {
            RealmList<DayTimeRange> fridayTimeRangeRealmList = realmObjectCopy.r();
            fridayTimeRangeRealmList.clear();
            for (int i = 0; i < fridayTimeRangeList.size(); i++) {
                DayTimeRange item = fridayTimeRangeList.get(i);
                DayTimeRange cacheitem = (DayTimeRange) cache.get(item);
                if (cacheitem != null) {
                    fridayTimeRangeRealmList.add(cacheitem);
                } else {
                    fridayTimeRangeRealmList.add(DayTimeRangeRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // Saturday list copy, with the same cache lookup per item.
        RealmList<DayTimeRange> saturdayTimeRangeList = realmObjectSource.s();
        if (saturdayTimeRangeList != null) {
            RealmList<DayTimeRange> saturdayTimeRangeRealmList = realmObjectCopy.s();
            saturdayTimeRangeRealmList.clear();
            for (int i = 0; i < saturdayTimeRangeList.size(); i++) {
                DayTimeRange item = saturdayTimeRangeList.get(i);
                DayTimeRange cacheitem = (DayTimeRange) cache.get(item);
                if (cacheitem != null) {
                    saturdayTimeRangeRealmList.add(cacheitem);
                } else {
                    saturdayTimeRangeRealmList.add(DayTimeRangeRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // Sunday list copy, the last of the seven; the proxy returned below has all non-null
        // source lists copied.
        RealmList<DayTimeRange> sundayTimeRangeList = realmObjectSource.t();
        if (sundayTimeRangeList != null) {
            RealmList<DayTimeRange> sundayTimeRangeRealmList = realmObjectCopy.t();
            sundayTimeRangeRealmList.clear();
            for (int i = 0; i < sundayTimeRangeList.size(); i++) {
                DayTimeRange item = sundayTimeRangeList.get(i);
                DayTimeRange cacheitem = (DayTimeRange) cache.get(item);
                if (cacheitem != null) {
                    sundayTimeRangeRealmList.add(cacheitem);
                } else {
                    sundayTimeRangeRealmList.add(DayTimeRangeRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes an object straight into native cells without building a proxy and returns its row
     * index. A proxy already managed by a realm with the same o() returns its existing row.
     * Otherwise a new row is created, the scalars are set, and each non-null list is appended with
     * rows from the cache or from DayTimeRangeRealmProxy.insert.
     */
    public static long insert(Realm realm, OpeningPattern object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
            return ((RealmObjectProxy) object).aq_().b().c();
        }
        // The table and its column info are both fetched for OpeningPattern, so the indexes used
        // below belong to this table.
        Table table = realm.d(OpeningPattern.class);
        long tableNativePtr = table.getNativePtr();
        OpeningPatternColumnInfo columnInfo = (OpeningPatternColumnInfo) realm.u().c(OpeningPattern.class);
        // A new row is created for every object that reaches this point; no existing row is looked
        // up by field value.
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the lists are walked, so nested inserts that meet this
        // object again reuse the row.
        cache.put(object, rowIndex);
        // patternId is written from k() with a final false flag; the int widens to a long for the
        // native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.patternIndex, rowIndex, ((OpeningPatternRealmProxyInterface) object).k(), false);
        String realmGet$beginDate = ((OpeningPatternRealmProxyInterface) object).l();
        // A null beginDate is not written at all, so the new row keeps the column's initial
        // content. insertOrUpdate writes an explicit null instead.
        if (realmGet$beginDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beginDateIndex, rowIndex, realmGet$beginDate, false);
        }
        String realmGet$endDate = ((OpeningPatternRealmProxyInterface) object).m();
        // endDate follows the same rule: a null leaves the cell unwritten.
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        }

        RealmList<DayTimeRange> mondayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).n();
        if (mondayTimeRangeList != null) {
            // The OsList is built from table.i on the new row and the Monday column index, and
            // items are appended in the source list's order.
            OsList mondayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.mondayTimeRangeIndex);
            for (DayTimeRange mondayTimeRangeItem : mondayTimeRangeList) {
                // An item already in the cache, from this call or from an earlier one sharing the
                // map, is linked by its recorded row index instead of being inserted again.
                Long cacheItemIndexmondayTimeRange = cache.get(mondayTimeRangeItem);
                if (cacheItemIndexmondayTimeRange == null) {
                    // An uncached item is inserted through DayTimeRangeRealmProxy.insert, which
                    // receives the same cache, so its row is recorded for later links.
                    cacheItemIndexmondayTimeRange = DayTimeRangeRealmProxy.insert(realm, mondayTimeRangeItem, cache);
                }
                mondayTimeRangeOsList.b(cacheItemIndexmondayTimeRange);
            }
        }

        RealmList<DayTimeRange> tuesayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).o();
        if (tuesayTimeRangeList != null) {
            // Tuesday links are appended the same way; an empty source list creates the OsList but
            // appends nothing.
            OsList tuesayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.tuesayTimeRangeIndex);
            for (DayTimeRange tuesayTimeRangeItem : tuesayTimeRangeList) {
                Long cacheItemIndextuesayTimeRange = cache.get(tuesayTimeRangeItem);
                if (cacheItemIndextuesayTimeRange == null) {
                    cacheItemIndextuesayTimeRange = DayTimeRangeRealmProxy.insert(realm, tuesayTimeRangeItem, cache);
                }
                tuesayTimeRangeOsList.b(cacheItemIndextuesayTimeRange);
            }
        }

        RealmList<DayTimeRange> wednesdayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).p();
        if (wednesdayTimeRangeList != null) {
            // Wednesday links, resolved through the cache before inserting.
            OsList wednesdayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.wednesdayTimeRangeIndex);
            for (DayTimeRange wednesdayTimeRangeItem : wednesdayTimeRangeList) {
                Long cacheItemIndexwednesdayTimeRange = cache.get(wednesdayTimeRangeItem);
                if (cacheItemIndexwednesdayTimeRange == null) {
                    cacheItemIndexwednesdayTimeRange = DayTimeRangeRealmProxy.insert(realm, wednesdayTimeRangeItem, cache);
                }
                wednesdayTimeRangeOsList.b(cacheItemIndexwednesdayTimeRange);
            }
        }

        RealmList<DayTimeRange> thursdayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).q();
        if (thursdayTimeRangeList != null) {
            // Thursday links, in source order.
            OsList thursdayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.thursdayTimeRangeIndex);
            for (DayTimeRange thursdayTimeRangeItem : thursdayTimeRangeList) {
                Long cacheItemIndexthursdayTimeRange = cache.get(thursdayTimeRangeItem);
                if (cacheItemIndexthursdayTimeRange == null) {
                    cacheItemIndexthursdayTimeRange = DayTimeRangeRealmProxy.insert(realm, thursdayTimeRangeItem, cache);
                }
                thursdayTimeRangeOsList.b(cacheItemIndexthursdayTimeRange);
            }
        }

        RealmList<DayTimeRange> fridayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).r();
        if (fridayTimeRangeList != null) {
            // Friday links, in source order.
            OsList fridayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.fridayTimeRangeIndex);
            for (DayTimeRange fridayTimeRangeItem : fridayTimeRangeList) {
                Long cacheItemIndexfridayTimeRange = cache.get(fridayTimeRangeItem);
                if (cacheItemIndexfridayTimeRange == null) {
                    cacheItemIndexfridayTimeRange = DayTimeRangeRealmProxy.insert(realm, fridayTimeRangeItem, cache);
                }
                fridayTimeRangeOsList.b(cacheItemIndexfridayTimeRange);
            }
        }

        RealmList<DayTimeRange> saturdayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).s();
        if (saturdayTimeRangeList != null) {
            // Saturday links, in source order.
            OsList saturdayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.saturdayTimeRangeIndex);
            for (DayTimeRange saturdayTimeRangeItem : saturdayTimeRangeList) {
                Long cacheItemIndexsaturdayTimeRange = cache.get(saturdayTimeRangeItem);
                if (cacheItemIndexsaturdayTimeRange == null) {
                    cacheItemIndexsaturdayTimeRange = DayTimeRangeRealmProxy.insert(realm, saturdayTimeRangeItem, cache);
                }
                saturdayTimeRangeOsList.b(cacheItemIndexsaturdayTimeRange);
            }
        }

        RealmList<DayTimeRange> sundayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).t();
        if (sundayTimeRangeList != null) {
            // Sunday links; after this, every non-null source list has been mirrored onto the new
            // row.
            OsList sundayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.sundayTimeRangeIndex);
            for (DayTimeRange sundayTimeRangeItem : sundayTimeRangeList) {
                Long cacheItemIndexsundayTimeRange = cache.get(sundayTimeRangeItem);
                if (cacheItemIndexsundayTimeRange == null) {
                    cacheItemIndexsundayTimeRange = DayTimeRangeRealmProxy.insert(realm, sundayTimeRangeItem, cache);
                }
                sundayTimeRangeOsList.b(cacheItemIndexsundayTimeRange);
            }
        }

        // Returns the new row's index, the same value cached for the object.
        return rowIndex;
    }

    /**
     * Inserts many objects with a single table and column-info lookup. Objects already present in
     * the cache are skipped, and managed same-realm proxies are recorded by their existing row
     * index. The per-object steps are those of insert, repeated inline.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(OpeningPattern.class);
        long tableNativePtr = table.getNativePtr();
        OpeningPatternColumnInfo columnInfo = (OpeningPatternColumnInfo) realm.u().c(OpeningPattern.class);
        OpeningPattern object = null;
        while (objects.hasNext()) {
            object = (OpeningPattern) objects.next();
            // containsKey catches objects repeated in the iterator and objects already inserted as
            // part of an earlier one, so each gets a single row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Proxies already managed by a realm with the same o() are cached with their current
            // row index, so later links to them reuse it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
                cache.put(object, ((RealmObjectProxy) object).aq_().b().c());
                continue;
            }
            // Caching the new row before the list loops lets nested item inserts that refer back
            // to this object find it.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.patternIndex, rowIndex, ((OpeningPatternRealmProxyInterface) object).k(), false);
            String realmGet$beginDate = ((OpeningPatternRealmProxyInterface) object).l();
            // As in insert, null dates are left unwritten on the new row.
            if (realmGet$beginDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beginDateIndex, rowIndex, realmGet$beginDate, false);
            }
            String realmGet$endDate = ((OpeningPatternRealmProxyInterface) object).m();
            if (realmGet$endDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
            }

            RealmList<DayTimeRange> mondayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).n();
            if (mondayTimeRangeList != null) {
                // The list handling matches insert: non-null lists only, appended in order, with
                // items resolved through the shared cache.
                OsList mondayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.mondayTimeRangeIndex);
                for (DayTimeRange mondayTimeRangeItem : mondayTimeRangeList) {
                    Long cacheItemIndexmondayTimeRange = cache.get(mondayTimeRangeItem);
                    if (cacheItemIndexmondayTimeRange == null) {
                        cacheItemIndexmondayTimeRange = DayTimeRangeRealmProxy.insert(realm, mondayTimeRangeItem, cache);
                    }
                    mondayTimeRangeOsList.b(cacheItemIndexmondayTimeRange);
                }
            }

            RealmList<DayTimeRange> tuesayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).o();
            if (tuesayTimeRangeList != null) {
                OsList tuesayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.tuesayTimeRangeIndex);
                for (DayTimeRange tuesayTimeRangeItem : tuesayTimeRangeList) {
                    Long cacheItemIndextuesayTimeRange = cache.get(tuesayTimeRangeItem);
                    if (cacheItemIndextuesayTimeRange == null) {
                        cacheItemIndextuesayTimeRange = DayTimeRangeRealmProxy.insert(realm, tuesayTimeRangeItem, cache);
                    }
                    tuesayTimeRangeOsList.b(cacheItemIndextuesayTimeRange);
                }
            }

            RealmList<DayTimeRange> wednesdayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).p();
            if (wednesdayTimeRangeList != null) {
                OsList wednesdayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.wednesdayTimeRangeIndex);
                for (DayTimeRange wednesdayTimeRangeItem : wednesdayTimeRangeList) {
                    Long cacheItemIndexwednesdayTimeRange = cache.get(wednesdayTimeRangeItem);
                    if (cacheItemIndexwednesdayTimeRange == null) {
                        cacheItemIndexwednesdayTimeRange = DayTimeRangeRealmProxy.insert(realm, wednesdayTimeRangeItem, cache);
                    }
                    wednesdayTimeRangeOsList.b(cacheItemIndexwednesdayTimeRange);
                }
            }

            RealmList<DayTimeRange> thursdayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).q();
            if (thursdayTimeRangeList != null) {
                OsList thursdayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.thursdayTimeRangeIndex);
                for (DayTimeRange thursdayTimeRangeItem : thursdayTimeRangeList) {
                    Long cacheItemIndexthursdayTimeRange = cache.get(thursdayTimeRangeItem);
                    if (cacheItemIndexthursdayTimeRange == null) {
                        cacheItemIndexthursdayTimeRange = DayTimeRangeRealmProxy.insert(realm, thursdayTimeRangeItem, cache);
                    }
                    thursdayTimeRangeOsList.b(cacheItemIndexthursdayTimeRange);
                }
            }

            RealmList<DayTimeRange> fridayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).r();
            if (fridayTimeRangeList != null) {
                OsList fridayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.fridayTimeRangeIndex);
                for (DayTimeRange fridayTimeRangeItem : fridayTimeRangeList) {
                    Long cacheItemIndexfridayTimeRange = cache.get(fridayTimeRangeItem);
                    if (cacheItemIndexfridayTimeRange == null) {
                        cacheItemIndexfridayTimeRange = DayTimeRangeRealmProxy.insert(realm, fridayTimeRangeItem, cache);
                    }
                    fridayTimeRangeOsList.b(cacheItemIndexfridayTimeRange);
                }
            }

            RealmList<DayTimeRange> saturdayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).s();
            if (saturdayTimeRangeList != null) {
                OsList saturdayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.saturdayTimeRangeIndex);
                for (DayTimeRange saturdayTimeRangeItem : saturdayTimeRangeList) {
                    Long cacheItemIndexsaturdayTimeRange = cache.get(saturdayTimeRangeItem);
                    if (cacheItemIndexsaturdayTimeRange == null) {
                        cacheItemIndexsaturdayTimeRange = DayTimeRangeRealmProxy.insert(realm, saturdayTimeRangeItem, cache);
                    }
                    saturdayTimeRangeOsList.b(cacheItemIndexsaturdayTimeRange);
                }
            }

            RealmList<DayTimeRange> sundayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).t();
            if (sundayTimeRangeList != null) {
                OsList sundayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.sundayTimeRangeIndex);
                for (DayTimeRange sundayTimeRangeItem : sundayTimeRangeList) {
                    Long cacheItemIndexsundayTimeRange = cache.get(sundayTimeRangeItem);
                    if (cacheItemIndexsundayTimeRange == null) {
                        cacheItemIndexsundayTimeRange = DayTimeRangeRealmProxy.insert(realm, sundayTimeRangeItem, cache);
                    }
                    sundayTimeRangeOsList.b(cacheItemIndexsundayTimeRange);
                }
            }

        }
    }

    /**
     * Works like insert, but null dates are written as explicit nulls and every list column is
     * rewritten even when the source list is null. Items go through
     * DayTimeRangeRealmProxy.insertOrUpdate. A new row is still created for each object not
     * already managed by this realm.
     */
    public static long insertOrUpdate(Realm realm, OpeningPattern object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
            return ((RealmObjectProxy) object).aq_().b().c();
        }
        Table table = realm.d(OpeningPattern.class);
        long tableNativePtr = table.getNativePtr();
        OpeningPatternColumnInfo columnInfo = (OpeningPatternColumnInfo) realm.u().c(OpeningPattern.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // patternId is written the same way as in insert, from the int getter with a false final
        // flag.
        Table.nativeSetLong(tableNativePtr, columnInfo.patternIndex, rowIndex, ((OpeningPatternRealmProxyInterface) object).k(), false);
        String realmGet$beginDate = ((OpeningPatternRealmProxyInterface) object).l();
        if (realmGet$beginDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beginDateIndex, rowIndex, realmGet$beginDate, false);
        } else {
            // nativeSetNull sets the cell to null for a null beginDate, unlike insert, which
            // leaves the cell unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.beginDateIndex, rowIndex, false);
        }
        String realmGet$endDate = ((OpeningPatternRealmProxyInterface) object).m();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        } else {
            // endDate also gets an explicit null when the source has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }

        // The OsList is built before the source list is read, so the Monday column is touched even
        // when the source has no list.
        OsList mondayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.mondayTimeRangeIndex);
        RealmList<DayTimeRange> mondayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).n();
        // Equal sizes lead to positional writes with b(i, index). For example, a source list of 0
        // items against a list of 0 links writes nothing and skips b() entirely.
        if (mondayTimeRangeList != null && mondayTimeRangeList.size() == mondayTimeRangeOsList.c()) {
            int objects = mondayTimeRangeList.size();
            for (int i = 0; i < objects; i++) {
                DayTimeRange mondayTimeRangeItem = mondayTimeRangeList.get(i);
                Long cacheItemIndexmondayTimeRange = cache.get(mondayTimeRangeItem);
                if (cacheItemIndexmondayTimeRange == null) {
                    cacheItemIndexmondayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, mondayTimeRangeItem, cache);
                }
                mondayTimeRangeOsList.b(i, cacheItemIndexmondayTimeRange);
            }
        } else {
            // Different sizes or a null source list: the no-argument b() comes first, then one
            // b(index) per item. With a null source, only b() runs.
            mondayTimeRangeOsList.b();
            if (mondayTimeRangeList != null) {
                for (DayTimeRange mondayTimeRangeItem : mondayTimeRangeList) {
                    Long cacheItemIndexmondayTimeRange = cache.get(mondayTimeRangeItem);
                    if (cacheItemIndexmondayTimeRange == null) {
                        cacheItemIndexmondayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, mondayTimeRangeItem, cache);
                    }
                    mondayTimeRangeOsList.b(cacheItemIndexmondayTimeRange);
                }
            }
        }

        // The Tuesday column follows the same two paths, with items resolved through the cache or
        // insertOrUpdate.
        OsList tuesayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.tuesayTimeRangeIndex);
        RealmList<DayTimeRange> tuesayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).o();
        if (tuesayTimeRangeList != null && tuesayTimeRangeList.size() == tuesayTimeRangeOsList.c()) {
            int objects = tuesayTimeRangeList.size();
            for (int i = 0; i < objects; i++) {
                DayTimeRange tuesayTimeRangeItem = tuesayTimeRangeList.get(i);
                Long cacheItemIndextuesayTimeRange = cache.get(tuesayTimeRangeItem);
                if (cacheItemIndextuesayTimeRange == null) {
                    cacheItemIndextuesayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, tuesayTimeRangeItem, cache);
                }
                tuesayTimeRangeOsList.b(i, cacheItemIndextuesayTimeRange);
            }
        } else {
            tuesayTimeRangeOsList.b();
            if (tuesayTimeRangeList != null) {
                for (DayTimeRange tuesayTimeRangeItem : tuesayTimeRangeList) {
                    Long cacheItemIndextuesayTimeRange = cache.get(tuesayTimeRangeItem);
                    if (cacheItemIndextuesayTimeRange == null) {
                        cacheItemIndextuesayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, tuesayTimeRangeItem, cache);
                    }
                    tuesayTimeRangeOsList.b(cacheItemIndextuesayTimeRange);
                }
            }
        }

        // The Wednesday column uses the same size comparison against the OsList length from c().
        OsList wednesdayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.wednesdayTimeRangeIndex);
        RealmList<DayTimeRange> wednesdayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).p();
        if (wednesdayTimeRangeList != null && wednesdayTimeRangeList.size() == wednesdayTimeRangeOsList.c()) {
            int objects = wednesdayTimeRangeList.size();
            for (int i = 0; i < objects; i++) {
                DayTimeRange wednesdayTimeRangeItem = wednesdayTimeRangeList.get(i);
                Long cacheItemIndexwednesdayTimeRange = cache.get(wednesdayTimeRangeItem);
                if (cacheItemIndexwednesdayTimeRange == null) {
                    cacheItemIndexwednesdayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, wednesdayTimeRangeItem, cache);
                }
                wednesdayTimeRangeOsList.b(i, cacheItemIndexwednesdayTimeRange);
            }
        } else {
            wednesdayTimeRangeOsList.b();
            if (wednesdayTimeRangeList != null) {
                for (DayTimeRange wednesdayTimeRangeItem : wednesdayTimeRangeList) {
                    Long cacheItemIndexwednesdayTimeRange = cache.get(wednesdayTimeRangeItem);
                    if (cacheItemIndexwednesdayTimeRange == null) {
                        cacheItemIndexwednesdayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, wednesdayTimeRangeItem, cache);
                    }
                    wednesdayTimeRangeOsList.b(cacheItemIndexwednesdayTimeRange);
                }
            }
        }

        // Thursday column, same size-based choice between positional writes and starting over.
        OsList thursdayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.thursdayTimeRangeIndex);
        RealmList<DayTimeRange> thursdayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).q();
        if (thursdayTimeRangeList != null && thursdayTimeRangeList.size() == thursdayTimeRangeOsList.c()) {
            int objects = thursdayTimeRangeList.size();
            for (int i = 0; i < objects; i++) {
                DayTimeRange thursdayTimeRangeItem = thursdayTimeRangeList.get(i);
                Long cacheItemIndexthursdayTimeRange = cache.get(thursdayTimeRangeItem);
                if (cacheItemIndexthursdayTimeRange == null) {
                    cacheItemIndexthursdayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, thursdayTimeRangeItem, cache);
                }
                thursdayTimeRangeOsList.b(i, cacheItemIndexthursdayTimeRange);
            }
        } else {
            thursdayTimeRangeOsList.b();
            if (thursdayTimeRangeList != null) {
                for (DayTimeRange thursdayTimeRangeItem : thursdayTimeRangeList) {
                    Long cacheItemIndexthursdayTimeRange = cache.get(thursdayTimeRangeItem);
                    if (cacheItemIndexthursdayTimeRange == null) {
                        cacheItemIndexthursdayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, thursdayTimeRangeItem, cache);
                    }
                    thursdayTimeRangeOsList.b(cacheItemIndexthursdayTimeRange);
                }
            }
        }

        // Friday column, same rules.
        OsList fridayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.fridayTimeRangeIndex);
        RealmList<DayTimeRange> fridayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).r();
        if (fridayTimeRangeList != null && fridayTimeRangeList.size() == fridayTimeRangeOsList.c()) {
            int objects = fridayTimeRangeList.size();
            for (int i = 0; i < objects; i++) {
                DayTimeRange fridayTimeRangeItem = fridayTimeRangeList.get(i);
                Long cacheItemIndexfridayTimeRange = cache.get(fridayTimeRangeItem);
                if (cacheItemIndexfridayTimeRange == null) {
                    cacheItemIndexfridayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, fridayTimeRangeItem, cache);
                }
                fridayTimeRangeOsList.b(i, cacheItemIndexfridayTimeRange);
            }
        } else {
            fridayTimeRangeOsList.b();
            if (fridayTimeRangeList != null) {
                for (DayTimeRange fridayTimeRangeItem : fridayTimeRangeList) {
                    Long cacheItemIndexfridayTimeRange = cache.get(fridayTimeRangeItem);
                    if (cacheItemIndexfridayTimeRange == null) {
                        cacheItemIndexfridayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, fridayTimeRangeItem, cache);
                    }
                    fridayTimeRangeOsList.b(cacheItemIndexfridayTimeRange);
                }
            }
        }

        // Saturday column, same rules.
        OsList saturdayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.saturdayTimeRangeIndex);
        RealmList<DayTimeRange> saturdayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).s();
        if (saturdayTimeRangeList != null && saturdayTimeRangeList.size() == saturdayTimeRangeOsList.c()) {
            int objects = saturdayTimeRangeList.size();
            for (int i = 0; i < objects; i++) {
                DayTimeRange saturdayTimeRangeItem = saturdayTimeRangeList.get(i);
                Long cacheItemIndexsaturdayTimeRange = cache.get(saturdayTimeRangeItem);
                if (cacheItemIndexsaturdayTimeRange == null) {
                    cacheItemIndexsaturdayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, saturdayTimeRangeItem, cache);
                }
                saturdayTimeRangeOsList.b(i, cacheItemIndexsaturdayTimeRange);
            }
        } else {
            saturdayTimeRangeOsList.b();
            if (saturdayTimeRangeList != null) {
                for (DayTimeRange saturdayTimeRangeItem : saturdayTimeRangeList) {
                    Long cacheItemIndexsaturdayTimeRange = cache.get(saturdayTimeRangeItem);
                    if (cacheItemIndexsaturdayTimeRange == null) {
                        cacheItemIndexsaturdayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, saturdayTimeRangeItem, cache);
                    }
                    saturdayTimeRangeOsList.b(cacheItemIndexsaturdayTimeRange);
                }
            }
        }

        // Sunday column, the last list written for this row.
        OsList sundayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.sundayTimeRangeIndex);
        RealmList<DayTimeRange> sundayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).t();
        if (sundayTimeRangeList != null && sundayTimeRangeList.size() == sundayTimeRangeOsList.c()) {
            int objects = sundayTimeRangeList.size();
            for (int i = 0; i < objects; i++) {
                DayTimeRange sundayTimeRangeItem = sundayTimeRangeList.get(i);
                Long cacheItemIndexsundayTimeRange = cache.get(sundayTimeRangeItem);
                if (cacheItemIndexsundayTimeRange == null) {
                    cacheItemIndexsundayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, sundayTimeRangeItem, cache);
                }
                sundayTimeRangeOsList.b(i, cacheItemIndexsundayTimeRange);
            }
        } else {
            sundayTimeRangeOsList.b();
            if (sundayTimeRangeList != null) {
                for (DayTimeRange sundayTimeRangeItem : sundayTimeRangeList) {
                    Long cacheItemIndexsundayTimeRange = cache.get(sundayTimeRangeItem);
                    if (cacheItemIndexsundayTimeRange == null) {
                        cacheItemIndexsundayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, sundayTimeRangeItem, cache);
                    }
                    sundayTimeRangeOsList.b(cacheItemIndexsundayTimeRange);
                }
            }
        }

        // Returns the new row's index, matching the cache entry made above.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and managed-object skips as insertList.
     * Within each object, list columns use the equal-size positional path or the b()-then-add
     * path.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.d(OpeningPattern.class);
        long tableNativePtr = table.getNativePtr();
        OpeningPatternColumnInfo columnInfo = (OpeningPatternColumnInfo) realm.u().c(OpeningPattern.class);
        OpeningPattern object = null;
        while (objects.hasNext()) {
            object = (OpeningPattern) objects.next();
            // Objects already in the cache, whether repeats in the iterator or rows made by nested
            // calls, are skipped so each source gets one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy already managed by a realm with the same o() is recorded with its existing
            // row index and not written.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).aq_().a() != null && ((RealmObjectProxy) object).aq_().a().o().equals(realm.o())) {
                cache.put(object, ((RealmObjectProxy) object).aq_().b().c());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.patternIndex, rowIndex, ((OpeningPatternRealmProxyInterface) object).k(), false);
            String realmGet$beginDate = ((OpeningPatternRealmProxyInterface) object).l();
            if (realmGet$beginDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.beginDateIndex, rowIndex, realmGet$beginDate, false);
            } else {
                // Null dates are written as explicit nulls, as in insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.beginDateIndex, rowIndex, false);
            }
            String realmGet$endDate = ((OpeningPatternRealmProxyInterface) object).m();
            if (realmGet$endDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
            }

            OsList mondayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.mondayTimeRangeIndex);
            RealmList<DayTimeRange> mondayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).n();
            if (mondayTimeRangeList != null && mondayTimeRangeList.size() == mondayTimeRangeOsList.c()) {
                // objectCount is used here because objects already names the iterator parameter.
                int objectCount = mondayTimeRangeList.size();
                for (int i = 0; i < objectCount; i++) {
                    DayTimeRange mondayTimeRangeItem = mondayTimeRangeList.get(i);
                    Long cacheItemIndexmondayTimeRange = cache.get(mondayTimeRangeItem);
                    if (cacheItemIndexmondayTimeRange == null) {
                        cacheItemIndexmondayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, mondayTimeRangeItem, cache);
                    }
                    mondayTimeRangeOsList.b(i, cacheItemIndexmondayTimeRange);
                }
            } else {
                mondayTimeRangeOsList.b();
                if (mondayTimeRangeList != null) {
                    for (DayTimeRange mondayTimeRangeItem : mondayTimeRangeList) {
                        Long cacheItemIndexmondayTimeRange = cache.get(mondayTimeRangeItem);
                        if (cacheItemIndexmondayTimeRange == null) {
                            cacheItemIndexmondayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, mondayTimeRangeItem, cache);
                        }
                        mondayTimeRangeOsList.b(cacheItemIndexmondayTimeRange);
                    }
                }
            }


            // Tuesday column, same two paths as Monday.
            OsList tuesayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.tuesayTimeRangeIndex);
            RealmList<DayTimeRange> tuesayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).o();
            if (tuesayTimeRangeList != null && tuesayTimeRangeList.size() == tuesayTimeRangeOsList.c()) {
                int objectCount = tuesayTimeRangeList.size();
                for (int i = 0; i < objectCount; i++) {
                    DayTimeRange tuesayTimeRangeItem = tuesayTimeRangeList.get(i);
                    Long cacheItemIndextuesayTimeRange = cache.get(tuesayTimeRangeItem);
                    if (cacheItemIndextuesayTimeRange == null) {
                        cacheItemIndextuesayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, tuesayTimeRangeItem, cache);
                    }
                    tuesayTimeRangeOsList.b(i, cacheItemIndextuesayTimeRange);
                }
            } else {
                tuesayTimeRangeOsList.b();
                if (tuesayTimeRangeList != null) {
                    for (DayTimeRange tuesayTimeRangeItem : tuesayTimeRangeList) {
                        Long cacheItemIndextuesayTimeRange = cache.get(tuesayTimeRangeItem);
                        if (cacheItemIndextuesayTimeRange == null) {
                            cacheItemIndextuesayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, tuesayTimeRangeItem, cache);
                        }
                        tuesayTimeRangeOsList.b(cacheItemIndextuesayTimeRange);
                    }
                }
            }


            // Wednesday column, same two paths.
            OsList wednesdayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.wednesdayTimeRangeIndex);
            RealmList<DayTimeRange> wednesdayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).p();
            if (wednesdayTimeRangeList != null && wednesdayTimeRangeList.size() == wednesdayTimeRangeOsList.c()) {
                int objectCount = wednesdayTimeRangeList.size();
                for (int i = 0; i < objectCount; i++) {
                    DayTimeRange wednesdayTimeRangeItem = wednesdayTimeRangeList.get(i);
                    Long cacheItemIndexwednesdayTimeRange = cache.get(wednesdayTimeRangeItem);
                    if (cacheItemIndexwednesdayTimeRange == null) {
                        cacheItemIndexwednesdayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, wednesdayTimeRangeItem, cache);
                    }
                    wednesdayTimeRangeOsList.b(i, cacheItemIndexwednesdayTimeRange);
                }
            } else {
                wednesdayTimeRangeOsList.b();
                if (wednesdayTimeRangeList != null) {
                    for (DayTimeRange wednesdayTimeRangeItem : wednesdayTimeRangeList) {
                        Long cacheItemIndexwednesdayTimeRange = cache.get(wednesdayTimeRangeItem);
                        if (cacheItemIndexwednesdayTimeRange == null) {
                            cacheItemIndexwednesdayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, wednesdayTimeRangeItem, cache);
                        }
                        wednesdayTimeRangeOsList.b(cacheItemIndexwednesdayTimeRange);
                    }
                }
            }


            // Thursday column, same two paths.
            OsList thursdayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.thursdayTimeRangeIndex);
            RealmList<DayTimeRange> thursdayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).q();
            if (thursdayTimeRangeList != null && thursdayTimeRangeList.size() == thursdayTimeRangeOsList.c()) {
                int objectCount = thursdayTimeRangeList.size();
                for (int i = 0; i < objectCount; i++) {
                    DayTimeRange thursdayTimeRangeItem = thursdayTimeRangeList.get(i);
                    Long cacheItemIndexthursdayTimeRange = cache.get(thursdayTimeRangeItem);
                    if (cacheItemIndexthursdayTimeRange == null) {
                        cacheItemIndexthursdayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, thursdayTimeRangeItem, cache);
                    }
                    thursdayTimeRangeOsList.b(i, cacheItemIndexthursdayTimeRange);
                }
            } else {
                thursdayTimeRangeOsList.b();
                if (thursdayTimeRangeList != null) {
                    for (DayTimeRange thursdayTimeRangeItem : thursdayTimeRangeList) {
                        Long cacheItemIndexthursdayTimeRange = cache.get(thursdayTimeRangeItem);
                        if (cacheItemIndexthursdayTimeRange == null) {
                            cacheItemIndexthursdayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, thursdayTimeRangeItem, cache);
                        }
                        thursdayTimeRangeOsList.b(cacheItemIndexthursdayTimeRange);
                    }
                }
            }


            // Friday column, same two paths.
            OsList fridayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.fridayTimeRangeIndex);
            RealmList<DayTimeRange> fridayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).r();
            if (fridayTimeRangeList != null && fridayTimeRangeList.size() == fridayTimeRangeOsList.c()) {
                int objectCount = fridayTimeRangeList.size();
                for (int i = 0; i < objectCount; i++) {
                    DayTimeRange fridayTimeRangeItem = fridayTimeRangeList.get(i);
                    Long cacheItemIndexfridayTimeRange = cache.get(fridayTimeRangeItem);
                    if (cacheItemIndexfridayTimeRange == null) {
                        cacheItemIndexfridayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, fridayTimeRangeItem, cache);
                    }
                    fridayTimeRangeOsList.b(i, cacheItemIndexfridayTimeRange);
                }
            } else {
                fridayTimeRangeOsList.b();
                if (fridayTimeRangeList != null) {
                    for (DayTimeRange fridayTimeRangeItem : fridayTimeRangeList) {
                        Long cacheItemIndexfridayTimeRange = cache.get(fridayTimeRangeItem);
                        if (cacheItemIndexfridayTimeRange == null) {
                            cacheItemIndexfridayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, fridayTimeRangeItem, cache);
                        }
                        fridayTimeRangeOsList.b(cacheItemIndexfridayTimeRange);
                    }
                }
            }


            // Saturday column, same two paths.
            OsList saturdayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.saturdayTimeRangeIndex);
            RealmList<DayTimeRange> saturdayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).s();
            if (saturdayTimeRangeList != null && saturdayTimeRangeList.size() == saturdayTimeRangeOsList.c()) {
                int objectCount = saturdayTimeRangeList.size();
                for (int i = 0; i < objectCount; i++) {
                    DayTimeRange saturdayTimeRangeItem = saturdayTimeRangeList.get(i);
                    Long cacheItemIndexsaturdayTimeRange = cache.get(saturdayTimeRangeItem);
                    if (cacheItemIndexsaturdayTimeRange == null) {
                        cacheItemIndexsaturdayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, saturdayTimeRangeItem, cache);
                    }
                    saturdayTimeRangeOsList.b(i, cacheItemIndexsaturdayTimeRange);
                }
            } else {
                saturdayTimeRangeOsList.b();
                if (saturdayTimeRangeList != null) {
                    for (DayTimeRange saturdayTimeRangeItem : saturdayTimeRangeList) {
                        Long cacheItemIndexsaturdayTimeRange = cache.get(saturdayTimeRangeItem);
                        if (cacheItemIndexsaturdayTimeRange == null) {
                            cacheItemIndexsaturdayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, saturdayTimeRangeItem, cache);
                        }
                        saturdayTimeRangeOsList.b(cacheItemIndexsaturdayTimeRange);
                    }
                }
            }


            // Sunday column, the last list handled before the loop moves to the next object.
            OsList sundayTimeRangeOsList = new OsList(table.i(rowIndex), columnInfo.sundayTimeRangeIndex);
            RealmList<DayTimeRange> sundayTimeRangeList = ((OpeningPatternRealmProxyInterface) object).t();
            if (sundayTimeRangeList != null && sundayTimeRangeList.size() == sundayTimeRangeOsList.c()) {
                int objectCount = sundayTimeRangeList.size();
                for (int i = 0; i < objectCount; i++) {
                    DayTimeRange sundayTimeRangeItem = sundayTimeRangeList.get(i);
                    Long cacheItemIndexsundayTimeRange = cache.get(sundayTimeRangeItem);
                    if (cacheItemIndexsundayTimeRange == null) {
                        cacheItemIndexsundayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, sundayTimeRangeItem, cache);
                    }
                    sundayTimeRangeOsList.b(i, cacheItemIndexsundayTimeRange);
                }
            } else {
                sundayTimeRangeOsList.b();
                if (sundayTimeRangeList != null) {
                    for (DayTimeRange sundayTimeRangeItem : sundayTimeRangeList) {
                        Long cacheItemIndexsundayTimeRange = cache.get(sundayTimeRangeItem);
                        if (cacheItemIndexsundayTimeRange == null) {
                            cacheItemIndexsundayTimeRange = DayTimeRangeRealmProxy.insertOrUpdate(realm, sundayTimeRangeItem, cache);
                        }
                        sundayTimeRangeOsList.b(cacheItemIndexsundayTimeRange);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth. Null input, and objects
     * deeper than maxDepth, become null; at exactly maxDepth the scalars are copied but every list
     * is set to null. The cache records the shallowest depth at which each source was copied, so
     * one source yields one copy.
     */
    public static OpeningPattern createDetachedCopy(OpeningPattern realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, only the root's scalars are copied and all seven lists are
        // null, while a call with currentDepth 1 and maxDepth 0 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OpeningPattern unmanagedObject;
        // On the first visit, the new copy is cached with the current depth before its fields are
        // filled, so cycles back to this source find it.
        if (cachedObject == null) {
            unmanagedObject = new OpeningPattern();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A source already copied at this depth or a shallower one is returned as is, since
            // that copy reaches at least as far down.
            if (currentDepth >= cachedObject.minDepth) {
                return (OpeningPattern) cachedObject.object;
            }
            // When the source is reached again at a shallower depth, the same copy is reused and
            // refilled, and minDepth is lowered so its lists are copied further. Example: first
            // met at depth 2 with maxDepth 2, its lists were null; met again at depth 1, the lists
            // are rebuilt down to depth 2.
            unmanagedObject = (OpeningPattern) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        OpeningPatternRealmProxyInterface unmanagedCopy = (OpeningPatternRealmProxyInterface) unmanagedObject;
        OpeningPatternRealmProxyInterface realmSource = (OpeningPatternRealmProxyInterface) realmObject;

        // Scalars are copied on every fill, including refills of a cached copy.
        unmanagedCopy.b(realmSource.k());
        unmanagedCopy.c(realmSource.l());
        unmanagedCopy.d(realmSource.m());

        // Deep copy of mondayTimeRange
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than empty, so a cut-off list
            // differs from one that had no items.
            unmanagedCopy.h(null);
        } else {
            RealmList<DayTimeRange> managedmondayTimeRangeList = realmSource.n();
            RealmList<DayTimeRange> unmanagedmondayTimeRangeList = new RealmList<>();
            // The new list is handed to h() before it is filled, and the loop then adds into that
            // same list object.
            unmanagedCopy.h(unmanagedmondayTimeRangeList);
            // Here currentDepth is below maxDepth, so nextDepth is at most maxDepth. An item
            // therefore comes back null only if the managed list held null.
            int nextDepth = currentDepth + 1;
            int size = managedmondayTimeRangeList.size();
            for (int i = 0; i < size; i++) {
                // Items go through DayTimeRangeRealmProxy.createDetachedCopy with the shared
                // cache, so an item shared between days becomes one unmanaged object in both
                // lists.
                DayTimeRange item = DayTimeRangeRealmProxy.createDetachedCopy(managedmondayTimeRangeList.get(i), nextDepth, maxDepth, cache);
                unmanagedmondayTimeRangeList.add(item);
            }
        }

        // Deep copy of tuesayTimeRange
        if (currentDepth == maxDepth) {
            // Tuesday is cut off at maxDepth exactly like Monday.
            unmanagedCopy.i(null);
        } else {
            RealmList<DayTimeRange> managedtuesayTimeRangeList = realmSource.o();
            RealmList<DayTimeRange> unmanagedtuesayTimeRangeList = new RealmList<>();
            // The Tuesday list is attached with i() before its items are copied.
            unmanagedCopy.i(unmanagedtuesayTimeRangeList);
            int nextDepth = currentDepth + 1;
            int size = managedtuesayTimeRangeList.size();
            for (int i = 0; i < size; i++) {
                DayTimeRange item = DayTimeRangeRealmProxy.createDetachedCopy(managedtuesayTimeRangeList.get(i), nextDepth, maxDepth, cache);
                unmanagedtuesayTimeRangeList.add(item);
            }
        }

        // Deep copy of wednesdayTimeRange
        if (currentDepth == maxDepth) {
            // Wednesday is cut off at the same depth.
            unmanagedCopy.j(null);
        } else {
            RealmList<DayTimeRange> managedwednesdayTimeRangeList = realmSource.p();
            RealmList<DayTimeRange> unmanagedwednesdayTimeRangeList = new RealmList<>();
            unmanagedCopy.j(unmanagedwednesdayTimeRangeList);
            int nextDepth = currentDepth + 1;
            int size = managedwednesdayTimeRangeList.size();
            for (int i = 0; i < size; i++) {
                DayTimeRange item = DayTimeRangeRealmProxy.createDetachedCopy(managedwednesdayTimeRangeList.get(i), nextDepth, maxDepth, cache);
                unmanagedwednesdayTimeRangeList.add(item);
            }
        }

        // Deep copy of thursdayTimeRange
        if (currentDepth == maxDepth) {
            // Thursday at the limit: k(null) here is the list setter, not the pattern id.
            unmanagedCopy.k(null);
        } else {
            RealmList<DayTimeRange> managedthursdayTimeRangeList = realmSource.q();
            RealmList<DayTimeRange> unmanagedthursdayTimeRangeList = new RealmList<>();
            unmanagedCopy.k(unmanagedthursdayTimeRangeList);
            int nextDepth = currentDepth + 1;
            int size = managedthursdayTimeRangeList.size();
            for (int i = 0; i < size; i++) {
                DayTimeRange item = DayTimeRangeRealmProxy.createDetachedCopy(managedthursdayTimeRangeList.get(i), nextDepth, maxDepth, cache);
                unmanagedthursdayTimeRangeList.add(item);
            }
        }

        // Deep copy of fridayTimeRange
        if (currentDepth == maxDepth) {
            // Friday at the limit, set through the list overload of l.
            unmanagedCopy.l(null);
        } else {
            RealmList<DayTimeRange> managedfridayTimeRangeList = realmSource.r();
            RealmList<DayTimeRange> unmanagedfridayTimeRangeList = new RealmList<>();
            unmanagedCopy.l(unmanagedfridayTimeRangeList);
            int nextDepth = currentDepth + 1;
            int size = managedfridayTimeRangeList.size();
            for (int i = 0; i < size; i++) {
                DayTimeRange item = DayTimeRangeRealmProxy.createDetachedCopy(managedfridayTimeRangeList.get(i), nextDepth, maxDepth, cache);
                unmanagedfridayTimeRangeList.add(item);
            }
        }

        // Deep copy of saturdayTimeRange
        if (currentDepth == maxDepth) {
            // Saturday at the limit, set through the list overload of m.
            unmanagedCopy.m(null);
        } else {
            RealmList<DayTimeRange> managedsaturdayTimeRangeList = realmSource.s();
            RealmList<DayTimeRange> unmanagedsaturdayTimeRangeList = new RealmList<>();
            unmanagedCopy.m(unmanagedsaturdayTimeRangeList);
            int nextDepth = currentDepth + 1;
            int size = managedsaturdayTimeRangeList.size();
            for (int i = 0; i < size; i++) {
                DayTimeRange item = DayTimeRangeRealmProxy.createDetachedCopy(managedsaturdayTimeRangeList.get(i), nextDepth, maxDepth, cache);
                unmanagedsaturdayTimeRangeList.add(item);
            }
        }

        // Deep copy of sundayTimeRange
        if (currentDepth == maxDepth) {
            // Sunday at the limit: the list overload of n sets Sunday, not Monday.
            unmanagedCopy.n(null);
        } else {
            RealmList<DayTimeRange> managedsundayTimeRangeList = realmSource.t();
            RealmList<DayTimeRange> unmanagedsundayTimeRangeList = new RealmList<>();
            unmanagedCopy.n(unmanagedsundayTimeRangeList);
            int nextDepth = currentDepth + 1;
            int size = managedsundayTimeRangeList.size();
            for (int i = 0; i < size; i++) {
                DayTimeRange item = DayTimeRangeRealmProxy.createDetachedCopy(managedsundayTimeRangeList.get(i), nextDepth, maxDepth, cache);
                unmanagedsundayTimeRangeList.add(item);
            }
        }

        // Returns the copy. On a refill through the cache, this is the same object handed out
        // earlier.
        return unmanagedObject;
    }

    /**
     * Shows the scalars and only the sizes of the seven lists, for example OpeningPattern =
     * proxy[{patternId:3},{beginDate:...},...,{mondayTimeRange:RealmList<DayTimeRange>[2]},...].
     */
    @Override
    public String toString() {
        // An invalid object returns before any getter runs, since the getters would read the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OpeningPattern = proxy[");
        stringBuilder.append("{patternId:");
        stringBuilder.append(k());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beginDate:");
        stringBuilder.append(l());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(m());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mondayTimeRange:");
        // Calling n() here creates and caches the Monday wrapper if it did not exist yet, so
        // toString can allocate the list wrappers.
        stringBuilder.append("RealmList<DayTimeRange>[").append(n().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tuesayTimeRange:");
        stringBuilder.append("RealmList<DayTimeRange>[").append(o().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wednesdayTimeRange:");
        stringBuilder.append("RealmList<DayTimeRange>[").append(p().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thursdayTimeRange:");
        stringBuilder.append("RealmList<DayTimeRange>[").append(q().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fridayTimeRange:");
        stringBuilder.append("RealmList<DayTimeRange>[").append(r().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saturdayTimeRange:");
        stringBuilder.append("RealmList<DayTimeRange>[").append(s().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sundayTimeRange:");
        stringBuilder.append("RealmList<DayTimeRange>[").append(t().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other proxies access to this object's state; it returns null
     * until ap_() has run.
     */
    @Override
    public ProxyState<?> aq_() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares: the realm's o() string, the table's k()
     * name and the row index. Equal proxies therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().o();
        String tableName = proxyState.b().b().k();
        long rowIndex = proxyState.b().c();

        // Uses the usual 17/31 combination, and a null string adds 0. Example: with both strings
        // null and rowIndex 5, the steps give 527, then 16337, then 31 * 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR-ing its upper and lower 32 bits. For
        // indexes below 2^31 this is the index itself, so 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the realm o() string, the table name and the row
     * index, so different Java objects for the same row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared with getClass, a plain OpeningPattern or any other subclass
        // never equals a proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        OpeningPatternRealmProxy aOpeningPattern = (OpeningPatternRealmProxy)o;

        String path = proxyState.a().o();
        String otherPath = aOpeningPattern.proxyState.a().o();
        // A null-safe string comparison: two null paths count as equal, while one null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().k();
        String otherTableName = aOpeningPattern.proxyState.b().b().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, as primitives, once the path and table name already
        // match.
        if (proxyState.b().c() != aOpeningPattern.proxyState.b().c()) return false;

        return true;
    }

}
