package com.zentatix.lib;

import java.util.HashMap;

/** The variables of one hit, by their #NAME#. */
public class TCAppVars extends HashMap<String, String> {
    public void addData(String name, String value) {
        put(name, value);
    }
}
