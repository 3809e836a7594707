/*
 * Maps each view and value name used by the app's resources to a fixed int identifier, so Java
 * code can refer to layout views and similar ID resources by constant instead of by string. Every
 * field is a static final int holding a literal, and the only other member is a private
 * constructor, so callers just read constants and nothing is ever instantiated. Each value packs
 * three parts into one int: a package byte, a type byte and a 16-bit entry index. All values shown
 * share the upper half 0x7F0A, and the entry index rises as the names go up in ASCII order.
 */
package com.lorvino.android;

/**
 * The class is final and its constructor is private, so it can be neither subclassed nor
 * instantiated. Each field is a compile-time constant, which javac copies into every class that
 * reads it rather than looking it up at run time. A changed value therefore only reaches callers
 * after they are recompiled, and any caller still holding an old number would look up the wrong
 * resource.
 */
public final class R$id {
  /**
   * Smallest value in the class: 2131361793 is 0x7F0A0001. Splitting the hex gives package byte
   * 0x7F (the one Android gives an app's own resources), type byte 0x0A and entry 1. Names are
   * ordered by raw character codes, so capitals (0x41–0x5A) sort before lowercase letters
   * (0x61–0x7A), which puts BLOCK through Translate ahead of accordion.
   */
  public static final int BLOCK = 2131361793;

  public static final int BOTH = 2131361794;

  /**
   * BOTTOM (entry 3) and the lowercase bottom (2131361872, entry 0x50) are separate identifiers
   * with separate values. Resource names are case-sensitive, so passing one where the other was
   * assigned in a layout finds a different view or none at all.
   */
  public static final int BOTTOM = 2131361795;

  /**
   * This value comes straight after BOTTOM even though it starts with "Ba". The comparison is by
   * character code: the second characters are 'O' (0x4F) and 'a' (0x61), so BOTTOM sorts first and
   * this name takes entry 4, 2131361796.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361796;

  public static final int BaseQuickAdapter_dragging_support = 2131361797;

  public static final int BaseQuickAdapter_swiping_support = 2131361798;

  public static final int BaseQuickAdapter_viewholder_support = 2131361799;

  /**
   * FixedBehind (2131361802) and FixedFront (2131361803) sit side by side. They share the prefix
   * "Fixed", and 'B' (0x42) sorts before 'F' (0x46).
   */
  public static final int FixedBehind = 2131361802;

  public static final int FixedFront = 2131361803;

  /**
   * LEFT is entry 0x0C (2131361804), while the lowercase left further down is entry 0x1D3
   * (2131362259). The two differ by 455, and code comparing View.getId() against one will never
   * match a view tagged with the other.
   */
  public static final int LEFT = 2131361804;

  public static final int MatchLayout = 2131361806;

  /**
   * NONE and none, like NORMAL and normal, are distinct constants. Only the exact spelling used in
   * the resource XML gives the value the inflated view carries.
   */
  public static final int NONE = 2131361807;

  public static final int NORMAL = 2131361808;

  public static final int RIGHT = 2131361809;

  public static final int SELECT = 2131361810;

  public static final int Scale = 2131361813;

  public static final int TOP = 2131361814;

  public static final int TRIANGLE = 2131361815;

  public static final int Translate = 2131361816;

  /**
   * Translate, just above, is entry 24 (0x18) and the last name starting with a capital. accordion
   * follows as entry 25, so 2131361817 = 0x7F0A0000 + 0x19. Lowercase names run from here to the
   * end of the class in rising order.
   */
  public static final int accordion = 2131361817;

  public static final int account_img_code = 2131361818;

  public static final int action0 = 2131361819;

  /**
   * action_bar is entry 28, one after action0 (27), because '0' (0x30) sorts below '_' (0x5F). The
   * plain name actions comes much later, at entry 45 (2131361837), because '_' sorts below 's'
   * (0x73). Names that share a prefix are therefore not always next to each other.
   */
  public static final int action_bar = 2131361820;

  public static final int action_bar_activity_content = 2131361821;

  public static final int action_bar_container = 2131361822;

  public static final int action_bar_root = 2131361823;

  public static final int action_bar_spinner = 2131361824;

  public static final int action_bar_subtitle = 2131361825;

  public static final int action_bar_title = 2131361826;

  public static final int action_container = 2131361827;

  public static final int action_context_bar = 2131361828;

  public static final int action_divider = 2131361829;

  public static final int action_image = 2131361830;

  public static final int action_menu_divider = 2131361831;

  public static final int action_menu_presenter = 2131361832;

  public static final int action_mode_bar = 2131361833;

  public static final int action_mode_bar_stub = 2131361834;

  public static final int action_mode_close_button = 2131361835;

  public static final int action_text = 2131361836;

  public static final int actions = 2131361837;

  public static final int activity_chooser_view_content = 2131361838;

  public static final int activity_permissions = 2131361839;

  public static final int activity_unlock = 2131361840;

  public static final int adapter_loading_failed_image = 2131361841;

  public static final int adapter_loading_failed_text = 2131361842;

  public static final int adapter_loading_progressbar = 2131361843;

  public static final int adapter_loading_text = 2131361844;

  public static final int adapter_no_more_image = 2131361845;

  public static final int adapter_no_more_text = 2131361846;

  public static final int add = 2131361847;

  public static final int alertButtonListView = 2131361848;

  public static final int alertTitle = 2131361849;

  public static final int all = 2131361850;

  public static final int alpha = 2131361851;

  public static final int always = 2131361852;

  public static final int appbar = 2131361853;

  public static final int async = 2131361854;

  public static final int auto = 2131361855;

  public static final int auto_focus = 2131361856;

  public static final int banner = 2131361857;

  public static final int bannerContainer = 2131361858;

  public static final int bannerDefaultImage = 2131361859;

  public static final int bannerTitle = 2131361860;

  public static final int bannerViewPager = 2131361861;

  public static final int banner_indicatorId = 2131361862;

  public static final int baseRecyclerView = 2131361864;

  public static final int beginning = 2131361865;

  public static final int bitmap_splash = 2131361866;

  public static final int blocking = 2131361867;

  public static final int board_all = 2131361868;

  public static final int board_game = 2131361869;

  public static final int board_innovation = 2131361870;

  public static final int board_main = 2131361871;

  public static final int bottom = 2131361872;

  /**
   * btnAuth is 2131361873, entry 0x51. The run of names starting with btn and a capital (btnAuth
   * to btnSubmit) comes before the btn_ names, because every capital letter sorts below '_'
   * (0x5F).
   */
  public static final int btnAuth = 2131361873;

  public static final int btnBuy = 2131361874;

  public static final int btnCancel = 2131361875;

  public static final int btnCode = 2131361876;

  public static final int btnCommit = 2131361877;

  /**
   * A static final int with a literal initializer is a constant expression. It can therefore be a
   * case label in a switch on View.getId(), and every label in one switch must differ, which
   * distinct values here make possible.
   */
  public static final int btnLogin = 2131361878;

  public static final int btnLogout = 2131361879;

  public static final int btnRecharge = 2131361880;

  public static final int btnRegister = 2131361881;

  public static final int btnReset = 2131361882;

  public static final int btnSaveImg = 2131361883;

  public static final int btnSell = 2131361884;

  public static final int btnSubmit = 2131361885;

  /**
   * btn_commit (2131361886, entry 94) is not btnCommit (2131361877, entry 85). A handler that
   * checks one will ignore clicks on a view assigned the other, even though the names read the
   * same.
   */
  public static final int btn_commit = 2131361886;

  public static final int btn_know = 2131361887;

  public static final int btn_next = 2131361888;

  public static final int btn_send_email = 2131361889;

  public static final int btn_send_phone = 2131361890;

  public static final int btn_submit = 2131361891;

  public static final int buttonPanel = 2131361892;

  public static final int cameraSurface = 2131361893;

  public static final int cancel_action = 2131361894;

  public static final int canvasSurface = 2131361895;

  public static final int capture_flashlight = 2131361896;

  public static final int capture_frame = 2131361897;

  public static final int capture_layout = 2131361898;

  public static final int capture_preview_view = 2131361899;

  public static final int capture_scan_photo = 2131361900;

  public static final int capture_top_hint = 2131361901;

  public static final int capture_viewfinder_view = 2131361902;

  public static final int cb_chinese = 2131361903;

  public static final int cb_english = 2131361904;

  public static final int cb_hk_chinese = 2131361905;

  public static final int cb_item_currency = 2131361906;

  public static final int cb_legacy = 2131361907;

  public static final int cb_others = 2131361908;

  public static final int cb_russian = 2131361909;

  public static final int cb_savings = 2131361910;

  public static final int cb_system = 2131361911;

  public static final int cb_tw_chinese = 2131361912;

  public static final int cb_wage = 2131361913;

  /**
   * center is a view or value identifier, 2131361914. It is not Gravity.CENTER (17) and must not
   * be used as a gravity flag, or the stray bits would change the alignment.
   */
  public static final int center = 2131361914;

  /**
   * centerCrop (2131361915, entry 0x7B) and center_crop (2131361917, entry 0x7D) are separate
   * entries two apart. Only centerInside (entry 0x7C) falls between them, since 'C' < 'I' < '_'.
   */
  public static final int centerCrop = 2131361915;

