/*
 * Gives typed access to the activity_main layout, which holds a menu container, two nav menu rows,
 * two line views and a ViewPager. inflate builds the view tree and hands it to bind. bind requires
 * all six ids to exist under the root, checks them in declaration order and throws on the first
 * one that is absent. getRoot returns the LinearLayout that bind cast from the view it was given.
 */
package ua.alnovel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ua.alnovel.tv.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final View navChannelsLine;

  @NonNull
  public final View navGenreLine;

  @NonNull
  public final LinearLayout navMenuChannels;

  @NonNull
  public final LinearLayout navMenuGenres;

  @NonNull
  public final ViewPager pager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuContainer, @NonNull View navChannelsLine,
      @NonNull View navGenreLine, @NonNull LinearLayout navMenuChannels,
      @NonNull LinearLayout navMenuGenres, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.menuContainer = menuContainer;
    this.navChannelsLine = navChannelsLine;
    this.navGenreLine = navGenreLine;
    this.navMenuChannels = navMenuChannels;
    this.navMenuGenres = navMenuGenres;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and the root is
    // returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false lets the inflater size the root for that parent;
    // the explicit addView below does the attaching only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run from menu_container to pager. If, say, nav_genre_line is missing, the first two
    // lookups succeed, id ends as R.id.nav_genre_line, the exception names it, and the last three
    // ids are not searched.
    missingId: {
      id = R.id.menu_container;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.nav_channels_line;
      View navChannelsLine = ViewBindings.findChildViewById(rootView, id);
      if (navChannelsLine == null) {
        break missingId;
      }

      id = R.id.nav_genre_line;
      View navGenreLine = ViewBindings.findChildViewById(rootView, id);
      if (navGenreLine == null) {
        break missingId;
      }

      id = R.id.nav_menu_channels;
      LinearLayout navMenuChannels = ViewBindings.findChildViewById(rootView, id);
      if (navMenuChannels == null) {
        break missingId;
      }

      id = R.id.nav_menu_genres;
      LinearLayout navMenuGenres = ViewBindings.findChildViewById(rootView, id);
      if (navMenuGenres == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a root that is not a LinearLayout throws
      // ClassCastException here even after every child was found.
      return new ActivityMainBinding((LinearLayout) rootView, menuContainer, navChannelsLine,
          navGenreLine, navMenuChannels, navMenuGenres, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name rather than as
    // a null result, so bind and inflate never hand back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
