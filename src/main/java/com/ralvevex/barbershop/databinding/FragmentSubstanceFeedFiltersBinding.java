/*
 * Binds the feed-filters layout under a FrameLayout root: a back button, a TextInputEditText and a
 * TextInputLayout for search, a LinearLayout named layout, a RecyclerView, a LinearLayout toolbar
 * and a title text view. inflate builds the tree and passes it to bind. bind looks up all seven
 * children by id and returns an instance only when none is missing; a missing child ends in a
 * NullPointerException that names it.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvevex.barbershop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSubstanceFeedFiltersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSubstanceFeedFiltersBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull TextInputEditText etSearch,
      @NonNull LinearLayout layout, @NonNull RecyclerView rv, @NonNull TextInputLayout tilSearch,
      @NonNull LinearLayout toolbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.layout = layout;
    this.rv = rv;
    this.tilSearch = tilSearch;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstanceFeedFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved, so the caller adds getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstanceFeedFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false, so the returned View is this layout's own
    // root. Attaching with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_substance_feed_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstanceFeedFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null result, leaving id set to its id. Because etSearch is checked
    // before tilSearch, a layout missing both reports etSearch. The toolbar id alone is read from
    // com.ralvevex.app13166.R.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout;
      // The layout and toolbar fields are both LinearLayouts and are told apart only by their ids.
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = rootView.findViewById(id);
      if (tilSearch == null) {
        break missingId;
      }

      id = com.ralvevex.app13166.R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after all
      // seven lookups have passed.
      return new FragmentSubstanceFeedFiltersBinding((FrameLayout) rootView, btnBack, etSearch,
          layout, rv, tilSearch, toolbar, tvTitle);
    }
    // The error text ends with the full resource name. For example, it ends in id/tvTitle when
    // only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
