package app.view;

public final class ViewTags {

    public static final class PoolingTags {
        /**
         * Keys for view tags; each value must stay unique across tags.
         */
        public static final int is_pooling_container_tag = 2131363120;
        public static final int pooling_container_listener_holder_tag = 2131363611;
    }
}
