/*
 * Gson type adapter that writes a store collection as a flat JSON array of store id values and,
 * when reading, rebuilds stores that hold only their id.
 */
package com.cysanex.mobile.android.c4catalog.util;

import com.cysanex.mobile.android.c4catalog.model.CGStore;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

public class CGStoreJsonAdapter extends TypeAdapter<Collection<CGStore>> {

    @Override
    public void write(JsonWriter out, Collection<CGStore> cgStores) throws IOException {
        out.beginArray();
        for (CGStore store : cgStores)
            out.value(store.getStoreId());
        out.endArray();
    }

    @Override
    public Collection<CGStore> read(JsonReader in) throws IOException {
        Collection<CGStore> retour = new ArrayList<CGStore>();
        in.beginArray();

        while (in.hasNext()) {
            // Each element must be a string or number; nextString throws on nulls, objects or
            // nested arrays, which aborts the whole read.
            retour.add(new CGStore().setStoreId(in.nextString()));
        }
        in.endArray();
        return retour;
    }
}