  public static final int centerInside = 2131361916;

  public static final int center_crop = 2131361917;

  public static final int center_horizontal = 2131361918;

  public static final int center_inside = 2131361919;

  public static final int center_vertical = 2131361920;

  public static final int checkbox = 2131361922;

  public static final int chronometer = 2131361923;

  public static final int circle = 2131361924;

  public static final int circleIndicator = 2131361925;

  public static final int cityLetterListView = 2131361926;

  public static final int city_list = 2131361927;

  public static final int clip_horizontal = 2131361928;

  public static final int clip_vertical = 2131361929;

  public static final int close_full_screen = 2131361930;

  public static final int coin_category = 2131361931;

  public static final int coin_category_list = 2131361932;

  public static final int coin_layout = 2131361933;

  public static final int collapseActionView = 2131361934;

  public static final int comet = 2131361935;

  public static final int commodity_rl = 2131361936;

  public static final int confirmNext = 2131361937;

  /**
   * One id can be assigned to views in several layouts. View.findViewById returns the first match
   * found in the hierarchy it is called on, so when a container layout nests another that reuses
   * this id, the outer match can win.
   */
  public static final int container = 2131361938;

  public static final int content = 2131361939;

  public static final int contentPanel = 2131361940;

  public static final int content_container = 2131361941;

  public static final int content_tv = 2131361942;

  public static final int coordinator = 2131361943;

  public static final int cube = 2131361944;

  public static final int currencyListView = 2131361945;

  public static final int currency_intro_release_volume_tv = 2131361946;

  public static final int custom = 2131361947;

  public static final int customPanel = 2131361948;

  public static final int cv_PaymentID = 2131361949;

  public static final int cv_email = 2131361950;

  public static final int cv_phone = 2131361951;

  public static final int data_text = 2131361952;

  public static final int decode = 2131361953;

  public static final int decode_failed = 2131361954;

  public static final int decode_succeeded = 2131361955;

  public static final int decor_content_parent = 2131361956;

  public static final int defaultEffect = 2131361957;

  public static final int default_activity_button = 2131361958;

  public static final int depth = 2131361959;

  public static final int depthLayoutBuy = 2131361960;

  public static final int depthLayoutSell = 2131361961;

  public static final int depth_view = 2131361962;

  public static final int design_bottom_sheet = 2131361963;

  public static final int design_menu_item_action_area = 2131361964;

  public static final int design_menu_item_action_area_stub = 2131361965;

  public static final int design_menu_item_text = 2131361966;

  public static final int design_navigation_view = 2131361967;

  public static final int disableHome = 2131361970;

  public static final int divider_line = 2131361971;

  public static final int drawerLayout = 2131361972;

  public static final int drawer_right = 2131361973;

  public static final int edit_query = 2131361974;

  public static final int empty_data_hints = 2131361975;

  public static final int end = 2131361976;

  public static final int end_padder = 2131361977;

  public static final int end_recyclerView = 2131361978;

  public static final int enterAlways = 2131361979;

  public static final int enterAlwaysCollapsed = 2131361980;

  public static final int etAddress = 2131361981;

  public static final int etBankCard = 2131361982;

  public static final int etBranchBankName = 2131361983;

  public static final int etCoinName = 2131361984;

  public static final int etConfirmCard = 2131361985;

  public static final int etIdNumber = 2131361986;

  /**
   * etName is entry 0xC3 (2131361987) and et_name is entry 0xDB (2131362011). The whole etX block
   * sorts before et_x because capitals sort below '_', so the two look-alikes are 24 entries
   * apart.
   */
  public static final int etName = 2131361987;

  public static final int etNumber = 2131361988;

  public static final int etPhone = 2131361989;

  public static final int etPrice = 2131361990;

  public static final int etRealName = 2131361991;

  public static final int etSearch = 2131361992;

  public static final int etSearchCurrency = 2131361993;

  public static final int et_PaymentID = 2131361994;

  /**
   * et_account = 2131361995 = 0x7F0A00CB, entry 203. The et_ block runs from here through
   * et_withdraw_account (entry 236) in strict name order.
   */
  public static final int et_account = 2131361995;

  public static final int et_address = 2131361996;

  public static final int et_amount = 2131361997;

  public static final int et_code = 2131361998;

  public static final int et_confirm_pwd = 2131361999;

  public static final int et_content = 2131362000;

  public static final int et_country = 2131362001;

  public static final int et_email = 2131362002;

  public static final int et_email_code = 2131362003;

  public static final int et_ga_pwd = 2131362004;

  public static final int et_highest = 2131362005;

  public static final int et_id_number = 2131362006;

  public static final int et_img_code = 2131362007;

  public static final int et_invited_code = 2131362008;

  public static final int et_length = 2131362009;

  public static final int et_minimum = 2131362010;

  public static final int et_name = 2131362011;

  public static final int et_new_pwd = 2131362012;

  public static final int et_old_pwd = 2131362013;

  public static final int et_phone = 2131362014;

  public static final int et_phone_code = 2131362015;

  public static final int et_postcode = 2131362016;

  public static final int et_profession_others = 2131362017;

  public static final int et_property = 2131362018;

  public static final int et_pwd = 2131362019;

  public static final int et_receive_address = 2131362020;

  public static final int et_reset_pwd = 2131362021;

  public static final int et_resort_type_other = 2131362022;

  public static final int et_safe_code = 2131362023;

  public static final int et_surname = 2131362024;

  public static final int et_uid = 2131362025;

  public static final int et_uname = 2131362026;

  public static final int et_wallet_name = 2131362027;

  public static final int et_withdraw_account = 2131362028;

  public static final int exitUntilCollapsed = 2131362029;

  public static final int expand_activities_button = 2131362030;

  public static final int expand_value = 2131362031;

  public static final int expanded_menu = 2131362032;

  public static final int fade = 2131362033;

  public static final int fengjr_loading = 2131362034;

  public static final int fenshi_view = 2131362035;

  public static final int fill = 2131362036;

  public static final int fill_horizontal = 2131362037;

  public static final int fill_vertical = 2131362038;

  public static final int filled = 2131362039;

  /**
   * find_pwd (entry 0xF8) sorts directly before find_pwd1 (entry 0xF9). A name that is a prefix of
   * another always sorts first, so adding a digit makes the next value.
   */
  public static final int find_pwd = 2131362040;

  public static final int find_pwd1 = 2131362041;

  public static final int find_pwd_gesture = 2131362042;

  public static final int fitCenter = 2131362043;

  public static final int fitEnd = 2131362044;

  public static final int fitStart = 2131362045;

  public static final int fitXY = 2131362046;

  /**
   * fit_center is entry 0xFF (2131362047) and fit_end is entry 0x100 (2131362048). Crossing into
   * the next byte of the 16-bit entry field is plain addition and leaves the upper half 0x7F0A
   * unchanged.
   */
  public static final int fit_center = 2131362047;

  public static final int fit_end = 2131362048;

  public static final int fit_start = 2131362049;

  /**
   * fit_xy is entry 0x102 (2131362050), four above fitXY (entry 0xFE). The capitalized form comes
   * first, so these two spellings are never adjacent.
   */
  public static final int fit_xy = 2131362050;

  public static final int fixed = 2131362051;

  public static final int fl_container = 2131362052;

  public static final int fl_fragment = 2131362053;

  public static final int fl_fragment_asset = 2131362054;

  public static final int fl_fragment_discovery = 2131362055;

  public static final int flip = 2131362056;

  public static final int focusCrop = 2131362057;

  public static final int forever = 2131362058;

  public static final int fouce_view = 2131362059;

  public static final int fragment_view = 2131362060;

  public static final int function_gridview = 2131362061;

  public static final int funds_one = 2131362062;

  public static final int funds_others = 2131362063;

  public static final int funds_three = 2131362064;

  public static final int funds_two = 2131362065;

  public static final int gaToggle = 2131362066;

  public static final int gesturePwd = 2131362067;

  public static final int gesture_lock_view_group_lock = 2131362068;

  public static final int gesture_lock_view_group_lock_off = 2131362069;

  public static final int gesture_lock_view_group_lock_on = 2131362070;

  public static final int ghost_view = 2131362071;

  /**
   * gone, invisible and visible are identifiers. They are not the View.GONE (8), View.INVISIBLE
   * (4) or View.VISIBLE (0) flags, and passing one of these values to setVisibility would not give
   * the intended state.
   */
  public static final int gone = 2131362072;

  public static final int groupSelect = 2131362073;

  public static final int group_divider = 2131362074;

  public static final int high_price_label = 2131362076;

  public static final int high_price_text = 2131362077;

  public static final int home = 2131362078;

  public static final int homeAsUp = 2131362079;

  /**
   * horizontal is an id value, 2131362080. LinearLayout.HORIZONTAL is 0, so the two are not
   * interchangeable when setting orientation in code.
   */
  public static final int horizontal = 2131362080;

  public static final int hq_snapshot_container = 2131362081;

  public static final int hvp_photo_picker_preview_content = 2131362082;

  public static final int hvp_photo_preview_content = 2131362083;

  public static final int icon = 2131362084;

  public static final int icon_group = 2131362085;

