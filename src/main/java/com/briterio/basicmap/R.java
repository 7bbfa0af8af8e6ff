package com.briterio.basicmap;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int btnZoomIn = 2131361986;
        public static final int btnZoomOut = 2131361988;
        public static final int root_view = 2131362584;
        public static final int toolbar = 2131362751;
        public static final int txt_empty = 2131362814;
        public static final int webview_basicmap = 2131362860;
        public static final int zoomControls = 2131362876;

        private id() {
        }
    }

    public static final class layout {
        public static final int basicmap_fragment = 2131558443;

        private layout() {
        }
    }
}
