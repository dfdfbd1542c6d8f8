/*
 * Binds the activity_radio layout, a ConstraintLayout holding a description text, a logo, a play
 * image, a progress image, a player container and eleven iv_soc_ image views. bind searches
 * sixteen ids, from channel_desc to radio_play, in declaration order. All of them are required, so
 * the first absent one aborts binding with a NullPointerException that names it. inflate only
 * inflates the layout and passes the result to bind, and getRoot returns the root that bind cast
 * to ConstraintLayout.
 */
package ua.alnovel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.alnovel.tv.R;

public final class ActivityRadioBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, whose ConstraintLayout return type spares
   * callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channelDesc;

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
  public final RelativeLayout playerContainer;

  /**
   * Bound as an ImageView, so a layout that gives progressLoad a view of another type fails with a
   * ClassCastException inside bind instead of the missing-view message.
   */
  @NonNull
  public final ImageView progressLoad;

  @NonNull
  public final ImageView radioLogo;

  @NonNull
  public final ImageView radioPlay;

  /**
   * Private, so instances come only from bind, and only after every argument has been found. The
   * constructor itself checks nothing and just stores the references.
   */
  private ActivityRadioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView channelDesc,
      @NonNull ImageView ivSocAds, @NonNull ImageView ivSocFb, @NonNull ImageView ivSocInstagram,
      @NonNull ImageView ivSocPhone, @NonNull ImageView ivSocSkype,
      @NonNull ImageView ivSocTelegram, @NonNull ImageView ivSocTw, @NonNull ImageView ivSocViber,
      @NonNull ImageView ivSocWeb, @NonNull ImageView ivSocWhatsapp, @NonNull ImageView ivSocYout,
      @NonNull RelativeLayout playerContainer, @NonNull ImageView progressLoad,
      @NonNull ImageView radioLogo, @NonNull ImageView radioPlay) {
    this.rootView = rootView;
    this.channelDesc = channelDesc;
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
    this.playerContainer = playerContainer;
    this.progressLoad = progressLoad;
    this.radioLogo = radioLogo;
    this.radioPlay = radioPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false lets the inflater size the root for that parent.
    // The explicit addView attaches it only when requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. If iv_soc_skype is absent, the five lookups before it
    // succeed, id is left as R.id.iv_soc_skype, the ten later ids are never searched, and the
    // message names only that one id.
    missingId: {
      id = R.id.channel_desc;
      TextView channelDesc = ViewBindings.findChildViewById(rootView, id);
      if (channelDesc == null) {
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

      // This is the only lookup here typed as RelativeLayout; a layout declaring player_container
      // as another view type fails on this assignment with a ClassCastException.
      id = R.id.player_container;
      RelativeLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.progressLoad;
      ImageView progressLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressLoad == null) {
        break missingId;
      }

      id = R.id.radio_logo;
      ImageView radioLogo = ViewBindings.findChildViewById(rootView, id);
      if (radioLogo == null) {
        break missingId;
      }

      id = R.id.radio_play;
      ImageView radioPlay = ViewBindings.findChildViewById(rootView, id);
      if (radioPlay == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a root that is not a ConstraintLayout throws
      // ClassCastException here even after all sixteen children were found.
      return new ActivityRadioBinding((ConstraintLayout) rootView, channelDesc, ivSocAds, ivSocFb,
          ivSocInstagram, ivSocPhone, ivSocSkype, ivSocTelegram, ivSocTw, ivSocViber, ivSocWeb,
          ivSocWhatsapp, ivSocYout, playerContainer, progressLoad, radioLogo, radioPlay);
    }
    // id holds the failed lookup, and getResourceName turns it into a full name of the form
    // package:id/entry for the message below, so a caller sees which view is absent without
    // decoding an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