  /**
   * ifRoom, like always and never, is an id number. It differs from the
   * MenuItem.SHOW_AS_ACTION_IF_ROOM (1), ALWAYS (2) and NEVER (0) flags that setShowAsAction
   * expects.
   */
  public static final int ifRoom = 2131362086;

  public static final int image = 2131362087;

  public static final int imageView = 2131362088;

  public static final int image_dot_tab = 2131362089;

  public static final int image_line = 2131362090;

  public static final int image_photo = 2131362091;

  public static final int image_switch = 2131362092;

  public static final int img_btn_close = 2131362093;

  public static final int img_notice = 2131362094;

  public static final int img_primary = 2131362095;

  public static final int img_profession = 2131362096;

  public static final int img_prompt = 2131362097;

  public static final int img_property = 2131362098;

  public static final int img_resort_type = 2131362099;

  public static final int img_yearly_salary = 2131362100;

  public static final int in_ll = 2131362101;

  public static final int in_viewpager = 2131362102;

  public static final int index_setting = 2131362103;

  public static final int indicatorInside = 2131362104;

  public static final int info = 2131362105;

  public static final int invisible = 2131362106;

  /**
   * italic (2131362107) and normal (2131362398) are ids, not the Typeface.ITALIC (2) or
   * Typeface.NORMAL (0) style values, so they cannot be passed to setTypeface as a style.
   */
  public static final int italic = 2131362107;

  /**
   * itemAddBank is 2131362108. The itemX names (capital after "item") fill entries 316–339, and
   * the item_ names start at entry 340, because capitals sort below the underscore.
   */
  public static final int itemAddBank = 2131362108;

  public static final int itemAlterGesturePwd = 2131362109;

  public static final int itemBindEmail = 2131362110;

  public static final int itemBindPhone = 2131362111;

  public static final int itemChat = 2131362112;

  public static final int itemClean = 2131362113;

  public static final int itemCurrency = 2131362114;

  public static final int itemDealPwd = 2131362115;

  public static final int itemDeclare = 2131362116;

  public static final int itemEmail = 2131362117;

  public static final int itemFeedback = 2131362118;

  public static final int itemGesturePwd = 2131362119;

  public static final int itemLanguage = 2131362120;

  public static final int itemLoginAuth = 2131362121;

  public static final int itemLoginPwd = 2131362122;

  public static final int itemMarketEmail = 2131362123;

  public static final int itemMe = 2131362124;

  public static final int itemPaymentAuth = 2131362125;

  public static final int itemProfile = 2131362126;

  public static final int itemSettings = 2131362127;

  public static final int itemSupEmail = 2131362128;

  public static final int itemSwitch = 2131362129;

  public static final int itemTradeAuth = 2131362130;

  public static final int itemUpdate = 2131362131;

  /**
   * item_about = 2131362132 = 0x7F0A0154, entry 340, and the first of the item_ names. Adding an
   * item_ name that sorts earlier would move this and every later value in a regenerated class.
   */
  public static final int item_about = 2131362132;

  public static final int item_auth = 2131362133;

  public static final int item_birthday = 2131362134;

  public static final int item_btc = 2131362135;

  public static final int item_card_auth = 2131362136;

  public static final int item_coin_address = 2131362137;

  public static final int item_coin_address_del = 2131362138;

  public static final int item_coin_address_icon = 2131362139;

  public static final int item_coin_address_note = 2131362140;

  public static final int item_coins_address = 2131362141;

  public static final int item_contact = 2131362142;

  public static final int item_gender = 2131362143;

  public static final int item_gesture = 2131362144;

  public static final int item_id_end_time = 2131362145;

  public static final int item_id_start_time = 2131362146;

  public static final int item_invited = 2131362147;

  public static final int item_language = 2131362148;

  public static final int item_ltc = 2131362149;

  public static final int item_name = 2131362150;

  public static final int item_notive = 2131362151;

  public static final int item_photo_picker_preview_title = 2131362152;

  public static final int item_photo_picker_title = 2131362153;

  public static final int item_photo_preview_title = 2131362154;

  public static final int item_profession = 2131362155;

  public static final int item_property = 2131362156;

  public static final int item_resort_type = 2131362157;

  public static final int item_security_center = 2131362158;

  public static final int item_switch = 2131362159;

  public static final int item_touch_helper_previous_elevation = 2131362160;

  public static final int item_update = 2131362161;

  public static final int item_video_auth = 2131362162;

  public static final int item_yearly_salary = 2131362163;

  /**
   * The bare name iv (entry 372, 2131362164) comes before ivBack (373), because a name always
   * sorts before longer names that start with it.
   */
  public static final int iv = 2131362164;

  public static final int ivBack = 2131362165;

  public static final int ivClose = 2131362166;

  public static final int ivCloseDialog = 2131362167;

  public static final int ivCoinLogo = 2131362168;

  public static final int ivCopyAddress = 2131362169;

  public static final int ivGa = 2131362170;

  public static final int ivIcon = 2131362171;

  public static final int ivImage = 2131362172;

  public static final int ivInfo = 2131362173;

  public static final int ivLevel = 2131362174;

  public static final int ivMenu = 2131362175;

  public static final int ivNotice = 2131362176;

  public static final int ivOptional = 2131362177;

  public static final int ivQRCode = 2131362178;

  public static final int ivSearch = 2131362179;

  public static final int ivSwitch = 2131362180;

  public static final int ivTrade = 2131362181;

  public static final int ivTradeBuyOrSell = 2131362182;

  public static final int ivVip = 2131362183;

  public static final int iv_account_code = 2131362184;

  public static final int iv_activity = 2131362185;

  public static final int iv_add_addr = 2131362186;

  public static final int iv_arrow = 2131362187;

  public static final int iv_back = 2131362188;

  public static final int iv_bank_cark_icon = 2131362189;

  public static final int iv_bank_icon = 2131362190;

  public static final int iv_barcode = 2131362191;

  public static final int iv_bga_adapter_empty_view_icon = 2131362192;

  public static final int iv_close = 2131362193;

  public static final int iv_code = 2131362194;

  public static final int iv_coins_code = 2131362195;

  public static final int iv_hand = 2131362196;

  public static final int iv_head_view = 2131362197;

  public static final int iv_home_market_dot = 2131362198;

  public static final int iv_home_user_dot = 2131362199;

  public static final int iv_ico_coin = 2131362200;

  public static final int iv_image = 2131362201;

  public static final int iv_info = 2131362202;

  public static final int iv_inviked_image = 2131362203;

  public static final int iv_item_nine_photo_flag = 2131362204;

  public static final int iv_item_nine_photo_photo = 2131362205;

  public static final int iv_item_photo_camera_camera = 2131362206;

  public static final int iv_item_photo_folder_photo = 2131362207;

  public static final int iv_item_photo_picker_flag = 2131362208;

  public static final int iv_item_photo_picker_photo = 2131362209;

  public static final int iv_light_dots = 2131362210;

  public static final int iv_loading = 2131362211;

  public static final int iv_logo = 2131362212;

  public static final int iv_mark = 2131362213;

  public static final int iv_my_setting_dot = 2131362214;

  public static final int iv_name = 2131362215;

  public static final int iv_new = 2131362216;

  public static final int iv_next = 2131362217;

  public static final int iv_opposite = 2131362218;

  public static final int iv_photo_picker_arrow = 2131362219;

  public static final int iv_photo_preview_download = 2131362220;

  public static final int iv_positive = 2131362221;

  public static final int iv_record = 2131362222;

  public static final int iv_right = 2131362223;

  public static final int iv_safe_code = 2131362224;

  public static final int iv_scan_barcode = 2131362225;

  public static final int iv_scan_qrcode = 2131362226;

  public static final int iv_setting_update = 2131362227;

  public static final int iv_start = 2131362228;

  public static final int iv_success = 2131362229;

  public static final int iv_switch = 2131362230;

  public static final int iv_tab_icon = 2131362231;

  public static final int iv_title_back = 2131362232;

  public static final int iv_voice_level = 2131362233;

  public static final int keyboard_view = 2131362234;

  public static final int keyboard_view_abc_sym = 2131362235;

  public static final int keyboard_view_top_rl = 2131362236;

  /**
   * kline = 2131362237 = 0x7F0A01BD, entry 445. kline_options (446) and kline_options_tv (447)
   * follow it, because each name is a prefix of the next.
   */
  public static final int kline = 2131362237;

  public static final int kline_options = 2131362238;

  public static final int kline_options_tv = 2131362239;

  public static final int label_amount = 2131362240;

  public static final int label_average_deal_price = 2131362241;

  public static final int label_deal_total_price = 2131362242;

  public static final int label_direction = 2131362243;

  public static final int label_order_no = 2131362244;

  public static final int label_price = 2131362245;

  public static final int label_remain_number = 2131362246;

  public static final int label_status = 2131362247;

  public static final int label_time = 2131362248;

  public static final int label_transaction_amoumt = 2131362249;

  public static final int label_uid = 2131362250;

  public static final int labeled = 2131362251;

  public static final int largeLabel = 2131362252;

  public static final int launch_product_query = 2131362253;

  public static final int layout_bottom = 2131362254;

  public static final int layout_content = 2131362255;

  public static final int layout_index = 2131362256;

