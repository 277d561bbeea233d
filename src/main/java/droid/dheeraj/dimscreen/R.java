package droid.dheeraj.dimscreen;

public final class R {

    private R() {}

    public static final class color {
        public static int black = 2131034145;
        public static int ic_launcher_background = 2131034223;
        public static int white = 2131034902;

        private color() {}
    }

    public static final class drawable {
        public static int cicle_bg = 2131165317;
        public static int ic_launcher_background = 2131165354;
        public static int ic_launcher_foreground = 2131165355;
        public static int settings = 2131165439;

        private drawable() {}
    }

    public static final class id {
        public static int adView = 2131230790;
        public static int alpha_slider = 2131230798;
        public static int card = 2131230831;
        public static int enable_switch = 2131230906;
        public static int main = 2131230976;
        public static int radio_group = 2131231095;
        public static int setting = 2131231129;
        public static int slider_blue = 2131231140;
        public static int slider_green = 2131231141;
        public static int slider_layout_blue = 2131231142;
        public static int slider_layout_green = 2131231143;
        public static int slider_layout_red = 2131231144;
        public static int slider_red = 2131231145;
        public static int switch_1 = 2131231174;
        public static int switch_2 = 2131231175;
        public static int switch_3 = 2131231176;
        public static int title = 2131231208;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int layout_overlay = 2131427378;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int banner_ad_unit_id = 2131755038;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131755056;
        public static int gcm_defaultSenderId = 2131755084;
        public static int google_api_key = 2131755085;
        public static int google_app_id = 2131755086;
        public static int google_crash_reporting_api_key = 2131755087;
        public static int google_storage_bucket = 2131755088;
        public static int project_id = 2131755211;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_NightScreen = 2131820664;
        public static int Theme_NightScreen = 2131821174;
        public static int Theme_Transparent = 2131821175;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {}
    }
}
