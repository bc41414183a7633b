package com.cysanex.carrefouretmoi.config.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserNeedProduct
{
    public List<String> selectedNeeds = new ArrayList<>();
    public List<String> inCardNeeds = new ArrayList<>();
    public List<String> localNeeds = new ArrayList<>();

    /**
     * Moves a need between the selected and inCard lists, matching case-insensitively with French
     * lowercasing. A need found in neither list is ignored.
     */
    public void toogle(String l)
    {

        // selected to inCard
        if ( contains(selectedNeeds, l) )
        {
            remove(selectedNeeds,l);
            // Needs moving into inCard go to the front, while needs moving back are appended to
            // the end of selected.
            inCardNeeds.add(0, l);
        }
        // inCard to selected
        else if ( contains(inCardNeeds, l) )
        {
            remove(inCardNeeds,l);
            selectedNeeds.add(l);
        }
    }

    /**
     * This check is an exact, case-sensitive match, unlike toogle, and a new entry goes first.
     */
    public void addToLocal(String l)
    {
        if (!localNeeds.contains(l)) {
            localNeeds.add(0, l);
        }
    }

    /**
     * Removes only the first case-insensitive match. A null value or no match leaves the list
     * unchanged.
     */
    public void remove( List<String> li, String l)
    {
        int sz = li.size();

        if (l != null)
        {
            String lC = l.toLowerCase(Locale.FRANCE);

            for (int i = 0; i < sz; i++)
            {
                String lI = li.get(i).toLowerCase(Locale.FRANCE);

                if( lC.equals(lI) )
                {

                    li.remove(i);
                    return;
                }
            }
        }
    }

    private boolean contains( List<String> li, String l)
    {
        int sz = li.size();

        if (l != null)
        {
            String lC = l.toLowerCase(Locale.FRANCE);

            for (int i = 0; i < sz; i++)
            {
                String lI = li.get(i).toLowerCase(Locale.FRANCE);

                if( lC.equals(lI) )
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A prior copy in selected, or else in inCard, is removed before the need goes first in
     * selected.
     */
    public void addInSelectedNeeds(String l)
    {
        // drop any existing occurrence before putting it on top of the selected needs
        if (contains(selectedNeeds, l))
        {
            remove(selectedNeeds, l);
        }
        else if (contains(inCardNeeds, l))
        {

            remove(inCardNeeds, l);
        }
        selectedNeeds.add(0, l);
    }


    /**
     * Matching here is exact and case-sensitive, unlike toogle and addInSelectedNeeds.
     */
    public void delete(String l)
    {
        if (selectedNeeds.contains(l))
        {
            selectedNeeds.remove(l);
        }
        else if (inCardNeeds.contains(l))
        {
            inCardNeeds.remove(l);
        }
    }

    public boolean isSelectOrInCardEmpty()
    {

        return selectedNeeds.size() < 1 && inCardNeeds.size() < 1;


    }

    public static int count(UserNeedProduct me)
    {
        return me == null ? 0 : me.selectedNeeds.size() + me.inCardNeeds.size();
    }


    public static void deleteAll(UserNeedProduct me)
    {
        if (me != null)
        {
            me.selectedNeeds.clear();
            me.inCardNeeds.clear();
        }
    }

}
