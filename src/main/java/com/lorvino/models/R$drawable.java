/*
 * Holds integer handles for drawable resources that Android resource APIs accept in place of a
 * file, so callers name images, shapes, selectors and animated vectors by field rather than by
 * path. Every field is a public static final int with a constant value, so there is no mutable
 * state and no order of calls to respect. Each value follows the Android resource id layout:
 * package in the high byte, resource type in the next byte, entry in the low 16 bits. Every id
 * here starts with 0x7f08, so all of them share one package and one resource type.
 */
package com.lorvino.models;

/**
 * Because the class is final and its only constructor is private, it works purely as a namespace:
 * it cannot be subclassed or instantiated, and callers write R$drawable.name.
 */
public final class R$drawable {
  /**
   * Worked example of the layout: 0x7f080022 splits into package 0x7f, type 0x08 and entry 0x0022,
   * which is 34. The initializer is a constant expression, so Java inlines the number into every
   * class that reads it. A changed value here reaches those callers only after they are rebuilt
   * too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080022;

  public static final int abc_action_bar_item_background_material = 0x7f080023;

  public static final int abc_btn_borderless_material = 0x7f080024;

  public static final int abc_btn_check_material = 0x7f080025;

  /**
   * The names ending in _000 and _015 differ only by suffix and get consecutive ids, 0x26 and
   * 0x27. Nothing in the class links the pair, so callers must choose each one by its own name.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080026;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080027;

  public static final int abc_btn_colored_material = 0x7f080028;

  public static final int abc_btn_default_mtrl_shape = 0x7f080029;

  public static final int abc_btn_radio_material = 0x7f08002a;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002b;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002c;

  /**
   * Here _00001 and _00012 map to 0x2d and 0x2e. The digits belong to the name and are not an
   * offset to add to the id, since 12 - 1 = 11 while the ids differ by 1.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08002d;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08002e;

  public static final int abc_cab_background_internal_bg = 0x7f08002f;

  public static final int abc_cab_background_top_material = 0x7f080030;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080031;

  public static final int abc_control_background_material = 0x7f080032;

  public static final int abc_dialog_material_background = 0x7f080033;

  public static final int abc_edit_text_material = 0x7f080034;

  public static final int abc_ic_ab_back_material = 0x7f080035;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080036;

  public static final int abc_ic_clear_material = 0x7f080037;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080038;

  public static final int abc_ic_go_search_api_material = 0x7f080039;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003a;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08003b;

  public static final int abc_ic_menu_overflow_material = 0x7f08003c;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08003d;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08003e;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08003f;

  public static final int abc_ic_search_api_material = 0x7f080040;

  public static final int abc_ic_star_black_16dp = 0x7f080041;

  public static final int abc_ic_star_black_36dp = 0x7f080042;

  public static final int abc_ic_star_black_48dp = 0x7f080043;

  public static final int abc_ic_star_half_black_16dp = 0x7f080044;

  public static final int abc_ic_star_half_black_36dp = 0x7f080045;

  public static final int abc_ic_star_half_black_48dp = 0x7f080046;

  public static final int abc_ic_voice_search_api_material = 0x7f080047;

  public static final int abc_item_background_holo_dark = 0x7f080048;

  public static final int abc_item_background_holo_light = 0x7f080049;

  public static final int abc_list_divider_material = 0x7f08004a;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08004b;

  public static final int abc_list_focused_holo = 0x7f08004c;

  public static final int abc_list_longpressed_holo = 0x7f08004d;

  public static final int abc_list_pressed_holo_dark = 0x7f08004e;

  public static final int abc_list_pressed_holo_light = 0x7f08004f;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080050;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080051;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080052;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080053;

  public static final int abc_list_selector_holo_dark = 0x7f080054;

  public static final int abc_list_selector_holo_light = 0x7f080055;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080056;

  public static final int abc_popup_background_mtrl_mult = 0x7f080057;

  public static final int abc_ratingbar_indicator_material = 0x7f080058;

  public static final int abc_ratingbar_material = 0x7f080059;

  public static final int abc_ratingbar_small_material = 0x7f08005a;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005b;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005c;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005d;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005e;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08005f;

  public static final int abc_seekbar_thumb_material = 0x7f080060;

  public static final int abc_seekbar_tick_mark_material = 0x7f080061;

  public static final int abc_seekbar_track_material = 0x7f080062;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080063;

  public static final int abc_spinner_textfield_background_material = 0x7f080064;

  public static final int abc_switch_thumb_material = 0x7f080065;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080066;

  public static final int abc_tab_indicator_material = 0x7f080067;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080068;

  public static final int abc_text_cursor_material = 0x7f080069;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08006a;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08006b;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08006c;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08006d;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08006e;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f08006f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080070;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080071;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080072;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080073;

  public static final int abc_textfield_search_material = 0x7f080074;

  public static final int abc_vector_test = 0x7f080075;

  public static final int adapter_loading_error = 0x7f080076;

  public static final int adapter_loading_no_data = 0x7f080077;

  public static final int alert_shape = 0x7f080078;

  /**
   * The ids jump from 0x78 for alert_shape to 0x7b here, so 0x79 and 0x7a have no field in this
   * class. Code must never step through drawables by adding one to an id.
   */
  public static final int avd_hide_password = 0x7f08007b;

