/*
 * Binds the activity_network_error layout, a ConstraintLayout screen with an error text, a logo,
 * text views named retry and exit, and the guidelines guideline_45 and guideline_75. bind takes
 * contenView to be the root itself and finds the other six views by id in a fixed order. It throws
 * with the name of the first one that is absent. inflate only inflates the layout and delegates to
 * bind.
 */
package ua.alnovel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.alnovel.tv.R;

public final class ActivityNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, so this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout contenView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView exit;

  /**
   * Guidelines are bound like any other child, so a layout without either guideline fails bind,
   * even though a ConstraintLayout guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView retry;

  private ActivityNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contenView, @NonNull TextView errorText, @NonNull TextView exit,
      @NonNull Guideline guideline45, @NonNull Guideline guideline75, @NonNull ImageView logo,
      @NonNull TextView retry) {
    this.rootView = rootView;
    this.contenView = contenView;
    this.errorText = errorText;
    this.exit = exit;
    this.guideline45 = guideline45;
    this.guideline75 = guideline75;
    this.logo = logo;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because false leaves the root detached. The explicit
    // addView attaches it when requested, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.activity_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than found by id, so id is not set before this step. A root that
      // is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout contenView = (ConstraintLayout) rootView;

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.guideline_45;
      Guideline guideline45 = ViewBindings.findChildViewById(rootView, id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.guideline_75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as contenView.
      return new ActivityNetworkErrorBinding((ConstraintLayout) rootView, contenView, errorText,
          exit, guideline45, guideline75, logo, retry);
    }
    // For example, if logo is missing, error_text, exit and both guidelines were found, retry is
    // never searched, and id is R.id.logo when the name is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
