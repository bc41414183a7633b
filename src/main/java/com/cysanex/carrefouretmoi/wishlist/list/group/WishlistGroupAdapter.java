/*
 * Renders one wishlist group as RecyclerView rows, drawing every row from the same swipeable cell
 * layout. On each bind it first resets the parts a recycled cell may still carry, then branches on
 * the item's concrete type to set the icon and the delete, checkbox and body click actions. Every
 * action is forwarded to the delegate, which is read only when the action fires. A checkbox tap is
 * undone on screen at once, so the checked state is left to the delegate. The item list is held by
 * reference, and the owner must call notifyDataSetChanged after calling setItemList.
 */
package com.cysanex.carrefouretmoi.wishlist.list.group;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import atownsend.swipeopenhelper.SwipeOpenViewHolder;

import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.model.CGWishlist;
import com.cysanex.mobile.android.indoorgeolocation.domain.Hit;

import java.util.List;

public class WishlistGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and never copied. It may be null, and getItemCount then reports no rows.
     */
    private List<WishlistGroupConfiguration.WishlistGroupItem> itemList;
    /**
     * May be null. Every callback checks it at click time, so a delegate set after binding still
     * receives events.
     */
    private IWishlistGroupAdapterDelegate delegate;

    /**
     * viewType is ignored, so every item kind shares one cell layout. The layout is inflated with
     * attachToRoot false because the RecyclerView adds the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewElement = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wishlist_groupview_cell, parent, false);

        RecyclerView.ViewHolder viewHolder = new WishlistElementViewHolder(viewElement);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates WishlistElementViewHolder.
        WishlistElementViewHolder viewHolder = (WishlistElementViewHolder) holder;
        WishlistGroupConfiguration.WishlistGroupItem wishlistGroupItem = itemList.get(position);


        wishlistGroupItem.getText();
        // Cells are recycled, so the geolocation icon, its click listener and the leading drawable
        // are cleared before the type-specific binding sets only what its kind needs.
        viewHolder.getText().setText(wishlistGroupItem.getText());
        viewHolder.getGeolocIndicator().setVisibility(View.GONE);
        viewHolder.getGeolocIndicator().setOnClickListener(null);
        viewHolder.getText().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);


        // Branch order matters. WishlistGeolocalizedProductItem extends WishlistProductItem, so it
        // must be tested first; otherwise a geolocalized item would bind as a plain product and
        // lose its location icon.
        if (wishlistGroupItem instanceof WishlistGroupConfiguration.WishlistNeedProductItem) {
            WishlistGroupConfiguration.WishlistNeedProductItem needProductItem = (WishlistGroupConfiguration.WishlistNeedProductItem) wishlistGroupItem;
            bindUserNeedProduct(viewHolder, needProductItem);
        } else if (wishlistGroupItem instanceof WishlistGroupConfiguration.WishlistCouponItem) {
            WishlistGroupConfiguration.WishlistCouponItem couponItem = (WishlistGroupConfiguration.WishlistCouponItem) wishlistGroupItem;
            bindCoupon(viewHolder, couponItem);
        } else if (wishlistGroupItem instanceof WishlistGroupConfiguration.WishlistGeolocalizedProductItem) {
            WishlistGroupConfiguration.WishlistGeolocalizedProductItem geolocalizedProductItem = (WishlistGroupConfiguration.WishlistGeolocalizedProductItem) wishlistGroupItem;
            bindGeolocalizedProduct(viewHolder, geolocalizedProductItem);
        } else if (wishlistGroupItem instanceof WishlistGroupConfiguration.WishlistProductItem) {
            WishlistGroupConfiguration.WishlistProductItem productItem = (WishlistGroupConfiguration.WishlistProductItem) wishlistGroupItem;
            bindProduct(viewHolder, productItem);
        }


        // Only the last row hides its separator. In a list of 3 items, position 2 hides it and
        // positions 0 and 1 show it.
        if(position == itemList.size()-1){
            viewHolder.getCellSeparator().setVisibility(View.GONE);
        }else{
            viewHolder.getCellSeparator().setVisibility(View.VISIBLE);
        }

    }

    /**
     * Product binding plus a visible location icon. Tapping the icon passes both the product and
     * its Hit to the delegate.
     */
    private void bindGeolocalizedProduct(WishlistElementViewHolder holder, final WishlistGroupConfiguration.WishlistGeolocalizedProductItem item) {

        // Uses the same catalogue drawable as bindProduct. The icon is what tells the two product
        // kinds apart.
        holder.getText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_whishlist_catalogue, 0, 0, 0);
        holder.getGeolocIndicator().setVisibility(View.VISIBLE);
        holder.getGeolocIndicator().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onClickOnGeolocalizedProductIcon(item.getData(), item.getHit());
                }
            }
        });

        addDeleteEvent(holder, new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onDeleteProduct(item.getData());
                }
            }
        });

        addCheckEvent(holder, new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onCheckProdcutItem(item.getData());
                }
            }
        });

        addRootClickEvent(holder, new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onClickOnProduct(item.getData());
                }
            }
        });
    }

    private void bindProduct(WishlistElementViewHolder holder, final WishlistGroupConfiguration.WishlistProductItem item) {

        holder.getText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_whishlist_catalogue, 0, 0, 0);
        addDeleteEvent(holder, new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onDeleteProduct(item.getData());
                }
            }
        });

        addCheckEvent(holder, new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onCheckProdcutItem(item.getData());
                }
            }
        });

        addRootClickEvent(holder, new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onClickOnProduct(item.getData());
                }
            }
        });
    }

    private void bindCoupon(WishlistElementViewHolder holder, final WishlistGroupConfiguration.WishlistCouponItem item) {

        holder.getText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_whishlist_coupon, 0, 0, 0);
        addDeleteEvent(holder, new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onDeleteCouponItem(item.getData());
                }
            }
        });

        addCheckEvent(holder, new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onCheckCouponItem(item.getData());
                }
            }
        });

        addRootClickEvent(holder, new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onClickOnCoupon(item.getData());
                }
            }
        });
    }

    /**
     * Need-product rows get no leading drawable, because onBindViewHolder already cleared it. They
     * report their key string and their source rather than a model object.
     */
    private void bindUserNeedProduct(WishlistElementViewHolder holder, final WishlistGroupConfiguration.WishlistNeedProductItem item) {

        addDeleteEvent(holder, new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onDeleteNeedProductItem(item.getKeyItem(),item.getSource());
                }
            }
        });

        addCheckEvent(holder, new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onCheckNeedProductItem(item.getKeyItem(),item.getSource());
                }
            }
        });

        // Passing null still installs a listener, and that listener does nothing. This replaces
        // the body click a recycled cell may carry from an earlier product or coupon.
        addRootClickEvent(holder, null);
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0, so the adapter is safe to attach before setItemList is
        // called.
        return isEmptyList(itemList) ? 0 : itemList.size();
    }

    private boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Supplies the swipe helper with the view to slide and how far it may open.
     */
    private class WishlistElementViewHolder extends RecyclerView.ViewHolder implements SwipeOpenViewHolder {

        private TextView deleteButton;
        private View contentRoot;
        private CheckBox checkbox;
        private TextView text;
        private View geolocIndicator;
        private View cellSeparator;

        public WishlistElementViewHolder(View v) {
            super(v);
            initWithView(v);
        }

        private void initWithView(View v) {
            deleteButton = (TextView) v.findViewById(R.id.wishlist_list_cell_delete_button);
            contentRoot = v.findViewById(R.id.wishlist_list_cell_content_layout);
            checkbox = (CheckBox) v.findViewById(R.id.wishlist_list_cell_item_checked);
            text = (TextView) v.findViewById(R.id.wishlist_list_cell_item_product);
            geolocIndicator = v.findViewById(R.id.wishlist_cell_item_geoloc_indicator);
            cellSeparator = v.findViewById(R.id.wishlist_list_cell_separator);
        }


        @NonNull
        @Override
        public View getSwipeView() {
            // The whole content layout slides, which uncovers the delete button behind it.
            return itemView.findViewById(R.id.wishlist_list_cell_content_layout);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder getViewHolder() {
            return this;
        }

        @Override
        public float getEndHiddenViewSize() {
            // The end side opens exactly by the delete button's measured width. It reads 0 until
            // the button has been measured.
            return deleteButton.getMeasuredWidth();
        }

        @Override
        public float getStartHiddenViewSize() {
            // 0 means the cell cannot be swiped open toward the start side.
            return 0;
        }

        @Override
        public void notifyStartOpen() {
        }

        @Override
        public void notifyEndOpen() {
        }

        public TextView getDeleteButton() {
            return deleteButton;
        }

        public View getContentRoot() {
            return contentRoot;
        }

        public CheckBox getCheckbox() {
            return checkbox;
        }

        public TextView getText() {
            return text;
        }

        public View getGeolocIndicator() {
            return geolocIndicator;
        }

        public View getCellSeparator() {
            return cellSeparator;
        }
    }

    /**
     * The tap is reverted on screen at once. The listener is detached, the box is flipped back,
     * and the listener is put back, so the revert does not fire this callback again. Only then
     * does the action run. For example, a tap that checks the box leaves it unchecked until
     * something later changes the state.
     */
    private void addCheckEvent(final WishlistElementViewHolder holder, final Runnable runnable) {
        holder.getCheckbox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                holder.getCheckbox().setOnCheckedChangeListener(null);
                holder.getCheckbox().setChecked(!holder.getCheckbox().isChecked());
                holder.getCheckbox().setOnCheckedChangeListener(this);
                runnable.run();
            }
        });
    }

    private void addDeleteEvent(final WishlistElementViewHolder holder, final Runnable runnable) {
        holder.getDeleteButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runnable.run();
            }
        });
    }

    /**
     * A null runnable leaves a listener that does nothing, rather than removing the click
     * handling.
     */
    private void addRootClickEvent(final WishlistElementViewHolder holder, final Runnable runnable) {
        holder.getContentRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (runnable != null) {
                    runnable.run();
                }
            }
        });
    }

    /**
     * Stores the reference only. The caller must call notifyDataSetChanged, as
     * WishlistGroupView.updateGroup does.
     */
    public void setItemList(List<WishlistGroupConfiguration.WishlistGroupItem> itemList) {
        this.itemList = itemList;
    }

    /**
     * The callbacks are grouped by item kind. Products and coupons pass their model objects, while
     * need-product items pass a key and an EnumNeedProductSource.
     */
    public interface IWishlistGroupAdapterDelegate {

        void onDeleteProduct(CGWishlist item);

        void onCheckProdcutItem(CGWishlist item);

        void onClickOnProduct(CGWishlist item);

        void onClickOnGeolocalizedProductIcon(CGWishlist item, Hit hit);

        void onDeleteCouponItem(ECoupon item);

        void onCheckCouponItem(ECoupon item);

        void onClickOnCoupon(ECoupon item);

        void onDeleteNeedProductItem(String item, WishlistGroupConfiguration.EnumNeedProductSource source);

        void onCheckNeedProductItem(String item, WishlistGroupConfiguration.EnumNeedProductSource source);
    }

    public void setDelegate(IWishlistGroupAdapterDelegate delegate) {
        this.delegate = delegate;
    }
}
