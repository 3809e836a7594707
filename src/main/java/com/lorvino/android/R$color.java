/*
 * Maps each named color resource to a fixed int identifier, so that other code can pass a name
 * such as R$color.white wherever an Android color resource id is expected, instead of a raw
 * number. Every id shares the upper half 0x7f06, and the lower half counts up by one from 0x0000
 * to 0x01a1 in the order the names sort by character code. That gives 418 consecutive ids with no
 * gaps. Most fields carry their value inline. The rest are declared without a value and receive it
 * in the static initializer, which the JVM runs once when the class is first initialized, before
 * any of those fields can be read.
 */
package com.lorvino.android;

/**
 * Holds only static final ints and has no behavior. A value here is an identifier that a resource
 * lookup resolves to a color, not the packed color itself, so drawing with the raw int would not
 * give the named color. Because the ids follow name order with no gaps, inserting a name would
 * push every later id up by one. A literal copied elsewhere would then point at a different entry.
 */
public final class R$color {
  /**
   * Names are ordered by character code, not case-insensitively. The uppercase X of the XFrame_
   * names (0x58) sorts before the lowercase a of abc_ (0x61), which is why these four names take
   * ids 0x0000 to 0x0003, ahead of the abc_ run that starts at 0x0004.
   */
  public static final int XFrame_darker_gray = 0x7f060000;
  public static final int XFrame_loading_dialog_message = 0x7f060001;
  public static final int XFrame_text_gray = 0x7f060002;
  public static final int XFrame_white = 0x7f060003;
  /**
   * The abc_ run covers 0x0004 to 0x001b, each id one above the last. A name added among them
   * would shift not only this run but every following group down to zhaoshang.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060004;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060005;
  public static final int abc_btn_colored_borderless_text_material = 0x7f060006;
  public static final int abc_btn_colored_text_material = 0x7f060007;
  public static final int abc_color_highlight_material = 0x7f060008;
  public static final int abc_hint_foreground_material_dark = 0x7f060009;
  public static final int abc_hint_foreground_material_light = 0x7f06000a;
  public static final int abc_input_method_navigation_guard = 0x7f06000b;
  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000c;
  public static final int abc_primary_text_disable_only_material_light = 0x7f06000d;
  public static final int abc_primary_text_material_dark = 0x7f06000e;
  public static final int abc_primary_text_material_light = 0x7f06000f;
  public static final int abc_search_url_text = 0x7f060010;
  public static final int abc_search_url_text_normal = 0x7f060011;
  public static final int abc_search_url_text_pressed = 0x7f060012;
  public static final int abc_search_url_text_selected = 0x7f060013;
  public static final int abc_secondary_text_material_dark = 0x7f060014;
  public static final int abc_secondary_text_material_light = 0x7f060015;
  public static final int abc_tint_btn_checkable = 0x7f060016;
  public static final int abc_tint_default = 0x7f060017;
  public static final int abc_tint_edittext = 0x7f060018;
  public static final int abc_tint_seek_thumb = 0x7f060019;
  public static final int abc_tint_spinner = 0x7f06001a;
  public static final int abc_tint_switch_track = 0x7f06001b;
  public static final int accent_material_dark = 0x7f06001c;
  public static final int accent_material_light = 0x7f06001d;
  public static final int add_coins_text = 0x7f06001e;
  public static final int alipay_blue = 0x7f06001f;
  public static final int app_bg = 0x7f060020;
  public static final int app_style = 0x7f060021;
  public static final int auth_tip = 0x7f060022;
  public static final int background_floating_material_dark = 0x7f060023;
  public static final int background_floating_material_light = 0x7f060024;
  public static final int background_material_dark = 0x7f060025;
  public static final int background_material_light = 0x7f060026;
  /**
   * bgColor_actionsheet_cancel_nor (0x0027) precedes bg_color because uppercase C (0x43) sorts
   * before underscore (0x5f). The same rule puts bgColor_overlay at 0x002b, just before the slot
   * that bg_color fills.
   */
  public static final int bgColor_actionsheet_cancel_nor = 0x7f060027;
  public static final int bgColor_alert_button_press = 0x7f060028;
  public static final int bgColor_alertview_alert = 0x7f060029;
  public static final int bgColor_divier = 0x7f06002a;
  public static final int bgColor_overlay = 0x7f06002b;
  /**
   * Declared without a value, so it is a blank final that the static block sets to 0x7f06002c.
   * That is exactly the id missing between bgColor_overlay at 0x7f06002b and bg_f4_transparent at
   * 0x7f06002d. Unlike the inline fields, it is not a compile-time constant, so it cannot appear
   * as a switch case label or an annotation argument. Other classes also read it from this class
   * at run time rather than having the number copied into their own code.
   */
  public static final int bg_color;
  public static final int bg_f4_transparent = 0x7f06002d;
  public static final int bg_f6 = 0x7f06002e;
  public static final int bg_light_gray = 0x7f06002f;
  public static final int bga_adapter_divider = 0x7f060030;
  public static final int bga_adapter_empty_view_msg_textColor = 0x7f060031;
  public static final int bga_adapter_item_pressed = 0x7f060032;
  public static final int bga_adapter_line = 0x7f060033;
  public static final int bga_pp_activity_bg = 0x7f060034;
  public static final int bga_pp_btn_confirm_disabled = 0x7f060035;
  public static final int bga_pp_btn_confirm_enabled = 0x7f060036;
  public static final int bga_pp_btn_confirm_pressed = 0x7f060037;
  public static final int bga_pp_colorPrimary = 0x7f060038;
  public static final int bga_pp_colorPrimaryDark = 0x7f060039;
  public static final int bga_pp_loading_progress_centerColor = 0x7f06003a;
  public static final int bga_pp_loading_progress_endColor = 0x7f06003b;
  public static final int bga_pp_loading_progress_startColor = 0x7f06003c;
  public static final int bga_pp_navigationBarColor = 0x7f06003d;
  public static final int bga_pp_photo_selected_mask = 0x7f06003e;
  /**
   * Blank final like bg_color. Its value 0x7f06003f, set in the static block, sits between
   * bga_pp_photo_selected_mask (0x003e) and bright_foreground_disabled_material_dark (0x0040),
   * keeping the sequence unbroken.
   */
  public static final int black;
  public static final int bright_foreground_disabled_material_dark = 0x7f060040;
  public static final int bright_foreground_disabled_material_light = 0x7f060041;
  public static final int bright_foreground_inverse_material_dark = 0x7f060042;
  public static final int bright_foreground_inverse_material_light = 0x7f060043;
  public static final int bright_foreground_material_dark = 0x7f060044;
  public static final int bright_foreground_material_light = 0x7f060045;
  public static final int bt_bg_blue = 0x7f060046;
  public static final int bt_bg_gray = 0x7f060047;
  public static final int bt_line_color_blue = 0x7f060048;
  public static final int btn_cancel_color = 0x7f060049;
  public static final int btn_confirm_color = 0x7f06004a;
  public static final int business_tab_selector = 0x7f06004b;
  public static final int button_material_dark = 0x7f06004c;
  public static final int button_material_light = 0x7f06004d;
  public static final int button_normal = 0x7f06004e;
  public static final int button_pressed = 0x7f06004f;
  /**
   * buy_color (0x0050) comes before buy_color_pressed (0x0051) because a name that is a prefix of
   * another sorts first. buy_color_pressed comes before buy_price_color (0x0052) because c
   * precedes p. The two blank finals here receive 0x0050 and 0x0052 in the static block, around
   * the inline 0x0051.
   */
  public static final int buy_color;
  public static final int buy_color_pressed = 0x7f060051;
  public static final int buy_price_color;
  public static final int cancel = 0x7f060053;
  public static final int cancel_bg_color = 0x7f060054;
  public static final int capture_text_cover_bg = 0x7f060055;
  public static final int cardview_dark_background = 0x7f060056;
  public static final int cardview_light_background = 0x7f060057;
  public static final int cardview_shadow_end_color = 0x7f060058;
  public static final int cardview_shadow_start_color = 0x7f060059;
  /**
   * code_bg and code_pressed are blank finals with the adjacent ids 0x7f06005a and 0x7f06005b.
   * They sit directly before coins_address at 0x7f06005c, since the d of code sorts below the i of
   * coins.
   */
  public static final int code_bg;
  public static final int code_pressed;
  public static final int coins_address = 0x7f06005c;
  public static final int coins_number = 0x7f06005d;
  /**
   * The bare name color (0x005e) is a prefix of colorAccent, colorPrimary and every color_ name,
   * so it comes first. Then come colorAccent (0x005f, set in the static block), colorPrimary and
   * colorPrimaryDark. Only after those come the color_ names, because A (0x41) and P (0x50) sort
   * before underscore (0x5f).
   */
  public static final int color = 0x7f06005e;
  public static final int colorAccent;
  public static final int colorPrimary = 0x7f060060;
  public static final int colorPrimaryDark = 0x7f060061;
  /**
   * Names in this run end in hexadecimal-looking text, but each field value is still only a
   * sequential id, from 0x7f060062 up to 0x7f060086. Nothing in this class turns the suffix into a
   * color, so the color drawn is whatever the resource itself resolves to.
   */
  public static final int color_00000000 = 0x7f060062;
  public static final int color_004B85D6 = 0x7f060063;
  public static final int color_007EE0 = 0x7f060064;
  public static final int color_03C087 = 0x7f060065;
  public static final int color_081724 = 0x7f060066;
  public static final int color_081734 = 0x7f060067;
  public static final int color_081750 = 0x7f060068;
  public static final int color_103E41 = 0x7f060069;
  public static final int color_111725 = 0x7f06006a;
  public static final int color_112B37 = 0x7f06006b;
  public static final int color_131F30 = 0x7f06006c;
  public static final int color_172841 = 0x7f06006d;
  public static final int color_173648 = 0x7f06006e;
  public static final int color_1850cc = 0x7f06006f;
  /**
   * Digits and uppercase letters sort before lowercase ones. color_1850cc (0x006f) precedes this
   * name (0x0070) since 8 (0x38) is below A (0x41). Likewise color_1C1E27 (0x0071) precedes
   * color_1a98ff (0x0072) since C (0x43) is below a (0x61).
   */
  public static final int color_1ACFD3E9 = 0x7f060070;
  public static final int color_1C1E27 = 0x7f060071;
  public static final int color_1a98ff = 0x7f060072;
  public static final int color_223349 = 0x7f060073;
  public static final int color_232531 = 0x7f060074;
  public static final int color_3C657F = 0x7f060075;
  public static final int color_3D2E33 = 0x7f060076;
  public static final int color_3c3c3c = 0x7f060077;
  public static final int color_404B85D6 = 0x7f060078;
  public static final int color_4B85D6 = 0x7f060079;
  public static final int color_61D1C0 = 0x7f06007a;
  public static final int color_6781A1 = 0x7f06007b;
  public static final int color_6D87A8 = 0x7f06007c;
  public static final int color_999999 = 0x7f06007d;
  public static final int color_9ACFD3E9 = 0x7f06007e;
  public static final int color_CB92FE = 0x7f06007f;
  public static final int color_CFD3E9 = 0x7f060080;
  public static final int color_EA111725 = 0x7f060081;
  public static final int color_F6DC93 = 0x7f060082;
  public static final int color_FC081724 = 0x7f060083;
  public static final int color_FF605A = 0x7f060084;
  /**
   * color_d8dbdf and color_efeff4 come after color_FF605A for the same reason: every uppercase
   * suffix in this run sorts ahead of any lowercase one.
   */
  public static final int color_d8dbdf = 0x7f060085;
  public static final int color_efeff4 = 0x7f060086;
  public static final int confirm = 0x7f060087;
  public static final int contents_text = 0x7f060088;
  public static final int copy_bg = 0x7f060089;
  public static final int current_color = 0x7f06008a;
  /**
   * Blank final receiving 0x7f06008b, the slot between current_color at 0x008a and
   * default_back_color at 0x008c.
   */
  public static final int decrease_color;
  public static final int default_back_color = 0x7f06008c;
  public static final int default_keyPreviewTextColor = 0x7f06008d;
  public static final int default_keyShadowColor = 0x7f06008e;
  public static final int default_keyTextColor = 0x7f06008f;
  public static final int default_key_normal = 0x7f060090;
  public static final int default_key_pressed = 0x7f060091;
  public static final int default_keyboard_bg = 0x7f060092;
  public static final int delete_color = 0x7f060093;
  public static final int des_color = 0x7f060094;
  public static final int design_bottom_navigation_shadow_color = 0x7f060095;
  public static final int design_default_color_primary = 0x7f060096;
  public static final int design_default_color_primary_dark = 0x7f060097;
  public static final int design_error = 0x7f060098;
  public static final int design_fab_shadow_end_color = 0x7f060099;
  public static final int design_fab_shadow_mid_color = 0x7f06009a;
  public static final int design_fab_shadow_start_color = 0x7f06009b;
  public static final int design_fab_stroke_end_inner_color = 0x7f06009c;
  public static final int design_fab_stroke_end_outer_color = 0x7f06009d;
  public static final int design_fab_stroke_top_inner_color = 0x7f06009e;
  public static final int design_fab_stroke_top_outer_color = 0x7f06009f;
  public static final int design_snackbar_background_color = 0x7f0600a0;
  public static final int design_tint_password_toggle = 0x7f0600a1;
  public static final int dialog_back_color = 0x7f0600a2;
  public static final int dim_foreground_disabled_material_dark = 0x7f0600a3;
  public static final int dim_foreground_disabled_material_light = 0x7f0600a4;
  public static final int dim_foreground_material_dark = 0x7f0600a5;
  public static final int dim_foreground_material_light = 0x7f0600a6;
  public static final int div = 0x7f0600a7;
  /**
   * div (0x00a7) is a prefix of divider, so it sorts first. divider and dominant_hue_color are
   * then consecutive blank finals at 0x7f0600a8 and 0x7f0600a9, since i sorts before o.
   */
  public static final int divider;
  public static final int dominant_hue_color;
  public static final int encode_view = 0x7f0600aa;
  public static final int error_color_material_dark = 0x7f0600ab;
  public static final int error_color_material_light = 0x7f0600ac;
  public static final int et_bg = 0x7f0600ad;
  public static final int fall_color = 0x7f0600ae;
  public static final int five = 0x7f0600af;
  public static final int foreground_material_dark = 0x7f0600b0;
  public static final int foreground_material_light = 0x7f0600b1;
  public static final int four = 0x7f0600b2;
  public static final int ga_color = 0x7f0600b3;
  public static final int golden = 0x7f0600b4;
  public static final int gray = 0x7f0600b5;
  public static final int gray1 = 0x7f0600b6;
  public static final int gray4 = 0x7f0600b7;
  public static final int gray5 = 0x7f0600b8;
  public static final int gray_6d = 0x7f0600b9;
  public static final int green2 = 0x7f0600ba;
  public static final int highlighted_text_material_dark = 0x7f0600bb;
  public static final int highlighted_text_material_light = 0x7f0600bc;
  /**
   * increase_color, item_bg and item_text_color are three consecutive blank finals, receiving
   * 0x00bd, 0x00be and 0x00bf in the static block. They lie between
   * highlighted_text_material_light at 0x00bc and k_color_CFD3E9 at 0x00c0.
   */
  public static final int increase_color;
  public static final int item_bg;
  public static final int item_text_color;
  public static final int k_color_CFD3E9 = 0x7f0600c0;
  public static final int keyboard_blackground = 0x7f0600c1;
  public static final int layout_bg_light_color = 0x7f0600c2;
  public static final int light_gray_color = 0x7f0600c3;
  public static final int line;
  public static final int line_color;
  public static final int login_button_color = 0x7f0600c6;
  public static final int login_divider = 0x7f0600c7;
  public static final int main_color = 0x7f0600c8;
  public static final int main_color_green = 0x7f0600c9;
  public static final int main_color_red = 0x7f0600ca;
  public static final int main_tab_text_color = 0x7f0600cb;
  public static final int marker_bg = 0x7f0600cc;
  public static final int market_board_default_text_color = 0x7f0600cd;
  public static final int market_board_selected_text_color = 0x7f0600ce;
  public static final int market_board_text_color = 0x7f0600cf;
  public static final int market_des_color = 0x7f0600d0;
  /**
   * The buy and sell percent background pair are blank finals at 0x7f0600d1 and 0x7f0600d2, with
   * buy first because b precedes s.
   */
  public static final int market_entrust_list_buy_percent_bg_color;
  public static final int market_entrust_list_sell_percent_bg_color;
  public static final int market_info_card_background = 0x7f0600d3;
  public static final int market_info_darker_divider_bg_color = 0x7f0600d4;
  public static final int market_info_lighter_divider_color = 0x7f0600d5;
  public static final int market_landscape_tab_text_color = 0x7f0600d6;
  /**
   * In the market_ run, blank finals and inline values alternate. market_main_bg_color gets
   * 0x00d7, market_main_border_color is inline at 0x00d8, market_main_selected_text_color gets
   * 0x00d9 and market_main_text_color is inline at 0x00da. The market_secondary_ pair then takes
   * 0x00db and 0x00dc, and market_third_bg_color takes 0x00df. Wherever a blank final sits, the id
   * it gets from the static block is the one missing from the inline sequence around it.
   */
  public static final int market_main_bg_color;
  public static final int market_main_border_color = 0x7f0600d8;
  public static final int market_main_selected_text_color;
  public static final int market_main_text_color = 0x7f0600da;
  public static final int market_secondary_bg_color;
  public static final int market_secondary_text_color;
  public static final int market_tab_text_color = 0x7f0600dd;
  public static final int market_text_color = 0x7f0600de;
  public static final int market_third_bg_color;
  public static final int market_title_color = 0x7f0600e0;
  public static final int market_title_divider_color = 0x7f0600e1;
  public static final int material_blue_grey_800 = 0x7f0600e2;
  public static final int material_blue_grey_900 = 0x7f0600e3;
  public static final int material_blue_grey_950 = 0x7f0600e4;
  public static final int material_deep_teal_200 = 0x7f0600e5;
  public static final int material_deep_teal_500 = 0x7f0600e6;
  public static final int material_grey_100 = 0x7f0600e7;
  public static final int material_grey_300 = 0x7f0600e8;
  public static final int material_grey_50 = 0x7f0600e9;
  public static final int material_grey_600 = 0x7f0600ea;
  public static final int material_grey_800 = 0x7f0600eb;
  public static final int material_grey_850 = 0x7f0600ec;
  public static final int material_grey_900 = 0x7f0600ed;
  public static final int minute_black = 0x7f0600ee;
  public static final int minute_blue = 0x7f0600ef;
  public static final int minute_grayLine = 0x7f0600f0;
  public static final int minute_jizhun = 0x7f0600f1;
  public static final int minute_yellow = 0x7f0600f2;
  public static final int minute_zhou = 0x7f0600f3;
  public static final int minute_zhoutv = 0x7f0600f4;
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0600f5;
  public static final int mtrl_bottom_nav_item_tint = 0x7f0600f6;
  public static final int mtrl_btn_bg_color_disabled = 0x7f0600f7;
  public static final int mtrl_btn_bg_color_selector = 0x7f0600f8;
  public static final int mtrl_btn_ripple_color = 0x7f0600f9;
  public static final int mtrl_btn_stroke_color_selector = 0x7f0600fa;
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f0600fb;
  public static final int mtrl_btn_text_color_disabled = 0x7f0600fc;
  public static final int mtrl_btn_text_color_selector = 0x7f0600fd;
  public static final int mtrl_btn_transparent_bg_color = 0x7f0600fe;
  public static final int mtrl_chip_background_color = 0x7f0600ff;
  public static final int mtrl_chip_close_icon_tint = 0x7f060100;
  public static final int mtrl_chip_ripple_color = 0x7f060101;
  public static final int mtrl_chip_text_color = 0x7f060102;
  public static final int mtrl_fab_ripple_color = 0x7f060103;
  public static final int mtrl_scrim_color = 0x7f060104;
  public static final int mtrl_tabs_colored_ripple_color = 0x7f060105;
  public static final int mtrl_tabs_icon_color_selector = 0x7f060106;
  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060107;
  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060108;
  public static final int mtrl_tabs_ripple_color = 0x7f060109;
  public static final int mtrl_text_btn_text_color_selector = 0x7f06010a;
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06010b;
  public static final int mtrl_textinput_disabled_color = 0x7f06010c;
  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06010d;
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06010e;
  public static final int new_price_color_dark = 0x7f06010f;
  public static final int new_price_color_light = 0x7f060110;
  public static final int normalBackgroundColor = 0x7f060111;
  public static final int notification_action_color_filter = 0x7f060112;
  public static final int notification_icon_bg_color = 0x7f060113;
  public static final int notification_material_background_media_default_color = 0x7f060114;
  public static final int one = 0x7f060115;
  public static final int picker_border_color = 0x7f060116;
  public static final int picker_select_text_color = 0x7f060117;
  public static final int picker_text_color = 0x7f060118;
  public static final int picker_title_text_color = 0x7f060119;
  public static final int pop_bg = 0x7f06011a;
  public static final int possible_result_points = 0x7f06011b;
  public static final int pressedBackgroundColor = 0x7f06011c;
  public static final int primary = 0x7f06011d;
  public static final int primary_dark_material_dark = 0x7f06011e;
  public static final int primary_dark_material_light = 0x7f06011f;
  public static final int primary_material_dark = 0x7f060120;
  public static final int primary_material_light = 0x7f060121;
  public static final int primary_text_default_material_dark = 0x7f060122;
  public static final int primary_text_default_material_light = 0x7f060123;
  public static final int primary_text_disabled_material_dark = 0x7f060124;
  public static final int primary_text_disabled_material_light = 0x7f060125;
  public static final int product_list_bac = 0x7f060126;
  /**
   * Blank final at 0x7f060127, one below red_53 at 0x7f060128, because red is a prefix of red_53.
   */
  public static final int red;
  public static final int red_53 = 0x7f060128;
  public static final int result_minor_text = 0x7f060129;
  public static final int result_points = 0x7f06012a;
  public static final int result_text = 0x7f06012b;
  public static final int result_view = 0x7f06012c;
  public static final int ripple_material_dark = 0x7f06012d;
  public static final int ripple_material_light = 0x7f06012e;
  public static final int rose_color = 0x7f06012f;
  public static final int secondary_text_default_material_dark = 0x7f060130;
  public static final int secondary_text_default_material_light = 0x7f060131;
  public static final int secondary_text_disabled_material_dark = 0x7f060132;
  public static final int secondary_text_disabled_material_light = 0x7f060133;
  public static final int seek_bar_text = 0x7f060134;
  /**
   * sell_color and sell_price_color are blank finals at 0x7f060135 and 0x7f060136, following
   * seek_bar_text at 0x0134.
   */
  public static final int sell_color;
  public static final int sell_price_color;
  public static final int seven = 0x7f060137;
  public static final int shape_text_bold_color_dark = 0x7f060138;
  public static final int shape_text_bold_color_light = 0x7f060139;
  public static final int six = 0x7f06013a;
  public static final int status_text = 0x7f06013b;
  public static final int stroke_color = 0x7f06013c;
  public static final int success = 0x7f06013d;
  /**
   * Blank final at 0x7f06013e, right after success at 0x013d, of which it is an extension.
   */
  public static final int success_auth;
  public static final int switch_thumb_disabled_material_dark = 0x7f06013f;
  public static final int switch_thumb_disabled_material_light = 0x7f060140;
  public static final int switch_thumb_material_dark = 0x7f060141;
  public static final int switch_thumb_material_light = 0x7f060142;
  public static final int switch_thumb_normal_material_dark = 0x7f060143;
  public static final int switch_thumb_normal_material_light = 0x7f060144;
  public static final int tab_buy_color = 0x7f060145;
  public static final int tab_color_drak = 0x7f060146;
  public static final int tab_current_color = 0x7f060147;
  public static final int tab_light_text_color_selector = 0x7f060148;
  public static final int tab_sell_color = 0x7f060149;
  /**
   * Blank final at 0x7f06014a. It precedes textColor_actionsheet_title (0x014b) since m sorts
   * before t. The whole textColor_ group sorts ahead of textGreen (C before G), which in turn
   * sorts ahead of the text_ names (G before underscore).
   */
  public static final int textColor_actionsheet_msg;
  public static final int textColor_actionsheet_title = 0x7f06014b;
  public static final int textColor_alert_button_cancel = 0x7f06014c;
  public static final int textColor_alert_button_destructive = 0x7f06014d;
  public static final int textColor_alert_button_others = 0x7f06014e;
  public static final int textColor_alert_msg = 0x7f06014f;
  public static final int textColor_alert_title = 0x7f060150;
  public static final int textGreen = 0x7f060151;
  /**
   * text_17 and text_3b are blank finals at 0x7f060152 and 0x7f060153. They precede the inline
   * text_99 and text_a8 because digit 1 and digit 3 sort below digit 9, and all three digits sort
   * below the letter a.
   */
  public static final int text_17;
  public static final int text_3b;
  public static final int text_99 = 0x7f060154;
  public static final int text_a8 = 0x7f060155;
  public static final int text_blue = 0x7f060156;
  public static final int text_blue_light = 0x7f060157;
  /**
   * text_cc (0x0158) and text_color (0x0159) are adjacent blank finals. After the shared c, the
   * second c sorts below o.
   */
  public static final int text_cc;
  public static final int text_color;
  public static final int text_gray = 0x7f06015a;
  public static final int text_hint = 0x7f06015b;
  public static final int text_hint_blue = 0x7f06015c;
  public static final int text_login_icon = 0x7f06015d;
  public static final int textlinkcolor = 0x7f06015e;
  public static final int three = 0x7f06015f;
  public static final int title_bg_press = 0x7f060160;
  /**
   * Blank final at 0x7f060161, between title_bg_press (0x0160) and title_color_white (0x0162),
   * which it prefixes.
   */
  public static final int title_color;
  public static final int title_color_white = 0x7f060162;
  public static final int tooltip_background_dark = 0x7f060163;
  public static final int tooltip_background_light = 0x7f060164;
  /**
   * Blank final at 0x7f060165, one below transparent_background, because a prefix sorts first.
   */
  public static final int transparent;
  public static final int transparent_background = 0x7f060166;
  public static final int two = 0x7f060167;
  public static final int txt_orange = 0x7f060168;
  public static final int udesk_black = 0x7f060169;
  public static final int udesk_bottom_send1 = 0x7f06016a;
  public static final int udesk_bottom_send2 = 0x7f06016b;
  public static final int udesk_bottom_send_textcolor1 = 0x7f06016c;
  public static final int udesk_bottom_send_textcolor2 = 0x7f06016d;
  public static final int udesk_color_2d93fa = 0x7f06016e;
  public static final int udesk_color_333333 = 0x7f06016f;
  public static final int udesk_color_393a3f = 0x7f060170;
  public static final int udesk_color_45c01a = 0x7f060171;
  public static final int udesk_color_666666 = 0x7f060172;
  public static final int udesk_color_747578 = 0x7f060173;
  public static final int udesk_color_7878787 = 0x7f060174;
  public static final int udesk_color_8045c01a = 0x7f060175;
  public static final int udesk_color_999999 = 0x7f060176;
  public static final int udesk_color_bg_white = 0x7f060177;
  public static final int udesk_color_cccccc = 0x7f060178;
  public static final int udesk_color_cd3f31 = 0x7f060179;
  public static final int udesk_color_d8d8d8 = 0x7f06017a;
  public static final int udesk_color_eb212123 = 0x7f06017b;
  public static final int udesk_color_f2212123 = 0x7f06017c;
  public static final int udesk_color_f9f9f9 = 0x7f06017d;
  public static final int udesk_color_fof2f2 = 0x7f06017e;
  public static final int udesk_color_im_commondity_bg1 = 0x7f06017f;
  public static final int udesk_color_im_commondity_link1 = 0x7f060180;
  public static final int udesk_color_im_commondity_subtitle1 = 0x7f060181;
  public static final int udesk_color_im_commondity_title1 = 0x7f060182;
  public static final int udesk_color_im_left_nickname1 = 0x7f060183;
  public static final int udesk_color_im_text_left1 = 0x7f060184;
  public static final int udesk_color_im_text_right1 = 0x7f060185;
  public static final int udesk_color_im_time_text1 = 0x7f060186;
  public static final int udesk_color_im_tip_text1 = 0x7f060187;
  public static final int udesk_color_line1 = 0x7f060188;
  public static final int udesk_color_line2 = 0x7f060189;
  public static final int udesk_color_navi_text1 = 0x7f06018a;
  public static final int udesk_color_text_gray = 0x7f06018b;
  public static final int udesk_color_text_light = 0x7f06018c;
  public static final int udesk_custom_dialog_cancle_btn_color = 0x7f06018d;
  public static final int udesk_custom_dialog_sure_btn_color = 0x7f06018e;
  public static final int udesk_default_gray_bg = 0x7f06018f;
  public static final int udesk_edit_input_hint_msg_cololr1 = 0x7f060190;
  public static final int udesk_edit_input_msg_cololr1 = 0x7f060191;
  public static final int udesk_edit_input_msg_cololr2 = 0x7f060192;
  public static final int udesk_loginDialog_background = 0x7f060193;
  public static final int udesk_message_bottom_pannel_bg1 = 0x7f060194;
  public static final int udesk_message_bottom_pannel_bg2 = 0x7f060195;
  public static final int udesk_struct_bg_line_color = 0x7f060196;
  public static final int udesk_titlebar_bg1 = 0x7f060197;
  public static final int udesk_view_line = 0x7f060198;
  public static final int ui_bg = 0x7f060199;
  /**
   * Blank final at 0x7f06019a, between ui_bg (0x0199) and url_color (0x019b).
   */
  public static final int unable_text_color;
  public static final int url_color = 0x7f06019b;
  /**
   * video_blue and video_red are blank finals at 0x7f06019c and 0x7f06019d, after viewfinder_
   * names? No: before viewfinder_laser at 0x019e, since d sorts below e.
   */
  public static final int video_blue;
  public static final int video_red;
  public static final int viewfinder_laser = 0x7f06019e;
  public static final int viewfinder_mask = 0x7f06019f;
  /**
   * Last blank final, at 0x7f0601a0. Only zhaoshang below it holds a higher id, 0x7f0601a1, the
   * top of the range.
   */
  public static final int white;
  public static final int zhaoshang = 0x7f0601a1;

