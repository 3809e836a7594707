/*
 * Maps each drawable entry name to a fixed int id. The class has no methods and no mutable state,
 * so callers just read a field by name, and nothing depends on the order of calls. Values rise by
 * one down the list, and the list is ordered by comparing names character by character. Because
 * every field is static final with a literal initializer, Java treats each one as a compile-time
 * constant. Readers get the number copied into their own compiled code, so a changed value takes
 * effect in a reader only after that reader is recompiled.
 */
package com.lorvino.android;

/**
 * Final, so it cannot be subclassed, and its only members are 484 public static final int fields
 * and one private constructor. Each field is a compile-time constant, so it can serve as a case
 * label in a switch or as an annotation argument. The values run from 2131230727 to 2131231212, a
 * span of 486 numbers. Only two numbers in that span belong to no field.
 */
public final class R$drawable {
    /**
     * Lowest value in the class. Ordering compares names one character at a time, and a name that
     * is a prefix of another comes first, so a1 precedes a10.
     */
    public static final int a1 = 2131230727;
    /**
     * One above a1 (2131230727 + 1). Ordering is by character codes, not by the number written in
     * the name, so a10 through a19 all come before a2.
     */
    public static final int a10 = 2131230728;
    public static final int a11 = 2131230729;
    public static final int a12 = 2131230730;
    public static final int a13 = 2131230731;
    public static final int a14 = 2131230732;
    public static final int a15 = 2131230733;
    public static final int a16 = 2131230734;
    public static final int a17 = 2131230735;
    public static final int a18 = 2131230736;
    public static final int a19 = 2131230737;
    /**
     * Equals a1 plus 11 (2131230727 + 11 = 2131230738), because the ten fields a10 through a19 sit
     * between them. Code that expects a2 to follow a1 directly would be off by ten.
     */
    public static final int a2 = 2131230738;
    /**
     * The two-digit names beginning with 2 follow a2 for the same prefix rule: "a2" is a prefix of
     * "a20", so it sorts first, and a20 through a27 take 2131230739 through 2131230746.
     */
    public static final int a20 = 2131230739;
    public static final int a21 = 2131230740;
    public static final int a22 = 2131230741;
    public static final int a23 = 2131230742;
    public static final int a24 = 2131230743;
    public static final int a25 = 2131230744;
    public static final int a26 = 2131230745;
    public static final int a27 = 2131230746;
    /**
     * One above a27 (2131230746 + 1). The leading '3' sorts after every name that starts "a2",
     * whatever its length.
     */
    public static final int a3 = 2131230747;
    public static final int a4 = 2131230748;
    public static final int a5 = 2131230749;
    public static final int a6 = 2131230750;
    public static final int a7 = 2131230751;
    public static final int a8 = 2131230752;
    /**
     * Last of the short numbered names. "a9" sorts before "abc_..." because the second characters
     * compare as '9' (code 57) against 'b' (code 98). The abc_ run therefore starts directly at
     * 2131230754.
     */
    public static final int a9 = 2131230753;
    /**
     * First of the abc_ prefixed run, which ends at abc_vector_test with 2131230837. That run
     * holds 2131230837 − 2131230754 + 1 = 84 consecutive values.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230754;
    public static final int abc_action_bar_item_background_material = 2131230755;
    public static final int abc_btn_borderless_material = 2131230756;
    /**
     * Ends in "material" and sorts before the two "check_to_on" names below, because after
     * "abc_btn_check_" the letter 'm' (109) comes before 't' (116).
     */
    public static final int abc_btn_check_material = 2131230757;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230758;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230759;
    public static final int abc_btn_colored_material = 2131230760;
    /**
     * "default" sorts after "colored" and before "radio" on the letter after "abc_btn_": 'c' < 'd'
     * < 'r'.
     */
    public static final int abc_btn_default_mtrl_shape = 2131230761;
    public static final int abc_btn_radio_material = 2131230762;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230763;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230764;
    /**
     * The two switch names come after all radio names: "abc_btn_s..." beats "abc_btn_r..." on 's'
     * (115) > 'r' (114). Their numeric suffixes order them 00001 before 00012 by the fourth digit.
     */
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
    /**
     * The three star sizes sort 16dp, 36dp, 48dp because the first digits compare '1' < '3' < '4'.
     * The "star_half" names come after all of them, since '_' (95) is below 'b' (98) but above
     * every digit.
     */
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
    /**
     * Within the list_selector names, "background" sorts before "disabled" and plain "holo": 'b' <
     * 'd' < 'h'. That puts the two transition entries at 2131230800 and 2131230801.
     */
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
    /**
     * Last abc_ entry. The next name starts "ad", which sorts after every "abc" name on its second
     * letter 'd' (100) > 'b' (98). So the next value is 2131230838.
     */
    public static final int abc_vector_test = 2131230837;
    /**
     * Only names made of lowercase letters, digits and underscores appear here. The whole ordering
     * can be checked by the codes of just those three kinds of character.
     */
    public static final int adapter_loading_error = 2131230838;
    public static final int adapter_loading_no_data = 2131230839;
    public static final int alert_shape = 2131230840;
    public static final int anim_loading = 2131230841;
    public static final int arrows_down = 2131230842;
    public static final int avd_hide_password = 2131230843;
    public static final int avd_show_password = 2131230844;
    public static final int bank_card_ic = 2131230845;
    /**
     * Start of the bg_ names, 2131230846 through 2131230858. They sit before every bga_ name
     * because the third characters compare '_' (95) against 'a' (97).
     */
    public static final int bg_actionsheet_cancel = 2131230846;
    public static final int bg_actionsheet_header = 2131230847;
    public static final int bg_alertbutton_bottom = 2131230848;
    public static final int bg_alertbutton_left = 2131230849;
    public static final int bg_alertbutton_none = 2131230850;
    public static final int bg_alertbutton_right = 2131230851;
    public static final int bg_alertview_alert = 2131230852;
    public static final int bg_green_line = 2131230853;
    public static final int bg_line = 2131230854;
    public static final int bg_market_detail_radio = 2131230855;
    public static final int bg_market_landscape_detail_radio = 2131230856;
    public static final int bg_rectangle_with_red_border = 2131230857;
    public static final int bg_red_line = 2131230858;
    /**
     * First bga_ entry, one above bg_red_line (2131230858 + 1). This shows underscore sorting
     * below any letter.
     */
    public static final int bga_adapter_divider_shape = 2131230859;
    public static final int bga_adapter_white_gray = 2131230860;
    public static final int bga_banner_point_disabled = 2131230861;
    public static final int bga_banner_point_enabled = 2131230862;
    public static final int bga_banner_selector_point_hollow = 2131230863;
    public static final int bga_banner_selector_point_solid = 2131230864;
    /**
     * The bga_pp_ names come after every bga_banner_ name because 'p' (112) > 'b' (98). Among
     * themselves they order by the word after "bga_pp_": "rotate", then "selector", then "shape".
     */
    public static final int bga_pp_rotate_progress_bar = 2131230865;
    public static final int bga_pp_selector_btn_confirm = 2131230866;
    public static final int bga_pp_selector_item_folder = 2131230867;
    public static final int bga_pp_shape_dialog_bg = 2131230868;
    public static final int bga_pp_shape_photo_folder_pw_bg = 2131230869;
    public static final int black_background = 2131230870;
    public static final int bt_greenline_bg = 2131230871;
    public static final int bt_redline_bg = 2131230872;
    /**
     * The keyboard key names run 2131230873 through 2131230883 with no break. Each suffix is
     * placed by the first differing character.
     */
    public static final int btn_keyboard_abc_key = 2131230873;
    public static final int btn_keyboard_key = 2131230874;
    /**
     * "btn_keyboard_key" itself is a prefix of this name and of the next ones, so it gets the
     * smaller value, 2131230874.
     */
    public static final int btn_keyboard_key2 = 2131230875;
    public static final int btn_keyboard_key3 = 2131230876;
    /**
     * Follows key2 and key3 because after "btn_keyboard_key" the next characters compare '2' (50)
     * < '3' (51) < '_' (95). Its value is 2131230874 + 3 = 2131230877.
     */
    public static final int btn_keyboard_key_123 = 2131230877;
    public static final int btn_keyboard_key_change = 2131230878;
    public static final int btn_keyboard_key_delete = 2131230879;
    public static final int btn_keyboard_key_num_delete = 2131230880;
    /**
     * "pull", "shift" and "space" order by their first letters, then 'h' < 'p' to split the two
     * 's' names. They take 2131230881, 2131230882 and 2131230883.
     */
    public static final int btn_keyboard_key_pull = 2131230881;
    public static final int btn_keyboard_key_shift = 2131230882;
    public static final int btn_keyboard_key_space = 2131230883;
    public static final int buy_shape = 2131230884;
    /**
     * A name that extends another by a suffix always lands directly after it when no third name
     * starts between them. Here buy_shape is 2131230884 and buy_shape_pressed is 2131230885.
     */
    public static final int buy_shape_pressed = 2131230885;
    public static final int cancel_shape = 2131230886;
    public static final int card_delete = 2131230887;
    public static final int check_box = 2131230888;
    public static final int close_ic = 2131230889;
    public static final int confirm_shape = 2131230890;
    public static final int count_down_shape_blue = 2131230891;
    public static final int count_down_shape_red = 2131230892;
    public static final int default_coin_shape = 2131230893;
    /**
     * The left/right pair differs only in the last word, so 'l' < 'r' decides the order:
     * 2131230894 and 2131230895.
     */
    public static final int depth_progress_bar_left = 2131230894;
    public static final int depth_progress_bar_right = 2131230895;
    public static final int design_bottom_navigation_item_background = 2131230896;
    public static final int design_fab_background = 2131230897;
    public static final int design_ic_visibility = 2131230898;
    public static final int design_ic_visibility_off = 2131230899;
    public static final int design_password_eye = 2131230900;
    public static final int design_snackbar_background = 2131230901;
    public static final int dialog_loading = 2131230902;
    public static final int dialog_loading_img = 2131230903;
    public static final int divider = 2131230904;
    public static final int divider_horizontal_bg = 2131230905;
    public static final int edit_delete = 2131230906;
    public static final int enable_shape_textarea = 2131230907;
    public static final int entrusted_selector = 2131230908;
    public static final int entrusten_item_shape = 2131230909;
    public static final int ga_bg = 2131230910;
    public static final int go_back_icon = 2131230911;
    public static final int gray_dot = 2131230912;
    public static final int gray_radius = 2131230913;
    public static final int green_dot = 2131230914;
    /**
     * Start of the ic_ names. Everything from here up to ic_telegram_group has an underscore as
     * its third character, so all of it sorts before the icon_ names.
     */
    public static final int ic_alipay_blue = 2131230915;
    public static final int ic_alipay_white = 2131230916;
    public static final int ic_business_email = 2131230917;
    public static final int ic_close_blue = 2131230918;
    public static final int ic_close_red = 2131230919;
    /**
     * The values step by three here: 2131230919 on the line above and 2131230922 on this one.
     * 2131230920 and 2131230921 belong to no field in this class. Adjacent fields are not
     * guaranteed to differ by one, so an id should always be read from its own field rather than
     * worked out from a neighbour.
     */
    public static final int ic_market_email = 2131230922;
    public static final int ic_mine_sure = 2131230923;
    public static final int ic_mtrl_chip_checked_black = 2131230924;
    public static final int ic_mtrl_chip_checked_circle = 2131230925;
    public static final int ic_mtrl_chip_close_circle = 2131230926;
    public static final int ic_service_center = 2131230927;
    public static final int ic_service_center_white = 2131230928;
    public static final int ic_support_email = 2131230929;
    /**
     * The ic_svg_ names pair an "active" and a "normal"/"nomral" form for each word. "active"
     * sorts first on 'a' < 'n'. Names are used exactly as spelled, since each field is looked up
     * by its literal name.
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
    /**
     * Begins the icon_ names, one above the last ic_ value (2131230940 + 1). The third characters
     * compare 'o' (111) against '_' (95).
     */
    public static final int icon_google = 2131230941;
    public static final int icon_info = 2131230942;
    public static final int icon_nav_arrow = 2131230943;
    public static final int icon_nav_arrow_right = 2131230944;
    public static final int img_edit_clear = 2131230945;
    public static final int img_keyboard_preview = 2131230946;
    /**
     * The keyboard_ names occupy 2131230947 through 2131230963. Each "nom" entry is directly
     * followed by its "press" entry because "nom" < "press" on 'n' < 'p'.
     */
    public static final int keyboard_abc_general_nom = 2131230947;
    public static final int keyboard_abc_general_press = 2131230948;
    public static final int keyboard_abc_special_delete_nom = 2131230949;
    public static final int keyboard_abc_special_delete_press = 2131230950;
    public static final int keyboard_abc_special_nom = 2131230951;
    public static final int keyboard_abc_special_press = 2131230952;
    public static final int keyboard_abc_special_shift_nom = 2131230953;
    public static final int keyboard_abc_special_shift_press = 2131230954;
    public static final int keyboard_abc_special_space_nom = 2131230955;
    public static final int keyboard_abc_special_space_press = 2131230956;
    /**
     * Follows every keyboard_abc_ name: after "keyboard_" the letter 'g' (103) is above 'a' (97).
     * It sits one above keyboard_abc_special_space_press, at 2131230957.
     */
    public static final int keyboard_general_nom = 2131230957;
    public static final int keyboard_general_press = 2131230958;
    public static final int keyboard_num_special_delete_nom = 2131230959;
    public static final int keyboard_num_special_delete_press = 2131230960;
    public static final int keyboard_pull_nom = 2131230961;
    public static final int keyboard_pull_press = 2131230962;
    public static final int keyboard_special_nom = 2131230963;
    public static final int light_dot = 2131230964;
    public static final int linear_share = 2131230965;
    public static final int linear_share_white = 2131230966;
    public static final int list_arrow = 2131230967;
    public static final int list_item_selector = 2131230968;
    public static final int login_divider = 2131230969;
    public static final int login_logo = 2131230970;
    public static final int lower_border = 2131230971;
    public static final int lv_item_transparent_click = 2131230972;
    public static final int maket_pop = 2131230973;
    public static final int manage_default = 2131230974;
    public static final int manager_selected = 2131230975;
    public static final int market_board_bg_center = 2131230976;
    public static final int market_board_bg_left = 2131230977;
    public static final int market_board_bg_right = 2131230978;
    public static final int market_icon = 2131230979;
    public static final int mtrl_snackbar_background = 2131230980;
    public static final int mtrl_tabs_default_indicator = 2131230981;
    public static final int navigation_empty_icon = 2131230982;
    public static final int no_banner = 2131230983;
    /**
     * The notification names start here. Shorter names that are prefixes of longer ones always
     * come first, so notification_bg (2131230985) precedes notification_bg_low (2131230986), which
     * precedes its own "_normal" and "_pressed" forms.
     */
    public static final int notification_action_background = 2131230984;
    public static final int notification_bg = 2131230985;
    public static final int notification_bg_low = 2131230986;
    public static final int notification_bg_low_normal = 2131230987;
    public static final int notification_bg_low_pressed = 2131230988;
    /**
     * Comes after the three bg_low entries because "normal" sorts after "low" on 'n' > 'l'. The
     * whole low group, 2131230986 through 2131230988, falls between bg and bg_normal.
     */
    public static final int notification_bg_normal = 2131230989;
    public static final int notification_bg_normal_pressed = 2131230990;
    public static final int notification_icon_background = 2131230991;
    public static final int notification_template_icon_bg = 2131230992;
    public static final int notification_template_icon_low_bg = 2131230993;
    public static final int notification_tile_bg = 2131230994;
    public static final int notify_panel_notification_icon_bg = 2131230995;
    public static final int office_waitingbar_indicator = 2131230996;
    public static final int office_waitingbar_indicator_sel = 2131230997;
    public static final int otc_buy_selector = 2131230998;
    public static final int otc_sell_selector = 2131230999;
    public static final int picker_close = 2131231000;
    /**
     * The progress names order buy before sell on 'b' < 's'. Within each, the plain name precedes
     * its suffixed form, giving 2131231001 through 2131231004.
     */
    public static final int progress_buy_color = 2131231001;
    public static final int progress_buy_color_white = 2131231002;
    public static final int progress_sell_color = 2131231003;
    public static final int progress_sell_color_balck = 2131231004;
    public static final int red_dot = 2131231005;
    public static final int safe_icon = 2131231006;
    public static final int sample_footer_loading = 2131231007;
    public static final int sample_footer_loading_progress = 2131231008;
    /**
     * The scan_ names run 2131231009 through 2131231023. The four corner names order bottom before
     * top, then left before right.
     */
    public static final int scan_corner_bottom_left = 2131231009;
    public static final int scan_corner_bottom_right = 2131231010;
    public static final int scan_corner_top_left = 2131231011;
    public static final int scan_corner_top_right = 2131231012;
    public static final int scan_fail = 2131231013;
    /**
     * Each "flashlight", "history" and "photo" name comes just before its "_normal" and "_pressed"
     * forms, since the plain name is a prefix of both. "normal" precedes "pressed" on 'n' < 'p'.
     */
    public static final int scan_flashlight = 2131231014;
    public static final int scan_flashlight_normal = 2131231015;
    public static final int scan_flashlight_pressed = 2131231016;
    public static final int scan_history = 2131231017;
    public static final int scan_history_normal = 2131231018;
    public static final int scan_history_pressed = 2131231019;
    public static final int scan_laser = 2131231020;
    public static final int scan_photo = 2131231021;
    public static final int scan_photo_normal = 2131231022;
    public static final int scan_photo_pressed = 2131231023;
    /**
     * The seekbar_ names order "bg", "green_bg", "red_bg", "style", "thumb_..." by their first
     * differing letter: 'b' < 'g' < 'r' < 's' < 't'.
     */
    public static final int seekbar_bg = 2131231024;
    public static final int seekbar_green_bg = 2131231025;
    public static final int seekbar_red_bg = 2131231026;
    public static final int seekbar_style = 2131231027;
    public static final int seekbar_thumb_green = 2131231028;
    public static final int seekbar_thumb_red = 2131231029;
    public static final int select_coin_shape = 2131231030;
    public static final int selector_keyboard_key = 2131231031;
    public static final int sell_shape = 2131231032;
    /**
     * The shape_ names occupy 2131231033 through 2131231061, in the same character order as
     * everything else.
     */
    public static final int shape_auth = 2131231033;
    public static final int shape_business = 2131231034;
    public static final int shape_coin_total_item = 2131231035;
    public static final int shape_info = 2131231036;
    public static final int shape_info_stroke_white = 2131231037;
    public static final int shape_input_white = 2131231038;
    public static final int shape_item = 2131231039;
    public static final int shape_left = 2131231040;
    public static final int shape_login = 2131231041;
    public static final int shape_login_bg = 2131231042;
    public static final int shape_login_stroke = 2131231043;
    public static final int shape_market = 2131231044;
    public static final int shape_market_white = 2131231045;
    public static final int shape_option = 2131231046;
    /**
     * The four otc entries order buy before sell, and default before select within each ('d' <
     * 's'). That gives 2131231047 to 2131231050.
     */
    public static final int shape_otc_buy_default = 2131231047;
    public static final int shape_otc_buy_select = 2131231048;
    public static final int shape_otc_sell_default = 2131231049;
    public static final int shape_otc_sell_select = 2131231050;
    public static final int shape_pop = 2131231051;
    public static final int shape_recharge_bg = 2131231052;
    public static final int shape_record = 2131231053;
    public static final int shape_register_bg = 2131231054;
    public static final int shape_right = 2131231055;
    public static final int shape_search = 2131231056;
    public static final int shape_textarea = 2131231057;
    public static final int shape_textarea_black = 2131231058;
    public static final int shape_textarea_white = 2131231059;
    public static final int shape_video_blue = 2131231060;
    public static final int shape_video_red = 2131231061;
    public static final int splash = 2131231062;
    public static final int step_shape_blue = 2131231063;
    public static final int step_shape_gray = 2131231064;
    /**
     * First of the tab_ names, 2131231065 through 2131231075. Selector names and plain names are
     * mixed here, ordered only by the word right after "tab_".
     */
    public static final int tab_assets_selector = 2131231065;
    public static final int tab_buy = 2131231066;
    public static final int tab_current = 2131231067;
    public static final int tab_discovery_selector = 2131231068;
    public static final int tab_home_market_item = 2131231069;
    /**
     * tab_indicator is a prefix of the next name, so it takes the smaller value, 2131231070
     * against 2131231071.
     */
    public static final int tab_indicator = 2131231070;
    public static final int tab_indicator_selector = 2131231071;
    public static final int tab_market_selector = 2131231072;
    public static final int tab_sell = 2131231073;
    public static final int tab_transaction_selector = 2131231074;
    public static final int tab_user_selector = 2131231075;
    public static final int take_mode = 2131231076;
    public static final int take_mode_select = 2131231077;
    public static final int text_selecter = 2131231078;
    public static final int thumb_unfocus = 2131231079;
    public static final int titleview_button_selector = 2131231080;
    public static final int toggle_button = 2131231081;
    public static final int tooltip_frame_dark = 2131231082;
    public static final int tooltip_frame_light = 2131231083;
    public static final int tv_greenline_color = 2131231084;
    public static final int tv_redline_color = 2131231085;
    /**
     * Start of the udesk_ names, running to udesk_video_play at 2131231189. That run has
     * 2131231189 − 2131231086 + 1 = 104 values with no gaps.
     */
    public static final int udesk_001 = 2131231086;
    public static final int udesk_anim_progress = 2131231087;
    public static final int udesk_audio_tip = 2131231088;
    public static final int udesk_bg_commodity_link = 2131231089;
    public static final int udesk_bg_selected_frame_photos = 2131231090;
    public static final int udesk_camer_normal1 = 2131231091;
    public static final int udesk_cancle = 2131231092;
    public static final int udesk_cancle_audio = 2131231093;
    public static final int udesk_checkbox_selector = 2131231094;
    public static final int udesk_checkphoto_bg_select_false = 2131231095;
    public static final int udesk_checkphoto_bg_select_true = 2131231096;
    public static final int udesk_close = 2131231097;
    public static final int udesk_defalut_image_loading = 2131231098;
    public static final int udesk_defualt_failure = 2131231099;
    public static final int udesk_dlg_select_singlechoice_check_mark_light = 2131231100;
    public static final int udesk_event_bg = 2131231101;
    public static final int udesk_express_noraml_bg = 2131231102;
    public static final int udesk_express_pressed_bg = 2131231103;
    public static final int udesk_file_icon = 2131231104;
    public static final int udesk_helper_shape_bg = 2131231105;
    public static final int udesk_helpersearch_editext = 2131231106;
    public static final int udesk_ic_arrow = 2131231107;
    public static final int udesk_ic_cheat_add = 2131231108;
    public static final int udesk_ic_cheat_emo = 2131231109;
    public static final int udesk_ic_cheat_keyboard = 2131231110;
    public static final int udesk_ic_cheat_voice = 2131231111;
    public static final int udesk_ic_emoji_del = 2131231112;
    public static final int udesk_ic_placeholder = 2131231113;
    public static final int udesk_ic_search = 2131231114;
    public static final int udesk_im_default_agent_avatar = 2131231115;
    public static final int udesk_im_default_user_avatar = 2131231116;
    public static final int udesk_im_item_bg_left = 2131231117;
    public static final int udesk_im_item_bg_right = 2131231118;
    public static final int udesk_im_record_left_default = 2131231119;
    /**
     * The record names with "left" come before those with "right", and within each "default" sorts
     * before "play1" and "play2". The names ending play_left/play_right fall between the two
     * groups because "play_" sorts after "left_" and before "right_".
     */
    public static final int udesk_im_record_left_play1 = 2131231120;
    public static final int udesk_im_record_left_play2 = 2131231121;
    public static final int udesk_im_record_play_left = 2131231122;
    public static final int udesk_im_record_play_right = 2131231123;
    public static final int udesk_im_record_right_default = 2131231124;
    public static final int udesk_im_record_right_play1 = 2131231125;
    public static final int udesk_im_record_right_play2 = 2131231126;
    public static final int udesk_im_retry = 2131231127;
    public static final int udesk_image_normal1 = 2131231128;
    public static final int udesk_image_placeholder = 2131231129;
    public static final int udesk_imgroup_bg_selector = 2131231130;
    public static final int udesk_location_normal = 2131231131;
    public static final int udesk_navigation_bg = 2131231132;
    public static final int udesk_offline_status = 2131231133;
    public static final int udesk_online_status = 2131231134;
    public static final int udesk_orgin_pressed = 2131231135;
    public static final int udesk_origin_normal = 2131231136;
    public static final int udesk_page_selected = 2131231137;
    public static final int udesk_page_unselected = 2131231138;
    public static final int udesk_photo_time_bg = 2131231139;
    public static final int udesk_pop_background = 2131231140;
    public static final int udesk_popvodieo_bg = 2131231141;
    public static final int udesk_progress_drawable = 2131231142;
    public static final int udesk_progressbar = 2131231143;
    public static final int udesk_puw_bg_corners = 2131231144;
    public static final int udesk_puw_bg_left_corners = 2131231145;
    public static final int udesk_puw_bg_left_false_corners = 2131231146;
    public static final int udesk_puw_bg_right_corners = 2131231147;
    public static final int udesk_puw_bg_right_false_corners = 2131231148;
    public static final int udesk_puw_bt_selecter_left = 2131231149;
    public static final int udesk_puw_bt_selecter_right = 2131231150;
    public static final int udesk_radio_checkbox = 2131231151;
    public static final int udesk_radio_uncheckbox = 2131231152;
    public static final int udesk_record_button_normal = 2131231153;
    public static final int udesk_record_button_recoding = 2131231154;
    public static final int udesk_recorder = 2131231155;
    public static final int udesk_remark_bg = 2131231156;
    public static final int udesk_remark_tag_checked_bg = 2131231157;
    public static final int udesk_remark_tag_uncheck_bg = 2131231158;
    public static final int udesk_select_picture_icon = 2131231159;
    public static final int udesk_selector_common_item = 2131231160;
    public static final int udesk_selector_edit_focus = 2131231161;
    public static final int udesk_selector_view_pager_indicator = 2131231162;
    public static final int udesk_send_msg_bg = 2131231163;
    public static final int udesk_shape_bottom_gray = 2131231164;
    public static final int udesk_shape_bottom_green = 2131231165;
    public static final int udesk_shape_oval = 2131231166;
    public static final int udesk_shape_session_btn_voice_normal = 2131231167;
    public static final int udesk_shape_session_btn_voice_press = 2131231168;
    public static final int udesk_shape_tab_normal = 2131231169;
    public static final int udesk_shape_tab_press = 2131231170;
    public static final int udesk_star_off = 2131231171;
    public static final int udesk_star_on = 2131231172;
    public static final int udesk_struct_bg = 2131231173;
    public static final int udesk_submit_remark_bg = 2131231174;
    public static final int udesk_survy_cancle = 2131231175;
    public static final int udesk_survy_common = 2131231176;
    public static final int udesk_survy_img = 2131231177;
    public static final int udesk_survy_normal = 2131231178;
    public static final int udesk_survy_statify = 2131231179;
    public static final int udesk_survy_unstatify = 2131231180;
    public static final int udesk_switch_camera = 2131231181;
    public static final int udesk_tip_agent = 2131231182;
    public static final int udesk_titlebar_back = 2131231183;
    public static final int udesk_video_cancle = 2131231184;
    public static final int udesk_video_icon = 2131231185;
    public static final int udesk_video_item_img = 2131231186;
    public static final int udesk_video_item_r_img = 2131231187;
    public static final int udesk_video_normal = 2131231188;
    public static final int udesk_video_play = 2131231189;
    /**
     * The udeskv_ names follow all udesk_ names because, after "udesk", 'v' (118) sorts above '_'
     * (95). These seven take 2131231190 through 2131231196.
     */
    public static final int udeskv_1 = 2131231190;
    public static final int udeskv_2 = 2131231191;
    public static final int udeskv_3 = 2131231192;
    public static final int udeskv_4 = 2131231193;
    public static final int udeskv_5 = 2131231194;
    public static final int udeskv_6 = 2131231195;
    public static final int udeskv_7 = 2131231196;
    /**
     * "up..." sorts after every "ud..." name on 'p' (112) > 'd' (100). upper_border is a prefix of
     * nothing below it, and upper_lower_border follows on '_' vs '_' then 'b' < 'l'.
     */
    public static final int upper_border = 2131231197;
    public static final int upper_lower_border = 2131231198;
    public static final int voice_to_short = 2131231199;
    public static final int white_background = 2131231200;
    public static final int white_circle = 2131231201;
    public static final int white_corner = 2131231202;
    public static final int white_radius = 2131231203;
    /**
     * The x-prefixed names close the list. "xloading" sorts before "xtoast" on 'l' < 't'.
     */
    public static final int xloading_btn_selector = 2131231204;
    public static final int xloading_empty = 2131231205;
    public static final int xloading_error = 2131231206;
    public static final int xloading_no_network = 2131231207;
    public static final int xtoast_error = 2131231208;
    public static final int xtoast_frame = 2131231209;
    public static final int xtoast_info = 2131231210;
    public static final int xtoast_success = 2131231211;
    /**
     * Highest value in the class, 2131231212. Counting from a1 at 2131230727, the span holds 486
     * numbers, and with the two-number gap that matches exactly the 484 fields declared.
     */
    public static final int xtoast_warning = 2131231212;

    /**
     * The only constructor, and private, so no code outside this class can create an instance.
     * Fields are reached only through the class name, as static reads.
     */
    private R$drawable() {
    }
}
