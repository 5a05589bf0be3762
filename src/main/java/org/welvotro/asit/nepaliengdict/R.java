package org.welvotro.asit.nepaliengdict;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bhagwa_border1=0x7f020000;
        public static final int bhagwa_border2=0x7f020001;
        public static final int border_theme_akasha=0x7f020002;
        public static final int border_theme_apa=0x7f020003;
        public static final int border_theme_dharma=0x7f020004;
        public static final int border_theme_tamasa=0x7f020005;
        public static final int ic_launcher=0x7f020006;
        public static final int logo=0x7f020007;
        public static final int mic=0x7f020008;
        public static final int mic1=0x7f020009;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int themes_activity_layout=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
    public static final class id {
        public static final int btn_copy_it=0x7f060006;
        public static final int btn_email_it=0x7f060005;
        public static final int btn_search=0x7f060004;
        public static final int btn_themes=0x7f060007;
        public static final int btn_voice=0x7f060002;
        public static final int edt_search=0x7f060001;
        public static final int lyt_search=0x7f060000;
        public static final int txv_akasha=0x7f06000b;
        public static final int txv_apa=0x7f06000d;
        public static final int txv_blank=0x7f060009;
        public static final int txv_dharma=0x7f06000a;
        public static final int txv_heading=0x7f060008;
        public static final int txv_patra=0x7f06000f;
        public static final int txv_rakta=0x7f06000e;
        public static final int txv_result=0x7f060003;
        public static final int txv_takniki=0x7f060010;
        public static final int txv_tamasa=0x7f06000c;
    }
    public static final class color {
        public static final int akasha=0x7f040012;
        public static final int akasha_s=0x7f040013;
        public static final int akasha_t=0x7f040014;
        public static final int apa=0x7f040018;
        public static final int apa_s=0x7f040019;
        public static final int apa_t=0x7f04001a;
        public static final int back_grey=0x7f040006;
        public static final int bhagwa=0x7f04000c;
        public static final int bright_white=0x7f040005;
        public static final int dark_grey=0x7f040000;
        public static final int darker_grey=0x7f040004;
        public static final int dharma=0x7f04000f;
        public static final int dharma_s=0x7f040010;
        public static final int dharma_t=0x7f040011;
        public static final int dusk_grey=0x7f04000e;
        public static final int hacker_green=0x7f040002;
        public static final int light_black=0x7f040003;
        public static final int light_blue=0x7f040001;
        public static final int pale_grey=0x7f04000d;
        public static final int pale_red=0x7f04000b;
        public static final int pale_yellow=0x7f040007;
        public static final int patra=0x7f04001e;
        public static final int patra_s=0x7f04001f;
        public static final int patra_t=0x7f040020;
        public static final int rakta=0x7f04001b;
        public static final int rakta_s=0x7f04001c;
        public static final int rakta_t=0x7f04001d;
        public static final int sky_blue=0x7f040009;
        public static final int snake_green=0x7f040008;
        public static final int steel_blue=0x7f04000a;
        public static final int takniki=0x7f040021;
        public static final int takniki_s=0x7f040022;
        public static final int takniki_t=0x7f040023;
        public static final int tamasa=0x7f040015;
        public static final int tamasa_s=0x7f040016;
        public static final int tamasa_t=0x7f040017;
    }
}
