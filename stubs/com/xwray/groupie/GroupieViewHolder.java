// Stand-in for groupie's com.xwray.groupie.GroupieViewHolder (not served here): the RecyclerView holder of
// one item. It remembers the bound item, exposes the item's extras and wires the adapter's click listeners.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Map;

public class GroupieViewHolder extends RecyclerView.ViewHolder {

    private Item item;
    @Nullable
    private OnItemClickListener onItemClickListener;
    @Nullable
    private OnItemLongClickListener onItemLongClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(@NonNull View v) {
            // A holder that was recycled or moved out of the list has no adapter position.
            if (onItemClickListener != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION && item != null) {
                onItemClickListener.onItemClick(item, v);
            }
        }
    };

    private final View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(@NonNull View v) {
            if (onItemLongClickListener != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION && item != null) {
                return onItemLongClickListener.onItemLongClick(item, v);
            }
            return false;
        }
    };

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    public void bind(@NonNull Item item, @Nullable OnItemClickListener onItemClickListener,
                     @Nullable OnItemLongClickListener onItemLongClickListener) {
        this.item = item;
        // Listeners go on the root view only when the adapter has one and the item accepts clicks; a rebind
        // without one takes back the listener an earlier bind of this holder put there.
        if (onItemClickListener != null && item.isClickable()) {
            itemView.setOnClickListener(onClickListener);
            this.onItemClickListener = onItemClickListener;
        } else if (this.onItemClickListener != null) {
            itemView.setOnClickListener(null);
            this.onItemClickListener = null;
        }
        if (onItemLongClickListener != null && item.isLongClickable()) {
            itemView.setOnLongClickListener(onLongClickListener);
            this.onItemLongClickListener = onItemLongClickListener;
        } else if (this.onItemLongClickListener != null) {
            itemView.setOnLongClickListener(null);
            this.onItemLongClickListener = null;
        }
    }

    public void unbind() {
        // Only the listeners this holder set are removed, so an item's own root listener survives recycling.
        if (onItemClickListener != null) {
            itemView.setOnClickListener(null);
        }
        if (onItemLongClickListener != null) {
            itemView.setOnLongClickListener(null);
        }
        item = null;
        onItemClickListener = null;
        onItemLongClickListener = null;
    }

    /** The bound item's extras (an empty map while nothing is bound). */
    @NonNull
    public Map<String, Object> getExtras() {
        if (item == null) {
            return Collections.emptyMap();
        }
        return item.getExtras();
    }

    public Item getItem() {
        return item;
    }

    @NonNull
    public View getRoot() {
        return itemView;
    }
}
