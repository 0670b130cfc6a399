// Stand-in for groupie's com.xwray.groupie.Item (not served here): one row of a GroupAdapter. It names its
// layout, makes and binds its view holder, tells the diff whether another item is the same row / has the same
// content, gives its span size in a grid, and asks its adapter to rebind it (notifyChanged).
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {

    // Items made without an id get a unique negative one, so they never collide with ids taken from data.
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    @Nullable
    protected GroupDataObserver parentDataObserver;
    private final long id;
    private final Map<String, Object> extras = new HashMap<>();

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    protected Item(long id) {
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    /** Called by the adapter: attaches the item and its click listeners to the holder, then binds. */
    public void bind(@NonNull VH viewHolder, int position, @NonNull List<Object> payloads,
                     @Nullable OnItemClickListener onItemClickListener,
                     @Nullable OnItemLongClickListener onItemLongClickListener) {
        viewHolder.bind(this, onItemClickListener, onItemLongClickListener);
        bind(viewHolder, position, payloads);
    }

    public abstract void bind(@NonNull VH viewHolder, int position);

    /** Partial rebind; by default a full bind. */
    public void bind(@NonNull VH viewHolder, int position, @NonNull List<Object> payloads) {
        bind(viewHolder, position);
    }

    /** Called when the holder is recycled. */
    public void unbind(@NonNull VH viewHolder) {
        viewHolder.unbind();
    }

    /** Columns this item takes in a grid of spanCount columns; the whole row by default. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    @LayoutRes
    public abstract int getLayout();

    /** Items sharing a layout share holders. */
    public int getViewType() {
        return getLayout();
    }

    public boolean isClickable() {
        return true;
    }

    public boolean isLongClickable() {
        return true;
    }

    /** Free-form data for decorations and other code reading the holder (holder.extras is this map). */
    @NonNull
    public Map<String, Object> getExtras() {
        return extras;
    }

    public long getId() {
        return id;
    }

    /** Same row for the diff: by default the same layout and id. */
    public boolean isSameAs(@NonNull Item other) {
        return getViewType() == other.getViewType() && getId() == other.getId();
    }

    /** Nothing to rebind for the diff: by default equals(). */
    public boolean hasSameContentAs(@NonNull Item other) {
        return equals(other);
    }

    /** Payload handed to bind(..., payloads) when the diff finds changed content; null means a full rebind. */
    @Nullable
    public Object getChangePayload(@NonNull Item newItem) {
        return null;
    }

    /** Rebinds this item in its adapter. */
    public void notifyChanged() {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, 0, null);
        }
    }

    /** Rebinds this item with a payload, which reaches bind(holder, position, payloads). */
    public void notifyChanged(@Nullable Object payload) {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, 0, payload);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        if (position == 0) {
            return this;
        }
        throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        this.parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) {
            parentDataObserver = null;
        }
    }
}