  public static final int layout_index_root = 2131362257;

  public static final int layout_loading = 2131362258;

  /**
   * Lowercase left, entry 0x1D3. It sorts after layout_loading and before line because 'e' (0x65)
   * falls between 'a' and 'i'.
   */
  public static final int left = 2131362259;

  public static final int line = 2131362260;

  /**
   * line1 (2131362261) and line3 (2131362262) are consecutive. No line2 name is present, so the
   * entry index goes straight from one to the next and does not follow the digits in the names.
   */
  public static final int line1 = 2131362261;

  public static final int line3 = 2131362262;

  public static final int linearLayout = 2131362263;

  public static final int linear_layout_attached_operater = 2131362264;

  public static final int linear_layout_master_operater = 2131362265;

  public static final int linear_layout_title = 2131362266;

  public static final int listMode = 2131362267;

  public static final int listView = 2131362268;

  public static final int list_item = 2131362269;

  public static final int llAccount = 2131362270;

  public static final int llAmount = 2131362271;

  public static final int llBankName = 2131362272;

  public static final int llBg = 2131362273;

  public static final int llContacts = 2131362274;

  public static final int llFriend = 2131362275;

  public static final int llHide = 2131362276;

  public static final int llMarket = 2131362277;

  public static final int llNextTitle = 2131362278;

  public static final int llOptional = 2131362279;

  public static final int llOther = 2131362280;

  public static final int llPageNumber = 2131362281;

  public static final int llScan = 2131362282;

  public static final int llSearch = 2131362283;

  public static final int llTabContainer = 2131362284;

  public static final int llTitle = 2131362285;

  public static final int ll_account = 2131362286;

  public static final int ll_back = 2131362287;

  public static final int ll_base_coins = 2131362288;

  public static final int ll_bg = 2131362289;

  public static final int ll_bga_adapter_empty_view_root = 2131362290;

  public static final int ll_bind = 2131362291;

  public static final int ll_check = 2131362292;

  public static final int ll_code = 2131362293;

  public static final int ll_coins = 2131362294;

  public static final int ll_email = 2131362295;

  public static final int ll_layout = 2131362296;

  public static final int ll_news_details = 2131362297;

  public static final int ll_old_account = 2131362298;

  public static final int ll_payment = 2131362299;

  public static final int ll_phone = 2131362300;

  public static final int ll_photo_folder_root = 2131362301;

  public static final int ll_profession = 2131362302;

  public static final int ll_property = 2131362303;

  public static final int ll_pwd = 2131362304;

  public static final int ll_reset_title = 2131362305;

  public static final int ll_resort_type = 2131362306;

  public static final int ll_select = 2131362307;

  public static final int ll_status = 2131362308;

  public static final int ll_step_reset = 2131362309;

  public static final int ll_step_safe = 2131362310;

  public static final int ll_tap = 2131362311;

  public static final int ll_tax = 2131362312;

  public static final int ll_user = 2131362313;

  public static final int ll_value = 2131362314;

  public static final int ll_yearly_salary = 2131362315;

  public static final int loAlertButtons = 2131362316;

  public static final int loAlertHeader = 2131362317;

  public static final int load_more_load_end_view = 2131362318;

  public static final int load_more_load_fail_view = 2131362319;

  public static final int load_more_loading_view = 2131362320;

  public static final int loading_bg = 2131362321;

  public static final int loading_progress = 2131362322;

  public static final int loading_text = 2131362323;

  public static final int loading_view = 2131362324;

  public static final int local_surface = 2131362325;

  public static final int login = 2131362326;

  public static final int logout = 2131362327;

  public static final int low_price_label = 2131362328;

  public static final int low_price_text = 2131362329;

  /**
   * mKChartView (2131362330) and mKChartViewLandscape (2131362331) are adjacent, because the
   * shorter name is a prefix of the longer one. They remain separate ids, so code handling both
   * orientations must check both values.
   */
  public static final int mKChartView = 2131362330;

  public static final int mKChartViewLandscape = 2131362331;

  public static final int mTextFirst = 2131362332;

  public static final int mTextFourth = 2131362333;

  public static final int mTextSecond = 2131362334;

  public static final int mTextThird = 2131362335;

  /**
   * mWebView is entry 0x220 (2131362336). It is a third, separate id next to webView and web_view
   * lower down, and each must be looked up by its own constant.
   */
  public static final int mWebView = 2131362336;

  public static final int m_back_line = 2131362337;

  public static final int m_bar_root_view = 2131362338;

  public static final int m_bottom_bar = 2131362339;

  public static final int m_root_view = 2131362340;

  public static final int m_top_bar = 2131362341;

  public static final int m_top_bar_layout = 2131362342;

  public static final int main_tab_group = 2131362343;

  public static final int marker_tv = 2131362344;

  public static final int marketSub = 2131362345;

  public static final int market_board = 2131362346;

  public static final int market_entrust = 2131362347;

  public static final int market_info_block_chain = 2131362348;

  public static final int market_info_block_search_layout = 2131362349;

  public static final int market_info_circulation_volume = 2131362350;

  public static final int market_info_circulation_volume_layout = 2131362351;

  public static final int market_info_cny = 2131362352;

  public static final int market_info_cny_landscape = 2131362353;

  public static final int market_info_container = 2131362354;

  public static final int market_info_currency_detail_name = 2131362355;

  public static final int market_info_currency_intro = 2131362356;

  public static final int market_info_currency_intro_title = 2131362357;

  public static final int market_info_currency_name = 2131362358;

  public static final int market_info_divider2 = 2131362359;

  public static final int market_info_divider3 = 2131362360;

  public static final int market_info_init_price = 2131362361;

  public static final int market_info_init_price_layout = 2131362362;

  public static final int market_info_name_layout = 2131362363;

  public static final int market_info_official_website = 2131362364;

  public static final int market_info_official_website_layout = 2131362365;

  public static final int market_info_release_time = 2131362366;

  public static final int market_info_release_time_layout = 2131362367;

  public static final int market_info_release_volume = 2131362368;

  public static final int market_info_release_volume_layout = 2131362369;

  public static final int market_info_symbol_landscape = 2131362370;

  public static final int market_info_whitepaper = 2131362371;

  public static final int market_info_whitepaper_layout = 2131362372;

  public static final int market_land_info_close = 2131362373;

  public static final int market_land_info_divider = 2131362374;

  public static final int market_land_info_layout = 2131362375;

  public static final int market_select_layout = 2131362376;

  public static final int market_symbol_ll = 2131362377;

  public static final int market_tab = 2131362378;

  public static final int market_top = 2131362379;

  public static final int masked = 2131362380;

  public static final int matrix = 2131362381;

  public static final int media_actions = 2131362382;

  public static final int message = 2131362383;

  public static final int middle = 2131362384;

  public static final int mini = 2131362385;

  public static final int mtrl_child_content_container = 2131362386;

  /**
   * The field is a static final int like the rest. If used as a key with View.setTag(int, Object),
   * it is accepted, because the platform rejects keys whose top byte is below 2, and this value's
   * top byte is 0x7F.
   */
  public static final int mtrl_internal_children_alpha_tag = 2131362387;

  public static final int multiply = 2131362388;

  public static final int navigation_assets = 2131362389;

  public static final int navigation_header_container = 2131362390;

  public static final int navigation_market = 2131362391;

  public static final int navigation_root_view = 2131362392;

  public static final int navigation_survy = 2131362393;

  public static final int navigation_trade = 2131362394;

  public static final int navigation_user = 2131362395;

  public static final int never = 2131362396;

  public static final int none = 2131362397;

  public static final int normal = 2131362398;

  public static final int notice_recyclerView = 2131362399;

  public static final int notification_background = 2131362400;

  public static final int notification_large_icon1 = 2131362401;

  public static final int notification_large_icon2 = 2131362402;

  public static final int notification_main_column = 2131362403;

  public static final int notification_main_column_container = 2131362404;

  public static final int notification_text = 2131362405;

  public static final int notification_title = 2131362406;

  public static final int numIndicator = 2131362407;

  public static final int numIndicatorInside = 2131362408;

  public static final int opposite_surface = 2131362409;

  public static final int original_select_view = 2131362410;

  public static final int outline = 2131362411;

  public static final int outmost_container = 2131362412;

  public static final int packed = 2131362413;

  public static final int parallax = 2131362414;

  public static final int parent = 2131362415;

  public static final int parentPanel = 2131362416;

  public static final int parent_matrix = 2131362417;

  public static final int pb_downloading_content = 2131362418;

  public static final int percent = 2131362419;

  public static final int pickerConfirm = 2131362420;

  public static final int pickerList = 2131362421;

  public static final int pickerTitleName = 2131362422;

  public static final int picker_list_empty_data = 2131362423;

  public static final int picture_holder_name = 2131362424;

  public static final int picture_left_back = 2131362425;

  public static final int pin = 2131362426;

  public static final int postion_value = 2131362427;

  public static final int product_name = 2131362428;

  public static final int product_view = 2131362429;

  /**
   * progressBar (2131362430) and progressBar1 (2131362431) are consecutive, with the
   * digit-suffixed name second. Only the number used when the layout was built identifies the
   * view, and the suffix carries no order or count.
   */
  public static final int progressBar = 2131362430;

