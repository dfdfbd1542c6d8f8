package ua.alnovel.tv;

public final class R {
    private R() {}

    public static final class animator {
        public static final int rotation_inner = 2130837535;
        public static final int rotation_outer = 2130837536;
        public static final int scaler_xy = 2130837537;
        private animator() {}
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int black_tr = 2131099682;
        public static final int black_tr50 = 2131099683;
        public static final int blue = 2131099684;
        public static final int blue_25 = 2131099685;
        public static final int blue_extra_light = 2131099686;
        public static final int blue_light = 2131099687;
        public static final int c00000026 = 2131099696;
        public static final int c65B4E2 = 2131099697;
        public static final int card_bg = 2131099698;
        public static final int genre_title_color = 2131099790;
        public static final int gray = 2131099791;
        public static final int menu_blue = 2131100225;
        public static final int purple_200 = 2131100292;
        public static final int purple_500 = 2131100293;
        public static final int purple_700 = 2131100294;
        public static final int screen_bg_color = 2131100297;
        public static final int status = 2131100302;
        public static final int teal_200 = 2131100309;
        public static final int teal_700 = 2131100310;
        public static final int white = 2131100313;
        public static final int yellow = 2131100314;
        private color() {}
    }

    public static final class dimen {
        public static final int corner_10 = 2131165283;
        public static final int def_player_height = 2131165285;
        public static final int dimen_10 = 2131165334;
        public static final int dimen_16 = 2131165335;
        public static final int dimen_30 = 2131165336;
        public static final int dimen_4 = 2131165337;
        public static final int dimen_8 = 2131165338;
        public static final int item_channel_list_height = 2131165386;
        public static final int item_genre_list_height = 2131165387;
        public static final int social_icon_size = 2131165845;
        public static final int text_11 = 2131165853;
        public static final int text_14 = 2131165854;
        public static final int text_15 = 2131165855;
        public static final int text_16 = 2131165856;
        public static final int text_18 = 2131165857;
        public static final int text_20 = 2131165858;
        public static final int top_menu_height = 2131165867;
        private dimen() {}
    }

    public static final class drawable {
        public static final int ads_icon = 2131230834;
        public static final int app_preload_bg = 2131230835;
        public static final int back_btn_bg = 2131230838;
        public static final int button_bg = 2131230847;
        public static final int card_bg = 2131230848;
        public static final int card_def_bg = 2131230849;
        public static final int card_pressed_bg = 2131230850;
        public static final int circle_shape_bg = 2131230862;
        public static final int divider = 2131230889;
        public static final int et_bg = 2131230890;
        public static final int facebook_icon = 2131230972;
        public static final int gradient_bg = 2131230975;
        public static final int ic_arrow_up = 2131230976;
        public static final int ic_baseline_fullscreen_24 = 2131230977;
        public static final int ic_favorite = 2131230979;
        public static final int ic_favorite_fill = 2131230980;
        public static final int ic_launcher_background = 2131230982;
        public static final int ic_logo = 2131230983;
        public static final int ic_marker_big = 2131230987;
        public static final int ic_marker_small = 2131230988;
        public static final int ic_marker_small_stream = 2131230989;
        public static final int ic_search = 2131230994;
        public static final int ic_shevron_left = 2131230995;
        public static final int ic_shevron_right = 2131230996;
        public static final int ic_splash_icon = 2131230997;
        public static final int ic_youtube = 2131230998;
        public static final int icon_twitter = 2131231000;
        public static final int icon_yt = 2131231001;
        public static final int insta_icon = 2131231002;
        public static final int knopkakrug = 2131231003;
        public static final int loading = 2131231004;
        public static final int map_gradient = 2131231013;
        public static final int map_uk = 2131231014;
        public static final int map_uk_2 = 2131231015;
        public static final int map_uk_22 = 2131231016;
        public static final int no_signal = 2131231141;
        public static final int phone_icon = 2131231154;
        public static final int player_status_bg = 2131231155;
        public static final int program_progress = 2131231156;
        public static final int progress_loading = 2131231157;
        public static final int progress_no_signal = 2131231158;
        public static final int rating_empty = 2131231159;
        public static final int rating_fill = 2131231160;
        public static final int rating_selector = 2131231161;
        public static final int alnovel = 2131231162;
        public static final int alnovel_splash = 2131231163;
        public static final int section_arrow_down = 2131231164;
        public static final int section_arrow_up = 2131231165;
        public static final int selector_section_toggle = 2131231166;
        public static final int settings = 2131231167;
        public static final int skype_ic = 2131231168;
        public static final int star_empty = 2131231169;
        public static final int star_fill = 2131231170;
        public static final int telegram_icon = 2131231171;
        public static final int top_menu_left_active = 2131231175;
        public static final int top_menu_left_def = 2131231176;
        public static final int top_menu_right_active = 2131231177;
        public static final int top_menu_right_def = 2131231178;
        public static final int uk_map = 2131231179;
        public static final int ukraine_map_1 = 2131231180;
        public static final int viber_icon = 2131231181;
        public static final int volume_off = 2131231182;
        public static final int volume_up = 2131231183;
        public static final int web_icon = 2131231184;
        public static final int whatsapp_icon = 2131231185;
        private drawable() {}
    }

