package com.cysanex.mobile.android.storelocator.filter;

import com.cysanex.mobile.android.framework.filter.MultipleChoiceFilterItem;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorTypology;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorTypology.Type;

import java.util.ArrayList;
import java.util.List;

/**
 * Typology item filter.
 */
public class StoreLocatorTypologyFilterItem extends MultipleChoiceFilterItem<StoreLocatorTypology.Type> {

    /**
     * Identifier of the filter item that will be used to link with the Filter content
     */
    public static final String TYPOLOGY_FILTER_ITEM_ID = "filter.item.store.typology";

    /**
     * Constructor
     *
     * @param name      the name
     * @param typology the typology list
     */
    public StoreLocatorTypologyFilterItem(String name, StoreLocatorTypology typology) {
        this(name, typology, null);
    }

    /**
     * Constructor
     *
     * @param name      the name
     * @param typology the typology list
     * @param selectedItems the list of selected types
     */
    public StoreLocatorTypologyFilterItem(String name, StoreLocatorTypology typology, List<Type> selectedItems) {
        // All typology choices sit in this one item under a fixed key, one entry per type in
        // typology order. A null typology leaves it with no entries.
        super(TYPOLOGY_FILTER_ITEM_ID, "default.item.key", name);
        if (typology != null) {
            List<Type> types = typology.getTypes();
            for (Type type : types) {
                boolean selected = false;
                if (selectedItems != null) {
                    for (Type selectedType : selectedItems) {
                        // Selection is matched by tid value rather than by object identity, so
                        // selected types built elsewhere still match. A null selectedItems leaves
                        // every type unselected.
                        if (selectedType.getTid().equals(type.getTid())) {
                            selected = true;
                            break;
                        }
                    }
                }
                addItem(type, selected);
            }
        }
    }

    /**
     * Returns a list of typologies available for local data.
     *
     * @return the static typologies.
     */
    public static StoreLocatorTypology getStaticTypology() {
    	// Fixed list for local data. The order here becomes the order of the choices in the filter
    	// item.
    	List<Type> typologies = new ArrayList<Type>();
    	typologies.add(Type.typeFromTid(2263));
    	typologies.add(Type.typeFromTid(13));
    	typologies.add(Type.typeFromTid(237));
    	typologies.add(Type.typeFromTid(2272));
    	typologies.add(Type.typeFromTid(86));
    	typologies.add(Type.typeFromTid(134));
    	typologies.add(Type.typeFromTid(1689));
    	typologies.add(Type.typeFromTid(3764));

    	StoreLocatorTypology typology = new StoreLocatorTypology();
    	typology.setTypes(typologies);

    	return typology;
    }
}
