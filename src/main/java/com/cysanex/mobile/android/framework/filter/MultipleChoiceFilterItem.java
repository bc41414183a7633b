/*
 * A filter item holding a list of selectable options together with the selection each option had
 * when it was added.
 */
package com.cysanex.mobile.android.framework.filter;

import com.cysanex.mobile.android.framework.util.SelectableItem;

import java.util.ArrayList;
import java.util.List;

public class MultipleChoiceFilterItem<T> extends FilterItem {

    /**
     * state and initialState are parallel lists matched by index; addItem grows both together, so
     * options put straight into the list from getState() would leave initialState shorter.
     */
    private List<SelectableItem<T>> state;
    private List<Boolean> initialState;

    public MultipleChoiceFilterItem(String id, String key, String label) {
        super(id, key, label);
        state = new ArrayList<>();
        initialState = new ArrayList<>();
    }

    public void addItem(T item, boolean selected) {
        state.add(new SelectableItem<>(item, selected));
        initialState.add(selected);
    }

    public List<SelectableItem<T>> getState() {
        return state;
    }

    /**
     * Returns the selected option values in insertion order, or an empty list when nothing is
     * selected.
     */
    public List<T> getSelectedItems() {
        List<T> result = new ArrayList<>();
        for(SelectableItem<T> item : state) {
            if(item.isSelected()) {
                result.add(item.getItem());
            }
        }
        return result;
    }

    @Override
    public void reset() {
        // Restores each option's selection from the snapshot at the same index.
        for(int i = 0; i < state.size(); i++) {
            state.get(i).setSelected(initialState.get(i));
        }
    }

    @Override
    public boolean isInitialValue() {
        // Returns false at the first option whose selection differs from when it was added; true
        // when there are no options.
        for(int i = 0; i < state.size(); i++) {
            if(state.get(i).isSelected() != initialState.get(i)) {
                return false;
            }
        }

        return true;
    }
}
