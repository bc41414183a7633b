/*
 * Routes Realm persistence operations for nine catalog model classes to their per-class proxy
 * helpers. Most methods take a model class or object and work out the model class. When the object
 * is a RealmObjectProxy, they strip the generated subclass with getSuperclass. Then an if/else
 * chain over the same nine classes calls the matching proxy's static method, and any other class
 * ends in the exception from getMissingProxyClassException. The only state held here is the
 * immutable MODEL_CLASSES set, while newInstance sets and then clears the BaseRealm object context
 * around each proxy construction.
 */
package io.realm;

import android.util.JsonReader;

import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogArea;
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDescription;
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailHeaderPojo;
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailResponse;
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailsPojo;
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogPicto;
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogProduct;
import com.cysanex.fid.android.catalogs.domain.data.pojo.DoublePagesPojo;
import com.cysanex.fid.android.catalogs.domain.data.pojo.PagePojo;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marked as a Realm module and extends RealmProxyMediator, so Realm can reach these overrides
 * without naming the concrete model types. Adding a model class means adding it to MODEL_CLASSES,
 * to the schema map and to a branch of every dispatch chain below. A class left out of one chain
 * still passes checkClass but ends in the missing-proxy exception for that one operation, so the
 * chains must be kept in step by hand.
 */
