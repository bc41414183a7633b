package com.zentatix.lib.core;

import android.content.Context;
import android.os.Build;
import com.zentatix.lib.TCPredefinedVariables;

/** Fills the core variables once per process: the SDK id (the predefined unique identifier) and the user agent. */
public class TCCoreInitialisation {
    public TCCoreInitialisation(Context context) {
        TCCoreVariables variables = TCCoreVariables.getInstance();
        if (variables.getData("#TC_SDK_ID#") == null) {
            variables.setData("#TC_SDK_ID#", TCPredefinedVariables.getInstance().init(context).getUniqueIdentifier());
            String agent = System.getProperty("http.agent");
            variables.setData("#TC_USER_AGENT#", agent != null ? agent : "Android " + Build.VERSION.RELEASE);
        }
    }
}
