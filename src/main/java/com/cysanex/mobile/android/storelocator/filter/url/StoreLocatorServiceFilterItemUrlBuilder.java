package com.cysanex.mobile.android.storelocator.filter.url;

import com.cysanex.mobile.android.framework.filter.url.FilterItemUrlBuilder;
import com.cysanex.mobile.android.storelocator.filter.StoreLocatorServiceFilterItem;

import java.io.StringWriter;
import java.util.List;

/**
 * Specific UrlBuilderFilterItem to build a FilterItem url for services (see StoreLocatorServiceFilterItem).
 * The keys of the active services are joined with commas into a single parameter.
 */
public class StoreLocatorServiceFilterItemUrlBuilder implements FilterItemUrlBuilder<StoreLocatorServiceFilterItem> {

    private static final String DEFAULT_FORMAT = "&parameters[list_of_service]=";

    @Override
    public String buildUrl(List<StoreLocatorServiceFilterItem> itemList) {

        StringWriter sw = new StringWriter();

        boolean isFirst = true;
        // Only active items count, joined with commas in list order, so drive and banass active
        // give "&parameters[list_of_service]=drive,banass".
        for (int i = 0; i < itemList.size(); i++) {
            StoreLocatorServiceFilterItem item = itemList.get(i);
            if (item.isActive()) {
                if (!isFirst) {
                    sw.append(",");
                } else {
                    isFirst = false;
                }
                sw.append(item.getKey());
            }
        }

        String services = sw.toString();

        String urlParam;
        // With no active service the parameter is left out entirely rather than sent empty.
        if (services.length() == 0) {
            urlParam = "";
        } else {
            urlParam = format + services;
        }
        return urlParam;
    }

    /**
     * The format string for usual parameters.
     */
    private String format = DEFAULT_FORMAT;
}
