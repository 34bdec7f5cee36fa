package com.dorlezo.design.resources;

public final class R {

  public static final class attr {

    public static final int colorBorderQuietIdle = 0x7f040111;

    public static final int colorBorderStandardActive = 0x7f040112;

    public static final int colorBorderStandardHover = 0x7f040113;

    public static final int colorBorderStandardIdle = 0x7f040114;

    public static final int colorContainerExpressiveCatchyActive = 0x7f040117;

    public static final int colorContainerExpressiveCatchyDisabled = 0x7f040118;

    public static final int colorContainerExpressiveCatchyHover = 0x7f040119;

    public static final int colorContainerExpressiveCatchyIdle = 0x7f04011a;

    public static final int colorContainerExpressiveQuietActive = 0x7f04011b;

    public static final int colorContainerExpressiveQuietDisabled = 0x7f04011c;

    public static final int colorContainerExpressiveQuietHover = 0x7f04011d;

    public static final int colorContainerExpressiveQuietIdle = 0x7f04011e;

    public static final int colorTextQuiet = 0x7f040159;

    public static final int colorTextStandard = 0x7f04015a;
  }

  public static final class color {

    public static final int background_alternate = 0x7f06001d;

    public static final int background_default = 0x7f06001e;

    public static final int border_brand_quiet_idle = 0x7f060024;

    public static final int border_brand_standard_active = 0x7f060025;

    public static final int border_brand_standard_hover = 0x7f060026;

    public static final int border_brand_standard_idle = 0x7f060027;

    public static final int border_danger_quiet_idle = 0x7f060028;

    public static final int border_danger_standard_active = 0x7f060029;

    public static final int border_danger_standard_hover = 0x7f06002a;

    public static final int border_danger_standard_idle = 0x7f06002b;

    public static final int border_neutral_quiet_idle = 0x7f06002c;

    public static final int border_neutral_standard_active = 0x7f06002d;

    public static final int border_neutral_standard_hover = 0x7f06002e;

    public static final int border_neutral_standard_idle = 0x7f06002f;

    public static final int border_positive_quiet_idle = 0x7f060030;

    public static final int border_positive_standard_active = 0x7f060031;

    public static final int border_positive_standard_hover = 0x7f060032;

    public static final int border_positive_standard_idle = 0x7f060033;

    public static final int border_warning_quiet_idle = 0x7f060034;

    public static final int border_warning_standard_active = 0x7f060035;

    public static final int border_warning_standard_hover = 0x7f060036;

    public static final int border_warning_standard_idle = 0x7f060037;

    public static final int container_agnostic_inverse_standard = 0x7f060096;

    public static final int container_agnostic_neutral_quiet = 0x7f060097;

    public static final int container_agnostic_neutral_standard = 0x7f060098;

    public static final int container_agnostic_neutral_supershy = 0x7f060099;

    public static final int container_decorative_black = 0x7f06009a;

    public static final int container_decorative_blue = 0x7f06009b;

    public static final int container_decorative_green = 0x7f06009c;

    public static final int container_decorative_grey = 0x7f06009d;

    public static final int container_decorative_orange = 0x7f06009e;

    public static final int container_decorative_purple = 0x7f06009f;

    public static final int container_decorative_red = 0x7f0600a0;

    public static final int container_decorative_yellow = 0x7f0600a1;

    public static final int container_expressive_brand_catchy_active = 0x7f0600a2;

    public static final int container_expressive_brand_catchy_disabled = 0x7f0600a3;

    public static final int container_expressive_brand_catchy_hover = 0x7f0600a4;

    public static final int container_expressive_brand_catchy_idle = 0x7f0600a5;

    public static final int container_expressive_brand_quiet_active = 0x7f0600a6;

    public static final int container_expressive_brand_quiet_disabled = 0x7f0600a7;

    public static final int container_expressive_brand_quiet_hover = 0x7f0600a8;

    public static final int container_expressive_brand_quiet_idle = 0x7f0600a9;

    public static final int container_expressive_danger_catchy_active = 0x7f0600aa;

    public static final int container_expressive_danger_catchy_disabled = 0x7f0600ab;

    public static final int container_expressive_danger_catchy_hover = 0x7f0600ac;

    public static final int container_expressive_danger_catchy_idle = 0x7f0600ad;

    public static final int container_expressive_danger_quiet_active = 0x7f0600ae;

    public static final int container_expressive_danger_quiet_disabled = 0x7f0600af;

    public static final int container_expressive_danger_quiet_hover = 0x7f0600b0;

    public static final int container_expressive_danger_quiet_idle = 0x7f0600b1;

    public static final int container_expressive_neutral_catchy_active = 0x7f0600b2;

    public static final int container_expressive_neutral_catchy_disabled = 0x7f0600b3;

    public static final int container_expressive_neutral_catchy_hover = 0x7f0600b4;

    public static final int container_expressive_neutral_catchy_idle = 0x7f0600b5;

    public static final int container_expressive_neutral_quiet_active = 0x7f0600b6;

    public static final int container_expressive_neutral_quiet_disabled = 0x7f0600b7;

    public static final int container_expressive_neutral_quiet_hover = 0x7f0600b8;

    public static final int container_expressive_neutral_quiet_idle = 0x7f0600b9;

    public static final int container_expressive_neutral_supershy_active = 0x7f0600ba;

    public static final int container_expressive_neutral_supershy_hover = 0x7f0600bb;

    public static final int container_expressive_neutral_supershy_idle = 0x7f0600bc;

    public static final int container_expressive_positive_catchy_active = 0x7f0600bd;

