package com.cysanex.mobile.android.framework.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Simple container ro associate a selection state to any type object
 * 
 * @param <T> The type of object to associate to the selection state.
 */
public class SelectableItem<T> implements Serializable {
    /**
     * Serialization works only if T is serializable. A non-serializable item fails when written,
     * not when constructed.
     */
    private boolean selected;
    private T item;


    /**
     * Creates an instance of the SelectableItem class given an object.
     * 
     * @param item The object to associate to the selection state.
     */
    public SelectableItem(T item) {
        // New wrappers start unselected.
        this(item,false);
    }

    /**
     * Creates an instance of the SelectableItem class given an object and a selection state.
     * 
     * @param item The object
     * @param selected Whether or not this instance should be in the selected state.
     */
    public SelectableItem(T item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    /**
     * Wraps a list of objects in a list of SelectableItem objects.
     * 
     * @param list The list of objects to be wrapped in SelectableItem objects.
     * @return The wrapped list of objects inside SelectableItem instances.
     */
    public static <T> List<SelectableItem<T>> wrapList(List<T> list) {
        // Always returns a new list in input order. The items are shared, not copied; null
        // elements are wrapped as they are, and a null list throws NullPointerException.
        List<SelectableItem<T>> newList = new ArrayList<SelectableItem<T>>();
        for (T t : list) {
            newList.add(new SelectableItem<T>(t));
        }
        return newList;
    }

    /**
     * Gets all the unwrapped objects that have a selected state.
     * 
     * @param list The list that contains the objects to filter, and unwrap.
     * @return A list of the unwrapped objects that were in the selected state.
     */
    public static <T> List<T> getSelectedItems(List<SelectableItem<T>> list) {
        // Input order is kept. The result is an empty list when nothing is selected, and a null
        // wrapper in the list throws NullPointerException.
        List<T> newList = new ArrayList<T>();
        for (SelectableItem<T> t : list) {
            if (t.isSelected()) {
                newList.add(t.getItem());
            }
        }
        return newList;
    }

    /**
     * Gets the object associated to this instance.
     * 
     * @return The object associated to this instance.
     */
    public T getItem() {
        return item;
    }

    /**
     * Sets the object associated to this instance.
     * 
     * @param item The object to associate to this instance.
     */
    public void setItem(T item) {
        this.item = item;
    }

    /**
     * Whether this instance is in the selected state.
     * 
     * @return true If this item is selected.
     */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Sets the selection state.
     * 
     * @param selected The desired selection state.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