@RealmModule
class CatalogListRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the model classes this module covers, built once when the class loads. Because
     * it is wrapped unmodifiable, getModelClasses can hand the same instance to every caller and
     * no caller can add or remove a class.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 9 matches the nine classes added below. A HashSet keeps no insertion
        // order, so nothing may rely on the order in which getModelClasses iterates them.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(9);
        modelClasses.add(CatalogProduct.class);
        modelClasses.add(CatalogDetailHeaderPojo.class);
        modelClasses.add(CatalogDetailResponse.class);
        modelClasses.add(CatalogDescription.class);
        modelClasses.add(CatalogPicto.class);
        modelClasses.add(PagePojo.class);
        modelClasses.add(CatalogArea.class);
        modelClasses.add(DoublePagesPojo.class);
        modelClasses.add(CatalogDetailsPojo.class);
        // The raw set is only reachable through this wrapper from here on, so the field's contents
        // never change after class initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, pairing each model class with the OsObjectSchemaInfo its
     * proxy reports. The keys are the same nine classes as MODEL_CLASSES, so a class added to one
     * must be added to the other.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(9);
        infoMap.put(CatalogProduct.class, CatalogProductRealmProxy.getSchemaInfo());
        infoMap.put(CatalogDetailHeaderPojo.class, CatalogDetailHeaderPojoRealmProxy.getSchemaInfo());
        infoMap.put(CatalogDetailResponse.class, CatalogDetailResponseRealmProxy.getSchemaInfo());
        infoMap.put(CatalogDescription.class, CatalogDescriptionRealmProxy.getSchemaInfo());
        infoMap.put(CatalogPicto.class, CatalogPictoRealmProxy.getSchemaInfo());
        infoMap.put(PagePojo.class, PagePojoRealmProxy.getSchemaInfo());
        infoMap.put(CatalogArea.class, CatalogAreaRealmProxy.getSchemaInfo());
        infoMap.put(DoublePagesPojo.class, DoublePagesPojoRealmProxy.getSchemaInfo());
        infoMap.put(CatalogDetailsPojo.class, CatalogDetailsPojoRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Asks the matching proxy to build the ColumnInfo for its class from the given schemaInfo. No
     * ColumnInfo is cached here, so two calls with the same arguments each build their own.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validation from the base mediator runs before any branch, so a rejected clazz never
        // reaches a proxy.
        checkClass(clazz);

        if (clazz.equals(CatalogProduct.class)) {
            return CatalogProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CatalogDetailHeaderPojo.class)) {
            return CatalogDetailHeaderPojoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CatalogDetailResponse.class)) {
            return CatalogDetailResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CatalogDescription.class)) {
            return CatalogDescriptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CatalogPicto.class)) {
            return CatalogPictoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PagePojo.class)) {
            return PagePojoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CatalogArea.class)) {
            return CatalogAreaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DoublePagesPojo.class)) {
            return DoublePagesPojoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CatalogDetailsPojo.class)) {
            return CatalogDetailsPojoRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when clazz passed checkClass yet matches none of the nine branches; the
            // base mediator builds the exception, which is thrown here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the field-name list the matching proxy reports for clazz, with the same
     * checkClass-then-dispatch order and the same fallback exception as createColumnInfo.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(CatalogProduct.class)) {
            return CatalogProductRealmProxy.getFieldNames();
        } else if (clazz.equals(CatalogDetailHeaderPojo.class)) {
            return CatalogDetailHeaderPojoRealmProxy.getFieldNames();
        } else if (clazz.equals(CatalogDetailResponse.class)) {
            return CatalogDetailResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(CatalogDescription.class)) {
            return CatalogDescriptionRealmProxy.getFieldNames();
        } else if (clazz.equals(CatalogPicto.class)) {
            return CatalogPictoRealmProxy.getFieldNames();
        } else if (clazz.equals(PagePojo.class)) {
            return PagePojoRealmProxy.getFieldNames();
        } else if (clazz.equals(CatalogArea.class)) {
            return CatalogAreaRealmProxy.getFieldNames();
        } else if (clazz.equals(DoublePagesPojo.class)) {
            return DoublePagesPojoRealmProxy.getFieldNames();
        } else if (clazz.equals(CatalogDetailsPojo.class)) {
            return CatalogDetailsPojoRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the table name the matching proxy reports for clazz. The result comes straight from
     * the proxy and is not built from the class name here.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(CatalogProduct.class)) {
            return CatalogProductRealmProxy.getTableName();
        } else if (clazz.equals(CatalogDetailHeaderPojo.class)) {
            return CatalogDetailHeaderPojoRealmProxy.getTableName();
        } else if (clazz.equals(CatalogDetailResponse.class)) {
            return CatalogDetailResponseRealmProxy.getTableName();
        } else if (clazz.equals(CatalogDescription.class)) {
            return CatalogDescriptionRealmProxy.getTableName();
        } else if (clazz.equals(CatalogPicto.class)) {
            return CatalogPictoRealmProxy.getTableName();
        } else if (clazz.equals(PagePojo.class)) {
            return PagePojoRealmProxy.getTableName();
        } else if (clazz.equals(CatalogArea.class)) {
            return CatalogAreaRealmProxy.getTableName();
        } else if (clazz.equals(DoublePagesPojo.class)) {
            return DoublePagesPojoRealmProxy.getTableName();
        } else if (clazz.equals(CatalogDetailsPojo.class)) {
            return CatalogDetailsPojoRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object for clazz bound to the given realm, row and column info. The values
     * are not passed to the proxy constructor; they are staged in the BaseRealm object context
     * first and cleared in the finally block.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Shared context object from BaseRealm, filled just below and emptied in the finally
        // block, so it holds values only while this call is running.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Must run before any proxy is constructed, because the constructors take no arguments
            // and the new proxy has nothing else from which to learn its realm, row, column info,
            // default-value flag and excluded fields.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs inside the try, after the context is set, so a rejected class still reaches the
            // finally block and leaves the context cleared.
            checkClass(clazz);

            if (clazz.equals(CatalogProduct.class)) {
                // The cast only checks at run time that the new proxy is an instance of clazz. For
                // example, a CatalogProductRealmProxy passes the cast because its superclass is
                // CatalogProduct.
                return clazz.cast(new CatalogProductRealmProxy());
            } else if (clazz.equals(CatalogDetailHeaderPojo.class)) {
                return clazz.cast(new CatalogDetailHeaderPojoRealmProxy());
            } else if (clazz.equals(CatalogDetailResponse.class)) {
                return clazz.cast(new CatalogDetailResponseRealmProxy());
            } else if (clazz.equals(CatalogDescription.class)) {
                return clazz.cast(new CatalogDescriptionRealmProxy());
            } else if (clazz.equals(CatalogPicto.class)) {
                return clazz.cast(new CatalogPictoRealmProxy());
            } else if (clazz.equals(PagePojo.class)) {
                return clazz.cast(new PagePojoRealmProxy());
            } else if (clazz.equals(CatalogArea.class)) {
                return clazz.cast(new CatalogAreaRealmProxy());
            } else if (clazz.equals(DoublePagesPojo.class)) {
                return clazz.cast(new DoublePagesPojoRealmProxy());
            } else if (clazz.equals(CatalogDetailsPojo.class)) {
                return clazz.cast(new CatalogDetailsPojoRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, including the missing-proxy exception, so values staged for this
            // call cannot carry over into the next newInstance on the same context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set rather than a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands obj to the matching proxy's copyOrUpdate, passing the update flag and cache through
     * unchanged, and returns what the proxy returns cast back to E.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed object's runtime class is the generated proxy subclass, so its superclass is
        // the model class. For example, a CatalogPictoRealmProxy yields CatalogPicto, while a
        // plain CatalogPicto instance is used as is.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(CatalogProduct.class)) {
            // The (E) cast is unchecked, and clazz.cast only confirms that the result is an
            // instance of the derived model class.
            return (E) clazz.cast(CatalogProductRealmProxy.copyOrUpdate(realm, (CatalogProduct) obj, update, cache));
        } else if (clazz.equals(CatalogDetailHeaderPojo.class)) {
            return (E) clazz.cast(CatalogDetailHeaderPojoRealmProxy.copyOrUpdate(realm, (CatalogDetailHeaderPojo) obj, update, cache));
        } else if (clazz.equals(CatalogDetailResponse.class)) {
            return (E) clazz.cast(CatalogDetailResponseRealmProxy.copyOrUpdate(realm, (CatalogDetailResponse) obj, update, cache));
        } else if (clazz.equals(CatalogDescription.class)) {
            return (E) clazz.cast(CatalogDescriptionRealmProxy.copyOrUpdate(realm, (CatalogDescription) obj, update, cache));
        } else if (clazz.equals(CatalogPicto.class)) {
            return (E) clazz.cast(CatalogPictoRealmProxy.copyOrUpdate(realm, (CatalogPicto) obj, update, cache));
        } else if (clazz.equals(PagePojo.class)) {
            return (E) clazz.cast(PagePojoRealmProxy.copyOrUpdate(realm, (PagePojo) obj, update, cache));
        } else if (clazz.equals(CatalogArea.class)) {
            return (E) clazz.cast(CatalogAreaRealmProxy.copyOrUpdate(realm, (CatalogArea) obj, update, cache));
        } else if (clazz.equals(DoublePagesPojo.class)) {
            return (E) clazz.cast(DoublePagesPojoRealmProxy.copyOrUpdate(realm, (DoublePagesPojo) obj, update, cache));
        } else if (clazz.equals(CatalogDetailsPojo.class)) {
            return (E) clazz.cast(CatalogDetailsPojoRealmProxy.copyOrUpdate(realm, (CatalogDetailsPojo) obj, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through the matching proxy's insert. The caller's cache is passed through,
     * so several calls can share one map.
     */
    @SuppressWarnings("cast")
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same model-class derivation as copyOrUpdate, so both proxy instances and plain instances
        // route to the proxy of their model class.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(CatalogProduct.class)) {
            CatalogProductRealmProxy.insert(realm, (CatalogProduct) object, cache);
        } else if (clazz.equals(CatalogDetailHeaderPojo.class)) {
            CatalogDetailHeaderPojoRealmProxy.insert(realm, (CatalogDetailHeaderPojo) object, cache);
        } else if (clazz.equals(CatalogDetailResponse.class)) {
            CatalogDetailResponseRealmProxy.insert(realm, (CatalogDetailResponse) object, cache);
        } else if (clazz.equals(CatalogDescription.class)) {
            CatalogDescriptionRealmProxy.insert(realm, (CatalogDescription) object, cache);
        } else if (clazz.equals(CatalogPicto.class)) {
            CatalogPictoRealmProxy.insert(realm, (CatalogPicto) object, cache);
        } else if (clazz.equals(PagePojo.class)) {
            PagePojoRealmProxy.insert(realm, (PagePojo) object, cache);
        } else if (clazz.equals(CatalogArea.class)) {
            CatalogAreaRealmProxy.insert(realm, (CatalogArea) object, cache);
        } else if (clazz.equals(DoublePagesPojo.class)) {
            DoublePagesPojoRealmProxy.insert(realm, (DoublePagesPojo) object, cache);
        } else if (clazz.equals(CatalogDetailsPojo.class)) {
            CatalogDetailsPojoRealmProxy.insert(realm, (CatalogDetailsPojo) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection through one proxy type, chosen from the first element alone.
     * Every element must therefore be of that first element's model class, because the rest are
     * handed to the same proxy without any per-element dispatch here.
     */
    @SuppressWarnings("cast")
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is used for the whole call, so the element read by next() below is not seen
        // again by the bulk insert.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, pre-sized to the collection, is shared by the first-element call and the
        // iterator call. It is created fresh here, so nothing in it outlives this method.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything and returns without touching the realm or throwing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element goes through the single-object overload before the bulk call,
            // because it was already taken from the iterator to find the class.
            if (clazz.equals(CatalogProduct.class)) {
                CatalogProductRealmProxy.insert(realm, (CatalogProduct) object, cache);
            } else if (clazz.equals(CatalogDetailHeaderPojo.class)) {
                CatalogDetailHeaderPojoRealmProxy.insert(realm, (CatalogDetailHeaderPojo) object, cache);
            } else if (clazz.equals(CatalogDetailResponse.class)) {
                CatalogDetailResponseRealmProxy.insert(realm, (CatalogDetailResponse) object, cache);
            } else if (clazz.equals(CatalogDescription.class)) {
                CatalogDescriptionRealmProxy.insert(realm, (CatalogDescription) object, cache);
            } else if (clazz.equals(CatalogPicto.class)) {
                CatalogPictoRealmProxy.insert(realm, (CatalogPicto) object, cache);
            } else if (clazz.equals(PagePojo.class)) {
                PagePojoRealmProxy.insert(realm, (PagePojo) object, cache);
            } else if (clazz.equals(CatalogArea.class)) {
                CatalogAreaRealmProxy.insert(realm, (CatalogArea) object, cache);
            } else if (clazz.equals(DoublePagesPojo.class)) {
                DoublePagesPojoRealmProxy.insert(realm, (DoublePagesPojo) object, cache);
            } else if (clazz.equals(CatalogDetailsPojo.class)) {
                CatalogDetailsPojoRealmProxy.insert(realm, (CatalogDetailsPojo) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Only when more elements remain is the iterator passed on. With a one-element
            // collection, the single insert above is the only write.
            if (iterator.hasNext()) {
                // Repeats the same class test with clazz unchanged from above, so each branch here
                // pairs with the branch taken for the first element.
                if (clazz.equals(CatalogProduct.class)) {
                    CatalogProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CatalogDetailHeaderPojo.class)) {
                    CatalogDetailHeaderPojoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CatalogDetailResponse.class)) {
                    CatalogDetailResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CatalogDescription.class)) {
                    CatalogDescriptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CatalogPicto.class)) {
                    CatalogPictoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PagePojo.class)) {
                    PagePojoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CatalogArea.class)) {
                    CatalogAreaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DoublePagesPojo.class)) {
                    DoublePagesPojoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CatalogDetailsPojo.class)) {
                    CatalogDetailsPojoRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same dispatch as the single-object insert, but calls each proxy's insertOrUpdate with the
     * caller's cache passed through.
     */
    @SuppressWarnings("cast")
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // Proxy instances are mapped to their model class exactly as in insert, so managed and
        // plain objects of one model share a branch.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(CatalogProduct.class)) {
            CatalogProductRealmProxy.insertOrUpdate(realm, (CatalogProduct) obj, cache);
        } else if (clazz.equals(CatalogDetailHeaderPojo.class)) {
            CatalogDetailHeaderPojoRealmProxy.insertOrUpdate(realm, (CatalogDetailHeaderPojo) obj, cache);
        } else if (clazz.equals(CatalogDetailResponse.class)) {
            CatalogDetailResponseRealmProxy.insertOrUpdate(realm, (CatalogDetailResponse) obj, cache);
        } else if (clazz.equals(CatalogDescription.class)) {
            CatalogDescriptionRealmProxy.insertOrUpdate(realm, (CatalogDescription) obj, cache);
        } else if (clazz.equals(CatalogPicto.class)) {
            CatalogPictoRealmProxy.insertOrUpdate(realm, (CatalogPicto) obj, cache);
        } else if (clazz.equals(PagePojo.class)) {
            PagePojoRealmProxy.insertOrUpdate(realm, (PagePojo) obj, cache);
        } else if (clazz.equals(CatalogArea.class)) {
            CatalogAreaRealmProxy.insertOrUpdate(realm, (CatalogArea) obj, cache);
        } else if (clazz.equals(DoublePagesPojo.class)) {
            DoublePagesPojoRealmProxy.insertOrUpdate(realm, (DoublePagesPojo) obj, cache);
        } else if (clazz.equals(CatalogDetailsPojo.class)) {
            CatalogDetailsPojoRealmProxy.insertOrUpdate(realm, (CatalogDetailsPojo) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert: the model class comes from the first element, which is
     * written alone, and the rest of the iterator goes to that same proxy with one shared,
     * collection-sized cache. An empty collection does nothing.
     */
    @SuppressWarnings("cast")
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements there is nothing from which to take a class, so the method returns
        // without any call to a proxy.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(CatalogProduct.class)) {
                CatalogProductRealmProxy.insertOrUpdate(realm, (CatalogProduct) object, cache);
            } else if (clazz.equals(CatalogDetailHeaderPojo.class)) {
                CatalogDetailHeaderPojoRealmProxy.insertOrUpdate(realm, (CatalogDetailHeaderPojo) object, cache);
            } else if (clazz.equals(CatalogDetailResponse.class)) {
                CatalogDetailResponseRealmProxy.insertOrUpdate(realm, (CatalogDetailResponse) object, cache);
            } else if (clazz.equals(CatalogDescription.class)) {
                CatalogDescriptionRealmProxy.insertOrUpdate(realm, (CatalogDescription) object, cache);
            } else if (clazz.equals(CatalogPicto.class)) {
                CatalogPictoRealmProxy.insertOrUpdate(realm, (CatalogPicto) object, cache);
            } else if (clazz.equals(PagePojo.class)) {
                PagePojoRealmProxy.insertOrUpdate(realm, (PagePojo) object, cache);
            } else if (clazz.equals(CatalogArea.class)) {
                CatalogAreaRealmProxy.insertOrUpdate(realm, (CatalogArea) object, cache);
            } else if (clazz.equals(DoublePagesPojo.class)) {
                DoublePagesPojoRealmProxy.insertOrUpdate(realm, (DoublePagesPojo) object, cache);
            } else if (clazz.equals(CatalogDetailsPojo.class)) {
                CatalogDetailsPojoRealmProxy.insertOrUpdate(realm, (CatalogDetailsPojo) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator already stands past the first element here, so each remaining element
            // is passed to the proxy exactly once.
            if (iterator.hasNext()) {
                if (clazz.equals(CatalogProduct.class)) {
                    CatalogProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CatalogDetailHeaderPojo.class)) {
                    CatalogDetailHeaderPojoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CatalogDetailResponse.class)) {
                    CatalogDetailResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CatalogDescription.class)) {
                    CatalogDescriptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CatalogPicto.class)) {
                    CatalogPictoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PagePojo.class)) {
                    PagePojoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CatalogArea.class)) {
                    CatalogAreaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DoublePagesPojo.class)) {
                    DoublePagesPojoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CatalogDetailsPojo.class)) {
                    CatalogDetailsPojoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from a JSONObject through the matching proxy, passing
     * the update flag through. A JSONException raised by the proxy propagates to the caller
     * unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        // checkClass has already run, so from here on only the class match decides which proxy
        // reads the JSON.
        if (clazz.equals(CatalogProduct.class)) {
            return clazz.cast(CatalogProductRealmProxy.createOrUpdateFromJson(realm, json, update));
        } else if (clazz.equals(CatalogDetailHeaderPojo.class)) {
            return clazz.cast(CatalogDetailHeaderPojoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CatalogDetailResponse.class)) {
            return clazz.cast(CatalogDetailResponseRealmProxy.createOrUpdateFromJson(realm, json, update));
        } else if (clazz.equals(CatalogDescription.class)) {
            return clazz.cast(CatalogDescriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CatalogPicto.class)) {
            return clazz.cast(CatalogPictoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PagePojo.class)) {
            return clazz.cast(PagePojoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CatalogArea.class)) {
            return clazz.cast(CatalogAreaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DoublePagesPojo.class)) {
            return clazz.cast(DoublePagesPojoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CatalogDetailsPojo.class)) {
            return clazz.cast(CatalogDetailsPojoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an object of clazz by reading from a JsonReader through the matching proxy. The proxy
     * consumes the reader, and an IOException it raises propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        // Only the proxy for clazz reads from the stream. With an unmatched class the reader is
        // left unread and the missing-proxy exception is thrown instead.
        if (clazz.equals(CatalogProduct.class)) {
            return clazz.cast(CatalogProductRealmProxy.createFromJsonReader(realm, reader));
        } else if (clazz.equals(CatalogDetailHeaderPojo.class)) {
            return clazz.cast(CatalogDetailHeaderPojoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CatalogDetailResponse.class)) {
            return clazz.cast(CatalogDetailResponseRealmProxy.createFromJsonStream(realm, reader));
        } else if (clazz.equals(CatalogDescription.class)) {
            return clazz.cast(CatalogDescriptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CatalogPicto.class)) {
            return clazz.cast(CatalogPictoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PagePojo.class)) {
            return clazz.cast(PagePojoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CatalogArea.class)) {
            return clazz.cast(CatalogAreaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DoublePagesPojo.class)) {
            return clazz.cast(DoublePagesPojoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CatalogDetailsPojo.class)) {
            return clazz.cast(CatalogDetailsPojoRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of realmObject through the matching proxy, limited to maxDepth
     * and sharing the caller's cache.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(CatalogProduct.class)) {
            // Every proxy call starts at depth 0, counting upward toward maxDepth, and gets the
            // same cache map the caller passed in.
            return clazz.cast(CatalogProductRealmProxy.createDetachedCopy((CatalogProduct)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CatalogDetailHeaderPojo.class)) {
            return clazz.cast(CatalogDetailHeaderPojoRealmProxy.createDetachedCopy((CatalogDetailHeaderPojo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CatalogDetailResponse.class)) {
            return clazz.cast(CatalogDetailResponseRealmProxy.createDetachedCopy((CatalogDetailResponse)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CatalogDescription.class)) {
            return clazz.cast(CatalogDescriptionRealmProxy.createDetachedCopy((CatalogDescription)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CatalogPicto.class)) {
            return clazz.cast(CatalogPictoRealmProxy.createDetachedCopy((CatalogPicto)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PagePojo.class)) {
            return clazz.cast(PagePojoRealmProxy.createDetachedCopy((PagePojo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CatalogArea.class)) {
            return clazz.cast(CatalogAreaRealmProxy.createDetachedCopy((CatalogArea)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DoublePagesPojo.class)) {
            return clazz.cast(DoublePagesPojoRealmProxy.createDetachedCopy((DoublePagesPojo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CatalogDetailsPojo.class)) {
            return clazz.cast(CatalogDetailsPojoRealmProxy.createDetachedCopy((CatalogDetailsPojo)realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers the base mediator's transformerApplied query with a constant true. The value does
     * not depend on the class or the realm.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
