package com.cysanex.mobile.android.indoorgeolocation.domain;

import java.io.Serializable;

/**
 * The answer to the plans' request: the plans, or the error.
 */
public class GetStorePlans implements Serializable {

    private SearchResult.Error error;
    private InfoOfPlan infoOfPlan;

    public SearchResult.Error getError() {
        return error;
    }

    public InfoOfPlan getInfoOfPlan() {
        return infoOfPlan;
    }
}
