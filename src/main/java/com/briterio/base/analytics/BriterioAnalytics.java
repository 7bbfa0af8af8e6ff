package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends each app event to several trackers, each under its own tracker key and with its own
 * parameter names. Every public method builds one fresh map per tracker, so changing one tracker's
 * payload never changes another's.
 */
public final class BriterioAnalytics {

    // Region: Enums

    public enum AccountLoginFailedLoginError {
        NO_CONNECTION("no_connection"),
        CANCELLED("cancelled"),
        INVALID_CREDENTIALS("invalid_credentials"),
        UNKNOWN_ERROR("unknown_error");

        private final String value;

        AccountLoginFailedLoginError(String value){ this.value = value; }

        public String getValue() { return value; }
    }

    /**
     * This has the same string contract as the login error enum, without INVALID_CREDENTIALS. Keep
     * the shared values identical so login and logout errors can be grouped by value.
     */
    public enum AccountLogoutFailedLogoutError {
        NO_CONNECTION("no_connection"),
        CANCELLED("cancelled"),
        UNKNOWN_ERROR("unknown_error");

        private final String value;

        AccountLogoutFailedLogoutError(String value){ this.value = value; }

        public String getValue() { return value; }
    }

    // Region: Fields

    private AnalyticsEnvironment sEnvironment;

    /**
     * Every method reads this environment without a null check. If it is null, the first
     * getTracker call, which sits outside any try, throws a NullPointerException and no tracker
     * receives the event.
     */
    public BriterioAnalytics(AnalyticsEnvironment environment) {
        sEnvironment = environment;
    }

