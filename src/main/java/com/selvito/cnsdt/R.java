package com.selvito.cnsdt;

/**
 * Application resources and their associated IDs.
 */
public final class R {
    private R() {}

    /** Array resources container */
    public static final class array {
        private array() {}

        public static final int option = 0x7f030000;
    }

    /** Attributes container */
    public static final class attr {
        private attr() {}

        public static final int marqueeview_is_resetLocation = 0x7f040281;

        public static final int marqueeview_isclickalbe_stop = 0x7f040282;

        public static final int marqueeview_repet_type = 0x7f040283;

        public static final int marqueeview_text_color = 0x7f040284;

        public static final int marqueeview_text_distance = 0x7f040285;

        public static final int marqueeview_text_size = 0x7f040286;

        public static final int marqueeview_text_speed = 0x7f040287;

        public static final int marqueeview_text_startlocationdistance = 0x7f040288;

        public static final int rb_height = 0x7f04032b;

        public static final int rb_width = 0x7f04032c;
    }

    /** Color value resources container */
    public static final class color {
        private color() {}

        /** Color palette. */
        public static final int bjblue = 0x7f060021;

        public static final int bjred = 0x7f060022;

        public static final int black = 0x7f060023;

        public static final int black_6 = 0x7f060024;

        public static final int colorAccent = 0x7f060032;

        public static final int colorPrimary = 0x7f060033;

        public static final int colorPrimaryDark = 0x7f060034;

        public static final int colorPrimaryDarkbtn = 0x7f060035;

        public static final int colorPrimaryDarkbtncheck = 0x7f060036;

        public static final int colored = 0x7f060037;

        public static final int colorredbtn = 0x7f060038;

        public static final int colorredbtncheck = 0x7f060039;

        public static final int def = 0x7f06003a;

        public static final int dl = 0x7f060065;

        public static final int font = 0x7f060068;

        public static final int fonts = 0x7f060069;

        public static final int gray_3 = 0x7f06006c;

        public static final int gray_4 = 0x7f06006d;

        public static final int gray_40 = 0x7f06006e;

        public static final int gray_6 = 0x7f06006f;

        public static final int gray_78 = 0x7f060070;

        public static final int gray_7f = 0x7f060071;

        public static final int gray_80 = 0x7f060072;

        public static final int gray_87 = 0x7f060073;

        public static final int gray_9 = 0x7f060074;

        public static final int gray_a9 = 0x7f060075;

        public static final int gray_bg = 0x7f060076;

        public static final int gray_c6 = 0x7f060077;

        public static final int gray_cd = 0x7f060078;

        public static final int gray_d = 0x7f060079;

        public static final int gray_d8 = 0x7f06007a;

        public static final int gray_e2 = 0x7f06007b;

        public static final int gray_e9 = 0x7f06007c;

        public static final int ptab = 0x7f06025c;

        public static final int purple_200 = 0x7f06025d;

        public static final int purple_500 = 0x7f06025e;

        public static final int purple_700 = 0x7f06025f;

        public static final int set = 0x7f060267;

        public static final int style_color = 0x7f060268;

        public static final int style_color1 = 0x7f060269;

        public static final int style_color_h = 0x7f06026a;

        public static final int style_color_o = 0x7f06026b;

        public static final int style_setting_text = 0x7f06026c;

        public static final int style_text = 0x7f06026d;

        public static final int tab_text_color_selector = 0x7f060274;

        public static final int teal_200 = 0x7f060275;

        public static final int teal_700 = 0x7f060276;

        public static final int texttheme = 0x7f06027a;

        public static final int theme = 0x7f06027b;

        public static final int themes = 0x7f06027c;

        public static final int tm = 0x7f06027d;

        public static final int translucent = 0x7f060280;

        public static final int transparent = 0x7f060281;

        public static final int white = 0x7f060282;

        public static final int whitea = 0x7f060283;

        public static final int whites = 0x7f060284;
    }

    /** Drawable resources container */
    public static final class drawable {
        private drawable() {}

        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

        public static final int abcd = 0x7f080056;

        public static final int asj = 0x7f080057;

        public static final int back = 0x7f08005a;

        public static final int back_progress = 0x7f08005b;

        public static final int bg_title_bar = 0x7f08005c;

        public static final int bt_seekbar = 0x7f08005d;

        public static final int bulb_icon = 0x7f080066;

        public static final int button_blue = 0x7f080067;

        public static final int button_def = 0x7f080068;

