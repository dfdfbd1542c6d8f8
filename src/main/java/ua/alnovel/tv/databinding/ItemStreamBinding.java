/*
 * Holds references to the views of the item_stream layout, which is rooted at a LinearLayout.
 * inflate creates the layout and hands it to bind. bind finds channel_city, genre_image and
 * genre_title in that order and throws a NullPointerException naming the first one that is absent.
 * Otherwise it builds an instance whose fields are fixed from then on.
 */
package ua.alnovel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.alnovel.tv.R;

public final class ItemStreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelCity;

  @NonNull
  public final ImageView genreImage;

  @NonNull
  public final TextView genreTitle;

  /**
   * Same object as rootView, since the root layout itself serves as the item card.
   */
  @NonNull
  public final LinearLayout itemCard;

  private ItemStreamBinding(@NonNull LinearLayout rootView, @NonNull TextView channelCity,
      @NonNull ImageView genreImage, @NonNull TextView genreTitle,
      @NonNull LinearLayout itemCard) {
    this.rootView = rootView;
    this.channelCity = channelCity;
    this.genreImage = genreImage;
    this.genreTitle = genreTitle;
    this.itemCard = itemCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the addView below attaches only on request, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id set to the view that was not found, and control skips to the throw after
    // the block.
    missingId: {
      id = R.id.channel_city;
      TextView channelCity = ViewBindings.findChildViewById(rootView, id);
      if (channelCity == null) {
        break missingId;
      }

      id = R.id.genre_image;
      ImageView genreImage = ViewBindings.findChildViewById(rootView, id);
      if (genreImage == null) {
        break missingId;
      }

      id = R.id.genre_title;
      TextView genreTitle = ViewBindings.findChildViewById(rootView, id);
      if (genreTitle == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the given view is not a
      // LinearLayout.
      LinearLayout itemCard = (LinearLayout) rootView;

      return new ItemStreamBinding((LinearLayout) rootView, channelCity, genreImage, genreTitle,
          itemCard);
    }
    // Resolves the id to its resource name so the exception tells which of the three views is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
