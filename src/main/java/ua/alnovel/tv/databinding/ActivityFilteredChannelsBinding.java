/*
 * Binds the activity_filtered_channels layout to typed final fields, so callers reach its title,
 * back image, list, empty-state text and pull-to-refresh container without looking each view up.
 * Both inflate overloads lead into bind. bind searches the inflated tree for five required ids in
 * a fixed order. It either builds the binding or throws an exception that names the first id it
 * could not find.
 */
package ua.alnovel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.alnovel.tv.R;

public final class ActivityFilteredChannelsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, whose LinearLayout return type narrows
   * ViewBinding's View so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView gvChannels;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final TextView tvTitle;

  private ActivityFilteredChannelsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ListView gvChannels, @NonNull ImageView ivBack,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.gvChannels = gvChannels;
    this.ivBack = ivBack;
    this.pullToRefresh = pullToRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilteredChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilteredChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and false
    // keeps the view detached until the step below. If attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_filtered_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilteredChannelsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and lands on the error path, with id
    // still holding the lookup that failed. For example, if gv_channels is absent, emptyView was
    // already found, id is R.id.gv_channels, and iv_back and the later ids are never searched.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gv_channels;
      ListView gvChannels = ViewBindings.findChildViewById(rootView, id);
      if (gvChannels == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with a ClassCastException instead of the missing-view message.
      return new ActivityFilteredChannelsBinding((LinearLayout) rootView, emptyView, gvChannels,
          ivBack, pullToRefresh, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
