/*
 * Binds the grid_144 layout, whose root LinearLayout is itself the only bound view, so bind does
 * no child lookups and never reports a missing id.
 */
package ua.alnovel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ua.alnovel.tv.R;

public final class Grid144Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout grid144Container;

  private Grid144Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout grid144Container) {
    this.rootView = rootView;
    this.grid144Container = grid144Container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Grid144Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Grid144Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.grid_144, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Grid144Binding bind(@NonNull View rootView) {
    // Nothing else here would touch rootView, and casting null succeeds, so without this check a
    // null root would produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // grid144Container and the root are the same object. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout grid144Container = (LinearLayout) rootView;

    return new Grid144Binding((LinearLayout) rootView, grid144Container);
  }
}
