/*
 * Wraps a ConfigurationReq in the same way as ConfigurePlannerReq, but under the
 * specific_configuration key instead of global_configuration.
 */
package com.cysanex.mobile.mealplanner.model.ws.planner.configuration;

import com.google.gson.annotations.SerializedName;

public class SwitchMealReq {

    @SerializedName("specific_configuration")
    private ConfigurationReq configuration;

    public ConfigurationReq getConfiguration() {
        return configuration;
    }

    public void setConfiguration(ConfigurationReq configuration) {
        this.configuration = configuration;
    }
}