  public static final int avd_show_password = 0x7f08007c;

  public static final int bank_card_ic = 0x7f08007d;

  public static final int bg_actionsheet_cancel = 0x7f08007e;

  public static final int bg_actionsheet_header = 0x7f08007f;

  public static final int bg_alertbutton_bottom = 0x7f080080;

  public static final int bg_alertbutton_left = 0x7f080081;

  public static final int bg_alertbutton_none = 0x7f080082;

  public static final int bg_alertbutton_right = 0x7f080083;

  public static final int bg_alertview_alert = 0x7f080084;

  /**
   * Another jump, from 0x84 to 0x8b, leaves six values without a field. In this listing ids rise
   * as names go alphabetically, but neighbors in name are not neighbors in value.
   */
  public static final int bga_adapter_divider_shape = 0x7f08008b;

  public static final int bga_adapter_white_gray = 0x7f08008c;

  public static final int bga_pp_rotate_progress_bar = 0x7f080091;

  public static final int bga_pp_selector_btn_confirm = 0x7f080092;

  public static final int bga_pp_selector_item_folder = 0x7f080093;

  public static final int bga_pp_shape_dialog_bg = 0x7f080094;

  public static final int bga_pp_shape_photo_folder_pw_bg = 0x7f080095;

  /**
   * From 0x95 to 0xa6, the sixteen values 0x96 through 0xa5 have no field. Lookups should go
   * through the named fields only.
   */
  public static final int cancel_shape = 0x7f0800a6;

  public static final int close_ic = 0x7f0800a9;

  public static final int confirm_shape = 0x7f0800aa;

  public static final int count_down_shape_blue = 0x7f0800ab;

  public static final int count_down_shape_red = 0x7f0800ac;

  public static final int depth_progress_bar_left = 0x7f0800ae;

  public static final int depth_progress_bar_right = 0x7f0800af;

  public static final int design_bottom_navigation_item_background = 0x7f0800b0;

  public static final int design_fab_background = 0x7f0800b1;

  public static final int design_ic_visibility = 0x7f0800b2;

  public static final int design_ic_visibility_off = 0x7f0800b3;

  public static final int design_password_eye = 0x7f0800b4;

  public static final int design_snackbar_background = 0x7f0800b5;

  public static final int dialog_loading = 0x7f0800b6;

  public static final int dialog_loading_img = 0x7f0800b7;

  public static final int edit_delete = 0x7f0800ba;

  public static final int ga_bg = 0x7f0800be;

  public static final int go_back_icon = 0x7f0800bf;

  public static final int gray_dot = 0x7f0800c0;

  public static final int ic_alipay_blue = 0x7f0800c3;

  public static final int ic_alipay_white = 0x7f0800c4;

  public static final int ic_business_email = 0x7f0800c5;

  public static final int ic_close_blue = 0x7f0800c6;

  public static final int ic_close_red = 0x7f0800c7;

  public static final int ic_market_email = 0x7f0800ca;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800cc;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800cd;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800ce;

  public static final int ic_service_center = 0x7f0800cf;

  public static final int ic_service_center_white = 0x7f0800d0;

  public static final int ic_support_email = 0x7f0800d1;

  public static final int ic_svg_assets_active_unused = 0x7f0800d2;

  public static final int ic_svg_assets_normal_unused = 0x7f0800d3;

  public static final int ic_svg_discovery_active_unused = 0x7f0800d4;

  public static final int ic_svg_discovery_normal_unused = 0x7f0800d5;