        public static final int button_r = 0x7f080069;

        public static final int button_set = 0x7f08006a;

        public static final int button_setg = 0x7f08006b;

        public static final int cjd = 0x7f08006c;

        public static final int cjs = 0x7f08006d;

        public static final int color_icon = 0x7f08006e;

        public static final int com = 0x7f08006f;

        public static final int current_progress = 0x7f080070;

        public static final int del = 0x7f080071;

        public static final int dgn = 0x7f080077;

        public static final int dgns = 0x7f080078;

        public static final int dianhua = 0x7f080079;

        public static final int dianziyouxiang = 0x7f08007a;

        public static final int dn = 0x7f08007b;

        public static final int duanxin = 0x7f08007c;

        public static final int edit_def = 0x7f08007d;

        public static final int emaill = 0x7f08007e;

        public static final int eye_bg = 0x7f08007f;

        public static final int fdj = 0x7f080080;

        public static final int fk = 0x7f080081;

        public static final int flash_icon = 0x7f080082;

        public static final int float_set_miui_v = 0x7f080083;

        public static final int font = 0x7f080084;

        public static final int gb = 0x7f080085;

        public static final int gx = 0x7f080086;

        public static final int hd = 0x7f080087;

        public static final int hhd = 0x7f080088;

        public static final int hld = 0x7f080089;

        public static final int ic_alarm_voice_add_btn = 0x7f08008a;

        public static final int ic_alarm_voice_reduce_btn = 0x7f08008b;

        public static final int ic_barrage_select = 0x7f08008c;

        public static final int ic_barrage_unselect = 0x7f08008d;

        public static final int ic_flashlight_flash_add_btn = 0x7f08008f;

        public static final int ic_flashlight_flash_btn = 0x7f080090;

        public static final int ic_flashlight_flash_btn_open = 0x7f080091;

        public static final int ic_flashlight_flash_reduce_btn = 0x7f080092;

        public static final int ic_flashlight_normally_on_btn = 0x7f080093;

        public static final int ic_flashlight_normally_on_btn_open = 0x7f080094;

        public static final int ic_flashlight_power_btn = 0x7f080095;

        public static final int ic_flashlight_power_btn_open = 0x7f080096;

        public static final int ic_flashlight_sos_btn = 0x7f080097;

        public static final int ic_flashlight_sos_btn_open = 0x7f080098;

        public static final int ic_index_select = 0x7f080099;

        public static final int ic_index_unselect = 0x7f08009a;

        public static final int ic_launcher = 0x7f08009c;

        public static final int ic_launcher_background = 0x7f08009d;

        public static final int ic_launcher_foreground = 0x7f08009e;

        public static final int ic_magnifying_glass_add_btn = 0x7f0800a2;

        public static final int ic_magnifying_glass_reduce_btn = 0x7f0800a3;

        public static final int ic_mine_right_arrow = 0x7f0800a4;

        public static final int ic_mine_select = 0x7f0800a5;

        public static final int ic_mine_unselect = 0x7f0800a6;

        public static final int ic_more = 0x7f0800a7;

        public static final int ic_multi_function_alarm = 0x7f0800ac;

        public static final int ic_multi_function_compass = 0x7f0800ad;

        public static final int ic_multi_function_level = 0x7f0800ae;

        public static final int ic_multi_function_magnifying_glass = 0x7f0800af;

        public static final int ic_multi_function_mirror = 0x7f0800b0;

        public static final int ic_multi_function_more_lights = 0x7f0800b1;

        public static final int ic_multi_function_select = 0x7f0800b2;

        public static final int ic_multi_function_shot_night = 0x7f0800b3;

        public static final int ic_multi_function_traffic_lights = 0x7f0800b4;

        public static final int ic_multi_function_unselect = 0x7f0800b5;

        public static final int ic_progress_bar_bg = 0x7f0800b6;

        public static final int ic_seek_bar_thumb = 0x7f0800b7;

        public static final int ic_seek_bar_thumb_white = 0x7f0800b8;

        public static final int ic_theone_certify_close = 0x7f0800b9;

        public static final int im = 0x7f0800ba;

        public static final int item_bg = 0x7f0800bb;

        public static final int item_more_bg = 0x7f0800bc;

        public static final int item_setting_bg = 0x7f0800bd;

        public static final int item_test_bg = 0x7f0800be;

        public static final int jd_foreground = 0x7f0800bf;

        public static final int jy = 0x7f0800c0;

