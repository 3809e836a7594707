/*
 * Holds a flat table of named int constants and nothing else: no methods, no instances, only
 * static final fields that other code reads by name. Most fields get their number at the
 * declaration, which makes them compile-time constants that are inlined into each class that uses
 * them. Fifteen fields are declared blank and filled in by the static block at the end, so they
 * are read at run time and only after this class has been initialized. A caller reading either
 * kind gets the same int, but only the first kind works in switch labels or other constant
 * expressions.
 */
package com.telbetra.common;

/**
 * Declared final and given only a private constructor, so the table can be neither extended nor
 * instantiated; every field is static and is reached as R$string.name.
 */
public final class R$string {
    /**
     * A constant variable: it is static final with a literal initializer, so 2131820544 is inlined
     * into any class that writes R$string.Are_connected_to_each_other, and reading it does not
     * initialize this class. Changing the number here does not reach already compiled callers
     * until they are rebuilt. The capitalized, underscore-joined name is a legal identifier and
     * must be used exactly as spelled.
     */
    public static final int Are_connected_to_each_other = 2131820544;
    /**
     * The numbers are not contiguous: no field here holds 2131820545. Once the static-block values
     * are placed at their fields, the values rise strictly down the list, so no two fields share a
     * number.
     */
    public static final int Connection_failure = 2131820546;
    public static final int Enter_the_Google_verification_code = 2131820548;
    public static final int Enter_the_password = 2131820549;
    public static final int Has_been_cancelled = 2131820552;
    public static final int I_know_the_risks = 2131820553;
    public static final int In_the_call = 2131820554;
    public static final int Is_not_yet_connected_to_the_server = 2131820559;
    public static final int Please_select_the_way_of_secondary_authentication = 2131820566;
    public static final int Refused = 2131820567;
    public static final int Scan_QR_code = 2131820568;
    public static final int Secret_key = 2131820569;
    public static final int Temporarily_not_set = 2131820572;
    public static final int The_other_is_hang_up = 2131820573;
    public static final int The_other_is_not_online = 2131820574;
    public static final int The_other_is_on_the_phone = 2131820575;
    public static final int The_other_is_on_the_phone_please = 2131820576;
    public static final int The_other_party_did_not_answer = 2131820577;
    /**
     * The_other_party_is_not_online (2131820578) and The_other_is_not_online (2131820574) are
     * separate fields with separate numbers, and a comparison against one never matches the other.
     */
    public static final int The_other_party_is_not_online = 2131820578;
    public static final int The_other_party_refused_to_accept = 2131820579;
    public static final int Unbind_Google_Authenticator = 2131820580;
    /**
     * From here through abc_toolbar_collapse_description the values run from 2131820588 to
     * 2131820626 without a break, thirty-nine names for thirty-nine numbers. Any new number placed
     * inside that range would duplicate an existing field's value.
     */
    public static final int abc_action_bar_home_description = 2131820588;
    public static final int abc_action_bar_up_description = 2131820589;
    public static final int abc_action_menu_overflow_description = 2131820590;
    public static final int abc_action_mode_done = 2131820591;
    public static final int abc_activity_chooser_view_see_all = 2131820592;
    public static final int abc_activitychooserview_choose_application = 2131820593;
    public static final int abc_capital_off = 2131820594;
    public static final int abc_capital_on = 2131820595;
    public static final int abc_font_family_body_1_material = 2131820596;
    public static final int abc_font_family_body_2_material = 2131820597;
    public static final int abc_font_family_button_material = 2131820598;
    public static final int abc_font_family_caption_material = 2131820599;
    public static final int abc_font_family_display_1_material = 2131820600;
    public static final int abc_font_family_display_2_material = 2131820601;
    public static final int abc_font_family_display_3_material = 2131820602;
    public static final int abc_font_family_display_4_material = 2131820603;
    public static final int abc_font_family_headline_material = 2131820604;
    public static final int abc_font_family_menu_material = 2131820605;
    public static final int abc_font_family_subhead_material = 2131820606;
    public static final int abc_font_family_title_material = 2131820607;
    public static final int abc_menu_alt_shortcut_label = 2131820608;
    public static final int abc_menu_ctrl_shortcut_label = 2131820609;
    public static final int abc_menu_delete_shortcut_label = 2131820610;
    public static final int abc_menu_enter_shortcut_label = 2131820611;
    public static final int abc_menu_function_shortcut_label = 2131820612;
    public static final int abc_menu_meta_shortcut_label = 2131820613;
    public static final int abc_menu_shift_shortcut_label = 2131820614;
    public static final int abc_menu_space_shortcut_label = 2131820615;
    public static final int abc_menu_sym_shortcut_label = 2131820616;
    public static final int abc_prepend_shortcut_label = 2131820617;
    public static final int abc_search_hint = 2131820618;
    public static final int abc_searchview_description_clear = 2131820619;
    public static final int abc_searchview_description_query = 2131820620;
    public static final int abc_searchview_description_search = 2131820621;
    public static final int abc_searchview_description_submit = 2131820622;
    public static final int abc_searchview_description_voice = 2131820623;
    public static final int abc_shareactionprovider_share_with = 2131820624;
    public static final int abc_shareactionprovider_share_with_application = 2131820625;
    public static final int abc_toolbar_collapse_description = 2131820626;
    /**
     * action_cancel (2131820628) and cancel (2131820733, set in the static block) are different
     * fields with different numbers; code that tests for one will not match the other.
     */
    public static final int action_cancel = 2131820628;
    public static final int address = 2131820639;
    public static final int agree = 2131820641;
    /**
     * A blank final: there is no initializer here, so Java's definite-assignment rules require the
     * static block to assign it exactly once, and compilation fails if that assignment is removed
     * or repeated. It is not a constant variable, so its value is not inlined: callers fetch
     * 2131820644 at run time, and the first such read initializes the class. It also cannot appear
     * as a switch case label or inside another constant expression.
     */
    public static final int alipay_account;
    public static final int all = 2131820646;
    public static final int amount = 2131820647;
    public static final int annual_income = 2131820651;
    public static final int answering = 2131820652;
    public static final int app_name = 2131820653;
    /**
     * A blank final like alipay_account. The static block gives it 2131820654, which falls between
     * app_name (2131820653) and appbar_scrolling_view_behavior (2131820655). Each of the fifteen
     * blank finals fits the rising order of the list in the same way.
     */
    public static final int app_update;
    public static final int appbar_scrolling_view_behavior = 2131820655;
    public static final int application_of_funds = 2131820656;
    public static final int assets = 2131820658;
    public static final int auth = 2131820660;
    public static final int auth_name = 2131820662;
    public static final int auth_success = 2131820663;
    public static final int authentication = 2131820666;
    public static final int authentication_failed = 2131820667;
    public static final int auto = 2131820668;
    public static final int back = 2131820670;
    public static final int best_buying_price = 2131820678;
    public static final int best_selling_price = 2131820679;
    /**
     * The bga_pp_ names form another unbroken run: eleven fields with the consecutive numbers
     * 2131820680 through 2131820690.
     */
    public static final int bga_pp_all_image = 2131820680;
    public static final int bga_pp_choose = 2131820681;
    public static final int bga_pp_confirm = 2131820682;
    public static final int bga_pp_crop_not_support = 2131820683;
    public static final int bga_pp_download_img_failure = 2131820684;
    public static final int bga_pp_photo_not_support = 2131820685;
    public static final int bga_pp_save_img_failure = 2131820686;
    public static final int bga_pp_save_img_success_folder = 2131820687;
    public static final int bga_pp_take_picture = 2131820688;
    public static final int bga_pp_toast_photo_picker_max = 2131820689;
    public static final int bga_pp_view_photo = 2131820690;
    public static final int bind = 2131820694;
    public static final int bind_email = 2131820695;
    public static final int bind_ga = 2131820698;
    public static final int bind_phone = 2131820699;
    public static final int birthday = 2131820701;
    public static final int bottom_sheet_behavior = 2131820707;
    public static final int bqex = 2131820708;
    public static final int business = 2131820710;
    public static final int business_cooperation = 2131820711;
    public static final int buy = 2131820714;
    public static final int buy_tip_1 = 2131820718;
    public static final int buy_tip_2 = 2131820719;
    public static final int buy_tip_3 = 2131820720;
    public static final int buy_tip_4 = 2131820721;
    public static final int buy_tip_5 = 2131820722;
    public static final int buy_tip_6 = 2131820723;
    public static final int buy_tip_7 = 2131820724;
    public static final int buy_tip_8 = 2131820725;
    public static final int buy_tips = 2131820726;
    public static final int buy_warning = 2131820727;
    public static final int call_version_inconsistent = 2131820729;
    public static final int can_not_connect_chat_server_connection = 2131820732;
    /**
     * A blank final set to 2131820733 in the static block. A switch over these values can use case
     * R$string.action_cancel but not case R$string.cancel, because only the former is a constant
     * expression; an if-else comparison works for both.
     */
    public static final int cancel;
    public static final int cancel_all_orders = 2131820734;
    public static final int cancel_gestures = 2131820735;
    public static final int cancel_the_pattern_lock = 2131820737;
    public static final int captcha = 2131820740;
    public static final int card_number = 2131820741;
    public static final int change = 2131820742;
    public static final int change_pwd = 2131820745;
    public static final int change_success = 2131820749;
    public static final int character_counter_content_description = 2131820787;
    public static final int character_counter_pattern = 2131820788;
    public static final int click_to_save_img = 2131820793;
    public static final int code_cannot_be_empty = 2131820796;
    public static final int coin = 2131820797;
    public static final int coins_text = 2131820800;
    public static final int complete = 2131820802;
    public static final int confirm_new_pwd = 2131820805;
    public static final int confirm_password = 2131820806;
    public static final int confirm_trade_pwd = 2131820808;
    public static final int consent = 2131820809;
    public static final int contact_us = 2131820810;
    public static final int copy_Wechat = 2131820814;
    public static final int copy_address = 2131820815;
    /**
     * A blank final given 2131820816, one above copy_address. When another class reads it,
     * R$string is initialized first, and that runs the whole static block, not just this one
     * assignment.
     */
    public static final int copy_success;
    public static final int debt_card = 2131820835;
    public static final int del = 2131820837;
    public static final int del_coins_address = 2131820838;
    public static final int deposit_history = 2131820842;
    public static final int des_tip = 2131820844;
    public static final int des_warning = 2131820845;
    /**
     * did_not_answer (2131820848) and The_other_party_did_not_answer (2131820577) share wording
     * but are distinct fields, far apart in number.
     */
    public static final int did_not_answer = 2131820848;
    public static final int download = 2131820850;
    public static final int draw_your_pattern_lock = 2131820851;
    public static final int em_chat_invite_video_call = 2131820852;
    public static final int email_code = 2131820853;
    public static final int email_hint_code = 2131820854;
    public static final int email_verification_code = 2131820856;
    public static final int employee = 2131820858;
    public static final int endTime = 2131820860;
    public static final int enter_trading_password = 2131820866;
    public static final int entrusted_amount = 2131820873;
    public static final int entrusted_price = 2131820874;
    public static final int entrusted_total = 2131820875;
    public static final int estimated_value = 2131820883;
    public static final int exit = 2131820885;
    public static final int fab_transformation_scrim_behavior = 2131820886;
    public static final int fab_transformation_sheet_behavior = 2131820887;
    public static final int fee = 2131820888;
    public static final int filled = 2131820895;
    public static final int finished = 2131820900;
    public static final int forget_gestures = 2131820903;
    public static final int forgot_password = 2131820904;
    /**
     * The numbers follow the spelling of the names, not their meaning: funds_one, funds_three and
     * funds_two get 2131820905, 2131820906 and 2131820907, so funds_two is the largest. The suffix
     * word does not predict numeric order; yearly_salary_four through yearly_salary_two further
     * down follow the same pattern.
     */
    public static final int funds_one = 2131820905;
    public static final int funds_three = 2131820906;
    public static final int funds_two = 2131820907;
    public static final int gender = 2131820914;
    public static final int google_auth = 2131820916;
    public static final int got_paired = 2131820917;
    public static final int h_price = 2131820918;
    public static final int hang_up = 2131820921;
    public static final int have_connected_with = 2131820924;
    public static final int hello_blank_fragment = 2131820925;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820927;
    public static final int highest_des = 2131820930;
    public static final int highest_price = 2131820931;
    /**
     * hint and hint_tip are consecutive blank finals. Their static-block values, 2131820932 and
     * 2131820933, sit between highest_price (2131820931) and history (2131820934).
     */
    public static final int hint;
    public static final int hint_tip;
    public static final int history = 2131820934;
    public static final int home_tip = 2131820937;
    public static final int icogogo = 2131820939;
    public static final int idNumber = 2131820940;
    public static final int identity_authentication = 2131820942;
    public static final int identity_card_back_side = 2131820943;
    public static final int identity_card_front_side = 2131820944;
    public static final int if_choose_others_please_specify = 2131820945;
    public static final int illegal_user_name = 2131820946;
    public static final int image_verification_code = 2131820947;
    public static final int individual = 2131820956;
    public static final int information = 2131820957;
    public static final int input_email = 2131820961;
    public static final int input_error = 2131820962;
    public static final int input_password = 2131820963;
    public static final int invalid_email_address = 2131820964;
    public static final int invitation_one = 2131820965;
    public static final int invitation_success = 2131820966;
    public static final int invitation_three = 2131820967;
    public static final int invitation_two = 2131820968;
    public static final int inviting_friends = 2131820970;
    public static final int is_contact_customer = 2131820971;
    public static final int is_contact_customer_failure_seconed = 2131820972;
    public static final int kindly_reminder = 2131820986;
    public static final int kyc1 = 2131820989;
    public static final int kyc2 = 2131820990;
    public static final int l_price = 2131820991;
    public static final int language = 2131820992;
    public static final int latest_transactions = 2131820993;
    public static final int legacy = 2131820994;
    public static final int limit_price = 2131820995;
    public static final int load_more_data = 2131820998;
    public static final int location = 2131821001;
    public static final int login = 2131821002;
    public static final int login_and_register = 2131821003;
    public static final int login_pwd = 2131821010;
    public static final int login_success = 2131821013;
    public static final int logout = 2131821016;
    public static final int logout_tip = 2131821018;
    public static final int lowest_obtainable_price = 2131821020;
    public static final int lowest_price = 2131821021;
    public static final int mailbox_cannot_be_empty = 2131821022;
    public static final int man = 2131821024;
    public static final int manage_your_pattern_lock = 2131821026;
    public static final int market = 2131821027;
    public static final int minimum_des = 2131821031;
    public static final int mobile_phone = 2131821033;
    public static final int modify_trade_password = 2131821036;
    public static final int mtrl_chip_close_icon_content_description = 2131821040;
    public static final int multi_selectif_choose_others_please_specify = 2131821041;
    public static final int name = 2131821047;
    public static final int network_unavailable = 2131821058;
    public static final int new_email = 2131821059;
    public static final int new_email_cannot_be_empty = 2131821060;
    public static final int new_pwd = 2131821062;
    /**
     * A blank final assigned 2131821064, between new_pwd (2131821062) and news (2131821065); no
     * field here holds 2131821063.
     */
    public static final int new_version;
    public static final int news = 2131821065;
    public static final int news_title = 2131821066;
    public static final int next = 2131821067;
    public static final int no_auth = 2131821069;
    public static final int no_fee = 2131821071;
    public static final int no_more = 2131821072;
    public static final int no_more_data = 2131821073;
    public static final int no_record = 2131821076;
    public static final int no_register_authority = 2131821077;
    public static final int no_update = 2131821078;
    public static final int not_connect_to_server = 2131821081;
    public static final int occupation = 2131821085;
    public static final int old_email = 2131821088;
    public static final int old_email_cannot_be_empty = 2131821089;
    public static final int old_pwd = 2131821091;
    public static final int open_orders = 2131821095;
    public static final int order_cancel = 2131821102;
    public static final int order_copy = 2131821105;
    public static final int order_failed = 2131821106;
    public static final int order_status = 2131821110;
    public static final int order_success = 2131821111;
    /**
     * order_tip_alipay and order_tips_bank differ in tip versus tips. Both are blank finals with
     * the adjacent values 2131821112 and 2131821113, and each must be referenced with its exact
     * spelling.
     */
    public static final int order_tip_alipay;
    public static final int order_tips_bank;
    public static final int otc_tip = 2131821115;
    public static final int others = 2131821116;
    public static final int pair = 2131821117;
    public static final int part_finished = 2131821118;
    public static final int passport = 2131821120;
    public static final int password_can_be_composed = 2131821122;
    public static final int password_toggle_content_description = 2131821123;
    public static final int pat_tip = 2131821124;
    public static final int path_password_eye = 2131821125;
    public static final int path_password_eye_mask_strike_through = 2131821126;
    public static final int path_password_eye_mask_visible = 2131821127;
    public static final int path_password_strike_through = 2131821128;
    public static final int pattern_lock = 2131821129;
    public static final int pay_amount = 2131821130;
    public static final int pay_id = 2131821132;
    public static final int pay_qrcode = 2131821133;
    /**
     * The static block gives payment_alipay 2131821134 and payment_bank_card 2131821136; no field
     * holds 2131821135.
     */
    public static final int payment_alipay;
    public static final int payment_bank_card;
    public static final int payment_time_left = 2131821141;
    public static final int payment_way = 2131821142;
    public static final int phone_code = 2131821145;
    public static final int photo_code = 2131821150;
    public static final int picture_verification_code = 2131821152;
    public static final int platform_tip = 2131821154;
    public static final int platform_tip2 = 2131821155;
    public static final int platform_tip3 = 2131821156;
    public static final int platform_tip4 = 2131821157;
    public static final int please_draw_the_pattern_again_to_confirm = 2131821158;
    public static final int please_select = 2131821161;
    public static final int please_select_address = 2131821162;
    public static final int postcode = 2131821166;
    public static final int price = 2131821170;
    public static final int prompt_email = 2131821172;
    public static final int prompt_password = 2131821173;
    public static final int proof_of_address = 2131821174;
    public static final int pwd_cannot_be_empty = 2131821175;
    public static final int pwd_change = 2131821176;
    public static final int pwd_check = 2131821177;
    public static final int pwd_do_not = 2131821178;
    public static final int pwd_letters = 2131821179;
    public static final int pwd_number = 2131821180;
    public static final int read_name = 2131821184;
    public static final int recharge = 2131821186;
    public static final int recharge_bank_card_text = 2131821187;
    public static final int recharge_weixin_text = 2131821192;
    public static final int register = 2131821202;
    public static final int register_now = 2131821204;
    public static final int register_success = 2131821205;
    public static final int register_user_fail = 2131821206;
    public static final int require_more_than_points = 2131821211;
    public static final int resend = 2131821212;
    public static final int retirement = 2131821216;
    public static final int revise_email = 2131821217;
    public static final int save_image = 2131821221;
    public static final int savings = 2131821222;
    public static final int scan_code = 2131821223;
    public static final int search_menu_title = 2131821226;
    public static final int second = 2131821229;
    public static final int security_center_title = 2131821231;
    public static final int security_setting = 2131821233;
    public static final int select_coins = 2131821237;
    public static final int select_the_capital_source = 2131821241;
    public static final int select_the_nature_of_the_fund_use = 2131821242;
    public static final int select_your_occupation = 2131821243;
    public static final int select_your_salary = 2131821244;
    public static final int selected = 2131821245;
    public static final int self_employee = 2131821246;
    public static final int selfie_with_photo_of_id_front_side = 2131821247;
    public static final int sell = 2131821248;
    public static final int seller_bank = 2131821251;
    public static final int seller_name = 2131821252;
    /**
     * send_successful and send_successfully are distinct fields, 2131821253 and 2131821254, so an
     * equality test against one never matches the other.
     */
    public static final int send_successful = 2131821253;
    public static final int send_successfully = 2131821254;
    public static final int send_verification = 2131821255;
    public static final int set_pattern_lock = 2131821262;
    public static final int setting_title = 2131821264;
    public static final int settings = 2131821265;
    public static final int settings_gestures = 2131821266;
    public static final int sex = 2131821267;
    public static final int source_of_income = 2131821270;
    public static final int startTime = 2131821274;
    public static final int status = 2131821278;
    public static final int status_bar_notification_info_overflow = 2131821279;
    public static final int student = 2131821282;
    public static final int submit = 2131821283;
    public static final int success = 2131821284;
    public static final int support = 2131821287;
    public static final int support_email = 2131821288;
    /**
     * A blank final assigned 2131821289, between support_email (2131821288) and surname
     * (2131821290).
     */
    public static final int sure;
    public static final int surname = 2131821290;
    public static final int switch_of_trade_password = 2131821293;
    public static final int system_is_regist = 2131821294;
    public static final int take_coin_tip = 2131821302;
    public static final int the_currently_selection = 2131821304;
    public static final int the_format_is_incorrect = 2131821305;
    public static final int the_remaining_withdrawal = 2131821306;
    public static final int the_withdraw_address = 2131821307;
    public static final int time = 2131821308;
    public static final int tip = 2131821309;
    public static final int too_many_input_errors = 2131821316;
    public static final int total_asset = 2131821318;
    public static final int total_currency = 2131821319;
    public static final int trade = 2131821321;
    public static final int trade_history = 2131821327;
    public static final int trade_type = 2131821333;
    public static final int trading_record = 2131821336;
    public static final int transaction_amount = 2131821337;
    public static final int type = 2131821340;
    public static final int unauthenticated = 2131821429;
    public static final int unfinished = 2131821430;
    public static final int unverified = 2131821432;
    public static final int update = 2131821433;
    /**
     * The last three blank finals get 2131821434 to 2131821436 in the static block. Together with
     * update at 2131821433 and update_phone at 2131821437, they fill an unbroken stretch of five
     * numbers.
     */
    public static final int update_not_now;
    public static final int update_now;
    public static final int update_now_tips;
    public static final int update_phone = 2131821437;
    public static final int user = 2131821440;
    public static final int user_already_exists = 2131821441;
    public static final int video_auth_name = 2131821446;
    public static final int video_des = 2131821447;
    public static final int video_refuse = 2131821448;
    public static final int vol = 2131821450;
    public static final int wage = 2131821452;
    public static final int weixin = 2131821457;
    public static final int withdraw_tip = 2131821459;
    public static final int withdrawal_address = 2131821460;
    public static final int withdrawal_history = 2131821461;
    public static final int withdrawals = 2131821462;
    public static final int woman = 2131821463;
    /**
     * The xloading_ names take the consecutive values 2131821464 through 2131821468.
     */
    public static final int xloading_dialog_message = 2131821464;
    public static final int xloading_empty_text = 2131821465;
    public static final int xloading_error_text = 2131821466;
    public static final int xloading_no_network_text = 2131821467;
    public static final int xloading_retry_text = 2131821468;
    public static final int yearly_salary_four = 2131821469;
    public static final int yearly_salary_one = 2131821470;
    public static final int yearly_salary_three = 2131821471;
    public static final int yearly_salary_two = 2131821472;
    public static final int you_will_get = 2131821473;
    /**
     * The highest value in the table. Every number lies between 2131820544 and 2131821474, all
     * positive and at least 15,662,173 below Integer.MAX_VALUE (2147483647), so each fits an int
     * literal without overflow.
     */
    public static final int your_email = 2131821474;

    static {
        // Runs once, when the class is initialized, and assigns each blank final exactly once; its
        // fifteen assignments cover every field declared without an initializer. Reading a
        // constant variable such as back does not start this block, but reading any of these
        // fifteen does. The order of the statements does not matter because none depends on
        // another.
        alipay_account = 2131820644;
        app_update = 2131820654;
        cancel = 2131820733;
        copy_success = 2131820816;
        hint = 2131820932;
        hint_tip = 2131820933;
        new_version = 2131821064;
        order_tip_alipay = 2131821112;
        order_tips_bank = 2131821113;
        payment_alipay = 2131821134;
        payment_bank_card = 2131821136;
        sure = 2131821289;
        update_not_now = 2131821434;
        update_now = 2131821435;
        update_now_tips = 2131821436;
    }

    /**
     * The private constructor is never called here. Together with final on the class, it leaves
     * the static fields as the only way to use the type.
     */
    private R$string() {}
}
