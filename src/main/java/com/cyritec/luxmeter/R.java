package com.cyritec.luxmeter;

public final class R {
    public static final class attr {
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f050000;
        public static final int ga_reportUncaughtExceptions=0x7f050001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int arrow_ltr=0x7f020000;
        public static final int arrow_rtl=0x7f020001;
        public static final int back=0x7f020002;
        public static final int back_free=0x7f020003;
        public static final int back_full_hd=0x7f020004;
        public static final int back_hd=0x7f020005;
        public static final int back_pressed=0x7f020006;
        public static final int front_free=0x7f020007;
        public static final int front_pressed=0x7f020008;
        public static final int full_hd_back_t=0x7f020009;
        public static final int hd_back_t=0x7f02000a;
        public static final int ic_launcher=0x7f02000b;
        public static final int info=0x7f02000c;
        public static final int info_btn=0x7f02000d;
        public static final int info_btn_fhd=0x7f02000e;
        public static final int info_btn_hd=0x7f02000f;
        public static final int info_btn_low=0x7f020010;
        public static final int info_fhd=0x7f020011;
        public static final int info_hd=0x7f020012;
        public static final int info_hover=0x7f020013;
        public static final int info_hover_fhd=0x7f020014;
        public static final int info_hover_hd=0x7f020015;
        public static final int info_hover_low=0x7f020016;
        public static final int info_low=0x7f020017;
        public static final int lowback_t=0x7f020018;
        public static final int main_btn=0x7f020019;
        public static final int main_btn_fhd=0x7f02001a;
        public static final int main_btn_hd=0x7f02001b;
        public static final int main_btn_locked=0x7f02001c;
        public static final int main_btn_locked_fhd=0x7f02001d;
        public static final int main_btn_locked_hd=0x7f02001e;
        public static final int main_btn_locked_low=0x7f02001f;
        public static final int main_btn_low=0x7f020020;
        public static final int main_button=0x7f020021;
        public static final int main_button_active=0x7f020022;
        public static final int main_button_active_fhd=0x7f020023;
        public static final int main_button_active_hd=0x7f020024;
        public static final int main_button_active_hover=0x7f020025;
        public static final int main_button_active_hover_fhd=0x7f020026;
        public static final int main_button_active_hover_hd=0x7f020027;
        public static final int main_button_active_hover_low=0x7f020028;
        public static final int main_button_active_low=0x7f020029;
        public static final int main_button_fhd=0x7f02002a;
        public static final int main_button_hd=0x7f02002b;
        public static final int main_button_hover=0x7f02002c;
        public static final int main_button_hover_fhd=0x7f02002d;
        public static final int main_button_hover_hd=0x7f02002e;
        public static final int main_button_hover_low=0x7f02002f;
        public static final int main_button_low=0x7f020030;
        public static final int mainscreenios_large_t=0x7f020031;
        public static final int strike_norm=0x7f020032;
        public static final int tint=0x7f020033;
    }
    public static final class id {
        public static final int action_settings=0x7f090019;
        public static final int arrow_long_click=0x7f09000d;
        public static final int arrow_short_click=0x7f090010;
        public static final int back_cam_photo=0x7f090012;
        public static final int back_main=0x7f090000;
        public static final int camera_surface=0x7f090001;
        public static final int front_cam_photo=0x7f090011;
        public static final int indicator_layout=0x7f090004;
        public static final int info_btn=0x7f090009;
        public static final int line=0x7f090006;
        public static final int linearLayout1=0x7f09000b;
        public static final int linearLayout2=0x7f09000c;
        public static final int main_btn=0x7f09000a;
        public static final int main_layout=0x7f090007;
        public static final int relativeLayout1=0x7f090008;
        public static final int relativeLayout2=0x7f090002;
        public static final int textView1=0x7f090005;
        public static final int text_long=0x7f09000e;
        public static final int text_short=0x7f09000f;
        public static final int title_image=0x7f090003;
        public static final int tv_bright=0x7f090014;
        public static final int tv_exp_time=0x7f090016;
        public static final int tv_fnum=0x7f090013;
        public static final int tv_iso=0x7f090015;
        public static final int tv_result=0x7f090018;
        public static final int tv_total_lum=0x7f090017;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f040002;
        public static final int app_name=0x7f040001;
        public static final int ga_trackingId=0x7f040000;
        public static final int info_long=0x7f040004;
        public static final int info_short=0x7f040003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
