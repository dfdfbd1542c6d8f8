/*
 * Gives typed access to the views of the activity_video layout, so callers need not look each one
 * up. A caller gets an instance in one of two ways: through one of the two inflate methods, which
 * both end in bind, or by passing an already inflated root straight to bind. bind looks up 32
 * child ids one after another under the root and builds the object only after every lookup has
 * succeeded. The private constructor just stores what bind found. The first id that cannot be
 * found ends the chain and is reported in a NullPointerException, so a partly filled binding is
 * never returned.
 */
package ua.alnovel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ua.alnovel.tv.R;

public final class ActivityVideoBinding implements ViewBinding {
  /**
   * The root view that bind received. bind casts it to ConstraintLayout, so the layout's top
   * element must be one. The field is private and getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is final and set once from a successful lookup in bind, so none
   * of them is null after construction. Field order, constructor parameter order and lookup order
   * in bind all match.
   */
  @NonNull
  public final TextView answer;

  @NonNull
  public final ConstraintLayout ccc;

  @NonNull
  public final TextView channelDesc;

  @NonNull
  public final AppCompatTextView currentProgramView;

  @NonNull
  public final ImageView favoriteView;

  @NonNull
  public final ImageView imageGrid144;

  /**
   * ivSocAds through ivSocYout are eleven separate ImageView lookups. Adding or removing one means
   * changing the field, the constructor parameter, the lookup in bind and the argument in bind's
   * constructor call together.
   */
  @NonNull
  public final ImageView ivSocAds;

  @NonNull
  public final ImageView ivSocFb;

  @NonNull
  public final ImageView ivSocInstagram;

  @NonNull
  public final ImageView ivSocPhone;

  @NonNull
  public final ImageView ivSocSkype;

  @NonNull
  public final ImageView ivSocTelegram;

  @NonNull
  public final ImageView ivSocTw;

  @NonNull
  public final ImageView ivSocViber;

  @NonNull
  public final ImageView ivSocWeb;

  @NonNull
  public final ImageView ivSocWhatsapp;

  @NonNull
  public final ImageView ivSocYout;

  @NonNull
  public final LinearLayout llLottieContainer;

  /**
   * The four views from here through lotTopView are typed as plain View. Any widget class under
   * their ids passes the lookup, but callers get only View methods without a cast.
   */
  @NonNull
  public final View lotBottomView;

  @NonNull
  public final View lotLeftView;

  @NonNull
  public final View lotRightView;

  @NonNull
  public final View lotTopView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AppCompatTextView nextProgramText;

  @NonNull
  public final AppCompatTextView nextProgramView;

  @NonNull
  public final RelativeLayout playerContainer;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar programProgressView;

