package app.resources;

// Resource ids used to tag views with their owners in the view tree.
public final class ViewIds {
    public static final class ViewTreeOwnerIds {
        /**
         * Tag key for the view model store owner; writers and readers must use this same id.
         */
        public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;
    }
}