  public static final int progressBar1 = 2131362431;

  public static final int progress_circular = 2131362432;

  public static final int progress_horizontal = 2131362433;

  public static final int progress_left = 2131362434;

  public static final int progress_right = 2131362435;

  public static final int prompt_recyclerView = 2131362436;

  public static final int psts_tab_title = 2131362437;

  public static final int quit = 2131362438;

  public static final int radio = 2131362439;

  public static final int radio_status = 2131362440;

  public static final int radio_type = 2131362441;

  public static final int rbBuy = 2131362442;

  /**
   * rbDay (2131362443) is followed by rbDay_landscape (2131362444). Each rbX name is paired with
   * its _landscape form this way, because the longer name sorts straight after its own prefix.
   */
  public static final int rbDay = 2131362443;

  public static final int rbDay_landscape = 2131362444;

  public static final int rbFiveMinute = 2131362445;

  public static final int rbFiveMinute_landscape = 2131362446;

  public static final int rbHour = 2131362447;

  public static final int rbHour_landscape = 2131362448;

  public static final int rbSell = 2131362449;

  public static final int rbTen = 2131362450;

  public static final int rbTen_landscape = 2131362451;

  public static final int rbThirty = 2131362452;

  public static final int rbThirty_landscape = 2131362453;

  public static final int rbTimeLine = 2131362454;

  public static final int rbTimeLine_landscape = 2131362455;

  public static final int rb_all_deal = 2131362456;

  public static final int rb_auth = 2131362457;

  public static final int rb_cancel = 2131362458;

  public static final int rb_erc20 = 2131362459;

  public static final int rb_find = 2131362460;

  public static final int rb_forum = 2131362461;

  public static final int rb_home = 2131362462;

  public static final int rb_my = 2131362463;

  public static final int rb_not_deal = 2131362464;

  public static final int rb_omni = 2131362465;

  public static final int rb_part_deal = 2131362466;

  public static final int rb_profession_employee = 2131362467;

  public static final int rb_profession_others = 2131362468;

  public static final int rb_profession_retirement = 2131362469;

  public static final int rb_profession_self_employee = 2131362470;

  public static final int rb_profession_student = 2131362471;

  public static final int rb_recharge_record = 2131362472;

  public static final int rb_transaction = 2131362473;

  public static final int rb_type_all = 2131362474;

  public static final int rb_type_buy = 2131362475;

  public static final int rb_type_sell = 2131362476;

  public static final int rb_withdraw_record = 2131362477;

  public static final int rb_yearly_salary_four = 2131362478;

  public static final int rb_yearly_salary_one = 2131362479;

  public static final int rb_yearly_salary_three = 2131362480;

  public static final int rb_yearly_salary_two = 2131362481;

  /**
   * recyclerView = 2131362482 = 0x7F0A02B2, entry 690. Calling findViewById with it returns null
   * when the inflated layout has no view with this id, so callers must expect null there.
   */
  public static final int recyclerView = 2131362482;

  public static final int recyclerViewAddress = 2131362483;

  public static final int refresh = 2131362484;

  public static final int refreshLayout = 2131362485;

  public static final int restart_preview = 2131362486;

  public static final int return_scan_result = 2131362487;

  public static final int rg_contract_type = 2131362488;

  public static final int right = 2131362489;

  public static final int right_icon = 2131362490;

  public static final int right_side = 2131362491;

  /**
   * The short name rl (2131362492) sorts before rlAddBank (2131362493) because it is a prefix of
   * it. This mirrors the iv and tv cases.
   */
  public static final int rl = 2131362492;

  public static final int rlAddBank = 2131362493;

  public static final int rlAuth = 2131362494;

  public static final int rlC2c = 2131362495;

  public static final int rlCode = 2131362496;

  public static final int rlContact = 2131362497;

  public static final int rlCopy = 2131362498;

  public static final int rlDismiss = 2131362499;

  public static final int rlEmotionAdd = 2131362500;

  public static final int rlFee = 2131362501;

  public static final int rlInfo = 2131362502;

  public static final int rlInvited = 2131362503;

  public static final int rlKline = 2131362504;

  public static final int rlMenu = 2131362505;

  public static final int rlMove = 2131362506;

  public static final int rlQRCode = 2131362507;

  public static final int rlSecurityCenter = 2131362508;

  public static final int rlSkip = 2131362509;

  public static final int rlSpinner = 2131362510;

  public static final int rlSwitch = 2131362511;

  public static final int rlTime = 2131362512;

  public static final int rlTip = 2131362513;

  public static final int rlTitle = 2131362514;

  public static final int rlTransfer = 2131362515;

  public static final int rlTutorial = 2131362516;

  public static final int rl_account_img = 2131362517;

  public static final int rl_bg = 2131362518;

  public static final int rl_code = 2131362519;

  public static final int rl_coins_select = 2131362520;

  public static final int rl_country = 2131362521;

  public static final int rl_dots = 2131362522;

  public static final int rl_img = 2131362523;

  public static final int rl_line = 2131362524;

  public static final int rl_next = 2131362525;

  public static final int rl_notice = 2131362526;

  public static final int rl_photo_picker_preview_choose = 2131362527;

  public static final int rl_primary = 2131362528;

  public static final int rl_prompt = 2131362529;

  public static final int rl_senior = 2131362530;

  public static final int rl_status = 2131362531;

  public static final int rl_title = 2131362532;

  public static final int rl_top_title = 2131362533;

  public static final int rl_type = 2131362534;

  public static final int rl_user = 2131362535;

  public static final int rl_watermark = 2131362536;

  /**
   * rootView = 2131362537, entry 0x2E9. For the build that produced this class,
   * Resources.getIdentifier("rootView", "id", packageName) yields the same number, and
   * getResourceEntryName on that number returns "rootView".
   */
  public static final int rootView = 2131362537;

  public static final int rotate = 2131362538;

  public static final int round = 2131362539;

  public static final int rtv_msg_tip = 2131362540;

  public static final int rv_navigation_list = 2131362541;

  public static final int rv_options_tags = 2131362542;

  public static final int rv_photo_folder_content = 2131362543;

  public static final int rv_photo_picker_content = 2131362544;

  public static final int rv_preview_selected_photos = 2131362545;

  public static final int rv_text_list = 2131362546;

  public static final int safeNext = 2131362547;

  public static final int save_image_matrix = 2131362548;

  public static final int save_non_transition_alpha = 2131362549;

  public static final int save_scale_type = 2131362550;

  public static final int screen = 2131362551;

  public static final int scroll = 2131362552;

  public static final int scrollIndicatorDown = 2131362553;

  public static final int scrollIndicatorUp = 2131362554;

  public static final int scrollView = 2131362555;

  public static final int scrollView_bg = 2131362556;

  public static final int scrollable = 2131362557;

  public static final int search_badge = 2131362558;

  public static final int search_bar = 2131362559;

  public static final int search_book_contents_failed = 2131362560;

  public static final int search_book_contents_succeeded = 2131362561;

  public static final int search_button = 2131362562;

  public static final int search_close_btn = 2131362563;

  public static final int search_edit_frame = 2131362564;

  public static final int search_go_btn = 2131362565;

  public static final int search_mag_icon = 2131362566;

  public static final int search_plate = 2131362567;

  public static final int search_src_text = 2131362568;

  public static final int search_voice_btn = 2131362569;

  public static final int select_dialog_listview = 2131362570;

  public static final int selected = 2131362571;

  public static final int selector_select_view = 2131362572;

  public static final int shortcut = 2131362573;

  public static final int showCustom = 2131362574;

  public static final int showHome = 2131362575;

  public static final int showTitle = 2131362576;

  public static final int smallLabel = 2131362577;

  public static final int snackbar_action = 2131362578;

  public static final int snackbar_text = 2131362579;

  public static final int snap = 2131362580;

  public static final int spPaymentMethod = 2131362582;

  public static final int spacer = 2131362583;

  public static final int split_action_bar = 2131362584;

  public static final int spread = 2131362585;

  public static final int spread_inside = 2131362586;

  public static final int src_atop = 2131362587;

  public static final int src_in = 2131362588;

  public static final int src_over = 2131362589;

  public static final int stack = 2131362590;

  public static final int star_des = 2131362592;

  public static final int star_root = 2131362593;

  public static final int start = 2131362594;

  public static final int status_bar_latest_event_content = 2131362595;

  public static final int statusbarutil_fake_status_bar_view = 2131362596;

  public static final int statusbarutil_translucent_view = 2131362597;

  public static final int step_done = 2131362598;

  public static final int step_reset = 2131362599;

  public static final int step_reset_title = 2131362600;

  public static final int stretch = 2131362601;

  public static final int submenuarrow = 2131362602;

  public static final int submit_area = 2131362603;

  public static final int submit_survy_tv = 2131362604;

  public static final int survy_content = 2131362605;

  public static final int sv_camera = 2131362606;

  public static final int system = 2131362607;

  public static final int tabLayout = 2131362608;

  public static final int tabMode = 2131362609;

  /**
   * tag_current_offset (2131362610) begins a run of tag_ names through tag_view_target. As keys
   * for View.setTag(int, Object), each distinct value gives its own slot, so two of them never
   * overwrite each other.
   */
  public static final int tag_current_offset = 2131362610;

