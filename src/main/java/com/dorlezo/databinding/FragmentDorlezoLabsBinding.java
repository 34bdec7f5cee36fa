/*
 * Binds the views of the fragment_dorlezo_labs layout. inflate builds the view tree, looks up the
 * recycler view and the medium button by id, and passes them with the scroll root to the
 * constructor. Callers then reach these views through the fields instead of looking them up again.
 */
package com.dorlezo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorlezo.R;
import com.dorlezo.design.component.compat.view.ButtonMediumView;

@SuppressWarnings("deprecation")
public final class FragmentDorlezoLabsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ButtonMediumView buttonMedium;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor takes the recycler view second and the button third, which is not the order
   * the fields are declared in, so call sites must follow this parameter order.
   */
  public FragmentDorlezoLabsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull ButtonMediumView buttonMedium) {
    this.rootView = rootView;
    this.buttonMedium = buttonMedium;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDorlezoLabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The cast works only while the layout's root element is a NestedScrollView. Because
    // attachToParent is false, the caller must add the returned root to parent itself.
    NestedScrollView root =
        (NestedScrollView) inflater.inflate(R.layout.fragment_dorlezo_labs, parent, false);
    return new FragmentDorlezoLabsBinding(root, root.findViewById(R.id.recycler_view),
        root.findViewById(R.id.button_medium));
  }
}
