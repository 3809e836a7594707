package com.obvivia.framework;

/**
 * Holds only static int constants, one per drawable name, so callers read them as R$drawable.name.
 * The final class with a private constructor cannot be created or extended. Values rise strictly
 * from top to bottom, and the names run in ASCII order, so no two fields share a number.
 */
public final class R$drawable {
  /**
   * The empty private constructor is the only constructor, so no code outside the class can call
   * new R$drawable(). Nothing needs an instance, because every field is static.
   */
  private R$drawable() { }  // non-instantiable

  /**
   * Each field is a constant expression, so javac copies its number into every class that reads
   * it. Changing a value here without recompiling those classes leaves them holding the old
   * number. This field has the smallest value in the class. From here through abc_vector_test, 84
   * names take the consecutive values 2131230754 to 2131230837, each one more than the field
   * above.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230754;
  public static final int abc_action_bar_item_background_material = 2131230755;
  public static final int abc_btn_borderless_material = 2131230756;
  public static final int abc_btn_check_material = 2131230757;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230758;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230759;
  public static final int abc_btn_colored_material = 2131230760;
  public static final int abc_btn_default_mtrl_shape = 2131230761;
  public static final int abc_btn_radio_material = 2131230762;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230763;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230764;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230765;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230766;
  public static final int abc_cab_background_internal_bg = 2131230767;
  public static final int abc_cab_background_top_material = 2131230768;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230769;
  public static final int abc_control_background_material = 2131230770;
  public static final int abc_dialog_material_background = 2131230771;
  public static final int abc_edit_text_material = 2131230772;
  public static final int abc_ic_ab_back_material = 2131230773;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230774;
  public static final int abc_ic_clear_material = 2131230775;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230776;
  public static final int abc_ic_go_search_api_material = 2131230777;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230778;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230779;
  public static final int abc_ic_menu_overflow_material = 2131230780;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230781;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230782;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230783;
  public static final int abc_ic_search_api_material = 2131230784;
  public static final int abc_ic_star_black_16dp = 2131230785;
  public static final int abc_ic_star_black_36dp = 2131230786;
  public static final int abc_ic_star_black_48dp = 2131230787;
  public static final int abc_ic_star_half_black_16dp = 2131230788;
  public static final int abc_ic_star_half_black_36dp = 2131230789;
  public static final int abc_ic_star_half_black_48dp = 2131230790;
  public static final int abc_ic_voice_search_api_material = 2131230791;
  public static final int abc_item_background_holo_dark = 2131230792;
  public static final int abc_item_background_holo_light = 2131230793;
  public static final int abc_list_divider_material = 2131230794;
  public static final int abc_list_divider_mtrl_alpha = 2131230795;
  public static final int abc_list_focused_holo = 2131230796;
  public static final int abc_list_longpressed_holo = 2131230797;
  public static final int abc_list_pressed_holo_dark = 2131230798;
  public static final int abc_list_pressed_holo_light = 2131230799;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230800;
  public static final int abc_list_selector_background_transition_holo_light = 2131230801;
  public static final int abc_list_selector_disabled_holo_dark = 2131230802;
  public static final int abc_list_selector_disabled_holo_light = 2131230803;
  public static final int abc_list_selector_holo_dark = 2131230804;
  public static final int abc_list_selector_holo_light = 2131230805;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230806;
  public static final int abc_popup_background_mtrl_mult = 2131230807;
  public static final int abc_ratingbar_indicator_material = 2131230808;
  public static final int abc_ratingbar_material = 2131230809;
  public static final int abc_ratingbar_small_material = 2131230810;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230811;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230812;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230813;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230814;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230815;
  public static final int abc_seekbar_thumb_material = 2131230816;
  public static final int abc_seekbar_tick_mark_material = 2131230817;
  public static final int abc_seekbar_track_material = 2131230818;
  public static final int abc_spinner_mtrl_am_alpha = 2131230819;
  public static final int abc_spinner_textfield_background_material = 2131230820;
  public static final int abc_switch_thumb_material = 2131230821;
  public static final int abc_switch_track_mtrl_alpha = 2131230822;
  public static final int abc_tab_indicator_material = 2131230823;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230824;
  public static final int abc_text_cursor_material = 2131230825;
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230826;
  public static final int abc_text_select_handle_left_mtrl_light = 2131230827;
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230828;
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230829;
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230830;
  public static final int abc_text_select_handle_right_mtrl_light = 2131230831;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230832;
  public static final int abc_textfield_default_mtrl_alpha = 2131230833;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230834;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230835;
  public static final int abc_textfield_search_material = 2131230836;
  public static final int abc_vector_test = 2131230837;
  /**
   * The sequence continues without a break from abc_vector_test: 2131230838 here, then 2131230839
   * and 2131230840 for the next two fields.
   */
  public static final int adapter_loading_error = 2131230838;
  public static final int adapter_loading_no_data = 2131230839;
  public static final int alert_shape = 2131230840;
  /**
   * The value jumps from 2131230840 on alert_shape to 2131230843 here, a gap of 3. A value can
   * therefore never be found by adding an offset to a neighbour; always read the named field.
   */
  public static final int avd_hide_password = 2131230843;
  public static final int avd_show_password = 2131230844;
  public static final int bank_card_ic = 2131230845;
  public static final int bg_actionsheet_cancel = 2131230846;
  public static final int bg_actionsheet_header = 2131230847;
  public static final int bg_alertbutton_bottom = 2131230848;
  public static final int bg_alertbutton_left = 2131230849;
  public static final int bg_alertbutton_none = 2131230850;
  public static final int bg_alertbutton_right = 2131230851;
  public static final int bg_alertview_alert = 2131230852;
  /**
   * Another jump, from 2131230852 on bg_alertview_alert to 2131230859. The two bga_adapter fields
   * that follow are consecutive, then the bga_pp group resumes at 2131230865.
   */
  public static final int bga_adapter_divider_shape = 2131230859;
  public static final int bga_adapter_white_gray = 2131230860;
  public static final int bga_pp_rotate_progress_bar = 2131230865;
  public static final int bga_pp_selector_btn_confirm = 2131230866;
  public static final int bga_pp_selector_item_folder = 2131230867;
  public static final int bga_pp_shape_dialog_bg = 2131230868;
  public static final int bga_pp_shape_photo_folder_pw_bg = 2131230869;
  /**
   * The largest jump so far, from 2131230869 to 2131230886. Code that switches on these fields
   * must still use the names, since distinct values are all a case label can rely on.
   */
  public static final int cancel_shape = 2131230886;
  public static final int close_ic = 2131230889;
  public static final int confirm_shape = 2131230890;
  public static final int count_down_shape_blue = 2131230891;
  public static final int count_down_shape_red = 2131230892;
  /**
   * The numbers skip from 2131230892 to 2131230896 here, then run consecutively through
   * dialog_loading_img at 2131230903.
   */
  public static final int design_bottom_navigation_item_background = 2131230896;
  public static final int design_fab_background = 2131230897;
  public static final int design_ic_visibility = 2131230898;
  public static final int design_ic_visibility_off = 2131230899;
  public static final int design_password_eye = 2131230900;
  public static final int design_snackbar_background = 2131230901;
  public static final int dialog_loading = 2131230902;
  public static final int dialog_loading_img = 2131230903;
  public static final int edit_delete = 2131230906;
  public static final int ga_bg = 2131230910;
  public static final int go_back_icon = 2131230911;
  public static final int gray_dot = 2131230912;
  /**
   * The value moves from 2131230912 on gray_dot to 2131230915. Further small skips follow at
   * ic_market_email (2131230922) and ic_mtrl_chip_checked_black (2131230924).
   */
  public static final int ic_alipay_blue = 2131230915;
  public static final int ic_alipay_white = 2131230916;
  public static final int ic_business_email = 2131230917;
  public static final int ic_close_blue = 2131230918;
  public static final int ic_close_red = 2131230919;
  public static final int ic_market_email = 2131230922;
  public static final int ic_mtrl_chip_checked_black = 2131230924;
  public static final int ic_mtrl_chip_checked_circle = 2131230925;
  public static final int ic_mtrl_chip_close_circle = 2131230926;
  public static final int ic_service_center = 2131230927;
  public static final int ic_service_center_white = 2131230928;
  public static final int ic_support_email = 2131230929;
  /**
   * The ten ic_svg fields hold the unbroken values 2131230930 to 2131230939. Because the values
   * are consecutive and unique, switch statements over them compile without duplicate-label
   * errors.
   */
  public static final int ic_svg_assets_active_unused = 2131230930;
  public static final int ic_svg_assets_normal_unused = 2131230931;
  public static final int ic_svg_discovery_active_unused = 2131230932;
  public static final int ic_svg_discovery_normal_unused = 2131230933;
  public static final int ic_svg_exchange_active_unused = 2131230934;
  public static final int ic_svg_exchange_nomral_unused = 2131230935;
  public static final int ic_svg_market_active_unused = 2131230936;
  public static final int ic_svg_market_normal_unused = 2131230937;
  public static final int ic_svg_user_active_unused = 2131230938;
  public static final int ic_svg_user_normal_unused = 2131230939;
  public static final int ic_telegram_group = 2131230940;
  public static final int icon_google = 2131230941;
  public static final int icon_info = 2131230942;
  public static final int icon_nav_arrow = 2131230943;
  public static final int icon_nav_arrow_right = 2131230944;
  public static final int img_edit_clear = 2131230945;
  public static final int img_keyboard_preview = 2131230946;
  /**
   * The value jumps from 2131230946 on img_keyboard_preview to 2131230967, a gap of 21. Fields are
   * ordered by name, not grouped by value.
   */
  public static final int list_arrow = 2131230967;
  public static final int list_item_selector = 2131230968;
  public static final int mtrl_snackbar_background = 2131230980;
  public static final int mtrl_tabs_default_indicator = 2131230981;
  public static final int navigation_empty_icon = 2131230982;
  public static final int notification_action_background = 2131230984;
  public static final int notification_bg = 2131230985;
  public static final int notification_bg_low = 2131230986;
  public static final int notification_bg_low_normal = 2131230987;
  public static final int notification_bg_low_pressed = 2131230988;
  public static final int notification_bg_normal = 2131230989;
  public static final int notification_bg_normal_pressed = 2131230990;
  public static final int notification_icon_background = 2131230991;
  public static final int notification_template_icon_bg = 2131230992;
  public static final int notification_template_icon_low_bg = 2131230993;
  public static final int notification_tile_bg = 2131230994;
  public static final int notify_panel_notification_icon_bg = 2131230995;
  public static final int office_waitingbar_indicator = 2131230996;
  public static final int office_waitingbar_indicator_sel = 2131230997;
  /**
   * The value moves from 2131230997 to 2131231005 here. It then jumps to 2131231031 on the next
   * field and to 2131231080 on titleview_button_selector.
   */
  public static final int red_dot = 2131231005;
  public static final int selector_keyboard_key = 2131231031;
  public static final int titleview_button_selector = 2131231080;
  public static final int tooltip_frame_dark = 2131231082;
  public static final int tooltip_frame_light = 2131231083;
  /**
   * The widest jump in the class, from 2131231083 on tooltip_frame_light to 2131231201. The last
   * eleven fields then run consecutively, except for a single skip from 2131231202 to 2131231204.
   */
  public static final int white_circle = 2131231201;
  public static final int white_corner = 2131231202;
  public static final int xloading_btn_selector = 2131231204;
  public static final int xloading_empty = 2131231205;
  public static final int xloading_error = 2131231206;
  public static final int xloading_no_network = 2131231207;
  public static final int xtoast_error = 2131231208;
  public static final int xtoast_frame = 2131231209;
  public static final int xtoast_info = 2131231210;
  public static final int xtoast_success = 2131231211;
  /**
   * This is the largest value in the class. The 185 fields lie between 2131230754 and 2131231212,
   * a span of 459 numbers, so 274 numbers in that range belong to no field here. A value is found
   * by looking it up by name, not by counting.
   */
  public static final int xtoast_warning = 2131231212;
}
