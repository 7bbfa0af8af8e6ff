package com.briterio.gamification;

public final class R {

    public static final class drawable {
        public static final int ic_launcher_alpha = 2131231018;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int custom_snackbar = 2131558471;
        public static final int gamification_badge_detail = 2131558529;
        public static final int gamification_badge_fragment_overview = 2131558530;
        public static final int gamification_li_badge = 2131558531;

        private layout() {
        }
    }

    public static final class id {
        public static final int action_camera = 2131361871;
        public static final int badgeDetailContainer = 2131361920;
        public static final int container = 2131362056;
        public static final int descriptionWebView = 2131362091;
        public static final int fillSpace = 2131362209;
        public static final int groupEmptyView = 2131362246;
        public static final int guidelineBottom = 2131362250;
        public static final int guidelineEnd = 2131362251;
        public static final int guidelineStart = 2131362252;
        public static final int guidelineTop = 2131362253;
        public static final int imgEmpty = 2131362295;
        public static final int imgNotificationBody = 2131362301;
        public static final int imgNotificationTitle = 2131362302;
        public static final int imgThumb = 2131362309;
        public static final int listview = 2131362378;
        public static final int loader = 2131362379;
        public static final int loaderBackground = 2131362380;
        public static final int loaderGroup = 2131362381;
        public static final int parentContainer = 2131362536;
        public static final int sponsorBannerView = 2131362665;
        public static final int toolbar = 2131362751;
        public static final int txtBadgeDescription = 2131362769;
        public static final int txtCompleted = 2131362774;
        public static final int txtDescription = 2131362780;
        public static final int txtEmptyDescription = 2131362782;
        public static final int txtEmptyTitle = 2131362783;
        public static final int txtNotificationBody = 2131362795;
        public static final int txtNotificationTitle = 2131362796;
        public static final int txtTitle = 2131362806;
        public static final int txt_toolbar_title = 2131362822;

        private id() {
        }
    }

    public static final class menu {
        public static final int gamification_scan_button_menu = 2131689476;

        private menu() {
        }
    }

    private R() {
    }
}
