/*
 * Data holder for one past planning row: its id, optional name, and the from/to dates shown as a
 * period. The adapter reads these fields on each bind and sends only the id back through its
 * callbacks.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.home;

import java.util.Date;

public class MealPlannerPastPlanningsAdapterObject
{
    private Date dateFrom;
    private Date dateTo;
    private String planningName;
    private int idPlanning;

    public Date getDateTo()
    {
        return dateTo;
    }

    public void setDateTo(Date dateTo)
    {
        this.dateTo = dateTo;
    }

    public int getIdPlanning()
    {
        return idPlanning;
    }

    public void setIdPlanning(int idPlanning)
    {
        this.idPlanning = idPlanning;
    }

    public Date getDateFrom()
    {
        return dateFrom;
    }

    public void setDateFrom(Date dateFrom)
    {
        this.dateFrom = dateFrom;
    }

    public String getPlanningName()
    {
        return planningName;
    }

    public void setPlanningName(String name)
    {
        this.planningName = name;
    }
}
