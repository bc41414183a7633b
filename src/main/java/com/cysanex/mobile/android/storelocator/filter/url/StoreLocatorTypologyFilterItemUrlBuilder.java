package com.cysanex.mobile.android.storelocator.filter.url;

import com.cysanex.mobile.android.framework.filter.url.FilterItemUrlBuilder;
import com.cysanex.mobile.android.framework.util.SelectableItem;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorTypology;
import com.cysanex.mobile.android.storelocator.filter.StoreLocatorTypologyFilterItem;

import java.io.StringWriter;
import java.util.List;

/**
 * Typology item URL builder.
 */
public class StoreLocatorTypologyFilterItemUrlBuilder implements FilterItemUrlBuilder<StoreLocatorTypologyFilterItem> {

    private static final String DEFAULT_FORMAT = "&parameters[typology_id][]=%s";

    /**
     * Constructor with default format.
     */
    public StoreLocatorTypologyFilterItemUrlBuilder() {
        this.format = DEFAULT_FORMAT;
    }

    /**
     * Constructor with a specific format.
     *
     * @param format the specific format.
     */
    public StoreLocatorTypologyFilterItemUrlBuilder(String format) {
        // The format must take one argument, because String.format fills it with a tid.
        this.format = format;
    }

    @Override
    public String buildUrl(List<StoreLocatorTypologyFilterItem> itemList) {

        // Only one typology item is expected, since all of them share one id. A null list or more
        // than one item throws IllegalArgumentException.
        if( itemList == null || itemList.size() > 1) {
            throw new IllegalArgumentException("itemList must not be null and must contain only one element");
        }

        StringWriter sw = new StringWriter();

        String urlBuilt;
        StoreLocatorTypologyFilterItem item = itemList.get(0);
        // With no choices the result is an empty string and no typology parameter is sent.
        // Otherwise each selected type adds its own repeated typology_id[] parameter.
        if ((item.getState() == null) || (item.getState().size() <= 0)) {
            urlBuilt = "";
        } else {
            for (int i = 0; i < item.getState().size(); i++) {
                SelectableItem<StoreLocatorTypology.Type> selectableType = item.getState().get(i);
                if (selectableType.isSelected()) {
                    appendUrlForType(sw, selectableType.getItem());
                }
            }

            urlBuilt = sw.toString();
        }

        return urlBuilt;
    }

    /**
     * Appends a URl for a given type.
     * 
     * @param sw the current string builder.
     * @param type the given type.
     */
    private void appendUrlForType(StringWriter sw, StoreLocatorTypology.Type type) {
        Integer tid = type.getTid();
        sw.append(String.format(this.format, tid));

        // Some tids also send a second id alongside their own. For example, 2263 gives
        // "&parameters[typology_id][]=2263&parameters[typology_id][]=2215".
        if (tid == 2263) {
            sw.append(String.format(this.format, 2215));
        } else if (tid == 2272) {
            sw.append(String.format(this.format, 3347));
        } else if (tid == 13) {
            sw.append(String.format(this.format, 2266));
        } else if (tid == 3764) {
            sw.append(String.format(this.format, 3764));
        }
    }

    /* ------------------------------------ MEMBERS -------------------------------------------- */
    /**
     * The format string for usual parameters.
     */
    private String format;
}
