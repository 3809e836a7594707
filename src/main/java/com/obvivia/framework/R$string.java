/*
 * Maps each name to a fixed int value, held as public static final fields in a final class whose
 * only constructor is private, so code only ever reads its static fields. Most fields get their
 * value inline and are compile-time constants. The five net_ fields declared without an
 * initializer get their values in the static block at the end, which changes how the compiler and
 * the class loader treat them. Values rise with the ASCII order of the names but with gaps, so
 * numeric order carries no meaning beyond that sort.
 */
package com.obvivia.framework;

/**
 * Final, with no instance state, so nothing can extend it and every use is a static read such as
 * R$string.cancel; equality between two fields holds only when their declared numbers match.
 */
public final class R$string {

    /**
     * Values start here and climb with the names' ASCII order, but not one step at a time:
     * Are_connected_to_each_other is 0x7f110000 and the next field, Connection_failure, is
     * 0x7f110002, so 0x7f110001 belongs to no field here, and stepping through the range by adding
     * one lands on such holes.
     */
    public static final int Are_connected_to_each_other = 0x7f110000;
    public static final int Connection_failure = 0x7f110002;
    public static final int Enter_the_Google_verification_code = 0x7f110004;
    public static final int Enter_the_password = 0x7f110005;
    public static final int Has_been_cancelled = 0x7f110008;
    public static final int I_know_the_risks = 0x7f110009;
    public static final int In_the_call = 0x7f11000a;
    public static final int Is_not_yet_connected_to_the_server = 0x7f11000f;
    public static final int Please_select_the_way_of_secondary_authentication = 0x7f110016;
    public static final int Refused = 0x7f110017;
    public static final int Scan_QR_code = 0x7f110018;
    public static final int Secret_key = 0x7f110019;
    public static final int Temporarily_not_set = 0x7f11001c;
    public static final int The_other_is_hang_up = 0x7f11001d;
    public static final int The_other_is_not_online = 0x7f11001e;
    public static final int The_other_is_on_the_phone = 0x7f11001f;
    /**
     * Sits at 0x7f110020, one above The_other_is_on_the_phone at 0x7f11001f, only because a longer
     * name sorts right after its own prefix; the two are independent fields, and a test against
     * one value never matches the other.
     */
    public static final int The_other_is_on_the_phone_please = 0x7f110020;
    public static final int The_other_party_did_not_answer = 0x7f110021;
    /**
     * The_other_party_is_not_online (0x7f110022) and The_other_is_not_online (0x7f11001e) are
     * distinct numbers, so an equality check written against one of them will not accept the
     * other.
     */
    public static final int The_other_party_is_not_online = 0x7f110022;
    public static final int The_other_party_refused_to_accept = 0x7f110023;
    public static final int Unbind_Google_Authenticator = 0x7f110024;
    /**
     * The jump from Unbind_Google_Authenticator at 0x7f110024 to this field at 0x7f11002c skips
     * eight values, 0x7f110025 through 0x7f11002b. Every capitalised name comes before every
     * lowercase one because uppercase letters have lower ASCII codes.
     */
    public static final int abc_action_bar_home_description = 0x7f11002c;
    public static final int abc_action_bar_up_description = 0x7f11002d;
    public static final int abc_action_menu_overflow_description = 0x7f11002e;
    public static final int abc_action_mode_done = 0x7f11002f;
    public static final int abc_activity_chooser_view_see_all = 0x7f110030;
    public static final int abc_activitychooserview_choose_application = 0x7f110031;
    public static final int abc_capital_off = 0x7f110032;
    public static final int abc_capital_on = 0x7f110033;
    /**
     * These twelve font family fields run without a gap from 0x7f110034 to 0x7f11003f (0x3f - 0x34
     * + 1 = 12), with the numbered display_1 to display_4 entries adjacent at 0x7f110038 through
     * 0x7f11003b.
     */
    public static final int abc_font_family_body_1_material = 0x7f110034;
    public static final int abc_font_family_body_2_material = 0x7f110035;
    public static final int abc_font_family_button_material = 0x7f110036;
    public static final int abc_font_family_caption_material = 0x7f110037;
    public static final int abc_font_family_display_1_material = 0x7f110038;
    public static final int abc_font_family_display_2_material = 0x7f110039;
    public static final int abc_font_family_display_3_material = 0x7f11003a;
    public static final int abc_font_family_display_4_material = 0x7f11003b;
    public static final int abc_font_family_headline_material = 0x7f11003c;
    public static final int abc_font_family_menu_material = 0x7f11003d;
    public static final int abc_font_family_subhead_material = 0x7f11003e;
    public static final int abc_font_family_title_material = 0x7f11003f;
    public static final int abc_menu_alt_shortcut_label = 0x7f110040;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110041;
    public static final int abc_menu_delete_shortcut_label = 0x7f110042;
    public static final int abc_menu_enter_shortcut_label = 0x7f110043;
    public static final int abc_menu_function_shortcut_label = 0x7f110044;
    public static final int abc_menu_meta_shortcut_label = 0x7f110045;
    public static final int abc_menu_shift_shortcut_label = 0x7f110046;
    public static final int abc_menu_space_shortcut_label = 0x7f110047;
    public static final int abc_menu_sym_shortcut_label = 0x7f110048;
    public static final int abc_prepend_shortcut_label = 0x7f110049;
    public static final int abc_search_hint = 0x7f11004a;
    public static final int abc_searchview_description_clear = 0x7f11004b;
    public static final int abc_searchview_description_query = 0x7f11004c;
    public static final int abc_searchview_description_search = 0x7f11004d;
    public static final int abc_searchview_description_submit = 0x7f11004e;
    public static final int abc_searchview_description_voice = 0x7f11004f;
    public static final int abc_shareactionprovider_share_with = 0x7f110050;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110051;
    public static final int abc_toolbar_collapse_description = 0x7f110052;
    public static final int action_cancel = 0x7f110054;
    public static final int address = 0x7f11005f;
    public static final int agree = 0x7f110061;
    public static final int alipay_account = 0x7f110064;
    public static final int all = 0x7f110066;
    public static final int amount = 0x7f110067;
    public static final int annual_income = 0x7f11006b;
    public static final int answering = 0x7f11006c;
    public static final int app_name = 0x7f11006d;
    public static final int app_update = 0x7f11006e;
    public static final int appbar_scrolling_view_behavior = 0x7f11006f;
    public static final int application_of_funds = 0x7f110070;
    public static final int assets = 0x7f110072;
    public static final int auth = 0x7f110074;
    public static final int auth_name = 0x7f110076;
    public static final int auth_success = 0x7f110077;
    public static final int authentication = 0x7f11007a;
    public static final int authentication_failed = 0x7f11007b;
    public static final int auto = 0x7f11007c;
    public static final int back = 0x7f11007e;
    public static final int best_buying_price = 0x7f110086;
    public static final int best_selling_price = 0x7f110087;
    /**
     * The eleven bga_pp_ fields occupy the unbroken run 0x7f110088 to 0x7f110092. Because the run
     * is unbroken, the next field after it, bind, starts past a gap at 0x7f110096.
     */
    public static final int bga_pp_all_image = 0x7f110088;
    public static final int bga_pp_choose = 0x7f110089;
    public static final int bga_pp_confirm = 0x7f11008a;
    public static final int bga_pp_crop_not_support = 0x7f11008b;
    public static final int bga_pp_download_img_failure = 0x7f11008c;
    public static final int bga_pp_photo_not_support = 0x7f11008d;
    public static final int bga_pp_save_img_failure = 0x7f11008e;
    public static final int bga_pp_save_img_success_folder = 0x7f11008f;
    public static final int bga_pp_take_picture = 0x7f110090;
    public static final int bga_pp_toast_photo_picker_max = 0x7f110091;
    public static final int bga_pp_view_photo = 0x7f110092;
    public static final int bind = 0x7f110096;
    public static final int bind_email = 0x7f110097;
    public static final int bind_ga = 0x7f11009a;
    public static final int bind_phone = 0x7f11009b;
    public static final int birthday = 0x7f11009d;
    public static final int bottom_sheet_behavior = 0x7f1100a3;
    public static final int bqex = 0x7f1100a4;
    public static final int business = 0x7f1100a6;
    public static final int business_cooperation = 0x7f1100a7;
    public static final int buy = 0x7f1100aa;
    /**
     * buy_tip_1 through buy_tip_8 are contiguous from 0x7f1100ae to 0x7f1100b5, so buy_tip_1 + 7
     * equals buy_tip_8 with these exact numbers. buy_tips follows at 0x7f1100b6 because '_' (0x5F)
     * sorts before 's' (0x73).
     */
    public static final int buy_tip_1 = 0x7f1100ae;
    public static final int buy_tip_2 = 0x7f1100af;
    public static final int buy_tip_3 = 0x7f1100b0;
    public static final int buy_tip_4 = 0x7f1100b1;
    public static final int buy_tip_5 = 0x7f1100b2;
    public static final int buy_tip_6 = 0x7f1100b3;
    public static final int buy_tip_7 = 0x7f1100b4;
    public static final int buy_tip_8 = 0x7f1100b5;
    public static final int buy_tips = 0x7f1100b6;
    public static final int buy_warning = 0x7f1100b7;
    public static final int call_version_inconsistent = 0x7f1100b9;
    public static final int can_not_connect_chat_server_connection = 0x7f1100bc;
    public static final int cancel = 0x7f1100bd;
    public static final int cancel_all_orders = 0x7f1100be;
    public static final int cancel_gestures = 0x7f1100bf;
    public static final int cancel_the_pattern_lock = 0x7f1100c1;
    public static final int captcha = 0x7f1100c4;
    public static final int card_number = 0x7f1100c5;
    public static final int change = 0x7f1100c6;
    public static final int change_pwd = 0x7f1100c9;
    public static final int change_success = 0x7f1100cd;
    public static final int character_counter_content_description = 0x7f1100f3;
    public static final int character_counter_pattern = 0x7f1100f4;
    public static final int click_to_save_img = 0x7f1100f9;
    public static final int code_cannot_be_empty = 0x7f1100fc;
    public static final int coin = 0x7f1100fd;
    public static final int coins_text = 0x7f110100;
    public static final int complete = 0x7f110102;
    public static final int confirm_new_pwd = 0x7f110105;
    public static final int confirm_password = 0x7f110106;
    public static final int confirm_trade_pwd = 0x7f110108;
    public static final int consent = 0x7f110109;
    public static final int contact_us = 0x7f11010a;
    /**
     * copy_Wechat (0x7f11010e) precedes copy_address (0x7f11010f) because 'W' (0x57) is below 'a'
     * (0x61); the ordering is by raw character code, not case-insensitive.
     */
    public static final int copy_Wechat = 0x7f11010e;
    public static final int copy_address = 0x7f11010f;
    public static final int copy_success = 0x7f110110;
    public static final int debt_card = 0x7f110123;
    public static final int del = 0x7f110125;
    public static final int del_coins_address = 0x7f110126;
    public static final int deposit_history = 0x7f11012a;
    public static final int des_tip = 0x7f11012c;
    public static final int des_warning = 0x7f11012d;
    public static final int did_not_answer = 0x7f110130;
    public static final int download = 0x7f110132;
    public static final int draw_your_pattern_lock = 0x7f110133;
    public static final int em_chat_invite_video_call = 0x7f110134;
    public static final int email_code = 0x7f110135;
    public static final int email_hint_code = 0x7f110136;
    public static final int email_verification_code = 0x7f110138;
    public static final int employee = 0x7f11013a;
    /**
     * endTime at 0x7f11013c comes before enter_trading_password at 0x7f110142 since "endT" and
     * "ente" first differ at 'd' versus 't', and the mixed case does not move it.
     */
    public static final int endTime = 0x7f11013c;
    public static final int enter_trading_password = 0x7f110142;
    public static final int entrusted_amount = 0x7f110149;
    public static final int entrusted_price = 0x7f11014a;
    public static final int entrusted_total = 0x7f11014b;
    public static final int estimated_value = 0x7f110153;
    public static final int exit = 0x7f110155;
    public static final int fab_transformation_scrim_behavior = 0x7f110156;
    public static final int fab_transformation_sheet_behavior = 0x7f110157;
    public static final int fee = 0x7f110158;
    public static final int filled = 0x7f11015f;
    public static final int finished = 0x7f110164;
    public static final int forget_gestures = 0x7f110167;
    public static final int forgot_password = 0x7f110168;
    /**
     * funds_one, funds_three and funds_two hold 0x7f110169, 0x7f11016a and 0x7f11016b in that
     * order, so ranking these fields by value yields one, three, two, not the order their names
     * count in.
     */
    public static final int funds_one = 0x7f110169;
    public static final int funds_three = 0x7f11016a;
    public static final int funds_two = 0x7f11016b;
    public static final int gender = 0x7f110172;
    public static final int google_auth = 0x7f110174;
    public static final int got_paired = 0x7f110175;
    public static final int h_price = 0x7f110176;
    public static final int hang_up = 0x7f110179;
    public static final int have_connected_with = 0x7f11017c;
    public static final int hello_blank_fragment = 0x7f11017d;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f11017f;
    public static final int highest_des = 0x7f110182;
    public static final int highest_price = 0x7f110183;
    public static final int hint = 0x7f110184;
    public static final int hint_tip = 0x7f110185;
    public static final int history = 0x7f110186;
    public static final int home_tip = 0x7f110189;
    public static final int http_failure = 0x7f11018a;
    public static final int icogogo = 0x7f11018b;
    /**
     * idNumber (0x7f11018c) lands between icogogo (0x7f11018b) and identity_authentication
     * (0x7f11018e) because 'N' (0x4E) sorts below 'e' (0x65).
     */
    public static final int idNumber = 0x7f11018c;
    public static final int identity_authentication = 0x7f11018e;
    public static final int identity_card_back_side = 0x7f11018f;
    public static final int identity_card_front_side = 0x7f110190;
    public static final int if_choose_others_please_specify = 0x7f110191;
    public static final int illegal_user_name = 0x7f110192;
    public static final int image_verification_code = 0x7f110193;
    public static final int individual = 0x7f11019c;
    public static final int information = 0x7f11019d;
    public static final int input_email = 0x7f1101a1;
    public static final int input_error = 0x7f1101a2;
    public static final int input_password = 0x7f1101a3;
    public static final int invalid_email_address = 0x7f1101a4;
    /**
     * invitation_success at 0x7f1101a6 sits between invitation_one (0x7f1101a5) and
     * invitation_three (0x7f1101a7), so the invitation_ numbered fields are not adjacent to each
     * other.
     */
    public static final int invitation_one = 0x7f1101a5;
    public static final int invitation_success = 0x7f1101a6;
    public static final int invitation_three = 0x7f1101a7;
    public static final int invitation_two = 0x7f1101a8;
    public static final int inviting_friends = 0x7f1101aa;
    public static final int is_contact_customer = 0x7f1101ab;
    public static final int is_contact_customer_failure_seconed = 0x7f1101ac;
    public static final int kindly_reminder = 0x7f1101ba;
    /**
     * kyc1 and kyc2 are adjacent at 0x7f1101bd and 0x7f1101be; each is its own constant and can be
     * compared or switched on independently.
     */
    public static final int kyc1 = 0x7f1101bd;
    public static final int kyc2 = 0x7f1101be;
    public static final int l_price = 0x7f1101bf;
    public static final int language = 0x7f1101c0;
    public static final int latest_transactions = 0x7f1101c1;
    public static final int legacy = 0x7f1101c2;
    public static final int limit_price = 0x7f1101c3;
    public static final int load_more_data = 0x7f1101c6;
    public static final int loading_prompt = 0x7f1101c8;
    public static final int location = 0x7f1101c9;
    public static final int login = 0x7f1101ca;
    public static final int login_and_register = 0x7f1101cb;
    public static final int login_pwd = 0x7f1101d2;
    public static final int login_success = 0x7f1101d5;
    public static final int logout = 0x7f1101d8;
    public static final int logout_tip = 0x7f1101da;
    public static final int lowest_obtainable_price = 0x7f1101dc;
    public static final int lowest_price = 0x7f1101dd;
    public static final int mailbox_cannot_be_empty = 0x7f1101de;
    public static final int man = 0x7f1101e0;
    public static final int manage_your_pattern_lock = 0x7f1101e2;
    public static final int market = 0x7f1101e3;
    public static final int minimum_des = 0x7f1101e7;
    public static final int mobile_phone = 0x7f1101e9;
    public static final int modify_trade_password = 0x7f1101ec;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1101f0;
    public static final int multi_selectif_choose_others_please_specify = 0x7f1101f1;
    public static final int name = 0x7f1101f7;
    /**
     * Left blank here and assigned 0x7f1101f9 in the static block, so it is final but not a
     * constant expression. It cannot be used as a switch case label or an annotation element, and
     * other classes read it at run time instead of having its number copied in at compile time.
     */
    public static final int net_busy;
    public static final int net_cert_validation_error = 0x7f1101fa;
    /**
     * Also filled in by the static block, with 0x7f1101fb. Reading it from another class first
     * triggers this class's static initialization; reading an inline constant such as net_error
     * never does, because the compiler copies that value into the reading class.
     */
    public static final int net_connection_error;
    /**
     * Inline at 0x7f1101fc, so unlike its blank neighbours it is a compile-time constant and may
     * appear as a case label. A class compiled against it keeps the number it saw then, even if
     * this class later changes it.
     */
    public static final int net_error = 0x7f1101fc;
    /**
     * net_parse_error (0x7f1101fd) and net_time_out_error (0x7f1101fe) fill the two slots between
     * net_error and net_unauth_error, keeping the name order intact even though their values are
     * set later.
     */
    public static final int net_parse_error;
    public static final int net_time_out_error;
    public static final int net_unauth_error = 0x7f1101ff;
    /**
     * Receives 0x7f110200 at class initialization. network_unavailable is a separate inline
     * constant at 0x7f110202, so the two never compare equal, and 0x7f110201 between them belongs
     * to no field.
     */
    public static final int net_unavailable;
    public static final int network_unavailable = 0x7f110202;
    public static final int new_email = 0x7f110203;
    public static final int new_email_cannot_be_empty = 0x7f110204;
    public static final int new_pwd = 0x7f110206;
    public static final int new_version = 0x7f110208;
    public static final int news = 0x7f110209;
    public static final int news_title = 0x7f11020a;
    public static final int next = 0x7f11020b;
    public static final int no_auth = 0x7f11020d;
    public static final int no_fee = 0x7f11020f;
    /**
     * no_more (0x7f110210) and no_more_data (0x7f110211) are separate values; code expecting one
     * will not match the other.
     */
    public static final int no_more = 0x7f110210;
    public static final int no_more_data = 0x7f110211;
    public static final int no_record = 0x7f110214;
    public static final int no_register_authority = 0x7f110215;
    public static final int no_update = 0x7f110216;
    public static final int not_connect_to_server = 0x7f110219;
    public static final int occupation = 0x7f11021d;
    public static final int old_email = 0x7f110220;
    public static final int old_email_cannot_be_empty = 0x7f110221;
    public static final int old_pwd = 0x7f110223;
    public static final int open_orders = 0x7f110227;
    public static final int order_cancel = 0x7f11022e;
    public static final int order_copy = 0x7f110231;
    public static final int order_failed = 0x7f110232;
    public static final int order_status = 0x7f110236;
    public static final int order_success = 0x7f110237;
    public static final int order_tip_alipay = 0x7f110238;
    public static final int order_tips_bank = 0x7f110239;
    public static final int otc_tip = 0x7f11023b;
    public static final int others = 0x7f11023c;
    public static final int pair = 0x7f11023d;
    public static final int part_finished = 0x7f11023e;
    public static final int passport = 0x7f110240;
    public static final int password_can_be_composed = 0x7f110242;
    public static final int password_toggle_content_description = 0x7f110243;
    public static final int pat_tip = 0x7f110244;
    public static final int path_password_eye = 0x7f110245;
    public static final int path_password_eye_mask_strike_through = 0x7f110246;
    public static final int path_password_eye_mask_visible = 0x7f110247;
    public static final int path_password_strike_through = 0x7f110248;
    public static final int pattern_lock = 0x7f110249;
    public static final int pay_amount = 0x7f11024a;
    public static final int pay_id = 0x7f11024c;
    public static final int pay_qrcode = 0x7f11024d;
    public static final int payment_alipay = 0x7f11024e;
    public static final int payment_bank_card = 0x7f110250;
    public static final int payment_time_left = 0x7f110255;
    public static final int payment_way = 0x7f110256;
    public static final int phone_code = 0x7f110259;
    public static final int photo_code = 0x7f11025e;
    public static final int picture_verification_code = 0x7f110260;
    public static final int platform_tip = 0x7f110262;
    /**
     * platform_tip through platform_tip4 occupy 0x7f110262 to 0x7f110265 in sequence, with the
     * unnumbered name first since a prefix sorts before its extensions.
     */
    public static final int platform_tip2 = 0x7f110263;
    public static final int platform_tip3 = 0x7f110264;
    public static final int platform_tip4 = 0x7f110265;
    public static final int please_draw_the_pattern_again_to_confirm = 0x7f110266;
    public static final int please_select = 0x7f110269;
    public static final int please_select_address = 0x7f11026a;
    public static final int postcode = 0x7f11026e;
    public static final int price = 0x7f110272;
    public static final int prompt_email = 0x7f110274;
    public static final int prompt_password = 0x7f110275;
    public static final int proof_of_address = 0x7f110276;
    public static final int pwd_cannot_be_empty = 0x7f110277;
    public static final int pwd_change = 0x7f110278;
    public static final int pwd_check = 0x7f110279;
    public static final int pwd_do_not = 0x7f11027a;
    public static final int pwd_letters = 0x7f11027b;
    public static final int pwd_number = 0x7f11027c;
    public static final int read_name = 0x7f110280;
    public static final int recharge = 0x7f110282;
    public static final int recharge_bank_card_text = 0x7f110283;
    public static final int recharge_weixin_text = 0x7f110288;
    public static final int register = 0x7f110292;
    public static final int register_now = 0x7f110294;
    public static final int register_success = 0x7f110295;
    public static final int register_user_fail = 0x7f110296;
    public static final int require_more_than_points = 0x7f11029b;
    public static final int resend = 0x7f11029c;
    public static final int retirement = 0x7f1102a0;
    public static final int revise_email = 0x7f1102a1;
    public static final int save_image = 0x7f1102a5;
    public static final int savings = 0x7f1102a6;
    public static final int scan_code = 0x7f1102a7;
    public static final int search_menu_title = 0x7f1102aa;
    public static final int second = 0x7f1102ad;
    public static final int security_center_title = 0x7f1102af;
    public static final int security_setting = 0x7f1102b1;
    public static final int select_coins = 0x7f1102b5;
    public static final int select_photo = 0x7f1102b6;
    public static final int select_the_capital_source = 0x7f1102b9;
    public static final int select_the_nature_of_the_fund_use = 0x7f1102ba;
    public static final int select_your_occupation = 0x7f1102bb;
    public static final int select_your_salary = 0x7f1102bc;
    public static final int selected = 0x7f1102bd;
    public static final int self_employee = 0x7f1102be;
    public static final int selfie_with_photo_of_id_front_side = 0x7f1102bf;
    public static final int sell = 0x7f1102c0;
    public static final int seller_bank = 0x7f1102c3;
    public static final int seller_name = 0x7f1102c4;
    /**
     * send_successful (0x7f1102c5) and send_successfully (0x7f1102c6) are two distinct constants,
     * one apart only because of name order.
     */
    public static final int send_successful = 0x7f1102c5;
    public static final int send_successfully = 0x7f1102c6;
    public static final int send_verification = 0x7f1102c7;
    public static final int server_failure = 0x7f1102c8;
    public static final int set_pattern_lock = 0x7f1102ce;
    public static final int setting_title = 0x7f1102d0;
    public static final int settings = 0x7f1102d1;
    public static final int settings_gestures = 0x7f1102d2;
    public static final int sex = 0x7f1102d3;
    public static final int source_of_income = 0x7f1102d6;
    public static final int startTime = 0x7f1102da;
    public static final int status = 0x7f1102de;
    public static final int status_bar_notification_info_overflow = 0x7f1102df;
    public static final int student = 0x7f1102e2;
    public static final int submit = 0x7f1102e3;
    public static final int success = 0x7f1102e4;
    public static final int support = 0x7f1102e7;
    public static final int support_email = 0x7f1102e8;
    public static final int sure = 0x7f1102e9;
    public static final int surname = 0x7f1102ea;
    public static final int switch_of_trade_password = 0x7f1102ed;
    public static final int system_is_regist = 0x7f1102ee;
    public static final int take_coin_tip = 0x7f1102f6;
    public static final int the_currently_selection = 0x7f1102f8;
    public static final int the_format_is_incorrect = 0x7f1102f9;
    public static final int the_remaining_withdrawal = 0x7f1102fa;
    public static final int the_withdraw_address = 0x7f1102fb;
    public static final int time = 0x7f1102fc;
    public static final int tip = 0x7f1102fd;
    public static final int too_many_input_errors = 0x7f110304;
    public static final int total_asset = 0x7f110306;
    public static final int total_currency = 0x7f110307;
    public static final int trade = 0x7f110309;
    public static final int trade_history = 0x7f11030f;
    public static final int trade_type = 0x7f110315;
    public static final int trading_record = 0x7f110318;
    public static final int transaction_amount = 0x7f110319;
    /**
     * After type at 0x7f11031c the next field, unauthenticated, is 0x7f110375, leaving the 88
     * values from 0x7f11031d to 0x7f110374 assigned to no field here.
     */
    public static final int type = 0x7f11031c;
    public static final int unauthenticated = 0x7f110375;
    public static final int unfinished = 0x7f110376;
    public static final int unverified = 0x7f110378;
    public static final int update = 0x7f110379;
    public static final int update_not_now = 0x7f11037a;
    public static final int update_now = 0x7f11037b;
    public static final int update_now_tips = 0x7f11037c;
    public static final int update_phone = 0x7f11037d;
    public static final int user = 0x7f110380;
    public static final int user_already_exists = 0x7f110381;
    public static final int video_auth_name = 0x7f110386;
    public static final int video_des = 0x7f110387;
    public static final int video_refuse = 0x7f110388;
    public static final int vol = 0x7f11038a;
    public static final int wage = 0x7f11038c;
    public static final int weixin = 0x7f110391;
    public static final int withdraw_tip = 0x7f110393;
    public static final int withdrawal_address = 0x7f110394;
    public static final int withdrawal_history = 0x7f110395;
    public static final int withdrawals = 0x7f110396;
    public static final int woman = 0x7f110397;
    public static final int xloading_dialog_message = 0x7f110398;
    public static final int xloading_empty_text = 0x7f110399;
    public static final int xloading_error_text = 0x7f11039a;
    public static final int xloading_no_network_text = 0x7f11039b;
    public static final int xloading_retry_text = 0x7f11039c;
    /**
     * The yearly_salary_ fields hold four 0x7f11039d, one 0x7f11039e, three 0x7f11039f and two
     * 0x7f1103a0, so sorting them by value gives four, one, three, two.
     */
    public static final int yearly_salary_four = 0x7f11039d;
    public static final int yearly_salary_one = 0x7f11039e;
    public static final int yearly_salary_three = 0x7f11039f;
    public static final int yearly_salary_two = 0x7f1103a0;
    public static final int you_will_get = 0x7f1103a1;
    /**
     * Highest value in the class: the 413 fields span 0x7f110000 to 0x7f1103a2, a range of 931
     * possible numbers (0x3a2 + 1), so more than half of that range is unused because of the gaps.
     */
    public static final int your_email = 0x7f1103a2;

    static {
        // Runs once, when the class is first initialized, and finishes before any other class can
        // observe these five fields; being final, they never change afterwards. The compiler
        // requires exactly one assignment for each blank final, so removing or repeating one of
        // these lines fails compilation.
        net_busy = 0x7f1101f9;
        net_connection_error = 0x7f1101fb;
        net_parse_error = 0x7f1101fd;
        net_time_out_error = 0x7f1101fe;
        net_unavailable = 0x7f110200;
    }

    /**
     * Private and empty: every member is static, so no instance is ever needed, and combined with
     * the final class nothing outside can create or subclass it.
     */
    private R$string() {
    }
}
