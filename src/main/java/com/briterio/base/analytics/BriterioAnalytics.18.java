package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds one property map per tracker and sends it through the tracker named by its string key.
 * Each event is sent separately to every tracker in the method, in the order the blocks appear.
 * Each tracker gets its own key names and event type.
 */
public final class BriterioAnalytics {

    /**
     * Must be set before any track method runs. Every method calls it directly, and the calls to
     * getTracker and track are not guarded, so an exception there ends the method.
     */
    private AnalyticsEnvironment sEnvironment;

    public void trackWalletAddValidation(String walletCode, String email) {
        Map<String, String> props = new LinkedHashMap<>();

        try {
            props.put("event_name", "wallet_added");
        } catch (Exception e) {}

        try {
            props.put("wallet_add_result", "validation_required");
        } catch (Exception e) {}

        // Only the two fixed properties are sent here. The parameters are not added to the map.
        sEnvironment.getTracker("firebase_1").track("wallet_add_validation", "custom_event", props);
    }

    /**
     * Sends to six trackers in a fixed order. If one tracker's getTracker or track call throws,
     * the trackers after it get nothing for this event, but the earlier ones have already been
     * sent it.
     */
    public void trackWalletAddSuccess(String walletCode, String email, String ticketTypeIdentifier) {
        // Briterio Gamification
        {
            // Each block makes its own map, so keys added for one tracker never reach another.
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("event_identifier", "wallet_add_success");
            } catch (Exception e) {}


            sEnvironment.getTracker("briterio_gamification").track(
                    "wallet_add_success",
                    "app_event",
                    props);
        }

        // Briterio Lambda
        {
            // LinkedHashMap accepts null values. A null walletCode, email or ticketTypeIdentifier
            // is therefore stored under its key, not dropped, and the tracker receives the key
            // with a null value.
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("event_name", "wallet_add_success");
            } catch (Exception e) {}

            try {
                props.put("wallet_code", walletCode);
            } catch (Exception e) {}

            try {
                props.put("email", email);
            } catch (Exception e) {}

            try {
                props.put("type_identifier", ticketTypeIdentifier);
            } catch (Exception e) {}


