package com.briterio.emergencybutton;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int custom_seekbar_progress = 2131230911;

        private drawable() {
        }
    }

    public static final class id {
        public static final int codeGroup = 2131362048;
        public static final int fadeableViewsGroup = 2131362200;
        public static final int guidelineEnd = 2131362251;
        public static final int guidelineStart = 2131362252;
        public static final int seekbarContainer = 2131362623;
        public static final int sliderAction = 2131362647;
        public static final int sliderActionText = 2131362648;
        public static final int textBody = 2131362717;
        public static final int textCode = 2131362719;
        public static final int textSubtitle = 2131362727;
        public static final int textTitle = 2131362728;
        public static final int toolbarLayout = 2131362753;

        private id() {
        }
    }

    public static final class layout {
        public static final int emergency_slider_component = 2131558487;
        public static final int emergencybutton_fragment = 2131558488;

        private layout() {
        }
    }
}