    public static final int container_expressive_positive_catchy_disabled = 0x7f0600be;

    public static final int container_expressive_positive_catchy_hover = 0x7f0600bf;

    public static final int container_expressive_positive_catchy_idle = 0x7f0600c0;

    public static final int container_expressive_positive_quiet_active = 0x7f0600c1;

    public static final int container_expressive_positive_quiet_disabled = 0x7f0600c2;

    public static final int container_expressive_positive_quiet_hover = 0x7f0600c3;

    public static final int container_expressive_positive_quiet_idle = 0x7f0600c4;

    public static final int container_expressive_warning_catchy_active = 0x7f0600c5;

    public static final int container_expressive_warning_catchy_disabled = 0x7f0600c6;

    public static final int container_expressive_warning_catchy_hover = 0x7f0600c7;

    public static final int container_expressive_warning_catchy_idle = 0x7f0600c8;

    public static final int container_expressive_warning_quiet_active = 0x7f0600c9;

    public static final int container_expressive_warning_quiet_disabled = 0x7f0600ca;

    public static final int container_expressive_warning_quiet_hover = 0x7f0600cb;

    public static final int container_expressive_warning_quiet_idle = 0x7f0600cc;

    public static final int oddity_brand = 0x7f0603a3;

    public static final int oddity_focus = 0x7f0603a4;

    public static final int oddity_overlay = 0x7f0603a5;

    public static final int text_brand_quiet = 0x7f0603d4;

    public static final int text_brand_standard = 0x7f0603d5;

    public static final int text_danger_quiet = 0x7f0603d9;

    public static final int text_danger_standard = 0x7f0603da;

    public static final int text_inverse_catchy = 0x7f0603dc;

    public static final int text_inverse_quiet = 0x7f0603dd;

    public static final int text_inverse_standard = 0x7f0603de;

    public static final int text_neutral_catchy = 0x7f0603df;

    public static final int text_neutral_quiet = 0x7f0603e0;

    public static final int text_neutral_standard = 0x7f0603e1;

    public static final int text_oddity_disabled = 0x7f0603e2;

    public static final int text_oddity_password_digits = 0x7f0603e3;

    public static final int text_oddity_password_symbols = 0x7f0603e4;

    public static final int text_positive_quiet = 0x7f0603e5;

    public static final int text_positive_standard = 0x7f0603e6;

    public static final int text_warning_quiet = 0x7f0603e7;

    public static final int text_warning_standard = 0x7f0603e8;
  }

  public static final class font {

    public static final int gt_walsheim_pro_medium = 0x7f090001;

    public static final int roboto_medium = 0x7f090004;

    public static final int roboto_mono_regular = 0x7f090006;

    public static final int roboto_regular = 0x7f090007;

    public static final int roboto_semibold = 0x7f090008;
  }

  public static final class style {

    public static final int TextStyle_Dorlezo_BodyHelperRegular = 0x7f15030f;

    public static final int TextStyle_Dorlezo_BodyReducedMonospace = 0x7f150310;

    public static final int TextStyle_Dorlezo_BodyReducedRegular = 0x7f150311;

    public static final int TextStyle_Dorlezo_BodyStandardMonospace = 0x7f150312;

    public static final int TextStyle_Dorlezo_BodyStandardRegular = 0x7f150313;

    public static final int TextStyle_Dorlezo_ComponentBadgeStandard = 0x7f150314;

    public static final int TextStyle_Dorlezo_ComponentButtonStandard = 0x7f150315;

    public static final int TextStyle_Dorlezo_ComponentLinkReduced = 0x7f150316;

    public static final int TextStyle_Dorlezo_ComponentLinkStandard = 0x7f150317;

    public static final int TextStyle_Dorlezo_SpecialtyBrandLarge = 0x7f150318;

    public static final int TextStyle_Dorlezo_SpecialtyBrandMedium = 0x7f150319;

    public static final int TextStyle_Dorlezo_SpecialtyBrandSmall = 0x7f15031a;

    public static final int TextStyle_Dorlezo_SpecialtyMonospaceLarge = 0x7f15031b;

    public static final int TextStyle_Dorlezo_SpecialtyMonospaceMedium = 0x7f15031c;

    public static final int TextStyle_Dorlezo_SpecialtyMonospaceSmall = 0x7f15031d;

    public static final int TextStyle_Dorlezo_SpecialtySpotlightLarge = 0x7f15031e;

    public static final int TextStyle_Dorlezo_SpecialtySpotlightMedium = 0x7f15031f;

    public static final int TextStyle_Dorlezo_SpecialtySpotlightSmall = 0x7f150320;

    public static final int TextStyle_Dorlezo_TitleBlockMedium = 0x7f150321;

    public static final int TextStyle_Dorlezo_TitleBlockSmall = 0x7f150322;

    public static final int TextStyle_Dorlezo_TitleSectionLarge = 0x7f150323;

    public static final int TextStyle_Dorlezo_TitleSectionMedium = 0x7f150324;

    public static final int TextStyle_Dorlezo_TitleSupportingSmall = 0x7f150325;

    public static final int ThemeOverlay_Dorlezo_Brand = 0x7f1503b7;

    public static final int ThemeOverlay_Dorlezo_Danger = 0x7f1503b8;

    public static final int ThemeOverlay_Dorlezo_Neutral = 0x7f1503c0;

    public static final int ThemeOverlay_Dorlezo_Positive = 0x7f1503c1;

    public static final int ThemeOverlay_Dorlezo_Warning = 0x7f1503c5;
  }
}