            sEnvironment.getTracker("briterio_lambda").track(
                    "wallet_add_success",
                    "custom_event",
                    props);
        }

        // Braze
        {
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("event_name", "wallet_add_success");
            } catch (Exception e) {}

            try {
                props.put("type_identifier", ticketTypeIdentifier);
            } catch (Exception e) {}


            sEnvironment.getTracker("braze_1").track(
                    "wallet_add_success",
                    "custom_event",
                    props);
        }

        // CMCDP
        {
            // The event_type_id string is the same fixed value in every "cmcdp_1" block in this
            // class. Here "type" carries the event name, while the view methods send "page_view"
            // with a page_id.
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception e) {}

            try {
                props.put("type", "wallet_add_success");
            } catch (Exception e) {}

            // If getAppUserId returns null, toLowerCase throws. The catch then leaves
            // "app_user_id" out of the map, and the event is still sent with the remaining keys.
            try {
                props.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception e) {}

            try {
                props.put("code", walletCode);
            } catch (Exception e) {}

            try {
                props.put("email", email);
            } catch (Exception e) {}


            sEnvironment.getTracker("cmcdp_1").track(
                    "wallet_add_success",
                    "cdp_event",
                    props);
        }

        // Firebase
        {
            // This tracker records the success under the same "wallet_added" event_name used by
            // trackWalletAddValidation. Only wallet_add_result tells the two apart: "valid" here,
            // "validation_required" there.
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("event_name", "wallet_added");
            } catch (Exception e) {}

            try {
                props.put("wallet_add_result", "valid");
            } catch (Exception e) {}

            try {
                props.put("ticket_type_identifier", ticketTypeIdentifier);
            } catch (Exception e) {}


            sEnvironment.getTracker("firebase_1").track(
                    "wallet_add_success",
                    "custom_event",
                    props);
        }

        // Insider
        {
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("event_name", "wallet_add_success");
            } catch (Exception e) {}

            try {
                props.put("type_identifier", ticketTypeIdentifier);
            } catch (Exception e) {}


            sEnvironment.getTracker("insider_1").track(
                    "wallet_add_success",
                    "custom_event",
                    props);
        }
    }

    /**
     * Sends to eight tracker calls. "firebase_1" is called twice: once with type "screen" and a
     * screen_name, and once with type "custom_event" carrying a page_view.
     */
    public void trackWalletsView() {
        // Briterio Gamification
        {
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("event_identifier", "wallets_view");
            } catch (Exception e) {}


            sEnvironment.getTracker("briterio_gamification").track(
                    "wallets_view",
                    "app_event",
                    props);
        }

        // Briterio Lambda
        {
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("event_name", "wallets_view");
            } catch (Exception e) {}


            sEnvironment.getTracker("briterio_lambda").track(
                    "wallets_view",
                    "custom_event",
                    props);
        }

        // CMCDP
        {
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception e) {}

            try {
                props.put("type", "page_view");
            } catch (Exception e) {}

            try {
                props.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception e) {}

            try {
                props.put("page_id", "wallets_view");
            } catch (Exception e) {}


            sEnvironment.getTracker("cmcdp_1").track(
                    "wallets_view",
                    "cdp_event",
                    props);
        }

        // Firebase
        {
            // This is the screen-type call. Its screen_name differs from the event name passed to
            // track.
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("screen_name", "my_wallets_view");
            } catch (Exception e) {}


            sEnvironment.getTracker("firebase_1").track(
                    "wallets_view",
                    "screen",
                    props);
        }

        // Firebase
        {
            // This is the custom_event page_view for the same view, named by page_name and
            // page_display_name.
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("event_name", "page_view");
            } catch (Exception e) {}

            try {
                props.put("page_name", "wallets_view");
            } catch (Exception e) {}

            try {
                props.put("page_display_name", "Cashless Wallet");
            } catch (Exception e) {}


            sEnvironment.getTracker("firebase_1").track(
                    "wallets_view",
                    "custom_event",
                    props);
        }

        // Tealium
        {
            // Every value taken from sEnvironment is read in its own try block. If one getter
            // throws, or returns null where toLowerCase is called, only that key is missing from
            // the map.
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("view_title", "my_wallets_view");
            } catch (Exception e) {}

            try {
                props.put("tealium_event", "my_wallets_view");
            } catch (Exception e) {}

            try {
                props.put("screen_name", "wallets");
            } catch (Exception e) {}

            try {
                props.put("page_section", "wallets");
            } catch (Exception e) {}

            try {
                // toLowerCase is applied only to the language code. The edition route identifier,
                // push token and account user id are passed as returned, and a null from any of
                // them is stored as a null value.
                props.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception e) {}

            try {
                props.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception e) {}

            try {
                props.put("push_token", sEnvironment.getPushToken());
            } catch (Exception e) {}

            try {
                props.put("cognito_user_id", sEnvironment.getAccountUserId());
            } catch (Exception e) {}


            sEnvironment.getTracker("mdlbeast_tealium").track(
                    "wallets_view",
                    "view",
                    props);
        }

        // Braze
        {
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("event_name", "wallets_view");
            } catch (Exception e) {}


            sEnvironment.getTracker("braze_1").track(
                    "wallets_view",
                    "custom_event",
                    props);
        }

        // Insider
        {
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("event_name", "wallets_view");
            } catch (Exception e) {}


            sEnvironment.getTracker("insider_1").track(
                    "wallets_view",
                    "custom_event",
                    props);
        }
    }

    /**
     * The value of each constant below is the string meant for analytics properties. Renaming a
     * constant leaves that string unchanged, but editing the string changes what is reported.
     */
    public enum WalletAddFailedError {
        NO_CONNECTION("no_connection"),
        INVALID("invalid"),
        UNKNOWN_ERROR("unknown_error");

        private final String value;

        WalletAddFailedError(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * These are the error values for a failed login. Only the login and logout enums have
     * CANCELLED.
     */
    public enum AccountLoginFailedLoginError {
        NO_CONNECTION("no_connection"),
        CANCELLED("cancelled"),
        INVALID_CREDENTIALS("invalid_credentials"),
        UNKNOWN_ERROR("unknown_error");

        private final String value;

        AccountLoginFailedLoginError(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum AccountLogoutFailedLogoutError {
        NO_CONNECTION("no_connection"),
        CANCELLED("cancelled"),
        UNKNOWN_ERROR("unknown_error");

        private final String value;

        AccountLogoutFailedLogoutError(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ScheduleViewType {
        HORIZONTAL("horizontal"),
        VERTICAL("vertical"),
        LIST("list");

        private final String value;

        ScheduleViewType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Holds two orientation values, portrait and landscape.
     */
    public enum ScheduleOrientationChangedOrientation {
        PORTRAIT("portrait"),
        LANDSCAPE("landscape");

        private final String value;

        ScheduleOrientationChangedOrientation(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum PermissionDeclinedPermissionType {
        CAMERA("camera"),
        LOCATION("location"),
        NOTIFICATIONS("notifications");

        private final String value;

        PermissionDeclinedPermissionType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum PermissionAcceptedPermissionType {
        CAMERA("camera"),
        LOCATION("location"),
        NOTIFICATIONS("notifications");

        private final String value;

        PermissionAcceptedPermissionType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum VendorsViewType {
        GRID("grid"),
        LIST("list");

        private final String value;

        VendorsViewType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * This list has the same constants and strings as ArtistClickSocialLinkLink. A change to one
     * is not reflected in the other.
     */
    public enum VendorClickSocialLinkLink {
        WEBSITE("website"),
        FACEBOOK("facebook"),
        TWITTER("twitter"),
        LINKEDIN("linkedin"),
        REDDIT("reddit"),
        INSTAGRAM("instagram"),
        TIKTOK("tiktok"),
        SNAPCHAT("snapchat"),
        YOUTUBE("youtube"),
        VIMEO("vimeo"),
        SPOTIFY("spotify"),
        DEEZER("deezer"),
        APPLEMUSIC("applemusic"),
        TIDAL("tidal"),
        SOUNDCLOUD("soundcloud"),
        ANGHAMI("anghami"),
        TWITCH("twitch"),
        RESIDENTADVISOR("residentadvisor");

        private final String value;

        VendorClickSocialLinkLink(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum EmergencyButtonTriggeredType {
        CALL("call"),
        SMS("sms"),
        WHATSAPP("whatsapp"),
        LINK("link");

        private final String value;

        EmergencyButtonTriggeredType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum MenuMoreHeaderSelectedLinkType {
        NONE("none"),
        LINK("link"),
        BROWSER_LINK("browser_link"),
        INTERNAL_LINK("internal_link"),
        EXTERNAL_APP("external_app");

        private final String value;

        MenuMoreHeaderSelectedLinkType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * This enum and the other Musicplayer screen-name enums use the same four strings.
     * ARTIST_DETAIL's value contains a space, not an underscore.
     */
    public enum MusicplayerPreviousScreenName {
        NEWSFEED("newsfeed"),
        ARTIST_DETAIL("artist detail"),
        FAVOURITES("favourites"),
        PLAYLIST("playlist");

        private final String value;

        MusicplayerPreviousScreenName(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum MusicplayerTrackStopScreenName {
        NEWSFEED("newsfeed"),
        ARTIST_DETAIL("artist detail"),
        FAVOURITES("favourites"),
        PLAYLIST("playlist");

        private final String value;

        MusicplayerTrackStopScreenName(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum MusicplayerNextScreenName {
        NEWSFEED("newsfeed"),
        ARTIST_DETAIL("artist detail"),
        FAVOURITES("favourites"),
        PLAYLIST("playlist");

        private final String value;

        MusicplayerNextScreenName(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * STATIC_MAP's value contains a space, not an underscore.
     */
    public enum DynamicMapSwitchModeMode {
        MAP("map"),
        STATIC_MAP("static map"),
        AR("ar");

        private final String value;

        DynamicMapSwitchModeMode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ArtistsViewType {
        GRID("grid"),
        LIST("list");

        private final String value;

        ArtistsViewType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum MusicplayerPlayScreenName {
        NEWSFEED("newsfeed"),
        ARTIST_DETAIL("artist detail"),
        FAVOURITES("favourites"),
        PLAYLIST("playlist");

        private final String value;

        MusicplayerPlayScreenName(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum TicketAddFailedError {
        NO_CONNECTION("no_connection"),
        INVALID("invalid"),
        UNKNOWN_ERROR("unknown_error");

        private final String value;

        TicketAddFailedError(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ArtistClickSocialLinkLink {
        WEBSITE("website"),
        FACEBOOK("facebook"),
        TWITTER("twitter"),
        LINKEDIN("linkedin"),
        REDDIT("reddit"),
        INSTAGRAM("instagram"),
        TIKTOK("tiktok"),
        SNAPCHAT("snapchat"),
        YOUTUBE("youtube"),
        VIMEO("vimeo"),
        SPOTIFY("spotify"),
        DEEZER("deezer"),
        APPLEMUSIC("applemusic"),
        TIDAL("tidal"),
        SOUNDCLOUD("soundcloud"),
        ANGHAMI("anghami"),
        TWITCH("twitch"),
        RESIDENTADVISOR("residentadvisor");

        private final String value;

        ArtistClickSocialLinkLink(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Sends to "cmcdp_1" first, then to "firebase_1" twice: once as a screen and once as a
     * custom_event page_view.
     */
    public void trackWalletDetailView(String code) {
        // CMCDP
        {
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception e) {}

            try {
                props.put("type", "page_view");
            } catch (Exception e) {}

            try {
                props.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception e) {}

            try {
                props.put("page_id", "wallet_detail_view");
            } catch (Exception e) {}

            try {
                // A null code is stored under "code" as a null value.
                props.put("code", code);
            } catch (Exception e) {}


            sEnvironment.getTracker("cmcdp_1").track(
                    "wallet_detail_view",
                    "cdp_event",
                    props);
        }

        // Firebase
        {
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("screen_name", "my_wallet_detail_view");
            } catch (Exception e) {}


            sEnvironment.getTracker("firebase_1").track(
                    "wallet_detail_view",
                    "screen",
                    props);
        }

        // Firebase
        {
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("event_name", "page_view");
            } catch (Exception e) {}

            try {
                props.put("page_name", "wallet_detail_view");
            } catch (Exception e) {}

            try {
                props.put("page_display_name", "Cashless Wallet Detail");
            } catch (Exception e) {}


            sEnvironment.getTracker("firebase_1").track(
                    "wallet_detail_view",
                    "custom_event",
                    props);
        }
    }

    /**
     * linkedUrl goes to three trackers under the key "url". It is stored as given, including when
     * null, and it is not added to the screen-type call.
     */
    public void trackWebLinkView(String linkedUrl) {
        // Firebase
        {
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("screen_name", "web_link_view");
            } catch (Exception e) {}


            sEnvironment.getTracker("firebase_1").track(
                    "web_link_view",
                    "screen",
                    props);
        }

        // Firebase
        {
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("event_name", "page_view");
            } catch (Exception e) {}

            try {
                props.put("page_name", "web_link_view");
            } catch (Exception e) {}

            try {
                props.put("page_display_name", "Internal Webview");
            } catch (Exception e) {}

            try {
                props.put("url", linkedUrl);
            } catch (Exception e) {}


            sEnvironment.getTracker("firebase_1").track(
                    "web_link_view",
                    "custom_event",
                    props);
        }

        // Tealium
        {
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("view_title", "web_link_view");
            } catch (Exception e) {}

            try {
                props.put("tealium_event", "web_link_view");
            } catch (Exception e) {}

            try {
                props.put("screen_name", "webview");
            } catch (Exception e) {}

            try {
                props.put("page_section", "webview");
            } catch (Exception e) {}

            try {
                props.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception e) {}

            try {
                props.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception e) {}

            try {
                props.put("url", linkedUrl);
            } catch (Exception e) {}

            try {
                props.put("push_token", sEnvironment.getPushToken());
            } catch (Exception e) {}

            try {
                props.put("cognito_user_id", sEnvironment.getAccountUserId());
            } catch (Exception e) {}


            sEnvironment.getTracker("mdlbeast_tealium").track(
                    "web_link_view",
                    "view",
                    props);
        }

        // CMCDP
        {
            // Here "type" is the event name itself, "web_link_view", not "page_view".
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception e) {}

            try {
                props.put("type", "web_link_view");
            } catch (Exception e) {}

            try {
                props.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception e) {}

            try {
                props.put("url", linkedUrl);
            } catch (Exception e) {}


            sEnvironment.getTracker("cmcdp_1").track(
                    "web_link_view",
                    "cdp_event",
                    props);
        }
    }

    /**
     * contentIdentifier reaches only the "mdlbeast_tealium" map. ticketTypeIdentifier reaches only
     * the "firebase_1" map.
     */
    public void trackWalletSelected(String contentIdentifier, String ticketTypeIdentifier) {
        // Firebase
        {
            // The event_name "wallet_opened" differs from the "wallet_selected" name passed to
            // track.
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("event_name", "wallet_opened");
            } catch (Exception e) {}

            try {
                props.put("ticket_type_identifier", ticketTypeIdentifier);
            } catch (Exception e) {}


            sEnvironment.getTracker("firebase_1").track(
                    "wallet_selected",
                    "custom_event",
                    props);
        }

        // Tealium
        {
            Map<String, String> props = new LinkedHashMap<>();

            try {
                props.put("view_title", "wallet_opened");
            } catch (Exception e) {}

            try {
                props.put("tealium_event", "wallet_opened");
            } catch (Exception e) {}

            try {
                props.put("screen_name", "wallet_detail");
            } catch (Exception e) {}

            try {
                props.put("page_section", "wallets");
            } catch (Exception e) {}

            try {
                props.put("page_subsection", "wallet_detail");
            } catch (Exception e) {}

            try {
                props.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception e) {}

            try {
                props.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception e) {}

            // The key is sent exactly as spelled here, so anything reading this event must use the
            // same spelling.
            try {
                props.put("countent_id", contentIdentifier);
            } catch (Exception e) {}


            sEnvironment.getTracker("mdlbeast_tealium").track(
                    "wallet_selected",
                    "view",
                    props);
        }
    }

    /**
     * Has an empty body, so calling it sends nothing to any tracker.
     */
    public void trackLocationPermissionView() {}
}
