/*
 * Holds typed references to the views of the item_channel layout, whose root is a CardView. Both
 * inflate methods end in bind, and a caller can also pass an already inflated view to bind
 * directly. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names that resource. Otherwise the private
 * constructor sets every field once, and the fields never change after that.
 */
package ua.alnovel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ua.alnovel.tv.R;

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView favoriteView;

  @NonNull
  public final ShapeableImageView genreImage;

  @NonNull
  public final TextView genreTitle;

  @NonNull
  public final Guideline guideline35;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child card.
   */
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final AppCompatTextView programView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final Space spaceView;

  private ItemChannelBinding(@NonNull CardView rootView, @NonNull TextView city,
      @NonNull ImageView favoriteView, @NonNull ShapeableImageView genreImage,
      @NonNull TextView genreTitle, @NonNull Guideline guideline35, @NonNull CardView itemCard,
      @NonNull AppCompatTextView programView, @NonNull ProgressBar progressView,
      @NonNull Space spaceView) {
    this.rootView = rootView;
    this.city = city;
    this.favoriteView = favoriteView;
    this.genreImage = genreImage;
    this.genreTitle = genreTitle;
    this.guideline35 = guideline35;
    this.itemCard = itemCard;
    this.programView = programView;
    this.progressView = progressView;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent only
    // supplies layout params and the explicit addView below does the attaching; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id of the view that was not found.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.favoriteView;
      ImageView favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.genre_image;
      ShapeableImageView genreImage = ViewBindings.findChildViewById(rootView, id);
      if (genreImage == null) {
        break missingId;
      }

      id = R.id.genre_title;
      TextView genreTitle = ViewBindings.findChildViewById(rootView, id);
      if (genreTitle == null) {
        break missingId;
      }

      id = R.id.guideline_35;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
        break missingId;
      }

      // The root is the card, so no lookup is needed; the cast throws ClassCastException if the
      // view passed in is not a CardView.
      CardView itemCard = (CardView) rootView;

      id = R.id.programView;
      AppCompatTextView programView = ViewBindings.findChildViewById(rootView, id);
      if (programView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      return new ItemChannelBinding((CardView) rootView, city, favoriteView, genreImage, genreTitle,
          guideline35, itemCard, programView, progressView, spaceView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view the layout lacks rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
