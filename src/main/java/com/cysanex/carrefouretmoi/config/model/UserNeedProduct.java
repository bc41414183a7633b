/*
 * Tracks a user's needs in three lists: selected, in card and local. toogle moves a need between
 * selected and in card, addInSelectedNeeds puts a need at the head of selected after dropping it
 * from wherever it was, and count and deleteAll touch only the selected and in-card lists.
 * Matching in contains and remove ignores case under French rules.
 */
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
     * A need found in neither list is left unchanged; moving from selected to in card puts it at
     * the front, while moving back appends it at the end.
     */
    public void toogle(String need)
    {

        // selected to inCard
        if ( contains(selectedNeeds, need) )
        {
            remove(selectedNeeds,need);
            inCardNeeds.add(0, need);
        }
        // inCard to selected
        else if ( contains(inCardNeeds, need) )
        {
            remove(inCardNeeds,need);
            selectedNeeds.add(need);
        }
    }

    public void addToLocal(String need)
    {
        // Uses exact equality, so two local needs that differ only by case are both kept.
        if (!localNeeds.contains(need)) {
            localNeeds.add(0, need);
        }
    }

    /**
     * Removes only the first case-insensitive match, e.g. removing "lait" from ["Pain", "LAIT",
     * "lait"] leaves ["Pain", "lait"]; a null need removes nothing.
     */
    public void remove( List<String> needs, String need)
    {
        int sz = needs.size();

        if (need != null)
        {
            String needLower = need.toLowerCase(Locale.FRANCE);

            for (int i = 0; i < sz; i++)
            {
                String itemLower = needs.get(i).toLowerCase(Locale.FRANCE);

                if( needLower.equals(itemLower) )
                {

                    needs.remove(i);
                    return;
                }
            }
        }
    }

    private boolean contains( List<String> needs, String need)
    {
        int sz = needs.size();

        if (need != null)
        {
            String needLower = need.toLowerCase(Locale.FRANCE);

            for (int i = 0; i < sz; i++)
            {
                String itemLower = needs.get(i).toLowerCase(Locale.FRANCE);

                if( needLower.equals(itemLower) )
                {
                    return true;
                }
            }
        }
        return false;
    }

    public void addInSelectedNeeds(String need)
    {
        // drop any existing occurrence before putting it on top of the selected needs
        if (contains(selectedNeeds, need))
        {
            remove(selectedNeeds, need);
        }
        else if (contains(inCardNeeds, need))
        {

            remove(inCardNeeds, need);
        }
        selectedNeeds.add(0, need);
    }


    /**
     * Unlike toogle, this uses exact, case-sensitive equality, and it removes from in card only
     * when the need is not in selected.
     */
    public void delete(String need)
    {
        if (selectedNeeds.contains(need))
        {
            selectedNeeds.remove(need);
        }
        else if (inCardNeeds.contains(need))
        {
            inCardNeeds.remove(need);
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
