/*
 * Holds a planning period as start and end Dates, with two boolean arrays for presence at lunch
 * and at dinner. Every field has a getter and a setter. The Dates and arrays are stored and
 * returned as the same objects, not copies, so changes through a getter's result alter this
 * request.
 */
package com.cysanex.mobile.mealplanner.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Part of the meal planner's model.
 */
public class ConfigureMealPlannerRequest implements Serializable {

    private Date endDate;

    /**
     * Nothing here checks that the array lengths match each other or the number of days from
     * startDate to endDate.
     */
    private boolean[] presencesDinner;

    private boolean[] presencesLunch;

    /**
     * A mutable Date held by reference; calling setTime on the returned object changes this
     * request's start.
     */
    private Date startDate;

    public Date getEndDate() {
        return endDate;
    }

    public boolean[] getPresencesDinner() {
        return presencesDinner;
    }

    public boolean[] getPresencesLunch() {
        return presencesLunch;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setPresencesDinner(boolean[] presencesDinner) {
        this.presencesDinner = presencesDinner;
    }

    public void setPresencesLunch(boolean[] presencesLunch) {
        this.presencesLunch = presencesLunch;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
