/*
 * Holds the list of store types, each identified by its tid. Type's equals and hashCode use only
 * the tid, so a Type built from a tid alone finds the full entry in types.
 */
package com.cysanex.mobile.android.storelocator.domain;

import java.io.Serializable;
import java.util.List;

/**
 * The store types (typologies) of the store locator.
 */
public class StoreLocatorTypology implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Replaced whole by setTypes; the getter returns the same list.
     */
    private List<Type> types;

    public List<Type> getTypes() {
        return types;
    }

    public void setTypes(List<Type> types) {
        this.types = types;
    }

    /**
     * One store type, by its id (tid) and name.
     */
    public static class Type implements Serializable {

        private static final long serialVersionUID = 1L;

        private Integer tid;
        private String name;

        /**
         * Builds a Type with only the tid set and a null name, to use as a lookup key. Since
         * equals uses tid alone, types.indexOf(typeFromTid(3)) finds the full Type whose tid is 3.
         */
        public static Type typeFromTid(int tid) {
            Type type = new Type();
            type.tid = tid;
            return type;
        }

        public Integer getTid() {
            return tid;
        }

        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object other) {
            // Equal only when both tids are non-null and the same value; the name is ignored. A
            // Type with a null tid is never equal to any Type.
            return other instanceof Type && tid != null && tid.equals(((Type) other).tid);
        }

        @Override
        public int hashCode() {
            // A null tid hashes to 0. This stays consistent with equals, since equal Types share
            // the same tid.
            return tid == null ? 0 : tid.hashCode();
        }
    }
}
