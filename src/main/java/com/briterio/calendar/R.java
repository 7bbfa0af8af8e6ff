package com.briterio.calendar;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int artistview = 2131361908;
        public static final int bgFilterView = 2131361930;
        public static final int btn_favorite = 2131361998;
        public static final int dayselector = 2131362082;
        public static final int emptyBody = 2131362130;
        public static final int emptyTitle = 2131362133;
        public static final int empty_container = 2131362136;
        public static final int filterView = 2131362216;
        public static final int img_artist = 2131362314;
        public static final int lineup_container = 2131362372;
        public static final int lineup_view = 2131362373;
        public static final int selectedCircleView = 2131362626;
        public static final int sponsorBannerView = 2131362665;
        public static final int text_container = 2131362731;
        public static final int toolbar = 2131362751;
        public static final int toolbarContent = 2131362752;
        public static final int txtFooter = 2131362785;
        public static final int txtHeader = 2131362786;
        public static final int txtTitle = 2131362806;
        public static final int txt_info = 2131362815;
        public static final int txt_stage = 2131362819;
        public static final int txt_title = 2131362821;
        public static final int txt_toolbar_title = 2131362822;
        public static final int view_overlay = 2131362843;

        private id() {
        }
    }

    public static final class layout {
        public static final int calendar_filter_item_view = 2131558446;
        public static final int calendar_fragment_day = 2131558447;
        public static final int calendar_fragment_lineup = 2131558448;
        public static final int calendar_view_performance = 2131558449;

        private layout() {
        }
    }
}