  static {
    // Each value written here fills the single gap in the inline sequence at its name's sorted
    // position. For example, 0x7f06002c lands between 0x7f06002b and 0x7f06002d.
    bg_color = 0x7f06002c;
    black = 0x7f06003f;
    buy_color = 0x7f060050;
    buy_price_color = 0x7f060052;
    code_bg = 0x7f06005a;
    code_pressed = 0x7f06005b;
    colorAccent = 0x7f06005f;
    decrease_color = 0x7f06008b;
    divider = 0x7f0600a8;
    dominant_hue_color = 0x7f0600a9;
    increase_color = 0x7f0600bd;
    item_bg = 0x7f0600be;
    item_text_color = 0x7f0600bf;
    line = 0x7f0600c4;
    line_color = 0x7f0600c5;
    market_entrust_list_buy_percent_bg_color = 0x7f0600d1;
    market_entrust_list_sell_percent_bg_color = 0x7f0600d2;
    market_main_bg_color = 0x7f0600d7;
    market_main_selected_text_color = 0x7f0600d9;
    market_secondary_bg_color = 0x7f0600db;
    market_secondary_text_color = 0x7f0600dc;
    market_third_bg_color = 0x7f0600df;
    red = 0x7f060127;
    sell_color = 0x7f060135;
    sell_price_color = 0x7f060136;
    success_auth = 0x7f06013e;
    textColor_actionsheet_msg = 0x7f06014a;
    text_17 = 0x7f060152;
    text_3b = 0x7f060153;
    text_cc = 0x7f060158;
    text_color = 0x7f060159;
    title_color = 0x7f060161;
    transparent = 0x7f060165;
    unable_text_color = 0x7f06019a;
    video_blue = 0x7f06019c;
    video_red = 0x7f06019d;
    white = 0x7f0601a0;
  }

  /**
   * Private and never called in this class, so no instance is ever created; all access goes
   * through the static fields.
   */
  private R$color() {}
}