    public static final class font {
        public static final int regular = 2131296256;
        public static final int semibold = 2131296258;
        private font() {}
    }

    public static final class id {
        public static final int answer = 2131361873;
        public static final int autoCompleteTextView = 2131361881;
        public static final int ccc = 2131361908;
        public static final int channel_city = 2131361917;
        public static final int channel_desc = 2131361918;
        public static final int city = 2131361926;
        public static final int cntr = 2131361934;
        public static final int contenView = 2131361941;
        public static final int controls = 2131361946;
        public static final int currentProgramView = 2131361951;
        public static final int emptyView = 2131361998;
        public static final int error_text = 2131362005;
        public static final int et_searsh = 2131362007;
        public static final int exit = 2131362008;
        public static final int exo_duration = 2131362022;
        public static final int exo_pause = 2131362040;
        public static final int exo_play = 2131362041;
        public static final int exo_position = 2131362042;
        public static final int exo_progress = 2131362044;
        public static final int exo_track_selection_view = 2131362058;
        public static final int favoriteView = 2131362064;
        public static final int genre_image = 2131362085;
        public static final int genre_title = 2131362086;
        public static final int grid = 2131362093;
        public static final int grid_144_container = 2131362094;
        public static final int guideline_35 = 2131362099;
        public static final int guideline_45 = 2131362100;
        public static final int guideline_75 = 2131362101;
        public static final int gv_channels = 2131362102;
        public static final int image_grid_144 = 2131362119;
        public static final int item_card = 2131362128;
        public static final int iv_back = 2131362130;
        public static final int iv_search = 2131362131;
        public static final int iv_soc_ads = 2131362132;
        public static final int iv_soc_fb = 2131362133;
        public static final int iv_soc_instagram = 2131362134;
        public static final int iv_soc_phone = 2131362135;
        public static final int iv_soc_skype = 2131362136;
        public static final int iv_soc_telegram = 2131362137;
        public static final int iv_soc_tw = 2131362138;
        public static final int iv_soc_viber = 2131362139;
        public static final int iv_soc_web = 2131362140;
        public static final int iv_soc_whatsapp = 2131362141;
        public static final int iv_soc_yout = 2131362142;
        public static final int list = 2131362154;
        public static final int ll_lottie_container = 2131362157;
        public static final int logo = 2131362159;
        public static final int lot_bottom_view = 2131362160;
        public static final int lot_left_view = 2131362161;
        public static final int lot_right_view = 2131362162;
        public static final int lot_top_view = 2131362163;
        public static final int lottie_animation_view = 2131362164;
        public static final int lv_genres = 2131362166;
        public static final int lv_search = 2131362167;
        public static final int map = 2131362168;
        public static final int menu_container = 2131362194;
        public static final int nav_channels_line = 2131362230;
        public static final int nav_genre_line = 2131362231;
        public static final int nav_menu_channels = 2131362232;
        public static final int nav_menu_genres = 2131362233;
        public static final int nav_space = 2131362234;
        public static final int nextProgramText = 2131362245;
        public static final int nextProgramView = 2131362246;
        public static final int pager = 2131362264;
        public static final int playerView = 2131362277;
        public static final int player_container = 2131362278;
        public static final int programProgressView = 2131362283;
        public static final int programView = 2131362284;
        public static final int progressLoad = 2131362285;
        public static final int progressLogo = 2131362286;
        public static final int progressText = 2131362287;
        public static final int progressView = 2131362288;
        public static final int pullToRefresh = 2131362292;
        public static final int radio_logo = 2131362294;
        public static final int radio_play = 2131362295;
        public static final int recycler_view = 2131362298;
        public static final int retry = 2131362310;
        public static final int rl_map = 2131362317;
        public static final int rl_placeholder = 2131362318;
        public static final int socialView = 2131362365;
        public static final int spaceView = 2131362368;
        public static final int track_selection_dialog_cancel_button = 2131362451;
        public static final int track_selection_dialog_ok_button = 2131362452;
        public static final int track_selection_dialog_view_pager = 2131362453;
        public static final int tv_quality = 2131362465;
        public static final int tv_title = 2131362466;
        public static final int video_mute = 2131362475;
        private id() {}
    }

