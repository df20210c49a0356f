package com.google.android.material2;

public final class R {
    private R() {}

    public static final class color {
        public static int apkpy_background      = 0x7f05001d;
        public static int apkpy_border          = 0x7f05001e;
        public static int apkpy_border_subtle   = 0x7f05001f;
        public static int apkpy_error           = 0x7f050020;
        public static int apkpy_nav_indicator   = 0x7f050021;
        public static int apkpy_on_primary      = 0x7f050022;
        public static int apkpy_primary         = 0x7f050023;
        public static int apkpy_secondary       = 0x7f050024;
        public static int apkpy_success         = 0x7f050025;
        public static int apkpy_surface         = 0x7f050026;
        public static int apkpy_surface_high    = 0x7f050027;
        public static int apkpy_surface_low     = 0x7f050028;
        public static int apkpy_text            = 0x7f050029;
        public static int apkpy_text_secondary  = 0x7f05002a;
        public static int nav_item_color        = 0x7f0502f6;

        private color() {}
    }

    public static final class drawable {
        public static int add_itinerary_shape          = 0x7f070077;
        public static int afternoon_copy_shape         = 0x7f070078;
        public static int boarding_pass_shape          = 0x7f07007b;
        public static int destination_shape            = 0x7f070089;
        public static int evening_copy_shape           = 0x7f07008a;
        public static int flight_ticket_shape          = 0x7f07008b;
        public static int ic_appbar_northline_trip_1   = 0x7f07008c;
        public static int ic_appbar_northline_trip_navigation = 0x7f07008d;
        public static int ic_btn_northline_trip_1      = 0x7f07008f;
        public static int ic_btn_northline_trip_2      = 0x7f070090;
        public static int ic_nav_northline_account     = 0x7f07009b;
        public static int ic_nav_northline_account_on  = 0x7f07009c;
        public static int ic_nav_northline_discover    = 0x7f07009d;
        public static int ic_nav_northline_discover_on = 0x7f07009e;
        public static int ic_nav_northline_saved       = 0x7f07009f;
        public static int ic_nav_northline_saved_on    = 0x7f0700a0;
        public static int ic_nav_northline_trip        = 0x7f0700a1;
        public static int ic_nav_northline_trip_on     = 0x7f0700a2;
        public static int ic_nav_sel_northline_account = 0x7f0700a3;
        public static int ic_nav_sel_northline_discover = 0x7f0700a4;
        public static int ic_nav_sel_northline_saved   = 0x7f0700a5;
        public static int ic_nav_sel_northline_trip    = 0x7f0700a6;
        public static int morning_copy_shape           = 0x7f0700bd;
        public static int origin_shape                 = 0x7f0700f0;
        public static int plan_header_shape            = 0x7f0700f1;
        public static int route_shape                  = 0x7f0700f2;
        public static int ticket_top_shape             = 0x7f0700f4;
        public static int timeline_afternoon_shape     = 0x7f0700f5;
        public static int timeline_evening_shape       = 0x7f0700f6;
        public static int timeline_morning_shape       = 0x7f0700f7;
        public static int trip_timeline_shape          = 0x7f0700fa;

        private drawable() {}
    }

    public static final class id {
        public static int apkpy_appbar_content      = 0x7f080050;
        public static int apkpy_toolbar             = 0x7f080051;
        public static int appbar_northline_trip_1   = 0x7f080052;
        public static int bottom_nav                = 0x7f080061;
        public static int btn1                      = 0x7f080066;
        public static int btn2                      = 0x7f080067;
        public static int cnt1                      = 0x7f08007e;
        public static int cnt10                     = 0x7f08007f;
        public static int cnt11                     = 0x7f080080;
        public static int cnt12                     = 0x7f080081;
        public static int cnt13                     = 0x7f080082;
        public static int cnt2                      = 0x7f080083;
        public static int cnt3                      = 0x7f080084;
        public static int cnt4                      = 0x7f080085;
        public static int cnt5                      = 0x7f080086;
        public static int cnt6                      = 0x7f080087;
        public static int cnt7                      = 0x7f080088;
        public static int cnt8                      = 0x7f080089;
        public static int cnt9                      = 0x7f08008a;
        public static int lbl1                      = 0x7f0800f9;
        public static int lbl10                     = 0x7f0800fa;
        public static int lbl11                     = 0x7f0800fb;
        public static int lbl12                     = 0x7f0800fc;
        public static int lbl13                     = 0x7f0800fd;
        public static int lbl14                     = 0x7f0800fe;
        public static int lbl15                     = 0x7f0800ff;
        public static int lbl16                     = 0x7f080100;
        public static int lbl17                     = 0x7f080101;
        public static int lbl18                     = 0x7f080102;
        public static int lbl19                     = 0x7f080103;
        public static int lbl2                      = 0x7f080104;
        public static int lbl20                     = 0x7f080105;
        public static int lbl21                     = 0x7f080106;
        public static int lbl3                      = 0x7f080107;
        public static int lbl4                      = 0x7f080108;
        public static int lbl5                      = 0x7f080109;
        public static int lbl6                      = 0x7f08010a;
        public static int lbl7                      = 0x7f08010b;
        public static int lbl8                      = 0x7f08010c;
        public static int lbl9                      = 0x7f08010d;
        public static int nav_northline_account     = 0x7f080152;
        public static int nav_northline_discover    = 0x7f080153;
        public static int nav_northline_saved       = 0x7f080154;
        public static int nav_northline_trip        = 0x7f080155;

        private id() {}
    }

    public static final class layout {
        public static int activity_screen_northline_account  = 0x7f0b001c;
        public static int activity_screen_northline_discover = 0x7f0b001d;
        public static int activity_screen_northline_saved    = 0x7f0b001e;
        public static int activity_screen_northline_trip     = 0x7f0b001f;

        private layout() {}
    }

    public static final class menu {
        public static int app_bar_northline_trip_menu = 0x7f0d0000;
        public static int bottom_nav_menu             = 0x7f0d0001;

        private menu() {}
    }

    public static final class style {
        public static int ApkpyNavIndicator       = 0x7f10000b;
        public static int ApkpyNavIndicatorShape  = 0x7f10000c;
        public static int Theme_App               = 0x7f10020d;

        private style() {}
    }

    public static final class xml {
        public static int apkpy_backup_legacy = 0x7f120000;
        public static int apkpy_backup_rules  = 0x7f120001;

        private xml() {}
    }
}
