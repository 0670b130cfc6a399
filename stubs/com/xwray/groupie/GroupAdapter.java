// Stand-in for groupie's com.xwray.groupie.GroupAdapter (not served here): a RecyclerView adapter over a list
// of groups. Each item inflates its own layout (its view type is the layout id) and binds itself; update()
// diffs the new list against the shown one with DiffUtil (isSameAs / hasSameContentAs / getChangePayload);
// updateAsync() does the same on the main thread's next turn, and only the latest request is applied;
// spanCount / spanSizeLookup feed a GridLayoutManager from each item's getSpanSize; clicks reach the
// adapter's listeners.
package com.xwray.groupie;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {

    private final List<Group> groups = new ArrayList<>();
    @Nullable
    private OnItemClickListener onItemClickListener;
    private int spanCount = 1;
    @Nullable
    private Item lastItemForViewTypeLookup;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Bumped by every updateAsync; a posted update runs only if no newer one was asked for since.
    private int asyncGeneration = 0;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            try {
                return getItem(position).getSpanSize(spanCount, position);
            } catch (IndexOutOfBoundsException e) {
                // The layout manager may ask about a position that is being removed.
                return spanCount;
            }
        }
    };

    @NonNull
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // ---- RecyclerView.Adapter ----

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        Item<VH> item = getItemForViewType(layoutResId);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return item.createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // RecyclerView calls the payloads form below; this one is kept for direct callers.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        Item<VH> item = getItem(position);
        // The long-click listener is always null here. Groupie's adapter passes the one set
        // through its setOnItemLongClickListener, which this stub lacks.
        item.bind(holder, position, payloads, onItemClickListener, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull VH holder) {
        Item<VH> item = holder.getItem();
        if (item != null) {
            item.unbind(holder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.getViewType();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getItemCount() {
        return countItems(groups);
    }

    // ---- items ----

    /** The item at an adapter position, counting through every group. */
    @NonNull
    public Item getItem(int position) {
        int previous = 0;
        for (Group group : groups) {
            int size = group.getItemCount();
            if (position < previous + size) {
                return group.getItem(position - previous);
            }
            previous += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + previous + " items");
    }

    @NonNull
    public Item getItem(@NonNull VH holder) {
        return holder.getItem();
    }

    // ---- changing the list ----

    public void add(@NonNull Group group) {
        int start = getItemCount();
        group.registerGroupDataObserver(this);
        groups.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        if (newGroups.isEmpty()) {
            return;
        }
        int start = getItemCount();
        int added = 0;
        for (Group group : newGroups) {
            added += group.getItemCount();
            group.registerGroupDataObserver(this);
        }
        groups.addAll(newGroups);
        notifyItemRangeInserted(start, added);
    }

    public void remove(@NonNull Group group) {
        int index = groups.indexOf(group);
        if (index < 0) {
            return;
        }
        int start = countItems(groups.subList(0, index));
        groups.remove(index);
        group.unregisterGroupDataObserver(this);
        notifyItemRangeRemoved(start, group.getItemCount());
    }

    public void clear() {
        int count = getItemCount();
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        notifyItemRangeRemoved(0, count);
    }

    /** Replaces the list, animating only what the diff finds changed. */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        List<Group> target = new ArrayList<>(newGroups);
        List<Item> oldItems = flatten(groups);
        List<Item> newItems = flatten(target);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ItemDiffCallback(oldItems, newItems), true);
        setGroups(target);
        diff.dispatchUpdatesTo(this);
    }

    /**
     * Replaces the list like update(), after the current main-thread work: callable from any thread. When
     * several calls come before the main thread gets to them, only the last list is shown.
     */
    public void updateAsync(@NonNull List<? extends Group> newGroups) {
        final List<Group> target = new ArrayList<>(newGroups);
        final int generation = ++asyncGeneration;
        // This stub computes the diff on the main thread when the post runs. Groupie computes it
        // on a background thread and applies it on the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (generation == asyncGeneration) {
                    // Diffed against what is shown now, so add()/clear() calls made meanwhile are accounted for.
                    update(target);
                }
            }
        });
    }

    private void setGroups(@NonNull List<Group> newGroups) {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        groups.addAll(newGroups);
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
        }
    }

    // ---- GroupDataObserver ----

    @Override
    public void onItemChanged(@NonNull Group group, int position, @Nullable Object payload) {
        int start = adapterPositionOfGroup(group);
        if (start >= 0) {
            notifyItemChanged(start + position, payload);
        }
    }

    private int adapterPositionOfGroup(@NonNull Group group) {
        int previous = 0;
        for (Group g : groups) {
            if (g == group) {
                return previous;
            }
            previous += g.getItemCount();
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    private Item<VH> getItemForViewType(int layoutResId) {
        if (lastItemForViewTypeLookup != null && lastItemForViewTypeLookup.getViewType() == layoutResId) {
            return lastItemForViewTypeLookup;
        }
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getViewType() == layoutResId) {
                return item;
            }
        }
        throw new IllegalStateException("Could not find model for view type: " + layoutResId);
    }

    private static int countItems(@NonNull Collection<? extends Group> groups) {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @NonNull
    private static List<Item> flatten(@NonNull Collection<? extends Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                items.add(group.getItem(i));
            }
        }
        return items;
    }

    private static final class ItemDiffCallback extends DiffUtil.Callback {
        private final List<Item> oldItems;
        private final List<Item> newItems;

        ItemDiffCallback(@NonNull List<Item> oldItems, @NonNull List<Item> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return newItems.get(newItemPosition).isSameAs(oldItems.get(oldItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return newItems.get(newItemPosition).hasSameContentAs(oldItems.get(oldItemPosition));
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return oldItems.get(oldItemPosition).getChangePayload(newItems.get(newItemPosition));
        }
    }
}