  public static final int tag_observable_view = 2131362611;

  public static final int tag_observable_view_last_scroll_x = 2131362612;

  public static final int tag_observable_view_last_scroll_y = 2131362613;

  public static final int tag_transition_group = 2131362614;

  public static final int tag_unhandled_key_event_manager = 2131362615;

  public static final int tag_unhandled_key_listeners = 2131362616;

  /**
   * tag_view_target = 2131362617 = 0x7F0A0339, entry 825. Its top byte 0x7F is at least 2, the
   * lowest top byte the platform accepts for a keyed view tag.
   */
  public static final int tag_view_target = 2131362617;

  /**
   * text (2131362618) and text2 (2131362619) are adjacent, for the same prefix reason as
   * progressBar and progressBar1. The 2 carries no meaning in the value itself.
   */
  public static final int text = 2131362618;

  public static final int text2 = 2131362619;

  public static final int textSpacerNoButtons = 2131362620;

  public static final int textSpacerNoTitle = 2131362621;

  public static final int text_context = 2131362623;

  public static final int text_des_line = 2131362624;

  public static final int text_input_password_toggle = 2131362625;

  public static final int text_view_boll = 2131362626;

  public static final int text_view_hide_master = 2131362627;

  public static final int text_view_hide_sub = 2131362628;

  public static final int text_view_kdj = 2131362629;

  public static final int text_view_left_amount = 2131362630;

  public static final int text_view_left_index = 2131362631;

  public static final int text_view_left_price = 2131362632;

  public static final int text_view_ma = 2131362633;

  public static final int text_view_macd = 2131362634;

  public static final int text_view_price = 2131362635;

  public static final int text_view_right_amount = 2131362636;

  public static final int text_view_right_index = 2131362637;

  public static final int text_view_right_price = 2131362638;

  public static final int text_view_rsi = 2131362639;

  public static final int text_view_wr = 2131362640;

  public static final int textinput_counter = 2131362641;

  public static final int textinput_error = 2131362642;

  public static final int textinput_helper_text = 2131362643;

  public static final int the_rise_and_fall_text = 2131362644;

  public static final int the_rise_and_fall_text_landscape = 2131362645;

  public static final int time = 2131362646;

  public static final int tip = 2131362647;

  public static final int tipTextView = 2131362648;

  /**
   * title = 2131362649 = 0x7F0A0359, entry 857. titleDividerNoCustom (858) and titleView (859)
   * follow; then title_template (860) comes after titleView because 'V' (0x56) sorts below '_'
   * (0x5F).
   */
  public static final int title = 2131362649;

  public static final int titleDividerNoCustom = 2131362650;

  public static final int titleView = 2131362651;

  public static final int title_template = 2131362652;

  public static final int title_text = 2131362653;

  public static final int toast_root = 2131362654;

  public static final int toggle = 2131362655;

  public static final int toolbar = 2131362656;

  public static final int top = 2131362657;

  public static final int topPanel = 2131362658;

  public static final int top_rl = 2131362659;

  public static final int top_view = 2131362660;

  public static final int touch_outside = 2131362661;

  public static final int trade_index_main_chart = 2131362662;

  public static final int trade_main_index_BOLL = 2131362663;

  public static final int trade_main_index_MA = 2131362664;

  public static final int trade_main_index_group = 2131362665;

  public static final int trade_main_index_hide = 2131362666;

  public static final int trade_price_layout = 2131362667;

  public static final int trade_price_text = 2131362668;

  public static final int trade_price_text_landscape = 2131362669;

  public static final int trade_sub_title = 2131362670;

  public static final int trade_under_divider = 2131362671;

  public static final int trade_under_index_KDJ = 2131362672;

  public static final int trade_under_index_MACD = 2131362673;

  public static final int trade_under_index_RSI = 2131362674;

  public static final int trade_under_index_WR = 2131362675;

  public static final int trade_under_index_group = 2131362676;

  public static final int trade_under_index_hide = 2131362677;

  public static final int transition_current_scene = 2131362678;

  public static final int transition_layout_save = 2131362679;

  public static final int transition_position = 2131362680;

  public static final int transition_scene_layoutid_cache = 2131362681;

  public static final int transition_transform = 2131362682;

  /**
   * The bare name tv (entry 891, 2131362683) precedes every other name that starts with tv in this
   * class.
   */
  public static final int tv = 2131362683;

  /**
   * tv10, tv20, tv5, tv50 take entries 892 to 895 in string order, not number order. '1' < '2' <
   * '5', and tv5 sorts before tv50 as a prefix, so tv5 lands between tv20 and tv50.
   */
  public static final int tv10 = 2131362684;

  public static final int tv20 = 2131362685;

  public static final int tv5 = 2131362686;

  public static final int tv50 = 2131362687;

  public static final int tvAccount = 2131362688;

  public static final int tvActual = 2131362689;

  public static final int tvActualTitle = 2131362690;

  public static final int tvAddBand = 2131362691;

  public static final int tvAlert = 2131362692;

  public static final int tvAlertCancel = 2131362693;

  public static final int tvAlertMsg = 2131362694;

  public static final int tvAlertTitle = 2131362695;

  public static final int tvAll = 2131362696;

  public static final int tvAmount = 2131362697;

  public static final int tvAppAccount = 2131362698;

  public static final int tvAveragePrice = 2131362699;

  public static final int tvAveragePriceTitle = 2131362700;

  public static final int tvBalance = 2131362701;

  public static final int tvBankAddress = 2131362702;

  public static final int tvBankAddressTitle = 2131362703;

  public static final int tvBankBranchName = 2131362704;

  public static final int tvBankCardNumber = 2131362705;

  public static final int tvBankCopy = 2131362706;

  public static final int tvBankName = 2131362707;

  public static final int tvBaseCoin = 2131362708;

  public static final int tvBaseCoinEn = 2131362709;

  public static final int tvBaseCoinName = 2131362710;

  public static final int tvBtcEqualValue = 2131362711;

  public static final int tvCanBuy = 2131362712;

  public static final int tvCanBuyName = 2131362713;

  public static final int tvCancel = 2131362714;

  public static final int tvCashAmount = 2131362715;

  public static final int tvCode = 2131362716;

  public static final int tvCodeCopy = 2131362717;

  public static final int tvCodeName = 2131362718;

  public static final int tvCoinEn = 2131362719;

  public static final int tvCoinName = 2131362720;

  public static final int tvConfirm = 2131362721;

  public static final int tvCopy = 2131362722;

  public static final int tvCopyCode = 2131362723;

  public static final int tvCopyGa = 2131362724;

  public static final int tvCopyQrCode = 2131362725;

  public static final int tvCopyUrl = 2131362726;

  public static final int tvCountDown = 2131362727;

  public static final int tvDef = 2131362728;

  public static final int tvDel = 2131362729;

  public static final int tvDismiss = 2131362730;

  public static final int tvEmail = 2131362731;

  public static final int tvEndTime = 2131362732;

  public static final int tvEqual = 2131362733;

  public static final int tvEqualValue = 2131362734;

  public static final int tvFee = 2131362735;

  public static final int tvFreezeTrade = 2131362736;

  public static final int tvFreezeTradeCoinName = 2131362737;

  public static final int tvHideAsset = 2131362738;

  public static final int tvHighPrice = 2131362739;

  public static final int tvLevel = 2131362740;

  public static final int tvLowPrice = 2131362741;

  public static final int tvMode = 2131362742;

  public static final int tvName = 2131362743;

  public static final int tvNewPrice = 2131362744;

  public static final int tvNotice = 2131362745;

  public static final int tvNowPrice = 2131362746;

  public static final int tvNum = 2131362747;

  public static final int tvNumTitle = 2131362748;

  public static final int tvNumber = 2131362749;

  public static final int tvOrderTime = 2131362750;

  public static final int tvOrderTips = 2131362751;

  public static final int tvPaymentInfo = 2131362752;

  public static final int tvPaymentMethod = 2131362753;

  public static final int tvPrice = 2131362754;

  public static final int tvPriceNum = 2131362755;

  public static final int tvPriceTitle = 2131362756;

  public static final int tvQRCode = 2131362757;

  public static final int tvRealName = 2131362758;

  public static final int tvRecharge = 2131362759;

  public static final int tvRecord = 2131362760;

  public static final int tvRecords = 2131362761;

  public static final int tvSelectBank = 2131362762;

  public static final int tvSelectCoin = 2131362763;

  public static final int tvSelectFrom = 2131362764;

  public static final int tvSelectTo = 2131362765;

  public static final int tvShowGear = 2131362766;

  public static final int tvStartTime = 2131362767;

  public static final int tvStatus = 2131362768;

  public static final int tvTakeCoin = 2131362769;

  public static final int tvTime = 2131362770;

  public static final int tvTip = 2131362771;

  /**
   * tvTitle = 2131362772 = 0x7F0A03D4, entry 980. It is 148 entries below tv_title, because the
   * whole tvX block sorts before the tv_ block.
   */
  public static final int tvTitle = 2131362772;

  public static final int tvTitleAsset = 2131362773;

  public static final int tvTitleName = 2131362774;

  public static final int tvToday = 2131362775;

  public static final int tvTotal = 2131362776;

