package digital.wmt.mobile.android.sdsu;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f060025;
    public static final int bottom_nav_icon_color = 0x7f060026;
    public static final int colorAccent = 0x7f060038;
    public static final int ic_launcher_background = 0x7f060090;
    public static final int red = 0x7f0602b2;
    public static final int settings_text_color = 0x7f0602bd;
    public static final int thumb_color = 0x7f0602c7;
    public static final int ti_box_stroke_color_dark = 0x7f0602c8;
    public static final int vnColorOnPrimary = 0x7f0602cd;
    public static final int vnColorPrimary = 0x7f0602ce;
    public static final int white = 0x7f0602cf;

    private color() {}
  }

  public static final class dimen {
    public static final int auth_screens_side_margin = 0x7f070053;
    public static final int page_side_margin = 0x7f070256;
    public static final int progress_size = 0x7f070269;
    public static final int toolbar_height = 0x7f070288;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_dot_idle = 0x7f080058;
    public static final int bg_dot_selected = 0x7f080059;
    public static final int bg_event_list = 0x7f08005a;
    public static final int bg_event_text = 0x7f08005b;
    public static final int bg_item_faq = 0x7f08005c;
    public static final int bg_line_indicator = 0x7f08005d;
    public static final int bg_link_card = 0x7f08005e;
    public static final int bg_news_text = 0x7f08005f;
    public static final int bg_promo_text = 0x7f080060;
    public static final int bg_tabs_indicator = 0x7f080061;
    public static final int bg_white_rounded = 0x7f080062;
    public static final int black_gradient = 0x7f080063;
    public static final int black_gradient2 = 0x7f080064;
    public static final int btn_default_bg = 0x7f080069;
    public static final int btn_icon_bg = 0x7f08006a;
    public static final int btn_red_bg = 0x7f08006f;
    public static final int btn_white_bg = 0x7f080070;
    public static final int custom_loader = 0x7f08009d;
    public static final int et_default_bg = 0x7f0800a3;
    public static final int et_default_bg_white = 0x7f0800a4;
    public static final int horiz_logo = 0x7f0800b6;
    public static final int ic_arrow_back = 0x7f0800b7;
    public static final int ic_arrow_down = 0x7f0800b8;
    public static final int ic_arrow_forward = 0x7f0800b9;
    public static final int ic_arrow_up = 0x7f0800ba;
    public static final int ic_calendar = 0x7f0800bd;
    public static final int ic_chat = 0x7f0800be;
    public static final int ic_email_login = 0x7f0800c5;
    public static final int ic_facebook = 0x7f0800c6;
    public static final int ic_google = 0x7f0800c7;
    public static final int ic_home = 0x7f0800c8;
    public static final int ic_launcher_background = 0x7f0800ca;
    public static final int ic_launcher_foreground = 0x7f0800cb;
    public static final int ic_loader = 0x7f0800cc;
    public static final int ic_lock_login = 0x7f0800cd;
    public static final int ic_more = 0x7f0800d1;
    public static final int ic_parking = 0x7f0800d7;
    public static final int ic_profile = 0x7f0800da;
    public static final int ic_qlinks = 0x7f0800db;
    public static final int ic_tickets = 0x7f0800dd;
    public static final int ic_twitter = 0x7f0800de;
    public static final int img_placeholder = 0x7f0800e0;
    public static final int logo_big_white = 0x7f0800e2;
    public static final int logo_colored = 0x7f0800e3;
    public static final int pepsi = 0x7f08011a;
    public static final int profile_small = 0x7f08018d;
    public static final int red_gradient = 0x7f08018f;
    public static final int splash_placeholder = 0x7f080196;
    public static final int tab_selector = 0x7f080197;
    public static final int ticketmaster = 0x7f08019b;
    public static final int tmp_cover = 0x7f08019c;
    public static final int tmp_logo = 0x7f08019d;
    public static final int white_gradient = 0x7f0801a0;

    private drawable() {}
  }

  public static final class font {
    public static final int gilroy_bold = 0x7f090000;
    public static final int gilroy_medium = 0x7f090001;
    public static final int inter_bold = 0x7f090002;
    public static final int inter_extrabold = 0x7f090003;
    public static final int inter_italic = 0x7f090004;
    public static final int inter_light = 0x7f090005;
    public static final int inter_light_italic = 0x7f090006;
    public static final int inter_medium = 0x7f090007;
    public static final int inter_semibold = 0x7f090008;
    public static final int maitree_medium = 0x7f090009;

    private font() {}
  }

  public static final class id {
    public static final int QLinksFragment = 0x7f0a000b;
    public static final int action_chat = 0x7f0a0042;
    public static final int action_gamedayFragment_to_navigation = 0x7f0a0047;
    public static final int action_global_articleFragment = 0x7f0a0048;
    public static final int action_global_pageFragment = 0x7f0a0049;
    public static final int action_global_webViewFragment = 0x7f0a004a;
    public static final int action_loginBlackFragment_to_navigation = 0x7f0a004d;
    public static final int action_loginBlackFragment_to_resetPwdBlackFragment = 0x7f0a004e;
    public static final int action_loginWhiteFragment_to_resetPwdWhiteFragment = 0x7f0a004f;
    public static final int action_moreFragment_to_settingsFragment = 0x7f0a0055;
    public static final int action_settingsFragment_to_loginWhiteFragment = 0x7f0a0056;
    public static final int action_settingsFragment_to_myTeamsFragment = 0x7f0a0057;
    public static final int action_settingsFragment_to_signUpWhiteFragment = 0x7f0a0058;
    public static final int action_signUpBlackFragment_to_navigation = 0x7f0a0059;
    public static final int action_splashFragment_to_gamedayFragment2 = 0x7f0a005a;
    public static final int action_splashFragment_to_loginBlackFragment = 0x7f0a005b;
    public static final int action_splashFragment_to_navigation = 0x7f0a005c;
    public static final int action_splashFragment_to_signUpBlackFragment = 0x7f0a005d;
    public static final int action_ticketsFragment_to_buyTicketsFragment = 0x7f0a005f;
    public static final int adView = 0x7f0a0062;
    public static final int articleFragment = 0x7f0a0071;
    public static final int bg_continue = 0x7f0a0088;
    public static final int bottom_inset = 0x7f0a008c;
    public static final int bottom_navigation = 0x7f0a008d;
    public static final int btn1 = 0x7f0a0098;
    public static final int btn2 = 0x7f0a0099;
    public static final int btn_action = 0x7f0a009a;
    public static final int btn_buy_tickets = 0x7f0a009b;
    public static final int btn_continue = 0x7f0a009c;
    public static final int btn_create_account = 0x7f0a009d;
    public static final int btn_forgot_password = 0x7f0a009e;
    public static final int btn_login = 0x7f0a00a0;
    public static final int btn_login_social = 0x7f0a00a1;
    public static final int btn_logout = 0x7f0a00a2;
    public static final int btn_manage_tickets_aztecs = 0x7f0a00a3;
    public static final int btn_manage_tickets_legion = 0x7f0a00a4;
    public static final int btn_manage_tickets_sdsu = 0x7f0a00a5;
    public static final int btn_manage_tickets_wave = 0x7f0a00a6;
    public static final int btn_next = 0x7f0a00a7;
    public static final int btn_privacy = 0x7f0a00a8;
    public static final int btn_register = 0x7f0a00a9;
    public static final int btn_reset = 0x7f0a00aa;
    public static final int btn_sign_in = 0x7f0a00ab;
    public static final int btn_sign_out = 0x7f0a00ac;
    public static final int btn_signup = 0x7f0a00ad;
    public static final int btn_skip = 0x7f0a00ae;
    public static final int btn_teams = 0x7f0a00af;
    public static final int btn_terms = 0x7f0a00b0;
    public static final int buttons_container = 0x7f0a00b9;
    public static final int buyTicketsFragment = 0x7f0a00ba;
    public static final int center_anchor = 0x7f0a00c3;
    public static final int content_container = 0x7f0a00ee;
    public static final int deepLink = 0x7f0a0101;
    public static final int deepLink2 = 0x7f0a0102;
    public static final int deepLink3 = 0x7f0a0103;
    public static final int deepLink4 = 0x7f0a0104;
    public static final int deepLink5 = 0x7f0a0105;
    public static final int divider_location_notif = 0x7f0a0118;
    public static final int divider_login = 0x7f0a0119;
    public static final int divider_logout = 0x7f0a011a;
    public static final int divider_notifications = 0x7f0a011b;
    public static final int divider_privacy = 0x7f0a011c;
    public static final int divider_signup = 0x7f0a011d;
    public static final int divider_teams = 0x7f0a011e;
    public static final int divider_terms = 0x7f0a011f;
    public static final int divider_username = 0x7f0a0120;
    public static final int et_confirm_password = 0x7f0a0144;
    public static final int et_email = 0x7f0a0145;
    public static final int et_name = 0x7f0a0146;
    public static final int et_password = 0x7f0a0147;
    public static final int eventsFragment = 0x7f0a0148;
    public static final int gamedayFragment = 0x7f0a0162;
    public static final int grid_links = 0x7f0a0169;
    public static final int homeFragment = 0x7f0a0178;
    public static final int iv_arrow = 0x7f0a018e;
    public static final int iv_cover = 0x7f0a018f;
    public static final int iv_icon = 0x7f0a0190;
    public static final int iv_logo = 0x7f0a0191;
    public static final int iv_splash = 0x7f0a0192;
    public static final int iv_sponsor = 0x7f0a0193;
    public static final int iv_ticketmaster = 0x7f0a0194;
    public static final int iv_toolbar_logo = 0x7f0a0195;
    public static final int list_categories = 0x7f0a01a5;
    public static final int list_content = 0x7f0a01a6;
    public static final int list_events = 0x7f0a01a7;
    public static final int loading_container = 0x7f0a01aa;
    public static final int loginBlackFragment = 0x7f0a01ac;
    public static final int loginWhiteFragment = 0x7f0a01ad;
    public static final int moreFragment = 0x7f0a01d7;
    public static final int myTeamsFragment = 0x7f0a01f1;
    public static final int nav_graph = 0x7f0a01f5;
    public static final int nav_host_fragment = 0x7f0a01f6;
    public static final int navigation = 0x7f0a01f8;
    public static final int pageFragment = 0x7f0a0217;
    public static final int pager_dots = 0x7f0a0218;
    public static final int presenceSDK = 0x7f0a022d;
    public static final int progress = 0x7f0a0440;
    public static final int progress_loading = 0x7f0a0445;
    public static final int progress_view = 0x7f0a0446;
    public static final int resetPwdBlackFragment = 0x7f0a0450;
    public static final int resetPwdWhiteFragment = 0x7f0a0451;
    public static final int root_content = 0x7f0a0459;
    public static final int rv_links = 0x7f0a045f;
    public static final int settingsFragment = 0x7f0a047c;
    public static final int settings_root_view = 0x7f0a047d;
    public static final int signUpBlackFragment = 0x7f0a0484;
    public static final int signUpWhiteFragment = 0x7f0a0485;
    public static final int spinner_container = 0x7f0a0498;
    public static final int spinner_event_filter = 0x7f0a0499;
    public static final int splashFragment = 0x7f0a049a;
    public static final int sw_location_notif = 0x7f0a04b2;
    public static final int sw_notifications = 0x7f0a04b3;
    public static final int sw_team = 0x7f0a04b4;
    public static final int tabs = 0x7f0a04b8;
    public static final int tabs_container = 0x7f0a04b9;
    public static final int ti_email = 0x7f0a04dc;
    public static final int ti_name = 0x7f0a04dd;
    public static final int ti_password = 0x7f0a04de;
    public static final int ti_password_confirmation = 0x7f0a04df;
    public static final int ticketsFragment = 0x7f0a04e1;
    public static final int toolbar = 0x7f0a04e8;
    public static final int top_inset = 0x7f0a04ec;
    public static final int tv_answer = 0x7f0a04f9;
    public static final int tv_author = 0x7f0a04fa;
    public static final int tv_block_title = 0x7f0a04fb;
    public static final int tv_content = 0x7f0a04fc;
    public static final int tv_date = 0x7f0a04fd;
    public static final int tv_date_time = 0x7f0a04fe;
    public static final int tv_description = 0x7f0a04ff;
    public static final int tv_empty = 0x7f0a0500;
    public static final int tv_loading = 0x7f0a0501;
    public static final int tv_pre_title = 0x7f0a0502;
    public static final int tv_presented_by = 0x7f0a0503;
    public static final int tv_question = 0x7f0a0504;
    public static final int tv_subtitle = 0x7f0a0505;
    public static final int tv_title = 0x7f0a0506;
    public static final int tv_username = 0x7f0a0507;
    public static final int vp_carousel = 0x7f0a0518;
    public static final int webView = 0x7f0a0519;
    public static final int webViewFragment = 0x7f0a051a;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0d001c;
    public static final int activity_psdk_host = 0x7f0d001d;
    public static final int fragment_article = 0x7f0d003a;
    public static final int fragment_buy_tickets = 0x7f0d003b;
    public static final int fragment_events = 0x7f0d003d;
    public static final int fragment_faq = 0x7f0d003e;
    public static final int fragment_gameday = 0x7f0d003f;
    public static final int fragment_home = 0x7f0d0040;
    public static final int fragment_login = 0x7f0d0041;
    public static final int fragment_login_white = 0x7f0d0042;
    public static final int fragment_more = 0x7f0d0043;
    public static final int fragment_page = 0x7f0d0044;
    public static final int fragment_qlinks = 0x7f0d0045;
    public static final int fragment_reset_pwd = 0x7f0d0046;
    public static final int fragment_reset_pwd_white = 0x7f0d0047;
    public static final int fragment_settings = 0x7f0d0048;
    public static final int fragment_signup = 0x7f0d0049;
    public static final int fragment_signup_white = 0x7f0d004a;
    public static final int fragment_splash = 0x7f0d004b;
    public static final int fragment_teams = 0x7f0d004c;
    public static final int fragment_tickets = 0x7f0d004d;
    public static final int fragment_webview = 0x7f0d004e;
    public static final int item_article_header = 0x7f0d006a;
    public static final int item_banner_ad = 0x7f0d006b;
    public static final int item_buttons = 0x7f0d006c;
    public static final int item_event = 0x7f0d006d;
    public static final int item_event_list = 0x7f0d006e;
    public static final int item_events_block = 0x7f0d006f;
    public static final int item_faq = 0x7f0d0070;
    public static final int item_faq_header = 0x7f0d0071;
    public static final int item_faqs_block = 0x7f0d0072;
    public static final int item_gallery = 0x7f0d0073;
    public static final int item_gallery_block = 0x7f0d0074;
    public static final int item_home_category = 0x7f0d0075;
    public static final int item_host = 0x7f0d0076;
    public static final int item_hosts_block = 0x7f0d0077;
    public static final int item_link_card = 0x7f0d0078;
    public static final int item_link_card2 = 0x7f0d0079;
    public static final int item_link_grid = 0x7f0d007a;
    public static final int item_links_gv = 0x7f0d007b;
    public static final int item_links_rv = 0x7f0d007c;
    public static final int item_logo = 0x7f0d007d;
    public static final int item_more = 0x7f0d007e;
    public static final int item_news_block = 0x7f0d007f;
    public static final int item_news_card = 0x7f0d0080;
    public static final int item_paragraph = 0x7f0d0081;
    public static final int item_promo_block = 0x7f0d0082;
    public static final int item_promo_card = 0x7f0d0083;
    public static final int item_quick_link = 0x7f0d0084;
    public static final int item_quote = 0x7f0d0085;
    public static final int item_sponsor = 0x7f0d0086;
    public static final int item_stub = 0x7f0d0087;
    public static final int item_team = 0x7f0d0088;
    public static final int item_tenant = 0x7f0d0089;
    public static final int item_tenants_block = 0x7f0d008a;
    public static final int item_title = 0x7f0d008b;
    public static final int item_venue_spinner = 0x7f0d008c;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_nav_menu = 0x7f0e0000;
    public static final int menu_chat = 0x7f0e0001;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;
    public static final int ic_launcher_foreground = 0x7f0f0001;
    public static final int ic_launcher_round = 0x7f0f0002;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int nav_graph = 0x7f100000;

    private navigation() {}
  }

  public static final class string {
    public static final int app_name = 0x7f13001d;
    public static final int buy_tickets = 0x7f130021;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130028;
    public static final int create_account = 0x7f130053;
    public static final int default_web_client_id = 0x7f130054;
    public static final int events = 0x7f130058;
    public static final int facebook_application_id = 0x7f13005c;
    public static final int facebook_login_protocol_scheme = 0x7f13005d;
    public static final int file_provider_auth = 0x7f130062;
    public static final int gcm_defaultSenderId = 0x7f1300c1;
    public static final int google_api_key = 0x7f1300c2;
    public static final int google_app_id = 0x7f1300c3;
    public static final int google_crash_reporting_api_key = 0x7f1300c4;
    public static final int google_storage_bucket = 0x7f1300c6;
    public static final int home = 0x7f1300c8;
    public static final int loading = 0x7f1300d4;
    public static final int location_access_desc = 0x7f1300d5;
    public static final int location_access_guide1 = 0x7f1300d6;
    public static final int location_access_guide2 = 0x7f1300d7;
    public static final int location_aware = 0x7f1300d8;
    public static final int login = 0x7f1300d9;
    public static final int manage_tickets = 0x7f1300e9;
    public static final int more = 0x7f1300ff;
    public static final int my_account = 0x7f130124;
    public static final int no_content = 0x7f130127;
    public static final int no_events = 0x7f130128;
    public static final int no_items = 0x7f130129;
    public static final int presented_by = 0x7f1302f7;
    public static final int project_id = 0x7f1302f8;
    public static final int quick_links = 0x7f1302f9;
    public static final int reset_pwd = 0x7f1302fc;
    public static final int reset_pwd_msg = 0x7f1302fd;
    public static final int settings = 0x7f13030a;
    public static final int sign_in = 0x7f13030b;
    public static final int skip = 0x7f13030c;
    public static final int success_reset_pwd = 0x7f13030e;
    public static final int tickets = 0x7f130313;
    public static final int user_agent = 0x7f130322;

    private string() {}
  }

  public static final class style {
    public static final int BtnDefault = 0x7f140110;
    public static final int BtnRedSolid = 0x7f140111;
    public static final int BtnWhiteSolid = 0x7f140112;
    public static final int SettingsItem = 0x7f1401ba;
    public static final int SwitchTheme = 0x7f1401ed;
    public static final int TextInputBlack = 0x7f140276;
    public static final int TextInputWhite = 0x7f140277;
    public static final int Theme_SnapdragonStadium = 0x7f1402de;
    public static final int Theme_SnapdragonStadium_Dark = 0x7f1402df;
    public static final int Theme_SnapdragonStadium_Light = 0x7f1402e0;
    public static final int ToolbarMenuTextStyle = 0x7f14034d;
    public static final int ToolbarTextStyle = 0x7f14034e;
    public static final int ToolbarTheme = 0x7f14034f;
    public static final int shapePromoCardAllCorners = 0x7f1404b6;
    public static final int shapePromoCardStartCorners = 0x7f1404b7;
    public static final int shapePromoCardTopCorners = 0x7f1404b8;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f160000;
    public static final int data_extraction_rules = 0x7f160001;
    public static final int file_paths = 0x7f160002;
    public static final int network_security_config = 0x7f160004;

    private xml() {}
  }
}