        public static final int jyan = 0x7f0800c1;

        public static final int jz = 0x7f0800c2;

        public static final int ksad_splash_vplus_close = 0x7f0800c3;

        public static final int ld = 0x7f0800c4;

        public static final int lianxiren = 0x7f0800c5;

        public static final int light_blue = 0x7f0800c6;

        public static final int linearlayousm = 0x7f0800c7;

        public static final int linearlayouthome = 0x7f0800c8;

        public static final int linearlayouthomedef = 0x7f0800c9;

        public static final int linearlayoutround = 0x7f0800ca;

        public static final int linebj = 0x7f0800cb;

        public static final int list = 0x7f0800cc;

        public static final int lsd = 0x7f0800cd;

        public static final int lss = 0x7f0800ce;

        public static final int lsst = 0x7f0800cf;

        public static final int phone = 0x7f0800f9;

        public static final int pic_launch = 0x7f0800fa;

        public static final int pm = 0x7f0800fb;

        public static final int pms = 0x7f0800fc;

        public static final int police1 = 0x7f0800fd;

        public static final int police2 = 0x7f0800fe;

        public static final int police_icon = 0x7f0800ff;

        public static final int power_close = 0x7f080100;

        public static final int power_open = 0x7f080101;

        public static final int progressbar = 0x7f080102;

        public static final int protractor_icon = 0x7f080103;

        public static final int pz = 0x7f080104;

        public static final int screen_icon = 0x7f080105;

        public static final int sd = 0x7f080106;

        public static final int sds = 0x7f080107;

        public static final int seekbar_progress_drawable = 0x7f080108;

        public static final int seekbar_style = 0x7f080109;

        public static final int seekbar_thumb = 0x7f08010a;

        public static final int select_bg = 0x7f08010b;

        public static final int select_dy = 0x7f08010c;

        public static final int select_pm = 0x7f08010d;

        public static final int select_sd = 0x7f08010e;

        public static final int select_sm = 0x7f08010f;

        public static final int select_yd = 0x7f080110;

        public static final int select_yx = 0x7f080111;

        public static final int selectyd = 0x7f080112;

        public static final int shoudian = 0x7f080113;

        public static final int shoudianguan = 0x7f080114;

        public static final int shoudiankai = 0x7f080115;

        public static final int smd = 0x7f080116;

        public static final int sms = 0x7f080117;

        public static final int smss = 0x7f080118;

        public static final int sos_icon = 0x7f080119;

        public static final int syd = 0x7f08011a;

        public static final int szd = 0x7f08011b;

        public static final int szs = 0x7f08011c;

        public static final int tab_aiknowall = 0x7f08011d;

        public static final int tab_chat = 0x7f08011e;

        public static final int tab_contact_selector = 0x7f08011f;

        public static final int tab_info = 0x7f080120;

        public static final int tab_knowall = 0x7f080121;

        public static final int tab_record_selector = 0x7f080122;

        public static final int tab_seach_edit = 0x7f080123;

        public static final int tab_send_blord = 0x7f080124;

        public static final int tab_setting_selector = 0x7f080125;

        public static final int tab_shape = 0x7f080126;

        public static final int tab_sign_selector = 0x7f080127;

        public static final int tab_top_context = 0x7f080128;

        public static final int thumb_image = 0x7f08012b;

        public static final int tk = 0x7f08012c;

        public static final int toast = 0x7f08012d;

        public static final int tuku = 0x7f080130;

        public static final int tx = 0x7f080131;

        public static final int unselect_bg = 0x7f080132;

        public static final int unselect_dy = 0x7f080133;

        public static final int unselect_pm = 0x7f080134;

        public static final int unselect_sd = 0x7f080135;

        public static final int unselect_sm = 0x7f080136;

        public static final int unselect_yd = 0x7f080137;

        public static final int unselect_yx = 0x7f080138;

        public static final int updata = 0x7f080139;

        public static final int upgrade_version_btn = 0x7f08013a;

        public static final int upgrade_version_def_btn = 0x7f08013b;

        public static final int w_bulb_bulb = 0x7f08013c;

        public static final int w_bulb_light = 0x7f08013d;

        public static final int wangzhi = 0x7f08013e;

        public static final int warning_icon = 0x7f08013f;

        public static final int warning_light_off = 0x7f080140;

        public static final int warning_light_on = 0x7f080141;

        public static final int wd = 0x7f080142;

        public static final int wds = 0x7f080143;

        public static final int wdst = 0x7f080144;