  public static final int tvTotalCny = 2131362777;

  public static final int tvTotalPrice = 2131362778;

  public static final int tvTotalTitle = 2131362779;

  public static final int tvTotalUsd = 2131362780;

  public static final int tvTrade = 2131362781;

  public static final int tvTradeCoinBalance = 2131362782;

  public static final int tvTradeCoinName = 2131362783;

  public static final int tvTradeRecharge = 2131362784;

  public static final int tvTradeWithdraw = 2131362785;

  public static final int tvTurnover = 2131362786;

  public static final int tvTurnoverTitle = 2131362787;

  public static final int tvType = 2131362788;

  public static final int tvUid = 2131362789;

  public static final int tvVersion = 2131362790;

  /**
   * tv_1 through tv_5 are consecutive values 2131362791–2131362795. Here the digits happen to be
   * single characters, so string order and number order agree, which is not true of tv10/tv5
   * above.
   */
  public static final int tv_1 = 2131362791;

  public static final int tv_2 = 2131362792;

  public static final int tv_3 = 2131362793;

  public static final int tv_4 = 2131362794;

  public static final int tv_5 = 2131362795;

  public static final int tv_PaymentID = 2131362796;

  public static final int tv_account = 2131362797;

  public static final int tv_actual = 2131362798;

  public static final int tv_actual_arrival = 2131362799;

  public static final int tv_add_coins_address = 2131362800;

  public static final int tv_address_title = 2131362801;

  public static final int tv_all_take = 2131362802;

  public static final int tv_amount = 2131362803;

  public static final int tv_amountLowLimit = 2131362804;

  public static final int tv_amount_title = 2131362805;

  public static final int tv_assets_symbol = 2131362806;

  public static final int tv_average_deal_price = 2131362807;

  public static final int tv_back = 2131362808;

  public static final int tv_bank_card_name = 2131362809;

  public static final int tv_bank_card_number = 2131362810;

  public static final int tv_bank_name = 2131362811;

  public static final int tv_bga_adapter_empty_view_msg = 2131362812;

  public static final int tv_buyOrSell = 2131362813;

  public static final int tv_buy_coin_symbol = 2131362814;

  public static final int tv_cash_amount = 2131362815;

  public static final int tv_change_rate = 2131362816;

  public static final int tv_city_name = 2131362817;

  public static final int tv_code = 2131362818;

  public static final int tv_coin_address = 2131362819;

  public static final int tv_coin_name = 2131362820;

  public static final int tv_coins_address = 2131362821;

  public static final int tv_coins_en = 2131362822;

  public static final int tv_coins_name = 2131362823;

  public static final int tv_coins_text = 2131362824;

  public static final int tv_coins_title = 2131362825;

  public static final int tv_commit = 2131362826;

  public static final int tv_confirm_img_code = 2131362827;

  public static final int tv_contract_type = 2131362828;

  public static final int tv_copy = 2131362829;

  public static final int tv_copy_address = 2131362830;

  public static final int tv_corporate_name = 2131362831;

  public static final int tv_count = 2131362832;

  public static final int tv_currency = 2131362833;

  public static final int tv_current = 2131362834;

  public static final int tv_current_amount = 2131362835;

  public static final int tv_current_price = 2131362836;

  public static final int tv_deal_number = 2131362837;

  public static final int tv_deal_total_price = 2131362838;

  public static final int tv_del = 2131362839;

  public static final int tv_des = 2131362840;

  public static final int tv_dialog_tip = 2131362841;

  public static final int tv_direction = 2131362842;

  public static final int tv_done_title = 2131362843;

  public static final int tv_email = 2131362844;

  public static final int tv_email_code = 2131362845;

  public static final int tv_email_mode = 2131362846;

  public static final int tv_en_name = 2131362847;

  public static final int tv_end_time = 2131362848;

  public static final int tv_error_des = 2131362849;

  public static final int tv_fee = 2131362850;

  public static final int tv_find_way = 2131362851;

  public static final int tv_forgot_password = 2131362852;

  public static final int tv_freeze_amount = 2131362853;

  public static final int tv_fullScreen = 2131362854;

  public static final int tv_ga_pwd = 2131362855;

  public static final int tv_ga_url = 2131362856;

  public static final int tv_id = 2131362857;

  public static final int tv_img_code = 2131362858;

  public static final int tv_into = 2131362859;

  public static final int tv_item_currency = 2131362860;

  public static final int tv_item_photo_folder_count = 2131362861;

  public static final int tv_item_photo_folder_name = 2131362862;

  public static final int tv_item_photo_picker_tip = 2131362863;

  public static final int tv_layout_tab_title = 2131362864;

  public static final int tv_load_more = 2131362865;

  public static final int tv_manage_coin_name = 2131362866;

  public static final int tv_mode = 2131362867;

  public static final int tv_next = 2131362868;

  public static final int tv_next_title = 2131362869;

  public static final int tv_nick_name = 2131362870;

  public static final int tv_note = 2131362871;

  public static final int tv_num = 2131362872;

  public static final int tv_num_title = 2131362873;

  public static final int tv_number = 2131362874;

  public static final int tv_order_name = 2131362875;

  public static final int tv_order_no = 2131362876;

  public static final int tv_order_tip_title = 2131362877;

  public static final int tv_percent = 2131362878;

  public static final int tv_phone = 2131362879;

  public static final int tv_phone_mode = 2131362880;

  public static final int tv_phone_title = 2131362881;

  public static final int tv_photo_code = 2131362882;

  public static final int tv_photo_picker_preview_choose = 2131362883;

  public static final int tv_photo_picker_preview_submit = 2131362884;

  public static final int tv_photo_picker_preview_title = 2131362885;

  public static final int tv_photo_picker_submit = 2131362886;

  public static final int tv_photo_picker_title = 2131362887;

  public static final int tv_photo_preview_title = 2131362888;

  public static final int tv_price = 2131362889;

  public static final int tv_price_title = 2131362890;

  public static final int tv_primary_status = 2131362891;

  public static final int tv_prompt = 2131362892;

  public static final int tv_prompt_lock = 2131362893;

  public static final int tv_prompt_lock_off = 2131362894;

  public static final int tv_prompt_lock_on = 2131362895;

  public static final int tv_reg_email_code = 2131362896;

  public static final int tv_reg_invite_code = 2131362897;

  public static final int tv_reg_phone_code = 2131362898;

  public static final int tv_reg_photo_code = 2131362899;

  public static final int tv_register = 2131362900;

  public static final int tv_remain_number = 2131362901;

  public static final int tv_remarks_title = 2131362902;

  public static final int tv_right_text = 2131362903;

  public static final int tv_rmb_scale = 2131362904;

  public static final int tv_safe_title = 2131362905;

  public static final int tv_see = 2131362906;

  public static final int tv_select_address = 2131362907;

  public static final int tv_select_coins = 2131362908;

  public static final int tv_select_notice_rate = 2131362909;

  public static final int tv_senior_status = 2131362910;

  public static final int tv_start_time = 2131362911;

  public static final int tv_status = 2131362912;

  public static final int tv_step_safe = 2131362913;

  public static final int tv_switch_mode = 2131362914;

  public static final int tv_tab_title = 2131362915;

  public static final int tv_take_coin_address = 2131362916;

  public static final int tv_time = 2131362917;

  public static final int tv_tip = 2131362918;

  public static final int tv_tips = 2131362919;

  /**
   * tv_title = 2131362920 = 0x7F0A0468, entry 1128. Code that finds a view by tvTitle gets nothing
   * back for a view assigned this id, and the reverse is also true.
   */
  public static final int tv_title = 2131362920;

  public static final int tv_title_find_way = 2131362921;

  public static final int tv_title_market = 2131362922;

  public static final int tv_total_amount = 2131362923;

  public static final int tv_total_title = 2131362924;

  public static final int tv_trade_num = 2131362925;

  public static final int tv_trade_num_title = 2131362926;

  public static final int tv_transfer_amount = 2131362927;

  public static final int tv_type = 2131362928;

  public static final int tv_uid = 2131362929;

  public static final int tv_url = 2131362930;

  public static final int tv_username = 2131362931;

  public static final int tv_value = 2131362932;

  public static final int tv_video_des = 2131362933;

  public static final int tv_withdraw_tip = 2131362934;

  public static final int tv_withdrawal = 2131362935;

  public static final int tv_zh_name = 2131362936;

  public static final int txt_cancel = 2131362937;

  public static final int txt_take = 2131362938;

  public static final int typeView = 2131362939;

  /**
   * The udesk_ names form one contiguous run of entries, from 1148 (2131362940) here to 1262
   * (udesk_zoom_save), because they share a prefix and sort together.
   */
  public static final int udesk_album_items = 2131362940;

  public static final int udesk_audio_btn = 2131362941;

  public static final int udesk_back_img = 2131362942;

  public static final int udesk_back_linear = 2131362943;

  public static final int udesk_bottom_frame = 2131362944;

  public static final int udesk_bottom_input = 2131362945;

  public static final int udesk_bottom_send = 2131362946;

  public static final int udesk_cameraview = 2131362947;

  public static final int udesk_change_status_info = 2131362948;

  public static final int udesk_check = 2131362949;

