/*
 * Binds a layout whose root is a SwipeRefreshLayout to typed fields. inflate creates the tree and
 * calls bind. bind looks up four children by id and uses the root itself as the swipe layout, then
 * builds the instance through the private constructor. As a result, rootView and swipeLayout refer
 * to the same view object.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;

public final class FragmentMyWishSubstanceBinding implements ViewBinding {

    /**
     * Same object as swipeLayout; it is the value getRoot hands back.
     */
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RecyclerView recycler;

    /**
     * A LinearLayout child found by id, distinct from the SwipeRefreshLayout that getRoot returns.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Not looked up by id: bind fills it with the root view itself.
     */
    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    private FragmentMyWishSubstanceBinding(@NonNull SwipeRefreshLayout rootView, @NonNull CardView card, @NonNull ProgressBar pbLoading, @NonNull RecyclerView recycler, @NonNull LinearLayout root, @NonNull SwipeRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.card = card;
        this.pbLoading = pbLoading;
        this.recycler = recycler;
        this.root = root;
        this.swipeLayout = swipeLayout;

    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyWishSubstanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyWishSubstanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attaching happens below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_wish_substance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyWishSubstanceBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // The four lookups run in this order; the first null breaks out with id left on that
        // view's id.
        missingId: {
            id = R.id.card;
            CardView card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.pb_loading;
            ProgressBar pbLoading = rootView.findViewById(id);
            if (pbLoading == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = com.ralvevex.app13166.R.id.root;
            LinearLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            // The root is cast rather than searched, so this step adds no missing-id case; a root
            // of another type fails with ClassCastException instead.
            SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

            return new FragmentMyWishSubstanceBinding((SwipeRefreshLayout) rootView, card, pbLoading,
                    recycler, root, swipeLayout);
        }
        // Reached only through a break, so id is always the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