        public static final int welcome = 0x7f080145;

        public static final int wenben = 0x7f080146;

        public static final int wifi = 0x7f080147;

        public static final int wuxian = 0x7f080148;

        public static final int wzz = 0x7f080149;

        public static final int xy = 0x7f08014a;

        public static final int yd = 0x7f08014b;

        public static final int ys = 0x7f08014c;
    }

    /** Resource identifiers. */
    public static final class id {
        private id() {}

        public static final int address = 0x7f090048;

        public static final int back = 0x7f090059;

        public static final int barcodeView = 0x7f09005a;

        public static final int biaoti = 0x7f090060;

        public static final int btimage = 0x7f090067;

        public static final int btn_updata = 0x7f090068;

        public static final int button_scan_back = 0x7f09006a;

        public static final int bv_barcode = 0x7f09006b;

        public static final int cancel = 0x7f09006e;

        public static final int caozuo = 0x7f090071;

        public static final int cardLinearLayout = 0x7f090072;

        public static final int codeqr = 0x7f090089;

        public static final int contact_tab = 0x7f09008e;

        public static final int container = 0x7f09008f;

        public static final int contexts = 0x7f090092;

        public static final int del = 0x7f0900a1;

        public static final int determine = 0x7f0900a9;

        public static final int dialog_loading_view = 0x7f0900ab;

        public static final int dianhua = 0x7f0900ac;

        public static final int duanxin = 0x7f0900bd;

        public static final int eight = 0x7f0900c3;

        public static final int emall = 0x7f0900c5;

        public static final int emall_theme = 0x7f0900c6;

        public static final int emall_txt = 0x7f0900c7;

        public static final int f_text = 0x7f0900d0;

        public static final int file_time = 0x7f0900d2;

        public static final int file_title = 0x7f0900d3;

        public static final int file_type = 0x7f0900d4;

        public static final int five = 0x7f0900dc;

        public static final int folderlist = 0x7f0900e0;

        public static final int four = 0x7f0900e2;

        public static final int fragment_vp = 0x7f0900e4;

        public static final int gd = 0x7f0900e6;

        public static final int image = 0x7f0900fb;

        public static final int image_web_view = 0x7f0900fc;

        public static final int imaget = 0x7f0900fd;

        public static final int jj = 0x7f090109;

        public static final int lianxiren = 0x7f090111;

        public static final int lineayout = 0x7f090115;

        public static final int listview = 0x7f090118;

        public static final int name = 0x7f090152;

        public static final int nr = 0x7f090165;

        public static final int one = 0x7f090169;

        public static final int phone = 0x7f090178;

        public static final int progressid = 0x7f09017e;

        public static final int qx = 0x7f09017f;

        public static final int record_tab = 0x7f090182;

        public static final int remarks = 0x7f090184;

        public static final int repet_continuous = 0x7f090185;

        public static final int repet_interval = 0x7f090186;

        public static final int repet_oncetime = 0x7f090187;

        public static final int send_phone = 0x7f0901a6;

        public static final int send_txt = 0x7f0901a7;

        public static final int settings_tab = 0x7f0901a8;

        public static final int seven = 0x7f0901a9;

        public static final int shoudiantong = 0x7f0901ad;

        public static final int six = 0x7f0901b2;

        public static final int spinner = 0x7f0901bd;

        public static final int start = 0x7f0901c8;

        public static final int switch1 = 0x7f0901d4;

        public static final int tabs_rg = 0x7f0901d6;

        public static final int text_c = 0x7f0901ef;

        public static final int three = 0x7f0901f9;

        public static final int tijiao = 0x7f0901fa;

        public static final int title = 0x7f0901fc;

        public static final int tj = 0x7f0901ff;

        public static final int toast_show = 0x7f090200;

        public static final int today_tab = 0x7f090201;

        public static final int top = 0x7f090203;

        public static final int tuku = 0x7f09020e;

        public static final int tv_progress = 0x7f09020f;

        public static final int tw_viesionContext = 0x7f090210;

        public static final int two = 0x7f090211;

        public static final int ty = 0x7f090212;

        public static final int update_progress = 0x7f090217;

        public static final int wangzhi = 0x7f090221;

        public static final int wb = 0x7f090222;

        public static final int webview = 0x7f090223;

        public static final int wifi = 0x7f090225;

        public static final int wifi_name = 0x7f090226;

        public static final int wifi_pass = 0x7f090227;

        public static final int xynr = 0x7f09022f;

