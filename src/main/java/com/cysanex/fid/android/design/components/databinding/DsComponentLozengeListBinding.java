/*
 * Binds a layout whose one required child is a FlexboxLayout, found by ID beneath a root view.
 * inflate places the layout's views into the caller's parent and then binds that parent, so the
 * parent serves as root.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;
import com.google.android.flexbox.FlexboxLayout;

public final class DsComponentLozengeListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FlexboxLayout lozengeList;

    private DsComponentLozengeListBinding(@NonNull View rootView,
            @NonNull FlexboxLayout lozengeList) {
        this.rootView = rootView;
        this.lozengeList = lozengeList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DsComponentLozengeListBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById searches the views under rootView but not rootView itself, so a root
        // that is the FlexboxLayout would not match; a miss exits here with id set for the error
        // message.
        missingId: {
            id = R.id.lozenge_list;
            FlexboxLayout lozengeList = ViewBindings.findChildViewById(rootView, id);
            if (lozengeList == null) {
                break missingId;
            }

            return new DsComponentLozengeListBinding(rootView, lozengeList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DsComponentLozengeListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The result of inflate is ignored because the views go into parent, which is then bound.
        inflater.inflate(R.layout.ds_component_lozenge_list, parent);
        return bind(parent);
    }
}
