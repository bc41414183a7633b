package com.cysanex.carrefouretmoi.tagging;

import android.content.Context;

import com.cysanex.carrefouretmoi.storelocator.StoreLocatorUIHelper;
import com.zentatix.lib.TCAppVars;

import java.util.Locale;

/**
 * Builds the variables of one tag (see {@link TagContract}): its environment, type and event, the
 * app type and the working environment.
 */
public class Tag {

    public TCAppVars init(Context context, String eventType, String envTemplate, String eventName) {
        TCAppVars appVars = new TCAppVars();
        appVars.put("#ENV_TEMPLATE#", envTemplate);
        appVars.put("#EVENT_TYPE#", eventType);
        appVars.put("#EVENT_NAME#", eventName);
        appVars.put("#ENV_APP_TYPE#", TagContract.EnvAppType.SMARTPHONE_ANDROID);
        appVars.put("#ENV_WORK#", TagContract.EnvWork.PRODUCTION);
        return appVars;
    }

    /**
     * The store type's name for a typology id, from {@link StoreLocatorUIHelper.StoreType}; "" when
     * the id has none.
     */
    public static String getStoreType(int typologyId) {
        for (StoreLocatorUIHelper.StoreType type : StoreLocatorUIHelper.StoreType.values()) {
            if (type.getTid() == typologyId) {
                return type.name().toLowerCase(Locale.ROOT);
            }
        }
        return "";
    }
}
