/*
 * Maps each text resource name to the int handle the Android resource system uses to look up its
 * localized value, so callers pass a field such as R$string.app_name to Context.getString,
 * Resources.getString or TextView.setText(int) rather than literal text. The class holds no state
 * and runs no code. It is a flat table of static final int constants behind a private constructor,
 * and the platform resolves each handle against the packaged resource table and the device locale
 * at lookup time. All 926 constants share the high half 0x7f11 and differ only in their low
 * sixteen bits, which rise as the field names rise in character-code order.
 */
package com.lorvino.android;

/**
 * Final, with only static members, so it cannot be subclassed and code reads its fields directly.
 * Each field is a static final int set from a literal, which makes it a compile-time constant. The
 * Java compiler copies that number into any class that reads it, so a caller built against one
 * value keeps that number until the caller is itself recompiled.
 */
public final class R$string {
    /**
     * Opens the table at low half 0x0000. Split into two halves, the literal 0x7f110000 gives
     * 0x7f11 on top, shared by every entry below, and 0x0000 as this entry's position;
     * Bank_card_management is 0x7f110001, one step on. The value must match the packaged resource
     * table, because Resources.getString with a handle absent from that table throws
     * Resources.NotFoundException rather than returning empty text.
     */
    public static final int Are_connected_to_each_other = 0x7f110000;
    /**
     * Every literal here lies between 0x7f110000 and 0x7f1103a2, inside the positive int range
     * with the sign bit clear. None is 0 or negative, so a caller may keep 0 to mean that no
     * string is chosen without clashing with any handle.
     */
    public static final int Bank_card_management = 0x7f110001;
    public static final int Connection_failure = 0x7f110002;
    public static final int Customer_service_center = 0x7f110003;
    /**
     * Sits before Enter_the_password because names compare by character code. After the shared
     * prefix Enter_the_, uppercase G (0x47) comes before lowercase p (0x70), giving this entry
     * 0x7f110004 and the next 0x7f110005. Case-blind alphabetical order would reverse them, so
     * positions here can't be predicted from dictionary order.
     */
    public static final int Enter_the_Google_verification_code = 0x7f110004;
    public static final int Enter_the_password = 0x7f110005;
    public static final int Full_Name = 0x7f110006;
    public static final int Google_Authenticator = 0x7f110007;
    public static final int Has_been_cancelled = 0x7f110008;
    public static final int I_know_the_risks = 0x7f110009;
    /**
     * Gets 0x7f11000a, one below Inconsistency_of_card_number at 0x7f11000b, because the
     * underscore (0x5f) after In sorts before the lowercase c (0x63) of Inc. Punctuation counts
     * like any other character in this ordering, so names that look alike when read can land
     * apart.
     */
    public static final int In_the_call = 0x7f11000a;
    public static final int Inconsistency_of_card_number = 0x7f11000b;
    public static final int Invitation_code = 0x7f11000c;
    public static final int Inviting_Commission = 0x7f11000d;
    /**
     * Java identifiers are case-sensitive, so this field and the lowercase inviting_friends
     * further down (0x7f1101aa) are two separate constants with two separate handles, each tied to
     * its own stored text. Using one in place of the other still compiles but shows whatever text
     * the other handle resolves to.
     */
    public static final int Inviting_friends = 0x7f11000e;
    public static final int Is_not_yet_connected_to_the_server = 0x7f11000f;
    public static final int Mailbox_verification = 0x7f110010;
    public static final int More_settings = 0x7f110011;
    public static final int PaymentID = 0x7f110012;
    public static final int Please_choose_an_account_bank = 0x7f110013;
    public static final int Please_enter_a_card_number_again = 0x7f110014;
    public static final int Please_enter_the_bank_reserved_cell_phone_number = 0x7f110015;
    public static final int Please_select_the_way_of_secondary_authentication = 0x7f110016;
    public static final int Refused = 0x7f110017;
    public static final int Scan_QR_code = 0x7f110018;
    public static final int Secret_key = 0x7f110019;
    /**
     * Precedes Successful_transfer because after Su the uppercase H (0x48) sorts below the
     * lowercase c (0x63). The pair takes 0x7f11001a and 0x7f11001b.
     */
    public static final int SuHui = 0x7f11001a;
    public static final int Successful_transfer = 0x7f11001b;
    public static final int Temporarily_not_set = 0x7f11001c;
    public static final int The_other_is_hang_up = 0x7f11001d;
    public static final int The_other_is_not_online = 0x7f11001e;
    public static final int The_other_is_on_the_phone = 0x7f11001f;
    /**
     * A name that extends another by a suffix sorts directly after it, so
     * The_other_is_on_the_phone holds 0x7f11001f and this longer name holds 0x7f110020. The two
     * are unrelated handles despite the shared prefix, and looking up one never yields the text of
     * the other.
     */
    public static final int The_other_is_on_the_phone_please = 0x7f110020;
    public static final int The_other_party_did_not_answer = 0x7f110021;
    public static final int The_other_party_is_not_online = 0x7f110022;
    public static final int The_other_party_refused_to_accept = 0x7f110023;
    public static final int Unbind_Google_Authenticator = 0x7f110024;
    public static final int You_need_to_scan_QR = 0x7f110025;
    /**
     * Last of the names that begin with an uppercase letter. You_need_to_scan_QR comes first
     * because the underscore (0x5f) after You sorts below the r (0x72) of Your. The next run
     * begins with an underscore: 0x5f falls between Z (0x5a) and a (0x61), so underscore-led names
     * sit between the uppercase and lowercase blocks.
     */
    public static final int Your_Email_or_Mobile_phone = 0x7f110026;
    /**
     * A Java identifier cannot begin with a digit, so these names start with an underscore. Their
     * order is string order, not numeric: _10_min, _30_min, _5_min, _60_min, because 5 (0x35)
     * sorts above 3 (0x33) at the first differing character. Code that needs these in size order
     * must sort them itself rather than rely on handle order.
     */
    public static final int _10_min = 0x7f110027;
    public static final int _30_min = 0x7f110028;
    public static final int _5_min = 0x7f110029;
    public static final int _60_min = 0x7f11002a;
    public static final int a_turnover = 0x7f11002b;
    /**
     * Names sharing the abc_ prefix sort into one contiguous run, here 0x7f11002c through
     * 0x7f110052. The prefix has no runtime meaning: each field is a separate handle, and nothing
     * here lets a caller enumerate a prefix group.
     */
    public static final int abc_action_bar_home_description = 0x7f11002c;
    public static final int abc_action_bar_up_description = 0x7f11002d;
    public static final int abc_action_menu_overflow_description = 0x7f11002e;
    public static final int abc_action_mode_done = 0x7f11002f;
    public static final int abc_activity_chooser_view_see_all = 0x7f110030;
    public static final int abc_activitychooserview_choose_application = 0x7f110031;
    public static final int abc_capital_off = 0x7f110032;
    public static final int abc_capital_on = 0x7f110033;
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
    public static final int about = 0x7f110053;
    public static final int action_cancel = 0x7f110054;
    public static final int action_sign_in = 0x7f110055;
    public static final int action_sign_in_short = 0x7f110056;
    public static final int activity_regulation = 0x7f110057;
    /**
     * Precedes add_address at 0x7f110059 because both share add_addr, and then the underscore
     * (0x5f) sorts below e (0x65). For the same reason add_bank, add_bolcked_tips and add_success
     * all precede addr_coin, since the underscore after add sorts below r.
     */
    public static final int add_addr_format = 0x7f110058;
    public static final int add_address = 0x7f110059;
    public static final int add_bank = 0x7f11005a;
    public static final int add_bolcked_tips = 0x7f11005b;
    public static final int add_success = 0x7f11005c;
    public static final int addr_coin = 0x7f11005d;
    public static final int addr_not_empty = 0x7f11005e;
    public static final int address = 0x7f11005f;
    public static final int aduido_denied = 0x7f110060;
    public static final int agree = 0x7f110061;
    public static final int agreement = 0x7f110062;
    public static final int alipay = 0x7f110063;
    public static final int alipay_account = 0x7f110064;
    public static final int alipay_exceed_limit = 0x7f110065;
    public static final int all = 0x7f110066;
    public static final int amount = 0x7f110067;
    public static final int amount_otc = 0x7f110068;
    public static final int amount_too_large = 0x7f110069;
    public static final int amount_too_small = 0x7f11006a;
    public static final int annual_income = 0x7f11006b;
    public static final int answering = 0x7f11006c;
    /**
     * Precedes app_update because n sorts below u after app_. appbar_scrolling_view_behavior
     * follows both because the underscore after app sorts below the b of appb.
     */
    public static final int app_name = 0x7f11006d;
    public static final int app_update = 0x7f11006e;
    public static final int appbar_scrolling_view_behavior = 0x7f11006f;
    public static final int application_of_funds = 0x7f110070;
    public static final int asset_title = 0x7f110071;
    public static final int assets = 0x7f110072;
    public static final int assets_detail = 0x7f110073;
    public static final int auth = 0x7f110074;
    public static final int auth_method = 0x7f110075;
    public static final int auth_name = 0x7f110076;
    public static final int auth_success = 0x7f110077;
    public static final int auth_tip_info = 0x7f110078;
    /**
     * authenticating and authentication agree through authenticati and then differ as n (0x6e)
     * against o (0x6f). This entry therefore takes 0x7f110079 and authentication takes 0x7f11007a.
     * authentication_failed follows at 0x7f11007b because a longer name sorts after its prefix.
     */
    public static final int authenticating = 0x7f110079;
    public static final int authentication = 0x7f11007a;
    public static final int authentication_failed = 0x7f11007b;
    public static final int auto = 0x7f11007c;
    public static final int available = 0x7f11007d;
    public static final int back = 0x7f11007e;
    public static final int bank_account_name = 0x7f11007f;
    public static final int bank_address = 0x7f110080;
    public static final int bank_branch_name = 0x7f110081;
    public static final int bank_card_pay = 0x7f110082;
    public static final int bank_id_pic = 0x7f110083;
    public static final int bank_id_tip = 0x7f110084;
    public static final int bank_location = 0x7f110085;
    public static final int best_buying_price = 0x7f110086;
    public static final int best_selling_price = 0x7f110087;
    /**
     * Eleven bga_pp_ handles, 0x7f110088 through 0x7f110092, form one unbroken run. Within the
     * run, order follows the text after the prefix, so bga_pp_save_img_success_folder follows
     * bga_pp_save_img_failure because f sorts below s.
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
    public static final int biggest_num = 0x7f110093;
    public static final int bill_list_tip = 0x7f110094;
    public static final int bills_coin = 0x7f110095;
    public static final int bind = 0x7f110096;
    public static final int bind_email = 0x7f110097;
    public static final int bind_email_first = 0x7f110098;
    public static final int bind_email_to_pwd = 0x7f110099;
    public static final int bind_ga = 0x7f11009a;
    public static final int bind_phone = 0x7f11009b;
    public static final int bind_phone_first = 0x7f11009c;
    public static final int birthday = 0x7f11009d;
    public static final int board_all = 0x7f11009e;
    public static final int board_game = 0x7f11009f;
    public static final int board_innovation = 0x7f1100a0;
    public static final int board_main = 0x7f1100a1;
    public static final int bottom_hint = 0x7f1100a2;
    public static final int bottom_sheet_behavior = 0x7f1100a3;
    public static final int bqex = 0x7f1100a4;
    public static final int branch_location = 0x7f1100a5;
    public static final int business = 0x7f1100a6;
    public static final int business_cooperation = 0x7f1100a7;
    public static final int business_email = 0x7f1100a8;
    public static final int button_ok = 0x7f1100a9;
    public static final int buy = 0x7f1100aa;
    public static final int buy_entrust_list = 0x7f1100ab;
    public static final int buy_evaluate = 0x7f1100ac;
    public static final int buy_or_sell = 0x7f1100ad;
    /**
     * buy_tip_1 through buy_tip_8 hold the consecutive values 0x7f1100ae to 0x7f1100b5, so at
     * present buy_tip_1 + 3 equals buy_tip_4. That arithmetic holds only while no other name sorts
     * inside the run. If values keep following name order, a new buy_tip_10 would fall between
     * buy_tip_1 and buy_tip_2 and move buy_tip_2 onward up by one.
     */
    public static final int buy_tip_1 = 0x7f1100ae;
    public static final int buy_tip_2 = 0x7f1100af;
    public static final int buy_tip_3 = 0x7f1100b0;
    public static final int buy_tip_4 = 0x7f1100b1;
    public static final int buy_tip_5 = 0x7f1100b2;
    public static final int buy_tip_6 = 0x7f1100b3;
    public static final int buy_tip_7 = 0x7f1100b4;
    public static final int buy_tip_8 = 0x7f1100b5;
    /**
     * Sorts after buy_tip_8 because, at the position where buy_tip_ has its underscore, this name
     * has s (0x73), which is above _ (0x5f).
     */
    public static final int buy_tips = 0x7f1100b6;
    public static final int buy_warning = 0x7f1100b7;
    public static final int call_denied = 0x7f1100b8;
    public static final int call_version_inconsistent = 0x7f1100b9;
    public static final int camera_denied = 0x7f1100ba;
    public static final int camera_view_tips = 0x7f1100bb;
    public static final int can_not_connect_chat_server_connection = 0x7f1100bc;
    public static final int cancel = 0x7f1100bd;
    public static final int cancel_all_orders = 0x7f1100be;
    public static final int cancel_gestures = 0x7f1100bf;
    public static final int cancel_part_orders = 0x7f1100c0;
    public static final int cancel_the_pattern_lock = 0x7f1100c1;
    public static final int candy_box = 0x7f1100c2;
    public static final int capital_transfer = 0x7f1100c3;
    public static final int captcha = 0x7f1100c4;
    public static final int card_number = 0x7f1100c5;
    public static final int change = 0x7f1100c6;
    public static final int change_email = 0x7f1100c7;
    public static final int change_phone = 0x7f1100c8;
    public static final int change_pwd = 0x7f1100c9;
    public static final int change_rate = 0x7f1100ca;
    public static final int change_rate_notice = 0x7f1100cb;
    public static final int change_rate_notice_down = 0x7f1100cc;
    public static final int change_success = 0x7f1100cd;
    /**
     * char123 and char_123 are distinct fields with distinct handles, 0x7f1100ce and 0x7f1100cf.
     * The name without the underscore sorts first because the digit 1 (0x31) is below the
     * underscore (0x5f) at the fifth character.
     */
    public static final int char123 = 0x7f1100ce;
    /**
     * The char_ names compare digit by digit as text, so char_123 through char_126 come before
     * char_33 (0x7f1100d3) even though 123 is the larger number: at the first differing character,
     * 1 sorts below 3. The handles therefore rise from char_123 to char_96 in an order unrelated
     * to the numbers inside the names.
     */
    public static final int char_123 = 0x7f1100cf;
    public static final int char_124 = 0x7f1100d0;
    public static final int char_125 = 0x7f1100d1;
    public static final int char_126 = 0x7f1100d2;
    public static final int char_33 = 0x7f1100d3;
    public static final int char_34 = 0x7f1100d4;
    public static final int char_35 = 0x7f1100d5;
    public static final int char_36 = 0x7f1100d6;
    public static final int char_37 = 0x7f1100d7;
    public static final int char_38 = 0x7f1100d8;
    public static final int char_39 = 0x7f1100d9;
    public static final int char_40 = 0x7f1100da;
    public static final int char_41 = 0x7f1100db;
    public static final int char_42 = 0x7f1100dc;
    public static final int char_43 = 0x7f1100dd;
    public static final int char_44 = 0x7f1100de;
    public static final int char_45 = 0x7f1100df;
    public static final int char_46 = 0x7f1100e0;
    public static final int char_47 = 0x7f1100e1;
    public static final int char_58 = 0x7f1100e2;
    public static final int char_59 = 0x7f1100e3;
    public static final int char_60 = 0x7f1100e4;
    public static final int char_61 = 0x7f1100e5;
    public static final int char_62 = 0x7f1100e6;
    public static final int char_63 = 0x7f1100e7;
    public static final int char_64 = 0x7f1100e8;
    public static final int char_91 = 0x7f1100e9;
    public static final int char_92 = 0x7f1100ea;
    public static final int char_93 = 0x7f1100eb;
    public static final int char_94 = 0x7f1100ec;
    public static final int char_95 = 0x7f1100ed;
    public static final int char_96 = 0x7f1100ee;
    /**
     * char_abc and the three names after it follow char_96 because lowercase letters (from 0x61)
     * sort above every digit (0x30 to 0x39). char_bigPoint precedes char_pound because b sorts
     * below p.
     */
    public static final int char_abc = 0x7f1100ef;
    public static final int char_bigPoint = 0x7f1100f0;
    public static final int char_pound = 0x7f1100f1;
    public static final int char_renmingbi = 0x7f1100f2;
    /**
     * Comes after all the char_ names because, at the fifth character, the underscore (0x5f) of
     * char_ sorts below the a (0x61) of chara.
     */
    public static final int character_counter_content_description = 0x7f1100f3;
    public static final int character_counter_pattern = 0x7f1100f4;
    /**
     * chat_service holds 0x7f1100f5 and clear_cache, the next field, holds 0x7f1100f7; no field
     * here takes 0x7f1100f6. The handles are not contiguous at this point, so stepping from one
     * handle to the next by adding one can land on a value that none of these fields names.
     */
    public static final int chat_service = 0x7f1100f5;
    public static final int clear_cache = 0x7f1100f7;
    public static final int clear_sucess = 0x7f1100f8;
    public static final int click_to_save_img = 0x7f1100f9;
    public static final int close_price = 0x7f1100fa;
    public static final int code = 0x7f1100fb;
    public static final int code_cannot_be_empty = 0x7f1100fc;
    public static final int coin = 0x7f1100fd;
    public static final int coin_addr_hint = 0x7f1100fe;
    public static final int coin_description = 0x7f1100ff;
    public static final int coins_text = 0x7f110100;
    public static final int company_profile = 0x7f110101;
    public static final int complete = 0x7f110102;
    public static final int compromise = 0x7f110103;
    public static final int confirm_buy = 0x7f110104;
    public static final int confirm_new_pwd = 0x7f110105;
    public static final int confirm_password = 0x7f110106;
    public static final int confirm_sell = 0x7f110107;
    public static final int confirm_trade_pwd = 0x7f110108;
    public static final int consent = 0x7f110109;
    public static final int contact_us = 0x7f11010a;
    public static final int contract_type = 0x7f11010b;
    public static final int copied = 0x7f11010c;
    public static final int copy = 0x7f11010d;
    /**
     * copy_Wechat precedes copy_address because uppercase W (0x57) sorts below lowercase a (0x61)
     * after the shared copy_.
     */
    public static final int copy_Wechat = 0x7f11010e;
    public static final int copy_address = 0x7f11010f;
    public static final int copy_success = 0x7f110110;
    public static final int country_not_empty = 0x7f110111;
    public static final int create = 0x7f110112;
    public static final int currency = 0x7f110113;
    public static final int currency_intro_block_query = 0x7f110114;
    public static final int currency_intro_circulation_volume = 0x7f110115;
    public static final int currency_intro_init_price = 0x7f110116;
    public static final int currency_intro_official_website = 0x7f110117;
    public static final int currency_intro_release_time = 0x7f110118;
    public static final int currency_intro_release_volume = 0x7f110119;
    public static final int currency_intro_summary = 0x7f11011a;
    public static final int currency_intro_whitepaper = 0x7f11011b;
    public static final int current_otc_order = 0x7f11011c;
    public static final int current_user = 0x7f11011d;
    public static final int custom_load_failed = 0x7f11011e;
    public static final int custom_loading = 0x7f11011f;
    public static final int day_line = 0x7f110120;
    public static final int deal_number = 0x7f110121;
    public static final int deal_total_price = 0x7f110122;
    public static final int debt_card = 0x7f110123;
    public static final int def = 0x7f110124;
    public static final int del = 0x7f110125;
    public static final int del_coins_address = 0x7f110126;
    public static final int delete_bank_card = 0x7f110127;
    public static final int delete_confirm = 0x7f110128;
    public static final int delete_success = 0x7f110129;
    public static final int deposit_history = 0x7f11012a;
    public static final int depth = 0x7f11012b;
    public static final int des_tip = 0x7f11012c;
    public static final int des_warning = 0x7f11012d;
    public static final int developing_tip = 0x7f11012e;
    public static final int dialling_code = 0x7f11012f;
    public static final int did_not_answer = 0x7f110130;
    public static final int direction = 0x7f110131;
    public static final int download = 0x7f110132;
    public static final int draw_your_pattern_lock = 0x7f110133;
    public static final int em_chat_invite_video_call = 0x7f110134;
    public static final int email_code = 0x7f110135;
    public static final int email_hint_code = 0x7f110136;
    public static final int email_not_yet = 0x7f110137;
    public static final int email_verification_code = 0x7f110138;
    public static final int emailcode_not_empty = 0x7f110139;
    public static final int employee = 0x7f11013a;
    public static final int emtpy_feedback = 0x7f11013b;
    /**
     * endTime (0x7f11013c) and end_time (0x7f11013d) differ only in case and separator, yet they
     * are separate handles. endTime comes first because T (0x54) sorts below the underscore
     * (0x5f). Each name returns its own text, so the two can't be swapped without confirming that
     * both resolve to the same wording.
     */
    public static final int endTime = 0x7f11013c;
    public static final int end_time = 0x7f11013d;
    public static final int enter_bank_number = 0x7f11013e;
    public static final int enter_bank_number_again = 0x7f11013f;
    public static final int enter_feedback = 0x7f110140;
    public static final int enter_mobile_bank = 0x7f110141;
    public static final int enter_trading_password = 0x7f110142;
    public static final int entrust_detail = 0x7f110143;
    public static final int entrust_detail_average_deal_price = 0x7f110144;
    public static final int entrust_detail_price = 0x7f110145;
    public static final int entrust_detail_statues = 0x7f110146;
    public static final int entrust_list_tip = 0x7f110147;
    public static final int entrust_status = 0x7f110148;
    public static final int entrusted_amount = 0x7f110149;
    public static final int entrusted_price = 0x7f11014a;
    public static final int entrusted_total = 0x7f11014b;
    public static final int erc20 = 0x7f11014c;
    public static final int errcode_cancel = 0x7f11014d;
    /**
     * errcode_success holds 0x7f11014e and estimated_cny, the next field, holds 0x7f110151, so two
     * values between them are used by no field in this class. A range computed by subtraction
     * across this point counts handles that no field here names.
     */
    public static final int errcode_success = 0x7f11014e;
    public static final int estimated_cny = 0x7f110151;
    public static final int estimated_usdt = 0x7f110152;
    public static final int estimated_value = 0x7f110153;
    public static final int exchange_amount = 0x7f110154;
    public static final int exit = 0x7f110155;
    public static final int fab_transformation_scrim_behavior = 0x7f110156;
    public static final int fab_transformation_sheet_behavior = 0x7f110157;
    /**
     * fee sorts before fee_4, fee_6 and fee_8 as their prefix. All four come before feedback
     * because the underscore (0x5f) is below d (0x64). The run is 0x7f110158 to 0x7f11015c.
     */
    public static final int fee = 0x7f110158;
    public static final int fee_4 = 0x7f110159;
    public static final int fee_6 = 0x7f11015a;
    public static final int fee_8 = 0x7f11015b;
    public static final int feedback = 0x7f11015c;
    public static final int file = 0x7f11015d;
    public static final int file_denied = 0x7f11015e;
    public static final int filled = 0x7f11015f;
    public static final int find_mode = 0x7f110160;
    public static final int find_more = 0x7f110161;
    public static final int find_pwd_email = 0x7f110162;
    public static final int find_pwd_mobile = 0x7f110163;
    public static final int finished = 0x7f110164;
    public static final int fixed_deposit = 0x7f110165;
    /**
     * forget_gesture and forget_gestures differ by one trailing letter yet are two handles,
     * 0x7f110166 and 0x7f110167. The shorter name sorts first as a prefix of the longer.
     */
    public static final int forget_gesture = 0x7f110166;
    public static final int forget_gestures = 0x7f110167;
    public static final int forgot_password = 0x7f110168;
    /**
     * funds_one, funds_three and funds_two take 0x7f110169, 0x7f11016a and 0x7f11016b in spelling
     * order, so their handle order is one, three, two. Any sequence they describe must come from
     * their text, not their handles. The same holds for invitation_one, invitation_three and
     * invitation_two.
     */
    public static final int funds_one = 0x7f110169;
    public static final int funds_three = 0x7f11016a;
    public static final int funds_two = 0x7f11016b;
    public static final int funtion_camera = 0x7f11016c;
    public static final int ga_install_info = 0x7f11016d;
    /**
     * gear_10, gear_20, gear_5 and gear_50 take 0x7f11016e to 0x7f110171 in text order. At the
     * first differing character, 5 (0x35) sorts above 2 (0x32), and gear_5 falls just before
     * gear_50 as its prefix. Walking these handles upward gives 10, 20, 5, 50, not ascending size.
     */
    public static final int gear_10 = 0x7f11016e;
    public static final int gear_20 = 0x7f11016f;
    public static final int gear_5 = 0x7f110170;
    public static final int gear_50 = 0x7f110171;
    public static final int gender = 0x7f110172;
    public static final int go_auth = 0x7f110173;
    public static final int google_auth = 0x7f110174;
    public static final int got_paired = 0x7f110175;
    public static final int h_price = 0x7f110176;
    public static final int hand_hint = 0x7f110177;
    public static final int hand_title = 0x7f110178;
    public static final int hang_up = 0x7f110179;
    public static final int has_account_login = 0x7f11017a;
    public static final int has_transfered = 0x7f11017b;
    public static final int have_connected_with = 0x7f11017c;
    public static final int hello_blank_fragment = 0x7f11017d;
    public static final int hide = 0x7f11017e;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f11017f;
    public static final int hide_empty_asset = 0x7f110180;
    public static final int high_price = 0x7f110181;
    public static final int highest_des = 0x7f110182;
    public static final int highest_price = 0x7f110183;
    public static final int hint = 0x7f110184;
    public static final int hint_tip = 0x7f110185;
    public static final int history = 0x7f110186;
    public static final int history_orders = 0x7f110187;
    public static final int history_otc_order = 0x7f110188;
    public static final int home_tip = 0x7f110189;
    public static final int http_failure = 0x7f11018a;
    public static final int icogogo = 0x7f11018b;
    /**
     * idNumber precedes id_check because uppercase N (0x4e) sorts below the underscore (0x5f)
     * after id.
     */
    public static final int idNumber = 0x7f11018c;
    public static final int id_check = 0x7f11018d;
    public static final int identity_authentication = 0x7f11018e;
    public static final int identity_card_back_side = 0x7f11018f;
    public static final int identity_card_front_side = 0x7f110190;
    public static final int if_choose_others_please_specify = 0x7f110191;
    public static final int illegal_user_name = 0x7f110192;
    public static final int image_verification_code = 0x7f110193;
    public static final int in_order = 0x7f110194;
    public static final int index_boll = 0x7f110195;
    public static final int index_kdj = 0x7f110196;
    public static final int index_ma = 0x7f110197;
    public static final int index_macd = 0x7f110198;
    public static final int index_rsi = 0x7f110199;
    public static final int index_wr = 0x7f11019a;
    public static final int indicator = 0x7f11019b;
    public static final int individual = 0x7f11019c;
    public static final int information = 0x7f11019d;
    public static final int init_online_service = 0x7f11019e;
    public static final int innovate_section = 0x7f11019f;
    public static final int input_bank_card = 0x7f1101a0;
    public static final int input_email = 0x7f1101a1;
    public static final int input_error = 0x7f1101a2;
    public static final int input_password = 0x7f1101a3;
    public static final int invalid_email_address = 0x7f1101a4;
    public static final int invitation_one = 0x7f1101a5;
    public static final int invitation_success = 0x7f1101a6;
    public static final int invitation_three = 0x7f1101a7;
    public static final int invitation_two = 0x7f1101a8;
    public static final int invited_tip = 0x7f1101a9;
    public static final int inviting_friends = 0x7f1101aa;
    public static final int is_contact_customer = 0x7f1101ab;
    public static final int is_contact_customer_failure_seconed = 0x7f1101ac;
    /**
     * kLine_sub_chart leads the k names because L (0x4c) is below the underscore (0x5f). The
     * k_index_ run that follows ends before kindly_reminder, because the underscore sorts below i
     * (0x69).
     */
    public static final int kLine_sub_chart = 0x7f1101ad;
    /**
     * Twelve k_index_ handles run unbroken from 0x7f1101ae to 0x7f1101b9. k_index_vol_ma follows
     * k_index_vol as its extension, and k_index_ma_formater precedes k_index_macd because the
     * underscore sorts below c.
     */
    public static final int k_index_boll = 0x7f1101ae;
    public static final int k_index_d = 0x7f1101af;
    public static final int k_index_dea = 0x7f1101b0;
    public static final int k_index_dif = 0x7f1101b1;
    public static final int k_index_j = 0x7f1101b2;
    public static final int k_index_k = 0x7f1101b3;
    public static final int k_index_lb = 0x7f1101b4;
    public static final int k_index_ma_formater = 0x7f1101b5;
    public static final int k_index_macd = 0x7f1101b6;
    public static final int k_index_ub = 0x7f1101b7;
    public static final int k_index_vol = 0x7f1101b8;
    public static final int k_index_vol_ma = 0x7f1101b9;
    public static final int kindly_reminder = 0x7f1101ba;
    public static final int kline_main_chart = 0x7f1101bb;
    public static final int kline_tab_line = 0x7f1101bc;
    public static final int kyc1 = 0x7f1101bd;
    public static final int kyc2 = 0x7f1101be;
    public static final int l_price = 0x7f1101bf;
    public static final int language = 0x7f1101c0;
    public static final int latest_transactions = 0x7f1101c1;
    public static final int legacy = 0x7f1101c2;
    public static final int limit_price = 0x7f1101c3;
    public static final int load_end = 0x7f1101c4;
    public static final int load_failed = 0x7f1101c5;
    public static final int load_more_data = 0x7f1101c6;
    public static final int loading = 0x7f1101c7;
    public static final int loading_prompt = 0x7f1101c8;
    public static final int location = 0x7f1101c9;
    public static final int login = 0x7f1101ca;
    public static final int login_and_register = 0x7f1101cb;
    public static final int login_auth = 0x7f1101cc;
    public static final int login_by_code = 0x7f1101cd;
    public static final int login_by_gesture = 0x7f1101ce;
    public static final int login_by_passwd = 0x7f1101cf;
    public static final int login_first = 0x7f1101d0;
    public static final int login_password = 0x7f1101d1;
    public static final int login_pwd = 0x7f1101d2;
    public static final int login_pwd_off = 0x7f1101d3;
    public static final int login_pwd_on = 0x7f1101d4;
    public static final int login_success = 0x7f1101d5;
    public static final int login_tip = 0x7f1101d6;
    public static final int login_username = 0x7f1101d7;
    public static final int logout = 0x7f1101d8;
    public static final int logout_success = 0x7f1101d9;
    public static final int logout_tip = 0x7f1101da;
    public static final int low_price = 0x7f1101db;
    public static final int lowest_obtainable_price = 0x7f1101dc;
    public static final int lowest_price = 0x7f1101dd;
    public static final int mailbox_cannot_be_empty = 0x7f1101de;
    /**
     * mainland_China precedes man because at the third character i (0x69) sorts below n (0x6e).
     * The uppercase C later in the name has no effect on its position, since the order is settled
     * before it.
     */
    public static final int mainland_China = 0x7f1101df;
    public static final int man = 0x7f1101e0;
    public static final int manage_coin_addr = 0x7f1101e1;
    public static final int manage_your_pattern_lock = 0x7f1101e2;
    public static final int market = 0x7f1101e3;
    public static final int market_change_tip = 0x7f1101e4;
    public static final int market_email = 0x7f1101e5;
    public static final int market_title = 0x7f1101e6;
    public static final int minimum_des = 0x7f1101e7;
    public static final int mobile_email_register = 0x7f1101e8;
    public static final int mobile_phone = 0x7f1101e9;
    public static final int mobile_phone_number_verification = 0x7f1101ea;
    public static final int mobile_phone_register = 0x7f1101eb;
    public static final int modify_trade_password = 0x7f1101ec;
    public static final int more_share = 0x7f1101ed;
    public static final int move_up_cancel = 0x7f1101ee;
    public static final int msg_camera_framework_bug = 0x7f1101ef;
    public static final int mtrl_chip_close_icon_content_description = 0x7f1101f0;
    public static final int multi_selectif_choose_others_please_specify = 0x7f1101f1;
    public static final int my_invite_record = 0x7f1101f2;
    public static final int my_invite_reward = 0x7f1101f3;
    public static final int my_received = 0x7f1101f4;
    public static final int my_red_pack = 0x7f1101f5;
    public static final int my_sent = 0x7f1101f6;
    public static final int name = 0x7f1101f7;
    public static final int name_not_empty = 0x7f1101f8;
    /**
     * The eight net_ handles run from 0x7f1101f9 to 0x7f110200. network_state_bad and
     * network_unavailable follow them because the underscore of net_ sorts below the w of netw.
     */
    public static final int net_busy = 0x7f1101f9;
    public static final int net_cert_validation_error = 0x7f1101fa;
    public static final int net_connection_error = 0x7f1101fb;
    public static final int net_error = 0x7f1101fc;
    public static final int net_parse_error = 0x7f1101fd;
    public static final int net_time_out_error = 0x7f1101fe;
    public static final int net_unauth_error = 0x7f1101ff;
    public static final int net_unavailable = 0x7f110200;
    public static final int network_state_bad = 0x7f110201;
    public static final int network_unavailable = 0x7f110202;
    public static final int new_email = 0x7f110203;
    public static final int new_email_cannot_be_empty = 0x7f110204;
    public static final int new_phone = 0x7f110205;
    public static final int new_pwd = 0x7f110206;
    public static final int new_trading_password = 0x7f110207;
    public static final int new_version = 0x7f110208;
    public static final int news = 0x7f110209;
    public static final int news_title = 0x7f11020a;
    public static final int next = 0x7f11020b;
    public static final int no_account_register = 0x7f11020c;
    public static final int no_auth = 0x7f11020d;
    public static final int no_bind = 0x7f11020e;
    public static final int no_fee = 0x7f11020f;
    public static final int no_more = 0x7f110210;
    public static final int no_more_data = 0x7f110211;
    public static final int no_network = 0x7f110212;
    public static final int no_pair = 0x7f110213;
    public static final int no_record = 0x7f110214;
    public static final int no_register_authority = 0x7f110215;
    public static final int no_update = 0x7f110216;
    public static final int normal_red_package = 0x7f110217;
    public static final int not_below_fifty = 0x7f110218;
    public static final int not_connect_to_server = 0x7f110219;
    public static final int not_remind = 0x7f11021a;
    public static final int notice_next = 0x7f11021b;
    public static final int num_not_null = 0x7f11021c;
    public static final int occupation = 0x7f11021d;
    public static final int official_auth = 0x7f11021e;
    public static final int official_group = 0x7f11021f;
    public static final int old_email = 0x7f110220;
    public static final int old_email_cannot_be_empty = 0x7f110221;
    public static final int old_phone = 0x7f110222;
    public static final int old_pwd = 0x7f110223;
    public static final int omni = 0x7f110224;
    public static final int only_jpg_png = 0x7f110225;
    public static final int only_self_bank = 0x7f110226;
    public static final int open_orders = 0x7f110227;
    public static final int open_price = 0x7f110228;
    public static final int opposite_hint = 0x7f110229;
    public static final int opposite_title = 0x7f11022a;
    /**
     * optional holds 0x7f11022b and order_buy holds 0x7f11022d, while 0x7f11022c is taken by no
     * field here. This is another point where handles are not consecutive, so adjacent fields
     * can't be assumed one apart.
     */
    public static final int optional = 0x7f11022b;
    public static final int order_buy = 0x7f11022d;
    public static final int order_cancel = 0x7f11022e;
    public static final int order_closed = 0x7f11022f;
    public static final int order_coins_success = 0x7f110230;
    public static final int order_copy = 0x7f110231;
    public static final int order_failed = 0x7f110232;
    public static final int order_no = 0x7f110233;
    public static final int order_num = 0x7f110234;
    public static final int order_sell = 0x7f110235;
    public static final int order_status = 0x7f110236;
    public static final int order_success = 0x7f110237;
    public static final int order_tip_alipay = 0x7f110238;
    public static final int order_tips_bank = 0x7f110239;
    public static final int order_type = 0x7f11023a;
    public static final int otc_tip = 0x7f11023b;
    public static final int others = 0x7f11023c;
    public static final int pair = 0x7f11023d;
    public static final int part_finished = 0x7f11023e;
    public static final int pass = 0x7f11023f;
    public static final int passport = 0x7f110240;
    public static final int password = 0x7f110241;
    public static final int password_can_be_composed = 0x7f110242;
    public static final int password_toggle_content_description = 0x7f110243;
    public static final int pat_tip = 0x7f110244;
    public static final int path_password_eye = 0x7f110245;
    public static final int path_password_eye_mask_strike_through = 0x7f110246;
    public static final int path_password_eye_mask_visible = 0x7f110247;
    public static final int path_password_strike_through = 0x7f110248;
    public static final int pattern_lock = 0x7f110249;
    public static final int pay_amount = 0x7f11024a;
    public static final int pay_as_soon_as_possible = 0x7f11024b;
    public static final int pay_id = 0x7f11024c;
    public static final int pay_qrcode = 0x7f11024d;
    public static final int payment_alipay = 0x7f11024e;
    public static final int payment_auth = 0x7f11024f;
    public static final int payment_bank_card = 0x7f110250;
    public static final int payment_failure = 0x7f110251;
    public static final int payment_id = 0x7f110252;
    public static final int payment_info = 0x7f110253;
    public static final int payment_method = 0x7f110254;
    public static final int payment_time_left = 0x7f110255;
    public static final int payment_way = 0x7f110256;
    public static final int permission_denied = 0x7f110257;
    public static final int phone = 0x7f110258;
    public static final int phone_code = 0x7f110259;
    public static final int phone_format = 0x7f11025a;
    public static final int phone_not_yet = 0x7f11025b;
    public static final int phonecode_not_empty = 0x7f11025c;
    public static final int photo = 0x7f11025d;
    public static final int photo_code = 0x7f11025e;
    public static final int photo_denied = 0x7f11025f;
    public static final int picture_verification_code = 0x7f110260;
    /**
     * placeHolder sits between picture_verification_code and platform_tip. pla sorts after pic
     * because l is above i, and c sorts below t at the fourth character.
     */
    public static final int placeHolder = 0x7f110261;
    public static final int platform_tip = 0x7f110262;
    public static final int platform_tip2 = 0x7f110263;
    public static final int platform_tip3 = 0x7f110264;
    public static final int platform_tip4 = 0x7f110265;
    public static final int please_draw_the_pattern_again_to_confirm = 0x7f110266;
    public static final int please_get_the_level_of_KYC = 0x7f110267;
    public static final int please_input_gesture = 0x7f110268;
    public static final int please_select = 0x7f110269;
    public static final int please_select_address = 0x7f11026a;
    public static final int please_upload_img = 0x7f11026b;
    public static final int positive_hint = 0x7f11026c;
    public static final int positive_title = 0x7f11026d;
    public static final int postcode = 0x7f11026e;
    public static final int press_again_to_buy = 0x7f11026f;
    public static final int press_again_to_sell = 0x7f110270;
    public static final int press_record = 0x7f110271;
    /**
     * Being an int, this handle gives its digits, not its text, when used where a String is
     * expected. "Price: " + R$string.price yields Price: 2131821170, since 0x7f110272 is
     * 2131820544 plus 626. The text comes only from a lookup such as getString(R$string.price) or
     * an API that takes a resource int.
     */
    public static final int price = 0x7f110272;
    public static final int prompt = 0x7f110273;
    public static final int prompt_email = 0x7f110274;
    public static final int prompt_password = 0x7f110275;
    public static final int proof_of_address = 0x7f110276;
    public static final int pwd_cannot_be_empty = 0x7f110277;
    public static final int pwd_change = 0x7f110278;
    public static final int pwd_check = 0x7f110279;
    public static final int pwd_do_not = 0x7f11027a;
    public static final int pwd_letters = 0x7f11027b;
    public static final int pwd_number = 0x7f11027c;
    public static final int pwd_trade = 0x7f11027d;
    public static final int qrcode_save_success = 0x7f11027e;
    public static final int rate_change_pass = 0x7f11027f;
    public static final int read_name = 0x7f110280;
    public static final int receiver_addr = 0x7f110281;
    public static final int recharge = 0x7f110282;
    public static final int recharge_bank_card_text = 0x7f110283;
    public static final int recharge_coin = 0x7f110284;
    public static final int recharge_fail = 0x7f110285;
    public static final int recharge_not_support = 0x7f110286;
    public static final int recharge_success = 0x7f110287;
    public static final int recharge_weixin_text = 0x7f110288;
    public static final int recharging = 0x7f110289;
    public static final int record_to_short = 0x7f11028a;
    public static final int red_package = 0x7f11028b;
    public static final int red_package_assets = 0x7f11028c;
    public static final int red_packet = 0x7f11028d;
    public static final int redpacket_save_error = 0x7f11028e;
    public static final int redpacket_save_success = 0x7f11028f;
    public static final int reg_optional = 0x7f110290;
    public static final int regex_pwd = 0x7f110291;
    public static final int register = 0x7f110292;
    /**
     * register heads its group as the prefix of the others. register_mode, register_now,
     * register_success and register_user_fail follow in spelling order, because m sorts below n, n
     * below s, and s below u.
     */
    public static final int register_mode = 0x7f110293;
    public static final int register_now = 0x7f110294;
    public static final int register_success = 0x7f110295;
    public static final int register_user_fail = 0x7f110296;
    public static final int release_cancel = 0x7f110297;
    public static final int release_end = 0x7f110298;
    public static final int remain_number = 0x7f110299;
    public static final int remind_me = 0x7f11029a;
    public static final int require_more_than_points = 0x7f11029b;
    public static final int resend = 0x7f11029c;
    public static final int reset_password_via_Email = 0x7f11029d;
    public static final int reset_password_via_phone = 0x7f11029e;
    public static final int reset_tip = 0x7f11029f;
    public static final int retirement = 0x7f1102a0;
    public static final int revise_email = 0x7f1102a1;
    public static final int reward_today = 0x7f1102a2;
    public static final int reward_total = 0x7f1102a3;
    public static final int sans_serif = 0x7f1102a4;
    public static final int save_image = 0x7f1102a5;
    public static final int savings = 0x7f1102a6;
    public static final int scan_code = 0x7f1102a7;
    public static final int scan_code_service = 0x7f1102a8;
    public static final int scan_failed = 0x7f1102a9;
    public static final int search_menu_title = 0x7f1102aa;
    public static final int search_result = 0x7f1102ab;
    public static final int search_the_currency = 0x7f1102ac;
    public static final int second = 0x7f1102ad;
    public static final int security = 0x7f1102ae;
    public static final int security_center_title = 0x7f1102af;
    public static final int security_check = 0x7f1102b0;
    public static final int security_setting = 0x7f1102b1;
    public static final int seekbar_add = 0x7f1102b2;
    public static final int seekbar_minus = 0x7f1102b3;
    public static final int select_bank_name = 0x7f1102b4;
    public static final int select_coins = 0x7f1102b5;
    public static final int select_photo = 0x7f1102b6;
    public static final int select_register_method = 0x7f1102b7;
    public static final int select_startTime = 0x7f1102b8;
    public static final int select_the_capital_source = 0x7f1102b9;
    public static final int select_the_nature_of_the_fund_use = 0x7f1102ba;
    public static final int select_your_occupation = 0x7f1102bb;
    public static final int select_your_salary = 0x7f1102bc;
    public static final int selected = 0x7f1102bd;
    public static final int self_employee = 0x7f1102be;
    public static final int selfie_with_photo_of_id_front_side = 0x7f1102bf;
    public static final int sell = 0x7f1102c0;
    public static final int sell_entrust_list = 0x7f1102c1;
    public static final int sell_evaluate = 0x7f1102c2;
    public static final int seller_bank = 0x7f1102c3;
    public static final int seller_name = 0x7f1102c4;
    public static final int send_successful = 0x7f1102c5;
    public static final int send_successfully = 0x7f1102c6;
    public static final int send_verification = 0x7f1102c7;
    public static final int server_failure = 0x7f1102c8;
    public static final int service_email = 0x7f1102c9;
    public static final int service_title = 0x7f1102ca;
    public static final int service_valuation = 0x7f1102cb;
    public static final int set_login_passwd = 0x7f1102cc;
    public static final int set_login_passwd_tip = 0x7f1102cd;
    public static final int set_pattern_lock = 0x7f1102ce;
    public static final int set_trade_password = 0x7f1102cf;
    public static final int setting_title = 0x7f1102d0;
    public static final int settings = 0x7f1102d1;
    public static final int settings_gestures = 0x7f1102d2;
    public static final int sex = 0x7f1102d3;
    public static final int show_level = 0x7f1102d4;
    public static final int smallest_num = 0x7f1102d5;
    public static final int source_of_income = 0x7f1102d6;
    public static final int spot_assets = 0x7f1102d7;
    public static final int srl_component_falsify = 0x7f1102d8;
    public static final int srl_content_empty = 0x7f1102d9;
    /**
     * startTime (0x7f1102da) and start_Time (0x7f1102db) are two handles, ordered this way because
     * T (0x54) sorts below the underscore (0x5f). start_ga follows start_Time because uppercase T
     * is below lowercase g.
     */
    public static final int startTime = 0x7f1102da;
    public static final int start_Time = 0x7f1102db;
    public static final int start_ga = 0x7f1102dc;
    public static final int statement = 0x7f1102dd;
    public static final int status = 0x7f1102de;
    public static final int status_bar_notification_info_overflow = 0x7f1102df;
    public static final int strsign1 = 0x7f1102e0;
    public static final int strsign2 = 0x7f1102e1;
    public static final int student = 0x7f1102e2;
    public static final int submit = 0x7f1102e3;
    public static final int success = 0x7f1102e4;
    public static final int summit_must_remark = 0x7f1102e5;
    public static final int summit_remark = 0x7f1102e6;
    public static final int support = 0x7f1102e7;
    public static final int support_email = 0x7f1102e8;
    public static final int sure = 0x7f1102e9;
    public static final int surname = 0x7f1102ea;
    public static final int survy = 0x7f1102eb;
    public static final int switch_login_mode = 0x7f1102ec;
    public static final int switch_of_trade_password = 0x7f1102ed;
    public static final int system_is_regist = 0x7f1102ee;
    public static final int system_setting = 0x7f1102ef;
    public static final int tab_screen = 0x7f1102f0;
    public static final int take_coin_all = 0x7f1102f1;
    public static final int take_coin_fail = 0x7f1102f2;
    public static final int take_coin_left = 0x7f1102f3;
    public static final int take_coin_not_support = 0x7f1102f4;
    public static final int take_coin_success = 0x7f1102f5;
    public static final int take_coin_tip = 0x7f1102f6;
    public static final int text_no_song = 0x7f1102f7;
    public static final int the_currently_selection = 0x7f1102f8;
    public static final int the_format_is_incorrect = 0x7f1102f9;
    public static final int the_remaining_withdrawal = 0x7f1102fa;
    public static final int the_withdraw_address = 0x7f1102fb;
    public static final int time = 0x7f1102fc;
    public static final int tip = 0x7f1102fd;
    public static final int tip_init_timeout = 0x7f1102fe;
    public static final int tip_load_failed = 0x7f1102ff;
    public static final int tip_loading = 0x7f110300;
    public static final int tip_no_network = 0x7f110301;
    public static final int tip_validate_timeout = 0x7f110302;
    public static final int tips_title = 0x7f110303;
    public static final int too_many_input_errors = 0x7f110304;
    public static final int top_hint = 0x7f110305;
    public static final int total_asset = 0x7f110306;
    public static final int total_currency = 0x7f110307;
    public static final int touch_pattern_exist_together = 0x7f110308;
    /**
     * trade sorts ahead of every trade_ name as their prefix. trading_record comes after the whole
     * trade_ run because e (0x65) sorts below i (0x69) at the fifth character. The run spans
     * 0x7f110309 to 0x7f110317.
     */
    public static final int trade = 0x7f110309;
    public static final int trade_auth = 0x7f11030a;
    public static final int trade_buy = 0x7f11030b;
    public static final int trade_coin = 0x7f11030c;
    public static final int trade_for_bought = 0x7f11030d;
    public static final int trade_for_sell = 0x7f11030e;
    public static final int trade_history = 0x7f11030f;
    public static final int trade_password = 0x7f110310;
    public static final int trade_pwd_not_empty = 0x7f110311;
    public static final int trade_recharge = 0x7f110312;
    public static final int trade_records = 0x7f110313;
    public static final int trade_sell = 0x7f110314;
    public static final int trade_type = 0x7f110315;
    public static final int trade_withdraw = 0x7f110316;
    public static final int trade_withdrawal = 0x7f110317;
    public static final int trading_record = 0x7f110318;
    public static final int transaction_amount = 0x7f110319;
    public static final int transaction_num = 0x7f11031a;
    public static final int transfer_inform = 0x7f11031b;
    public static final int type = 0x7f11031c;
    /**
     * The udesk_ run spans 0x7f11031d to 0x7f110371, which is 85 positions holding 84 handles,
     * because one value inside it is taken by no field. Counting the run by subtracting its ends
     * therefore overstates it by one.
     */
    public static final int udesk_agent_connecting = 0x7f11031d;
    public static final int udesk_agent_connecting_error_net_uavailabl = 0x7f11031e;
    public static final int udesk_agent_inti = 0x7f11031f;
    public static final int udesk_all_video = 0x7f110320;
    public static final int udesk_api_error = 0x7f110321;
    public static final int udesk_audio_permission_error = 0x7f110322;
    public static final int udesk_cancel = 0x7f110323;
    public static final int udesk_close_chart = 0x7f110324;
    public static final int udesk_common = 0x7f110325;
    public static final int udesk_copy = 0x7f110326;
    public static final int udesk_customer_leavemsg = 0x7f110327;
    public static final int udesk_download_failure = 0x7f110328;
    public static final int udesk_edit_hint_msg = 0x7f110329;
    public static final int udesk_error = 0x7f11032a;
    public static final int udesk_fail_save_image = 0x7f11032b;
    public static final int udesk_file_to_large = 0x7f11032c;
    public static final int udesk_get_more_history = 0x7f11032d;
    public static final int udesk_gps_downfile_tips = 0x7f11032e;
    public static final int udesk_gps_tips = 0x7f11032f;
    public static final int udesk_has_bad_net = 0x7f110330;
    public static final int udesk_has_downed = 0x7f110331;
    public static final int udesk_has_download = 0x7f110332;
    public static final int udesk_has_not_open_robot = 0x7f110333;
    public static final int udesk_has_send = 0x7f110334;
    public static final int udesk_has_survey = 0x7f110335;
    public static final int udesk_has_uncomplete_tip = 0x7f110336;
    public static final int udesk_has_wrong_net = 0x7f110337;
    public static final int udesk_helper_loadding = 0x7f110338;
    public static final int udesk_im_record_error = 0x7f110339;
    public static final int udesk_im_time_format_dby = 0x7f11033a;
    public static final int udesk_im_time_format_yday = 0x7f11033b;
    public static final int udesk_img_video = 0x7f11033c;
    /**
     * Holds 0x7f11033d, while udesk_label_hint_recording, the next field, holds 0x7f11033f.
     * 0x7f11033e belongs to no field here; it is the value skipped inside the udesk_ run.
     */
    public static final int udesk_label_customer_offline = 0x7f11033d;
    public static final int udesk_label_hint_recording = 0x7f11033f;
    public static final int udesk_label_no_sd = 0x7f110340;
    public static final int udesk_label_search_fail = 0x7f110341;
    public static final int udesk_label_send_commondity_link = 0x7f110342;
    public static final int udesk_loading_more = 0x7f110343;
    public static final int udesk_max_tips = 0x7f110344;
    public static final int udesk_msg_busy_default_to_form = 0x7f110345;
    public static final int udesk_msg_busyline_to_form = 0x7f110346;
    public static final int udesk_msg_busyline_to_wait = 0x7f110347;
    public static final int udesk_msg_offline_to_form = 0x7f110348;
    public static final int udesk_navi_helper_input_hint = 0x7f110349;
    public static final int udesk_navi_helper_title_main = 0x7f11034a;
    public static final int udesk_navi_open_im = 0x7f11034b;
    public static final int udesk_no_app_handle = 0x7f11034c;
    public static final int udesk_no_more_history = 0x7f11034d;
    public static final int udesk_no_sdktoken = 0x7f11034e;
    public static final int udesk_no_set_survey = 0x7f11034f;
    public static final int udesk_nonexistent_agent = 0x7f110350;
    public static final int udesk_nonexistent_groupId = 0x7f110351;
    public static final int udesk_offline_reply_msg = 0x7f110352;
    public static final int udesk_ok = 0x7f110353;
    public static final int udesk_options_agentgroup = 0x7f110354;
    public static final int udesk_original_photos = 0x7f110355;
    public static final int udesk_photo_pre = 0x7f110356;
    public static final int udesk_release_to_get_more = 0x7f110357;
    public static final int udesk_remark_must = 0x7f110358;
    public static final int udesk_robot_title = 0x7f110359;
    public static final int udesk_rollback_tips = 0x7f11035a;
    public static final int udesk_save = 0x7f11035b;
    public static final int udesk_selector_action_done_photo_pre = 0x7f11035c;
    public static final int udesk_selector_action_done_photos = 0x7f11035d;
    public static final int udesk_selector_photo_index_num = 0x7f11035e;
    public static final int udesk_selector_photos = 0x7f11035f;
    public static final int udesk_send_message = 0x7f110360;
    public static final int udesk_send_message_empty = 0x7f110361;
    public static final int udesk_service = 0x7f110362;
    public static final int udesk_service_line = 0x7f110363;
    public static final int udesk_service_offline = 0x7f110364;
    public static final int udesk_statify = 0x7f110365;
    public static final int udesk_success_save_image = 0x7f110366;
    public static final int udesk_sure = 0x7f110367;
    public static final int udesk_survey_error = 0x7f110368;
    public static final int udesk_thanks_survy = 0x7f110369;
    public static final int udesk_titlebar_back = 0x7f11036a;
    public static final int udesk_too_short = 0x7f11036b;
    public static final int udesk_transfer_persion = 0x7f11036c;
    public static final int udesk_transfer_success = 0x7f11036d;
    public static final int udesk_unstatify = 0x7f11036e;
    public static final int udesk_upload_img_error = 0x7f11036f;
    public static final int udesk_voice_cancle = 0x7f110370;
    public static final int udesk_voice_init = 0x7f110371;
    public static final int uid = 0x7f110372;
    /**
     * un_processed and un_transfered precede unauthenticated because the underscore (0x5f) after
     * un sorts below a (0x61).
     */
    public static final int un_processed = 0x7f110373;
    public static final int un_transfered = 0x7f110374;
    public static final int unauthenticated = 0x7f110375;
    public static final int unfinished = 0x7f110376;
    public static final int unit_price = 0x7f110377;
    public static final int unverified = 0x7f110378;
    /**
     * update heads the five update names as their prefix. update_not_now precedes update_now
     * because t sorts below w after update_no, and update_phone comes last because p sorts above
     * n.
     */
    public static final int update = 0x7f110379;
    public static final int update_not_now = 0x7f11037a;
    public static final int update_now = 0x7f11037b;
    public static final int update_now_tips = 0x7f11037c;
    public static final int update_phone = 0x7f11037d;
    public static final int upload_error = 0x7f11037e;
    public static final int upload_success = 0x7f11037f;
    public static final int user = 0x7f110380;
    public static final int user_already_exists = 0x7f110381;
    public static final int user_name_empty = 0x7f110382;
    public static final int verification_mode = 0x7f110383;
    public static final int verify_your_email = 0x7f110384;
    public static final int video = 0x7f110385;
    public static final int video_auth_name = 0x7f110386;
    public static final int video_des = 0x7f110387;
    public static final int video_refuse = 0x7f110388;
    public static final int video_tutorial = 0x7f110389;
    /**
     * vol comes immediately before volume as its prefix, at 0x7f11038a and then 0x7f11038b. The
     * two are unrelated handles despite the shared letters.
     */
    public static final int vol = 0x7f11038a;
    public static final int volume = 0x7f11038b;
    public static final int wage = 0x7f11038c;
    public static final int wait_charge = 0x7f11038d;
    public static final int waiting_confirm = 0x7f11038e;
    public static final int wallet_address = 0x7f11038f;
    public static final int wallet_name = 0x7f110390;
    public static final int weixin = 0x7f110391;
    public static final int withdraw_coin = 0x7f110392;
    public static final int withdraw_tip = 0x7f110393;
    public static final int withdrawal_address = 0x7f110394;
    public static final int withdrawal_history = 0x7f110395;
    public static final int withdrawals = 0x7f110396;
    public static final int woman = 0x7f110397;
    /**
     * Five xloading_ handles, 0x7f110398 to 0x7f11039c, are ordered by the text after the prefix:
     * dialog, empty, error, no_network, retry.
     */
    public static final int xloading_dialog_message = 0x7f110398;
    public static final int xloading_empty_text = 0x7f110399;
    public static final int xloading_error_text = 0x7f11039a;
    public static final int xloading_no_network_text = 0x7f11039b;
    public static final int xloading_retry_text = 0x7f11039c;
    /**
     * The yearly_salary_ names take handles in spelling order, four, one, three, two, from
     * 0x7f11039d to 0x7f1103a0. Code that needs them in rank order has to list them explicitly.
     */
    public static final int yearly_salary_four = 0x7f11039d;
    public static final int yearly_salary_one = 0x7f11039e;
    public static final int yearly_salary_three = 0x7f11039f;
    public static final int yearly_salary_two = 0x7f1103a0;
    public static final int you_will_get = 0x7f1103a1;
    /**
     * Last and highest handle, 0x7f1103a2. Low halves run from 0x0000 to 0x03a2, which is 931
     * positions; five of these hold no field here, leaving the 926 constants declared. your_email
     * and Your_Email_or_Mobile_phone sit at opposite ends because uppercase Y (0x59) sorts below
     * lowercase y (0x79).
     */
    public static final int your_email = 0x7f1103a2;

    /**
     * No code outside the class can create an instance. The fields are static, so an instance
     * would add nothing, and the class offers no way to list or iterate its constants.
     */
    private R$string() {
    }
}
