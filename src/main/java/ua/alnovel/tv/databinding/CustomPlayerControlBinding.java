/*
 * Gives typed access to the custom_player_control layout, whose root must be a LinearLayout. The
 * fields cover nine child views: LinearLayout, TextView, ImageButton, DefaultTimeBar and ImageView
 * instances. Both inflate methods inflate without attaching, attach by hand when asked, and then
 * call bind. bind looks up the nine ids in a fixed order and builds the object only when all of
 * them are found. Otherwise it throws a NullPointerException naming the first id that is missing.
 */
package ua.alnovel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.alnovel.tv.R;

public final class CustomPlayerControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Typed as the media3 DefaultTimeBar, so the view under exo_progress must be that class or a
   * subclass, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoTrackSelectionView;

  @NonNull
  public final ImageView navSpace;

  @NonNull
  public final ImageView videoMute;

  /**
   * Private, so bind's null checks always run before an instance exists.
   */
  private CustomPlayerControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout controls, @NonNull TextView exoDuration,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoTrackSelectionView,
      @NonNull ImageView navSpace, @NonNull ImageView videoMute) {
    this.rootView = rootView;
    this.controls = controls;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoTrackSelectionView = exoTrackSelectionView;
    this.navSpace = navSpace;
    this.videoMute = videoMute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayerControlBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the failed one.
    int id;
    // Each break skips the return below. With several views absent, only the first in this order
    // is reported; for example, if exo_play and video_mute are both missing, exo_play is named.
    missingId: {
      id = R.id.controls;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_track_selection_view;
      ImageButton exoTrackSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (exoTrackSelectionView == null) {
        break missingId;
      }

      id = R.id.nav_space;
      ImageView navSpace = ViewBindings.findChildViewById(rootView, id);
      if (navSpace == null) {
        break missingId;
      }

      id = R.id.video_mute;
      ImageView videoMute = ViewBindings.findChildViewById(rootView, id);
      if (videoMute == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. If the root is not a LinearLayout, the cast
      // throws ClassCastException.
      return new CustomPlayerControlBinding((LinearLayout) rootView, controls, exoDuration,
          exoPause, exoPlay, exoPosition, exoProgress, exoTrackSelectionView, navSpace, videoMute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the id's full resource name, as the other bindings do.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