  public static final int udesk_check_box = 2131362950;

  public static final int udesk_checkbox = 2131362951;

  public static final int udesk_commit_root = 2131362952;

  public static final int udesk_confirm_pop_content = 2131362953;

  public static final int udesk_confirm_pop_negative = 2131362954;

  public static final int udesk_confirm_pop_panel = 2131362955;

  public static final int udesk_confirm_pop_positive = 2131362956;

  public static final int udesk_content = 2131362957;

  public static final int udesk_content_ll = 2131362958;

  public static final int udesk_conversation = 2131362959;

  public static final int udesk_demo_activity = 2131362960;

  public static final int udesk_duration = 2131362961;

  public static final int udesk_emoji_img = 2131362962;

  public static final int udesk_emoji_picture = 2131362963;

  public static final int udesk_emotion_view = 2131362964;

  public static final int udesk_event = 2131362965;

  public static final int udesk_express_img = 2131362966;

  public static final int udesk_express_root = 2131362967;

  public static final int udesk_file_name = 2131362968;

  public static final int udesk_file_operater = 2131362969;

  public static final int udesk_file_size = 2131362970;

  public static final int udesk_file_view = 2131362971;

  public static final int udesk_get_more_progress = 2131362972;

  public static final int udesk_get_more_tips = 2131362973;

  public static final int udesk_help_content_webview = 2131362974;

  public static final int udesk_helper_list = 2131362975;

  public static final int udesk_helper_search = 2131362976;

  public static final int udesk_helper_search_button = 2131362977;

  public static final int udesk_helper_search_input = 2131362978;

  public static final int udesk_im_commondity_link = 2131362979;

  public static final int udesk_im_commondity_subtitle = 2131362980;

  public static final int udesk_im_commondity_thumbnail = 2131362981;

  public static final int udesk_im_commondity_title = 2131362982;

  public static final int udesk_im_content = 2131362983;

  public static final int udesk_im_image = 2131362984;

  public static final int udesk_im_img_item_content = 2131362985;

  public static final int udesk_im_item_record_duration = 2131362986;

  public static final int udesk_im_item_record_play = 2131362987;

  public static final int udesk_im_record_item_content = 2131362988;

  public static final int udesk_im_wait = 2131362989;

  public static final int udesk_image = 2131362990;

  public static final int udesk_image_close = 2131362991;

  public static final int udesk_img_audio = 2131362992;

  public static final int udesk_iv_cancle = 2131362993;

  public static final int udesk_iv_head = 2131362994;

  public static final int udesk_iv_photo = 2131362995;

  public static final int udesk_iv_picture = 2131362996;

  public static final int udesk_iv_status = 2131362997;

  public static final int udesk_listviewcontain_view = 2131362998;

  public static final int udesk_loading = 2131362999;

  public static final int udesk_loading_txt = 2131363000;

  public static final int udesk_location_image = 2131363001;

  public static final int udesk_more_img = 2131363002;

  public static final int udesk_more_layout = 2131363003;

  public static final int udesk_multi_horizontal_item = 2131363004;

  public static final int udesk_must_reamrk_tips = 2131363005;

  public static final int udesk_name = 2131363006;

  public static final int udesk_navi_may_search_fail = 2131363007;

  public static final int udesk_navi_to_im = 2131363008;

  public static final int udesk_nick_name = 2131363009;

  public static final int udesk_options_listview = 2131363010;

  public static final int udesk_panel_zoom_imageview = 2131363011;

  public static final int udesk_picture_recycler = 2131363012;

  public static final int udesk_pre = 2131363013;

  public static final int udesk_precent = 2131363014;

  public static final int udesk_product_icon = 2131363015;

  public static final int udesk_progress = 2131363016;

  public static final int udesk_progressbar = 2131363017;

  public static final int udesk_redirect_msg = 2131363018;

  public static final int udesk_remark_et = 2131363019;

  public static final int udesk_remark_rl = 2131363020;

  public static final int udesk_rl_body = 2131363021;

  public static final int udesk_rl_bottom = 2131363022;

  /**
   * udesk_root = 2131363023 = 0x7F0A04CF, entry 1231. udesk_root_view (1232) and
   * udesk_root_view_album_items (1233) follow as successive prefix extensions.
   */
  public static final int udesk_root = 2131363023;

  public static final int udesk_root_view = 2131363024;

  public static final int udesk_root_view_album_items = 2131363025;

  public static final int udesk_rv_photos = 2131363026;

  public static final int udesk_select_checkbox = 2131363027;

  public static final int udesk_select_folder = 2131363028;

  public static final int udesk_size = 2131363029;

  public static final int udesk_star_img = 2131363030;

  public static final int udesk_status = 2131363031;

  public static final int udesk_struct_btn_container = 2131363032;

  public static final int udesk_struct_des = 2131363033;

  public static final int udesk_struct_img = 2131363034;

  public static final int udesk_struct_img_container = 2131363035;

  public static final int udesk_struct_text_container = 2131363036;

  public static final int udesk_struct_title = 2131363037;

  public static final int udesk_subject = 2131363038;

  public static final int udesk_survy_cancle = 2131363039;

  public static final int udesk_survy_desc = 2131363040;

  public static final int udesk_tag_text = 2131363041;

  public static final int udesk_title = 2131363042;

  public static final int udesk_title_root = 2131363043;

  public static final int udesk_titlebar_right = 2131363044;

  public static final int udesk_transfer_agent = 2131363045;

  public static final int udesk_tv_msg = 2131363046;

  public static final int udesk_tv_rich_msg = 2131363047;

  public static final int udesk_tv_time = 2131363048;

  public static final int udesk_v_selector = 2131363049;

  public static final int udesk_video_view = 2131363050;

  public static final int udesk_wait = 2131363051;

  public static final int udesk_webview_root = 2131363052;

  public static final int udesk_zoom_imageview = 2131363053;

  public static final int udesk_zoom_save = 2131363054;

  /**
   * udesktitlebar, entry 1263, comes after every udesk_ name even though it reads like part of the
   * same group. '_' (0x5F) sorts below 't' (0x74).
   */
  public static final int udesktitlebar = 2131363055;

  public static final int uniform = 2131363056;

  public static final int unlabeled = 2131363057;

  public static final int up = 2131363058;

  public static final int upush_notification1 = 2131363059;

  public static final int upush_notification2 = 2131363060;

  public static final int useLogo = 2131363061;

  public static final int v_arrow = 2131363062;

  public static final int video_img = 2131363063;

  public static final int video_preview = 2131363064;

  public static final int video_tip = 2131363065;

  public static final int video_upload_bar = 2131363066;

  /**
   * viewPager is entry 0x4FB (2131363067) and the lowercase viewpager is entry 0x505 (2131363077).
   * Ten entries separate the two spellings, and a lookup with one never finds a view assigned the
   * other.
   */
  public static final int viewPager = 2131363067;

  public static final int viewStub = 2131363068;

  public static final int viewStubHorizontal = 2131363069;

  public static final int viewStubVertical = 2131363070;

  public static final int view_end_video = 2131363071;

  public static final int view_line = 2131363072;

  public static final int view_offset_helper = 2131363073;

  public static final int view_reset_line = 2131363074;

  public static final int view_safe_line = 2131363075;

  public static final int view_start_video = 2131363076;

  public static final int viewpager = 2131363077;

  /**
   * visible is 2131363078, entry 1286. The same number being stored as a view id and passed to
   * setVisibility would be out of range for that method's 0/4/8 flags.
   */
  public static final int visible = 2131363078;

  public static final int volume_sum_label = 2131363079;

  public static final int volume_sum_text = 2131363080;

  public static final int vpEmotioin = 2131363081;

  public static final int waitVideo = 2131363082;

  public static final int waitingBar = 2131363083;

  public static final int wave = 2131363084;

  /**
   * webView (entry 0x50D) and web_view (entry 0x50E) are consecutive but distinct. A layout that
   * assigns one is only found through that exact constant.
   */
  public static final int webView = 2131363085;

  public static final int web_view = 2131363086;

  public static final int withText = 2131363087;

  public static final int wrap = 2131363088;

  /**
   * wrap_content is an id, 2131363089. It is not ViewGroup.LayoutParams.WRAP_CONTENT (-2), so it
   * cannot be used as a width or height in layout parameters.
   */
  public static final int wrap_content = 2131363089;

  public static final int xframe_loading_message = 2131363090;

  public static final int xframe_loading_progressbar = 2131363091;

  public static final int xframe_loading_view = 2131363092;

  public static final int xloading_retry = 2131363093;

  public static final int xtoast_icon = 2131363094;

  public static final int xtoast_text = 2131363095;

  public static final int zoom = 2131363096;

  public static final int zoomCenter = 2131363097;

  public static final int zoomFade = 2131363098;

  /**
   * Largest value in the class: zoomStack = 2131363099 = 0x7F0A051B, entry 1307. That is well
   * inside the 16-bit entry field (up to 0xFFFF), and below Integer.MAX_VALUE (0x7FFFFFFF), so
   * every value here is a positive int.
   */
  public static final int zoomStack = 2131363099;

  /**
   * The empty private constructor means no code outside this class can create an instance. No
   * instance is needed, since every field is static.
   */
  private R$id() {
  }
}