  @NonNull
  public final ImageView progressLogo;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final HorizontalScrollView socialView;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The
   * constructor itself checks nothing and only stores the references.
   */
  private ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answer,
      @NonNull ConstraintLayout ccc, @NonNull TextView channelDesc,
      @NonNull AppCompatTextView currentProgramView, @NonNull ImageView favoriteView,
      @NonNull ImageView imageGrid144, @NonNull ImageView ivSocAds, @NonNull ImageView ivSocFb,
      @NonNull ImageView ivSocInstagram, @NonNull ImageView ivSocPhone,
      @NonNull ImageView ivSocSkype, @NonNull ImageView ivSocTelegram, @NonNull ImageView ivSocTw,
      @NonNull ImageView ivSocViber, @NonNull ImageView ivSocWeb,
      @NonNull ImageView ivSocWhatsapp, @NonNull ImageView ivSocYout,
      @NonNull LinearLayout llLottieContainer, @NonNull View lotBottomView,
      @NonNull View lotLeftView, @NonNull View lotRightView, @NonNull View lotTopView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull AppCompatTextView nextProgramText, @NonNull AppCompatTextView nextProgramView,
      @NonNull RelativeLayout playerContainer, @NonNull PlayerView playerView,
      @NonNull ProgressBar programProgressView, @NonNull ImageView progressLogo,
      @NonNull TextView progressText, @NonNull RelativeLayout progressView,
      @NonNull HorizontalScrollView socialView) {
    this.rootView = rootView;
    this.answer = answer;
    this.ccc = ccc;
    this.channelDesc = channelDesc;
    this.currentProgramView = currentProgramView;
    this.favoriteView = favoriteView;
    this.imageGrid144 = imageGrid144;
    this.ivSocAds = ivSocAds;
    this.ivSocFb = ivSocFb;
    this.ivSocInstagram = ivSocInstagram;
    this.ivSocPhone = ivSocPhone;
    this.ivSocSkype = ivSocSkype;
    this.ivSocTelegram = ivSocTelegram;
    this.ivSocTw = ivSocTw;
    this.ivSocViber = ivSocViber;
    this.ivSocWeb = ivSocWeb;
    this.ivSocWhatsapp = ivSocWhatsapp;
    this.ivSocYout = ivSocYout;
    this.llLottieContainer = llLottieContainer;
    this.lotBottomView = lotBottomView;
    this.lotLeftView = lotLeftView;
    this.lotRightView = lotRightView;
    this.lotTopView = lotTopView;
    this.lottieAnimationView = lottieAnimationView;
    this.nextProgramText = nextProgramText;
    this.nextProgramView = nextProgramView;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.programProgressView = programProgressView;
    this.progressLogo = progressLogo;
    this.progressText = progressText;
    this.progressView = progressView;
    this.socialView = socialView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    // An attachToParent of true with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each failed check breaks out of this block and skips the return. The lookups run in a fixed
    // order, so only the first absent id is reported: a layout lacking both ccc and socialView
    // reports ccc.
    missingId: {
      id = R.id.answer;
      // findChildViewById returns null when no view with this id exists under rootView. The result
      // is cast to the declared type on assignment, so a view of the wrong class under this id
      // throws ClassCastException instead of being reported as missing.
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.ccc;
      ConstraintLayout ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.channel_desc;
      TextView channelDesc = ViewBindings.findChildViewById(rootView, id);
      if (channelDesc == null) {
        break missingId;
      }

      id = R.id.currentProgramView;
      AppCompatTextView currentProgramView = ViewBindings.findChildViewById(rootView, id);
      if (currentProgramView == null) {
        break missingId;
      }

      id = R.id.favoriteView;
      ImageView favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.image_grid_144;
      ImageView imageGrid144 = ViewBindings.findChildViewById(rootView, id);
      if (imageGrid144 == null) {
        break missingId;
      }

      id = R.id.iv_soc_ads;
      ImageView ivSocAds = ViewBindings.findChildViewById(rootView, id);
      if (ivSocAds == null) {
        break missingId;
      }

      id = R.id.iv_soc_fb;
      ImageView ivSocFb = ViewBindings.findChildViewById(rootView, id);
      if (ivSocFb == null) {
        break missingId;
      }

      id = R.id.iv_soc_instagram;
      ImageView ivSocInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivSocInstagram == null) {
        break missingId;
      }

      id = R.id.iv_soc_phone;
      ImageView ivSocPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivSocPhone == null) {
        break missingId;
      }

      id = R.id.iv_soc_skype;
      ImageView ivSocSkype = ViewBindings.findChildViewById(rootView, id);
      if (ivSocSkype == null) {
        break missingId;
      }

      id = R.id.iv_soc_telegram;
      ImageView ivSocTelegram = ViewBindings.findChildViewById(rootView, id);
      if (ivSocTelegram == null) {
        break missingId;
      }

      id = R.id.iv_soc_tw;
      ImageView ivSocTw = ViewBindings.findChildViewById(rootView, id);
      if (ivSocTw == null) {
        break missingId;
      }

      id = R.id.iv_soc_viber;
      ImageView ivSocViber = ViewBindings.findChildViewById(rootView, id);
      if (ivSocViber == null) {
        break missingId;
      }

      id = R.id.iv_soc_web;
      ImageView ivSocWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivSocWeb == null) {
        break missingId;
      }

      id = R.id.iv_soc_whatsapp;
      ImageView ivSocWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivSocWhatsapp == null) {
        break missingId;
      }

      id = R.id.iv_soc_yout;
      ImageView ivSocYout = ViewBindings.findChildViewById(rootView, id);
      if (ivSocYout == null) {
        break missingId;
      }

      id = R.id.ll_lottie_container;
      LinearLayout llLottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLottieContainer == null) {
        break missingId;
      }

      id = R.id.lot_bottom_view;
      View lotBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lotBottomView == null) {
        break missingId;
      }

      id = R.id.lot_left_view;
      View lotLeftView = ViewBindings.findChildViewById(rootView, id);
      if (lotLeftView == null) {
        break missingId;
      }

      id = R.id.lot_right_view;
      View lotRightView = ViewBindings.findChildViewById(rootView, id);
      if (lotRightView == null) {
        break missingId;
      }

      id = R.id.lot_top_view;
      View lotTopView = ViewBindings.findChildViewById(rootView, id);
      if (lotTopView == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.nextProgramText;
      AppCompatTextView nextProgramText = ViewBindings.findChildViewById(rootView, id);
      if (nextProgramText == null) {
        break missingId;
      }

      id = R.id.nextProgramView;
      AppCompatTextView nextProgramView = ViewBindings.findChildViewById(rootView, id);
      if (nextProgramView == null) {
        break missingId;
      }

      id = R.id.player_container;
      RelativeLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.programProgressView;
      ProgressBar programProgressView = ViewBindings.findChildViewById(rootView, id);
      if (programProgressView == null) {
        break missingId;
      }

      id = R.id.progressLogo;
      ImageView progressLogo = ViewBindings.findChildViewById(rootView, id);
      if (progressLogo == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 32 views were found.
      id = R.id.socialView;
      HorizontalScrollView socialView = ViewBindings.findChildViewById(rootView, id);
      if (socialView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many of them share a type,
      // for example the fourteen ImageView values, so a swap between two of those would pass the
      // type checks and silently wire the wrong view into a field.
      return new ActivityVideoBinding((ConstraintLayout) rootView, answer, ccc, channelDesc,
          currentProgramView, favoriteView, imageGrid144, ivSocAds, ivSocFb, ivSocInstagram,
          ivSocPhone, ivSocSkype, ivSocTelegram, ivSocTw, ivSocViber, ivSocWeb, ivSocWhatsapp,
          ivSocYout, llLottieContainer, lotBottomView, lotLeftView, lotRightView, lotTopView,
          lottieAnimationView, nextProgramText, nextProgramView, playerContainer, playerView,
          programProgressView, progressLogo, progressText, progressView, socialView);
    }
    // getResourceName gives the package:type/entry form, for example "ua.alnovel.tv:id/answer" if
    // the first lookup fails, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to react to a layout that does not match must catch NullPointerException;
    // bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