    public static final class integer {
        public static final int num_columns = 2131427406;
        private integer() {}
    }

    public static final class layout {
        public static final int activity_filtered_channels = 2131558428;
        public static final int activity_main = 2131558429;
        public static final int activity_map = 2131558430;
        public static final int activity_network_error = 2131558431;
        public static final int activity_radio = 2131558432;
        public static final int activity_splash = 2131558433;
        public static final int activity_video = 2131558434;
        public static final int custom_player_control = 2131558448;
        public static final int fragment_all_channels = 2131558474;
        public static final int fragment_genres = 2131558475;
        public static final int grid_144 = 2131558476;
        public static final int item_autocomplete_result = 2131558477;
        public static final int item_channel = 2131558478;
        public static final int item_genre = 2131558479;
        public static final int item_stream = 2131558480;
        public static final int item_video_quality = 2131558481;
        public static final int track_selection_dialog = 2131558558;
        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_background = 2131755009;
        public static final int ic_launcher_foreground = 2131755010;
        private mipmap() {}
    }

    public static final class raw {
        public static final int greenpulse = 2131886081;
        public static final int map_style = 2131886082;
        public static final int press_pulse_anim = 2131886083;
        public static final int thumbs_up = 2131886084;
        private raw() {}
    }

    public static final class string {
        public static final int answer = 2131951644;
        public static final int app_name = 2131951645;
        public static final int cancel = 2131951653;
        public static final int channels = 2131951654;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951723;
        public static final int default_web_client_id = 2131951743;
        public static final int dlg_exit = 2131951744;
        public static final int dlg_retry = 2131951745;
        public static final int error_get_video_quality = 2131951747;
        public static final int error_receiving_config = 2131951766;
        public static final int favorites = 2131951822;
        public static final int favorites_empty = 2131951823;
        public static final int gcm_defaultSenderId = 2131951824;
        public static final int genres = 2131951825;
        public static final int google_api_key = 2131951826;
        public static final int google_app_id = 2131951827;
        public static final int google_crash_reporting_api_key = 2131951828;
        public static final int google_storage_bucket = 2131951829;
        public static final int live_broadcast = 2131951833;
        public static final int loading = 2131951834;
        public static final int no_signal = 2131951928;
        public static final int ok = 2131951929;
        public static final int project_id = 2131951935;
        public static final int quality_auto = 2131951936;
        public static final int rate = 2131951937;
        public static final int retry_get_config = 2131951938;
        public static final int search__ = 2131951939;
        public static final int search_hint = 2131951940;
        public static final int stop_radio = 2131951943;
        public static final int stream_end = 2131951944;
        public static final int stream_progress = 2131951945;
        public static final int stream_start = 2131951946;
        public static final int streams = 2131951947;
        public static final int streams_history = 2131951948;
        public static final int streams_history_no = 2131951949;
        public static final int streams_no = 2131951950;
        public static final int track_selection_title = 2131951951;
        private string() {}
    }

    public static final class style {
        public static final int CustomRatingBarStyle = 2132017438;
        public static final int ProgressBarStyle = 2132017504;
        public static final int Theme_TvApp = 2132017791;
        public static final int Theme_TvApp_Fullscreen = 2132017792;
        public static final int Theme_TvApp_Start = 2132017793;
        public static final int customItemGrid = 2132018260;
        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148226;
        private xml() {}
    }
}
