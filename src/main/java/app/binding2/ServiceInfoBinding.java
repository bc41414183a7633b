/*
 * Holds direct references to the views of the service-info layout: a checkbox, two radio buttons,
 * their RadioGroup and a ServiceInfoComponent. inflateAndAttach inflates the layout, attaches it
 * if asked, and passes the root to bind. bind resolves all five children by ID in order and throws
 * on the first missing one. It then builds the binding with the root cast to LinearLayout. Fields
 * are final and reflect the tree as it was when bind ran.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.CheckboxComponent;
import com.cysanex.fid.android.design.components.widgets.RadioButtonComponent;
import com.cysanex.fid.android.design.components.widgets.ServiceInfoComponent;
import com.cysanex.fid.android.design.demo.R;

import androidx.annotation.Nullable;

/**
 * A view binding class for the layout: component_service_info.xml
 */
public final class ServiceInfoBinding implements ViewBinding {
    /**
     * The view passed to bind, exposed by getRoot.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Resolved from R.id.availabilityCheckbox, the only ID here written in camel case.
     */
    @NonNull
    public final CheckboxComponent availabilityCheckbox;

    /**
     * Resolved from R.id.radio_clcv by its own lookup, separate from radioGroup; bind does not
     * check that it sits inside that group.
     */
    @NonNull
    public final RadioButtonComponent radioClcv;

    /**
     * Resolved from R.id.radio_group and typed as a plain RadioGroup, unlike the custom component
     * types around it.
     */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Resolved from R.id.radio_lex, the second RadioButtonComponent, found independently of
     * radioGroup.
     */
    @NonNull
    public final RadioButtonComponent radioLex;

    /**
     * Resolved from R.id.service_info.
     */
    @NonNull
    public final ServiceInfoComponent serviceInfo;

    /**
     * Stores the views as given without null checks; that guarantee comes only from bind.
     */
    public ServiceInfoBinding(@NonNull final LinearLayout root, @NonNull final CheckboxComponent availabilityCheckbox, @NonNull final RadioButtonComponent radioClcv, @NonNull final RadioGroup radioGroup, @NonNull final RadioButtonComponent radioLex, @NonNull final ServiceInfoComponent serviceInfo) {
        this.root = root;
        this.availabilityCheckbox = availabilityCheckbox;
        this.radioClcv = radioClcv;
        this.radioGroup = radioGroup;
        this.radioLex = radioLex;
        this.serviceInfo = serviceInfo;
    }

    /**
     * Binds the backing layout into a binding object.
     */
    @NonNull
    public static ServiceInfoBinding bind(@NonNull final View root) {
        // Shared by every lookup so the exception built from it names the ID being resolved at the
        // moment of failure.
        @IdRes int id;


        id = R.id.availabilityCheckbox;
        final CheckboxComponent availabilityCheckbox = ViewBindings.findChildViewById(root, id);
        // Lookups follow the order availabilityCheckbox, radio_clcv, radio_group, radio_lex,
        // service_info; with radio_lex missing, the message would read like "Missing required view
        // with ID: <package>:id/radio_lex" and service_info would go unchecked.
        if (availabilityCheckbox == null) {
            throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(root.getResources().getResourceName(id)).toString());
        }

        id = R.id.radio_clcv;
        final RadioButtonComponent radioClcv = ViewBindings.findChildViewById(root, id);
        if (radioClcv == null) {
            throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(root.getResources().getResourceName(id)).toString());
        }

        id = R.id.radio_group;
        final RadioGroup radioGroup = ViewBindings.findChildViewById(root, id);
        if (radioGroup == null) {
            throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(root.getResources().getResourceName(id)).toString());
        }

        id = R.id.radio_lex;
        final RadioButtonComponent radioLex = ViewBindings.findChildViewById(root, id);
        if (radioLex == null) {
            throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(root.getResources().getResourceName(id)).toString());
        }

        id = R.id.service_info;
        final ServiceInfoComponent serviceInfo = ViewBindings.findChildViewById(root, id);
        if (serviceInfo == null) {
            throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(root.getResources().getResourceName(id)).toString());
        }



        // The LinearLayout cast runs last, so a root of another type throws ClassCastException
        // only after all five children were found.
        return new ServiceInfoBinding((LinearLayout) root, availabilityCheckbox, radioClcv, radioGroup, radioLex, serviceInfo);
    }

    /**
     * Inflates the backing layout, and binds the resulting views into a binding object.
     */
    @NonNull
    public static ServiceInfoBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Passes a null parent, so the inflater builds no layout params from the root's layout_
        // attributes, and nothing is attached.
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Inflates the backing layout, {@code attach}es the root into the given parent,
     * and binds the resulting views into a binding object.
     */
    @NonNull
    public static ServiceInfoBinding inflateAndAttach(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false keeps the inflater from attaching, while a non-null parent still lets
        // it build layout params. attachToParent with a null parent makes addView throw
        // NullPointerException.
        final View root = layoutInflater.inflate(R.layout.component_service_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout and returns the same root bind stored.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