    /**
     * There is one block per tracker, and they run in this order. An exception thrown by
     * getTracker or track is not caught, so it stops every later block in the method.
     */
    public void trackAcceptTermsConditions() {
    {
        // LinkedHashMap keeps keys in insertion order, so trackers see parameters in the order
        // they are put here.
        Map<String, String> params = new LinkedHashMap<String, String>();
        // Each put has its own try so that a failing value drops only that key, while the event is
        // still sent with the rest.
        try {
            params.put("event_identifier", "accept_terms_conditions");
        } catch (Exception e1) { }
        sEnvironment.getTracker("briterio_gamification").track(
            "accept_terms_conditions",
            "app_event",
            params);
    }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "accept_terms_conditions");
            } catch (Exception e1) { }
            sEnvironment.getTracker("briterio_lambda").track(
                "accept_terms_conditions",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                // These trackers receive a past-tense name, while the other trackers and the event
                // argument stay "accept_terms_conditions".
                params.put("event_name", "terms_conditions_accepted");
            } catch (Exception e1) { }
            sEnvironment.getTracker("braze_1").track(
                "accept_terms_conditions",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "terms_conditions_accepted");
            } catch (Exception e1) { }
            sEnvironment.getTracker("firebase_1").track(
                "accept_terms_conditions",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "terms_conditions_accepted");
            } catch (Exception e1) { }
            sEnvironment.getTracker("insider_1").track(
                "accept_terms_conditions",
                "custom_event",
                params);
        }
    }

    /**
     * A null loginProvider or error does not stop the event. The matching put throws inside its
     * try, and that key is simply missing from every tracker's map.
     */
    public void trackAccountLoginFailed(String loginProvider, AccountLoginFailedLoginError error) {
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_login_failed");
            } catch (Exception e1) { }
            try {
                // toLowerCase() with no argument uses the default locale. Under a Turkish locale,
                // for example, "LINKEDIN" becomes "lınkedın" with a dotless i, so the same
                // provider can be reported differently on different devices.
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            try {
                // This sends the enum's string value, such as "invalid_credentials", not its
                // name().
                params.put("error", error.getValue());
            } catch (Exception e3) { }
            sEnvironment.getTracker("briterio_lambda").track(
                "account_login_failed",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_login_failed");
            } catch (Exception e1) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            try {
                params.put("error", error.getValue());
            } catch (Exception e3) { }
            sEnvironment.getTracker("braze_1").track(
                "account_login_failed",
                "custom_event",
                params);
        }
        {
            // This tracker takes a fixed event_type_id plus a "type" key instead of event_name.
            // The same id is reused by the login success and logout success events.
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_type_id", "289fbb80-b04a-4991-a070-07587d7f4e11");
            } catch (Exception e1) { }
            try {
                params.put("type", "account_login_failed");
            } catch (Exception e2) { }
            try {
                // If getAppUserId() returns null, app_user_id is left out and the event is still
                // sent.
                params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception e3) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e4) { }
            try {
                params.put("error", error.getValue());
            } catch (Exception e5) { }
            sEnvironment.getTracker("cmcdp_1").track(
                "account_login_failed",
                "cdp_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_login_failed");
            } catch (Exception e1) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            try {
                params.put("error", error.getValue());
            } catch (Exception e3) { }
            sEnvironment.getTracker("firebase_1").track(
                "account_login_failed",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_login_failed");
            } catch (Exception e1) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            try {
                params.put("error", error.getValue());
            } catch (Exception e3) { }
            sEnvironment.getTracker("insider_1").track(
                "account_login_failed",
                "custom_event",
                params);
        }
    }

    /**
     * Only three trackers receive the start event. The last one gets its own naming scheme instead
     * of event_name.
     */
    public void trackAccountLoginStart(String loginProvider) {
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_login_start");
            } catch (Exception e1) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            sEnvironment.getTracker("briterio_lambda").track(
                "account_login_start",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_login_start");
            } catch (Exception e1) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            sEnvironment.getTracker("firebase_1").track(
                "account_login_start",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                // event_title and tealium_event always carry the same value. Keep them in step
                // when renaming.
                params.put("event_title", "sso_login_click");
            } catch (Exception e1) { }
            try {
                params.put("tealium_event", "sso_login_click");
            } catch (Exception e2) { }
            try {
                params.put("event_category", "sso");
            } catch (Exception e3) { }
            try {
                params.put("event_action", "interact");
            } catch (Exception e4) { }
            try {
                params.put("event_label", "login_start");
            } catch (Exception e5) { }
            try {
                params.put("event_type", "click");
            } catch (Exception e6) { }
            try {
                params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception e7) { }
            try {
                // Unlike the other environment values here, the edition route identifier and
                // account user id are passed through as-is, without lowercasing.
                params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception e8) { }
            try {
                // If no account is signed in and this returns null, the cognito_user_id key is
                // left out rather than being sent empty.
                params.put("cognito_user_id", sEnvironment.getAccountUserId());
            } catch (Exception e9) { }
            sEnvironment.getTracker("mdlbeast_tealium").track(
                "account_login_start",
                "event",
                params);
        }
    }

    /**
     * The first tracker receives only the event identifier. loginProvider is not sent to it.
     */
    public void trackAccountLoginSuccess(String loginProvider) {
    {
        Map<String, String> params = new LinkedHashMap<String, String>();
        try {
            params.put("event_identifier", "account_login_success");
        } catch (Exception e1) { }
        sEnvironment.getTracker("briterio_gamification").track(
            "account_login_success",
            "app_event",
            params);
    }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_login_success");
            } catch (Exception e1) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            sEnvironment.getTracker("briterio_lambda").track(
                "account_login_success",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_login_success");
            } catch (Exception e1) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            sEnvironment.getTracker("braze_1").track(
                "account_login_success",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_type_id", "289fbb80-b04a-4991-a070-07587d7f4e11");
            } catch (Exception e1) { }
            try {
                params.put("type", "account_login_success");
            } catch (Exception e2) { }
            try {
                params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception e3) { }
            try {
                // Only this tracker receives the account id and e-mail on login success. The other
                // success payloads carry the login provider alone.
                params.put("account_user_id", sEnvironment.getAccountUserId());
            } catch (Exception e4) { }
            try {
                params.put("account_user_email", sEnvironment.getAccountUserEmailAddress());
            } catch (Exception e5) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e6) { }
            sEnvironment.getTracker("cmcdp_1").track(
                "account_login_success",
                "cdp_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_login_success");
            } catch (Exception e1) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            sEnvironment.getTracker("firebase_1").track(
                "account_login_success",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_login_success");
            } catch (Exception e1) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            sEnvironment.getTracker("insider_1").track(
                "account_login_success",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                // This value, with its double "l", is sent exactly as written. Matching on the
                // receiving side depends on the exact string.
                params.put("event_title", "sso_login_successfull");
            } catch (Exception e1) { }
            try {
                params.put("tealium_event", "sso_login_successfull");
            } catch (Exception e2) { }
            try {
                params.put("event_category", "sso");
            } catch (Exception e3) { }
            try {
                params.put("event_action", "interact");
            } catch (Exception e4) { }
            try {
                params.put("event_label", "login_success");
            } catch (Exception e5) { }
            try {
                params.put("event_type", "click");
            } catch (Exception e6) { }
            try {
                params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception e7) { }
            try {
                params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception e8) { }
            try {
                params.put("cognito_user_id", sEnvironment.getAccountUserId());
            } catch (Exception e9) { }
            sEnvironment.getTracker("mdlbeast_tealium").track(
                "account_login_success",
                "event",
                params);
        }
    }

    /**
     * "firebase_1" receives two calls for this view: a "screen" event and a "custom_event" named
     * page_view. Removing either one changes what that tracker records.
     */
    public void trackAccountLoginView() {
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_login_view");
            } catch (Exception e1) { }
            sEnvironment.getTracker("briterio_lambda").track(
                "account_login_view",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_login_view");
            } catch (Exception e1) { }
            sEnvironment.getTracker("braze_1").track(
                "account_login_view",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                // This id differs from the one used for account events and is shared by the view
                // events. "type" is "page_view" here rather than the view's own name.
                params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception e1) { }
            try {
                params.put("type", "page_view");
            } catch (Exception e2) { }
            try {
                params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception e3) { }
            try {
                params.put("page_id", "account_login_view");
            } catch (Exception e4) { }
            sEnvironment.getTracker("cmcdp_1").track(
                "account_login_view",
                "cdp_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("screen_name", "account_login_view");
            } catch (Exception e1) { }
            sEnvironment.getTracker("firebase_1").track(
                "account_login_view",
                "screen",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "page_view");
            } catch (Exception e1) { }
            try {
                params.put("page_name", "account_login_view");
            } catch (Exception e2) { }
            try {
                // The display name is fixed English text and does not follow the language code.
                params.put("page_display_name", "Account Login");
            } catch (Exception e3) { }
            sEnvironment.getTracker("firebase_1").track(
                "account_login_view",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_login_view");
            } catch (Exception e1) { }
            sEnvironment.getTracker("insider_1").track(
                "account_login_view",
                "custom_event",
                params);
        }
    }

    /**
     * Only "firebase_1" receives the close event.
     */
    public void trackAccountLoginViewClose() {
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_login_view_close");
            } catch (Exception e1) { }
            sEnvironment.getTracker("firebase_1").track(
                "account_login_view_close",
                "custom_event",
                params);
        }
    }

    /**
     * Logout failures go to two trackers only. Null arguments drop their keys just as on login
     * failure.
     */
    public void trackAccountLogoutFailed(String loginProvider, AccountLogoutFailedLogoutError error) {
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_logout_failed");
            } catch (Exception e1) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            try {
                params.put("error", error.getValue());
            } catch (Exception e3) { }
            sEnvironment.getTracker("briterio_lambda").track(
                "account_logout_failed",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_logout_failed");
            } catch (Exception e1) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            try {
                params.put("error", error.getValue());
            } catch (Exception e3) { }
            sEnvironment.getTracker("firebase_1").track(
                "account_logout_failed",
                "custom_event",
                params);
        }
    }

    public void trackAccountLogoutStart(String loginProvider) {
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_logout_start");
            } catch (Exception e1) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            sEnvironment.getTracker("briterio_lambda").track(
                "account_logout_start",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_logout_start");
            } catch (Exception e1) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            sEnvironment.getTracker("firebase_1").track(
                "account_logout_start",
                "custom_event",
                params);
        }
    }

    /**
     * "account_logout_success" is used as the event argument for every tracker, but the cdp "type"
     * below is "account_logout".
     */
    public void trackAccountLogoutSuccess(String loginProvider) {
    {
        Map<String, String> params = new LinkedHashMap<String, String>();
        try {
            params.put("event_identifier", "account_logout_success");
        } catch (Exception e1) { }
        sEnvironment.getTracker("briterio_gamification").track(
            "account_logout_success",
            "app_event",
            params);
    }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_logout_success");
            } catch (Exception e1) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            sEnvironment.getTracker("briterio_lambda").track(
                "account_logout_success",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_logout_success");
            } catch (Exception e1) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            sEnvironment.getTracker("braze_1").track(
                "account_logout_success",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_type_id", "289fbb80-b04a-4991-a070-07587d7f4e11");
            } catch (Exception e1) { }
            try {
                // This differs from the event name. Changing it to match would change how that
                // tracker groups the event.
                params.put("type", "account_logout");
            } catch (Exception e2) { }
            try {
                params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception e3) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e4) { }
            sEnvironment.getTracker("cmcdp_1").track(
                "account_logout_success",
                "cdp_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_logout_success");
            } catch (Exception e1) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            sEnvironment.getTracker("firebase_1").track(
                "account_logout_success",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "account_logout_success");
            } catch (Exception e1) { }
            try {
                params.put("login_provider", loginProvider.toLowerCase());
            } catch (Exception e2) { }
            sEnvironment.getTracker("insider_1").track(
                "account_logout_success",
                "custom_event",
                params);
        }
    }

    /**
     * Neither argument is null-checked. String concatenation does not throw on null, so a null
     * albumId yields the identifier "album_detail_view/null" instead of dropping the key.
     */
    public void trackAlbumDetailView(String albumName, String albumId) {
    {
        Map<String, String> params = new LinkedHashMap<String, String>();
        try {
            // The identifier embeds the id. An album "42" gives "album_detail_view/42", so each
            // album counts as a separate event for this tracker.
            params.put("event_identifier", "album_detail_view/" + albumId);
        } catch (Exception e1) { }
        sEnvironment.getTracker("briterio_gamification").track(
            "album_detail_view",
            "app_event",
            params);
    }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "album_detail_view");
            } catch (Exception e1) { }
            try {
                params.put("album_id", albumId);
            } catch (Exception e2) { }
            try {
                params.put("album_name", albumName);
            } catch (Exception e3) { }
            sEnvironment.getTracker("briterio_lambda").track(
                "album_detail_view",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "album_detail_view");
            } catch (Exception e1) { }
            try {
                params.put("album_id", albumId);
            } catch (Exception e2) { }
            try {
                params.put("album_name", albumName);
            } catch (Exception e3) { }
            sEnvironment.getTracker("braze_1").track(
                "album_detail_view",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception e1) { }
            try {
                params.put("type", "album_detail_view");
            } catch (Exception e2) { }
            try {
                params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception e3) { }
            try {
                params.put("page_id", "album_detail_view");
            } catch (Exception e4) { }
            try {
                // The same album fields go out under item_id, item_name and item_type here, rather
                // than album_id and album_name.
                params.put("item_id", albumId);
            } catch (Exception e5) { }
            try {
                params.put("item_name", albumName);
            } catch (Exception e6) { }
            try {
                params.put("item_type", "album");
            } catch (Exception e7) { }
            sEnvironment.getTracker("cmcdp_1").track(
                "album_detail_view",
                "cdp_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                // This screen name embeds the album name, not the id. Two albums with the same
                // name therefore share one screen name, and a null name gives
                // "album_detail_view/null".
                params.put("screen_name", "album_detail_view/" + albumName);
            } catch (Exception e1) { }
            sEnvironment.getTracker("firebase_1").track(
                "album_detail_view",
                "screen",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "page_view");
            } catch (Exception e1) { }
            try {
                params.put("page_name", "album_detail_view");
            } catch (Exception e2) { }
            try {
                params.put("page_display_name", "Album Detail");
            } catch (Exception e3) { }
            try {
                params.put("album_id", albumId);
            } catch (Exception e4) { }
            try {
                params.put("album_name", albumName);
            } catch (Exception e5) { }
            sEnvironment.getTracker("firebase_1").track(
                "album_detail_view",
                "custom_event",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("event_name", "album_detail_view");
            } catch (Exception e1) { }
            try {
                params.put("album_id", albumId);
            } catch (Exception e2) { }
            try {
                params.put("album_name", albumName);
            } catch (Exception e3) { }
            sEnvironment.getTracker("insider_1").track(
                "album_detail_view",
                "custom_event",
                params);
        }
        {
            // This tracker receives the event type "view" rather than "event", with its own key
            // set.
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                params.put("view_title", "album_detail_view");
            } catch (Exception e1) { }
            try {
                params.put("tealium_event", "album_detail_view");
            } catch (Exception e2) { }
            try {
                params.put("screen_name", "album_detail");
            } catch (Exception e3) { }
            try {
                params.put("page_section", "albums");
            } catch (Exception e4) { }
            try {
                params.put("page_subsection", "album_detail");
            } catch (Exception e5) { }
            try {
                params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception e6) { }
            try {
                params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception e7) { }
            try {
                params.put("album_id", albumId);
            } catch (Exception e8) { }
            try {
                // The album name is sent as album_title here, not album_name.
                params.put("album_title", albumName);
            } catch (Exception e9) { }
            try {
                // The key is sent exactly as spelled. It carries the same value as album_id.
                params.put("countent_id", albumId);
            } catch (Exception e10) { }
            try {
                // If there is no push token and this returns null, the key is omitted.
                params.put("push_token", sEnvironment.getPushToken());
            } catch (Exception e11) { }
            try {
                params.put("cognito_user_id", sEnvironment.getAccountUserId());
            } catch (Exception e12) { }
            sEnvironment.getTracker("mdlbeast_tealium").track(
                "album_detail_view",
                "view",
                params);
        }
        {
            Map<String, String> params = new LinkedHashMap<String, String>();
            try {
                // This builds a readable title. An album "Live Set" gives "Album - Live Set", and
                // a null name gives "Album - null".
                params.put("page_title", "Album - " + albumName);
            } catch (Exception e1) { }
            try {
                params.put("page_language", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception e2) { }
            try {
                // getPlatform() and getAccountUserLoggedIn() are followed by getValue(). If either
                // one returns null, that key is dropped by its try.
                params.put("type", sEnvironment.getPlatform().getValue());
            } catch (Exception e3) { }
            try {
                // This uses getEditionRouteIdentifier(), not the selected-edition getter used for
                // the Tealium tracker, so the two trackers can receive different edition values.
                params.put("article/brandID", sEnvironment.getEditionRouteIdentifier());
            } catch (Exception e4) { }
            try {
                // Keys containing "/" are sent as literal flat names. The map does not nest them.
                params.put("user/id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception e5) { }
            try {
                params.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue());
            } catch (Exception e6) { }
            sEnvironment.getTracker("permutive_1").track(
                "album_detail_view",
                "page_view",
                params);
        }
    }

}
