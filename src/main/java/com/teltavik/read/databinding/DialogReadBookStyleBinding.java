/*
 * Inflates the reading-style dialog and binds its controls: text weight and font controls, a text
 * size label with add and decrease buttons, a page-animation radio group, a style list and a
 * background view. inflate builds the tree and calls bind. bind looks up fourteen ids in order,
 * stops at the first missing one and throws naming it; otherwise it builds the binding. The fields
 * rootView and llReadStyle both point at the root linear layout, so a change made through either
 * affects the same view.
 */
package com.teltavik.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdzs.tw.R;
import com.teltavik.read.ui.read.config.ChineseConverter;
import com.teltavik.read.ui.read.config.TextFontWeightConverter;
import com.teltavik.read.ui.widget.ATERadioNoButton;
import com.teltavik.read.ui.widget.StrokeTextView;

public final class DialogReadBookStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextFontWeightConverter flTextBold;

  @NonNull
  public final StrokeTextView flTextFont;

  @NonNull
  public final TextView nbTextSize;

  @NonNull
  public final StrokeTextView nbTextSizeAdd;

  @NonNull
  public final StrokeTextView nbTextSizeDec;

  @NonNull
  public final RadioGroup rgPageAnim;

  /**
   * llReadStyle is not looked up by id. bind passes the root view for it, so it is the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout llReadStyle;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final ChineseConverter tvFontType;

  @NonNull
  public final View vwBg;

  public DialogReadBookStyleBinding(@NonNull LinearLayout rootView, @NonNull TextFontWeightConverter flTextBold, @NonNull StrokeTextView flTextFont, @NonNull TextView nbTextSize, @NonNull StrokeTextView nbTextSizeAdd, @NonNull StrokeTextView nbTextSizeDec, @NonNull RadioGroup rgPageAnim, @NonNull LinearLayout llReadStyle, @NonNull RecyclerView rvStyle, @NonNull ChineseConverter tvFontType, @NonNull View vwBg) {
    this.rootView = rootView;
    this.flTextBold = flTextBold;
    this.flTextFont = flTextFont;
    this.nbTextSize = nbTextSize;
    this.nbTextSizeAdd = nbTextSizeAdd;
    this.nbTextSizeDec = nbTextSizeDec;
    this.rgPageAnim = rgPageAnim;
    this.llReadStyle = llReadStyle;
    this.rvStyle = rvStyle;
    this.tvFontType = tvFontType;
    this.vwBg = vwBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadBookStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadBookStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so a parent, if given, only supplies layout parameters. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_read_book_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadBookStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so the failure path can name the id that was not found.
    // The first missing view in this order is the one reported.
    missingId: {
      // Resource ids are case-sensitive, and this one has an upper-case B, so the layout must
      // declare fl_text_Bold exactly as written.
      id = R.id.fl_text_Bold;
      TextFontWeightConverter flTextBold = ViewBindings.findChildViewById(rootView, id);
      if (flTextBold == null) {
        break missingId;
      }

      id = R.id.fl_text_font;
      StrokeTextView flTextFont = ViewBindings.findChildViewById(rootView, id);
      if (flTextFont == null) {
        break missingId;
      }

      id = R.id.nbTextSize;
      TextView nbTextSize = ViewBindings.findChildViewById(rootView, id);
      if (nbTextSize == null) {
        break missingId;
      }

      id = R.id.nbTextSizeAdd;
      StrokeTextView nbTextSizeAdd = ViewBindings.findChildViewById(rootView, id);
      if (nbTextSizeAdd == null) {
        break missingId;
      }

      id = R.id.nbTextSizeDec;
      StrokeTextView nbTextSizeDec = ViewBindings.findChildViewById(rootView, id);
      if (nbTextSizeDec == null) {
        break missingId;
      }

      // All five radio buttons must exist in the layout for bind to succeed. They are looked up
      // only to check that, and no field keeps them.
      id = R.id.rb_anim0;
      ATERadioNoButton rbAnim0 = ViewBindings.findChildViewById(rootView, id);
      if (rbAnim0 == null) {
        break missingId;
      }

      id = R.id.rb_anim1;
      ATERadioNoButton rbAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (rbAnim1 == null) {
        break missingId;
      }

      id = R.id.rb_no_anim;
      ATERadioNoButton rbNoAnim = ViewBindings.findChildViewById(rootView, id);
      if (rbNoAnim == null) {
        break missingId;
      }

      id = R.id.rb_scroll_anim;
      ATERadioNoButton rbScrollAnim = ViewBindings.findChildViewById(rootView, id);
      if (rbScrollAnim == null) {
        break missingId;
      }

      id = R.id.rb_simulation_anim;
      ATERadioNoButton rbSimulationAnim = ViewBindings.findChildViewById(rootView, id);
      if (rbSimulationAnim == null) {
        break missingId;
      }

      id = R.id.rg_page_anim;
      RadioGroup rgPageAnim = ViewBindings.findChildViewById(rootView, id);
      if (rgPageAnim == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.tv_font_type;
      ChineseConverter tvFontType = ViewBindings.findChildViewById(rootView, id);
      if (tvFontType == null) {
        break missingId;
      }

      id = R.id.vw_bg;
      View vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, once for rootView and once for llReadStyle, and a
      // root of any other type throws ClassCastException.
      return new DialogReadBookStyleBinding((LinearLayout) rootView, flTextBold, flTextFont, nbTextSize, nbTextSizeAdd, nbTextSizeDec, rgPageAnim, (LinearLayout) rootView, rvStyle, tvFontType, vwBg);
    }
    // Example: a layout without rv_style passes the first eleven checks and breaks with id equal
    // to R.id.rv_style. The exception message then ends with its resource name, such as
    // id/rv_style.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
