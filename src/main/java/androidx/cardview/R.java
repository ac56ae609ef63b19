package androidx.cardview;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.StyleRes;

public final class R {
  private R() {}

  public static final class attr {
    @AttrRes
    public static final int cardBackgroundColor = 2130968689;
    @AttrRes
    public static final int cardCornerRadius = 2130968690;
    @AttrRes
    public static final int cardElevation = 2130968691;
    @AttrRes
    public static final int cardMaxElevation = 2130968693;
    @AttrRes
    public static final int cardPreventCornerOverlap = 2130968694;
    @AttrRes
    public static final int cardUseCompatPadding = 2130968695;
    @AttrRes
    public static final int cardViewStyle = 2130968696;
    @AttrRes
    public static final int contentPadding = 2130968779;
    @AttrRes
    public static final int contentPaddingBottom = 2130968780;
    @AttrRes
    public static final int contentPaddingLeft = 2130968781;
    @AttrRes
    public static final int contentPaddingRight = 2130968782;
    @AttrRes
    public static final int contentPaddingTop = 2130968783;

    private attr() {}
  }

  public static final class color {
    @ColorRes
    public static final int cardview_dark_background = 2131099749;
    @ColorRes
    public static final int cardview_light_background = 2131099750;
    @ColorRes
    public static final int cardview_shadow_end_color = 2131099751;
    @ColorRes
    public static final int cardview_shadow_start_color = 2131099752;

    private color() {}
  }

  public static final class dimen {
    @DimenRes
    public static final int cardview_compat_inset_shadow = 2131165271;
    @DimenRes
    public static final int cardview_default_elevation = 2131165272;
    @DimenRes
    public static final int cardview_default_radius = 2131165273;

    private dimen() {}
  }

  public static final class style {
    @StyleRes
    public static final int Base_CardView = 2132017173;
    @StyleRes
    public static final int CardView = 2132017379;
    @StyleRes
    public static final int CardView_Dark = 2132017380;
    @StyleRes
    public static final int CardView_Light = 2132017381;

    private style() {}
  }

  public static final class styleable {
    public static final int CardView_android_minHeight = 1;
    public static final int CardView_android_minWidth = 0;
    public static final int CardView_cardBackgroundColor = 2;
    public static final int CardView_cardCornerRadius = 3;
    public static final int CardView_cardElevation = 4;
    public static final int CardView_cardMaxElevation = 5;
    public static final int CardView_cardPreventCornerOverlap = 6;
    public static final int CardView_cardUseCompatPadding = 7;
    public static final int CardView_contentPadding = 8;
    public static final int CardView_contentPaddingBottom = 9;
    public static final int CardView_contentPaddingLeft = 10;
    public static final int CardView_contentPaddingRight = 11;
    public static final int CardView_contentPaddingTop = 12;

    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f040071, 0x7f040072, 0x7f040073,
      0x7f040075, 0x7f040076, 0x7f040077, 0x7f0400cb, 0x7f0400cc,
      0x7f0400cd, 0x7f0400ce, 0x7f0400cf
    };

    private styleable() {}
  }
}
