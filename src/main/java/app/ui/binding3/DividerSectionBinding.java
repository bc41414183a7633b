/*
 * Gives typed access to the seven children of the divider_section layout, inside a
 * ConstraintLayout root. Five are plain Views (del, del2, divider1, divider2, sectionSpacer) and
 * two are TextViews. inflate and inflateWithParent inflate the layout and pass its root to bind.
 * bind checks each child in a fixed order, then either builds the binding or throws an exception
 * naming the first missing id.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

public final class DividerSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View del;
    /**
     * Bound to the view with id R.id.del_, so this field's name and its id differ; renaming either
     * one means updating the lookup in bind.
     */
    @NonNull
    public final View del2;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final TextView labelStart;
    @NonNull
    public final TextView labelStart2;
    @NonNull
    public final View sectionSpacer;

    /**
     * The arguments are positional, and five of them share the type View. Swapping two of them in
     * a call still compiles but assigns the wrong fields. bind passes them in the order the fields
     * are declared, and no check happens here.
     */
    public DividerSectionBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final View del,
        @NonNull final View del2,
        @NonNull final View divider1,
        @NonNull final View divider2,
        @NonNull final TextView labelStart,
        @NonNull final TextView labelStart2,
        @NonNull final View sectionSpacer
    ) {
        this.rootView = rootView;
        this.del = del;
        this.del2 = del2;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.labelStart = labelStart;
        this.labelStart2 = labelStart2;
        this.sectionSpacer = sectionSpacer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DividerSectionBinding bind(@NonNull final View view) {
        final int delId = R.id.del;
        final View del = ViewBindings.findChildViewById(view, delId);
        if (del != null) {
            final int del2Id = R.id.del_;
            final View del2 = ViewBindings.findChildViewById(view, del2Id);
            if (del2 != null) {
                final int divider1Id = R.id.divider1;
                final View divider1 = ViewBindings.findChildViewById(view, divider1Id);
                if (divider1 != null) {
                    final int divider2Id = R.id.divider2;
                    final View divider2 = ViewBindings.findChildViewById(view, divider2Id);
                    if (divider2 != null) {
                        final int labelStartId = R.id.labelStart;
                        // findChildViewById has a generic return type, so the TextView type is
                        // checked only by the cast at this assignment. A view of another type
                        // under labelStart gives ClassCastException instead of the missing-id
                        // message.
                        final TextView labelStart = ViewBindings.findChildViewById(view, labelStartId);
                        if (labelStart != null) {
                            final int labelStart2Id = R.id.labelStart2;
                            final TextView labelStart2 = ViewBindings.findChildViewById(view, labelStart2Id);
                            if (labelStart2 != null) {
                                final int sectionSpacerId = R.id.sectionSpacer;
                                final View sectionSpacer = ViewBindings.findChildViewById(view, sectionSpacerId);
                                if (sectionSpacer != null) {
                                    // Reached only when every one of the seven lookups returned a
                                    // view. A root that is not a ConstraintLayout fails at this
                                    // cast.
                                    return new DividerSectionBinding((ConstraintLayout)view, del, del2, divider1, divider2, labelStart, labelStart2, sectionSpacer);
                                }
                                return throwMissingId(view, sectionSpacerId);
                            }
                            else {
                                return throwMissingId(view, labelStart2Id);
                            }
                        }
                        else {
                            return throwMissingId(view, labelStartId);
                        }
                    }
                    else {
                        return throwMissingId(view, divider2Id);
                    }
                }
                else {
                    return throwMissingId(view, divider1Id);
                }
            }
            else {
                return throwMissingId(view, del2Id);
            }
        }
        else {
            // Reached when del, the first child checked, is absent; none of the other six lookups
            // run in that case.
            return throwMissingId(view, delId);
        }
    }

    @NonNull
    public static DividerSectionBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // A null parent means no layout params come from a parent and nothing is attached.
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static DividerSectionBinding inflateWithParent(
        @NonNull final LayoutInflater layoutInflater,
        @Nullable final ViewGroup viewGroup,
        final boolean attachToParent
    ) {
        // Inflates without attaching so that the parent, if given, only supplies layout params;
        // the attach decision below rests on attachToParent.
        final View root = layoutInflater.inflate(R.layout.divider_section, viewGroup, false);
        if (attachToParent) {
            // attachToParent true with a null viewGroup fails here, before bind runs.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    private static DividerSectionBinding throwMissingId(@NonNull final View view, final int id) {
        // Always throws, so bind can return its result from every failure branch. The exception
        // type is NullPointerException, so callers that want to handle a missing view must catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
