/*
 * Gives typed references to the root LinearLayout and the child views of the product-composition
 * layout, so callers skip repeated ID lookups. Creation runs from inflate to inflateAndAttach to
 * bind: the layout is inflated, optionally added to a parent, and then bind resolves each child by
 * ID and passes them all to the constructor. bind checks the views one at a time and stops at the
 * first one that is absent, throwing an exception with that view's resource name. The nested
 * allergen box is bound through its own binding class, and every field is final and set once in
 * the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import product.R;

public final class ComponentCompositionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView allergenRecycler;

    @NonNull
    public final RecyclerView nutritionalRecycler;

    @NonNull
    public final TextView nutritionalTitle;

    @NonNull
    public final TextView alcoholVolumeDescription;

    @NonNull
    public final TextView alcoholVolumeLabel;

    @NonNull
    public final TextView ingredientsTitle;

    /**
     * Not a plain view but a binding object, built by AllergoboxBinding.bind from the view found
     * under R.id.view_allergobox.
     */
    @NonNull
    public final AllergoboxBinding allergobox;

    @NonNull
    public final TextView allergensTitle;

    @NonNull
    public final TextView allergoboxInformation;

    @NonNull
    public final TextView productComposition;

    /**
     * The parameter order differs from the field declaration order, with the recyclers first and
     * allergobox last. The single call in bind must follow this order, because most parameters
     * share the type TextView and a swap would still compile while wiring the wrong label.
     */
    public ComponentCompositionBinding(@NonNull LinearLayout rootView,
                                        @NonNull RecyclerView allergenRecycler, @NonNull RecyclerView nutritionalRecycler,
                                        @NonNull TextView alcoholVolumeDescription, @NonNull TextView alcoholVolumeLabel,
                                        @NonNull TextView allergensTitle, @NonNull TextView allergoboxInformation,
                                        @NonNull TextView ingredientsTitle, @NonNull TextView nutritionalTitle,
                                        @NonNull TextView productComposition, @NonNull AllergoboxBinding allergobox) {
        this.rootView = rootView;
        this.allergenRecycler = allergenRecycler;
        this.nutritionalRecycler = nutritionalRecycler;
        this.alcoholVolumeDescription = alcoholVolumeDescription;
        this.alcoholVolumeLabel = alcoholVolumeLabel;
        this.allergensTitle = allergensTitle;
        this.allergoboxInformation = allergoboxInformation;
        this.ingredientsTitle = ingredientsTitle;
        this.nutritionalTitle = nutritionalTitle;
        this.productComposition = productComposition;
        this.allergobox = allergobox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentCompositionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent there is nothing to attach to, so false is the only usable flag here.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ComponentCompositionBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to inflate with attachToRoot false, so LayoutInflater builds layout
        // params suited to the parent's type without adding the view; attaching happens separately
        // below.
        View root = inflater.inflate(R.layout.holder_component_composition, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and a
        // NullPointerException is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a required child is absent the exception comes after
        // the view has already joined the parent.
        return bind(root);
    }

    @NonNull
    public static ComponentCompositionBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup. When one fails, control falls out of the
        // nesting with id still naming that view, so the message reports the first missing child.
        // For example, if holder_allergen_recycler is found but holder_nutritional_recycler is
        // not, id stays R.id.holder_nutritional_recycler.
        int id;
        id = R.id.holder_allergen_recycler;
        // findChildViewById searches the children of rootView and returns null when none has the
        // ID; each nested if turns that null into the failure path.
        RecyclerView allergenRecycler = ViewBindings.findChildViewById(rootView, id);
        if (allergenRecycler != null) {
            id = R.id.holder_nutritional_recycler;
            RecyclerView nutritionalRecycler = ViewBindings.findChildViewById(rootView, id);
            if (nutritionalRecycler != null) {
                id = R.id.holder_text_alcohol_volume_descritpion;
                TextView alcoholVolumeDescription = ViewBindings.findChildViewById(rootView, id);
                if (alcoholVolumeDescription != null) {
                    id = R.id.holder_text_alcohol_volume_label;
                    TextView alcoholVolumeLabel = ViewBindings.findChildViewById(rootView, id);
                    if (alcoholVolumeLabel != null) {
                        id = R.id.holder_text_allergens_title;
                        TextView allergensTitle = ViewBindings.findChildViewById(rootView, id);
                        if (allergensTitle != null) {
                            id = R.id.holder_text_allergobox_information;
                            TextView allergoboxInformation = ViewBindings.findChildViewById(rootView, id);
                            if (allergoboxInformation != null) {
                                id = R.id.holder_text_ingredients_title;
                                TextView ingredientsTitle = ViewBindings.findChildViewById(rootView, id);
                                if (ingredientsTitle != null) {
                                    id = R.id.holder_text_nutritional_title;
                                    TextView nutritionalTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (nutritionalTitle != null) {
                                        id = R.id.text_holder_product_composition;
                                        TextView productComposition = ViewBindings.findChildViewById(rootView, id);
                                        if (productComposition != null) {
                                            id = R.id.view_allergobox;
                                            View viewAllergobox = ViewBindings.findChildViewById(rootView, id);
                                            if (viewAllergobox != null) {
                                                // The nested view is bound before the constructor
                                                // runs, and anything this call throws propagates out
                                                // of bind unchanged.
                                                AllergoboxBinding allergobox = AllergoboxBinding.bind(viewAllergobox);
                                                // The cast requires the layout root to be a
                                                // LinearLayout; any other root type throws
                                                // ClassCastException here.
                                                return new ComponentCompositionBinding((LinearLayout) rootView, allergenRecycler,
                                                        nutritionalRecycler, alcoholVolumeDescription, alcoholVolumeLabel,
                                                        allergensTitle, allergoboxInformation, ingredientsTitle, nutritionalTitle,
                                                        productComposition, allergobox);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
