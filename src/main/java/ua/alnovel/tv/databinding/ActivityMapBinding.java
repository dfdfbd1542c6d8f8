/*
 * Binds the activity_map layout, which holds a search field and icon, an auto-complete text view,
 * a genre list, a pull-to-refresh container and two relative layouts. bind treats the root itself
 * as cntr, then looks up seven further ids in order and stops with an exception at the first one
 * missing. lv_search alone is optional and may be left null. Both inflate overloads only inflate
 * the layout and delegate to bind, and getRoot returns the same LinearLayout that cntr holds.
 */
package ua.alnovel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.alnovel.tv.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  /**
   * Refers to the same object as the private root, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout cntr;

  @NonNull
  public final EditText etSearsh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ListView lvGenres;

  /**
   * Null whenever the inflated layout has no lv_search view; unlike every other field here, it
   * must be checked before use.
   */
  @Nullable
  public final ListView lvSearch;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  private ActivityMapBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull LinearLayout cntr,
      @NonNull EditText etSearsh, @NonNull ImageView ivSearch, @NonNull ListView lvGenres,
      @Nullable ListView lvSearch, @NonNull SwipeRefreshLayout pullToRefresh,
      @NonNull RelativeLayout rlMap, @NonNull RelativeLayout rlPlaceholder) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.cntr = cntr;
    this.etSearsh = etSearsh;
    this.ivSearch = ivSearch;
    this.lvGenres = lvGenres;
    this.lvSearch = lvSearch;
    this.pullToRefresh = pullToRefresh;
    this.rlMap = rlMap;
    this.rlPlaceholder = rlPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, since false leaves the view detached. The
    // explicit addView attaches it when requested and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      // cntr is the root cast directly rather than found by id, so it needs no failure check. A
      // root that is not a LinearLayout throws ClassCastException here, before any later lookup
      // runs.
      LinearLayout cntr = (LinearLayout) rootView;

      id = R.id.et_searsh;
      EditText etSearsh = ViewBindings.findChildViewById(rootView, id);
      if (etSearsh == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lv_genres;
      ListView lvGenres = ViewBindings.findChildViewById(rootView, id);
      if (lvGenres == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      ListView lvSearch = ViewBindings.findChildViewById(rootView, R.id.lv_search);

      // lv_search is searched without updating id, so id still held R.id.lv_genres until this
      // assignment. A null lvSearch therefore never reaches the error path and is passed to the
      // constructor as it is.
      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rl_placeholder;
      RelativeLayout rlPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (rlPlaceholder == null) {
        break missingId;
      }

      return new ActivityMapBinding((LinearLayout) rootView, autoCompleteTextView, cntr, etSearsh,
          ivSearch, lvGenres, lvSearch, pullToRefresh, rlMap, rlPlaceholder);
    }
    // id names the first required view that was absent. For example, if rl_map is missing, every
    // lookup through pullToRefresh has succeeded, rl_placeholder is never searched, and the
    // message names rl_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