  public static final int ic_svg_exchange_active_unused = 0x7f0800d6;

  public static final int ic_svg_exchange_nomral_unused = 0x7f0800d7;

  public static final int ic_svg_market_active_unused = 0x7f0800d8;

  public static final int ic_svg_market_normal_unused = 0x7f0800d9;

  public static final int ic_svg_user_active_unused = 0x7f0800da;

  public static final int ic_svg_user_normal_unused = 0x7f0800db;

  public static final int ic_telegram_group = 0x7f0800dc;

  public static final int icon_google = 0x7f0800dd;

  public static final int icon_info = 0x7f0800de;

  public static final int icon_nav_arrow = 0x7f0800df;

  public static final int icon_nav_arrow_right = 0x7f0800e0;

  public static final int img_edit_clear = 0x7f0800e1;

  public static final int img_keyboard_preview = 0x7f0800e2;

  /**
   * The ids jump from 0xe2 for img_keyboard_preview to 0xf7 here, leaving the twenty values 0xe3
   * through 0xf6 without a field.
   */
  public static final int list_arrow = 0x7f0800f7;

  public static final int list_item_selector = 0x7f0800f8;

  public static final int mtrl_snackbar_background = 0x7f080104;

  public static final int mtrl_tabs_default_indicator = 0x7f080105;

  public static final int navigation_empty_icon = 0x7f080106;

  public static final int notification_action_background = 0x7f080108;

  public static final int notification_bg = 0x7f080109;

  public static final int notification_bg_low = 0x7f08010a;

  public static final int notification_bg_low_normal = 0x7f08010b;

  public static final int notification_bg_low_pressed = 0x7f08010c;

  public static final int notification_bg_normal = 0x7f08010d;

  public static final int notification_bg_normal_pressed = 0x7f08010e;

  public static final int notification_icon_background = 0x7f08010f;

  public static final int notification_template_icon_bg = 0x7f080110;

  public static final int notification_template_icon_low_bg = 0x7f080111;

  public static final int notification_tile_bg = 0x7f080112;

  public static final int notify_panel_notification_icon_bg = 0x7f080113;

  public static final int office_waitingbar_indicator = 0x7f080114;

  public static final int office_waitingbar_indicator_sel = 0x7f080115;

  /**
   * The gap before this field covers seven values, 0x116 through 0x11c. The gap after it is 25
   * values, 0x11e through 0x136, so spacing between neighbors varies widely and means nothing.
   */
  public static final int red_dot = 0x7f08011d;

  public static final int selector_keyboard_key = 0x7f080137;

  /**
   * From 0x137 to 0x168, the 48 values 0x138 through 0x167 are skipped. How far an id sits from
   * its neighbor says nothing about the drawable it names.
   */
  public static final int titleview_button_selector = 0x7f080168;

  public static final int tooltip_frame_dark = 0x7f08016a;

  public static final int tooltip_frame_light = 0x7f08016b;

  /**
   * Entry 0x01e1 is 481, which no longer fits in one byte. The entry uses the full low 16 bits, so
   * masking with 0xff to get an index would give 0xe1, or 225, and point at the wrong entry.
   */
  public static final int white_circle = 0x7f0801e1;

  public static final int white_corner = 0x7f0801e2;

  /**
   * white_corner is 0x1e2 and this field is 0x1e4, so 0x1e3 has no field. The xloading_ and
   * xtoast_ fields that follow are contiguous, running 0x1e4 through 0x1ec without a gap.
   */
  public static final int xloading_btn_selector = 0x7f0801e4;

  public static final int xloading_empty = 0x7f0801e5;

  public static final int xloading_error = 0x7f0801e6;

  public static final int xloading_no_network = 0x7f0801e7;

  /**
   * These values are compile-time constants and distinct from one another, so they can serve as
   * case labels in a switch over a drawable id, for example to choose among the five xtoast_ ids.
   */
  public static final int xtoast_error = 0x7f0801e8;

  public static final int xtoast_frame = 0x7f0801e9;

  public static final int xtoast_info = 0x7f0801ea;

  public static final int xtoast_success = 0x7f0801eb;

  public static final int xtoast_warning = 0x7f0801ec;

  /**
   * The empty private constructor exists only to block instantiation. Nothing in the class needs
   * an instance, and outside code cannot call it without reflection.
   */
  private R$drawable() {
  }
}
