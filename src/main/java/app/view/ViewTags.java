/*
 * Re-exports two R.id resource ids as int constants grouped under PoolingTags.
 */
package app.view;


import com.cysanex.fid.android.R;
public final class ViewTags {

    public static final class PoolingTags {
        public static final int is_pooling_container_tag = R.id.is_pooling_container_tag;
        public static final int pooling_container_listener_holder_tag = R.id.pooling_container_listener_holder_tag;
    }
}