        public static final int yhfk = 0x7f090230;

        public static final int yhxy = 0x7f090231;

        public static final int youjian = 0x7f090232;

        public static final int yszc = 0x7f090233;
    }

    /** Layout resources container */
    public static final class layout {
        private layout() {}

        public static final int activity_create_qr = 0x7f0c001c;

        public static final int activity_dianhua = 0x7f0c001d;

        public static final int activity_duanxin = 0x7f0c001e;

        public static final int activity_feedback = 0x7f0c001f;

        public static final int activity_lianxiren = 0x7f0c0020;

        public static final int activity_main = 0x7f0c0021;

        public static final int activity_new_toast = 0x7f0c0022;

        public static final int activity_results_display = 0x7f0c0023;

        public static final int activity_scanf_dev = 0x7f0c0024;

        public static final int activity_settings = 0x7f0c0025;

        public static final int activity_start_boot = 0x7f0c0026;

        public static final int activity_wangzhan = 0x7f0c0027;

        public static final int activity_web_view = 0x7f0c0028;

        public static final int activity_wenben = 0x7f0c0029;

        public static final int activity_wifi = 0x7f0c002a;

        public static final int activity_youxiang = 0x7f0c002b;

        public static final int del_diloag = 0x7f0c002d;

        public static final int dialog_text = 0x7f0c003d;

        public static final int dialog_view6 = 0x7f0c003e;

        public static final int file_list_item = 0x7f0c003f;

        public static final int floating_frame = 0x7f0c0040;

        public static final int fragment_aboutme = 0x7f0c0041;

        public static final int fragment_dashboard = 0x7f0c0042;

        public static final int fragment_home = 0x7f0c0043;

        public static final int fragment_notifications = 0x7f0c0044;

        public static final int qx_diloag = 0x7f0c0082;

        public static final int qxhq_diloag = 0x7f0c0083;

        public static final int start_boot_diloag = 0x7f0c0087;

        public static final int suspension_diloag = 0x7f0c0089;

        public static final int update_progress = 0x7f0c0099;

        public static final int upgrade_version = 0x7f0c009a;
    }

    /** Mipmap resources container */
    public static final class mipmap {
        private mipmap() {}

        public static final int flash_splash = 0x7f0e0000;

        public static final int guide_1 = 0x7f0e0001;

        public static final int ic_launcher = 0x7f0e0002;
    }

    /** Raw resources container */
    public static final class raw {
        private raw() {}

        public static final int sos = 0x7f100000;

        public static final int traffic_lights = 0x7f100001;
    }

    /** String resources container */
    public static final class string {
        private string() {}

        public static final int app_name = 0x7f11001c;

        public static final int hello_blank_fragment = 0x7f110029;
    }

    /** Style resources container */
    public static final class style {
        private style() {}

        public static final int Custom = 0x7f120114;

        public static final int CustomSeekbarStyle = 0x7f120116;

        public static final int Custom_TabRadioButton = 0x7f120115;

        public static final int Theme_Flashlight = 0x7f1201fc;
    }

    /** Styleable resources container */
    public static final class styleable {
        private styleable() {}

        public static final int[] MarqueeView = { 0x7f040281, 0x7f040282, 0x7f040283, 0x7f040284, 0x7f040285, 0x7f040286, 0x7f040287, 0x7f040288 };

        public static final int MarqueeView_marqueeview_is_resetLocation = 0;

        public static final int MarqueeView_marqueeview_isclickalbe_stop = 1;

        public static final int MarqueeView_marqueeview_repet_type = 2;

        public static final int MarqueeView_marqueeview_text_color = 3;

        public static final int MarqueeView_marqueeview_text_distance = 4;

        public static final int MarqueeView_marqueeview_text_size = 5;

        public static final int MarqueeView_marqueeview_text_speed = 6;

        public static final int MarqueeView_marqueeview_text_startlocationdistance = 7;

        /** Attributes that can be used with a MyRadioButton.
           @see #MyRadioButton_rb_height
           @see #MyRadioButton_rb_width
         */
        public static final int[] MyRadioButton = { 0x7f04032b, 0x7f04032c };

        public static final int MyRadioButton_rb_height = 0;

        public static final int MyRadioButton_rb_width = 1;
    }

    /** XML resources container */
    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f140000;

        public static final int data_extraction_rules = 0x7f140001;

        public static final int file_paths = 0x7f140002;

        public static final int network_security_config = 0x7f140003;
    }

}
