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

    /*
     * Builds one flat String-to-String parameter map per destination tracker and hands it to
     * sEnvironment.getTracker(name).track(eventKey, kind, params). Each block is independent, so a
     * failure while filling one field leaves that key out and the rest of the event is still sent.
     */
    /*
     * Every track method dereferences this field with no null check outside the try blocks. If it is
     * null, the first getTracker call throws and no tracker receives the event.
     */

  /**
   * The lowercase value of each constant is what reaches the trackers, both inside gamification
   * identifiers and as the social, social_link, event_label, social_network_name and destination
   * fields. Renaming a value changes the reported data.
   */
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

    ArtistClickSocialLinkLink(final String value) {
      this.value = value;
    }

    public String getValue() { return value; }
  }

  /**
   * Sends the event to five trackers in fixed order: briterio_gamification, briterio_lambda,
   * braze_1, firebase_1, insider_1. A tracker that throws from track stops the later ones, because
   * track calls are not wrapped.
   */
  public void trackAlbumItemSelected(String albumName, String albumId, String albumItemName, String albumItemId, String albumItemType) {
    {
      // Each block uses its own LinkedHashMap, so insertion order is kept per tracker and no key
      // leaks from one tracker's payload into another's.
      final Map<String, String> params = new LinkedHashMap<>();
      // Event identifier
      try {
        // String concatenation turns null ids into the text "null" rather than throwing. For
        // example, albumId "a1" and albumItemId "i9" give "album_item_selected/a1/i9", while a
        // null albumId gives "album_item_selected/null/i9".
        params.put("event_identifier", "album_item_selected/" + albumId + "/" + albumItemId);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("briterio_gamification")
              .track("album_item_selected", "app_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "album_item_selected");
      } catch (Exception ignored) {}
      // album_id
      try {
        params.put("album_id", albumId);
      } catch (Exception ignored) {}
      // album_name
      try {
        // toLowerCase throws on a null albumName. The catch then omits album_name entirely instead
        // of sending null. The plain id fields below are put even when null.
        params.put("album_name", albumName.toLowerCase());
      } catch (Exception ignored) {}
      // album_item_id
      try {
        params.put("album_item_id", albumItemId);
      } catch (Exception ignored) {}
      // album_item_name
      try {
        params.put("album_item_name", albumItemName);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("briterio_lambda")
              .track("album_item_selected", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "album_item_selected");
      } catch (Exception ignored) {}
      // album_id
      try {
        params.put("album_id", albumId);
      } catch (Exception ignored) {}
      // album_name
      try {
        params.put("album_name", albumName.toLowerCase());
      } catch (Exception ignored) {}
      // album_item_id
      try {
        params.put("album_item_id", albumItemId);
      } catch (Exception ignored) {}
      // album_item_name
      try {
        params.put("album_item_name", albumItemName);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("braze_1")
              .track("album_item_selected", "custom_event", params);
    }

    {
      // firebase_1 gets a different shape from the other trackers. Its event_name is
      // "album_item_select", the name goes under album_item_title, and album_item_type is only
      // sent here. The first argument to track is still "album_item_selected".
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "album_item_select");
      } catch (Exception ignored) {}
      // album_id
      try {
        params.put("album_id", albumId);
      } catch (Exception ignored) {}
      // album_name
      try {
        params.put("album_name", albumName.toLowerCase());
      } catch (Exception ignored) {}
      // album_item_id
      try {
        params.put("album_item_id", albumItemId);
      } catch (Exception ignored) {}
      // album_item_title
      try {
        params.put("album_item_title", albumItemName);
      } catch (Exception ignored) {}
      // album_item_type
      try {
        params.put("album_item_type", albumItemType);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("firebase_1")
              .track("album_item_selected", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "album_item_selected");
      } catch (Exception ignored) {}
      // album_id
      try {
        params.put("album_id", albumId);
      } catch (Exception ignored) {}
      // album_name
      try {
        params.put("album_name", albumName.toLowerCase());
      } catch (Exception ignored) {}
      // album_item_id
      try {
        params.put("album_item_id", albumItemId);
      } catch (Exception ignored) {}
      // album_item_name
      try {
        params.put("album_item_name", albumItemName);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("insider_1")
              .track("album_item_selected", "custom_event", params);
    }
  }

  /**
   * Only three trackers get this event. Unlike trackAlbumItemSelected, album_name is sent as
   * given, without lowercasing, so a null name is stored as a null value rather than omitted.
   */
  public void trackAlbumItemShare(String albumName, String albumId, String albumItemName, String albumItemId, String albumItemType) {
    {
      final Map<String, String> params = new LinkedHashMap<>();
      // Event identifier
      try {
        // With albumId "a1" and albumItemId "i9" this yields "album_item_share/a1/i9". Null parts
        // become the text "null".
        params.put("event_identifier", "album_item_share/" + albumId + "/" + albumItemId);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("briterio_gamification")
              .track("album_item_share", "app_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "album_item_share");
      } catch (Exception ignored) {}
      // album_id
      try {
        params.put("album_id", albumId);
      } catch (Exception ignored) {}
      // album_name
      try {
        params.put("album_name", albumName);
      } catch (Exception ignored) {}
      // album_item_id
      try {
        params.put("album_item_id", albumItemId);
      } catch (Exception ignored) {}
      // album_item_name
      try {
        params.put("album_item_name", albumItemName);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("briterio_lambda")
              .track("album_item_share", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "album_item_share");
      } catch (Exception ignored) {}
      // album_id
      try {
        params.put("album_id", albumId);
      } catch (Exception ignored) {}
      // album_name
      try {
        params.put("album_name", albumName);
      } catch (Exception ignored) {}
      // album_item_id
      try {
        params.put("album_item_id", albumItemId);
      } catch (Exception ignored) {}
      // album_item_title
      try {
        params.put("album_item_title", albumItemName);
      } catch (Exception ignored) {}
      // album_item_type
      try {
        params.put("album_item_type", albumItemType);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("firebase_1")
              .track("album_item_share", "custom_event", params);
    }
  }

  /**
   * Sends a screen-view event to nine tracker blocks, and firebase_1 is called twice: once as a
   * "screen" and once as a "page_view" custom event. Removing either changes what that tracker
   * records.
   */
  public void trackAlbumsView() {
    {
      final Map<String, String> params = new LinkedHashMap<>();
      // Event identifier
      try {
        params.put("event_identifier", "albums_view");
      } catch (Exception ignored) {}

      sEnvironment.getTracker("briterio_gamification")
              .track("albums_view", "app_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "albums_view");
      } catch (Exception ignored) { }

      sEnvironment.getTracker("briterio_lambda")
              .track("albums_view", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "albums_view");
      } catch (Exception ignored) { }

      sEnvironment.getTracker("braze_1")
              .track("albums_view", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_type_id
      try {
        // This is a fixed identifier that the cdp tracker expects for this event type. It is sent
        // as-is and is not derived from anything here.
        params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
      } catch (Exception ignored) { }
      // type
      try {
        params.put("type", "page_view");
      } catch (Exception ignored) { }
      // app_user_id
      try {
        // If getAppUserId returns null, toLowerCase throws and app_user_id is left out. The event
        // is still sent without it.
        params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
      } catch (Exception ignored) { }
      // page_id
      try {
        params.put("page_id", "albums_view");
      } catch (Exception ignored) { }

      sEnvironment.getTracker("cmcdp_1")
              .track("albums_view", "cdp_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // screen_name
      try {
        params.put("screen_name", "albums_view");
      } catch (Exception ignored) {}
      sEnvironment.getTracker("firebase_1")
              .track("albums_view", "screen", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "page_view");
      } catch (Exception ignored) {}
      // page_name
      try {
        params.put("page_name", "albums_view");
      } catch (Exception ignored) {}
      // page_display_name
      try {
        params.put("page_display_name", "Albums");
      } catch (Exception ignored) {}

      sEnvironment.getTracker("firebase_1")
              .track("albums_view", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "albums_view");
      } catch (Exception ignored) { }

      sEnvironment.getTracker("insider_1")
              .track("albums_view", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // view_title
      try {
        params.put("view_title", "albums_view");
      } catch (Exception ignored) {}
      // tealium_event
      try {
        params.put("tealium_event", "albums_view");
      } catch (Exception ignored) {}
      // screen_name
      try {
        params.put("screen_name", "albums");
      } catch (Exception ignored) {}
      // page_section
      try {
        params.put("page_section", "albums");
      } catch (Exception ignored) {}
      // page_lang
      try {
        // This lookup and the following environment getters are each guarded separately, so a null
        // language or a throwing getter drops only its own key.
        params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
      } catch (Exception ignored) {}
      // current_edition
      try {
        // This uses the selected edition identifier. The permutive block below uses
        // getEditionRouteIdentifier instead, and the two are different getters.
        params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
      } catch (final Exception ignored) {
      }
      // push_token
      try {
        params.put("push_token", sEnvironment.getPushToken());
      } catch (Exception ignored) {}
      // cognito_user_id
      try {
        params.put("cognito_user_id", sEnvironment.getAccountUserId());
      } catch (final Exception ignored) {
      }

      sEnvironment.getTracker("mdlbeast_tealium")
              .track("albums_view", "view", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // page_title
      try {
        params.put("page_title", "Albums Overview");
      } catch (Exception ignored) { }
      // page_language
      try {
        params.put("page_language", sEnvironment.getLanguageCode().toLowerCase());
      } catch (Exception ignored) { }
      // type
      try {
        // getPlatform and getAccountUserLoggedIn return objects whose getValue supplies the
        // string. A null result from either omits the key.
        params.put("type", sEnvironment.getPlatform().getValue());
      } catch (Exception ignored) { }
      // article/brandID
      try {
        params.put("article/brandID", sEnvironment.getEditionRouteIdentifier());
      } catch (Exception ignored) { }
      // user/id
      try {
        params.put("user/id", sEnvironment.getAppUserId().toLowerCase());
      } catch (Exception ignored) { }
      // user/loggedInStatus
      try {
        params.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue());
      } catch (Exception ignored) { }

      sEnvironment.getTracker("permutive_1")
              .track("albums_view", "page_view", params);
    }
  }

  /**
   * batteryPercentage is only sent to firebase_1, and appVersion is not sent to the lambda or
   * tealium trackers. The method adds no range check, so any int is passed through as its decimal
   * text, for example -1 becomes "-1".
   */
  public void trackAppBackground(final String appVersion, final int batteryPercentage) {
    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "app_background");
      } catch (Exception ignored) { }

      sEnvironment.getTracker("briterio_lambda")
              .track("app_background", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "briterio_app_background");
      } catch (Exception ignored) { }
      // app_version
      try {
        params.put("app_version", appVersion);
      } catch (Exception ignored) { }
      // battery_percentage
      try {
        // String.valueOf on an int never throws, so this key is always present in the firebase_1
        // payload.
        params.put("battery_percentage", String.valueOf(batteryPercentage));
      } catch (Exception ignored) { }

      sEnvironment.getTracker("firebase_1")
              .track("app_background", "custom_event", params);
    }

    {
      // Backgrounding is reported to tealium as "sleep". trackAppForeground uses "wake" and
      // trackAppLaunch uses "launch" with the same other fields, so these three blocks should
      // change together.
      final Map<String, String> params = new LinkedHashMap<>();
      // event_title
      try {
        params.put("event_title", "sleep");
      } catch (Exception ignored) {}
      // tealium_event
      try {
        params.put("tealium_event", "sleep");
      } catch (Exception ignored) {}
      // event_category
      try {
        params.put("event_category", "app");
      } catch (Exception ignored) {}
      // event_action
      try {
        params.put("event_action", "sleep");
      } catch (Exception ignored) {}
      // event_type
      try {
        params.put("event_type", "app");
      } catch (Exception ignored) {}
      // page_lang
      try {
        params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
      } catch (Exception ignored) {}
      // current_edition
      try {
        params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
      } catch (final Exception ignored) {
      }
      // cognito_user_id
      try {
        params.put("cognito_user_id", sEnvironment.getAccountUserId());
      } catch (final Exception ignored) {
      }

      sEnvironment.getTracker("mdlbeast_tealium")
              .track("app_background", "event", params);
    }
  }

  /**
   * Mirrors trackAppBackground, with "foreground" in the event names and "wake" for tealium.
   */
  public void trackAppForeground(final String appVersion, final int batteryPercentage) {
    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "app_foreground");
      } catch (Exception ignored) { }

      sEnvironment.getTracker("briterio_lambda")
              .track("app_foreground", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "briterio_app_foreground");
      } catch (Exception ignored) { }
      // app_version
      try {
        params.put("app_version", appVersion);
      } catch (Exception ignored) { }
      // battery_percentage
      try {
        params.put("battery_percentage", String.valueOf(batteryPercentage));
      } catch (Exception ignored) { }

      sEnvironment.getTracker("firebase_1")
              .track("app_foreground", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_title
      try {
        params.put("event_title", "wake");
      } catch (Exception ignored) {}
      // tealium_event
      try {
        params.put("tealium_event", "wake");
      } catch (Exception ignored) {}
      // event_category
      try {
        params.put("event_category", "app");
      } catch (Exception ignored) {}
      // event_action
      try {
        params.put("event_action", "wake");
      } catch (Exception ignored) {}
      // event_type
      try {
        params.put("event_type", "app");
      } catch (Exception ignored) {}
      // page_lang
      try {
        params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
      } catch (Exception ignored) {}
      // current_edition
      try {
        params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
      } catch (final Exception ignored) {
      }
      // cognito_user_id
      try {
        params.put("cognito_user_id", sEnvironment.getAccountUserId());
      } catch (final Exception ignored) {
      }

      sEnvironment.getTracker("mdlbeast_tealium")
              .track("app_foreground", "event", params);
    }
  }

  /**
   * Mirrors trackAppBackground, with "launch" names. The firebase_1 event_name is prefixed with
   * "briterio_".
   */
  public void trackAppLaunch(final String appVersion, final int batteryPercentage) {
    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "app_launch");
      } catch (Exception ignored) { }

      sEnvironment.getTracker("briterio_lambda")
              .track("app_launch", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "briterio_app_launch");
      } catch (Exception ignored) { }
      // app_version
      try {
        params.put("app_version", appVersion);
      } catch (Exception ignored) {}
      // battery_percentage
      try {
        params.put("battery_percentage", String.valueOf(batteryPercentage));
      } catch (Exception ignored) {}

      sEnvironment.getTracker("firebase_1")
              .track("app_launch", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_title
      try {
        params.put("event_title", "launch");
      } catch (Exception ignored) {}
      // tealium_event
      try {
        params.put("tealium_event", "launch");
      } catch (Exception ignored) {}
      // event_category
      try {
        params.put("event_category", "app");
      } catch (Exception ignored) {}
      // event_action
      try {
        params.put("event_action", "launch");
      } catch (Exception ignored) {}
      // event_type
      try {
        params.put("event_type", "app");
      } catch (Exception ignored) {}
      // page_lang
      try {
        params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
      } catch (Exception ignored) {}
      // current_edition
      try {
        params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
      } catch (final Exception ignored) {
      }
      // cognito_user_id
      try {
        params.put("cognito_user_id", sEnvironment.getAccountUserId());
      } catch (final Exception ignored) {
      }

      sEnvironment.getTracker("mdlbeast_tealium")
              .track("app_launch", "event", params);
    }
  }

  /**
   * The lambda tracker gets the version under new_app_version, while firebase_1 gets it under
   * app_version. Null versions are put as null values, not omitted, since no method is called on
   * them.
   */
  public void trackAppVersionUpdated(final String newAppVersion, final String previousAppVersion) {
    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "app_version_updated");
      } catch (Exception ignored) { }
      // previous_app_version
      try {
        params.put("previous_app_version", previousAppVersion);
      } catch (Exception ignored) { }
      // new_app_version
      try {
        params.put("new_app_version", newAppVersion);
      } catch (Exception ignored) { }

      sEnvironment.getTracker("briterio_lambda")
              .track("app_version_updated", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "briterio_app_version_updated");
      } catch (Exception ignored) { }
      // app_version
      try {
        params.put("app_version", newAppVersion);
      } catch (Exception ignored) {}
      // previous_app_version
      try {
        params.put("previous_app_version", previousAppVersion);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("firebase_1")
              .track("app_version_updated", "custom_event", params);
    }
  }

  /**
   * If link is null, every field that reads link.getValue() is dropped, including the whole
   * gamification identifier. The events are still sent. artistName is lowercased in every payload,
   * so a null name drops each name key.
   */
  public void trackArtistClickSocialLink(String artistName, String artistId, String artistExternalId, final ArtistClickSocialLinkLink link) {
    {
      final Map<String, String> params = new LinkedHashMap<>();
      // Event identifier
      try {
        // The gamification identifier uses the "artist_detail_select_social" prefix, not the
        // method's event name. With artistId "42" and INSTAGRAM it gives
        // "artist_detail_select_social/42/instagram".
        params.put("event_identifier", "artist_detail_select_social/" + artistId + "/" + link.getValue());
      } catch (Exception ignored) {}

      sEnvironment.getTracker("briterio_gamification")
              .track("artist_click_social_link", "app_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "artist_detail_select_social");
      } catch (Exception ignored) { }
      // artist_id
      try {
        params.put("artist_id", artistId);
      } catch (Exception ignored) { }
      // artist_external_id
      try {
        params.put("artist_external_id", artistExternalId);
      } catch (Exception ignored) { }
      // artist_name
      try {
        params.put("artist_name", artistName.toLowerCase());
      } catch (Exception ignored) { }
      // social
      try {
        // The lambda tracker names this key "social", while braze_1, firebase_1 and insider_1 use
        // "social_link". Consumers of each tracker depend on its own key.
        params.put("social", link.getValue());
      } catch (Exception ignored) {}

      sEnvironment.getTracker("briterio_lambda")
              .track("artist_click_social_link", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "artist_detail_select_social");
      } catch (Exception ignored) { }
      // artist_id
      try {
        params.put("artist_id", artistId);
      } catch (Exception ignored) { }
      // artist_external_id
      try {
        params.put("artist_external_id", artistExternalId);
      } catch (Exception ignored) { }
      // artist_name
      try {
        params.put("artist_name", artistName.toLowerCase());
      } catch (Exception ignored) { }
      // social_link
      try {
        params.put("social_link", link.getValue());
      } catch (Exception ignored) {}

      sEnvironment.getTracker("braze_1")
              .track("artist_click_social_link", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        // firebase_1 uses the event name "artist_detail_social". It also repeats the id and
        // lowercased name under the artist_detail_social_* keys alongside artist_id and
        // artist_name.
        params.put("event_name", "artist_detail_social");
      } catch (Exception ignored) { }
      // artist_id
      try {
        params.put("artist_id", artistId);
      } catch (Exception ignored) { }
      // artist_name
      try {
        params.put("artist_name", artistName.toLowerCase());
      } catch (Exception ignored) { }
      // social_link
      try {
        params.put("social_link", link.getValue());
      } catch (Exception ignored) {}
      // artist_detail_social_id
      try {
        params.put("artist_detail_social_id", artistId);
      } catch (Exception ignored) {}
      // artist_detail_social_name
      try {
        params.put("artist_detail_social_name", artistName.toLowerCase());
      } catch (Exception ignored) {}

      sEnvironment.getTracker("firebase_1")
              .track("artist_click_social_link", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "artist_detail_select_social");
      } catch (Exception ignored) { }
      // artist_id
      try {
        params.put("artist_id", artistId);
      } catch (Exception ignored) { }
      // artist_external_id
      try {
        params.put("artist_external_id", artistExternalId);
      } catch (Exception ignored) { }
      // artist_name
      try {
        params.put("artist_name", artistName.toLowerCase());
      } catch (Exception ignored) { }
      // social_link
      try {
        params.put("social_link", link.getValue());
      } catch (Exception ignored) {}

      sEnvironment.getTracker("insider_1")
              .track("artist_click_social_link", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_title
      try {
        params.put("event_title", "artist_click_social_link");
      } catch (Exception ignored) {}
      // tealium_event
      try {
        params.put("tealium_event", "artist_click_social_link");
      } catch (Exception ignored) {}
      // event_category
      try {
        params.put("event_category", "artists");
      } catch (Exception ignored) {}
      // event_action
      try {
        params.put("event_action", "social_link");
      } catch (Exception ignored) {}
      // event_label
      try {
        params.put("event_label", link.getValue());
      } catch (Exception ignored) {}
      // event_type
      try {
        params.put("event_type", "click");
      } catch (Exception ignored) {}
      // page_lang
      try {
        params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
      } catch (Exception ignored) {}
      // current_edition
      try {
        params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
      } catch (final Exception ignored) {
      }
      // artist_id
      try {
        params.put("artist_id", artistId);
      } catch (Exception ignored) {}
      // artist_name
      try {
        params.put("artist_name", artistName.toLowerCase());
      } catch (Exception ignored) {}
      // social_network_name
      try {
        params.put("social_network_name", link.getValue());
      } catch (Exception ignored) {}
      // countent_id
      try {
        // The key is spelled "countent_id" as sent. Changing the spelling changes the field name
        // the tealium tracker receives.
        params.put("countent_id", artistId);
      } catch (Exception ignored) {}
      // cognito_user_id
      try {
        params.put("cognito_user_id", sEnvironment.getAccountUserId());
      } catch (final Exception ignored) {
      }

      sEnvironment.getTracker("mdlbeast_tealium")
              .track("artist_click_social_link", "event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        // permutive_1 takes camelCase keys and the event name "LinkArtist". appName is filled from
        // the edition route identifier, not a fixed app name.
        params.put("event_name", "LinkArtist");
      } catch (Exception ignored) { }
      // appName
      try {
        params.put("appName", sEnvironment.getEditionRouteIdentifier());
      } catch (Exception ignored) { }
      // artistName
      try {
        params.put("artistName", artistName.toLowerCase());
      } catch (Exception ignored) { }
      // destination
      try {
        params.put("destination", link.getValue());
      } catch (Exception ignored) { }

      sEnvironment.getTracker("permutive_1")
              .track("artist_click_social_link", "page_event", params);
    }
  }

    /*
     * Builds one parameter map per tracker and event, and sends each map under a tracker key such as
     * "braze_1" or "cmcdp_1". Every public method sends the same first argument to all of its
     * trackers, while the names inside the maps vary per tracker and must be kept exactly as written.
     */
    /*
     * Must be set before any track method runs. It is dereferenced outside every try block, so a
     * null here throws out of the method before the first tracker is reached.
     */

	/**
	 * Sends eleven events in a fixed order. Each map entry is wrapped in its own try, so a failing
	 * value drops only that one key and the remaining keys and trackers still go out.
	 */
	public void trackArtistDetailView(String artistName, String artistId, String artistExternalId)
	{
		// briterio_gamification, app_event
		final Map<String, String> briterioParams = new LinkedHashMap<>();
		// The concatenation cannot throw, even for a null artistId, which becomes the text "null".
		// This key is therefore always present, for example "artist_detail_view/42".
		try {
			briterioParams.put("event_identifier", "artist_detail_view/" + artistId);
		} catch (Exception ignored) { }

		// getTracker and track sit outside any try. An exception thrown here ends the method, and
		// none of the later trackers receive this view.
		sEnvironment.getTracker("briterio_gamification").track("artist_detail_view", "app_event", briterioParams);

		// briterio_lambda, custom_event
		final Map<String, String> briterioLambdaParams = new LinkedHashMap<>();
		try {
			briterioLambdaParams.put("event_name", "artist_detail_view");
		} catch (Exception ignored) { }
		try {
			briterioLambdaParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			briterioLambdaParams.put("artist_external_id", artistExternalId);
		} catch (Exception ignored) { }
		try {
			briterioLambdaParams.put("artist_name", artistName);
		} catch (Exception ignored) { }

		sEnvironment.getTracker("briterio_lambda").track("artist_detail_view", "custom_event", briterioLambdaParams);

		// braze_1, custom_event
		final Map<String, String> brazeParams = new LinkedHashMap<>();
		try {
			brazeParams.put("event_name", "artist_detail_view");
		} catch (Exception ignored) { }
		try {
			brazeParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			brazeParams.put("artist_external_id", artistExternalId);
		} catch (Exception ignored) { }
		try {
			brazeParams.put("artist_name", artistName);
		} catch (Exception ignored) { }

		sEnvironment.getTracker("braze_1").track("artist_detail_view", "custom_event", brazeParams);

		// cmcdp_1, cdp_event
		final Map<String, String> cmcdpParams = new LinkedHashMap<>();
		try {
			// The same event_type_id constant is sent on every cmcdp_1 page and POI event. Keep
			// it identical across methods.
			cmcdpParams.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
		} catch (Exception ignored) { }
		try {
			cmcdpParams.put("type", "page_view");
		} catch (Exception ignored) { }
		try {
			// A null app user id throws on toLowerCase, which is caught here, so the map goes out
			// without app_user_id rather than failing the whole call.
			cmcdpParams.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
		} catch (Exception ignored) { }
		try {
			cmcdpParams.put("page_id", "artist_detail_view");
		} catch (Exception ignored) { }
		try {
			cmcdpParams.put("item_id", artistId);
		} catch (Exception ignored) { }
		try {
			cmcdpParams.put("item_name", artistName);
		} catch (Exception ignored) { }
		try {
			cmcdpParams.put("item_type", "artist");
		} catch (Exception ignored) { }

		sEnvironment.getTracker("cmcdp_1").track("artist_detail_view", "cdp_event", cmcdpParams);

		// cmcdp_1, cdp_event
		final Map<String, String> cmcdpArtistParams = new LinkedHashMap<>();
		try {
			cmcdpArtistParams.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
		} catch (Exception ignored) { }
		try {
			cmcdpArtistParams.put("type", "artist_view");
		} catch (Exception ignored) { }
		try {
			cmcdpArtistParams.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
		} catch (Exception ignored) { }
		try {
			cmcdpArtistParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			cmcdpArtistParams.put("artist_name", artistName);
		} catch (Exception ignored) { }

		// This is the second call to the same cmcdp_1 tracker with the same event name. The two
		// calls differ only by their maps.
		sEnvironment.getTracker("cmcdp_1").track("artist_detail_view", "cdp_event", cmcdpArtistParams);

		// firebase_1, screen
		final Map<String, String> firebase1Params = new LinkedHashMap<>();
		try {
			// The screen name embeds the artist name, for example "artist_detail_view/Some
			// Artist". A null name yields "artist_detail_view/null".
			firebase1Params.put("screen_name", "artist_detail_view/" + artistName);
		} catch (Exception ignored) { }

		sEnvironment.getTracker("firebase_1").track("artist_detail_view", "screen", firebase1Params);

		// firebase_1, custom_event
		final Map<String, String> firebase1DetailParams = new LinkedHashMap<>();
		try {
			firebase1DetailParams.put("event_name", "page_view");
		} catch (Exception ignored) { }
		try {
			firebase1DetailParams.put("page_name", "artist_detail_view");
		} catch (Exception ignored) { }
		try {
			firebase1DetailParams.put("page_display_name", "Artist Detail");
		} catch (Exception ignored) { }
		try {
			firebase1DetailParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			firebase1DetailParams.put("artist_name", artistName);
		} catch (Exception ignored) { }

		sEnvironment.getTracker("firebase_1").track("artist_detail_view", "custom_event", firebase1DetailParams);

		// insider_1, custom_event
		final Map<String, String> insiderParams = new LinkedHashMap<>();
		try {
			insiderParams.put("event_name", "artist_detail_view");
		} catch (Exception ignored) { }
		try {
			insiderParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			insiderParams.put("artist_external_id", artistExternalId);
		} catch (Exception ignored) { }
		try {
			insiderParams.put("artist_name", artistName);
		} catch (Exception ignored) { }

		sEnvironment.getTracker("insider_1").track("artist_detail_view", "custom_event", insiderParams);

		// mdlbeast_tealium, view
		final Map<String, String> tealiumParams = new LinkedHashMap<>();
		try {
			tealiumParams.put("view_title", "artist_detail_view");
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("tealium_event", "artist_detail_view");
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("screen_name", "artist_detail");
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("page_section", "artists");
		} catch (Exception ignored) { }
		try {
			// A null language code throws on toLowerCase, which is caught, and page_lang is left
			// out of the map.
			tealiumParams.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
		} catch (Exception ignored) { }
		try {
			// The Tealium maps use the selected edition route identifier, while the Permutive maps
			// below use getEditionRouteIdentifier. The two getters are distinct.
			tealiumParams.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("artist_name", artistName);
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("page_subsection", "artist_detail");
		} catch (Exception ignored) { }
		try {
			// The key is sent with this exact spelling. Renaming it changes what the receiver
			// gets.
			tealiumParams.put("countent_id", artistId);
		} catch (Exception ignored) { }
		try {
			// Only view events add push_token. The favourite events below send the same Tealium
			// fields without it.
			tealiumParams.put("push_token", sEnvironment.getPushToken());
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("cognito_user_id", sEnvironment.getAccountUserId());
		} catch (Exception ignored) { }

		sEnvironment.getTracker("mdlbeast_tealium").track("artist_detail_view", "view", tealiumParams);

		// permutive_1, page_view
		final Map<String, String> permutiveParams = new LinkedHashMap<>();
		try {
			// A readable title, for example "Artist - Some Artist". A null name gives "Artist -
			// null".
			permutiveParams.put("page_title", "Artist - " + artistName);
		} catch (Exception ignored) { }
		try {
			permutiveParams.put("page_language", sEnvironment.getLanguageCode().toLowerCase());
		} catch (Exception ignored) { }
		try {
			// A null platform or a failing getValue drops only the "type" key.
			permutiveParams.put("type", sEnvironment.getPlatform().getValue());
		} catch (Exception ignored) { }
		try {
			// Slash-separated keys are sent verbatim as flat map keys. Nothing here builds them
			// into a nested structure.
			permutiveParams.put("article/brandID", sEnvironment.getEditionRouteIdentifier());
		} catch (Exception ignored) { }
		try {
			permutiveParams.put("article/artistID", artistId);
		} catch (Exception ignored) { }
		try {
			permutiveParams.put("article/artistName", artistName);
		} catch (Exception ignored) { }
		try {
			permutiveParams.put("user/id", sEnvironment.getAppUserId().toLowerCase());
		} catch (Exception ignored) { }
		try {
			// A null logged-in status drops only this key.
			permutiveParams.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue());
		} catch (Exception ignored) { }

		sEnvironment.getTracker("permutive_1").track("artist_detail_view", "page_view", permutiveParams);

		// permutive_1, page_event
		final Map<String, String> permutiveEventParams = new LinkedHashMap<>();
		try {
			// Permutive uses its own event names ("ViewArtist", "Favorite") rather than the
			// snake_case names used elsewhere.
			permutiveEventParams.put("event_name", "ViewArtist");
		} catch (Exception ignored) { }
		try {
			permutiveEventParams.put("appName", sEnvironment.getEditionRouteIdentifier());
		} catch (Exception ignored) { }
		try {
			permutiveEventParams.put("artistName", artistName);
		} catch (Exception ignored) { }

		sEnvironment.getTracker("permutive_1").track("artist_detail_view", "page_event", permutiveEventParams);
	}

	/**
	 * Same pattern as the detail view: nine events are sent in order. The outer event name uses
	 * "favourite", while several tracker maps carry "favorite" or "favourited". Each spelling
	 * belongs to its tracker.
	 */
	public void trackArtistFavouriteAdd(String artistName, String artistId, String artistExternalId)
	{
		// briterio_gamification, app_event
		final Map<String, String> briterioGamificationParams = new LinkedHashMap<>();
		try {
			// Always present, since the concatenation cannot throw, for example
			// "artist_favourite_add/42".
			briterioGamificationParams.put("event_identifier", "artist_favourite_add/" + artistId);
		} catch (Exception ignored) { }

		sEnvironment.getTracker("briterio_gamification").track("artist_favourite_add", "app_event", briterioGamificationParams);

		// briterio_lambda, custom_event
		final Map<String, String> briterioLambdaParams = new LinkedHashMap<>();
		try {
			briterioLambdaParams.put("event_name", "artist_favorite_add");
		} catch (Exception ignored) { }
		try {
			briterioLambdaParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			briterioLambdaParams.put("artist_external_id", artistExternalId);
		} catch (Exception ignored) { }
		try {
			briterioLambdaParams.put("artist_name", artistName);
		} catch (Exception ignored) { }

		sEnvironment.getTracker("briterio_lambda").track("artist_favourite_add", "custom_event", briterioLambdaParams);

		// braze_1, custom_event
		final Map<String, String> brazeParams = new LinkedHashMap<>();
		try {
			brazeParams.put("event_name", "artist_favorite_add");
		} catch (Exception ignored) { }
		try {
			brazeParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			brazeParams.put("artist_external_id", artistExternalId);
		} catch (Exception ignored) { }
		try {
			brazeParams.put("artist_name", artistName);
		} catch (Exception ignored) { }

		sEnvironment.getTracker("braze_1").track("artist_favourite_add", "custom_event", brazeParams);

		// cmcdp_1, cdp_event
		final Map<String, String> cmcdpParams = new LinkedHashMap<>();
		try {
			cmcdpParams.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
		} catch (Exception ignored) { }
		try {
			cmcdpParams.put("type", "artist_favorite_add");
		} catch (Exception ignored) { }
		try {
			cmcdpParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			cmcdpParams.put("artist_name", artistName);
		} catch (Exception ignored) { }
		try {
			cmcdpParams.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
		} catch (Exception ignored) { }

		sEnvironment.getTracker("cmcdp_1").track("artist_favourite_add", "cdp_event", cmcdpParams);

		// firebase_1, custom_event
		final Map<String, String> firebaseParams = new LinkedHashMap<>();
		try {
			firebaseParams.put("event_name", "artist_favourited");
		} catch (Exception ignored) { }
		try {
			firebaseParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			firebaseParams.put("artist_name", artistName);
		} catch (Exception ignored) { }
		try {
			firebaseParams.put("artist_favourited_id", artistId);
		} catch (Exception ignored) { }
		try {
			firebaseParams.put("artist_favourited_name", artistName);
		} catch (Exception ignored) { }

		sEnvironment.getTracker("firebase_1").track("artist_favourite_add", "custom_event", firebaseParams);

		// insider_1, custom_event
		final Map<String, String> insiderParams = new LinkedHashMap<>();
		try {
			insiderParams.put("event_name", "artist_favorite_add");
		} catch (Exception ignored) { }
		try {
			insiderParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			insiderParams.put("artist_external_id", artistExternalId);
		} catch (Exception ignored) { }
		try {
			insiderParams.put("artist_name", artistName);
		} catch (Exception ignored) { }

		sEnvironment.getTracker("insider_1").track("artist_favourite_add", "custom_event", insiderParams);

		// mdlbeast_tealium, event
		final Map<String, String> tealiumParams = new LinkedHashMap<>();
		try {
			tealiumParams.put("event_title", "artist_favourited");
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("tealium_event", "artist_favourited");
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("event_category", "artists");
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("event_action", "add_favourite");
		} catch (Exception ignored) { }
		try {
			// The artist name is sent as the label unchanged, and null is stored as a null value.
			tealiumParams.put("event_label", artistName);
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("event_type", "click");
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("artist_name", artistName);
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("countent_id", artistId);
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("cognito_user_id", sEnvironment.getAccountUserId());
		} catch (Exception ignored) { }

		sEnvironment.getTracker("mdlbeast_tealium").track("artist_favourite_add", "event", tealiumParams);

		// permutive_1, page_event
		final Map<String, String> permutiveParams = new LinkedHashMap<>();
		try {
			permutiveParams.put("event_name", "Favorite");
		} catch (Exception ignored) { }
		try {
			permutiveParams.put("appName", sEnvironment.getEditionRouteIdentifier());
		} catch (Exception ignored) { }
		try {
			permutiveParams.put("artistName", artistName);
		} catch (Exception ignored) { }

		sEnvironment.getTracker("permutive_1").track("artist_favourite_add", "page_event", permutiveParams);
	}

	/**
	 * Unlike add, every artist name value sent here is lowercased. A null artistName therefore
	 * throws inside each such try and drops that key, so name keys are omitted instead of being
	 * sent as null. No Permutive event is sent for removal.
	 */
	public void trackArtistFavouriteRemove(String artistName, String artistId, String artistExternalId)
	{
		// briterio_gamification, app_event
		final Map<String, String> briterioGamificationParams = new LinkedHashMap<>();
		try {
			// For example "artist_favourite_remove/42". This key is present even when artistName
			// is null.
			briterioGamificationParams.put("event_identifier", "artist_favourite_remove/" + artistId);
		} catch (Exception ignored) { }

		sEnvironment.getTracker("briterio_gamification").track("artist_favourite_remove", "app_event", briterioGamificationParams);

		// briterio_lambda, custom_event
		final Map<String, String> briterioLambdaParams = new LinkedHashMap<>();
		try {
			briterioLambdaParams.put("event_name", "artist_favorite_remove");
		} catch (Exception ignored) { }
		try {
			briterioLambdaParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			briterioLambdaParams.put("artist_external_id", artistExternalId);
		} catch (Exception ignored) { }
		try {
			// For example, "Some Artist" is sent as "some artist". toLowerCase without a locale
			// uses the device default locale.
			briterioLambdaParams.put("artist_name", artistName.toLowerCase());
		} catch (Exception ignored) { }

		sEnvironment.getTracker("briterio_lambda").track("artist_favourite_remove", "custom_event", briterioLambdaParams);

		// braze_1, custom_event
		final Map<String, String> brazeParams = new LinkedHashMap<>();
		try {
			brazeParams.put("event_name", "artist_favorite_remove");
		} catch (Exception ignored) { }
		try {
			brazeParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			brazeParams.put("artist_external_id", artistExternalId);
		} catch (Exception ignored) { }
		try {
			brazeParams.put("artist_name", artistName.toLowerCase());
		} catch (Exception ignored) { }

		sEnvironment.getTracker("braze_1").track("artist_favourite_remove", "custom_event", brazeParams);

		// cmcdp_1, cdp_event
		final Map<String, String> cmcdpParams = new LinkedHashMap<>();
		try {
			cmcdpParams.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
		} catch (Exception ignored) { }
		try {
			cmcdpParams.put("type", "artist_favorite_remove");
		} catch (Exception ignored) { }
		try {
			cmcdpParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			cmcdpParams.put("artist_name", artistName.toLowerCase());
		} catch (Exception ignored) { }
		try {
			cmcdpParams.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
		} catch (Exception ignored) { }

		sEnvironment.getTracker("cmcdp_1").track("artist_favourite_remove", "cdp_event", cmcdpParams);

		// firebase_1, custom_event
		final Map<String, String> firebaseParams = new LinkedHashMap<>();
		try {
			firebaseParams.put("event_name", "artist_unfavourited");
		} catch (Exception ignored) { }
		try {
			firebaseParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			firebaseParams.put("artist_name", artistName.toLowerCase());
		} catch (Exception ignored) { }
		try {
			firebaseParams.put("artist_unfavourited_id", artistId);
		} catch (Exception ignored) { }
		try {
			firebaseParams.put("artist_unfavourited_name", artistName.toLowerCase());
		} catch (Exception ignored) { }

		sEnvironment.getTracker("firebase_1").track("artist_favourite_remove", "custom_event", firebaseParams);

		// insider_1, custom_event
		final Map<String, String> insiderParams = new LinkedHashMap<>();
		try {
			insiderParams.put("event_name", "artist_favorite_remove");
		} catch (Exception ignored) { }
		try {
			insiderParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			insiderParams.put("artist_external_id", artistExternalId);
		} catch (Exception ignored) { }
		try {
			insiderParams.put("artist_name", artistName.toLowerCase());
		} catch (Exception ignored) { }

		sEnvironment.getTracker("insider_1").track("artist_favourite_remove", "custom_event", insiderParams);

		// mdlbeast_tealium, event
		final Map<String, String> tealiumParams = new LinkedHashMap<>();
		try {
			tealiumParams.put("event_title", "artist_unfavourited");
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("tealium_event", "artist_unfavourited");
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("event_category", "artists");
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("event_action", "remove_favourite");
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("event_label", artistName.toLowerCase());
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("event_type", "click");
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("artist_id", artistId);
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("artist_name", artistName.toLowerCase());
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("countent_id", artistId);
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("cognito_user_id", sEnvironment.getAccountUserId());
		} catch (Exception ignored) { }

		sEnvironment.getTracker("mdlbeast_tealium").track("artist_favourite_remove", "event", tealiumParams);
	}

	/**
	 * The list screen event. Only the briterio_lambda map carries the grid or list choice, and
	 * every other tracker gets the same map for either type.
	 */
	public void trackArtistsView(ArtistsViewType type)
	{
		// briterio_gamification, app_event
		final Map<String, String> gamificationParams = new LinkedHashMap<>();
		try {
			gamificationParams.put("event_identifier", "artists_view");
		} catch (Exception ignored) { }

		sEnvironment.getTracker("briterio_gamification").track("artists_view", "app_event", gamificationParams);

		// briterio_lambda, custom_event
		final Map<String, String> briterioLambdaParams = new LinkedHashMap<>();
		try {
			briterioLambdaParams.put("event_name", "artists_view");
		} catch (Exception ignored) { }
		try {
			// A null type throws on getValue, which is caught, and this map then holds only
			// event_name.
			briterioLambdaParams.put("type", type.getValue());
		} catch (Exception ignored) { }

		sEnvironment.getTracker("briterio_lambda").track("artists_view", "custom_event", briterioLambdaParams);

		// braze_1, custom_event
		final Map<String, String> brazeParams = new LinkedHashMap<>();
		try {
			brazeParams.put("event_name", "artists_view");
		} catch (Exception ignored) { }

		sEnvironment.getTracker("braze_1").track("artists_view", "custom_event", brazeParams);

		// cmcdp_1, cdp_event
		final Map<String, String> cmcdpParams = new LinkedHashMap<>();
		try {
			cmcdpParams.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
		} catch (Exception ignored) { }
		try {
			cmcdpParams.put("type", "page_view");
		} catch (Exception ignored) { }
		try {
			cmcdpParams.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
		} catch (Exception ignored) { }
		try {
			cmcdpParams.put("page_id", "artists_view");
		} catch (Exception ignored) { }

		// No item fields are sent for the list screen, only the page id.
		sEnvironment.getTracker("cmcdp_1").track("artists_view", "cdp_event", cmcdpParams);

		// firebase_1, screen
		final Map<String, String> firebase1Params = new LinkedHashMap<>();
		try {
			// A fixed screen name, unlike the detail view, which appends the artist name.
			firebase1Params.put("screen_name", "artists_view");
		} catch (Exception ignored) { }

		sEnvironment.getTracker("firebase_1").track("artists_view", "screen", firebase1Params);

		// firebase_1, custom_event
		final Map<String, String> firebase1DetailParams = new LinkedHashMap<>();
		try {
			firebase1DetailParams.put("event_name", "page_view");
		} catch (Exception ignored) { }
		try {
			firebase1DetailParams.put("page_name", "artists_view");
		} catch (Exception ignored) { }
		try {
			firebase1DetailParams.put("page_display_name", "Artists");
		} catch (Exception ignored) { }

		sEnvironment.getTracker("firebase_1").track("artists_view", "custom_event", firebase1DetailParams);

		// insider_1, custom_event
		final Map<String, String> insiderParams = new LinkedHashMap<>();
		try {
			insiderParams.put("event_name", "artists_view");
		} catch (Exception ignored) { }

		sEnvironment.getTracker("insider_1").track("artists_view", "custom_event", insiderParams);

		// mdlbeast_tealium, view
		final Map<String, String> tealiumParams = new LinkedHashMap<>();
		try {
			tealiumParams.put("view_title", "artists_view");
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("tealium_event", "artists_view");
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("screen_name", "artists");
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("page_section", "artists");
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("push_token", sEnvironment.getPushToken());
		} catch (Exception ignored) { }
		try {
			tealiumParams.put("cognito_user_id", sEnvironment.getAccountUserId());
		} catch (Exception ignored) { }

		sEnvironment.getTracker("mdlbeast_tealium").track("artists_view", "view", tealiumParams);

		// permutive_1, page_view
		final Map<String, String> permutiveParams = new LinkedHashMap<>();
		try {
			// A fixed title, with no artist keys for the list screen.
			permutiveParams.put("page_title", "Artists Overview");
		} catch (Exception ignored) { }
		try {
			permutiveParams.put("page_language", sEnvironment.getLanguageCode().toLowerCase());
		} catch (Exception ignored) { }
		try {
			permutiveParams.put("type", sEnvironment.getPlatform().getValue());
		} catch (Exception ignored) { }
		try {
			permutiveParams.put("article/brandID", sEnvironment.getEditionRouteIdentifier());
		} catch (Exception ignored) { }
		try {
			permutiveParams.put("user/id", sEnvironment.getAppUserId().toLowerCase());
		} catch (Exception ignored) { }
		try {
			permutiveParams.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue());
		} catch (Exception ignored) { }

		sEnvironment.getTracker("permutive_1").track("artists_view", "page_view", permutiveParams);
	}

	/**
	 * The enum carries the lowercase text sent as the "type" value, for example GRID becomes
	 * "grid". Receivers see this text, so changing it changes the reported data.
	 */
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

    /*
     * Sends each screen or interaction event to several analytics trackers, each identified by a
     * string key passed to getTracker. Every public method builds one separate parameter map per
     * tracker, in a fixed order, and hands it to that tracker's track call. The same event can go out
     * under different event names and keys per tracker. For example, card_selected reaches Lambda,
     * Braze and Insider as newsfeed_card_selected, and Tealium as card_click.
     */
    /*
     * Supplies both the trackers and the shared values such as language code, user ids and edition
     * route identifier. Every method dereferences it without a null check, so it must be set
     * before any track method is called.
     */

    /**
     * calendar_pick_day
     */
    public void trackCalendarPickDay(String contentId, String contentName, String pickDate) {
        {
            // Lambda
            Map<String, String> parameters = new LinkedHashMap<>();

            // Each put has its own try block. An exception while building one value, such as
            // toLowerCase on a null argument, drops only that key. The remaining keys are still
            // added and the event is still sent with a partial map.
            try {
                parameters.put("event_name", "calendar_pick_day");
            } catch (Exception e) {
            }

            try {
                parameters.put("date_id", contentId);
            } catch (Exception e) {
            }

            try {
                // A null contentName throws here, so date_name is left out of the map while
                // event_name and date_id stay. toLowerCase with no Locale uses the device's
                // default locale, so the same name can lower-case differently on different
                // devices.
                parameters.put("date_name", contentName.toLowerCase());
            } catch (Exception e) {
            }

            // The track call sits outside any try block. An exception from getTracker or track
            // ends the whole method, so the trackers in the later blocks receive nothing for this
            // event.
            sEnvironment.getTracker("briterio_lambda")
                    .track("calendar_pick_day", "custom_event", parameters);
        }

        {
            // Firebase
            Map<String, String> parameters = new LinkedHashMap<>();

            // This tracker gets calendar_select_day as its event name, while the track call below
            // still uses calendar_pick_day as the event key.
            try {
                parameters.put("event_name", "calendar_select_day");
            } catch (Exception e) {
            }

            try {
                parameters.put("edition_day_id", contentId);
            } catch (Exception e) {
            }

            try {
                parameters.put("edition_day_name", contentName.toLowerCase());
            } catch (Exception e) {
            }

            try {
                // Only this map and Tealium use pickDate, and Lambda does not receive it. With a
                // null pickDate this key is omitted.
                parameters.put("edition_day_start_date", pickDate.toLowerCase());
            } catch (Exception e) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("calendar_pick_day", "custom_event", parameters);
        }

        {
            // Tealium
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_title", "calendar_pick_day");
            } catch (Exception e) {
            }

            try {
                parameters.put("tealium_event", "calendar_pick_day");
            } catch (Exception e) {
            }

            try {
                parameters.put("event_category", "calendar");
            } catch (Exception e) {
            }

            try {
                parameters.put("event_action", "pick_day");
            } catch (Exception e) {
            }

            try {
                // pickDate appears twice in this map, as event_label here and as
                // calendar_pick_date further down. A null pickDate drops both keys.
                parameters.put("event_label", pickDate.toLowerCase());
            } catch (Exception e) {
            }

            try {
                parameters.put("event_type", "click");
            } catch (Exception e) {
            }

            try {
                // A null language code from the environment throws inside this try, so only
                // page_lang is omitted.
                parameters.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception e) {
            }

            try {
                // Not lower-cased, unlike page_lang, so it is stored exactly as the environment
                // returns it. A null here is stored as a null value, because put is given the
                // reference directly.
                parameters.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception e) {
            }

            try {
                parameters.put("calendar_pick_date", pickDate.toLowerCase());
            } catch (Exception e) {
            }

            try {
                // The key is spelled countent_id, and the same spelling is used in every Tealium
                // map in this class. Changing it in one place would change what the receiving side
                // sees for only some events.
                parameters.put("countent_id", contentId);
            } catch (Exception e) {
            }

            try {
                parameters.put("cognito_user_id", sEnvironment.getAccountUserId());
            } catch (Exception e) {
            }

            // Tealium calls use the type "event", not "custom_event" as most other trackers do.
            sEnvironment.getTracker("mdlbeast_tealium")
                    .track("calendar_pick_day", "event", parameters);
        }

        {
            // Gamification
            Map parameters = new LinkedHashMap();
            try {
                // Concatenating a null contentId never throws, because Java writes it as "null".
                // For example, contentId "42" gives "calendar_pick_day/42", and a null id gives
                // "calendar_pick_day/null". This try therefore only guards the put.
                parameters.put("event_identifier", "calendar_pick_day/" + contentId);
            } catch (Exception e) {
            }

            // Gamification calls always use the type "app_event" and send a single
            // event_identifier key.
            sEnvironment.getTracker("briterio_gamification")
                    .track("calendar_pick_day", "app_event", parameters);
        }
    }

    /**
     * calendar_view
     */
    public void trackCalendarView(String contentId, String contentName, String screenDayName) {
        {
            // Gamification
            Map parameters = new LinkedHashMap();
            // This method sends the gamification event first, whereas trackCalendarPickDay sends
            // it last. An exception in an earlier track call therefore decides which trackers
            // still fire.
            try {
                parameters.put("event_identifier", "calendar_view/" + contentId);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("briterio_gamification")
                    .track("calendar_view", "app_event", parameters);
        }

        {
            // Lambda
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "calendar_view");
            } catch (Exception e) {
            }

            try {
                parameters.put("date_id", contentId);
            } catch (Exception e) {
            }

            try {
                parameters.put("date_name", contentName.toLowerCase());
            } catch (Exception e) {
            }

            sEnvironment.getTracker("briterio_lambda")
                    .track("calendar_view", "custom_event", parameters);
        }

        {
            // Braze
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "calendar_view");
            } catch (Exception e) {
            }

            try {
                parameters.put("date_id", contentId);
            } catch (Exception e) {
            }

            try {
                parameters.put("date_name", contentName.toLowerCase());
            } catch (Exception e) {
            }

            sEnvironment.getTracker("braze_1")
                    .track("calendar_view", "custom_event", parameters);
        }

        {
            // CMC
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                // The same fixed event_type_id is sent by every CMC page map, whatever
                // the type or page_id.
                parameters.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception e) {
            }

            try {
                parameters.put("type", "page_view");
            } catch (Exception e) {
            }

            try {
                // The app user id is lower-cased before sending. If getAppUserId returns null,
                // this key is dropped and the event still goes out.
                parameters.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception e) {
            }

            try {
                parameters.put("page_id", "calendar_view");
            } catch (Exception e) {
            }

            sEnvironment.getTracker("cmcdp_1")
                    .track("calendar_view", "cdp_event", parameters);
        }

        {
            // Firebase
            Map parameters = new LinkedHashMap();
            try {
                // This is the only place screenDayName is used. For example, "Friday" gives
                // screen_name "calendar_view/friday". If screenDayName is null, screen_name is
                // absent and an empty map is sent.
                parameters.put("screen_name", "calendar_view/" + screenDayName.toLowerCase());
            } catch (Exception e) {
            }

            // The screen type sends a screen view, separate from the custom page_view event that
            // the next block sends to the same firebase_1 tracker.
            sEnvironment.getTracker("firebase_1")
                    .track("calendar_view", "screen", parameters);
        }

        {
            // Firebase (2)
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "page_view");
            } catch (Exception e) {
            }

            try {
                parameters.put("page_name", "calendar_view");
            } catch (Exception e) {
            }

            try {
                // This is a fixed display label, so it is not lower-cased.
                parameters.put("page_display_name", "Calendar");
            } catch (Exception e) {
            }

            try {
                parameters.put("edition_day_id", contentId);
            } catch (Exception e) {
            }

            try {
                parameters.put("edition_day_name", contentName.toLowerCase());
            } catch (Exception e) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("calendar_view", "custom_event", parameters);
        }

        {
            // Insider
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "calendar_view");
            } catch (Exception e) {
            }

            try {
                parameters.put("date_id", contentId);
            } catch (Exception e) {
            }

            try {
                parameters.put("date_name", contentName.toLowerCase());
            } catch (Exception e) {
            }

            sEnvironment.getTracker("insider_1")
                    .track("calendar_view", "custom_event", parameters);
        }

        {
            // Tealium
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("view_title", "calendar_view");
            } catch (Exception e) {
            }

            try {
                parameters.put("tealium_event", "calendar_view");
            } catch (Exception e) {
            }

            try {
                parameters.put("screen_name", "calendar");
            } catch (Exception e) {
            }

            try {
                parameters.put("page_section", "calendar");
            } catch (Exception e) {
            }

            try {
                parameters.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception e) {
            }

            try {
                parameters.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception e) {
            }

            try {
                parameters.put("countent_id", contentId);
            } catch (Exception e) {
            }

            try {
                // Only this Tealium map includes push_token.
                parameters.put("push_token", sEnvironment.getPushToken());
            } catch (Exception e) {
            }

            try {
                parameters.put("cognito_user_id", sEnvironment.getAccountUserId());
            } catch (Exception e) {
            }

            sEnvironment.getTracker("mdlbeast_tealium")
                    .track("calendar_view", "view", parameters);
        }

        {
            // Permutive
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                // The page title is the fixed text "Lineup" even though the event is
                // calendar_view.
                parameters.put("page_title", "Lineup");
            } catch (Exception e) {
            }

            try {
                parameters.put("page_language", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception e) {
            }

            try {
                // A null platform throws when getValue is called and is caught here, leaving type
                // out.
                parameters.put("type", sEnvironment.getPlatform().getValue());
            } catch (Exception e) {
            }

            try {
                // This uses getEditionRouteIdentifier, while the Tealium maps use
                // getSelectedEditionRouteIdentifier.
                parameters.put("article/brandID", sEnvironment.getEditionRouteIdentifier());
            } catch (Exception e) {
            }

            try {
                parameters.put("user/id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception e) {
            }

            try {
                // Sends the value of the logged-in status object rather than the object itself. A
                // null status drops the key.
                parameters.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue());
            } catch (Exception e) {
            }

            sEnvironment.getTracker("permutive_1")
                    .track("calendar_view", "page_view", parameters);
        }
    }

    /**
     * card_detail_view
     */
    public void trackCardDetailView(String cardId, String title, String type) {
        {
            // Gamification
            Map parameters = new LinkedHashMap();
            try {
                parameters.put("event_identifier", "card_detail_view/" + cardId);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("briterio_gamification")
                    .track("card_detail_view", "app_event", parameters);
        }

        {
            // Lambda
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "newsfeed_card_detail_view");
            } catch (Exception e) {
            }

            try {
                parameters.put("card_id", cardId);
            } catch (Exception e) {
            }

            try {
                // The title is sent unchanged, unlike the calendar names, which are lower-cased.
                parameters.put("card_title", title);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("briterio_lambda")
                    .track("card_detail_view", "custom_event", parameters);
        }

        {
            // CMC
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception e) {
            }

            try {
                parameters.put("type", "page_view");
            } catch (Exception e) {
            }

            try {
                parameters.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception e) {
            }

            try {
                parameters.put("page_id", "card_detail_view");
            } catch (Exception e) {
            }

            try {
                parameters.put("item_id", cardId);
            } catch (Exception e) {
            }

            try {
                parameters.put("item_name", title);
            } catch (Exception e) {
            }

            try {
                parameters.put("item_type", "card");
            } catch (Exception e) {
            }

            sEnvironment.getTracker("cmcdp_1")
                    .track("card_detail_view", "cdp_event", parameters);
        }

        {
            // Firebase
            Map parameters = new LinkedHashMap();
            try {
                // The raw title goes into the screen name with no lower-casing. For example, "Line
                // Up" gives "card_detail_view/Line Up". A null title gives "card_detail_view/null"
                // rather than an omitted key.
                parameters.put("screen_name", "card_detail_view/" + title);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("card_detail_view", "screen", parameters);
        }

        {
            // Firebase (2)
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "page_view");
            } catch (Exception e) {
            }

            try {
                parameters.put("page_name", "card_detail_view");
            } catch (Exception e) {
            }

            try {
                parameters.put("page_display_name", "Card Detail");
            } catch (Exception e) {
            }

            try {
                parameters.put("card_id", cardId);
            } catch (Exception e) {
            }

            try {
                parameters.put("card_title", title);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("card_detail_view", "custom_event", parameters);
        }

        {
            // Braze
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "newsfeed_card_detail_view");
            } catch (Exception e) {
            }

            try {
                parameters.put("card_id", cardId);
            } catch (Exception e) {
            }

            try {
                parameters.put("card_title", title);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("braze_1")
                    .track("card_detail_view", "custom_event", parameters);
        }

        {
            // Insider
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "newsfeed_card_detail_view");
            } catch (Exception e) {
            }

            try {
                parameters.put("card_id", cardId);
            } catch (Exception e) {
            }

            try {
                parameters.put("card_title", title);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("insider_1")
                    .track("card_detail_view", "custom_event", parameters);
        }
    }

    /**
     * card_link_selected
     */
    public void trackCardLinkSelected(String cardId, String cardTitle, String type) {
        {
            // Lambda
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "newsfeed_card_selected");
            } catch (Exception e) {
            }

            try {
                parameters.put("card_id", cardId);
            } catch (Exception e) {
            }

            try {
                parameters.put("card_title", cardTitle);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("briterio_lambda")
                    .track("card_link_selected", "custom_event", parameters);
        }

        {
            // CMC
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception e) {
            }

            try {
                // CMC uses the event name itself as type here, rather than "page_view" as in the
                // view methods.
                parameters.put("type", "card_link_selected");
            } catch (Exception e) {
            }

            try {
                parameters.put("card_id", cardId);
            } catch (Exception e) {
            }

            try {
                parameters.put("card_title", cardTitle);
            } catch (Exception e) {
            }

            try {
                parameters.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception e) {
            }

            sEnvironment.getTracker("cmcdp_1")
                    .track("card_link_selected", "cdp_event", parameters);
        }

        {
            // Firebase
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "card_link_selected");
            } catch (Exception e) {
            }

            try {
                parameters.put("card_id", cardId);
            } catch (Exception e) {
            }

            try {
                // A null type throws inside this try, so card_type is dropped while card_id is
                // kept.
                parameters.put("card_type", type.toLowerCase());
            } catch (Exception e) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("card_link_selected", "custom_event", parameters);
        }
    }

    /**
     * card_selected
     */
    public void trackCardSelected(String cardId, String cardTitle, String type) {
        {
            // Gamification
            Map parameters = new LinkedHashMap();
            try {
                parameters.put("event_identifier", "card_selected/" + cardId);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("briterio_gamification")
                    .track("card_selected", "app_event", parameters);
        }

        {
            // Lambda
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "newsfeed_card_selected");
            } catch (Exception e) {
            }

            try {
                parameters.put("card_id", cardId);
            } catch (Exception e) {
            }

            try {
                parameters.put("card_title", cardTitle);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("briterio_lambda")
                    .track("card_selected", "custom_event", parameters);
        }

        {
            // Braze
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "newsfeed_card_selected");
            } catch (Exception e) {
            }

            try {
                parameters.put("card_id", cardId);
            } catch (Exception e) {
            }

            try {
                parameters.put("card_title", cardTitle);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("braze_1")
                    .track("card_selected", "custom_event", parameters);
        }

        {
            // CMC
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception e) {
            }

            try {
                parameters.put("type", "card_selected");
            } catch (Exception e) {
            }

            try {
                parameters.put("card_id", cardId);
            } catch (Exception e) {
            }

            try {
                parameters.put("card_title", cardTitle);
            } catch (Exception e) {
            }

            try {
                parameters.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception e) {
            }

            sEnvironment.getTracker("cmcdp_1")
                    .track("card_selected", "cdp_event", parameters);
        }

        {
            // Firebase
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "card_selected");
            } catch (Exception e) {
            }

            try {
                parameters.put("card_id", cardId);
            } catch (Exception e) {
            }

            try {
                parameters.put("card_type", type.toLowerCase());
            } catch (Exception e) {
            }

            try {
                parameters.put("card_title", cardTitle);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("card_selected", "custom_event", parameters);
        }

        {
            // Insider
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "newsfeed_card_selected");
            } catch (Exception e) {
            }

            try {
                parameters.put("card_id", cardId);
            } catch (Exception e) {
            }

            try {
                parameters.put("card_title", cardTitle);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("insider_1")
                    .track("card_selected", "custom_event", parameters);
        }

        {
            // Tealium
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_title", "card_click");
            } catch (Exception e) {
            }

            try {
                parameters.put("tealium_event", "card_click");
            } catch (Exception e) {
            }

            try {
                parameters.put("event_category", "cards");
            } catch (Exception e) {
            }

            try {
                parameters.put("event_action", "interact");
            } catch (Exception e) {
            }

            try {
                parameters.put("event_label", cardTitle);
            } catch (Exception e) {
            }

            try {
                parameters.put("event_type", "click");
            } catch (Exception e) {
            }

            try {
                parameters.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception e) {
            }

            try {
                parameters.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception e) {
            }

            try {
                // cardId is sent twice in this map, as card_id and as countent_id.
                parameters.put("card_id", cardId);
            } catch (Exception e) {
            }

            try {
                parameters.put("card_title", cardTitle);
            } catch (Exception e) {
            }

            try {
                // Lower-cased like card_type in the Firebase map, so both trackers receive the
                // same value for a given type.
                parameters.put("card_type", type.toLowerCase());
            } catch (Exception e) {
            }

            try {
                parameters.put("countent_id", cardId);
            } catch (Exception e) {
            }

            try {
                parameters.put("cognito_user_id", sEnvironment.getAccountUserId());
            } catch (Exception e) {
            }

            sEnvironment.getTracker("mdlbeast_tealium")
                    .track("card_selected", "event", parameters);
        }
    }

    /**
     * card_visible
     */
    public void trackCardVisible(String cardId, String cardTitle, String type) {
        {
            // Firebase
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "card_seen");
            } catch (Exception e) {
            }

            try {
                parameters.put("card_id", cardId);
            } catch (Exception e) {
            }

            try {
                parameters.put("card_type", type.toLowerCase());
            } catch (Exception e) {
            }

            try {
                // Unlike the other card methods, this one lower-cases the title.
                parameters.put("card_title", cardTitle.toLowerCase());
            } catch (Exception e) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("card_visible", "custom_event", parameters);
        }
    }

    /**
     * carousel_selected
     */
    public void trackCarouselSelected(String carouselItemId, String carouselItemName) {
        {
            // Gamification
            Map parameters = new LinkedHashMap();
            try {
                parameters.put("event_identifier", "carousel_selected/" + carouselItemId);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("briterio_gamification")
                    .track("carousel_selected", "app_event", parameters);
        }

        {
            // Lambda
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "carousel_selected");
            } catch (Exception e) {
            }

            try {
                parameters.put("carousel_item_id", carouselItemId);
            } catch (Exception e) {
            }

            try {
                parameters.put("carousel_item_name", carouselItemName);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("briterio_lambda")
                    .track("carousel_selected", "custom_event", parameters);
        }

        {
            // Braze
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "carousel_selected");
            } catch (Exception e) {
            }

            try {
                parameters.put("carousel_item_id", carouselItemId);
            } catch (Exception e) {
            }

            try {
                parameters.put("carousel_item_name", carouselItemName);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("braze_1")
                    .track("carousel_selected", "custom_event", parameters);
        }

        {
            // CMC
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception e) {
            }

            try {
                parameters.put("type", "carousel_selected");
            } catch (Exception e) {
            }

            try {
                // The CMC map sends the item id but not carouselItemName.
                parameters.put("carousel_item_id", carouselItemId);
            } catch (Exception e) {
            }

            try {
                parameters.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception e) {
            }

            sEnvironment.getTracker("cmcdp_1")
                    .track("carousel_selected", "cdp_event", parameters);
        }

        {
            // Firebase
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "carousel_selected");
            } catch (Exception e) {
            }

            try {
                // The Firebase map sends only the id, not carouselItemName.
                parameters.put("carousel_item_id", carouselItemId);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("carousel_selected", "custom_event", parameters);
        }

        {
            // Insider
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "carousel_selected");
            } catch (Exception e) {
            }

            try {
                parameters.put("carousel_item_id", carouselItemId);
            } catch (Exception e) {
            }

            try {
                parameters.put("carousel_item_name", carouselItemName);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("insider_1")
                    .track("carousel_selected", "custom_event", parameters);
        }
    }

    /**
     * carousel_visible
     */
    public void trackCarouselVisible(String carouselItemId, String carouselItemName) {
        {
            // Lambda
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "carousel_visible");
            } catch (Exception e) {
            }

            try {
                parameters.put("carousel_item_id", carouselItemId);
            } catch (Exception e) {
            }

            try {
                parameters.put("carousel_item_name", carouselItemName);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("briterio_lambda")
                    .track("carousel_visible", "custom_event", parameters);
        }

        {
            // Braze
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "carousel_visible");
            } catch (Exception e) {
            }

            try {
                parameters.put("carousel_item_id", carouselItemId);
            } catch (Exception e) {
            }

            try {
                parameters.put("carousel_item_name", carouselItemName);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("braze_1")
                    .track("carousel_visible", "custom_event", parameters);
        }

        {
            // Firebase
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                // Firebase receives carousel_seen as the event name, while the track key stays
                // carousel_visible.
                parameters.put("event_name", "carousel_seen");
            } catch (Exception e) {
            }

            try {
                parameters.put("carousel_item_id", carouselItemId);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("carousel_visible", "custom_event", parameters);
        }

        {
            // Insider
            Map<String, String> parameters = new LinkedHashMap<>();

            try {
                parameters.put("event_name", "carousel_visible");
            } catch (Exception e) {
            }

            try {
                parameters.put("carousel_item_id", carouselItemId);
            } catch (Exception e) {
            }

            try {
                parameters.put("carousel_item_name", carouselItemName);
            } catch (Exception e) {
            }

            sEnvironment.getTracker("insider_1")
                    .track("carousel_visible", "custom_event", parameters);
        }
    }

    /*
     * Each track method sends one event to several named trackers in turn, building a fresh ordered
     * map per tracker. Every map entry is written inside its own try block, so a failing value (a null
     * argument, or a null environment value before toLowerCase) drops only that key; the event is
     * still sent without it. The getTracker and track calls themselves are not guarded, so an
     * exception there stops every tracker after it in the same method.
     */
    /*
     * Every method dereferences this field outside any try block, so it must be set before any
     * track method is called; otherwise the first getTracker call throws NullPointerException and
     * nothing is sent.
     */

	/**
	 * The string values, not the constant names, are what reach the trackers; renaming a constant
	 * is harmless, but editing a string changes the recorded value.
	 *
	 * STATIC_MAP's value contains a space, not an underscore.
	 */
	public enum DynamicMapSwitchModeMode
	{
		MAP("map"),
		STATIC_MAP("static map"),
		AR("ar"),
		;

		private final String value;
		
		DynamicMapSwitchModeMode(String value)
		{
			this.value = value;
		}
	
		public String getValue()
		{
			return value;
		}
	}

	/**
	 * As with the map modes, getValue is what is sent, under the "channel" or "type" key depending
	 * on the tracker.
	 */
	public enum EmergencyButtonTriggeredType
	{
		CALL("call"),
		SMS("sms"),
		WHATSAPP("whatsapp"),
		LINK("link"),
		;

		private final String value;
		
		EmergencyButtonTriggeredType(String value)
		{
			this.value = value;
		}
	
		public String getValue()
		{
			return value;
		}
	}




	public void trackChatbotClose()
	{
		// LinkedHashMap keeps insertion order, so trackers receive parameters in the order they
		// are put here.
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for briterio_gamification
		try {__data0.put("event_identifier", "chatbot_close"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_gamification").track("chatbot_close", "app_event", __data0);
		Map<String, String> __data1 = new LinkedHashMap<String, String>();
		// Parameters for briterio_lambda
		try {__data1.put("event_name", "chatbot_close"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_lambda").track("chatbot_close", "custom_event", __data1);
		Map<String, String> __data2 = new LinkedHashMap<String, String>();
		// Parameters for braze_1
		try {__data2.put("event_name", "chatbot_close"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("braze_1").track("chatbot_close", "custom_event", __data2);
		Map<String, String> __data3 = new LinkedHashMap<String, String>();
		// Parameters for cmcdp_1
		try {__data3.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("type", "chatbot_close"); } catch (Exception e) { /* Ignore */ }
		// The user id is lower-cased before sending; if getAppUserId returns null the toLowerCase
		// call throws, the catch swallows it, and the event goes out without app_user_id.
		try {__data3.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("cmcdp_1").track("chatbot_close", "cdp_event", __data3);
		Map<String, String> __data4 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data4.put("event_name", "chatbot_close"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("chatbot_close", "custom_event", __data4);
		Map<String, String> __data5 = new LinkedHashMap<String, String>();
		// Parameters for insider_1
		try {__data5.put("event_name", "chatbot_close"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("insider_1").track("chatbot_close", "custom_event", __data5);
	}




	/**
	 * Sends the same tracker set, in the same order, as trackChatbotClose, differing only in the
	 * event name.
	 */
	public void trackChatbotOpen()
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for briterio_gamification
		try {__data0.put("event_identifier", "chatbot_open"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_gamification").track("chatbot_open", "app_event", __data0);
		Map<String, String> __data1 = new LinkedHashMap<String, String>();
		// Parameters for briterio_lambda
		try {__data1.put("event_name", "chatbot_open"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_lambda").track("chatbot_open", "custom_event", __data1);
		Map<String, String> __data2 = new LinkedHashMap<String, String>();
		// Parameters for braze_1
		try {__data2.put("event_name", "chatbot_open"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("braze_1").track("chatbot_open", "custom_event", __data2);
		Map<String, String> __data3 = new LinkedHashMap<String, String>();
		// Parameters for cmcdp_1
		try {__data3.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("type", "chatbot_open"); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("cmcdp_1").track("chatbot_open", "cdp_event", __data3);
		Map<String, String> __data4 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data4.put("event_name", "chatbot_open"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("chatbot_open", "custom_event", __data4);
		Map<String, String> __data5 = new LinkedHashMap<String, String>();
		// Parameters for insider_1
		try {__data5.put("event_name", "chatbot_open"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("insider_1").track("chatbot_open", "custom_event", __data5);
	}




	/**
	 * Both coordinates are sent three ways: joined in event_label and as separate latitude and
	 * longitude keys. A null argument removes all three keys at once, because each expression
	 * calls toLowerCase on it.
	 */
	public void trackCurrentLocation(String latitude, String longitude)
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for mdlbeast_tealium
		try {__data0.put("event_title", "current_location"); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("tealium_event", "current_location"); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("event_category", "location"); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("event_action", "update"); } catch (Exception e) { /* Ignore */ }
		// For latitude "52.1" and longitude "4.3" the label is "52.1, 4.3"; the separator is a
		// comma followed by one space.
		try {__data0.put("event_label", latitude.toLowerCase() + ", " + longitude.toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		// Unlike the ids, the edition route identifier and push token are put as returned, without
		// lower-casing; a null result is stored as a null value rather than skipped.
		try {__data0.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("push_token", sEnvironment.getPushToken()); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("cognito_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("latitude", latitude.toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("longitude", longitude.toLowerCase()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("mdlbeast_tealium").track("current_location", "event", __data0);
	}




	/**
	 * The map id is embedded in some payloads and sent as its own key in others, so a null mapId
	 * behaves differently per tracker.
	 */
	public void trackDynamicMapMapView(String mapId)
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for briterio_gamification
		try {__data0.put("event_identifier", "dynamic_map_map_view/" + mapId); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_gamification").track("dynamic_map_map_view", "app_event", __data0);
		Map<String, String> __data1 = new LinkedHashMap<String, String>();
		// Parameters for briterio_lambda
		try {__data1.put("event_name", "interactive_map_view"); } catch (Exception e) { /* Ignore */ }
		try {__data1.put("interactive_map_id", mapId); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_lambda").track("dynamic_map_map_view", "custom_event", __data1);
		Map<String, String> __data2 = new LinkedHashMap<String, String>();
		// Parameters for cmcdp_1
		try {__data2.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception e) { /* Ignore */ }
		try {__data2.put("type", "page_view"); } catch (Exception e) { /* Ignore */ }
		try {__data2.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data2.put("page_id", "dynamic_map_view"); } catch (Exception e) { /* Ignore */ }
		try {__data2.put("dynamic_map_id", mapId); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("cmcdp_1").track("dynamic_map_map_view", "cdp_event", __data2);
		// firebase_1 is called twice for this view: once as a "screen" event and once as a
		// "page_view" custom event; both are needed for the view to appear in each of its reports.
		Map<String, String> __data3 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data3.put("screen_name", "dynamic_map_view/map"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("dynamic_map_map_view", "screen", __data3);
		Map<String, String> __data4 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data4.put("event_name", "page_view"); } catch (Exception e) { /* Ignore */ }
		try {__data4.put("page_name", "dynamic_map_view/map"); } catch (Exception e) { /* Ignore */ }
		try {__data4.put("page_display_name", "Dynamic Map > Map"); } catch (Exception e) { /* Ignore */ }
		try {__data4.put("dynamic_map_id", mapId); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("dynamic_map_map_view", "custom_event", __data4);
		Map<String, String> __data5 = new LinkedHashMap<String, String>();
		// Parameters for mdlbeast_tealium
		try {__data5.put("view_title", "dynamicmap_view"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("tealium_event", "dynamicmap_view"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("screen_name", "dynamicmap"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("page_section", "dynamicmap"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("push_token", sEnvironment.getPushToken()); } catch (Exception e) { /* Ignore */ }
		// This payload fills cognito_user_id from the account user id, unlike
		// trackCurrentLocation, which uses the lower-cased app user id for the same key.
		try {__data5.put("cognito_user_id", sEnvironment.getAccountUserId()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("mdlbeast_tealium").track("dynamic_map_map_view", "view", __data5);
		Map<String, String> __data6 = new LinkedHashMap<String, String>();
		// Parameters for permutive_1
		try {__data6.put("page_title", "Interactive Map"); } catch (Exception e) { /* Ignore */ }
		try {__data6.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		// getPlatform and getAccountUserLoggedIn return objects whose getValue supplies the
		// string; if either returns null the key is left out.
		try {__data6.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception e) { /* Ignore */ }
		// brandID comes from getEditionRouteIdentifier, a separate getter from
		// getSelectedEditionRouteIdentifier used for current_edition.
		try {__data6.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception e) { /* Ignore */ }
		try {__data6.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data6.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("permutive_1").track("dynamic_map_map_view", "page_view", __data6);
		Map<String, String> __data7 = new LinkedHashMap<String, String>();
		// Parameters for braze_1
		try {__data7.put("event_name", "interactive_map_view"); } catch (Exception e) { /* Ignore */ }
		try {__data7.put("interactive_map_id", mapId); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("braze_1").track("dynamic_map_map_view", "custom_event", __data7);
		Map<String, String> __data8 = new LinkedHashMap<String, String>();
		// Parameters for insider_1
		try {__data8.put("event_name", "interactive_map_view"); } catch (Exception e) { /* Ignore */ }
		try {__data8.put("interactive_map_id", mapId); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("insider_1").track("dynamic_map_map_view", "custom_event", __data8);
	}




	/**
	 * Only firebase_1 receives this event. A null mode drops dynamic_map_switch_mode from the
	 * payload but the event is still sent.
	 */
	public void trackDynamicMapSwitchMode(DynamicMapSwitchModeMode mode)
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data0.put("event_name", "dynamic_map_switch"); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("dynamic_map_switch_mode", mode.getValue()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("dynamic_map_switch_mode", "custom_event", __data0);
	}




	/**
	 * The identifier and alias arguments are passed through unchanged, with no lower-casing. The
	 * edition switcher event is recorded as "edition_switcher_select" by most trackers,
	 * "edition_switch" by firebase_1 and "edition_select" by mdlbeast_tealium.
	 */
	public void trackEditionSelect(String newEditionIdentifier, String newEditionAlias, String previousEditionIdentifier, String previousEditionAlias)
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for briterio_gamification
		try {__data0.put("event_identifier", "edition_switcher_select/" + newEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_gamification").track("edition_select", "app_event", __data0);
		Map<String, String> __data1 = new LinkedHashMap<String, String>();
		// Parameters for briterio_lambda
		try {__data1.put("event_name", "edition_switcher_select"); } catch (Exception e) { /* Ignore */ }
		try {__data1.put("previous_edition_identifier", previousEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		try {__data1.put("new_edition_identifier", newEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_lambda").track("edition_select", "custom_event", __data1);
		Map<String, String> __data2 = new LinkedHashMap<String, String>();
		// Parameters for braze_1
		try {__data2.put("event_name", "edition_switcher_select"); } catch (Exception e) { /* Ignore */ }
		try {__data2.put("previous_edition_identifier", previousEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		try {__data2.put("new_edition_identifier", newEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("braze_1").track("edition_select", "custom_event", __data2);
		Map<String, String> __data3 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data3.put("event_name", "edition_switch"); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("new_edition_identifier", newEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("new_edition_alias", newEditionAlias); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("previous_edition_identifier", previousEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("previous_edition_alias", previousEditionAlias); } catch (Exception e) { /* Ignore */ }
		// The aliases are written twice under different keys; both pairs carry identical values.
		try {__data3.put("edition_switch_previous", previousEditionAlias); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("edition_switch_new", newEditionAlias); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("edition_select", "custom_event", __data3);
		Map<String, String> __data4 = new LinkedHashMap<String, String>();
		// Parameters for insider_1
		try {__data4.put("event_name", "edition_switcher_select"); } catch (Exception e) { /* Ignore */ }
		try {__data4.put("previous_edition_identifier", previousEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		try {__data4.put("new_edition_identifier", newEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("insider_1").track("edition_select", "custom_event", __data4);
		Map<String, String> __data5 = new LinkedHashMap<String, String>();
		// Parameters for mdlbeast_tealium
		try {__data5.put("event_title", "edition_select"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("tealium_event", "edition_select"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("event_category", "edition"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("event_action", "select"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("event_label", newEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("event_type", "click"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("previous_edition", previousEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("new_edition", newEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("mdlbeast_tealium").track("edition_select", "event", __data5);
	}




	/**
	 * All trackers here receive the same view, each under its own naming; firebase_1 again gets
	 * both a screen event and a page_view custom event.
	 */
	public void trackEditionSelectView()
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for briterio_gamification
		try {__data0.put("event_identifier", "edition_switcher_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_gamification").track("edition_select_view", "app_event", __data0);
		Map<String, String> __data1 = new LinkedHashMap<String, String>();
		// Parameters for briterio_lambda
		try {__data1.put("event_name", "edition_switcher_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_lambda").track("edition_select_view", "custom_event", __data1);
		Map<String, String> __data2 = new LinkedHashMap<String, String>();
		// Parameters for braze_1
		try {__data2.put("event_name", "edition_switcher_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("braze_1").track("edition_select_view", "custom_event", __data2);
		Map<String, String> __data3 = new LinkedHashMap<String, String>();
		// Parameters for cmcdp_1
		try {__data3.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("type", "page_view"); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("page_id", "edition_switch_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("cmcdp_1").track("edition_select_view", "cdp_event", __data3);
		Map<String, String> __data4 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data4.put("screen_name", "edition_switch_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("edition_select_view", "screen", __data4);
		Map<String, String> __data5 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data5.put("event_name", "page_view"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("page_name", "edition_switch_view"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("page_display_name", "Edition Switcher"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("edition_select_view", "custom_event", __data5);
		Map<String, String> __data6 = new LinkedHashMap<String, String>();
		// Parameters for insider_1
		try {__data6.put("event_name", "edition_switcher_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("insider_1").track("edition_select_view", "custom_event", __data6);
		Map<String, String> __data7 = new LinkedHashMap<String, String>();
		// Parameters for mdlbeast_tealium
		try {__data7.put("view_title", "edition_select_view"); } catch (Exception e) { /* Ignore */ }
		try {__data7.put("tealium_event", "edition_select_view"); } catch (Exception e) { /* Ignore */ }
		try {__data7.put("screen_name", "edition_select"); } catch (Exception e) { /* Ignore */ }
		try {__data7.put("page_section", "edition_select"); } catch (Exception e) { /* Ignore */ }
		try {__data7.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("mdlbeast_tealium").track("edition_select_view", "view", __data7);
		Map<String, String> __data8 = new LinkedHashMap<String, String>();
		// Parameters for permutive_1
		try {__data8.put("page_title", "Edition Switcher"); } catch (Exception e) { /* Ignore */ }
		try {__data8.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data8.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception e) { /* Ignore */ }
		try {__data8.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception e) { /* Ignore */ }
		try {__data8.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data8.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("permutive_1").track("edition_select_view", "page_view", __data8);
	}




	/**
	 * The channel value is type.getValue(), one of "call", "sms", "whatsapp" or "link"; a null
	 * type drops that key in each payload while the events are still sent.
	 */
	public void trackEmergencyButtonTriggered(EmergencyButtonTriggeredType type)
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for briterio_lambda
		try {__data0.put("event_name", "emergency_report_reported"); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("channel", type.getValue()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_lambda").track("emergency_button_triggered", "custom_event", __data0);
		Map<String, String> __data1 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data1.put("event_name", "emergency_button_triggered"); } catch (Exception e) { /* Ignore */ }
		try {__data1.put("type", type.getValue()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("emergency_button_triggered", "custom_event", __data1);
		Map<String, String> __data2 = new LinkedHashMap<String, String>();
		// Parameters for braze_1
		try {__data2.put("event_name", "emergency_report_reported"); } catch (Exception e) { /* Ignore */ }
		try {__data2.put("channel", type.getValue()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("braze_1").track("emergency_button_triggered", "custom_event", __data2);
		Map<String, String> __data3 = new LinkedHashMap<String, String>();
		// Parameters for insider_1
		try {__data3.put("event_name", "emergency_report_reported"); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("channel", type.getValue()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("insider_1").track("emergency_button_triggered", "custom_event", __data3);
		Map<String, String> __data4 = new LinkedHashMap<String, String>();
		// Parameters for briterio_gamification
		try {__data4.put("event_identifier", "emergency_report_reported/" + type.getValue()); } catch (Exception e) { /* Ignore */ }
		// briterio_gamification is called last here, unlike the other methods, so an exception
		// from an earlier tracker call would prevent it from being recorded.
		sEnvironment.getTracker("briterio_gamification").track("emergency_button_triggered", "app_event", __data4);
	}




	/**
	 * The view is recorded as "emergency_report_view" by most trackers and "emergency_button_view"
	 * by firebase_1.
	 */
	public void trackEmergencyButtonView()
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for briterio_gamification
		try {__data0.put("event_identifier", "emergency_report_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_gamification").track("emergency_button_view", "app_event", __data0);
		Map<String, String> __data1 = new LinkedHashMap<String, String>();
		// Parameters for briterio_lambda
		try {__data1.put("event_name", "emergency_report_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_lambda").track("emergency_button_view", "custom_event", __data1);
		Map<String, String> __data2 = new LinkedHashMap<String, String>();
		// Parameters for braze_1
		try {__data2.put("event_name", "emergency_report_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("braze_1").track("emergency_button_view", "custom_event", __data2);
		Map<String, String> __data3 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data3.put("screen_name", "emergency_button_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("emergency_button_view", "screen", __data3);
		Map<String, String> __data4 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data4.put("event_name", "page_view"); } catch (Exception e) { /* Ignore */ }
		try {__data4.put("page_name", "emergency_button_view"); } catch (Exception e) { /* Ignore */ }
		try {__data4.put("page_display_name", "Emergency Button"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("emergency_button_view", "custom_event", __data4);
		Map<String, String> __data5 = new LinkedHashMap<String, String>();
		// Parameters for insider_1
		try {__data5.put("event_name", "emergency_report_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("insider_1").track("emergency_button_view", "custom_event", __data5);
	}




	/**
	 * Only firebase_1 records this view, as a screen event and a page_view custom event sharing
	 * the same page name.
	 */
	public void trackFavouritesSelectView()
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data0.put("screen_name", "select_favourite_performances_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("favourites_select_view", "screen", __data0);
		Map<String, String> __data1 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data1.put("event_name", "page_view"); } catch (Exception e) { /* Ignore */ }
		try {__data1.put("page_name", "select_favourite_performances_view"); } catch (Exception e) { /* Ignore */ }
		try {__data1.put("page_display_name", "Favourite Performances Select"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("favourites_select_view", "custom_event", __data1);
	}

    /*
     * Analytics service
     */
    /*
     * Every track method reads this field without a null check. If it is unset, the first
     * getTracker call throws a NullPointerException out of the method, because no try block guards
     * that call.
     */

	
	//
	//	Friend Finder
    //
	/**
     * Track: Friendfinder view<br />
     */
    public void trackFriendFinderView()
    {
        /*
		 * Implemented in Google Firebase Analytics
		 */

        //default event properties
        final Map<String, String> defaultProperties = new LinkedHashMap<String, String>();

        //screen custom dimentions
        try  { defaultProperties.put("screen_name", "my_friends_view"); } catch (Exception e) {}  //The name of the screen currently active in the application
        // The screen event goes out first. The page_view custom event below is sent to the same
        // "firebase_1" tracker as a second call with its own map, so one view produces two
        // Firebase events.
        sEnvironment.getTracker("firebase_1").track("friend_finder_view", "screen", defaultProperties);


        //default event properties
        final Map<String, String> defaultProperties1 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties1.put("event_name", "page_view"); } catch (Exception e) {}
        // Each put sits in its own try block, so a failure here only drops this key. Later puts
        // still run and the event is still sent.
        try  { defaultProperties1.put("page_name", "friends_view"); } catch (Exception e) {}
        try  { defaultProperties1.put("page_display_name", "Friend Finder"); } catch (Exception e) {}
        // This event is tracked under the same name, "friend_finder_view", as the screen event
        // above. The "screen" and "custom_event" type argument is the only thing that tells the
        // two calls apart.
        sEnvironment.getTracker("firebase_1").track("friend_finder_view", "custom_event", defaultProperties1);



    }


    //
    //	Friend Finder
    //
    /**
     * Track: Friendfinder Request Location<br />
     */
    public void trackFriendfinderRequestLocation()
    {
        /*
		 * Implemented in Google Firebase Analytics
		 */

        //default event properties
        final Map<String, String> defaultProperties = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties.put("event_name", "friend_finder_request_location"); } catch (Exception e) {}
        // The tracked name "friendfinder_request_location" and the event_name property
        // "friend_finder_request_location" differ. Anything that reads one of them must not expect
        // the other.
        sEnvironment.getTracker("firebase_1").track("friendfinder_request_location", "custom_event", defaultProperties);


    }


    //
    //	Friend Finder
    //
    /**
     * Track: Friendfinder Share Location<br />
     */
    public void trackFriendfinderShareLocation(float duration, int amount)
    {
        /*
		 * Implemented in Google Firebase Analytics
		 */

        //default event properties
        final Map<String, String> defaultProperties = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties.put("event_name", "friend_finder_share_location"); } catch (Exception e) {}

        //custom property for the duration including its unit of measure
        try  { defaultProperties.put("friend_finder_share_location_duration", String.valueOf(duration) + " hours"); } catch (Exception e) {}
        // String.valueOf never fails for a primitive int, so this key is always present. For
        // example, 3 is sent as "3".
        try  { defaultProperties.put("friend_finder_share_location_amount", String.valueOf(amount)); } catch (Exception e) {}

        //custom property including the duration in hours
        try  { defaultProperties.put("friend_finder_share_location_duration_hours", String.valueOf(duration)); } catch (Exception e) {}

        // The duration is sent twice. For example, duration 1.5f gives "1.5 hours" in the first
        // key and "1.5" in the hours key. String.valueOf(float) always keeps a decimal point, so
        // 2f becomes "2.0 hours".
        sEnvironment.getTracker("firebase_1").track("friendfinder_share_location", "custom_event", defaultProperties);


    }

    //
    //	Game Badge Detail
    //
    /**
     * Track: Game Badge Detail<br />
     */
    public void trackGameBadgeDetailView(final String gameId, final String gameBadgeId)
    {
        /*
		 * Implemented in Briterio Gamification
		 */

        //default event properties
        final Map<String, String> defaultProperties = new LinkedHashMap<String, String>();

        // String concatenation never throws here. A null gameBadgeId gives the literal text
        // "game_badge_detail_view/null", and the key is still set.
        try  { defaultProperties.put("event_identifier", "game_badge_detail_view/" + gameBadgeId); } catch (Exception e) {}

        // This method fans one user action out to five trackers in a fixed order. Each tracker
        // gets its own fresh map, so changing one provider's keys never affects another.
        sEnvironment.getTracker("briterio_gamification").track("game_badge_detail_view", "app_event", defaultProperties);

        /*
		 * Implemented in Lambda
		 */

        //default event properties
        final Map<String, String> defaultProperties1 = new LinkedHashMap<String, String>();

        // A null gameId or gameBadgeId is stored as a null value, because LinkedHashMap accepts
        // null values. How the tracker handles that is up to the tracker.
        try  { defaultProperties1.put("event_name", "game_badge_detail_view"); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties1.put("game_id", gameId); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties1.put("game_badge_id", gameBadgeId); } catch (Exception e) {}

        // The Lambda, Braze and Insider payloads carry the same three keys. The Firebase payload
        // below differs, since it reports a page_view with page_name and page_display_name.
        sEnvironment.getTracker("briterio_lambda").track("game_badge_detail_view", "custom_event", defaultProperties1);

        /*
		 * Implemented in Braze
		 */

        //default event properties
        final Map<String, String> defaultProperties2 = new LinkedHashMap<String, String>();

        try  { defaultProperties2.put("event_name", "game_badge_detail_view"); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties2.put("game_id", gameId); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties2.put("game_badge_id", gameBadgeId); } catch (Exception e) {}

        // The Braze map is built the same way as the Lambda map but is a separate instance.
        // Mutations made by one tracker cannot leak into the other.
        sEnvironment.getTracker("braze_1").track("game_badge_detail_view", "custom_event", defaultProperties2);

        /*
		 * Implemented in Google Firebase Analytics
		 */

        //default event properties
        final Map<String, String> defaultProperties3 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties3.put("event_name", "page_view"); } catch (Exception e) {}
        // This reuses the page name "game_detail_view" from trackGameDetailView. Badge detail and
        // game detail therefore show up as the same Firebase page, told apart only by
        // game_badge_id.
        try  { defaultProperties3.put("page_name", "game_detail_view"); } catch (Exception e) {}
        try  { defaultProperties3.put("page_display_name", "Game Detail"); } catch (Exception e) {}
        try  { defaultProperties3.put("game_id", gameId); } catch (Exception e) {}
        try  { defaultProperties3.put("game_badge_id", gameBadgeId); } catch (Exception e) {}
        // The Firebase event is tracked as "game_badge_detail_view" while its event_name property
        // is "page_view". The first argument and the payload name are independent.
        sEnvironment.getTracker("firebase_1").track("game_badge_detail_view", "custom_event", defaultProperties3);

        /*
		 * Implemented in Insider
		 */

        //default event properties
        final Map<String, String> defaultProperties4 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties4.put("event_name", "game_badge_detail_view"); } catch (Exception e) {}

        try  { defaultProperties4.put("game_id", gameId); } catch (Exception e) {}
        try  { defaultProperties4.put("game_badge_id", gameBadgeId); } catch (Exception e) {}
        // Insider is the last tracker. An exception thrown by any earlier getTracker or track call
        // would stop this one from being sent.
        sEnvironment.getTracker("insider_1").track("game_badge_detail_view", "custom_event", defaultProperties4);


    }

    //
    //	Game Badge Unlock
    //
    /**
     * Track: Game Badge Unlocked<br />
     */
    public void trackGameBadgeUnlock(final String gameId, final String gameBadgeId)
    {
        /*
		 * Implemented in Briterio Gamification
		 */

        //default event properties
        final Map<String, String> defaultProperties = new LinkedHashMap<String, String>();

        // This identifier uses the badge id only. gameId does not appear in it, so the same badge
        // id under two games gives the same identifier.
        try  { defaultProperties.put("event_identifier", "game_badge_unlock/" + gameBadgeId); } catch (Exception e) {}

        // The gamification tracker gets the "app_event" type and only the event_identifier key. It
        // gets no separate game or badge properties.
        sEnvironment.getTracker("briterio_gamification").track("game_badge_unlock", "app_event", defaultProperties);


        /*
		 * Implemented in Lambda
		 */

        //default event properties
        final Map<String, String> defaultProperties1 = new LinkedHashMap<String, String>();

        try  { defaultProperties1.put("event_name", "game_badge_unlock"); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties1.put("game_id", gameId); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties1.put("game_badge_id", gameBadgeId); } catch (Exception e) {}

        // Every unlock is reported to Lambda, Braze and Insider under the same name,
        // "game_badge_unlock". Unlike the detail view, no Firebase event is sent here.
        sEnvironment.getTracker("briterio_lambda").track("game_badge_unlock", "custom_event", defaultProperties1);

        /*
		 * Implemented in Braze
		 */

        //default event properties
        final Map<String, String> defaultProperties2 = new LinkedHashMap<String, String>();

        try  { defaultProperties2.put("event_name", "game_badge_unlock"); } catch (Exception e) {}

    
        //custom event properties
        try {
            // The multi-line try form behaves the same as the one-line form used elsewhere. A
            // failing put only skips this key.
            defaultProperties2.put("game_id", gameId);

        } catch (Exception e) {
        }

        //custom event properties
        try {
            defaultProperties2.put("game_badge_id", gameBadgeId);

        } catch (Exception e) {
        }

        // The Braze payload holds event_name, game_id and game_badge_id in that order, matching
        // the Lambda and Insider payloads.
        sEnvironment.getTracker("braze_1").track("game_badge_unlock", "custom_event", defaultProperties2);


        /*
		 * Implemented in Insider
		 */

        //default event properties
        final Map<String, String> defaultProperties3 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties3.put("event_name", "game_badge_unlock"); } catch (Exception e) {}
        // A null id is stored as a null value, not skipped. Only an exception thrown inside the
        // try would leave the key out.
        try  { defaultProperties3.put("game_id", gameId); } catch (Exception e) {}
        try  { defaultProperties3.put("game_badge_id", gameBadgeId); } catch (Exception e) {}
        sEnvironment.getTracker("insider_1").track("game_badge_unlock", "custom_event", defaultProperties3);


    }

    //
    //	Game Complete
    //
    /**
     * Track: Game Completed<br />
     */
    public void trackGameCompleted(final String gameId)
    {
        /*
		 * Implemented in Briterio Gamification
		 */

        //default event properties
        final Map<String, String> defaultProperties = new LinkedHashMap<String, String>();

        //custom property for identifier follows pattern <lambda-event-action>/<property-value> 
        try  { defaultProperties.put("event_identifier", "game_completed/" + gameId); } catch (Exception e) {}

        // The identifier follows action/value. For example, gameId "42" gives "game_completed/42".
        sEnvironment.getTracker("briterio_gamification").track("game_completed", "app_event", defaultProperties);

        /*
		 * Implemented in Lambda
		 */

        //default event properties
        final Map<String, String> defaultProperties1 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties1.put("event_name", "game_completed"); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties1.put("game_id", gameId); } catch (Exception e) {}

        // The completion event carries only game_id. No badge id exists at this point.
        sEnvironment.getTracker("briterio_lambda").track("game_completed", "custom_event", defaultProperties1);

        /*
		 * Implemented in Braze
		 */

        //default event properties
        final Map<String, String> defaultProperties2 = new LinkedHashMap<String, String>();

        try  { defaultProperties2.put("event_name", "game_completed"); } catch (Exception e) {}


        //custom event properties
        try {
            // The Braze copy uses its own map and the same keys as Lambda.
            defaultProperties2.put("game_id", gameId);

        } catch (Exception e) {
        }


        // Braze is sent before Insider. Every send runs in sequence on the calling thread, in the
        // order written.
        sEnvironment.getTracker("braze_1").track("game_completed", "custom_event", defaultProperties2);


        /*
		 * Implemented in Insider
		 */

        //default event properties
        final Map<String, String> defaultProperties3 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties3.put("event_name", "game_completed"); } catch (Exception e) {}
        // This is the same two-key payload as Lambda and Braze, sent under the same name.
        try  { defaultProperties3.put("game_id", gameId); } catch (Exception e) {}
        // Insider is the last call. Completion sends no Firebase event.
        sEnvironment.getTracker("insider_1").track("game_completed", "custom_event", defaultProperties3);


    }

    //
    //	Game Details
    //
    /**
     * Track: Game Detail View<br />
     */
    public void trackGameDetailView(final String gameId)
    {
        /*
		 * Implemented in Lambda
		 */

        //default event properties
        final Map<String, String> defaultProperties1 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties1.put("event_name", "game_detail_view"); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties1.put("game_id", gameId); } catch (Exception e) {}

        // Unlike the other game methods, gamification is sent last here, after Insider. An
        // exception from an earlier tracker call would skip the gamification event.
        sEnvironment.getTracker("briterio_lambda").track("game_detail_view", "custom_event", defaultProperties1);

        /*
		 * Implemented in Braze
		 */

        //default event properties
        final Map<String, String> defaultProperties2 = new LinkedHashMap<String, String>();

        try  { defaultProperties2.put("event_name", "game_detail_view"); } catch (Exception e) {}


        //custom event properties
        try {
            // A null gameId is stored as a null value. The key is still present.
            defaultProperties2.put("game_id", gameId);

        } catch (Exception e) {
        }


        // Braze receives only event_name and game_id.
        sEnvironment.getTracker("braze_1").track("game_detail_view", "custom_event", defaultProperties2);

        /*
		 * Implemented in Google Firebase Analytics
		 */

        //default event properties
        final Map<String, String> defaultProperties3 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties3.put("event_name", "page_view"); } catch (Exception e) {}
        // Firebase gets a page_view payload under page_name "game_detail_view". The badge detail
        // view also uses this page_name.
        try  { defaultProperties3.put("page_name", "game_detail_view"); } catch (Exception e) {}
        // The display name "Game Detail" matches the one used by the badge detail view.
        try  { defaultProperties3.put("page_display_name", "Game Detail"); } catch (Exception e) {}
        // game_id is the only extra key. Firebase gets no game_badge_id on this screen.
        try  { defaultProperties3.put("game_id", gameId); } catch (Exception e) {}
        // Like the other Firebase page views, the tracked name is the specific action while
        // event_name stays "page_view".
        sEnvironment.getTracker("firebase_1").track("game_detail_view", "custom_event", defaultProperties3);

        /*
		 * Implemented in Insider
		 */

        //default event properties
        final Map<String, String> defaultProperties4 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties4.put("event_name", "game_detail_view"); } catch (Exception e) {}
        // A null gameId gives a null value, not a missing key.
        try  { defaultProperties4.put("game_id", gameId); } catch (Exception e) {}
        // From here the gamification event is built. It is the only payload that uses
        // event_identifier, not event_name.
        sEnvironment.getTracker("insider_1").track("game_detail_view", "custom_event", defaultProperties4);
        /*
		 * Implemented in Briterio Gamification
		 */

        //default event properties
        final Map<String, String> defaultProperties = new LinkedHashMap<String, String>();

        //custom property for identifier follows pattern <lambda-event-action>/<property-value> 
        try  { defaultProperties.put("event_identifier", "game_detail_view/" + gameId); } catch (Exception e) {}

        // For example, gameId "7" gives the identifier "game_detail_view/7".
        sEnvironment.getTracker("briterio_gamification").track("game_detail_view", "app_event", defaultProperties);


    }

    //
    //	Interest change
    //
    /**
     * Track: Interest Disabled<br />
     */
    public void trackInterestDisabled(final String interestName, final String interestId)
    {
        /*
		 * Implemented in Briterio Gamification
		 */

        //default event properties
        final Map<String, String> defaultProperties = new LinkedHashMap<String, String>();

        //custom property for identifier follows pattern <lambda-event-action>/<property-value> 
        try  { defaultProperties.put("event_identifier", "interest_disabled/" + interestId); } catch (Exception e) {}

        // The identifier uses interestId only. interestName does not affect it, so renaming an
        // interest keeps the same identifier.
        sEnvironment.getTracker("briterio_gamification").track("interest_disabled", "app_event", defaultProperties);

        /*
		 * Implemented in Lambda
		 */

        //default event properties
        final Map<String, String> defaultProperties1 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties1.put("event_name", "interest_disabled"); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties1.put("interest_id", interestId); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties1.put("interest_name", interestName.toLowerCase()); } catch (Exception e) {}

        // interestName.toLowerCase() throws on a null name. The try block then leaves out
        // interest_name, while interest_id and the event are still sent.
        sEnvironment.getTracker("briterio_lambda").track("interest_disabled", "custom_event", defaultProperties1);

        /*
		 * Implemented in CDP
		 */

        //default event properties
        final Map<String, String> defaultProperties2 = new LinkedHashMap<String, String>();

        //custom event properties type hardcoded
        try  { defaultProperties2.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception e) {}

        // The "type" key carries the action here. The event_type_id value above is the same fixed
        // string used by every CDP page and interest event.
        try  { defaultProperties2.put("type", "interest_disabled"); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties2.put("interest_id", interestId); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties2.put("interest_name", interestName.toLowerCase()); } catch (Exception e) {}

        // If getAppUserId returns null, toLowerCase throws. app_user_id is then left out of the
        // CDP event, but the event is still sent.
        try  { defaultProperties2.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) {}

        // CDP is the only tracker that gets the "cdp_event" type. It is keyed "cmcdp_1".
        sEnvironment.getTracker("cmcdp_1").track("interest_disabled", "cdp_event", defaultProperties2);

        /*
		 * Implemented in Google Firebase Analytics
		 */

        //default event properties
        final Map<String, String> defaultProperties3 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties3.put("event_name", "interest_disabled"); } catch (Exception e) {}
        // The Firebase payload carries the same interest keys as Lambda, with the name lowercased
        // the same way.
        try  { defaultProperties3.put("interest_id", interestId); } catch (Exception e) {}
        // Lowercasing uses the default locale, because toLowerCase takes no argument. Output can
        // depend on the device locale, for example with the Turkish dotless i.
        try  { defaultProperties3.put("interest_name", interestName.toLowerCase()); } catch (Exception e) {}

        // The map variable numbers skip from 3 to 6. Only the map passed to each call matters.
        sEnvironment.getTracker("firebase_1").track("interest_disabled", "custom_event", defaultProperties3);


        /*
		 * Implemented in Braze
		 */

        //default event properties
        final Map<String, String> defaultProperties6 = new LinkedHashMap<String, String>();

        // The Braze payload mirrors the Lambda interest payload.
        try  { defaultProperties6.put("event_name", "interest_disabled"); } catch (Exception e) {}


        //custom event properties
        try {
            // A null interestId is stored as a null value.
            defaultProperties6.put("interest_id", interestId);

        } catch (Exception e) {
        }

        //custom event properties
        try {
            // A null interestName makes toLowerCase throw. Only interest_name is dropped.
            defaultProperties6.put("interest_name", interestName.toLowerCase());

        } catch (Exception e) {
        }


        // The disabled event goes to Braze under the same name as every other tracker.
        sEnvironment.getTracker("braze_1").track("interest_disabled", "custom_event", defaultProperties6);


        /*
		 * Implemented in Insider
		 */

        //default event properties
        final Map<String, String> defaultProperties7 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties7.put("event_name", "interest_disabled"); } catch (Exception e) {}
        // Insider gets the same three keys as Braze and Lambda.
        try  { defaultProperties7.put("interest_id", interestId); } catch (Exception e) {}
        // The name is lowercased the same way, so all providers get identical text.
        try  { defaultProperties7.put("interest_name", interestName.toLowerCase()); } catch (Exception e) {}
        // Insider is the last call. Disabling an interest sends nothing to Permutive, while
        // enabling one does.
        sEnvironment.getTracker("insider_1").track("interest_disabled", "custom_event", defaultProperties7);


    }

    //
    //	Interest change
    //
    /**
     * Track: Interest Enabled<br />
     */
    public void trackInterestEnabled(final String interestName, final String interestId)
    {
        /*
		 * Implemented in Briterio Gamification
		 */

        //default event properties
        final Map<String, String> defaultProperties = new LinkedHashMap<String, String>();

        //custom property for identifier follows pattern <lambda-event-action>/<property-value> 
        try  { defaultProperties.put("event_identifier", "interest_enabled/" + interestId); } catch (Exception e) {}

        // For example, interestId "12" gives "interest_enabled/12".
        sEnvironment.getTracker("briterio_gamification").track("interest_enabled", "app_event", defaultProperties);

        /*
		 * Implemented in Lambda
		 */

        //default event properties
        final Map<String, String> defaultProperties1 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties1.put("event_name", "interest_enabled"); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties1.put("interest_id", interestId); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties1.put("interest_name", interestName.toLowerCase()); } catch (Exception e) {}

        // Lambda receives the lowercased name. Its key names match the disabled event.
        sEnvironment.getTracker("briterio_lambda").track("interest_enabled", "custom_event", defaultProperties1);

        /*
		 * Implemented in CDP
		 */

        //default event properties
        final Map<String, String> defaultProperties2 = new LinkedHashMap<String, String>();

        //custom event properties type hardcoded
        try  { defaultProperties2.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception e) {}

        // Only "type" separates this CDP event from the disabled one. Both carry the same
        // event_type_id.
        try  { defaultProperties2.put("type", "interest_enabled"); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties2.put("interest_id", interestId); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties2.put("interest_name", interestName.toLowerCase()); } catch (Exception e) {}

        // A null app user id drops only this key.
        try  { defaultProperties2.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) {}

        // This is sent to CDP with the "cdp_event" type.
        sEnvironment.getTracker("cmcdp_1").track("interest_enabled", "cdp_event", defaultProperties2);

        /*
		 * Implemented in Google Firebase Analytics
		 */

        //default event properties
        final Map<String, String> defaultProperties3 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties3.put("event_name", "interest_enabled"); } catch (Exception e) {}
        // A null interestId is stored as a null value.
        try  { defaultProperties3.put("interest_id", interestId); } catch (Exception e) {}

        // A null interestName drops this key only.
        try  { defaultProperties3.put("interest_name", interestName.toLowerCase()); } catch (Exception e) {}

        // Firebase is followed by Permutive. Only the enabled event reaches Permutive.
        sEnvironment.getTracker("firebase_1").track("interest_enabled", "custom_event", defaultProperties3);

        /*
		 * Implemented in Permutive
		 */

        //default event properties
        final Map<String, String> defaultProperties5 = new LinkedHashMap<String, String>();

        // Permutive gets event_name "Favorite" and camelCase keys. None of this is shared with the
        // snake_case payloads sent to the other trackers.
        try  { defaultProperties5.put("event_name", "Favorite"); } catch (Exception e) {}
        //custom event properties
        try  { defaultProperties5.put("appName", sEnvironment.getEditionRouteIdentifier()); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties5.put("interestName", interestName.toLowerCase()); } catch (Exception e) {}

        // The call uses the "page_event" type and the shared name "interest_enabled".
        sEnvironment.getTracker("permutive_1").track("interest_enabled", "page_event", defaultProperties5);



        /*
		 * Implemented in Braze
		 */

        //default event properties
        final Map<String, String> defaultProperties6 = new LinkedHashMap<String, String>();

        // The Braze payload mirrors Lambda.
        try  { defaultProperties6.put("event_name", "interest_enabled"); } catch (Exception e) {}



        //custom event properties
        try {
            // A null id is stored as a null value.
            defaultProperties6.put("interest_id", interestId);

        } catch (Exception e) {
        }

        //custom event properties
        try {
            // A null name drops this key.
            defaultProperties6.put("interest_name", interestName.toLowerCase());

        } catch (Exception e) {
        }


        // Braze is sent before Insider.
        sEnvironment.getTracker("braze_1").track("interest_enabled", "custom_event", defaultProperties6);


        /*
		 * Implemented in Insider
		 */

        //default event properties
        final Map<String, String> defaultProperties7 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties7.put("event_name", "interest_enabled"); } catch (Exception e) {}
        // Insider gets the same keys as Braze.
        try  { defaultProperties7.put("interest_id", interestId); } catch (Exception e) {}
        // The name is lowercased with the default locale.
        try  { defaultProperties7.put("interest_name", interestName.toLowerCase()); } catch (Exception e) {}
        // Insider is the final send.
        sEnvironment.getTracker("insider_1").track("interest_enabled", "custom_event", defaultProperties7);

    }


    //
    //	Interests View
    //
    /**
     * Track: Interests View<br />
     */
    public void trackInterestsView()
    {
        /*
		 * Implemented in Briterio Gamification
		 */

        //default event properties
        final Map<String, String> defaultProperties = new LinkedHashMap<String, String>();

        // The identifier has no "/value" suffix, because this event has no parameter.
        try  { defaultProperties.put("event_identifier", "interests_view"); } catch (Exception e) {}

        // The gamification event goes first. Eight sends follow across the trackers, two of them
        // to Firebase.
        sEnvironment.getTracker("briterio_gamification").track("interests_view", "app_event", defaultProperties);

        /*
		 * Implemented in Lambda
		 */

        //default event properties
        final Map<String, String> defaultProperties1 = new LinkedHashMap<String, String>();

        // Lambda receives only the event name.
        try  { defaultProperties1.put("event_name", "interests_view"); } catch (Exception e) {}

        // Lambda is sent before CDP.
        sEnvironment.getTracker("briterio_lambda").track("interests_view", "custom_event", defaultProperties1);

        /*
		 * Implemented in CDP
		 */

        //default event properties
        final Map<String, String> defaultProperties2 = new LinkedHashMap<String, String>();

        //custom event properties type hardcoded
        try  { defaultProperties2.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception e) {}

        // The CDP type is "page_view" here, with the page given in page_id below.
        try  { defaultProperties2.put("type", "page_view"); } catch (Exception e) {}

        // A null user id drops this key.
        try  { defaultProperties2.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties2.put("page_id", "interests_view"); } catch (Exception e) {}

        // This is sent to CDP with the "cdp_event" type.
        sEnvironment.getTracker("cmcdp_1").track("interests_view", "cdp_event", defaultProperties2);

        /*
		 * Implemented in Google Firebase Analytics
		 */

        //default event properties
        final Map<String, String> defaultProperties3 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties3.put("screen_name", "interests_view"); } catch (Exception e) {}
        // Firebase first gets a "screen" event, then a separate page_view custom event with its
        // own map.
        sEnvironment.getTracker("firebase_1").track("interests_view", "screen", defaultProperties3);

        //default event properties
        final Map<String, String> defaultProperties4 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties4.put("event_name", "page_view"); } catch (Exception e) {}
        // page_name matches the screen_name sent just before.
        try  { defaultProperties4.put("page_name", "interests_view"); } catch (Exception e) {}
        // The display name "Interests" differs from the Permutive page_title "Interests Overview".
        try  { defaultProperties4.put("page_display_name", "Interests"); } catch (Exception e) {}
        // This is the second Firebase call under the same name, told apart by its type.
        sEnvironment.getTracker("firebase_1").track("interests_view", "custom_event", defaultProperties4);

        /*
		 * Implemented in Permutive
		 */

        //default event properties
        final Map<String, String> defaultProperties5 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties5.put("page_title", "Interests Overview"); } catch (Exception e) {}
        // The language code is lowercased with the default locale. A null code drops this key.
        try  { defaultProperties5.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) {}
        // A null platform makes getValue throw. The try block then drops only "type".
        try  { defaultProperties5.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception e) {}
        // This uses the edition route identifier, not the selected edition one that the lineup day
        // event uses.
        try  { defaultProperties5.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception e) {}
        // A null user id drops only "user/id".
        try  { defaultProperties5.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) {}
        // A null login status drops only this key.
        try  { defaultProperties5.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception e) {}
        // Permutive gets the "page_view" type with slash-separated key names.
        sEnvironment.getTracker("permutive_1").track("interests_view", "page_view", defaultProperties5);

        /*
		 * Implemented in Braze
		 */

        //default event properties
        final Map<String, String> defaultProperties6 = new LinkedHashMap<String, String>();

        // Braze receives only the event name.
        try  { defaultProperties6.put("event_name", "interests_view"); } catch (Exception e) {}




        // Braze is sent before Insider.
        sEnvironment.getTracker("braze_1").track("interests_view", "custom_event", defaultProperties6);

        /*
		 * Implemented in Insider
		 */

        //default event properties
        final Map<String, String> defaultProperties7 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties7.put("event_name", "interests_view"); } catch (Exception e) {}
        // Insider is the last send for this view.
        sEnvironment.getTracker("insider_1").track("interests_view", "custom_event", defaultProperties7);



    }

    //
    //	Lineup Select Day Track
    //
    /**
     * Track: Lineup Select a Day<br />
     */
    public void trackLineupPickDay(final String dayId, final String dayName, final String dayStartDate)
    {
        /*
		 * Implemented in Briterio Gamification
		 */

        //default event properties
        final Map<String, String> defaultProperties = new LinkedHashMap<String, String>();

        //custom property for identifier follows pattern <lambda-event-action>/<property-value> 
        try  { defaultProperties.put("event_identifier", "lineup_pick_day/" + dayId); } catch (Exception e) {}

        // For example, dayId "3" gives "lineup_pick_day/3".
        sEnvironment.getTracker("briterio_gamification").track("lineup_pick_day", "app_event", defaultProperties);

        /*
		 * Implemented in Lambda
		 */

        //default event properties
        final Map<String, String> defaultProperties1 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties1.put("event_name", "lineup_pick_day"); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties1.put("date_id", dayId); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties1.put("date_name", dayName.toLowerCase()); } catch (Exception e) {}

        // Lambda uses the keys date_id and date_name, while Firebase uses edition_day_id and
        // edition_day_name.
        sEnvironment.getTracker("briterio_lambda").track("lineup_pick_day", "custom_event", defaultProperties1);

        /*
		 * Implemented in Google Firebase Analytics
		 */

        //default event properties
        final Map<String, String> defaultProperties2 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties2.put("event_name", "lineup_select_day"); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties2.put("edition_day_id", dayId); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties2.put("edition_day_name", dayName.toLowerCase()); } catch (Exception e) {}

        //The start date of the day
        try  { defaultProperties2.put("edition_day_start_date", dayStartDate.toLowerCase()); } catch (Exception e) {}

        // Firebase's event_name is "lineup_select_day", but the tracked name is "lineup_pick_day".
        sEnvironment.getTracker("firebase_1").track("lineup_pick_day", "custom_event", defaultProperties2);


        /*
		 * Implemented in Tealium
		 */

        //default event properties
        final Map<String, String> defaultProperties3 = new LinkedHashMap<String, String>();

        // event_title and tealium_event hold the same value.
        try  { defaultProperties3.put("event_title", "lineup_pick_day"); } catch (Exception e) {}
        // Both keys go into every Tealium event sent from here.
        try  { defaultProperties3.put("tealium_event", "lineup_pick_day"); } catch (Exception e) {}

        //The part of the application,page or product involved
        //Examples : lineup
        try  { defaultProperties3.put("event_category", "lineup"); } catch (Exception e) {}

        //The event description
        try  { defaultProperties3.put("event_action", "pick_day"); } catch (Exception e) {}

        //The value of the event category (sub category)
        try  { defaultProperties3.put("event_label", dayStartDate.toLowerCase()); } catch (Exception e) {}

        //The type of interaction that generated the event
        try  { defaultProperties3.put("event_type", "click"); } catch (Exception e) {}

        //the current page content language
        try  { defaultProperties3.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) {}

        //The route identifier of the selected edition
        try  { defaultProperties3.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception e) {}

        // The day start date is sent both as event_label and under this key. A null start date
        // drops both keys.
        try  { defaultProperties3.put("lineup_pick_date", dayStartDate.toLowerCase()); } catch (Exception e) {}
        // The key name is written as it stands and carries dayId.
        try  { defaultProperties3.put("countent_id", dayId); } catch (Exception e) {}

        // Tealium uses the "event" type, which appears only here.
        sEnvironment.getTracker("mdlbeast_tealium").track("lineup_pick_day", "event", defaultProperties3);


    }

    //
    //	Lineup Select Stage
    //
    /**
     * Track: Lineup Select Stage<br />
     */
    public void trackLineupSelectStage(final String stageId, final String stageName)
    {
        /*
		 * Implemented in Google Firebase Analytics
		 */

        //default event properties
        final Map<String, String> defaultProperties4 = new LinkedHashMap<String, String>();

        //custom event properties
        try  { defaultProperties4.put("event_name", "lineup_select_stage"); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties4.put("stage_id", stageId.toLowerCase()); } catch (Exception e) {}

        //custom event properties
        try  { defaultProperties4.put("stage_name", stageName.toLowerCase()); } catch (Exception e) {}

        // Only Firebase receives the stage selection. A null stageId or stageName makes
        // toLowerCase throw, and only that key is dropped.
        sEnvironment.getTracker("firebase_1").track("lineup_select_stage", "custom_event", defaultProperties4);


    }

    /*
     * Sends each screen view or menu action to several named trackers, each getting its own key-value
     * map. Every map is a LinkedHashMap, so keys reach the tracker in the order they are put. Each put
     * sits in its own try block. If an argument or an environment value is null, the toLowerCase or
     * getValue call on it throws, and only that key is left out; the map is still sent with the other
     * keys. The track calls are not wrapped, so an exception from getTracker or track ends the method
     * and the trackers after it get nothing. The order of the tracker blocks therefore decides which
     * ones still receive the event when an earlier one fails.
     */

    /**
     * Link kinds reported by trackMenuMoreHeaderSelected. The lowercase string is what gets sent
     * as link_type, so renaming a constant does not change the reported data, but changing its
     * string does.
     */
    public enum MenuMoreHeaderSelectedLinkType {
        NONE("none"),
        LINK("link"),
        BROWSER_LINK("browser_link"),
        INTERNAL_LINK("internal_link"),
        EXTERNAL_APP("external_app") ;


        private final String value;

        MenuMoreHeaderSelectedLinkType(final String value) {
            this.value = value;
        }

        /**
         * Returns the wire value given to the constructor, for example "browser_link" for
         * BROWSER_LINK.
         */
        public String getValue() { return value; }
    }

    // LINEUP
    public void trackLineupView(String dateId, String dateName, String screenDateName) {
        Map<String, String> gamificationData = new LinkedHashMap<>();
        try {
            // String concatenation turns a null dateId into the text "null", so this key is always
            // present. For dateId "12" the identifier is "lineup_view/12".
            gamificationData.put("event_identifier", "lineup_view/" + dateId);
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("briterio_gamification").track("lineup_view", "app_event", gamificationData);

        Map<String, String> lambdaData = new LinkedHashMap<>();
        try {
            lambdaData.put("event_name", "lineup_view");
        } catch (Exception ignored ) { }
        try {
            lambdaData.put("date_id", dateId);
        } catch (Exception ignored ) { }
        try {
            lambdaData.put("date_name", dateName.toLowerCase());
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("briterio_lambda").track("lineup_view", "custom_event", lambdaData);

        Map<String, String> brazeData = new LinkedHashMap<>();
        try {
            brazeData.put("event_name", "lineup_view");
        } catch (Exception ignored ) { }
        try {
            brazeData.put("date_id", dateId);
        } catch (Exception ignored ) { }
        try {
            brazeData.put("date_name", dateName.toLowerCase());
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("braze_1").track("lineup_view", "custom_event", brazeData);

        Map<String, String> cmcdpData = new LinkedHashMap<>();
        try {
            cmcdpData.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
        } catch (Exception ignored ) { }
        try {
            cmcdpData.put("type", "page_view");
        } catch (Exception ignored ) { }
        try {
            // A null app user id makes toLowerCase throw, so app_user_id is left out and the event
            // is sent without it.
            cmcdpData.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception ignored ) { }
        try {
            cmcdpData.put("page_id", "lineup_view");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("cmcdp_1").track("lineup_view", "cdp_event", cmcdpData);

        Map<String, String> firebaseScreenData = new LinkedHashMap<>();
        try {
            // For screenDateName "Friday" this gives "lineup_view/friday".
            firebaseScreenData.put("screen_name", "lineup_view/" + screenDateName.toLowerCase());
        } catch (Exception ignored ) { }
        // firebase_1 receives two calls for this view: a "screen" call first, then a
        // "custom_event" page_view. Both blocks are needed because they use different event types.
        sEnvironment.getTracker("firebase_1").track("lineup_view", "screen", firebaseScreenData);

        Map<String, String> firebaseData = new LinkedHashMap<>();
        try {
            firebaseData.put("event_name", "page_view");
        } catch (Exception ignored ) { }
        try {
            firebaseData.put("page_name", "lineup_view");
        } catch (Exception ignored ) { }
        try {
            firebaseData.put("page_display_name", "Lineup");
        } catch (Exception ignored ) { }
        try {
            firebaseData.put("edition_day_id", dateId);
        } catch (Exception ignored ) { }
        try {
            firebaseData.put("edition_day_name", dateName.toLowerCase());
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("firebase_1").track("lineup_view", "custom_event", firebaseData);

        Map<String, String> insiderData = new LinkedHashMap<>();
        try {
            insiderData.put("event_name", "lineup_view");
        } catch (Exception ignored ) { }
        try {
            insiderData.put("date_id", dateId);
        } catch (Exception ignored ) { }
        try {
            insiderData.put("date_name", dateName.toLowerCase());
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("insider_1").track("lineup_view", "custom_event", insiderData);

        Map<String, String> tealiumData = new LinkedHashMap<>();
        try {
            tealiumData.put("view_title", "lineup_view");
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("tealium_event", "lineup_view");
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("screen_name", "lineup");
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("page_section", "lineup");
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception ignored ) { }
        try {
            // current_edition comes from the selected edition route identifier. The permutive
            // block below uses getEditionRouteIdentifier instead, so the two trackers can report
            // different editions.
            tealiumData.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("countent_id", dateId);
        } catch (Exception ignored ) { }
        try {
            // No toLowerCase is called here, so a null push token or account id is stored as a
            // null value rather than being skipped.
            tealiumData.put("push_token", sEnvironment.getPushToken());
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("cognito_user_id", sEnvironment.getAccountUserId());
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("mdlbeast_tealium").track("lineup_view", "view", tealiumData);

        Map<String, String> permutiveData = new LinkedHashMap<>();
        try {
            permutiveData.put("page_title", "Lineup");
        } catch (Exception ignored ) { }
        try {
            permutiveData.put("page_language", sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception ignored ) { }
        try {
            // getPlatform and getAccountUserLoggedIn return objects whose getValue result is sent.
            // If either returns null, that key is skipped.
            permutiveData.put("type", sEnvironment.getPlatform().getValue());
        } catch (Exception ignored ) { }
        try {
            permutiveData.put("article/brandID", sEnvironment.getEditionRouteIdentifier());
        } catch (Exception ignored ) { }
        try {
            permutiveData.put("user/id", sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception ignored ) { }
        try {
            permutiveData.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue());
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("permutive_1").track("lineup_view", "page_view", permutiveData);

    }

    // LOYALTY PASS
    public void trackLoyaltyDetailView(String identifier, String code) {
        Map<String, String> gamificationData = new LinkedHashMap<>();
        try {
            // For identifier "gold" the identifier is "loyalty_detail_view/gold". A null
            // identifier becomes "null" here, but with direct puts the stored value is simply
            // null.
            gamificationData.put("event_identifier", "loyalty_detail_view/" + identifier);
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("briterio_gamification").track("loyalty_detail_view", "app_event", gamificationData);

        Map<String, String> lambdaData = new LinkedHashMap<>();
        try {
            lambdaData.put("event_name", "loyalty_detail_view");
        } catch (Exception ignored ) { }
        try {
            lambdaData.put("loyalty_identifier", identifier);
        } catch (Exception ignored ) { }
        try {
            lambdaData.put("loyalty_code", code);
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("briterio_lambda").track("loyalty_detail_view", "custom_event", lambdaData);

        Map<String, String> brazeData = new LinkedHashMap<>();
        try {
            brazeData.put("event_name", "loyalty_detail_view");
        } catch (Exception ignored ) { }
        try {
            brazeData.put("identifier", identifier);
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("braze_1").track("loyalty_detail_view", "custom_event", brazeData);

        Map<String, String> cmcdpData = new LinkedHashMap<>();
        try {
            cmcdpData.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
        } catch (Exception ignored ) { }
        try {
            cmcdpData.put("type", "page_view");
        } catch (Exception ignored ) { }
        try {
            cmcdpData.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception ignored ) { }
        try {
            cmcdpData.put("page_id", "loyalty_detail_view");
        } catch (Exception ignored ) { }
        try {
            cmcdpData.put("code", code);
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("cmcdp_1").track("loyalty_detail_view", "cdp_event", cmcdpData);


        Map<String, String> firebaseScreenData = new LinkedHashMap<>();
        try {
            firebaseScreenData.put("screen_name", "loyalty_detail_view");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("firebase_1").track("loyalty_detail_view", "screen", firebaseScreenData);

        Map<String, String> firebaseData = new LinkedHashMap<>();
        try {
            firebaseData.put("event_name", "page_view");
        } catch (Exception ignored ) { }
        try {
            firebaseData.put("page_name", "loyalty_detail_view");
        } catch (Exception ignored ) { }
        try {
            firebaseData.put("page_display_name", "Loyalty Pass Detail");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("firebase_1").track("loyalty_detail_view", "custom_event", firebaseData);

        Map<String, String> insiderData = new LinkedHashMap<>();
        try {
            insiderData.put("event_name", "loyalty_detail_view");
        } catch (Exception ignored ) { }
        try {
            insiderData.put("identifier", identifier);
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("insider_1").track("loyalty_detail_view", "custom_event", insiderData);
    }

    // MENU
    public void trackMenuItemSelected(String itemId, String itemName) {
        Map<String, String> gamificationData = new LinkedHashMap<>();
        try {
            // The More-menu variant builds this identifier with the same "menu_item_selected/"
            // prefix. An item therefore yields the same gamification identifier whichever menu it
            // was picked from, though the event name passed to track differs.
            gamificationData.put("event_identifier", "menu_item_selected/" + itemId);
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("briterio_gamification").track("menu_item_selected", "app_event", gamificationData);

        Map<String, String> lambdaData = new LinkedHashMap<>();
        try {
            lambdaData.put("event_name", "menu_item_selected");
        } catch (Exception ignored ) { }
        try {
            lambdaData.put("menu_item_id", itemId);
        } catch (Exception ignored ) { }
        try {
            lambdaData.put("menu_item_name", itemName);
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("briterio_lambda").track("menu_item_selected", "custom_event", lambdaData);

        Map<String, String> brazeData = new LinkedHashMap<>();
        try {
            brazeData.put("event_name", "menu_item_selected");
        } catch (Exception ignored ) { }
        try {
            brazeData.put("menu_item_id", itemId);
        } catch (Exception ignored ) { }
        try {
            brazeData.put("menu_item_name", itemName);
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("braze_1").track("menu_item_selected", "custom_event", brazeData);

        Map<String, String> cmcdpData = new LinkedHashMap<>();
        try {
            cmcdpData.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
        } catch (Exception ignored ) { }
        try {
            // cmcdp type is the action name here, not "page_view" as in the view events.
            cmcdpData.put("type", "menu_item_selected");
        } catch (Exception ignored ) { }
        try {
            cmcdpData.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception ignored ) { }
        try {
            cmcdpData.put("menu_item_id", itemId);
        } catch (Exception ignored ) { }
        try {
            cmcdpData.put("menu_item_name", itemName);
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("cmcdp_1").track("menu_item_selected", "cdp_event", cmcdpData);

        Map<String, String> firebaseData = new LinkedHashMap<>();
        try {
            firebaseData.put("event_name", "menu_item_selected");
        } catch (Exception ignored ) { }
        try {
            firebaseData.put("menu_item_id", itemId);
        } catch (Exception ignored ) { }
        try {
            firebaseData.put("menu_item_name", itemName);
        } catch (Exception ignored ) { }
        try {
            firebaseData.put("menu_item_in_more", "false");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("firebase_1").track("menu_item_selected", "custom_event", firebaseData);

        Map<String, String> insiderData = new LinkedHashMap<>();
        try {
            insiderData.put("event_name", "menu_item_selected");
        } catch (Exception ignored ) { }
        try {
            insiderData.put("menu_item_id", itemId);
        } catch (Exception ignored ) { }
        try {
            insiderData.put("menu_item_name", itemName);
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("insider_1").track("menu_item_selected", "custom_event", insiderData);

    }

    /**
     * Tap on the More menu header. Only firebase_1 receives the link type and URL, and tealium
     * receives the URL as event_label. A null type makes getValue throw, so link_type is left out.
     */
    public void trackMenuMoreHeaderSelected(MenuMoreHeaderSelectedLinkType type, String url) {

        Map<String, String> gamificationData = new LinkedHashMap<>();
        try {
            gamificationData.put("event_identifier", "menu_more_header_selected");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("briterio_gamification").track("menu_more_header_selected", "app_event", gamificationData);

        Map<String, String> lambdaData = new LinkedHashMap<>();
        try {
            lambdaData.put("event_name", "menu_more_header_selected");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("briterio_lambda").track("menu_more_header_selected", "custom_event", lambdaData);

        Map<String, String> cdpData = new LinkedHashMap<>();
        try {
            cdpData.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
        } catch (Exception ignored ) { }
        try {
            // The cdp type is "menu_banner_selected" even though the tracked event name is
            // menu_more_header_selected.
            cdpData.put("type", "menu_banner_selected");
        } catch (Exception ignored ) { }
        try {
            cdpData.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("cmcdp_1").track("menu_more_header_selected", "cdp_event", cdpData);

        Map<String, String> firebaseData = new LinkedHashMap<>();
        try {
            firebaseData.put("event_name", "menu_more_header_selected");
        } catch (Exception ignored ) { }
        try {
            firebaseData.put("link_type", type.getValue());
        } catch (Exception ignored ) { }
        try {
            firebaseData.put("link_url",url);
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("firebase_1").track("menu_more_header_selected", "custom_event", firebaseData);


        Map<String, String> tealiumData = new LinkedHashMap<>();
        try {
            // tealium uses its own naming, "more_header_click", and sends this as an "event"
            // rather than a "view".
            tealiumData.put("event_title", "more_header_click");
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("tealium_event", "more_header_click");
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("event_category", "more");
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("event_action", "header_select");
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("event_label", url);
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("event_type", "click");
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("mdlbeast_tealium").track("menu_more_header_selected", "event", tealiumData);

        Map<String, String> brazeData = new LinkedHashMap<>();
        try {
            brazeData.put("event_name", "menu_more_header_selected");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("braze_1").track("menu_more_header_selected", "custom_event", brazeData);

        Map<String, String> insiderData = new LinkedHashMap<>();
        try {
            insiderData.put("event_name", "menu_more_header_selected");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("insider_1").track("menu_more_header_selected", "custom_event", insiderData);

    }

    /**
     * Item selection inside the More menu. Only gamification, cmcdp and firebase_1 are notified;
     * lambda, braze and insider are not.
     */
    public void trackMenuMoreItemSelected(String itemId, String itemName) {
        Map<String, String> gamificationData = new LinkedHashMap<>();
        try {
            gamificationData.put("event_identifier", "menu_item_selected/" + itemId);
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("briterio_gamification").track("menu_more_item_selected", "app_event", gamificationData);

        Map<String, String> cmcdpData = new LinkedHashMap<>();
        try {
            cmcdpData.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
        } catch (Exception ignored ) { }
        try {
            cmcdpData.put("type", "menu_item_selected");
        } catch (Exception ignored ) { }
        try {
            cmcdpData.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception ignored ) { }
        try {
            cmcdpData.put("menu_item_id", itemId);
        } catch (Exception ignored ) { }
        try {
            cmcdpData.put("menu_item_name", itemName);
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("cmcdp_1").track("menu_more_item_selected", "cdp_event", cmcdpData);

        Map<String, String> firebaseData = new LinkedHashMap<>();
        try {
            // Firebase event_name stays "menu_item_selected", the same as for the main menu. The
            // track event name and menu_item_in_more are what tell the two apart.
            firebaseData.put("event_name", "menu_item_selected");
        } catch (Exception ignored ) { }
        try {
            firebaseData.put("menu_item_id", itemId);
        } catch (Exception ignored ) { }
        try {
            firebaseData.put("menu_item_name", itemName);
        } catch (Exception ignored ) { }
        try {
            firebaseData.put("menu_item_in_more", "true");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("firebase_1").track("menu_more_item_selected", "custom_event", firebaseData);
    }

    /**
     * View of the More menu. It follows the same pattern as trackLineupView, including the two
     * firebase_1 calls, but has no date fields.
     */
    public void trackMenuMoreView() {
        Map<String, String> gamificationData = new LinkedHashMap<>();
        try {
            gamificationData.put("event_identifier", "menu_more_view");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("briterio_gamification").track("menu_more_view", "app_event", gamificationData);

        Map<String, String> lambdaData = new LinkedHashMap<>();
        try {
            lambdaData.put("event_name", "menu_more_view");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("briterio_lambda").track("menu_more_view", "custom_event", lambdaData);

        Map<String, String> brazeData = new LinkedHashMap<>();
        try {
            brazeData.put("event_name", "menu_more_view");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("braze_1").track("menu_more_view", "custom_event", brazeData);

        Map<String, String> cmcdpData = new LinkedHashMap<>();
        try {
            cmcdpData.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
        } catch (Exception ignored ) { }
        try {
            cmcdpData.put("type", "page_view");
        } catch (Exception ignored ) { }
        try {
            cmcdpData.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception ignored ) { }
        try {
            cmcdpData.put("page_id", "menu_more_view");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("cmcdp_1").track("menu_more_view", "cdp_event", cmcdpData);


        Map<String, String> firebaseScreenData = new LinkedHashMap<>();
        try {
            firebaseScreenData.put("screen_name", "menu_more_view");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("firebase_1").track("menu_more_view", "screen", firebaseScreenData);

        Map<String, String> firebaseData = new LinkedHashMap<>();
        try {
            firebaseData.put("event_name", "page_view");
        } catch (Exception ignored ) { }
        try {
            firebaseData.put("page_name", "menu_more_view");
        } catch (Exception ignored ) { }
        try {
            firebaseData.put("page_display_name", "More Menu");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("firebase_1").track("menu_more_view", "custom_event", firebaseData);

        Map<String, String> insiderData = new LinkedHashMap<>();
        try {
            insiderData.put("event_name", "menu_more_view");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("insider_1").track("menu_more_view", "custom_event", insiderData);


        Map<String, String> tealiumData = new LinkedHashMap<>();
        try {
            // tealium names this view "more_view" with section "more". That differs from the
            // menu_more_view name used by the other trackers.
            tealiumData.put("view_title", "more_view");
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("tealium_event", "more_view");
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("screen_name", "more");
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("page_section", "more");
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("push_token", sEnvironment.getPushToken());
        } catch (Exception ignored ) { }
        try {
            tealiumData.put("cognito_user_id", sEnvironment.getAccountUserId());
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("mdlbeast_tealium").track("menu_more_view", "view", tealiumData);

        Map<String, String> permutiveData = new LinkedHashMap<>();
        try {
            permutiveData.put("page_title", "More Menu");
        } catch (Exception ignored ) { }
        try {
            permutiveData.put("page_language", sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception ignored ) { }
        try {
            permutiveData.put("type", sEnvironment.getPlatform().getValue());
        } catch (Exception ignored ) { }
        try {
            // brandID takes the edition route identifier, not the selected one used for tealium's
            // current_edition.
            permutiveData.put("article/brandID", sEnvironment.getEditionRouteIdentifier());
        } catch (Exception ignored ) { }
        try {
            permutiveData.put("user/id", sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception ignored ) { }
        try {
            permutiveData.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue());
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("permutive_1").track("menu_more_view", "page_view", permutiveData);

    }

    /*
     * Each public method sends one player event to several trackers, looked up by key, in a fixed
     * order. Every tracker gets its own LinkedHashMap, so attributes reach it in insertion order, and
     * no map is shared between trackers. The tracker lookups and track calls sit outside any try, so
     * an exception there ends the method and the trackers after it receive nothing.
     */

    /**
     * The string values, not the constant names, are what gets sent. ARTIST_DETAIL goes out as
     * "artist detail", with a space. The four screen enums hold the same values but are separate
     * types, so each event accepts only its own enum.
     */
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

    public enum MusicplayerTrackStartScreenName {
        NEWSFEED("newsfeed"),
        ARTIST_DETAIL("artist detail"),
        FAVOURITES("favourites"),
        PLAYLIST("playlist");

        private final String value;

        MusicplayerTrackStartScreenName(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Artist and track are lowercased with String.toLowerCase(), which follows the default locale.
     * For example, "INDIGO" on a Turkish-locale device yields a dotless i, so the same track can
     * be reported differently across devices. The screen value is sent as is.
     */
    public void trackMusicplayerNext(MusicplayerNextScreenName musicplayer_next_screen, String musicplayer_next_artist, String musicplayer_next_track) {

            Map<String, String> attributes2 = new LinkedHashMap<>();
            // A null artist makes toLowerCase throw. The catch then leaves this map empty, but the
            // event is still tracked, just without an identifier. Example: artist "Adele" gives
            // "musicplayer_next/adele".
            try { attributes2.put("event_identifier", "musicplayer_next/" + musicplayer_next_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("briterio_gamification").track("musicplayer_next", "app_event", attributes2);

            // Each put has its own try, so a null argument drops only the attributes that read it.
            // Example: a null track removes track_title, while event_name and artist_name are
            // still sent.
            Map<String, String> attributes3 = new LinkedHashMap<>();
            try { attributes3.put("event_name", "musicplayer_next"); } catch (Exception e) {}
            try { attributes3.put("track_title", musicplayer_next_track.toLowerCase()); } catch (Exception e) {}
            try { attributes3.put("artist_name", musicplayer_next_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("briterio_lambda").track("musicplayer_next", "custom_event", attributes3);

            Map<String, String> attributes4 = new LinkedHashMap<>();
            // This tracker's event_name is "music_player_next", with an extra underscore, while
            // the event passed to track() stays "musicplayer_next". Reports for this tracker key
            // on the former.
            try { attributes4.put("event_name", "music_player_next"); } catch (Exception e) {}
            try { attributes4.put("music_player_next_artist", musicplayer_next_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("music_player_next_track", musicplayer_next_track.toLowerCase()); } catch (Exception e) {}
            // The screen is sent twice: once under an event-specific key and once under the shared
            // music_player_screen key. The same pattern applies to artist and track, so the two
            // keys of each pair always carry the same value. A null screen drops both.
            try { attributes4.put("music_player_next_screen", musicplayer_next_screen.getValue()); } catch (Exception e) {}
            try { attributes4.put("music_player_screen", musicplayer_next_screen.getValue()); } catch (Exception e) {}
            try { attributes4.put("music_player_artist", musicplayer_next_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("music_player_track", musicplayer_next_track.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("firebase_1").track("musicplayer_next", "custom_event", attributes4);

            Map<String, String> attributes5 = new LinkedHashMap<>();
            try { attributes5.put("event_title", "musicplayer_next"); } catch (Exception e) {}
            try { attributes5.put("tealium_event", "musicplayer_next"); } catch (Exception e) {}
            try { attributes5.put("event_category", "musicplayer"); } catch (Exception e) {}
            try { attributes5.put("event_action", "next"); } catch (Exception e) {}
            // event_label and track_title carry the same lowercased track. event_action is the
            // verb alone, while event_title and tealium_event carry the full event name.
            try { attributes5.put("event_label", musicplayer_next_track.toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("event_type", "click"); } catch (Exception e) {}
            // Language and edition come from the environment, not from the arguments. A null
            // language code drops only page_lang. current_edition is put without lowercasing, so a
            // null edition is stored as a null value rather than left out.
            try { attributes5.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception e) {}
            try { attributes5.put("track_title", musicplayer_next_track.toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("track_artist", musicplayer_next_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("mdlbeast_tealium").track("musicplayer_next", "event", attributes5);

            Map<String, String> attributes6 = new LinkedHashMap<>();
            try { attributes6.put("event_name", "musicplayer_next"); } catch (Exception e) {}
            try { attributes6.put("track_title", musicplayer_next_track.toLowerCase()); } catch (Exception e) {}
            try { attributes6.put("artist_name", musicplayer_next_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("braze_1").track("musicplayer_next", "custom_event", attributes6);

            Map<String, String> attributes7 = new LinkedHashMap<>();
            try { attributes7.put("event_name", "musicplayer_next"); } catch (Exception e) {}
            try { attributes7.put("track_title", musicplayer_next_track.toLowerCase()); } catch (Exception e) {}
            try { attributes7.put("artist_name", musicplayer_next_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("insider_1").track("musicplayer_next", "custom_event", attributes7);

    }

    /**
     * This mirrors trackMusicplayerNext with "play" in every name and key. The trackers, their
     * order and the null handling match, so a change to one of the three button events usually
     * belongs in all three.
     */
    public void trackMusicplayerPlay(MusicplayerPlayScreenName musicplayer_play_screen, String musicplayer_play_artist, String musicplayer_play_track) {

            Map<String, String> attributes2 = new LinkedHashMap<>();
            try { attributes2.put("event_identifier", "musicplayer_play/" + musicplayer_play_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("briterio_gamification").track("musicplayer_play", "app_event", attributes2);

            Map<String, String> attributes3 = new LinkedHashMap<>();
            try { attributes3.put("event_name", "musicplayer_play"); } catch (Exception e) {}
            try { attributes3.put("track_title", musicplayer_play_track.toLowerCase()); } catch (Exception e) {}
            try { attributes3.put("artist_name", musicplayer_play_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("briterio_lambda").track("musicplayer_play", "custom_event", attributes3);

            Map<String, String> attributes4 = new LinkedHashMap<>();
            try { attributes4.put("event_name", "music_player_play"); } catch (Exception e) {}
            try { attributes4.put("music_player_play_artist", musicplayer_play_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("music_player_play_track", musicplayer_play_track.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("music_player_play_screen", musicplayer_play_screen.getValue()); } catch (Exception e) {}
            try { attributes4.put("music_player_screen", musicplayer_play_screen.getValue()); } catch (Exception e) {}
            try { attributes4.put("music_player_artist", musicplayer_play_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("music_player_track", musicplayer_play_track.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("firebase_1").track("musicplayer_play", "custom_event", attributes4);

            Map<String, String> attributes5 = new LinkedHashMap<>();
            try { attributes5.put("event_title", "musicplayer_play"); } catch (Exception e) {}
            try { attributes5.put("tealium_event", "musicplayer_play"); } catch (Exception e) {}
            try { attributes5.put("event_category", "musicplayer"); } catch (Exception e) {}
            try { attributes5.put("event_action", "play"); } catch (Exception e) {}
            try { attributes5.put("event_label", musicplayer_play_track.toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("event_type", "click"); } catch (Exception e) {}
            try { attributes5.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception e) {}
            try { attributes5.put("track_title", musicplayer_play_track.toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("track_artist", musicplayer_play_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("mdlbeast_tealium").track("musicplayer_play", "event", attributes5);

            Map<String, String> attributes6 = new LinkedHashMap<>();
            try { attributes6.put("event_name", "musicplayer_play"); } catch (Exception e) {}
            try { attributes6.put("track_title", musicplayer_play_track.toLowerCase()); } catch (Exception e) {}
            try { attributes6.put("artist_name", musicplayer_play_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("braze_1").track("musicplayer_play", "custom_event", attributes6);

            Map<String, String> attributes7 = new LinkedHashMap<>();
            try { attributes7.put("event_name", "musicplayer_play"); } catch (Exception e) {}
            try { attributes7.put("track_title", musicplayer_play_track.toLowerCase()); } catch (Exception e) {}
            try { attributes7.put("artist_name", musicplayer_play_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("insider_1").track("musicplayer_play", "custom_event", attributes7);

    }

    /**
     * This mirrors trackMusicplayerNext with "previous" in every name and key. The tracker order
     * and the per-attribute catches are the same.
     */
    public void trackMusicplayerPrevious(MusicplayerPreviousScreenName musicplayer_previous_screen, String musicplayer_previous_artist, String musicplayer_previous_track) {

            Map<String, String> attributes2 = new LinkedHashMap<>();
            try { attributes2.put("event_identifier", "musicplayer_previous/" + musicplayer_previous_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("briterio_gamification").track("musicplayer_previous", "app_event", attributes2);

            Map<String, String> attributes3 = new LinkedHashMap<>();
            try { attributes3.put("event_name", "musicplayer_previous"); } catch (Exception e) {}
            try { attributes3.put("track_title", musicplayer_previous_track.toLowerCase()); } catch (Exception e) {}
            try { attributes3.put("artist_name", musicplayer_previous_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("briterio_lambda").track("musicplayer_previous", "custom_event", attributes3);

            Map<String, String> attributes4 = new LinkedHashMap<>();
            try { attributes4.put("event_name", "music_player_previous"); } catch (Exception e) {}
            try { attributes4.put("music_player_previous_artist", musicplayer_previous_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("music_player_previous_track", musicplayer_previous_track.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("music_player_previous_screen", musicplayer_previous_screen.getValue()); } catch (Exception e) {}
            try { attributes4.put("music_player_screen", musicplayer_previous_screen.getValue()); } catch (Exception e) {}
            try { attributes4.put("music_player_artist", musicplayer_previous_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("music_player_track", musicplayer_previous_track.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("firebase_1").track("musicplayer_previous", "custom_event", attributes4);

            Map<String, String> attributes5 = new LinkedHashMap<>();
            try { attributes5.put("event_title", "musicplayer_previous"); } catch (Exception e) {}
            try { attributes5.put("tealium_event", "musicplayer_previous"); } catch (Exception e) {}
            try { attributes5.put("event_category", "musicplayer"); } catch (Exception e) {}
            try { attributes5.put("event_action", "previous"); } catch (Exception e) {}
            try { attributes5.put("event_label", musicplayer_previous_track.toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("event_type", "click"); } catch (Exception e) {}
            try { attributes5.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception e) {}
            try { attributes5.put("track_title", musicplayer_previous_track.toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("track_artist", musicplayer_previous_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("mdlbeast_tealium").track("musicplayer_previous", "event", attributes5);

            Map<String, String> attributes6 = new LinkedHashMap<>();
            try { attributes6.put("event_name", "musicplayer_previous"); } catch (Exception e) {}
            try { attributes6.put("track_title", musicplayer_previous_track.toLowerCase()); } catch (Exception e) {}
            try { attributes6.put("artist_name", musicplayer_previous_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("braze_1").track("musicplayer_previous", "custom_event", attributes6);

            Map<String, String> attributes7 = new LinkedHashMap<>();
            try { attributes7.put("event_name", "musicplayer_previous"); } catch (Exception e) {}
            try { attributes7.put("track_title", musicplayer_previous_track.toLowerCase()); } catch (Exception e) {}
            try { attributes7.put("artist_name", musicplayer_previous_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("insider_1").track("musicplayer_previous", "custom_event", attributes7);

    }

    /**
     * Unlike the three button events, this one skips the briterio_gamification tracker, adds
     * playlist fields, and also reports to permutive_1. playlistID and playlistName are passed
     * through without lowercasing. Because LinkedHashMap accepts null values, a null playlist is
     * sent as a key holding null rather than left out.
     */
    public void trackMusicplayerTrackStart(MusicplayerTrackStartScreenName musicplayer_track_start_screen, String musicplayer_track_start_artist, String musicplayer_track_start_track, String playlistID, String playlistName) {

            Map<String, String> attributes2 = new LinkedHashMap<>();
            try { attributes2.put("event_name", "musicplayer_track_start"); } catch (Exception e) {}
            try { attributes2.put("playlist_id", playlistID); } catch (Exception e) {}
            try { attributes2.put("playlist_name", playlistName); } catch (Exception e) {}
            try { attributes2.put("track_title", musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            try { attributes2.put("artist_name", musicplayer_track_start_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("briterio_lambda").track("musicplayer_track_start", "custom_event", attributes2);

            Map<String, String> attributes3 = new LinkedHashMap<>();
            try { attributes3.put("event_name", "music_player_track_start"); } catch (Exception e) {}
            try { attributes3.put("music_player_track_start_artist", musicplayer_track_start_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes3.put("music_player_track_start_track", musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            // The combined info is built in a single expression, so if either artist or track is
            // null the whole attribute is dropped. Example: artist "Daft Punk" and track "One More
            // Time" give "daft punk - one more time".
            try { attributes3.put("music_player_track_start_info", musicplayer_track_start_artist.toLowerCase() + " - " + musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            try { attributes3.put("music_player_track_start_screen", musicplayer_track_start_screen.getValue()); } catch (Exception e) {}
            try { attributes3.put("music_player_screen", musicplayer_track_start_screen.getValue()); } catch (Exception e) {}
            try { attributes3.put("music_player_artist", musicplayer_track_start_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes3.put("music_player_track", musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            // This holds the same combined value as music_player_track_start_info, under the
            // shared key used across player events.
            try { attributes3.put("music_player_track_info", musicplayer_track_start_artist.toLowerCase() + " - " + musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            try { attributes3.put("playlist_id", playlistID); } catch (Exception e) {}
            try { attributes3.put("playlist_name", playlistName); } catch (Exception e) {}
            sEnvironment.getTracker("firebase_1").track("musicplayer_track_start", "custom_event", attributes3);

            Map<String, String> attributes4 = new LinkedHashMap<>();
            try { attributes4.put("event_title", "musicplayer_track_start"); } catch (Exception e) {}
            try { attributes4.put("tealium_event", "musicplayer_track_start"); } catch (Exception e) {}
            try { attributes4.put("event_category", "musicplayer"); } catch (Exception e) {}
            // event_action here is "track_start", with an underscore, and event_type stays "click"
            // even though no button press is implied. Both are fixed strings.
            try { attributes4.put("event_action", "track_start"); } catch (Exception e) {}
            try { attributes4.put("event_label", musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("event_type", "click"); } catch (Exception e) {}
            try { attributes4.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception e) {}
            try { attributes4.put("track_title", musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("track_artist", musicplayer_track_start_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("mdlbeast_tealium").track("musicplayer_track_start", "event", attributes4);

            Map<String, String> attributes5 = new LinkedHashMap<>();
            // This tracker uses its own naming: event_name "TrackPlayer" and camelCase attribute
            // keys, and it is sent as a "page_event". appName comes from
            // getEditionRouteIdentifier, not from the selected edition used for current_edition
            // above, so the two can differ.
            try { attributes5.put("event_name", "TrackPlayer"); } catch (Exception e) {}
            try { attributes5.put("appName", sEnvironment.getEditionRouteIdentifier()); } catch (Exception e) {}
            // A null platform makes getValue throw, which drops only this attribute.
            try { attributes5.put("platform", sEnvironment.getPlatform().getValue()); } catch (Exception e) {}
            try { attributes5.put("artistName", musicplayer_track_start_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("trackName", musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("permutive_1").track("musicplayer_track_start", "page_event", attributes5);

            Map<String, String> attributes6 = new LinkedHashMap<>();
            try { attributes6.put("event_name", "musicplayer_track_start"); } catch (Exception e) {}
            try { attributes6.put("playlist_id", playlistID); } catch (Exception e) {}
            try { attributes6.put("playlist_name", playlistName); } catch (Exception e) {}
            try { attributes6.put("track_title", musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            try { attributes6.put("artist_name", musicplayer_track_start_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("braze_1").track("musicplayer_track_start", "custom_event", attributes6);

            Map<String, String> attributes7 = new LinkedHashMap<>();
            try { attributes7.put("event_name", "musicplayer_track_start"); } catch (Exception e) {}
            try { attributes7.put("playlist_id", playlistID); } catch (Exception e) {}
            try { attributes7.put("playlist_name", playlistName); } catch (Exception e) {}
            try { attributes7.put("track_title", musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            try { attributes7.put("artist_name", musicplayer_track_start_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("insider_1").track("musicplayer_track_start", "custom_event", attributes7);

    }

    /*
     * Central event catalogue. Each public track method builds one parameter map for each destination
     * and hands it to the tracker registered under a fixed key. Tracker keys, event names and
     * parameter keys are string literals matched on the receiving side, so a spelling change is a
     * change to the data contract.
     */
    /*
     * Every method calls getTracker on this field outside any try block. While it is null, each
     * track method throws NullPointerException at its first getTracker call, before anything is
     * sent.
     */

    /**
     * The value strings, not the constant names, are what get sent. "artist detail" contains a
     * space.
     */
    public enum MusicplayerTrackStopScreenName {
        NEWSFEED("newsfeed"),
        ARTIST_DETAIL("artist detail"),
        FAVOURITES("favourites"),
        PLAYLIST("playlist");
        private final String value;
        MusicplayerTrackStopScreenName(String value) {this.value = value;}
        public String getValue() { return value; }
    }

    /**
     * Sends the track-stop event to five destinations in a fixed order: Briterio Lambda, Firebase,
     * Tealium, Braze, Insider. A null artistName or trackTitle removes only the keys derived from
     * it. A null screenName removes only the screen keys.
     */
    public void trackMusicplayerTrackStop(
            MusicplayerTrackStopScreenName screenName,
            String artistName,
            String trackTitle,
            int secondsPlayed,
            String playlistId,
            String playlistName
    ) {
        // Briterio Lambda
        {
            // LinkedHashMap keeps keys in insertion order, so trackers receive parameters in the
            // order they are put here.
            final Map<String, String> params = new LinkedHashMap<>();
            // Each put has its own try so one failing value drops only that key, not the whole
            // event. The usual failure is a NullPointerException from toLowerCase on a null
            // argument or a null environment getter result. The event is still sent with the
            // remaining keys.
            try {
                params.put("event_name", "musicplayer_track_stop");
            } catch (Exception ignored) {
            }
            try {
                // LinkedHashMap accepts null values, so a null playlistId is stored as a null
                // value rather than skipped. This differs from the toLowerCase keys, which are
                // left out entirely when their input is null.
                params.put("playlist_id", playlistId);
            } catch (Exception ignored) {
            }
            try {
                params.put("playlist_name", playlistName);
            } catch (Exception ignored) {
            }
            try {
                // toLowerCase() with no argument uses the device's default locale. The same title
                // can therefore lower-case differently depending on the device language.
                params.put("track_title", trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("artist_name", artistName.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                // String.valueOf on an int never throws. 95 becomes "95", 0 becomes "0", and
                // negative values pass through unchanged, for example -3 becomes "-3".
                params.put("seconds_played", String.valueOf(secondsPlayed));
            } catch (Exception ignored) {
            }

            // The getTracker/track call sits outside the try blocks. If it throws, the method
            // stops here and every destination block below it is skipped. Blocks above it have
            // already sent their events. Moving a block changes which destinations still report
            // when an earlier one fails.
            sEnvironment.getTracker("briterio_lambda")
                    .track("musicplayer_track_stop", "custom_event", params);
        }

        // Firebase
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                // The event_name value here is spelled "music_player_track_stop", while the name
                // passed to track() stays "musicplayer_track_stop".
                params.put("event_name", "music_player_track_stop");
            } catch (Exception ignored) {
            }
            try {
                // The "music_player_track_stop_*" keys and the "music_player_*" keys below carry
                // the same values under two naming schemes. Keep both sets in step when one
                // changes.
                params.put("music_player_track_stop_artist", artistName.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("music_player_track_stop_track", trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                // This concatenation needs both names. If either artistName or trackTitle is null,
                // this key is missing even when the separate artist or track key was stored. For
                // example, "Abc" and "Song" become "abc - song".
                params.put("music_player_track_stop_info", artistName.toLowerCase() + " - " + trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("music_player_track_stop_screen", screenName.getValue());
            } catch (Exception ignored) {
            }
            try {
                params.put("music_player_track_stop_played", String.valueOf(secondsPlayed));
            } catch (Exception ignored) {
            }
            try {
                // Same value as music_player_track_stop_screen. A null screenName drops both keys.
                params.put("music_player_screen", screenName.getValue());
            } catch (Exception ignored) {
            }
            try {
                params.put("music_player_artist", artistName.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("music_player_track", trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("music_player_track_info", artistName.toLowerCase() + " - " + trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("music_player_seconds_played", String.valueOf(secondsPlayed));
            } catch (Exception ignored) {
            }
            try {
                params.put("playlist_id", playlistId);
            } catch (Exception ignored) {
            }
            try {
                params.put("playlist_name", playlistName);
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("musicplayer_track_stop", "custom_event", params);
        }

        // Tealium
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_title", "musicplayer_track_stop");
            } catch (Exception ignored) {
            }
            try {
                params.put("tealium_event", "musicplayer_track_stop");
            } catch (Exception ignored) {
            }
            try {
                params.put("event_category", "musicplayer");
            } catch (Exception ignored) {
            }
            try {
                params.put("event_action", "track_stop");
            } catch (Exception ignored) {
            }
            try {
                params.put("event_label", trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("event_type", "click");
            } catch (Exception ignored) {
            }
            try {
                // A null language code drops page_lang only. The rest of the Tealium payload is
                // still sent.
                params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception ignored) {
            }
            try {
                params.put("track_title", trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("track_artist", artistName.toLowerCase());
            } catch (Exception ignored) {
            }

            // The Tealium block uses the type "event", where the other destinations in this method
            // use "custom_event".
            sEnvironment.getTracker("mdlbeast_tealium")
                    .track("musicplayer_track_stop", "event", params);
        }

        // Braze
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "musicplayer_track_stop");
            } catch (Exception ignored) {
            }
            try {
                params.put("playlist_id", playlistId);
            } catch (Exception ignored) {
            }
            try {
                params.put("playlist_name", playlistName);
            } catch (Exception ignored) {
            }
            try {
                params.put("track_title", trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("artist_name", artistName.toLowerCase());
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("braze_1")
                    .track("musicplayer_track_stop", "custom_event", params);
        }

        // Insider
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "musicplayer_track_stop");
            } catch (Exception ignored) {
            }
            try {
                params.put("playlist_id", playlistId);
            } catch (Exception ignored) {
            }
            try {
                params.put("playlist_name", playlistName);
            } catch (Exception ignored) {
            }
            try {
                params.put("track_title", trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("artist_name", artistName.toLowerCase());
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("insider_1")
                    .track("musicplayer_track_stop", "custom_event", params);
        }

    }

    /**
     * Sends the bookmarked-performances page view. Firebase receives two calls, a "screen" call
     * and then a "custom_event" page_view call, both under the same event name.
     */
    public void trackMyBookmarkedPerformancesView() {
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                // The same event_type_id literal is used in every cmcdp_1 page and POI block.
                params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception ignored) {
            }
            try {
                params.put("type", "page_view");
            } catch (Exception ignored) {
            }
            try {
                // The app user id is lower-cased for cmcdp_1 and Permutive. The account user id
                // sent to Tealium is passed as is.
                params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("page_id", "my_event_performances");
            } catch (Exception ignored) {
            }

            // This is the first block in this method. A failure here stops every later destination
            // for this view.
            sEnvironment.getTracker("cmcdp_1")
                    .track("my_bookmarked_performances_view", "cdp_event", params);
        }

        // Firebase
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("screen_name", "my_favourite_performances_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("my_bookmarked_performances_view", "screen", params);
        }

        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "page_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_name", "my_favourite_performances_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_display_name", "My Event");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("my_bookmarked_performances_view", "custom_event", params);
        }

        // Tealium
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("view_title", "favourites_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("tealium_event", "favourites_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("screen_name", "favourites");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_section", "favourites");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception ignored) {
            }
            try {
                // The subsection distinguishes this favourites view from the places view, which
                // sends the same view_title and tealium_event.
                params.put("page_subsection", "artists");
            } catch (Exception ignored) {
            }
            try {
                params.put("push_token", sEnvironment.getPushToken());
            } catch (Exception ignored) {
            }
            try {
                params.put("cognito_user_id", sEnvironment.getAccountUserId());
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("mdlbeast_tealium")
                    .track("my_bookmarked_performances_view", "view", params);
        }

        // Permutive
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("page_title", "Favourites");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_language", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("type", sEnvironment.getPlatform().getValue());
            } catch (Exception ignored) {
            }
            try {
                // Permutive reads getEditionRouteIdentifier, while Tealium reads
                // getSelectedEditionRouteIdentifier. These are two different getters.
                params.put("article/brandID", sEnvironment.getEditionRouteIdentifier());
            } catch (Exception ignored) {
            }
            try {
                params.put("user/id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                // A null logged-in state drops this key, because getValue is called on the result.
                params.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue());
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("permutive_1")
                    .track("my_bookmarked_performances_view", "page_view", params);
        }

    }

    /**
     * Unlike the performances view, Tealium is sent before cmcdp_1 here, and no Permutive event is
     * sent.
     */
    public void trackMyBookmarkedPoisView() {
        // Firebase
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("screen_name", "my_favourite_pois_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("my_bookmarked_pois_view", "screen", params);
        }

        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "page_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_name", "my_favourite_pois_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_display_name", "My Places");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("my_bookmarked_pois_view", "custom_event", params);
        }

        // Tealium
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("view_title", "favourites_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("tealium_event", "favourites_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("screen_name", "favourites");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_section", "favourites");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception ignored) {
            }
            try {
                // "places" is the only Tealium field that separates this view from the bookmarked
                // performances view.
                params.put("page_subsection", "places");
            } catch (Exception ignored) {
            }
            try {
                params.put("push_token", sEnvironment.getPushToken());
            } catch (Exception ignored) {
            }
            try {
                params.put("cognito_user_id", sEnvironment.getAccountUserId());
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("mdlbeast_tealium")
                    .track("my_bookmarked_pois_view", "view", params);
        }

        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception ignored) {
            }
            try {
                params.put("type", "page_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("page_id", "my_event_pois");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("cmcdp_1")
                    .track("my_bookmarked_pois_view", "cdp_event", params);
        }

    }

    /**
     * Gamification, Lambda, Braze and Insider receive "playlist_personal_detail_view" as
     * event_name, while the name passed to track() is "my_playlist_view".
     */
    public void trackMyPlaylistView() {
        // Briterio Gamification
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_identifier", "my_playlist_view");
            } catch (Exception ignored) {
            }

            // Gamification trackers read "event_identifier" rather than "event_name".
            sEnvironment.getTracker("briterio_gamification")
                    .track("my_playlist_view", "app_event", params);
        }

        // Briterio Lambda
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "playlist_personal_detail_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("briterio_lambda")
                    .track("my_playlist_view", "custom_event", params);
        }

        // Braze
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "playlist_personal_detail_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("braze_1")
                    .track("my_playlist_view", "custom_event", params);
        }

        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception ignored) {
            }
            try {
                params.put("type", "page_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("page_id", "my_event_playlist");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("cmcdp_1")
                    .track("my_playlist_view", "cdp_event", params);
        }

        // Firebase

        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("screen_name", "my_favourite_playlist_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("my_playlist_view", "screen", params);
        }

        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "page_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_name", "my_favourite_playlist_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_display_name", "My Playlist");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("my_playlist_view", "custom_event", params);
        }

        // Insider
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "playlist_personal_detail_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("insider_1")
                    .track("my_playlist_view", "custom_event", params);
        }

        // Permutive
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("page_title", "My Playlist");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_language", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("type", sEnvironment.getPlatform().getValue());
            } catch (Exception ignored) {
            }
            try {
                params.put("article/brandID", sEnvironment.getEditionRouteIdentifier());
            } catch (Exception ignored) {
            }
            try {
                params.put("user/id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue());
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("permutive_1")
                    .track("my_playlist_view", "page_view", params);
        }

    }

    /**
     * The name passed to track() is "news_feed_view", but the event_name and event_identifier
     * values are "newsfeed_view" without the underscore. Tealium reports this screen as
     * "homepage_view".
     */
    public void trackNewsFeedView() {
        // Briterio Gamification
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_identifier", "newsfeed_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("briterio_gamification")
                    .track("news_feed_view", "app_event", params);
        }

        // Briterio Lambda
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "newsfeed_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("briterio_lambda")
                    .track("news_feed_view", "custom_event", params);
        }

        // Braze
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "newsfeed_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("braze_1")
                    .track("news_feed_view", "custom_event", params);
        }

        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception ignored) {
            }
            try {
                params.put("type", "page_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("page_id", "news_feed_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("cmcdp_1")
                    .track("news_feed_view", "cdp_event", params);
        }

        // Firebase
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("screen_name", "news_feed_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("news_feed_view", "screen", params);
        }

        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "page_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_name", "news_feed_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_display_name", "News Feed");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("news_feed_view", "custom_event", params);
        }

        // Insider
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "newsfeed_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("insider_1")
                    .track("news_feed_view", "custom_event", params);
        }

        // Tealium
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("view_title", "homepage_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("tealium_event", "homepage_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("screen_name", "homepage");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_section", "home");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception ignored) {
            }
            try {
                params.put("push_token", sEnvironment.getPushToken());
            } catch (Exception ignored) {
            }
            try {
                params.put("cognito_user_id", sEnvironment.getAccountUserId());
            } catch (Exception ignored) {
            }

            // This Tealium payload has no page_subsection, unlike the favourites views.
            sEnvironment.getTracker("mdlbeast_tealium")
                    .track("news_feed_view", "view", params);
        }

        // Permutive
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("page_title", "News Feed");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_language", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("type", sEnvironment.getPlatform().getValue());
            } catch (Exception ignored) {
            }
            try {
                params.put("article/brandID", sEnvironment.getEditionRouteIdentifier());
            } catch (Exception ignored) {
            }
            try {
                params.put("user/id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue());
            } catch (Exception ignored) {
            }

            // Permutive is last in this method, so an exception from any earlier getTracker or
            // track call means no Permutive page view is sent.
            sEnvironment.getTracker("permutive_1")
                    .track("news_feed_view", "page_view", params);
        }

    }

    /*
     * sEnvironment is assigned only by the constructor, and every track method dereferences it outside
     * any try block; if it is null, the first getTracker call throws and no tracker for that event
     * receives anything.
     */

    /**
     * The values are the wire strings sent as permission_type; renaming a constant leaves its
     * value unchanged, but editing a value changes what trackers receive.
     */
    public enum PermissionAcceptedPermissionType
    {
        CAMERA ("camera"),
        LOCATION ("location"),
        NOTIFICATIONS ("notifications");

        private final String value;

        private PermissionAcceptedPermissionType(String value)
        {
            this.value = value;
        }

        public String getValue()
            {
                return value;
            }
    }

    /**
     * This enum holds the same three values as the accepted type but is a separate type, so values
     * of one cannot be passed where the other is expected.
     */
    public enum PermissionDeclinedPermissionType
    {
        CAMERA ("camera"),
        LOCATION ("location"),
        NOTIFICATIONS ("notifications");

        private final String value;

        private PermissionDeclinedPermissionType(String value)
        {
            this.value = value;
        }

        public String getValue()
            {
                return value;
            }
    }

    public void trackNotificationDetailView(String notificationName, String notificationIdentifier)
    {
        // Gamification Track event
        Map events_briterio_gamification = new LinkedHashMap();
        // Each put sits in its own try/catch so that one failing value leaves the remaining keys
        // and the track call intact; the catch also swallows the failure, so the key is simply
        // missing from the map.
        try {events_briterio_gamification.put("event_identifier", "notification_detail_view/" + notificationIdentifier);} catch(Exception e){}

        // The trackers are called one after another in a fixed order; an exception thrown from
        // getTracker or track is not caught here, so it stops every tracker listed after it for
        // this event.
        sEnvironment.getTracker("briterio_gamification").track("notification_detail_view", "app_event", events_briterio_gamification);
        // Lambda Track notification_detail_view
        Map<String, String> events_briterio_lambda = new LinkedHashMap();
        try {events_briterio_lambda.put("event_name", "notification_detail_view");} catch(Exception e){}
        try {events_briterio_lambda.put("notification_id", notificationIdentifier);} catch(Exception e){}
        try {events_briterio_lambda.put("notification_title", notificationName);} catch(Exception e){}

        sEnvironment.getTracker("briterio_lambda").track("notification_detail_view", "custom_event", events_briterio_lambda);
        // Braze Track notification_detail_view
        Map<String, String> events_braze_1 = new LinkedHashMap();
        try {events_braze_1.put("event_name", "notification_detail_view");} catch(Exception e){}
        try {events_braze_1.put("notification_id", notificationIdentifier);} catch(Exception e){}
        try {events_braze_1.put("notification_title", notificationName);} catch(Exception e){}

        sEnvironment.getTracker("braze_1").track("notification_detail_view", "custom_event", events_braze_1);
        // CMCDP Track notification_detail_view
        Map<String, String> events_cmcdp_1 = new LinkedHashMap();
        try {events_cmcdp_1.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");} catch(Exception e){}
        try {events_cmcdp_1.put("type", "page_view");} catch(Exception e){}
        // If getAppUserId() returns null, toLowerCase() throws, the catch discards it, and the
        // event goes out without app_user_id rather than with a null value.
        try {events_cmcdp_1.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());} catch(Exception e){}
        try {events_cmcdp_1.put("page_id", "notification_detail_view");} catch(Exception e){}
        try {events_cmcdp_1.put("item_id", notificationIdentifier);} catch(Exception e){}
        try {events_cmcdp_1.put("item_name", notificationName);} catch(Exception e){}
        try {events_cmcdp_1.put("item_type", "notification");} catch(Exception e){}

        sEnvironment.getTracker("cmcdp_1").track("notification_detail_view", "cdp_event", events_cmcdp_1);
        // Firebase Track notification_detail_view screen
        Map events_firebase_1_screen = new LinkedHashMap();
        // The Firebase screen name carries the notification name, while the gamification
        // identifier above carries the notification identifier; a null name becomes the text
        // "null", e.g. "notification_detail_view/null".
        try {events_firebase_1_screen.put("screen_name", "notification_detail_view/" + notificationName);} catch(Exception e){}

        // Firebase gets two calls for the same view, a "screen" call and then a "custom_event"
        // call with its own map, so both must stay if both reports are wanted.
        sEnvironment.getTracker("firebase_1").track("notification_detail_view", "screen", events_firebase_1_screen);
        // Firebase Track notification_detail_view
        Map<String, String> events_firebase_1 = new LinkedHashMap();
        try {events_firebase_1.put("event_name", "page_view");} catch(Exception e){}
        try {events_firebase_1.put("page_name", "notification_detail_view");} catch(Exception e){}
        try {events_firebase_1.put("page_display_name", "Notification Detail");} catch(Exception e){}
        try {events_firebase_1.put("notification_id", notificationIdentifier);} catch(Exception e){}
        try {events_firebase_1.put("notification_title", notificationName);} catch(Exception e){}

        sEnvironment.getTracker("firebase_1").track("notification_detail_view", "custom_event", events_firebase_1);
        // Insider Track notification_detail_view
        Map<String, String> events_insider_1 = new LinkedHashMap();
        try {events_insider_1.put("event_name", "notification_detail_view");} catch(Exception e){}
        try {events_insider_1.put("notification_id", notificationIdentifier);} catch(Exception e){}
        try {events_insider_1.put("notification_title", notificationName);} catch(Exception e){}

        sEnvironment.getTracker("insider_1").track("notification_detail_view", "custom_event", events_insider_1);
        // Tealium Track notification_detail_view
        Map<String, String> events_mdlbeast_tealium = new LinkedHashMap();
        try {events_mdlbeast_tealium.put("view_title", "notification_detail_view");} catch(Exception e){}
        try {events_mdlbeast_tealium.put("tealium_event", "notification_detail_view");} catch(Exception e){}
        try {events_mdlbeast_tealium.put("screen_name", "notification_detail");} catch(Exception e){}
        try {events_mdlbeast_tealium.put("page_section", "notifications");} catch(Exception e){}
        try {events_mdlbeast_tealium.put("page_subsection", "notification_detail");} catch(Exception e){}
        // The language code is lowercased before sending, and the same rule applies to
        // page_language for Permutive; a null code drops only this key.
        try {events_mdlbeast_tealium.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());} catch(Exception e){}
        // Tealium reads the selected edition route identifier, while Permutive below reads
        // getEditionRouteIdentifier(); the two getters are separate and are not interchangeable
        // here.
        try {events_mdlbeast_tealium.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());} catch(Exception e){}
        try {events_mdlbeast_tealium.put("notification_id", notificationIdentifier);} catch(Exception e){}
        try {events_mdlbeast_tealium.put("notification_title", notificationName);} catch(Exception e){}
        // The key is spelled "countent_id" and gets the same value as notification_id; whatever
        // reads this event matches the key exactly as written.
        try {events_mdlbeast_tealium.put("countent_id", notificationIdentifier);} catch(Exception e){}
        try {events_mdlbeast_tealium.put("push_token", sEnvironment.getPushToken());} catch(Exception e){}
        try {events_mdlbeast_tealium.put("cognito_user_id", sEnvironment.getAccountUserId());} catch(Exception e){}

        // Tealium events use the "view" category and not "custom_event", so the category string
        // has to change together with whichever tracker it goes to.
        sEnvironment.getTracker("mdlbeast_tealium").track("notification_detail_view", "view", events_mdlbeast_tealium);
        // Permutive permutive_1 Track notification_detail_view
        Map events_permutive_1 = new LinkedHashMap();
        // With a name "News" the title comes out as "Notification - News"; a null name gives
        // "Notification - null" and does not throw.
        try {events_permutive_1.put("page_title", "Notification" + " - " + notificationName);} catch(Exception e){}
        try {events_permutive_1.put("page_language", sEnvironment.getLanguageCode().toLowerCase());} catch(Exception e){}
        // Each chained getValue() call throws if its getter returns null; the catch then drops
        // only that key, and the page_view is still sent.
        try {events_permutive_1.put("type", sEnvironment.getPlatform().getValue());} catch(Exception e){}
        try {events_permutive_1.put("article/brandID", sEnvironment.getEditionRouteIdentifier());} catch(Exception e){}
        try {events_permutive_1.put("user/id", sEnvironment.getAppUserId().toLowerCase());} catch(Exception e){}
        try {events_permutive_1.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue());} catch(Exception e){}

        // Permutive receives page_view as the category, with keys written in slash form such as
        // "user/id", which are passed through as they stand.
        sEnvironment.getTracker("permutive_1").track("notification_detail_view", "page_view", events_permutive_1);
    }

    /**
     * Same tracker order and key rules as the detail view, but with no notification fields; every
     * string is fixed except the values read from sEnvironment.
     */
    public void trackNotificationsView()
    {
        // Gamification Track notifications_view
        Map<String, String> events_briterio_gamification = new LinkedHashMap();
        // The identifier has no "/" suffix here, unlike the per-item events, because there is no
        // item identifier for this screen.
        try {events_briterio_gamification.put("event_identifier", "notifications_view");} catch(Exception e){}

        sEnvironment.getTracker("briterio_gamification").track("notifications_view", "app_event", events_briterio_gamification);
        // Lambda Track notifications_view
        Map<String, String> events_briterio_lambda = new LinkedHashMap();
        try {events_briterio_lambda.put("event_name", "notifications_view");} catch(Exception e){}

        sEnvironment.getTracker("briterio_lambda").track("notifications_view", "custom_event", events_briterio_lambda);
        // Braze Track notifications_view
        Map<String, String> events_braze_1 = new LinkedHashMap();
        try {events_braze_1.put("event_name", "notifications_view");} catch(Exception e){}

        sEnvironment.getTracker("braze_1").track("notifications_view", "custom_event", events_braze_1);
        // CMCDP Track notifications_view
        Map<String, String> events_cmcdp_1 = new LinkedHashMap();
        // The same event_type_id is used for every CMCDP page event; the kind of event is
        // told apart only by the "type" value.
        try {events_cmcdp_1.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");} catch(Exception e){}
        try {events_cmcdp_1.put("type", "page_view");} catch(Exception e){}
        try {events_cmcdp_1.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());} catch(Exception e){}
        try {events_cmcdp_1.put("page_id", "notifications_view");} catch(Exception e){}

        sEnvironment.getTracker("cmcdp_1").track("notifications_view", "cdp_event", events_cmcdp_1);
        // Firebase Track notifications_view screen
        Map events_firebase_1_screen = new LinkedHashMap();
        try {events_firebase_1_screen.put("screen_name", "notifications_view");} catch(Exception e){}

        sEnvironment.getTracker("firebase_1").track("notifications_view", "screen", events_firebase_1_screen);
        // Firebase Track notifications_view
        Map<String, String> events_firebase_1 = new LinkedHashMap();
        try {events_firebase_1.put("event_name", "page_view");} catch(Exception e){}
        try {events_firebase_1.put("page_name", "notifications_view");} catch(Exception e){}
        try {events_firebase_1.put("page_display_name", "Notifications");} catch(Exception e){}

        sEnvironment.getTracker("firebase_1").track("notifications_view", "custom_event", events_firebase_1);
        // Insider Track notifications_view
        Map<String, String> events_insider_1 = new LinkedHashMap();
        try {events_insider_1.put("event_name", "notifications_view");} catch(Exception e){}

        sEnvironment.getTracker("insider_1").track("notifications_view", "custom_event", events_insider_1);
        // Tealium Track notifications_view
        Map<String, String> events_mdlbeast_tealium = new LinkedHashMap();
        try {events_mdlbeast_tealium.put("view_title", "notifications_view");} catch(Exception e){}
        try {events_mdlbeast_tealium.put("tealium_event", "notifications_view");} catch(Exception e){}
        try {events_mdlbeast_tealium.put("screen_name", "notifications");} catch(Exception e){}
        try {events_mdlbeast_tealium.put("page_section", "notifications");} catch(Exception e){}
        try {events_mdlbeast_tealium.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());} catch(Exception e){}
        try {events_mdlbeast_tealium.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());} catch(Exception e){}
        try {events_mdlbeast_tealium.put("push_token", sEnvironment.getPushToken());} catch(Exception e){}
        try {events_mdlbeast_tealium.put("cognito_user_id", sEnvironment.getAccountUserId());} catch(Exception e){}

        sEnvironment.getTracker("mdlbeast_tealium").track("notifications_view", "view", events_mdlbeast_tealium);
        // Permutive permutive_1 Track notifications_view
        Map<String, String> events_permutive_1 = new LinkedHashMap();
        try {events_permutive_1.put("page_title", "Notifications Overview");} catch(Exception e){}
        try {events_permutive_1.put("page_language", sEnvironment.getLanguageCode().toLowerCase());} catch(Exception e){}
        try {events_permutive_1.put("type", sEnvironment.getPlatform().getValue());} catch(Exception e){}
        try {events_permutive_1.put("article/brandID", sEnvironment.getEditionRouteIdentifier());} catch(Exception e){}
        try {events_permutive_1.put("user/id", sEnvironment.getAppUserId().toLowerCase());} catch(Exception e){}
        try {events_permutive_1.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue());} catch(Exception e){}

        sEnvironment.getTracker("permutive_1").track("notifications_view", "page_view", events_permutive_1);
    }

    /**
     * Add and remove send to the same five trackers in the same order and differ only in their
     * names, so any change to one should normally be made in the other as well.
     */
    public void trackPerformanceBookmarkAdd(String performanceName, String performanceIdentifier, String performanceExternalIdentifier, String artistName, String artistIdentifier, String artistExternalIdentifier)
    {
        // Gamification Track event
        Map events_briterio_gamification = new LinkedHashMap();
        // The tracked event name stays "performance_bookmark_add" for every tracker, while the
        // event_name inside each map differs by tracker, e.g. "performance_favorite_add" for
        // Lambda, Braze and Insider and "performance_favourited" for Firebase.
        try {events_briterio_gamification.put("event_identifier", "performance_bookmark_add/" + performanceIdentifier);} catch(Exception e){}

        sEnvironment.getTracker("briterio_gamification").track("performance_bookmark_add", "app_event", events_briterio_gamification);
        // Lambda Track performance_favorite_add
        Map<String, String> events_briterio_lambda = new LinkedHashMap();
        try {events_briterio_lambda.put("event_name", "performance_favorite_add");} catch(Exception e){}
        try {events_briterio_lambda.put("performance_id", performanceIdentifier);} catch(Exception e){}
        try {events_briterio_lambda.put("performance_external_id", performanceExternalIdentifier);} catch(Exception e){}
        try {events_briterio_lambda.put("performance_name", performanceName);} catch(Exception e){}
        try {events_briterio_lambda.put("artist_id", artistIdentifier);} catch(Exception e){}
        try {events_briterio_lambda.put("artist_external_id", artistExternalIdentifier);} catch(Exception e){}
        try {events_briterio_lambda.put("artist_name", artistName);} catch(Exception e){}

        sEnvironment.getTracker("briterio_lambda").track("performance_bookmark_add", "custom_event", events_briterio_lambda);
        // Braze Track performance_favorite_add
        Map<String, String> events_braze_1 = new LinkedHashMap();
        try {events_braze_1.put("event_name", "performance_favorite_add");} catch(Exception e){}
        try {events_braze_1.put("performance_id", performanceIdentifier);} catch(Exception e){}
        try {events_braze_1.put("performance_external_id", performanceExternalIdentifier);} catch(Exception e){}
        try {events_braze_1.put("performance_name", performanceName);} catch(Exception e){}
        try {events_braze_1.put("artist_id", artistIdentifier);} catch(Exception e){}
        try {events_braze_1.put("artist_external_id", artistExternalIdentifier);} catch(Exception e){}
        try {events_braze_1.put("artist_name", artistName);} catch(Exception e){}

        sEnvironment.getTracker("braze_1").track("performance_bookmark_add", "custom_event", events_braze_1);
        // CMCDP Track performance_reminder_add
        Map<String, String> events_cmcdp_1 = new LinkedHashMap();
        try {events_cmcdp_1.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");} catch(Exception e){}
        // CMCDP reports a bookmark as a reminder; it sends no external or artist identifiers, only
        // the performance id and name.
        try {events_cmcdp_1.put("type", "performance_reminder_add");} catch(Exception e){}
        try {events_cmcdp_1.put("performance_id", performanceIdentifier);} catch(Exception e){}
        try {events_cmcdp_1.put("performance_name", performanceName);} catch(Exception e){}
        try {events_cmcdp_1.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());} catch(Exception e){}

        sEnvironment.getTracker("cmcdp_1").track("performance_bookmark_add", "cdp_event", events_cmcdp_1);
        // Firebase Track performance_favourited
        Map<String, String> events_firebase_1 = new LinkedHashMap();
        try {events_firebase_1.put("event_name", "performance_favourited");} catch(Exception e){}
        try {events_firebase_1.put("performance_id", performanceIdentifier);} catch(Exception e){}
        try {events_firebase_1.put("performance_name", performanceName);} catch(Exception e){}
        // Firebase gets the performance id and name twice, under generic keys and under
        // event-specific keys, so both pairs must be kept in step.
        try {events_firebase_1.put("performance_favourited_id", performanceIdentifier);} catch(Exception e){}
        try {events_firebase_1.put("performance_favourited_name", performanceName);} catch(Exception e){}

        sEnvironment.getTracker("firebase_1").track("performance_bookmark_add", "custom_event", events_firebase_1);
        // Insider Track performance_favorite_add
        Map<String, String> events_insider_1 = new LinkedHashMap();
        try {events_insider_1.put("event_name", "performance_favorite_add");} catch(Exception e){}
        try {events_insider_1.put("performance_id", performanceIdentifier);} catch(Exception e){}
        try {events_insider_1.put("performance_external_id", performanceExternalIdentifier);} catch(Exception e){}
        try {events_insider_1.put("performance_name", performanceName);} catch(Exception e){}
        try {events_insider_1.put("artist_id", artistIdentifier);} catch(Exception e){}
        try {events_insider_1.put("artist_external_id", artistExternalIdentifier);} catch(Exception e){}
        try {events_insider_1.put("artist_name", artistName);} catch(Exception e){}

        sEnvironment.getTracker("insider_1").track("performance_bookmark_add", "custom_event", events_insider_1);
    }

    public void trackPerformanceBookmarkRemove(String performanceName, String performanceIdentifier, String performanceExternalIdentifier, String artistName, String artistIdentifier, String artistExternalIdentifier)
    {
        // Gamification Track event
        Map events_briterio_gamification = new LinkedHashMap();
        // The gamification identifier embeds the performance identifier, e.g.
        // "performance_bookmark_remove/42"; a null identifier gives ".../null" and not an
        // exception.
        try {events_briterio_gamification.put("event_identifier", "performance_bookmark_remove/" + performanceIdentifier);} catch(Exception e){}

        sEnvironment.getTracker("briterio_gamification").track("performance_bookmark_remove", "app_event", events_briterio_gamification);
        // Lambda Track performance_favorite_remove
        Map<String, String> events_briterio_lambda = new LinkedHashMap();
        try {events_briterio_lambda.put("event_name", "performance_favorite_remove");} catch(Exception e){}
        try {events_briterio_lambda.put("performance_id", performanceIdentifier);} catch(Exception e){}
        try {events_briterio_lambda.put("performance_external_id", performanceExternalIdentifier);} catch(Exception e){}
        try {events_briterio_lambda.put("performance_name", performanceName);} catch(Exception e){}
        try {events_briterio_lambda.put("artist_id", artistIdentifier);} catch(Exception e){}
        try {events_briterio_lambda.put("artist_external_id", artistExternalIdentifier);} catch(Exception e){}
        try {events_briterio_lambda.put("artist_name", artistName);} catch(Exception e){}

        sEnvironment.getTracker("briterio_lambda").track("performance_bookmark_remove", "custom_event", events_briterio_lambda);
        // Braze Track performance_favorite_remove
        Map<String, String> events_braze_1 = new LinkedHashMap();
        try {events_braze_1.put("event_name", "performance_favorite_remove");} catch(Exception e){}
        try {events_braze_1.put("performance_id", performanceIdentifier);} catch(Exception e){}
        try {events_braze_1.put("performance_external_id", performanceExternalIdentifier);} catch(Exception e){}
        try {events_braze_1.put("performance_name", performanceName);} catch(Exception e){}
        try {events_braze_1.put("artist_id", artistIdentifier);} catch(Exception e){}
        try {events_braze_1.put("artist_external_id", artistExternalIdentifier);} catch(Exception e){}
        try {events_braze_1.put("artist_name", artistName);} catch(Exception e){}

        sEnvironment.getTracker("braze_1").track("performance_bookmark_remove", "custom_event", events_braze_1);
        // CMCDP Track performance_reminder_remove
        Map<String, String> events_cmcdp_1 = new LinkedHashMap();
        try {events_cmcdp_1.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");} catch(Exception e){}
        // The remove path pairs with "performance_reminder_add" above; the type strings are what
        // separate the two events for CMCDP.
        try {events_cmcdp_1.put("type", "performance_reminder_remove");} catch(Exception e){}
        try {events_cmcdp_1.put("performance_id", performanceIdentifier);} catch(Exception e){}
        try {events_cmcdp_1.put("performance_name", performanceName);} catch(Exception e){}
        try {events_cmcdp_1.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());} catch(Exception e){}

        sEnvironment.getTracker("cmcdp_1").track("performance_bookmark_remove", "cdp_event", events_cmcdp_1);
        // Firebase Track performance_unfavourited
        Map<String, String> events_firebase_1 = new LinkedHashMap();
        try {events_firebase_1.put("event_name", "performance_unfavourited");} catch(Exception e){}
        try {events_firebase_1.put("performance_id", performanceIdentifier);} catch(Exception e){}
        try {events_firebase_1.put("performance_name", performanceName);} catch(Exception e){}
        try {events_firebase_1.put("performance_unfavourited_id", performanceIdentifier);} catch(Exception e){}
        try {events_firebase_1.put("performance_unfavourited_name", performanceName);} catch(Exception e){}

        sEnvironment.getTracker("firebase_1").track("performance_bookmark_remove", "custom_event", events_firebase_1);
        // Insider Track performance_favorite_remove
        Map<String, String> events_insider_1 = new LinkedHashMap();
        try {events_insider_1.put("event_name", "performance_favorite_remove");} catch(Exception e){}
        try {events_insider_1.put("performance_id", performanceIdentifier);} catch(Exception e){}
        try {events_insider_1.put("performance_external_id", performanceExternalIdentifier);} catch(Exception e){}
        try {events_insider_1.put("performance_name", performanceName);} catch(Exception e){}
        try {events_insider_1.put("artist_id", artistIdentifier);} catch(Exception e){}
        try {events_insider_1.put("artist_external_id", artistExternalIdentifier);} catch(Exception e){}
        try {events_insider_1.put("artist_name", artistName);} catch(Exception e){}

        sEnvironment.getTracker("insider_1").track("performance_bookmark_remove", "custom_event", events_insider_1);
    }

    /**
     * Only Firebase receives this event, and the performance name is lowercased, so a null name
     * drops both name keys while the id keys are still sent.
     */
    public void trackPerformanceSelected(String performanceName, String performanceIdentifier)
    {
        // Firebase Track performance_selected
        Map<String, String> events_firebase_1 = new LinkedHashMap();
        try {events_firebase_1.put("event_name", "performance_selected");} catch(Exception e){}
        try {events_firebase_1.put("performance_id", performanceIdentifier);} catch(Exception e){}
        // "Main Stage" becomes "main stage"; the lowercasing uses the default locale, because no
        // Locale is passed to toLowerCase().
        try {events_firebase_1.put("performance_name", performanceName.toLowerCase());} catch(Exception e){}
        try {events_firebase_1.put("performance_selected_id", performanceIdentifier);} catch(Exception e){}
        try {events_firebase_1.put("performance_selected_name", performanceName.toLowerCase());} catch(Exception e){}

        sEnvironment.getTracker("firebase_1").track("performance_selected", "custom_event", events_firebase_1);
    }

    /**
     * A null permissionType makes each getValue() throw inside its try, so every event still goes
     * out with event_name alone.
     */
    public void trackPermissionAccepted(PermissionAcceptedPermissionType permissionType)
    {
        // Lambda Track permission_accepted
        Map<String, String> events_briterio_lambda = new LinkedHashMap();
        try {events_briterio_lambda.put("event_name", "permission_accepted");} catch(Exception e){}
        try {events_briterio_lambda.put("permission_type", permissionType.getValue());} catch(Exception e){}

        sEnvironment.getTracker("briterio_lambda").track("permission_accepted", "custom_event", events_briterio_lambda);
        // Firebase Track request_permission_accepted
        Map<String, String> events_firebase_1 = new LinkedHashMap();
        try {events_firebase_1.put("event_name", "request_permission_accepted");} catch(Exception e){}
        // Firebase gets the permission type under both a specific key and the shared
        // permission_type key.
        try {events_firebase_1.put("request_permission_accepted_type", permissionType.getValue());} catch(Exception e){}
        try {events_firebase_1.put("permission_type", permissionType.getValue());} catch(Exception e){}

        sEnvironment.getTracker("firebase_1").track("permission_accepted", "custom_event", events_firebase_1);
        // Braze Track permission_accepted
        Map<String, String> events_braze_1 = new LinkedHashMap();
        try {events_braze_1.put("event_name", "permission_accepted");} catch(Exception e){}
        try {events_braze_1.put("permission_type", permissionType.getValue());} catch(Exception e){}

        sEnvironment.getTracker("braze_1").track("permission_accepted", "custom_event", events_braze_1);
        // Insider Track permission_accepted
        Map<String, String> events_insider_1 = new LinkedHashMap();
        try {events_insider_1.put("event_name", "permission_accepted");} catch(Exception e){}
        try {events_insider_1.put("permission_type", permissionType.getValue());} catch(Exception e){}

        sEnvironment.getTracker("insider_1").track("permission_accepted", "custom_event", events_insider_1);
    }

    /**
     * Unlike the views, permission events send nothing to gamification, CMCDP, Tealium or
     * Permutive, and Firebase is called second rather than later.
     */
    public void trackPermissionDeclined(PermissionDeclinedPermissionType permissionType)
    {
        // Lambda Track permission_declined
        Map<String, String> events_briterio_lambda = new LinkedHashMap();
        try {events_briterio_lambda.put("event_name", "permission_declined");} catch(Exception e){}
        try {events_briterio_lambda.put("permission_type", permissionType.getValue());} catch(Exception e){}

        sEnvironment.getTracker("briterio_lambda").track("permission_declined", "custom_event", events_briterio_lambda);
        // Firebase Track request_permission_declined
        Map<String, String> events_firebase_1 = new LinkedHashMap();
        // Firebase uses the "request_" prefix in its event name, while the other trackers get
        // plain "permission_declined".
        try {events_firebase_1.put("event_name", "request_permission_declined");} catch(Exception e){}
        try {events_firebase_1.put("request_permission_declined_type", permissionType.getValue());} catch(Exception e){}
        try {events_firebase_1.put("permission_type", permissionType.getValue());} catch(Exception e){}

        sEnvironment.getTracker("firebase_1").track("permission_declined", "custom_event", events_firebase_1);
        // Braze Track permission_declined
        Map<String, String> events_braze_1 = new LinkedHashMap();
        try {events_braze_1.put("event_name", "permission_declined");} catch(Exception e){}
        try {events_braze_1.put("permission_type", permissionType.getValue());} catch(Exception e){}

        sEnvironment.getTracker("braze_1").track("permission_declined", "custom_event", events_braze_1);
        // Insider Track permission_declined
        Map<String, String> events_insider_1 = new LinkedHashMap();
        try {events_insider_1.put("event_name", "permission_declined");} catch(Exception e){}
        try {events_insider_1.put("permission_type", permissionType.getValue());} catch(Exception e){}

        sEnvironment.getTracker("insider_1").track("permission_declined", "custom_event", events_insider_1);
    }

    /*
     * Fans each screen view or bookmark change out to a fixed list of trackers, looked up by key from
     * the environment. The trackers are called in the order written, each with its own parameter map.
     * Each map is built one key at a time, and any exception while adding a key is swallowed. So a bad
     * argument or a failing environment getter drops only that key, not the event. The
     * getTracker(...).track(...) calls are not guarded. If one throws, the trackers after it in the
     * same method are never called, so moving a block changes which trackers still get the event in
     * that case.
     */
    /*
     * Read by every tracking method. If it is null, the guarded puts that use it quietly drop
     * their keys, but the first unguarded getTracker call throws a NullPointerException.
     */

    // region PlaylistDetailView

    public void trackPlaylistDetailView(String playlistName, String playlistId) {

        {
            // A LinkedHashMap keeps keys in insertion order, so each tracker receives them in the
            // order they are put here. It also accepts null values, so a null argument is stored
            // as a null value rather than being skipped.
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_identifier", "playlist_detail_view/" + playlistId); } catch (Exception ignore) { }

            // All trackers in this method are passed the same event name, "playlist_detail_view".
            // The payload's own event_name or type key differs per tracker and is set separately
            // in each block.
            sEnvironment.getTracker("briterio_gamification").track("playlist_detail_view", "app_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "playlist_detail_view"); } catch (Exception ignore) { }
            try { parameters.put("playlist_id", playlistId); } catch (Exception ignore) { }
            try { parameters.put("playlist_name", playlistName); } catch (Exception ignore) { }

            // Unlike the first block, this payload carries the raw id and name as separate keys
            // instead of one combined identifier.
            sEnvironment.getTracker("briterio_lambda").track("playlist_detail_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();
        
            // Parameters
            try { parameters.put("event_name", "playlist_detail_view"); } catch (Exception ignore) { }
            try { parameters.put("playlist_id", playlistId); } catch (Exception ignore) { }
            try { parameters.put("playlist_name", playlistName); } catch (Exception ignore) { }

            sEnvironment.getTracker("braze_1").track("playlist_detail_view", "custom_event", parameters);
        }

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ignore) { }
            try { parameters.put("type", "page_view"); } catch (Exception ignore) { }
            // If getAppUserId() returns null, toLowerCase throws and the exception is swallowed.
            // The app_user_id key is then absent, not null, while the rest of the payload is still
            // sent.
            try { parameters.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("page_id", "playlist_detail_view"); } catch (Exception ignore) { }
            try { parameters.put("item_id", playlistId); } catch (Exception ignore) { }
            try { parameters.put("item_name", playlistName); } catch (Exception ignore) { }
            try { parameters.put("item_type", "playlist"); } catch (Exception ignore) { }

            // This payload is a page view, so type is "page_view" and the playlist is described by
            // the generic item_id, item_name and item_type keys.
            sEnvironment.getTracker("cmcdp_1").track("playlist_detail_view", "cdp_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("screen_name", "playlist_detail_view/" + playlistName); } catch (Exception ignore) { }

            // "firebase_1" is called twice for one view: first as a "screen" event, then as a
            // "custom_event". Both calls depend on the blocks above not having thrown.
            sEnvironment.getTracker("firebase_1").track("playlist_detail_view", "screen", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "page_view"); } catch (Exception ignore) { }
            try { parameters.put("page_name", "playlist_detail_view"); } catch (Exception ignore) { }
            try { parameters.put("page_display_name", "Playlist Detail"); } catch (Exception ignore) { }
            try { parameters.put("playlist_id", playlistId); } catch (Exception ignore) { }
            try { parameters.put("playlist_name", playlistName); } catch (Exception ignore) { }

            // The custom event's event_name is the generic "page_view". The page itself is named
            // by page_name.
            sEnvironment.getTracker("firebase_1").track("playlist_detail_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "playlist_detail_view"); } catch (Exception ignore) { }
            try { parameters.put("playlist_id", playlistId); } catch (Exception ignore) { }
            try { parameters.put("playlist_name", playlistName); } catch (Exception ignore) { }

            sEnvironment.getTracker("insider_1").track("playlist_detail_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("view_title", "playlist_detail_view"); } catch (Exception ignore) { }
            try { parameters.put("tealium_event", "playlist_detail_view"); } catch (Exception ignore) { }
            try { parameters.put("screen_name", "playlist_detail"); } catch (Exception ignore) { }
            try { parameters.put("page_section", "playlists"); } catch (Exception ignore) { }
            try { parameters.put("page_subsection", "playlist_detail"); } catch (Exception ignore) { }
            // Any of these environment getters may fail or return null without stopping the event.
            // A failing toLowerCase drops its key, while a null return from the unlowered getters
            // is stored as null.
            try { parameters.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception ignore) { }
            try { parameters.put("playlist_id", playlistId); } catch (Exception ignore) { }
            try { parameters.put("playlist_name", playlistName); } catch (Exception ignore) { }
            // This key is sent under exactly this spelling. Renaming it changes the key the
            // tracker receives.
            try { parameters.put("countent_id", playlistId); } catch (Exception ignore) { }
            try { parameters.put("push_token", sEnvironment.getPushToken()); } catch (Exception ignore) { }
            try { parameters.put("cognito_user_id", sEnvironment.getAccountUserId()); } catch (Exception ignore) { }

            sEnvironment.getTracker("mdlbeast_tealium").track("playlist_detail_view", "view", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("page_title", "Playlist - " + playlistName); } catch (Exception ignore) { }
            try { parameters.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
            // getPlatform() and getAccountUserLoggedIn() are turned into strings through
            // getValue(). A null return from either throws inside the try, and only that key is
            // dropped.
            try { parameters.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception ignore) { }
            // This tracker reads getEditionRouteIdentifier(), while the "mdlbeast_tealium" payload
            // above reads getSelectedEditionRouteIdentifier().
            try { parameters.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ignore) { }
            try { parameters.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception ignore) { }

            sEnvironment.getTracker("permutive_1").track("playlist_detail_view", "page_view", parameters);
        }
        
    }

    // endregion

    // region PlaylistsView

    public void trackPlaylistsView() {

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_identifier", "playlists_view"); } catch (Exception ignore) { }

            sEnvironment.getTracker("briterio_gamification").track("playlists_view", "app_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "playlists_view"); } catch (Exception ignore) { }

            sEnvironment.getTracker("briterio_lambda").track("playlists_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();
        
            // Parameters
            try { parameters.put("event_name", "playlists_view"); } catch (Exception ignore) { }

            sEnvironment.getTracker("braze_1").track("playlists_view", "custom_event", parameters);
        }

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ignore) { }
            try { parameters.put("type", "page_view"); } catch (Exception ignore) { }
            try { parameters.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("page_id", "playlists_view"); } catch (Exception ignore) { }

            // The page view payload has no item keys here because there is no item.
            sEnvironment.getTracker("cmcdp_1").track("playlists_view", "cdp_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("screen_name", "playlists_view"); } catch (Exception ignore) { }

            sEnvironment.getTracker("firebase_1").track("playlists_view", "screen", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "page_view"); } catch (Exception ignore) { }
            try { parameters.put("page_name", "playlists_view"); } catch (Exception ignore) { }
            try { parameters.put("page_display_name", "Playlists"); } catch (Exception ignore) { }

            sEnvironment.getTracker("firebase_1").track("playlists_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "playlists_view"); } catch (Exception ignore) { }

            sEnvironment.getTracker("insider_1").track("playlists_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("view_title", "playlists_view"); } catch (Exception ignore) { }
            try { parameters.put("tealium_event", "playlists_view"); } catch (Exception ignore) { }
            try { parameters.put("screen_name", "playlists"); } catch (Exception ignore) { }
            try { parameters.put("page_section", "playlists"); } catch (Exception ignore) { }
            try { parameters.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception ignore) { }
            try { parameters.put("push_token", sEnvironment.getPushToken()); } catch (Exception ignore) { }
            try { parameters.put("cognito_user_id", sEnvironment.getAccountUserId()); } catch (Exception ignore) { }

            sEnvironment.getTracker("mdlbeast_tealium").track("playlists_view", "view", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("page_title", "Playlists Overview"); } catch (Exception ignore) { }
            try { parameters.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception ignore) { }
            try { parameters.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ignore) { }
            try { parameters.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception ignore) { }

            sEnvironment.getTracker("permutive_1").track("playlists_view", "page_view", parameters);
        }
        
    }

    // endregion

    // region PoiBookmarkAdd

    public void trackPoiBookmarkAdd(String poiName, String poiId) {

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_identifier", "poi_bookmark_add/" + poiId); } catch (Exception ignore) { }

            sEnvironment.getTracker("briterio_gamification").track("poi_bookmark_add", "app_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "poi_favorite_add"); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("briterio_lambda").track("poi_bookmark_add", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ignore) { }
            // For this tracker, type carries the action itself rather than "page_view".
            try { parameters.put("type", "poi_favorite_add"); } catch (Exception ignore) { }
            try { parameters.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("cmcdp_1").track("poi_bookmark_add", "cdp_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "poi_favourited"); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }
            // The same id and name are sent twice, under the generic poi_ keys and under the
            // action-specific poi_favourited_ keys.
            try { parameters.put("poi_favourited_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_favourited_name", poiName); } catch (Exception ignore) { }

            // Unlike the view methods, this method sends no "screen" event. It makes only a single
            // "firebase_1" call.
            sEnvironment.getTracker("firebase_1").track("poi_bookmark_add", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();
        
            // Parameters
            try { parameters.put("event_name", "poi_favorite_add"); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("braze_1").track("poi_bookmark_add", "custom_event", parameters);
        }

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "poi_favorite_add"); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("insider_1").track("poi_bookmark_add", "custom_event", parameters);
        }
        
    }

    // endregion

    // region PoiBookmarkRemove

    public void trackPoiBookmarkRemove(String poiName, String poiId) {

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_identifier", "poi_bookmark_remove/" + poiId); } catch (Exception ignore) { }

            sEnvironment.getTracker("briterio_gamification").track("poi_bookmark_remove", "app_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "poi_favorite_remove"); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("briterio_lambda").track("poi_bookmark_remove", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ignore) { }
            try { parameters.put("type", "poi_favorite_remove"); } catch (Exception ignore) { }
            try { parameters.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("cmcdp_1").track("poi_bookmark_remove", "cdp_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "poi_unfavourited"); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }
            try { parameters.put("poi_unfavourited_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_unfavourited_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("firebase_1").track("poi_bookmark_remove", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();
        
            // Parameters
            try { parameters.put("event_name", "poi_favorite_remove"); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("braze_1").track("poi_bookmark_remove", "custom_event", parameters);
        }

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "poi_favorite_remove"); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("insider_1").track("poi_bookmark_remove", "custom_event", parameters);
        }
        
    }

    // endregion

    // region PoiListView

    public void trackPoiListView(String categoryId, String categoryName, String mapId) {

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_identifier", "poi_list_view/" + categoryId); } catch (Exception ignore) { }

            sEnvironment.getTracker("briterio_gamification").track("poi_list_view", "app_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "pois_view"); } catch (Exception ignore) { }
            try { parameters.put("interactive_map_id", mapId); } catch (Exception ignore) { }
            try { parameters.put("poi_category_id", categoryId); } catch (Exception ignore) { }
            // The category name is always lowercased before sending. A null categoryName throws
            // here, so this key is omitted in every block that lowercases it.
            try { parameters.put("poi_category_name", categoryName.toLowerCase()); } catch (Exception ignore) { }

            sEnvironment.getTracker("briterio_lambda").track("poi_list_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();
        
            // Parameters
            try { parameters.put("event_name", "pois_view"); } catch (Exception ignore) { }
            try { parameters.put("interactive_map_id", mapId); } catch (Exception ignore) { }
            try { parameters.put("poi_category_id", categoryId); } catch (Exception ignore) { }
            try { parameters.put("poi_category_name", categoryName.toLowerCase()); } catch (Exception ignore) { }

            sEnvironment.getTracker("braze_1").track("poi_list_view", "custom_event", parameters);
        }

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ignore) { }
            try { parameters.put("type", "page_view"); } catch (Exception ignore) { }
            try { parameters.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("page_id", "poi_list_view"); } catch (Exception ignore) { }

            sEnvironment.getTracker("cmcdp_1").track("poi_list_view", "cdp_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("screen_name", "poi_list_view/" + categoryName.toLowerCase()); } catch (Exception ignore) { }

            sEnvironment.getTracker("firebase_1").track("poi_list_view", "screen", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "page_view"); } catch (Exception ignore) { }
            try { parameters.put("page_name", "poi_list_view"); } catch (Exception ignore) { }
            try { parameters.put("page_display_name", "POI List"); } catch (Exception ignore) { }
            try { parameters.put("poi_category_id", categoryId); } catch (Exception ignore) { }
            try { parameters.put("poi_category_name", categoryName.toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("dynamic_map_id", mapId); } catch (Exception ignore) { }

            sEnvironment.getTracker("firebase_1").track("poi_list_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "pois_view"); } catch (Exception ignore) { }
            try { parameters.put("interactive_map_id", mapId); } catch (Exception ignore) { }
            try { parameters.put("poi_category_id", categoryId); } catch (Exception ignore) { }
            try { parameters.put("poi_category_name", categoryName.toLowerCase()); } catch (Exception ignore) { }

            sEnvironment.getTracker("insider_1").track("poi_list_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("view_title", "poi_list_view"); } catch (Exception ignore) { }
            try { parameters.put("tealium_event", "poi_list_view"); } catch (Exception ignore) { }
            try { parameters.put("screen_name", "poi_list"); } catch (Exception ignore) { }
            try { parameters.put("page_section", "pois"); } catch (Exception ignore) { }
            try { parameters.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception ignore) { }
            // The category id fills this content key, as the playlist id does in
            // trackPlaylistDetailView.
            try { parameters.put("countent_id", categoryId); } catch (Exception ignore) { }
            try { parameters.put("push_token", sEnvironment.getPushToken()); } catch (Exception ignore) { }
            try { parameters.put("cognito_user_id", sEnvironment.getAccountUserId()); } catch (Exception ignore) { }

            sEnvironment.getTracker("mdlbeast_tealium").track("poi_list_view", "view", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("page_title", "POI Overview"); } catch (Exception ignore) { }
            try { parameters.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception ignore) { }
            try { parameters.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ignore) { }
            try { parameters.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception ignore) { }

            sEnvironment.getTracker("permutive_1").track("poi_list_view", "page_view", parameters);
        }
        
    }

    // endregion

    /*
     * Fans each app event out to several named trackers. Each tracker gets its own payload in the key
     * names and format that tracker expects. Every method builds a fresh LinkedHashMap per tracker, so
     * the payload order is the order of the puts. No tracker ever sees keys meant for another.
     */
    /*
     * Used by every method without a null check. If it is null, the first getTracker call throws
     * and no tracker receives the event.
     */

    /**
     * Each put has its own try/catch, so a failing getter only drops its own key and the rest of
     * the payload still goes out. The getTracker(...).track(...) calls are not guarded. If one
     * throws, the trackers after it in this method are skipped, so their order decides who still
     * gets the event.
     */
    public void trackPoiSelected(final String poiName, final String poiIdentifier) {
        Map<String, String> data = new LinkedHashMap<>();
        // String concatenation never throws on null. A null poiIdentifier gives
        // "poi_selected/null" rather than a missing key.
        try { data.put("event_identifier", "poi_selected/" + poiIdentifier); } catch (final Exception ignore) { }
        sEnvironment.getTracker("briterio_gamification").track("poi_selected", "app_event", data);


        data = new LinkedHashMap<>();
        try { data.put("event_name", "poi_selected"); } catch (Exception ignore) { }
        // A plain put of a parameter cannot throw here, because LinkedHashMap accepts null values.
        // A null poiIdentifier is sent as a null value, not left out.
        try { data.put("poi_id", poiIdentifier); } catch (Exception ignore) { }
        try { data.put("poi_name", poiName); } catch (Exception ignore) { }
        sEnvironment.getTracker("briterio_lambda").track("poi_selected", "custom_event", data);


        data = new LinkedHashMap<>();
        try { data.put("event_name", "poi_selected"); } catch (Exception ignore) { }
        try { data.put("poi_id", poiIdentifier); } catch (Exception ignore) { }
        try { data.put("poi_name", poiName); } catch (Exception ignore) { }
        sEnvironment.getTracker("braze_1").track("poi_selected", "custom_event", data);


        data = new LinkedHashMap<>();
        try { data.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ignore) { }
        try { data.put("type", "poi_selected"); } catch (Exception ignore) { }
        try { data.put("poi_id", poiIdentifier); } catch (Exception ignore) { }
        try { data.put("poi_name", poiName); } catch (Exception ignore) { }
        // If getAppUserId() returns null, toLowerCase() throws, and the catch leaves out only
        // "app_user_id". The other CDP fields are still sent. Lower-casing uses the device's
        // default locale.
        try { data.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
        sEnvironment.getTracker("cmcdp_1").track("poi_selected", "cdp_event", data);


        data = new LinkedHashMap<>();
        try { data.put("event_name", "poi_selected"); } catch (Exception ignore) { }
        try { data.put("poi_id", poiIdentifier); } catch (Exception ignore) { }
        try { data.put("poi_name", poiName); } catch (Exception ignore) { }
        // This tracker gets the id and name twice, under the plain keys and the "poi_selected_"
        // keys. Both pairs hold the same values.
        try { data.put("poi_selected_id", poiIdentifier); } catch (Exception ignore) { }
        try { data.put("poi_selected_name", poiName); } catch (Exception ignore) { }
        sEnvironment.getTracker("firebase_1").track("poi_selected", "custom_event", data);


        data = new LinkedHashMap<>();
        try { data.put("event_name", "poi_selected"); } catch (Exception ignore) { }
        try { data.put("poi_id", poiIdentifier); } catch (Exception ignore) { }
        try { data.put("poi_name", poiName); } catch (Exception ignore) { }
        sEnvironment.getTracker("insider_1").track("poi_selected", "custom_event", data);


        data = new LinkedHashMap<>();
        // The tracker key stays "poi_selected", but this payload reports a detail view with event
        // type "view". Other trackers read the same action as a custom event.
        try { data.put("view_title", "poi_detail_view"); } catch (Exception ignore) { }
        try { data.put("tealium_event", "poi_detail_view"); } catch (Exception ignore) { }
        try { data.put("page_section", "Products"); } catch (Exception ignore) { }
        // Lower-cased so the language reaches this tracker in one case form. A null language code
        // drops only this key.
        try { data.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
        // Uses the selected edition's route identifier. The permutive payloads use
        // getEditionRouteIdentifier() instead, so the two kinds of payload can carry different
        // values.
        try { data.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception ignore) { }
        try { data.put("poi_id", poiIdentifier); } catch (Exception ignore) { }
        try { data.put("poi_name", poiName); } catch (Exception ignore) { }
        sEnvironment.getTracker("mdlbeast_tealium").track("poi_selected", "view", data);


    }
    public void trackPracticalView(final String id, final String title) {
        Map<String, String> data = new LinkedHashMap<>();
        // Like the other gamification identifiers, this is "<event>/<id>", e.g. id "42" gives
        // "practical_view/42".
        try { data.put("event_identifier", "practical_view/" + id ); } catch (final Exception ignore) { }
        sEnvironment.getTracker("briterio_gamification").track("practical_view", "app_event", data);


        data = new LinkedHashMap<>();
        try { data.put("event_name", "practical_detail_view"); } catch (Exception ignore) { }
        try { data.put("practical_id", id); } catch (Exception ignore) { }
        try { data.put("practical_name", title); } catch (Exception ignore) { }
        sEnvironment.getTracker("briterio_lambda").track("practical_view", "custom_event", data);


        data = new LinkedHashMap<>();
        try { data.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ignore) { }
        try { data.put("type", "page_view"); } catch (Exception ignore) { }
        try { data.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
        try { data.put("page_id", "practical_view"); } catch (Exception ignore) { }
        try { data.put("item_id", id); } catch (Exception ignore) { }
        try { data.put("item_name", title); } catch (Exception ignore) { }
        try { data.put("item_type", "practical"); } catch (Exception ignore) { }
        sEnvironment.getTracker("cmcdp_1").track("practical_view", "cdp_event", data);


        data = new LinkedHashMap<>();
        // The screen name is built from the title, not the id. Two pages with the same title are
        // reported as one screen, and a null title gives "practical_view/null".
        try { data.put("screen_name", "practical_view/" + title); } catch (Exception ignore) { }
        sEnvironment.getTracker("firebase_1").track("practical_view", "screen", data);


        // "firebase_1" receives two events for one practical view, a "screen" event above and this
        // "custom_event". Removing either changes what that tracker counts.
        data = new LinkedHashMap<>();
        try { data.put("event_name", "page_view"); } catch (Exception ignore) { }
        try { data.put("page_name", "practical_view"); } catch (Exception ignore) { }
        try { data.put("page_display_name", "Page"); } catch (Exception ignore) { }
        try { data.put("page_id", id); } catch (Exception ignore) { }
        try { data.put("page_title", title); } catch (Exception ignore) { }
        sEnvironment.getTracker("firebase_1").track("practical_view", "custom_event", data);


        data = new LinkedHashMap<>();
        try { data.put("view_title", "content_page_view"); } catch (Exception ignore) { }
        try { data.put("tealium_event", "content_page_view"); } catch (Exception ignore) { }
        try { data.put("screen_name", "content_page"); } catch (Exception ignore) { }
        try { data.put("page_section", "pages"); } catch (Exception ignore) { }
        try { data.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
        try { data.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception ignore) { }
        try { data.put("content_page_id", id); } catch (Exception ignore) { }
        try { data.put("content_page_title", title); } catch (Exception ignore) { }
        // Carries the same id as "content_page_id". The payload is filled from the code alone, so
        // renaming this key changes what the receiving side sees.
        try { data.put("countent_id", id); } catch (Exception ignore) { }
        // May be null when no push token is known. The value is put as is, and only an exception
        // from the getter would drop the key.
        try { data.put("push_token", sEnvironment.getPushToken()); } catch (Exception ignore) { }
        try { data.put("cognito_user_id", sEnvironment.getAccountUserId()); } catch (Exception ignore) { }
        sEnvironment.getTracker("mdlbeast_tealium").track("practical_view", "view", data);


        data = new LinkedHashMap<>();
        // The prefix is added even when the title is null, which gives "Practical - null".
        try { data.put("page_title", "Practical - " + title); } catch (Exception ignore) { }
        try { data.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
        // getPlatform() returns an object whose getValue() gives the string sent. A null platform
        // drops only "type".
        try { data.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception ignore) { }
        try { data.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ignore) { }
        try { data.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
        // The logged-in status is sent through getValue(), so it reaches the tracker as a string.
        // A null status leaves the key out.
        try { data.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception ignore) { }
        sEnvironment.getTracker("permutive_1").track("practical_view", "page_view", data);


        data = new LinkedHashMap<>();
        try { data.put("event_name", "practical_detail_view"); } catch (Exception ignore) { }
        try { data.put("page_id", id); } catch (Exception ignore) { }
        try { data.put("page_title", title); } catch (Exception ignore) { }
        sEnvironment.getTracker("braze_1").track("practical_view", "custom_event", data);


        data = new LinkedHashMap<>();
        try { data.put("event_name", "practical_detail_view"); } catch (Exception ignore) { }
        try { data.put("page_id", id); } catch (Exception ignore) { }
        try { data.put("page_title", title); } catch (Exception ignore) { }
        sEnvironment.getTracker("insider_1").track("practical_view", "custom_event", data);


    }
    /**
     * Sends only to "permutive_1". The login field holds the SHA-256 form of the email address
     * supplied by the environment, never the plain address.
     */
    public void trackProfileFormFilledIn() {
        Map<String, String> data = new LinkedHashMap<>();
        try { data.put("event_name", "Login"); } catch (Exception ignore) { }
        try { data.put("appName", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ignore) { }
        try { data.put("login", sEnvironment.getAccountUserEmailAddressSha256()); } catch (Exception ignore) { }
        sEnvironment.getTracker("permutive_1").track("profile_form_filled_in", "page_event", data);


    }
    /**
     * Mirrors the practical view for the profile screen. "firebase_1" again gets both a "screen"
     * and a "custom_event", and the CDP uses page_id "profile_view".
     */
    public void trackProfileFormView() {
        Map<String, String> data = new LinkedHashMap<>();
        try { data.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ignore) { }
        try { data.put("type", "page_view"); } catch (Exception ignore) { }
        try { data.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
        try { data.put("page_id", "profile_view"); } catch (Exception ignore) { }
        sEnvironment.getTracker("cmcdp_1").track("profile_form_view", "cdp_event", data);


        data = new LinkedHashMap<>();
        try { data.put("screen_name", "profile_view"); } catch (Exception ignore) { }
        sEnvironment.getTracker("firebase_1").track("profile_form_view", "screen", data);


        data = new LinkedHashMap<>();
        try { data.put("event_name", "page_view"); } catch (Exception ignore) { }
        try { data.put("page_name", "profile_view"); } catch (Exception ignore) { }
        try { data.put("page_display_name", "Profile Form"); } catch (Exception ignore) { }
        sEnvironment.getTracker("firebase_1").track("profile_form_view", "custom_event", data);


        data = new LinkedHashMap<>();
        try { data.put("page_title", "Account"); } catch (Exception ignore) { }
        try { data.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
        try { data.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception ignore) { }
        try { data.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ignore) { }
        try { data.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
        try { data.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception ignore) { }
        sEnvironment.getTracker("permutive_1").track("profile_form_view", "page_view", data);


    }
    /**
     * The CDP profile snapshot. One map gathers every account, device and permission field, so a
     * single failing getter removes only its own key. This event uses its own event_type_id,
     * different from the page and POI events.
     */
    public void trackProfileUpdate(final boolean allowNotifications, final boolean allowLocation, final boolean allowBackgroundLocation) {
        Map<String, String> data = new LinkedHashMap<>();
        try { data.put("event_type_id", "289fbb80-b04a-4991-a070-07587d7f4e11"); } catch (Exception ignore) { }
        try { data.put("type", "profile_update"); } catch (Exception ignore) { }
        try { data.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
        try { data.put("account_user_id", sEnvironment.getAccountUserId()); } catch (Exception ignore) { }
        // Unlike trackProfileFormFilledIn, this sends the plain email address, not its SHA-256
        // form.
        try { data.put("account_user_email", sEnvironment.getAccountUserEmailAddress()); } catch (Exception ignore) { }
        try { data.put("locale", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
        try { data.put("push_token", sEnvironment.getPushToken()); } catch (Exception ignore) { }
        try { data.put("push_arn", sEnvironment.getPushArn()); } catch (Exception ignore) { }
        try { data.put("app_version", sEnvironment.getAppVersion()); } catch (Exception ignore) { }
        try { data.put("device_type", sEnvironment.getDeviceType()); } catch (Exception ignore) { }
        // A null resolution drops this key, because toLowerCase() throws before the put.
        try { data.put("device_resolution", sEnvironment.getDeviceScreenResolution().toLowerCase()); } catch (Exception ignore) { }
        try { data.put("platform", sEnvironment.getPlatform().getValue()); } catch (Exception ignore) { }
        // String.valueOf on a boolean always yields "true" or "false", so these three keys are
        // never omitted.
        try { data.put("has_push_permission", String.valueOf(allowNotifications)); } catch (Exception ignore) { }
        try { data.put("has_location_permission", String.valueOf(allowLocation)); } catch (Exception ignore) { }
        try { data.put("has_background_location_permission", String.valueOf(allowBackgroundLocation)); } catch (Exception ignore) { }
        try { data.put("account_user_first_name", sEnvironment.getAccountUserFirstName()); } catch (Exception ignore) { }
        try { data.put("account_user_last_name", sEnvironment.getAccountUserLastName()); } catch (Exception ignore) { }
        try { data.put("account_user_phone_number", sEnvironment.getAccountUserPhoneNumber()); } catch (Exception ignore) { }
        // Opt-in flags go through getValue(). A null flag leaves the key out rather than sending
        // "false".
        try { data.put("account_user_email_opt_in", sEnvironment.getAccountUserEmailOptIn().getValue()); } catch (Exception ignore) { }
        try { data.put("account_user_phone_opt_in", sEnvironment.getAccountUserPhoneOptIn().getValue()); } catch (Exception ignore) { }
        try { data.put("account_user_nationality", sEnvironment.getAccountUserNationality()); } catch (Exception ignore) { }
        try { data.put("account_login_provider", sEnvironment.getAccountLoginProvider()); } catch (Exception ignore) { }
        sEnvironment.getTracker("cmcdp_1").track("profile_update", "cdp_event", data);


    }
    public void trackPushNotificationOpened(final String notificationId, final String title, final String content, final String source) {
        Map<String, String> data = new LinkedHashMap<>();
        // A null notificationId gives "push_notification_opened/null" rather than omitting the
        // key.
        try { data.put("event_identifier", "push_notification_opened/" + notificationId ); } catch (final Exception ignore) { }
        sEnvironment.getTracker("briterio_gamification").track("push_notification_opened", "app_event", data);


        data = new LinkedHashMap<>();
        try { data.put("event_name", "notification_opened"); } catch (Exception ignore) { }
        try { data.put("notification_id", notificationId); } catch (Exception ignore) { }
        // The source is lower-cased for every tracker here. A null source drops only the source
        // key and still sends the rest.
        try { data.put("notification_source", source.toLowerCase()); } catch (Exception ignore) { }
        sEnvironment.getTracker("briterio_lambda").track("push_notification_opened", "custom_event", data);


        data = new LinkedHashMap<>();
        try { data.put("event_type_id", "e494a97c-513d-49d4-9c31-90af1e9fcba6"); } catch (Exception ignore) { }
        try { data.put("type", "push_notification_opened"); } catch (Exception ignore) { }
        try { data.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
        try { data.put("notification_id", notificationId); } catch (Exception ignore) { }
        // Title and body are passed as given here, unlike trackPushNotificationReceived, which
        // lower-cases them.
        try { data.put("notification_title", title); } catch (Exception ignore) { }
        try { data.put("notification_body", content); } catch (Exception ignore) { }
        try { data.put("source", source.toLowerCase()); } catch (Exception ignore) { }
        sEnvironment.getTracker("cmcdp_1").track("push_notification_opened", "cdp_event", data);


        data = new LinkedHashMap<>();
        try { data.put("event_name", "push_notification_opened"); } catch (Exception ignore) { }
        try { data.put("notification_id", notificationId); } catch (Exception ignore) { }
        try { data.put("notification_title", title); } catch (Exception ignore) { }
        try { data.put("notification_source", source.toLowerCase()); } catch (Exception ignore) { }
        try { data.put("notification_body", content); } catch (Exception ignore) { }
        sEnvironment.getTracker("firebase_1").track("push_notification_opened", "custom_event", data);


        data = new LinkedHashMap<>();
        try { data.put("event_title", "push_notification_opened"); } catch (Exception ignore) { }
        try { data.put("tealium_event", "push_notification_opened"); } catch (Exception ignore) { }
        try { data.put("event_category", "notifications"); } catch (Exception ignore) { }
        try { data.put("event_action", "open"); } catch (Exception ignore) { }
        // The notification title is sent twice to this tracker, as "event_label" and as
        // "notification_name".
        try { data.put("event_label", title); } catch (Exception ignore) { }
        try { data.put("event_type", "click"); } catch (Exception ignore) { }
        try { data.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
        try { data.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception ignore) { }
        try { data.put("notification_id", notificationId); } catch (Exception ignore) { }
        try { data.put("notification_name", title); } catch (Exception ignore) { }
        sEnvironment.getTracker("mdlbeast_tealium").track("push_notification_opened", "event", data);


        data = new LinkedHashMap<>();
        // The tracker key "push_notification_opened" maps to this tracker's event name
        // "Notification", with the type fixed to "push".
        try { data.put("event_name", "Notification"); } catch (Exception ignore) { }
        try { data.put("appName", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ignore) { }
        try { data.put("id", notificationId); } catch (Exception ignore) { }
        try { data.put("notificationType", "push"); } catch (Exception ignore) { }
        sEnvironment.getTracker("permutive_1").track("push_notification_opened", "page_event", data);


    }
    /**
     * Sends to "firebase_1" only. Title, body and source are lower-cased, so a null one of these
     * drops its key instead of sending a null value. Text that differs only in case arrives as one
     * value.
     */
    public void trackPushNotificationReceived(final String notificationId, final String title, final String content, final String source) {
        Map<String, String> data = new LinkedHashMap<>();
        try { data.put("event_name", "push_notification_received"); } catch (Exception ignore) { }
        try { data.put("notification_id", notificationId); } catch (Exception ignore) { }
        try { data.put("notification_title", title.toLowerCase()); } catch (Exception ignore) { }
        try { data.put("notification_source", source.toLowerCase()); } catch (Exception ignore) { }
        try { data.put("notification_body", content.toLowerCase()); } catch (Exception ignore) { }
        sEnvironment.getTracker("firebase_1").track("push_notification_received", "custom_event", data);


    }
    /**
     * Same fan-out as the POI event, without the view-style tracker. Region id and name go out
     * under the same keys to every custom-event tracker.
     */
    public void trackRegionOnEnter(final String id, final String name) {
        Map<String, String> data = new LinkedHashMap<>();
        try { data.put("event_identifier", "region_on_enter/" + id ); } catch (final Exception ignore) { }
        sEnvironment.getTracker("briterio_gamification").track("region_on_enter", "app_event", data);


        data = new LinkedHashMap<>();
        try { data.put("event_name", "region_on_enter"); } catch (Exception ignore) { }
        try { data.put("region_id", id); } catch (Exception ignore) { }
        try { data.put("region_name", name); } catch (Exception ignore) { }
        sEnvironment.getTracker("briterio_lambda").track("region_on_enter", "custom_event", data);


        data = new LinkedHashMap<>();
        // This reuses the event_type_id of the POI and page-view CDP events. It is told apart by
        // "type".
        try { data.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ignore) { }
        try { data.put("type", "region_on_enter"); } catch (Exception ignore) { }
        try { data.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
        try { data.put("region_id", id); } catch (Exception ignore) { }
        try { data.put("region_name", name); } catch (Exception ignore) { }
        sEnvironment.getTracker("cmcdp_1").track("region_on_enter", "cdp_event", data);


        data = new LinkedHashMap<>();
        try { data.put("event_name", "region_on_enter"); } catch (Exception ignore) { }
        try { data.put("region_id", id); } catch (Exception ignore) { }
        try { data.put("region_name", name); } catch (Exception ignore) { }
        sEnvironment.getTracker("firebase_1").track("region_on_enter", "custom_event", data);


        data = new LinkedHashMap<>();
        try { data.put("event_name", "region_on_enter"); } catch (Exception ignore) { }
        try { data.put("region_id", id); } catch (Exception ignore) { }
        try { data.put("region_name", name); } catch (Exception ignore) { }
        sEnvironment.getTracker("braze_1").track("region_on_enter", "custom_event", data);


        data = new LinkedHashMap<>();
        try { data.put("event_name", "region_on_enter"); } catch (Exception ignore) { }
        try { data.put("region_id", id); } catch (Exception ignore) { }
        try { data.put("region_name", name); } catch (Exception ignore) { }
        sEnvironment.getTracker("insider_1").track("region_on_enter", "custom_event", data);


    }

    /*
     * Fans each app event out to several named trackers; each tracker gets its own freshly built
     * parameter map, so keys and values can differ per tracker for the same event. A LinkedHashMap is
     * used throughout so parameters keep the insertion order in which they are put.
     */
    /*
     * Must be set before any track method runs; every method dereferences it outside any try
     * block, so a null here throws NullPointerException from the first getTracker call.
     */

    /**
     * The string values, not the constant names, are what get sent as parameter values.
     *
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

    /**
     * getValue supplies the lowercase string sent as the schedule type, for example LIST sends
     * "list".
     */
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
     * Sends the same three parameters to four trackers in a fixed order. A null regionId or
     * regionName is stored as a null value, because LinkedHashMap accepts null values, and the
     * event is still sent.
     */
    public void trackRegionOnEnterNotificationOpened(String regionId, String regionName) {
        Map<String, String> briterioLambdaParams = new LinkedHashMap<>();
        // Each put sits in its own try block so that one failing value leaves the other parameters
        // in place and the tracker call still happens.
        try {
            briterioLambdaParams.put("event_name", "region_on_enter_notification_opened");
        } catch (Exception e) {
            // Ignored
        }
        try {
            briterioLambdaParams.put("region_id", regionId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            briterioLambdaParams.put("region_name", regionName);
        } catch (Exception e) {
            // Ignored
        }
        // This call is outside the try blocks, so an exception thrown by getTracker or track stops
        // the method and skips every tracker after it.
        sEnvironment.getTracker("briterio_lambda").track("region_on_enter_notification_opened", "custom_event", briterioLambdaParams);
        Map<String, String> brazeParams = new LinkedHashMap<>();
        try {
            brazeParams.put("event_name", "region_on_enter_notification_opened");
        } catch (Exception e) {
            // Ignored
        }
        try {
            brazeParams.put("region_id", regionId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            brazeParams.put("region_name", regionName);
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("braze_1").track("region_on_enter_notification_opened", "custom_event", brazeParams);
        Map<String, String> firebaseParams = new LinkedHashMap<>();
        try {
            firebaseParams.put("event_name", "region_on_enter_notification_opened");
        } catch (Exception e) {
            // Ignored
        }
        try {
            firebaseParams.put("region_id", regionId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            firebaseParams.put("region_name", regionName);
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("firebase_1").track("region_on_enter_notification_opened", "custom_event", firebaseParams);
        Map<String, String> insiderParams = new LinkedHashMap<>();
        try {
            insiderParams.put("event_name", "region_on_enter_notification_opened");
        } catch (Exception e) {
            // Ignored
        }
        try {
            insiderParams.put("region_id", regionId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            insiderParams.put("region_name", regionName);
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("insider_1").track("region_on_enter_notification_opened", "custom_event", insiderParams);
    }

    /**
     * Gamification goes first and cmcdp goes third, so a failure in an earlier track call skips
     * the later trackers, including cmcdp.
     */
    public void trackRegionOnExit(String regionId, String regionName) {
        // A raw Map is used, so no key or value types are checked at compile time.
        Map gamificationParams = new LinkedHashMap();
        try {
            // String concatenation turns a null regionId into "region_on_exit/null" instead of
            // throwing.
            gamificationParams.put("event_identifier", "region_on_exit/" + regionId);
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("briterio_gamification").track("region_on_exit", "app_event", gamificationParams);
        Map<String, String> briterioLambdaParams = new LinkedHashMap<>();
        try {
            briterioLambdaParams.put("event_name", "region_on_exit");
        } catch (Exception e) {
            // Ignored
        }
        try {
            briterioLambdaParams.put("region_id", regionId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            briterioLambdaParams.put("region_name", regionName);
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("briterio_lambda").track("region_on_exit", "custom_event", briterioLambdaParams);
        Map<String, String> cmcdpParams = new LinkedHashMap<>();
        try {
            // This fixed event type id is the same one used by trackScheduleView and
            // trackSearchStart, so cmcdp tells these events apart only by the "type" parameter.
            cmcdpParams.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
        } catch (Exception e) {
            // Ignored
        }
        try {
            cmcdpParams.put("type", "region_on_exit");
        } catch (Exception e) {
            // Ignored
        }
        try {
            // A null app user id throws inside toLowerCase; the catch then leaves out app_user_id
            // only, and the event is still sent without it.
            cmcdpParams.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        try {
            cmcdpParams.put("region_id", regionId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            cmcdpParams.put("region_name", regionName);
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("cmcdp_1").track("region_on_exit", "cdp_event", cmcdpParams);
        Map<String, String> firebaseParams = new LinkedHashMap<>();
        try {
            firebaseParams.put("event_name", "region_on_exit");
        } catch (Exception e) {
            // Ignored
        }
        try {
            firebaseParams.put("region_id", regionId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            firebaseParams.put("region_name", regionName);
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("firebase_1").track("region_on_exit", "custom_event", firebaseParams);
        Map<String, String> brazeParams = new LinkedHashMap<>();
        try {
            brazeParams.put("event_name", "region_on_exit");
        } catch (Exception e) {
            // Ignored
        }
        try {
            brazeParams.put("region_id", regionId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            brazeParams.put("region_name", regionName);
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("braze_1").track("region_on_exit", "custom_event", brazeParams);
        Map<String, String> insiderParams = new LinkedHashMap<>();
        try {
            insiderParams.put("event_name", "region_on_exit");
        } catch (Exception e) {
            // Ignored
        }
        try {
            insiderParams.put("region_id", regionId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            insiderParams.put("region_name", regionName);
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("insider_1").track("region_on_exit", "custom_event", insiderParams);
    }

    /**
     * Same fan-out as the on-enter notification method but with a different tracker order: lambda,
     * firebase, braze, insider.
     */
    public void trackRegionOnExitNotificationOpened(String regionId, String regionName) {
        Map<String, String> briterioLambdaParams = new LinkedHashMap<>();
        try {
            briterioLambdaParams.put("event_name", "region_on_exit_notification_opened");
        } catch (Exception e) {
            // Ignored
        }
        try {
            briterioLambdaParams.put("region_id", regionId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            briterioLambdaParams.put("region_name", regionName);
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("briterio_lambda").track("region_on_exit_notification_opened", "custom_event", briterioLambdaParams);
        Map<String, String> firebaseParams = new LinkedHashMap<>();
        try {
            firebaseParams.put("event_name", "region_on_exit_notification_opened");
        } catch (Exception e) {
            // Ignored
        }
        try {
            firebaseParams.put("region_id", regionId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            firebaseParams.put("region_name", regionName);
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("firebase_1").track("region_on_exit_notification_opened", "custom_event", firebaseParams);
        Map<String, String> brazeParams = new LinkedHashMap<>();
        try {
            brazeParams.put("event_name", "region_on_exit_notification_opened");
        } catch (Exception e) {
            // Ignored
        }
        try {
            brazeParams.put("region_id", regionId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            brazeParams.put("region_name", regionName);
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("braze_1").track("region_on_exit_notification_opened", "custom_event", brazeParams);
        Map<String, String> insiderParams = new LinkedHashMap<>();
        try {
            insiderParams.put("event_name", "region_on_exit_notification_opened");
        } catch (Exception e) {
            // Ignored
        }
        try {
            insiderParams.put("region_id", regionId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            insiderParams.put("region_name", regionName);
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("insider_1").track("region_on_exit_notification_opened", "custom_event", insiderParams);
    }

    /**
     * firebase_1 is called twice for one open: first with a "reminder_opened" payload, then with
     * "reminder_notification_opened". Both calls pass the same event name
     * "reminder_notification_opened" to track.
     */
    public void trackReminderNotificationOpened(String artistId, String artistName) {
        Map<String, String> reminderOpenedParams = new LinkedHashMap<>();
        try {
            reminderOpenedParams.put("event_name", "reminder_opened");
        } catch (Exception e) {
            // Ignored
        }
        try {
            // A null artistName makes toLowerCase throw, so this map goes out holding only
            // event_name.
            reminderOpenedParams.put("reminder_opened_artist", artistName.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("firebase_1").track("reminder_notification_opened", "custom_event", reminderOpenedParams);
        Map<String, String> firebaseParams = new LinkedHashMap<>();
        try {
            firebaseParams.put("event_name", "reminder_notification_opened");
        } catch (Exception e) {
            // Ignored
        }
        try {
            // The artist id is lowercased for firebase and permutive, so ids that differ only in
            // case are reported as the same id.
            firebaseParams.put("artist_id", artistId.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        try {
            firebaseParams.put("artist_name", artistName.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("firebase_1").track("reminder_notification_opened", "custom_event", firebaseParams);
        Map<String, String> permutiveParams = new LinkedHashMap<>();
        try {
            permutiveParams.put("event_name", "Notification");
        } catch (Exception e) {
            // Ignored
        }
        try {
            // Uses getEditionRouteIdentifier, whereas the tealium payloads use
            // getSelectedEditionRouteIdentifier.
            permutiveParams.put("appName", sEnvironment.getEditionRouteIdentifier());
        } catch (Exception e) {
            // Ignored
        }
        try {
            permutiveParams.put("id", artistId.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        try {
            permutiveParams.put("notificationType", "reminder");
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("permutive_1").track("reminder_notification_opened", "page_event", permutiveParams);
    }

    /**
     * The firebase event_name "schedule_edit_stages" is not the same as the name given to track,
     * "schedule_edit_stage_select".
     */
    public void trackScheduleEditStageSelect() {
        Map<String, String> firebaseParams = new LinkedHashMap<>();
        try {
            firebaseParams.put("event_name", "schedule_edit_stages");
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("firebase_1").track("schedule_edit_stage_select", "custom_event", firebaseParams);
        Map<String, String> tealiumParams = new LinkedHashMap<>();
        try {
            tealiumParams.put("event_title", "schedule_edit_stage_select");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("tealium_event", "schedule_edit_stage_select");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("event_category", "schedule");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("event_action", "stage_select");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("event_type", "click");
        } catch (Exception e) {
            // Ignored
        }
        try {
            // A null language code drops only page_lang; the remaining tealium fields are still
            // sent.
            tealiumParams.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("mdlbeast_tealium").track("schedule_edit_stage_select", "event", tealiumParams);
    }

    /**
     * A null orientation throws in getValue and is caught, so the event goes out without
     * device_orientation.
     */
    public void trackScheduleOrientationChanged(ScheduleOrientationChangedOrientation orientation) {
        Map<String, String> firebaseParams = new LinkedHashMap<>();
        try {
            firebaseParams.put("event_name", "schedule_orientation_changed");
        } catch (Exception e) {
            // Ignored
        }
        try {
            firebaseParams.put("device_orientation", orientation.getValue());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("firebase_1").track("schedule_orientation_changed", "custom_event", firebaseParams);
    }

    /**
     * dayStartDate is lowercased everywhere it is used. If it is null, firebase loses
     * edition_day_start_date, and tealium loses event_label and schedule_pick_date, and the events
     * are sent anyway.
     */
    public void trackSchedulePickDay(String dayId, String dayName, String dayStartDate) {
        Map<String, String> briterioLambdaParams = new LinkedHashMap<>();
        try {
            briterioLambdaParams.put("event_name", "schedule_pick_day");
        } catch (Exception e) {
            // Ignored
        }
        try {
            // dayId and dayName are passed unchanged here, while trackScheduleView lowercases
            // dayName.
            briterioLambdaParams.put("date_id", dayId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            briterioLambdaParams.put("date_name", dayName);
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("briterio_lambda").track("schedule_pick_day", "custom_event", briterioLambdaParams);
        Map<String, String> firebaseParams = new LinkedHashMap<>();
        try {
            firebaseParams.put("event_name", "schedule_select_day");
        } catch (Exception e) {
            // Ignored
        }
        try {
            firebaseParams.put("edition_day_id", dayId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            firebaseParams.put("edition_day_name", dayName);
        } catch (Exception e) {
            // Ignored
        }
        try {
            firebaseParams.put("edition_day_start_date", dayStartDate.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("firebase_1").track("schedule_pick_day", "custom_event", firebaseParams);
        Map<String, String> tealiumParams = new LinkedHashMap<>();
        try {
            // Tealium gets "schedule_pick_date" as its event name while the other trackers get
            // "schedule_pick_day".
            tealiumParams.put("event_title", "schedule_pick_date");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("tealium_event", "schedule_pick_date");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("event_category", "schedule");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("event_action", "pick_date");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("event_label", dayStartDate.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("event_type", "click");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("schedule_pick_date", dayStartDate.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        try {
            // The key spelling "countent_id" is what the receiving side sees, and
            // trackScheduleView uses the same spelling; renaming it changes the reported field.
            tealiumParams.put("countent_id", dayId);
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("mdlbeast_tealium").track("schedule_pick_day", "event", tealiumParams);
        Map gamificationParams = new LinkedHashMap();
        try {
            // A null dayId concatenates to "schedule_pick_day/null".
            gamificationParams.put("event_identifier", "schedule_pick_day/" + dayId);
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("briterio_gamification").track("schedule_pick_day", "app_event", gamificationParams);
    }

    /**
     * Sends to seven trackers, firebase_1 twice: a "screen" call first, then a "custom_event"
     * page_view. The screenName parameter is used only in the firebase screen call.
     */
    public void trackScheduleView(String dayId, String dayName, String screenName, ScheduleViewType type) {
        Map gamificationParams = new LinkedHashMap();
        try {
            gamificationParams.put("event_identifier", "schedule_view/" + dayId);
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("briterio_gamification").track("schedule_view", "app_event", gamificationParams);
        Map<String, String> briterioLambdaParams = new LinkedHashMap<>();
        try {
            briterioLambdaParams.put("event_name", "schedule_view");
        } catch (Exception e) {
            // Ignored
        }
        try {
            briterioLambdaParams.put("date_id", dayId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            briterioLambdaParams.put("date_name", dayName.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        try {
            briterioLambdaParams.put("type", type.getValue());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("briterio_lambda").track("schedule_view", "custom_event", briterioLambdaParams);
        Map<String, String> cmcdpParams = new LinkedHashMap<>();
        try {
            cmcdpParams.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
        } catch (Exception e) {
            // Ignored
        }
        try {
            // cmcdp records this as a page_view; dayId and dayName are not sent to it.
            cmcdpParams.put("type", "page_view");
        } catch (Exception e) {
            // Ignored
        }
        try {
            cmcdpParams.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        try {
            cmcdpParams.put("page_id", "schedule_view");
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("cmcdp_1").track("schedule_view", "cdp_event", cmcdpParams);
        Map screenParams = new LinkedHashMap();
        try {
            // A null screenName throws in toLowerCase and is caught, so the screen call goes out
            // with an empty map.
            screenParams.put("screen_name", "schedule_view/" + screenName.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("firebase_1").track("schedule_view", "screen", screenParams);
        Map<String, String> firebaseParams = new LinkedHashMap<>();
        try {
            firebaseParams.put("event_name", "page_view");
        } catch (Exception e) {
            // Ignored
        }
        try {
            firebaseParams.put("page_name", "schedule_view");
        } catch (Exception e) {
            // Ignored
        }
        try {
            firebaseParams.put("page_display_name", "Schedule");
        } catch (Exception e) {
            // Ignored
        }
        try {
            firebaseParams.put("edition_day_id", dayId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            firebaseParams.put("edition_day_name", dayName.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        try {
            firebaseParams.put("schedule_type", type.getValue());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("firebase_1").track("schedule_view", "custom_event", firebaseParams);
        Map<String, String> tealiumParams = new LinkedHashMap<>();
        try {
            tealiumParams.put("view_title", "schedule_view");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("tealium_event", "schedule_view");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("screen_name", "schedule");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("page_section", "schedule");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("countent_id", dayId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            // getPushToken and getAccountUserId are stored without lowercasing, so null values are
            // kept as null entries instead of being dropped.
            tealiumParams.put("push_token", sEnvironment.getPushToken());
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("cognito_user_id", sEnvironment.getAccountUserId());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("mdlbeast_tealium").track("schedule_view", "view", tealiumParams);
        Map<String, String> permutiveParams = new LinkedHashMap<>();
        try {
            permutiveParams.put("page_title", "Schedule");
        } catch (Exception e) {
            // Ignored
        }
        try {
            permutiveParams.put("page_language", sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        try {
            // A null platform or logged-in status throws in getValue, which drops only that key.
            permutiveParams.put("type", sEnvironment.getPlatform().getValue());
        } catch (Exception e) {
            // Ignored
        }
        try {
            permutiveParams.put("article/brandID", sEnvironment.getEditionRouteIdentifier());
        } catch (Exception e) {
            // Ignored
        }
        try {
            // Permutive keys contain "/" as a literal part of the key name; nothing in this class
            // splits on it.
            permutiveParams.put("user/id", sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        try {
            permutiveParams.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("permutive_1").track("schedule_view", "page_view", permutiveParams);
        Map<String, String> brazeParams = new LinkedHashMap<>();
        try {
            brazeParams.put("event_name", "schedule_view");
        } catch (Exception e) {
            // Ignored
        }
        try {
            brazeParams.put("date_id", dayId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            brazeParams.put("date_name", dayName.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("braze_1").track("schedule_view", "custom_event", brazeParams);
        Map<String, String> insiderParams = new LinkedHashMap<>();
        try {
            insiderParams.put("event_name", "schedule_view");
        } catch (Exception e) {
            // Ignored
        }
        try {
            insiderParams.put("date_id", dayId);
        } catch (Exception e) {
            // Ignored
        }
        try {
            insiderParams.put("date_name", dayName.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("insider_1").track("schedule_view", "custom_event", insiderParams);
    }

    /**
     * searchText is lowercased for every tracker, so searches that differ only in case are
     * reported the same way. A null searchText removes every search field, and each event is still
     * sent.
     */
    public void trackSearchStart(String searchText) {
        Map gamificationParams = new LinkedHashMap();
        try {
            // Unlike the region and day identifiers, a null searchText throws here rather than
            // producing ".../null", so gamification gets an empty map.
            gamificationParams.put("event_identifier", "search_start/" + searchText.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("briterio_gamification").track("search_start", "app_event", gamificationParams);
        Map<String, String> briterioLambdaParams = new LinkedHashMap<>();
        try {
            briterioLambdaParams.put("event_name", "search_start");
        } catch (Exception e) {
            // Ignored
        }
        try {
            briterioLambdaParams.put("search_text", searchText.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("briterio_lambda").track("search_start", "custom_event", briterioLambdaParams);
        Map<String, String> cmcdpParams = new LinkedHashMap<>();
        try {
            cmcdpParams.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
        } catch (Exception e) {
            // Ignored
        }
        try {
            cmcdpParams.put("type", "search_start");
        } catch (Exception e) {
            // Ignored
        }
        try {
            cmcdpParams.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        try {
            cmcdpParams.put("keyword", searchText.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("cmcdp_1").track("search_start", "cdp_event", cmcdpParams);
        Map<String, String> firebaseParams = new LinkedHashMap<>();
        try {
            firebaseParams.put("event_name", "search_start");
        } catch (Exception e) {
            // Ignored
        }
        try {
            firebaseParams.put("search_term", searchText.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("firebase_1").track("search_start", "custom_event", firebaseParams);
        Map<String, String> tealiumParams = new LinkedHashMap<>();
        try {
            // Tealium records searches as "search_action" with event_action "interact", though its
            // event_type stays "click".
            tealiumParams.put("event_title", "search_action");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("tealium_event", "search_action");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("event_category", "search");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("event_action", "interact");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("event_label", searchText.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("event_type", "click");
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
        } catch (Exception e) {
            // Ignored
        }
        try {
            tealiumParams.put("cognito_user_id", sEnvironment.getAccountUserId());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("mdlbeast_tealium").track("search_start", "event", tealiumParams);
        Map<String, String> brazeParams = new LinkedHashMap<>();
        try {
            brazeParams.put("event_name", "search_start");
        } catch (Exception e) {
            // Ignored
        }
        try {
            brazeParams.put("search_text", searchText.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("braze_1").track("search_start", "custom_event", brazeParams);
        Map<String, String> insiderParams = new LinkedHashMap<>();
        try {
            insiderParams.put("event_name", "search_start");
        } catch (Exception e) {
            // Ignored
        }
        try {
            insiderParams.put("search_text", searchText.toLowerCase());
        } catch (Exception e) {
            // Ignored
        }
        sEnvironment.getTracker("insider_1").track("search_start", "custom_event", insiderParams);
    }

    /*
     * Sends each app event to several named trackers, one after another, in a fixed order. Each
     * tracker gets its own LinkedHashMap payload, so keys arrive in the order they were put. A getter
     * that throws inside a put's try only drops that one key, and the event is still sent. An
     * exception from getTracker or track is not caught, so it stops the method and every later tracker
     * in it misses the event.
     */
    /*
     * Every method dereferences this field at its first getTracker call, outside any try, so it
     * must be set before any track method runs. If it is unset, the method throws a
     * NullPointerException and no tracker receives the event.
     */

    /**
     * Reports the search screen to the gamification, lambda, cmcdp_1, firebase_1 (twice), Tealium,
     * Permutive, Braze and Insider trackers, in that order. Each call passes "search_view" as the
     * event name plus a tracker-specific event kind.
     */
    public void trackSearchView() {
        // Each payload is built fresh per call, so no map is shared between trackers or between
        // calls.
        Map<String, String> gamification = new LinkedHashMap<>();
        try {
            gamification.put("event_identifier", "search_view");
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("briterio_gamification").track("search_view", "app_event", gamification);
        Map<String, String> lambda = new LinkedHashMap<>();
        try {
            lambda.put("event_name", "search_view");
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("briterio_lambda").track("search_view", "custom_event", lambda);
        Map<String, String> cmcdp = new LinkedHashMap<>();
        try {
            // The same event_type_id constant is sent to cmcdp_1 for every page event,
            // both page views and sponsor selection. Only the "type" key tells them apart.
            cmcdp.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
        } catch (Exception e) {

        }
        try {
            cmcdp.put("type", "page_view");
        } catch (Exception e) {

        }
        try {
            // If getAppUserId returns null, toLowerCase throws and the catch swallows it. The
            // app_user_id key is then absent, not present with a null value.
            cmcdp.put("app_user_id", this.sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception e) {
        }
        try {
            cmcdp.put("page_id", "search_view");
        } catch (Exception e) {

        }
        // cmcdp_1 is called only after the gamification and lambda trackers. A throw here leaves
        // those earlier events already sent and stops all later trackers.
        this.sEnvironment.getTracker("cmcdp_1").track("search_view", "cdp_event", cmcdp);
        Map<String, String> firebase1 = new LinkedHashMap<>();
        try {
            firebase1.put("screen_name", "search_view");
        } catch (Exception e) {

        }
        // firebase_1 receives two events for this view, a "screen" event and then a "custom_event"
        // page_view. The second call reuses the same tracker lookup, so both rely on that tracker
        // existing.
        this.sEnvironment.getTracker("firebase_1").track("search_view", "screen", firebase1);
        Map<String, String> firebase2 = new LinkedHashMap<>();
        try {
            firebase2.put("event_name", "page_view");
        } catch (Exception e) {
        }
        try {
            firebase2.put("page_name", "search_view");
        } catch (Exception e) {
        }
        try {
            firebase2.put("page_display_name", "Search");
        } catch (Exception e) {
        }
        this.sEnvironment.getTracker("firebase_1").track("search_view", "custom_event", firebase2);
        Map<String, String> tealium = new LinkedHashMap<>();
        try {
            tealium.put("view_title", "search_view");
        } catch (Exception e) {
        }
        try {
            tealium.put("tealium_event", "search_view");
        } catch (Exception e) {
        }
        try {
            tealium.put("screen_name", "search");
        } catch (Exception e) {
        }
        try {
            tealium.put("page_section", "search");
        } catch (Exception e) {
        }
        try {
            // String.toLowerCase() with no argument uses the default locale, so the lowercased
            // language code can depend on the device locale.
            tealium.put("page_lang", this.sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception e) {
        }
        try {
            // Unlike the lowercased values, this getter's result is stored as returned. A null
            // result gives a current_edition key with a null value, which LinkedHashMap allows,
            // instead of omitting the key.
            tealium.put("current_edition", this.sEnvironment.getSelectedEditionRouteIdentifier());
        } catch (Exception e) {
        }
        try {
            tealium.put("push_token", this.sEnvironment.getPushToken());
        } catch (Exception e) {
        }
        // Tealium gets "view" as the event kind for screens, while the sponsor and Spotify methods
        // use "event".
        this.sEnvironment.getTracker("mdlbeast_tealium").track("search_view", "view", tealium);
        Map<String, String> permutive = new LinkedHashMap<>();
        try {
            permutive.put("page_title", "Search");
        } catch (Exception e) {
        }
        try {
            permutive.put("page_language", this.sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception e) {
        }
        try {
            permutive.put("type", this.sEnvironment.getPlatform().getValue());
        } catch (Exception e) {
        }
        try {
            // Permutive's brand uses getEditionRouteIdentifier, while the Tealium payload above
            // uses getSelectedEditionRouteIdentifier. These are two different getters, so they
            // must not be swapped for one another.
            permutive.put("article/brandID", this.sEnvironment.getEditionRouteIdentifier());
        } catch (Exception e) {

        }
        try {
            permutive.put("user/id", this.sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception e) {
        }
        try {
            // getAccountUserLoggedIn() and getPlatform() are dereferenced through getValue(). A
            // null from either leaves the corresponding key out.
            permutive.put("user/loggedInStatus", this.sEnvironment.getAccountUserLoggedIn().getValue());
        } catch (Exception e) {
        }
        this.sEnvironment.getTracker("permutive_1").track("search_view", "page_view", permutive);
        Map<String, String> brazeMap = new LinkedHashMap<>();
        try {
            brazeMap.put("event_name", "search_view");
        } catch (Exception e) {
        }
        this.sEnvironment.getTracker("braze_1").track("search_view", "custom_event", brazeMap);
        Map<String, String> insiderMap = new LinkedHashMap<>();
        try {
            insiderMap.put("event_name", "search_view");
        } catch (Exception e) {
        }
        this.sEnvironment.getTracker("insider_1").track("search_view", "custom_event", insiderMap);
    }

    /**
     * Reports the settings screen. Its tracker order differs from trackSearchView: Braze and
     * Insider come before Tealium and Permutive. Its Tealium payload also adds cognito_user_id.
     */
    public void trackSettingsView() {
        Map<String, String> gamification = new LinkedHashMap<>();
        try {
            gamification.put("event_identifier", "settings_view");
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("briterio_gamification").track("settings_view", "app_event", gamification);
        Map<String, String> lambda = new LinkedHashMap<>();
        try {
            lambda.put("event_name", "settings_view");
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("briterio_lambda").track("settings_view", "custom_event", lambda);
        Map<String, String> braze = new LinkedHashMap<>();
        try {
            braze.put("event_name", "settings_view");
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("braze_1").track("settings_view", "custom_event", braze);
        Map<String, String> cmcdp = new LinkedHashMap<>();
        try {
            cmcdp.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
        } catch (Exception e) {
        }
        try {
            cmcdp.put("type", "page_view");
        } catch (Exception e) {

        }
        try {
            cmcdp.put("app_user_id", this.sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception e) {

        }
        try {
            cmcdp.put("page_id", "settings_view");
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("cmcdp_1").track("settings_view", "cdp_event", cmcdp);
        Map<String, String> firebase1 = new LinkedHashMap<>();
        try {
            firebase1.put("screen_name", "settings_view");
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("firebase_1").track("settings_view", "screen", firebase1);
        Map<String, String> firebase2 = new LinkedHashMap<>();
        try {
            firebase2.put("event_name", "page_view");
        } catch (Exception e) {
        }
        try {
            firebase2.put("page_name", "settings_view");
        } catch (Exception e) {
        }
        try {
            firebase2.put("page_display_name", "Settings");
        } catch (Exception e) {
        }
        this.sEnvironment.getTracker("firebase_1").track("settings_view", "custom_event", firebase2);
        Map<String, String> insider = new LinkedHashMap<>();
        try {
            insider.put("event_name", "settings_view");
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("insider_1").track("settings_view", "custom_event", insider);
        Map<String, String> tealium = new LinkedHashMap<>();
        try {
            tealium.put("view_title", "setting_view");
        } catch (Exception e) {

        }
        try {
            tealium.put("tealium_event", "setting_view");
        } catch (Exception e) {
        }
        try {
            tealium.put("screen_name", "settings");
        } catch (Exception e) {
        }
        try {
            tealium.put("page_section", "settings");
        } catch (Exception e) {
        }
        try {
            tealium.put("page_lang", this.sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception e) {
        }
        try {
            tealium.put("current_edition", this.sEnvironment.getSelectedEditionRouteIdentifier());
        } catch (Exception e) {
        }
        try {
            tealium.put("push_token", this.sEnvironment.getPushToken());
        } catch (Exception e) {
        }
        try {
            // The account user id is stored without lowercasing, unlike app_user_id and user/id. A
            // null result becomes a null value rather than a missing key.
            tealium.put("cognito_user_id", this.sEnvironment.getAccountUserId());
        } catch (Exception e) {
        }
        this.sEnvironment.getTracker("mdlbeast_tealium").track("settings_view", "view", tealium);
        Map<String, String> permutive = new LinkedHashMap<>();
        try {
            permutive.put("page_title", "Settings");
        } catch (Exception e) {
        }
        try {
            permutive.put("page_language", this.sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception e) {
        }
        try {
            permutive.put("type", this.sEnvironment.getPlatform().getValue());
        } catch (Exception e) {
        }
        try {
            permutive.put("article/brandID", this.sEnvironment.getEditionRouteIdentifier());
        } catch (Exception e) {
        }
        try {
            permutive.put("user/id", this.sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception e) {
        }
        try {
            permutive.put("user/loggedInStatus", this.sEnvironment.getAccountUserLoggedIn().getValue());
        } catch (Exception e) {
        }
        this.sEnvironment.getTracker("permutive_1").track("settings_view", "page_view", permutive);
    }

    /**
     * Reports a sponsor tap to six trackers. The sponsor id and name are copied into each payload,
     * and neither argument is checked for null or empty.
     */
    public void trackSponsorSelected(String sponsorId, String sponsorName) {
        Map gamification = new LinkedHashMap();
        try {
            // String concatenation gives "sponsor_selected/42" for sponsorId "42". A null
            // sponsorId gives "sponsor_selected/null" rather than throwing.
            gamification.put("event_identifier", "sponsor_selected/" + sponsorId);
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("briterio_gamification").track("sponsor_selected", "app_event", gamification);
        Map<String, String> lambda = new LinkedHashMap<>();
        try {
            lambda.put("event_name", "sponsor_selected");
        } catch (Exception e) {

        }
        try {
            // A null sponsorId or sponsorName is stored as a null value, so the key is still
            // present. The same applies to every sponsor payload below.
            lambda.put("sponsor_id", sponsorId);
        } catch (Exception e) {

        }
        try {
            lambda.put("sponsor_name", sponsorName);
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("briterio_lambda").track("sponsor_selected", "custom_event", lambda);
        Map<String, String> braze = new LinkedHashMap<>();
        try {
            braze.put("event_name", "sponsor_selected");
        } catch (Exception e) {

        }
        try {
            braze.put("sponsor_id", sponsorId);
        } catch (Exception e) {

        }
        try {
            braze.put("sponsor_name", sponsorName);
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("braze_1").track("sponsor_selected", "custom_event", braze);
        Map<String, String> cmcdp = new LinkedHashMap<>();
        try {
            cmcdp.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
        } catch (Exception e) {
        }
        try {
            // Here cmcdp's "type" is the event name itself rather than "page_view", and no page_id
            // is added.
            cmcdp.put("type", "sponsor_selected");
        } catch (Exception e) {

        }
        try {
            cmcdp.put("sponsor_id", sponsorId);
        } catch (Exception e) {

        }
        try {
            cmcdp.put("sponsor_name", sponsorName);
        } catch (Exception e) {

        }
        try {
            cmcdp.put("app_user_id", this.sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("cmcdp_1").track("sponsor_selected", "cdp_event", cmcdp);
        Map<String, String> firebase = new LinkedHashMap<>();
        try {
            firebase.put("event_name", "sponsor_selected");
        } catch (Exception e) {
        }
        try {
            firebase.put("sponsor_id", sponsorId);
        } catch (Exception e) {
        }
        try {
            firebase.put("sponsor_name", sponsorName);
        } catch (Exception e) {
        }
        this.sEnvironment.getTracker("firebase_1").track("sponsor_selected", "custom_event", firebase);
        Map<String, String> insider = new LinkedHashMap<>();
        try {
            insider.put("event_name", "sponsor_selected");
        } catch (Exception e) {

        }
        try {
            insider.put("sponsor_id", sponsorId);
        } catch (Exception e) {

        }
        try {
            insider.put("sponsor_name", sponsorName);
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("insider_1").track("sponsor_selected", "custom_event", insider);
        Map<String, String> tealium = new LinkedHashMap<>();
        try {
            // Tealium records the sponsor tap under partner_* keys, with the sponsor name as
            // event_label. No push_token is included for this event.
            tealium.put("event_title", "partner_click");
        } catch (Exception e) {

        }
        try {
            tealium.put("tealium_event", "partner_click");
        } catch (Exception e) {

        }
        try {
            tealium.put("event_category", "sponsors");
        } catch (Exception e) {

        }
        try {
            tealium.put("event_action", "select");
        } catch (Exception e) {
        }
        try {
            tealium.put("event_label", sponsorName);
        } catch (Exception e) {

        }
        try {
            tealium.put("event_type", "click");
        } catch (Exception e) {

        }
        try {
            tealium.put("page_lang", this.sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception e) {

        }
        try {
            tealium.put("current_edition", this.sEnvironment.getSelectedEditionRouteIdentifier());
        } catch (Exception e) {

        }
        try {
            tealium.put("partner_id", sponsorId);
        } catch (Exception e) {

        }
        try {
            tealium.put("partner_name", sponsorName);
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("mdlbeast_tealium").track("sponsor_selected", "event", tealium);
    }

    /**
     * Reports the sponsors overview screen with the same tracker order as trackSettingsView.
     * Tealium's payload names it partners_view while every other tracker uses sponsors_view.
     */
    public void trackSponsorsView() {
        Map<String, String> briterio = new LinkedHashMap<>();
        try {
            briterio.put("event_identifier", "sponsors_view");
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("briterio_gamification").track("sponsors_view", "app_event", briterio);
        Map<String, String> lambda = new LinkedHashMap<>();
        try {
            lambda.put("event_name", "sponsors_view");
        } catch (Exception e) {
        }
        this.sEnvironment.getTracker("briterio_lambda").track("sponsors_view", "custom_event", lambda);
        Map<String, String> braze = new LinkedHashMap<>();
        try {
            braze.put("event_name", "sponsors_view");
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("braze_1").track("sponsors_view", "custom_event", braze);
        Map<String, String> cmcdp = new LinkedHashMap<>();
        try {
            cmcdp.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
        } catch (Exception e) {
        }
        try {
            cmcdp.put("type", "page_view");
        } catch (Exception e) {

        }
        try {
            cmcdp.put("app_user_id", this.sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception e) {

        }
        try {
            cmcdp.put("page_id", "sponsors_view");
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("cmcdp_1").track("sponsors_view", "cdp_event", cmcdp);
        Map<String, String> firebase1 = new LinkedHashMap<>();
        try {
            firebase1.put("screen_name", "sponsors_view");
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("firebase_1").track("sponsors_view", "screen", firebase1);
        Map<String, String> firebase2 = new LinkedHashMap<>();
        try {
            firebase2.put("event_name", "page_view");
        } catch (Exception e) {
        }
        try {
            firebase2.put("page_name", "sponsors_view");
        } catch (Exception e) {
        }
        try {
            firebase2.put("page_display_name", "Sponsors");
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("firebase_1").track("sponsors_view", "custom_event", firebase2);
        Map<String, String> insider = new LinkedHashMap<>();
        try {
            insider.put("event_name", "sponsors_view");
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("insider_1").track("sponsors_view", "custom_event", insider);
        Map<String, String> tealium = new LinkedHashMap<>();
        try {
            tealium.put("view_title", "partners_view");
        } catch (Exception e) {
        }
        try {
            tealium.put("tealium_event", "partners_view");
        } catch (Exception e) {

        }
        try {
            tealium.put("screen_name", "sponsors");
        } catch (Exception e) {

        }
        try {
            tealium.put("page_section", "sponsors");
        } catch (Exception e) {
        }
        try {
            tealium.put("page_lang", this.sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception e) {
        }
        try {
            tealium.put("current_edition", this.sEnvironment.getSelectedEditionRouteIdentifier());
        } catch (Exception e) {
        }
        try {
            tealium.put("push_token", this.sEnvironment.getPushToken());
        } catch (Exception e) {
        }
        try {
            tealium.put("cognito_user_id", this.sEnvironment.getAccountUserId());
        } catch (Exception e) {
        }
        this.sEnvironment.getTracker("mdlbeast_tealium").track("sponsors_view", "view", tealium);
        Map<String, String> permutive = new LinkedHashMap<>();
        try {
            // Permutive's page_title here is "Sponsors Overview", not the single word the firebase
            // page_display_name uses.
            permutive.put("page_title", "Sponsors Overview");
        } catch (Exception e) {
        }
        try {
            permutive.put("page_language", this.sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception e) {
        }
        try {
            permutive.put("type", this.sEnvironment.getPlatform().getValue());
        } catch (Exception e) {

        }
        try {
            permutive.put("article/brandID", this.sEnvironment.getEditionRouteIdentifier());
        } catch (Exception e) {

        }
        try {
            permutive.put("user/id", this.sEnvironment.getAppUserId().toLowerCase());
        } catch (Exception e) {
        }
        try {
            permutive.put("user/loggedInStatus", this.sEnvironment.getAccountUserLoggedIn().getValue());
        } catch (Exception e) {
        }
        this.sEnvironment.getTracker("permutive_1").track("sponsors_view", "page_view", permutive);
    }

    /**
     * Sent only to firebase_1 and Tealium. Firebase's event_name "spotify_login_cancel" differs
     * from the name passed to track, so each string has to be changed on its own.
     */
    public void trackSpotifyLoginCancelled() {
        Map<String, String> firebase = new LinkedHashMap<>();
        try {
            firebase.put("event_name", "spotify_login_cancel");
        } catch (Exception e) {
        }
        // The first track argument is the internal event name. The payload's event_name is what
        // Firebase stores, and the two are not required to match.
        this.sEnvironment.getTracker("firebase_1").track("spotify_login_cancelled", "custom_event", firebase);
        Map<String, String> tealium = new LinkedHashMap<>();
        try {
            tealium.put("event_title", "spotify_login_cancelled");
        } catch (Exception e) {

        }
        try {
            tealium.put("tealium_event", "spotify_login_cancelled");
        } catch (Exception e) {
        }
        try {
            tealium.put("event_category", "spotify");
        } catch (Exception e) {

        }
        try {
            tealium.put("event_action", "login");
        } catch (Exception e) {
        }
        try {
            tealium.put("event_label", "login_cancel");
        } catch (Exception e) {
        }
        try {
            tealium.put("event_type", "click");
        } catch (Exception e) {

        }
        try {
            tealium.put("page_lang", this.sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception e) {
        }
        try {
            tealium.put("current_edition", this.sEnvironment.getSelectedEditionRouteIdentifier());
        } catch (Exception e) {
        }
        this.sEnvironment.getTracker("mdlbeast_tealium").track("spotify_login_cancelled", "event", tealium);
    }

    /**
     * Same two trackers and payload shape as the cancelled event, differing only in names and
     * event_label.
     */
    public void trackSpotifyLoginFailed() {
        Map<String, String> firebase = new LinkedHashMap<>();
        try {
            firebase.put("event_name", "spotify_login_failed");
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("firebase_1").track("spotify_login_failed", "custom_event", firebase);
        Map<String, String> tealium = new LinkedHashMap<>();
        try {
            tealium.put("event_title", "spotify_login_failed");
        } catch (Exception e) {

        }
        try {
            tealium.put("tealium_event", "spotify_login_failed");
        } catch (Exception e) {

        }
        try {
            tealium.put("event_category", "spotify");
        } catch (Exception e) {

        }
        try {
            tealium.put("event_action", "login");
        } catch (Exception e) {
        }
        try {
            tealium.put("event_label", "login_failed");
        } catch (Exception e) {
        }
        try {
            tealium.put("event_type", "click");
        } catch (Exception e) {

        }
        try {
            tealium.put("page_lang", this.sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception e) {
        }
        try {
            tealium.put("current_edition", this.sEnvironment.getSelectedEditionRouteIdentifier());
        } catch (Exception e) {
        }
        this.sEnvironment.getTracker("mdlbeast_tealium").track("spotify_login_failed", "event", tealium);
    }

    /**
     * The only Spotify event that also reaches the gamification tracker. That call comes last, so
     * an exception from Firebase or Tealium skips it.
     */
    public void trackSpotifyLoginSuccessfull() {
        Map<String, String> firebase = new LinkedHashMap<>();
        try {
            firebase.put("event_name", "spotify_login_success");
        } catch (Exception e) {

        }
        this.sEnvironment.getTracker("firebase_1").track("spotify_login_successfull", "custom_event", firebase);
        Map<String, String> tealium = new LinkedHashMap<>();
        try {
            tealium.put("event_title", "spotify_login_successfull");
        } catch (Exception e) {
        }
        try {
            tealium.put("tealium_event", "spotify_login_successfull");
        } catch (Exception e) {

        }
        try {
            tealium.put("event_category", "spotify");
        } catch (Exception e) {

        }
        try {
            tealium.put("event_action", "login");
        } catch (Exception e) {
        }
        try {
            tealium.put("event_label", "login_success");
        } catch (Exception e) {

        }
        try {
            tealium.put("event_type", "click");
        } catch (Exception e) {
        }
        try {
            tealium.put("page_lang", this.sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception e) {
        }
        try {
            tealium.put("current_edition", this.sEnvironment.getSelectedEditionRouteIdentifier());
        } catch (Exception e) {
        }
        this.sEnvironment.getTracker("mdlbeast_tealium").track("spotify_login_successfull", "event", tealium);

        Map<String, String> briterioMap = new LinkedHashMap<>();
        try {
            briterioMap.put("event_identifier", "spotify_login_success");
        } catch (Exception e) {
        }
        // The gamification identifier "spotify_login_success" differs from the tracked name
        // "spotify_login_successfull", and both are passed as they stand.
        this.sEnvironment.getTracker("briterio_gamification").track("spotify_login_successfull", "app_event", briterioMap);

    }

    /**
     * Logout goes only to firebase_1 and Tealium. event_action is "logout" here, where the login
     * events use "login".
     */
    public void trackSpotifyLogoutClick() {
        Map<String, String> firebase = new LinkedHashMap<>();
        try {
            firebase.put("event_name", "spotify_logout");
        } catch (Exception e) {
        }
        this.sEnvironment.getTracker("firebase_1").track("spotify_logout_click", "custom_event", firebase);
        Map<String, String> tealium = new LinkedHashMap<>();
        try {
            tealium.put("event_title", "spotify_logout_click");
        } catch (Exception e) {

        }
        try {
            tealium.put("tealium_event", "spotify_logout_click");
        } catch (Exception e) {
        }
        try {
            tealium.put("event_category", "spotify");
        } catch (Exception e) {
        }
        try {
            tealium.put("event_action", "logout");
        } catch (Exception e) {
        }
        try {
            tealium.put("event_label", "logout_click");
        } catch (Exception e) {
        }
        try {
            tealium.put("event_type", "click");
        } catch (Exception e) {
        }
        try {
            tealium.put("page_lang", this.sEnvironment.getLanguageCode().toLowerCase());
        } catch (Exception e) {
        }
        try {
            tealium.put("current_edition", this.sEnvironment.getSelectedEditionRouteIdentifier());
        } catch (Exception e) {
        }
        this.sEnvironment.getTracker("mdlbeast_tealium").track("spotify_logout_click", "event", tealium);
    }

    /*
     * Fans each screen or action out to several named trackers. Every method builds a separate
     * parameter map per tracker key and calls track on that tracker, so one user action produces one
     * call per block.
     */
    /*
     * Every method dereferences this field before its first track call. If it is null, the first
     * block throws and no tracker receives the event.
     */

    /**
     * Reason codes passed with a failed ticket add. The lowercase string from getValue is what
     * lands in the "error" parameter, not the enum constant name.
     */
    public enum TicketAddFailedError
    {
        NO_CONNECTION("no_connection"),
        INVALID("invalid"),
        UNKNOWN_ERROR("unknown_error");

        private final String value;

        TicketAddFailedError(String value)
        {
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }
    }

    // Events

    public void trackStageDetailView(String stage_name, String stage_id, String stage_external_id)
    {
        // Log event to briterio_gamification
        {
            // LinkedHashMap keeps keys in insertion order, so trackers that iterate the map see
            // parameters in the order they are put here.
            Map params = new LinkedHashMap<>();
            // Each put sits in its own try so a failing value drops only that key. The remaining
            // keys and the track call still go ahead.
            try { params.put("event_identifier", "stage_detail_view/" + stage_id); } catch (Exception ex) {}

            // Track calls are outside any try. An exception here propagates and skips every later
            // block in this method, so the block order decides which trackers still get the event.
            sEnvironment.getTracker("briterio_gamification").track("stage_detail_view", "app_event", params);
        }

        // Log event to briterio_lambda
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "stage_detail_view"); } catch (Exception ex) {}
            // A null argument is stored as a null value rather than skipped, because LinkedHashMap
            // accepts null values. The tracker receives the key with null.
            try { params.put("stage_id", stage_id); } catch (Exception ex) {}
            try { params.put("stage_external_id", stage_external_id); } catch (Exception ex) {}
            try { params.put("stage_name", stage_name); } catch (Exception ex) {}

            sEnvironment.getTracker("briterio_lambda").track("stage_detail_view", "custom_event", params);
        }

        // Log event to cmcdp_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) {}
            try { params.put("type", "page_view"); } catch (Exception ex) {}
            // If getAppUserId returns null, toLowerCase throws. The catch then leaves app_user_id
            // out of the map instead of sending null.
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) {}
            try { params.put("page_id", "stage_detail_view"); } catch (Exception ex) {}
            try { params.put("item_id", stage_id); } catch (Exception ex) {}
            try { params.put("item_name", stage_name); } catch (Exception ex) {}
            try { params.put("item_type", "stage"); } catch (Exception ex) {}

            // This event name is sent to cmcdp_1 twice in a row, once with type "page_view" and
            // once with type "stage_view" below. Both calls happen on every stage detail view.
            sEnvironment.getTracker("cmcdp_1").track("stage_detail_view", "cdp_event", params);
        }

        // Log event to cmcdp_1
        {
            // This is a second map for the same tracker with its own key set. Keys from the block
            // above are not carried over.
            Map params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) {}
            try { params.put("type", "stage_view"); } catch (Exception ex) {}
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) {}
            try { params.put("stage_id", stage_id); } catch (Exception ex) {}
            try { params.put("stage_name", stage_name); } catch (Exception ex) {}

            sEnvironment.getTracker("cmcdp_1").track("stage_detail_view", "cdp_event", params);
        }

        // Log event to firebase_1
        {
            Map params = new LinkedHashMap<>();
            // The screen name is the "artist_detail_view/" prefix plus the stage name. For a stage
            // named "Main" it becomes "artist_detail_view/Main".
            try { params.put("screen_name", "artist_detail_view/" + stage_name); } catch (Exception ex) {}

            sEnvironment.getTracker("firebase_1").track("stage_detail_view", "screen", params);
        }

        // Log event to firebase_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "page_view"); } catch (Exception ex) {}
            try { params.put("page_name", "stage_detail_view"); } catch (Exception ex) {}
            try { params.put("page_display_name", "Stage Detail"); } catch (Exception ex) {}
            try { params.put("stage_id", stage_id); } catch (Exception ex) {}
            try { params.put("stage_name", stage_name); } catch (Exception ex) {}

            sEnvironment.getTracker("firebase_1").track("stage_detail_view", "custom_event", params);
        }

        // Log event to mdlbeast_tealium
        {
            Map params = new LinkedHashMap<>();
            try { params.put("view_title", "stage_detail_view"); } catch (Exception ex) {}
            try { params.put("tealium_event", "stage_detail_view"); } catch (Exception ex) {}
            try { params.put("screen_name", "stage_detail"); } catch (Exception ex) {}
            try { params.put("page_section", "stages"); } catch (Exception ex) {}
            // The language code is lowercased before sending. A null code drops page_lang through
            // the catch, and the other keys are unaffected.
            try { params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ex) {}
            try { params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception ex) {}
            try { params.put("stage_id", stage_id); } catch (Exception ex) {}
            try { params.put("stage_name", stage_name); } catch (Exception ex) {}
            try { params.put("page_subsection", "stage_detail"); } catch (Exception ex) {}
            // The key is sent with exactly this spelling, "countent_id", with the stage id as its
            // value. Any rename changes what the receiving side sees.
            try { params.put("countent_id", stage_id); } catch (Exception ex) {}
            // Push token and account user id are sent unchanged, without lowercasing. Unlike the
            // lowercased values, a null here is stored as null rather than dropped.
            try { params.put("push_token", sEnvironment.getPushToken()); } catch (Exception ex) {}
            try { params.put("cognito_user_id", sEnvironment.getAccountUserId()); } catch (Exception ex) {}

            sEnvironment.getTracker("mdlbeast_tealium").track("stage_detail_view", "view", params);
        }

        // Log event to permutive_1
        {
            Map params = new LinkedHashMap<>();
            // Titles are built as "Stage - " plus the stage name. For "Main" this gives "Stage -
            // Main"; a null name gives "Stage - null", since string concatenation does not throw.
            try { params.put("page_title", "Stage - " + stage_name); } catch (Exception ex) {}
            try { params.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ex) {}
            // Platform and login status go through getValue. If either getter returns null, that
            // key alone is omitted.
            try { params.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception ex) {}
            // This uses getEditionRouteIdentifier. The tealium blocks use
            // getSelectedEditionRouteIdentifier, so the two trackers can receive different edition
            // values.
            try { params.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ex) {}
            try { params.put("article/venueID", stage_id); } catch (Exception ex) {}
            try { params.put("article/venueName", stage_name); } catch (Exception ex) {}
            try { params.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) {}
            try { params.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception ex) {}

            sEnvironment.getTracker("permutive_1").track("stage_detail_view", "page_view", params);
        }

        // Log event to braze_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "stage_detail_view"); } catch (Exception ex) {}
            try { params.put("stage_id", stage_id); } catch (Exception ex) {}
            try { params.put("stage_external_id", stage_external_id); } catch (Exception ex) {}
            try { params.put("stage_name", stage_name); } catch (Exception ex) {}

            sEnvironment.getTracker("braze_1").track("stage_detail_view", "custom_event", params);
        }

        // Log event to insider_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "stage_detail_view"); } catch (Exception ex) {}
            try { params.put("stage_id", stage_id); } catch (Exception ex) {}
            try { params.put("stage_external_id", stage_external_id); } catch (Exception ex) {}
            try { params.put("stage_name", stage_name); } catch (Exception ex) {}

            sEnvironment.getTracker("insider_1").track("stage_detail_view", "custom_event", params);
        }
    }

    /**
     * Sends the stage list view to the same trackers as the stage detail view. There is no
     * stage-specific data, and cmcdp_1 gets only one call here.
     */
    public void trackStagesView()
    {
        // Log event to briterio_gamification
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_identifier", "stages_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("briterio_gamification").track("stages_view", "app_event", params);
        }

        // Log event to briterio_lambda
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "stages_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("briterio_lambda").track("stages_view", "custom_event", params);
        }

        // Log event to cmcdp_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) {}
            try { params.put("type", "page_view"); } catch (Exception ex) {}
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) {}
            try { params.put("page_id", "stages_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("cmcdp_1").track("stages_view", "cdp_event", params);
        }

        // Log event to firebase_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("screen_name", "stages_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("firebase_1").track("stages_view", "screen", params);
        }

        // Log event to firebase_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "page_view"); } catch (Exception ex) {}
            try { params.put("page_name", "stages_view"); } catch (Exception ex) {}
            try { params.put("page_display_name", "Stages"); } catch (Exception ex) {}

            sEnvironment.getTracker("firebase_1").track("stages_view", "custom_event", params);
        }

        // Log event to mdlbeast_tealium
        {
            Map params = new LinkedHashMap<>();
            try { params.put("view_title", "stages_view"); } catch (Exception ex) {}
            try { params.put("tealium_event", "stages_view"); } catch (Exception ex) {}
            try { params.put("screen_name", "stages"); } catch (Exception ex) {}
            try { params.put("page_section", "stages"); } catch (Exception ex) {}
            try { params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ex) {}
            try { params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception ex) {}
            try { params.put("push_token", sEnvironment.getPushToken()); } catch (Exception ex) {}
            try { params.put("cognito_user_id", sEnvironment.getAccountUserId()); } catch (Exception ex) {}

            sEnvironment.getTracker("mdlbeast_tealium").track("stages_view", "view", params);
        }

        // Log event to permutive_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("page_title", "Stages Overview"); } catch (Exception ex) {}
            try { params.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ex) {}
            try { params.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception ex) {}
            try { params.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ex) {}
            try { params.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) {}
            try { params.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception ex) {}

            sEnvironment.getTracker("permutive_1").track("stages_view", "page_view", params);
        }

        // Log event to braze_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "stages_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("braze_1").track("stages_view", "custom_event", params);
        }

        // Log event to insider_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "stages_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("insider_1").track("stages_view", "custom_event", params);
        }
    }

    /**
     * Same set of page view blocks as the other views, except that briterio_gamification is called
     * last here. A throw in an earlier track call therefore also skips the gamification event.
     */
    public void trackStaticMapView()
    {
        // Log event to briterio_lambda
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "static_map_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("briterio_lambda").track("static_map_view", "custom_event", params);
        }

        // Log event to cmcdp_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) {}
            try { params.put("type", "page_view"); } catch (Exception ex) {}
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) {}
            try { params.put("page_id", "static_map_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("cmcdp_1").track("static_map_view", "cdp_event", params);
        }

        // Log event to firebase_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("screen_name", "static_map_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("firebase_1").track("static_map_view", "screen", params);
        }

        // Log event to firebase_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "page_view"); } catch (Exception ex) {}
            try { params.put("page_name", "static_map_view"); } catch (Exception ex) {}
            try { params.put("page_display_name", "Static Map"); } catch (Exception ex) {}

            sEnvironment.getTracker("firebase_1").track("static_map_view", "custom_event", params);
        }

        // Log event to braze_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "static_map_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("braze_1").track("static_map_view", "custom_event", params);
        }

        // Log event to insider_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "static_map_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("insider_1").track("static_map_view", "custom_event", params);
        }

        // Log event to briterio_gamification
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_identifier", "static_map_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("briterio_gamification").track("static_map_view", "app_event", params);
        }
    }

    /**
     * Terms page view. It sends no tealium or permutive events, and every map holds only constant
     * keys apart from the cmcdp_1 user id.
     */
    public void trackTermsConditionsView()
    {
        // Log event to briterio_gamification
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_identifier", "terms_conditions_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("briterio_gamification").track("terms_conditions_view", "app_event", params);
        }

        // Log event to briterio_lambda
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "terms_conditions_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("briterio_lambda").track("terms_conditions_view", "custom_event", params);
        }

        // Log event to cmcdp_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) {}
            try { params.put("type", "page_view"); } catch (Exception ex) {}
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) {}
            try { params.put("page_id", "terms_conditions_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("cmcdp_1").track("terms_conditions_view", "cdp_event", params);
        }

        // Log event to firebase_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("screen_name", "terms_conditions_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("firebase_1").track("terms_conditions_view", "screen", params);
        }

        // Log event to firebase_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "page_view"); } catch (Exception ex) {}
            try { params.put("page_name", "terms_conditions_view"); } catch (Exception ex) {}
            try { params.put("page_display_name", "Terms & Conditions"); } catch (Exception ex) {}

            sEnvironment.getTracker("firebase_1").track("terms_conditions_view", "custom_event", params);
        }

        // Log event to braze_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "terms_conditions_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("braze_1").track("terms_conditions_view", "custom_event", params);
        }

        // Log event to insider_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "terms_conditions_view"); } catch (Exception ex) {}

            sEnvironment.getTracker("insider_1").track("terms_conditions_view", "custom_event", params);
        }
    }

    /**
     * Sends the failed ticket add with the entered code and reason. A null error makes
     * error.getValue throw, so only the "error" key is dropped in each block.
     */
    public void trackTicketAddFailed(String code, TicketAddFailedError error)
    {
        // Log event to briterio_lambda
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "ticket_add_failed"); } catch (Exception ex) {}
            try { params.put("ticket_code", code); } catch (Exception ex) {}
            // The enum's string value is sent, for example "no_connection" for NO_CONNECTION.
            try { params.put("error", error.getValue()); } catch (Exception ex) {}

            sEnvironment.getTracker("briterio_lambda").track("ticket_add_failed", "custom_event", params);
        }

        // Log event to cmcdp_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) {}
            try { params.put("type", "ticket_add_failed"); } catch (Exception ex) {}
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) {}
            try { params.put("code", code); } catch (Exception ex) {}
            try { params.put("error", error.getValue()); } catch (Exception ex) {}

            sEnvironment.getTracker("cmcdp_1").track("ticket_add_failed", "cdp_event", params);
        }

        // Log event to firebase_1
        {
            Map params = new LinkedHashMap<>();
            // Firebase receives the shared event name "ticket_added" for failure, success and
            // validation, told apart only by ticket_add_result. Here the result is always
            // "invalid", whatever error is passed.
            try { params.put("event_name", "ticket_added"); } catch (Exception ex) {}
            try { params.put("ticket_add_result", "invalid"); } catch (Exception ex) {}

            sEnvironment.getTracker("firebase_1").track("ticket_add_failed", "custom_event", params);
        }

        // Log event to braze_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "ticket_add_failed"); } catch (Exception ex) {}
            try { params.put("error", error.getValue()); } catch (Exception ex) {}

            sEnvironment.getTracker("braze_1").track("ticket_add_failed", "custom_event", params);
        }

        // Log event to insider_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "ticket_add_failed"); } catch (Exception ex) {}
            try { params.put("error", error.getValue()); } catch (Exception ex) {}

            sEnvironment.getTracker("insider_1").track("ticket_add_failed", "custom_event", params);
        }
    }

    /**
     * Sends the ticket code and email to briterio_lambda and cmcdp_1 only. braze_1, firebase_1 and
     * insider_1 receive just the type identifier.
     */
    public void trackTicketAddSuccess(String code, String email, String type_identifier)
    {
        // Log event to briterio_gamification
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_identifier", "ticket_add_success"); } catch (Exception ex) {}

            sEnvironment.getTracker("briterio_gamification").track("ticket_add_success", "app_event", params);
        }

        // Log event to briterio_lambda
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "ticket_add_success"); } catch (Exception ex) {}
            try { params.put("ticket_code", code); } catch (Exception ex) {}
            try { params.put("email", email); } catch (Exception ex) {}
            try { params.put("type_identifier", type_identifier); } catch (Exception ex) {}

            sEnvironment.getTracker("briterio_lambda").track("ticket_add_success", "custom_event", params);
        }

        // Log event to braze_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "ticket_add_success"); } catch (Exception ex) {}
            // The same type identifier is sent under the key "ticket_type_identifier" for braze_1
            // and "type_identifier" for the other trackers.
            try { params.put("ticket_type_identifier", type_identifier); } catch (Exception ex) {}

            sEnvironment.getTracker("braze_1").track("ticket_add_success", "custom_event", params);
        }

        // Log event to cmcdp_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) {}
            try { params.put("type", "ticket_add_success"); } catch (Exception ex) {}
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) {}
            try { params.put("code", code); } catch (Exception ex) {}
            try { params.put("email", email); } catch (Exception ex) {}

            sEnvironment.getTracker("cmcdp_1").track("ticket_add_success", "cdp_event", params);
        }

        // Log event to firebase_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "ticket_added"); } catch (Exception ex) {}
            try { params.put("ticket_add_result", "valid"); } catch (Exception ex) {}
            try { params.put("type_identifier", type_identifier); } catch (Exception ex) {}

            sEnvironment.getTracker("firebase_1").track("ticket_add_success", "custom_event", params);
        }

        // Log event to insider_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "ticket_add_success"); } catch (Exception ex) {}
            try { params.put("type_identifier", type_identifier); } catch (Exception ex) {}

            sEnvironment.getTracker("insider_1").track("ticket_add_success", "custom_event", params);
        }
    }

    /**
     * Only firebase_1 is called, and the map holds constants alone. Neither code nor
     * type_identifier reaches the tracker.
     */
    public void trackTicketAddValidation(String code, String type_identifier)
    {
        // Log event to firebase_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "ticket_added"); } catch (Exception ex) {}
            try { params.put("ticket_add_result", "validation_required"); } catch (Exception ex) {}

            // The track name "ticket_add_validation" differs from the "ticket_added" event_name
            // inside the map.
            sEnvironment.getTracker("firebase_1").track("ticket_add_validation", "custom_event", params);
        }
    }

    /**
     * Ticket detail opened. Firebase receives the type identifier, while the tealium tracker
     * receives the ticket code as its content id.
     */
    public void trackTicketSelected(String code, String type_identifier)
    {
        // Log event to firebase_1
        {
            Map params = new LinkedHashMap<>();
            try { params.put("event_name", "ticket_opened"); } catch (Exception ex) {}
            try { params.put("ticket_type_identifier", type_identifier); } catch (Exception ex) {}

            sEnvironment.getTracker("firebase_1").track("ticket_selected", "custom_event", params);
        }

        // Log event to mdlbeast_tealium
        {
            Map params = new LinkedHashMap<>();
            try { params.put("view_title", "ticket_opened"); } catch (Exception ex) {}
            try { params.put("tealium_event", "ticket_opened"); } catch (Exception ex) {}
            try { params.put("screen_name", "ticket_detail"); } catch (Exception ex) {}
            try { params.put("page_section", "tickets"); } catch (Exception ex) {}
            try { params.put("page_subsection", "ticket_detail"); } catch (Exception ex) {}
            try { params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ex) {}
            try { params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception ex) {}
            // The ticket code, not a type identifier, fills "countent_id" for this view.
            try { params.put("countent_id", code); } catch (Exception ex) {}

            sEnvironment.getTracker("mdlbeast_tealium").track("ticket_selected", "view", params);
        }
    }

    /*
     * Sends analytics events for tickets, user content posters, user points of interest
     * and vendor social links to the configured trackers.
     */
    /*
     * Must be set before any track method runs. Every block calls getTracker on it outside a try,
     * so a null here throws at the first block and nothing is sent.
     */

    /**
     * Each constant carries the lowercase string that goes into payloads. Trackers receive
     * getValue(), never name(), so renaming a constant leaves the sent data unchanged but editing
     * a string changes it.
     *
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
        RESIDENTADVISOR("residentadvisor")
        ;

        private final String value;

        VendorClickSocialLinkLink(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    // tickets
    public void trackTicketsView() {
        {
            // LinkedHashMap keeps keys in insertion order, so a tracker that iterates the map sees
            // them as written. It also accepts null values.
            Map<String, String> data = new LinkedHashMap<>();
            // Each put sits in its own try so a failure only drops that one key. The event is
            // still sent with whatever keys were added before and after.
            try {
                data.put("event_identifier", "tickets_view");
            } catch (Exception ignore) { }
            // This tracker gets a single key. The value is the bare event name, with no suffix.
            sEnvironment.getTracker("briterio_gamification")
                    .track("tickets_view", "app_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "tickets_view");
            } catch (Exception ignore) { }
            sEnvironment.getTracker("briterio_lambda")
                    .track("tickets_view", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception ignore) { }
            try {
                data.put("type", "page_view");
            } catch (Exception ignore) { }
            try {
                // A null app user id throws on toLowerCase. The catch then leaves "app_user_id"
                // out of the map, and the event is still sent without it.
                data.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception ignore) { }
            try {
                data.put("page_id", "tickets_view");
            } catch (Exception ignore) { }
            sEnvironment.getTracker("cmcdp_1")
                    .track("tickets_view", "cdp_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                // The screen name differs from the event name passed to track ("my_tickets_view"
                // vs "tickets_view"). Both are sent as written.
                data.put("screen_name", "my_tickets_view");
            } catch (Exception ignore) { }
            sEnvironment.getTracker("firebase_1")
                    .track("tickets_view", "screen", data);
        }

        {
            // Same tracker as the previous block, but sent as a second event of a different kind:
            // a "page_view" custom event beside the screen event.
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "page_view");
            } catch (Exception ignore) { }
            try {
                data.put("page_name", "tickets_view");
            } catch (Exception ignore) { }
            try {
                data.put("page_display_name", "Ticket Wallet");
            } catch (Exception ignore) { }
            sEnvironment.getTracker("firebase_1")
                    .track("tickets_view", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("view_title", "my_tickets_view");
            } catch (Exception ignore) { }
            try {
                data.put("tealium_event", "my_tickets_view");
            } catch (Exception ignore) { }
            try {
                data.put("screen_name", "tickets");
            } catch (Exception ignore) { }
            try {
                data.put("page_section", "tickets");
            } catch (Exception ignore) { }
            try {
                // A null language code drops "page_lang" through the catch. The remaining keys are
                // still sent.
                data.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception ignore) { }
            try {
                // This uses the selected edition's route identifier. The vendor method's last
                // block uses getEditionRouteIdentifier instead, so the two values come from
                // different getters.
                data.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception ignore) { }
            try {
                // getPushToken and getAccountUserId are put without conversion. If they return
                // null, the key is stored with a null value rather than left out.
                data.put("push_token", sEnvironment.getPushToken());
            } catch (Exception ignore) { }
            try {
                data.put("cognito_user_id", sEnvironment.getAccountUserId());
            } catch (Exception ignore) { }
            sEnvironment.getTracker("mdlbeast_tealium")
                    .track("tickets_view", "view", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "tickets_view");
            } catch (Exception ignore) { }
            sEnvironment.getTracker("braze_1")
                    .track("tickets_view", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "tickets_view");
            } catch (Exception ignore) { }
            sEnvironment.getTracker("insider_1")
                    .track("tickets_view", "custom_event", data);
        }

    }

    // user_content_poster
    public void trackUserContentPosterGenerateFailed(String template) {
        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                // For template "neon", the value is "user_content_poster_generate_failed/neon".
                data.put("event_identifier", "user_content_poster_generate_failed/" + template);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("briterio_gamification")
                    .track("user_content_poster_generate_failed", "app_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_content_poster_generate_failed");
            } catch (Exception ignore) { }
            try {
                data.put("poster_template", template);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("briterio_lambda")
                    .track("user_content_poster_generate_failed", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_content_poster_generate_failed");
            } catch (Exception ignore) { }
            try {
                data.put("poster_template", template);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("firebase_1")
                    .track("user_content_poster_generate_failed", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_content_poster_generate_failed");
            } catch (Exception ignore) { }
            try {
                data.put("poster_template", template);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("braze_1")
                    .track("user_content_poster_generate_failed", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_content_poster_generate_failed");
            } catch (Exception ignore) { }
            try {
                data.put("poster_template", template);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("insider_1")
                    .track("user_content_poster_generate_failed", "custom_event", data);
        }

    }

    /**
     * Same five trackers and key layout as the failed case, with only the event name changed.
     */
    public void trackUserContentPosterGenerateSuccess(String template) {
        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                // For template "neon", the value is "user_content_poster_generate_success/neon".
                data.put("event_identifier", "user_content_poster_generate_success/" + template);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("briterio_gamification")
                    .track("user_content_poster_generate_success", "app_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_content_poster_generate_success");
            } catch (Exception ignore) { }
            try {
                data.put("poster_template", template);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("briterio_lambda")
                    .track("user_content_poster_generate_success", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_content_poster_generate_success");
            } catch (Exception ignore) { }
            try {
                data.put("poster_template", template);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("firebase_1")
                    .track("user_content_poster_generate_success", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_content_poster_generate_success");
            } catch (Exception ignore) { }
            try {
                data.put("poster_template", template);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("braze_1")
                    .track("user_content_poster_generate_success", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_content_poster_generate_success");
            } catch (Exception ignore) { }
            try {
                data.put("poster_template", template);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("insider_1")
                    .track("user_content_poster_generate_success", "custom_event", data);
        }

    }

    /**
     * Sends seven events. briterio_lambda receives two of them, one keyed "poster_template" and
     * one keyed "template", and firebase_1 receives a screen event and a page_view event.
     */
    public void trackUserContentPosterView(String template) {
        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_identifier", "user_content_poster_view/" + template);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("briterio_gamification")
                    .track("user_content_poster_view", "app_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_content_poster_view");
            } catch (Exception ignore) { }
            try {
                data.put("poster_template", template);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("briterio_lambda")
                    .track("user_content_poster_view", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_content_poster_view");
            } catch (Exception ignore) { }
            try {
                // This payload uses the key "template" rather than "poster_template". It is
                // otherwise the same as the block above and goes to the same tracker.
                data.put("template", template);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("briterio_lambda")
                    .track("user_content_poster_view", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_content_poster_view");
            } catch (Exception ignore) { }
            try {
                data.put("poster_template", template);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("braze_1")
                    .track("user_content_poster_view", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                // The screen name carries the template after a slash, e.g.
                // "user_content_poster_view/neon". The page_view block below instead sends the
                // bare page name plus a separate template key.
                data.put("screen_name", "user_content_poster_view/" + template);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("firebase_1")
                    .track("user_content_poster_view", "screen", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "page_view");
            } catch (Exception ignore) { }
            try {
                data.put("page_name", "user_content_poster_view");
            } catch (Exception ignore) { }
            try {
                data.put("page_display_name", "Generate Poster");
            } catch (Exception ignore) { }
            try {
                data.put("poster_template", template);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("firebase_1")
                    .track("user_content_poster_view", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_content_poster_view");
            } catch (Exception ignore) { }
            try {
                data.put("poster_template", template);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("insider_1")
                    .track("user_content_poster_view", "custom_event", data);
        }

    }

    // user_poi
    public void trackUserPoiAdded(String name, String categoryId) {
        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_poi_add");
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_name", name);
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_category_id", categoryId);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("briterio_lambda")
                    .track("user_poi_added", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_poi_add");
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_name", name);
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_category_id", categoryId);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("braze_1")
                    .track("user_poi_added", "custom_event", data);
        }

        {
            // firebase_1 receives the name twice, under "poi_name" and "poi_selected_name".
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_poi_added");
            } catch (Exception ignore) { }
            try {
                data.put("category_id", categoryId);
            } catch (Exception ignore) { }
            try {
                data.put("poi_name", name);
            } catch (Exception ignore) { }
            try {
                data.put("poi_selected_name", name);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("firebase_1")
                    .track("user_poi_added", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_poi_add");
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_name", name);
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_category_id", categoryId);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("insider_1")
                    .track("user_poi_added", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                // Only the category id is appended, not the name. For category "food", the value
                // is "user_poi_add/food", and a null category gives "user_poi_add/null".
                data.put("event_identifier", "user_poi_add/" + categoryId);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("briterio_gamification")
                    .track("user_poi_added", "app_event", data);
        }

    }

    /**
     * Mirrors trackUserPoiAdded with "remove"/"deleted" names, except that briterio_gamification
     * is sent first here.
     */
    public void trackUserPoiDeleted(String name, String categoryId) {
        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                // For category "food", the value is "user_poi_remove/food".
                data.put("event_identifier", "user_poi_remove/" + categoryId);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("briterio_gamification")
                    .track("user_poi_deleted", "app_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_poi_remove");
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_name", name);
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_category_id", categoryId);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("briterio_lambda")
                    .track("user_poi_deleted", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_poi_remove");
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_name", name);
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_category_id", categoryId);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("braze_1")
                    .track("user_poi_deleted", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_poi_deleted");
            } catch (Exception ignore) { }
            try {
                data.put("category_id", categoryId);
            } catch (Exception ignore) { }
            try {
                data.put("poi_name", name);
            } catch (Exception ignore) { }
            try {
                data.put("poi_selected_name", name);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("firebase_1")
                    .track("user_poi_deleted", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_poi_remove");
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_name", name);
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_category_id", categoryId);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("insider_1")
                    .track("user_poi_deleted", "custom_event", data);
        }

    }

    /**
     * Only firebase_1 receives this event. The payload matches the firebase_1 payloads of the add,
     * delete and share methods apart from the event name.
     */
    public void trackUserPoiSelected(String name, String categoryId) {
        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_poi_selected");
            } catch (Exception ignore) { }
            try {
                data.put("category_id", categoryId);
            } catch (Exception ignore) { }
            try {
                data.put("poi_name", name);
            } catch (Exception ignore) { }
            try {
                data.put("poi_selected_name", name);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("firebase_1")
                    .track("user_poi_selected", "custom_event", data);
        }

    }

    /**
     * Same trackers as trackUserPoiAdded in a different order, with briterio_gamification again
     * sent last.
     */
    public void trackUserPoiShared(String name, String categoryId) {
        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_poi_share");
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_name", name);
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_category_id", categoryId);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("briterio_lambda")
                    .track("user_poi_shared", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_poi_shared");
            } catch (Exception ignore) { }
            try {
                data.put("category_id", categoryId);
            } catch (Exception ignore) { }
            try {
                data.put("poi_name", name);
            } catch (Exception ignore) { }
            try {
                data.put("poi_selected_name", name);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("firebase_1")
                    .track("user_poi_shared", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_poi_share");
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_name", name);
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_category_id", categoryId);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("braze_1")
                    .track("user_poi_shared", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "user_poi_share");
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_name", name);
            } catch (Exception ignore) { }
            try {
                data.put("user_poi_category_id", categoryId);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("insider_1")
                    .track("user_poi_shared", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                // For category "food", the value is "user_poi_share/food".
                data.put("event_identifier", "user_poi_share/" + categoryId);
            } catch (Exception ignore) { }
            sEnvironment.getTracker("briterio_gamification")
                    .track("user_poi_shared", "app_event", data);
        }

    }

    // vendor
    public void trackVendorClickSocialLink(String vendorName, String vendorId, String externalVendorId, VendorClickSocialLinkLink socialLink) {
        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                // Joins vendor id and link value. For vendorId "42" and INSTAGRAM, the value is
                // "vendor_detail_select_social/42/instagram".
                data.put("event_identifier", "vendor_detail_select_social/" + vendorId + "/" + socialLink.getValue());
            } catch (Exception ignore) { }
            sEnvironment.getTracker("briterio_gamification")
                    .track("vendor_click_social_link", "app_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "vendor_detail_select_social");
            } catch (Exception ignore) { }
            try {
                data.put("vendor_id", vendorId);
            } catch (Exception ignore) { }
            try {
                data.put("vendor_external_id", externalVendorId);
            } catch (Exception ignore) { }
            try {
                // Vendor names are lowercased before sending, while ids are sent as given.
                data.put("vendor_name", vendorName.toLowerCase());
            } catch (Exception ignore) { }
            try {
                // briterio_lambda gets the link under "social", while braze_1, firebase_1 and
                // insider_1 use "social_link".
                data.put("social", socialLink.getValue());
            } catch (Exception ignore) { }
            sEnvironment.getTracker("briterio_lambda")
                    .track("vendor_click_social_link", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "vendor_detail_select_social");
            } catch (Exception ignore) { }
            try {
                data.put("vendor_id", vendorId);
            } catch (Exception ignore) { }
            try {
                data.put("vendor_external_id", externalVendorId);
            } catch (Exception ignore) { }
            try {
                data.put("vendor_name", vendorName.toLowerCase());
            } catch (Exception ignore) { }
            try {
                data.put("social_link", socialLink.getValue());
            } catch (Exception ignore) { }
            sEnvironment.getTracker("braze_1")
                    .track("vendor_click_social_link", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                // firebase_1 uses the event name "vendor_detail_social", unlike the
                // "vendor_detail_select_social" name the other custom-event trackers use. It also
                // repeats the id and name under the "vendor_detail_social_" keys and omits the
                // external id.
                data.put("event_name", "vendor_detail_social");
            } catch (Exception ignore) { }
            try {
                data.put("vendor_id", vendorId);
            } catch (Exception ignore) { }
            try {
                data.put("vendor_name", vendorName.toLowerCase());
            } catch (Exception ignore) { }
            try {
                data.put("social_link", socialLink.getValue());
            } catch (Exception ignore) { }
            try {
                data.put("vendor_detail_social_id", vendorId);
            } catch (Exception ignore) { }
            try {
                data.put("vendor_detail_social_name", vendorName.toLowerCase());
            } catch (Exception ignore) { }
            sEnvironment.getTracker("firebase_1")
                    .track("vendor_click_social_link", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                data.put("event_name", "vendor_detail_select_social");
            } catch (Exception ignore) { }
            try {
                data.put("vendor_id", vendorId);
            } catch (Exception ignore) { }
            try {
                data.put("vendor_external_id", externalVendorId);
            } catch (Exception ignore) { }
            try {
                data.put("vendor_name", vendorName.toLowerCase());
            } catch (Exception ignore) { }
            try {
                data.put("social_link", socialLink.getValue());
            } catch (Exception ignore) { }
            sEnvironment.getTracker("insider_1")
                    .track("vendor_click_social_link", "custom_event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                // This tracker is sent the kind "event", not "custom_event". The vendor id appears
                // under both "vendor_id" and "countent_id".
                data.put("event_title", "vendor_click_social_link");
            } catch (Exception ignore) { }
            try {
                data.put("tealium_event", "vendor_click_social_link");
            } catch (Exception ignore) { }
            try {
                data.put("event_category", "vendors");
            } catch (Exception ignore) { }
            try {
                data.put("event_action", "social_link");
            } catch (Exception ignore) { }
            try {
                data.put("event_label", socialLink.getValue());
            } catch (Exception ignore) { }
            try {
                data.put("event_type", "click");
            } catch (Exception ignore) { }
            try {
                data.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception ignore) { }
            try {
                data.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception ignore) { }
            try {
                data.put("vendor_id", vendorId);
            } catch (Exception ignore) { }
            try {
                data.put("vendor_name", vendorName.toLowerCase());
            } catch (Exception ignore) { }
            try {
                data.put("social_network_name", socialLink.getValue());
            } catch (Exception ignore) { }
            try {
                // The key is sent spelled as written. The receiving side matches on this exact
                // string.
                data.put("countent_id", vendorId);
            } catch (Exception ignore) { }
            try {
                data.put("cognito_user_id", sEnvironment.getAccountUserId());
            } catch (Exception ignore) { }
            sEnvironment.getTracker("mdlbeast_tealium")
                    .track("vendor_click_social_link", "event", data);
        }

        {
            Map<String, String> data = new LinkedHashMap<>();
            try {
                // This tracker uses camelCase keys and its own event name. The map holds the
                // edition route identifier as "appName", the lowercased vendor name, and the link
                // value as "destination".
                data.put("event_name", "LinkVendor");
            } catch (Exception ignore) { }
            try {
                // getEditionRouteIdentifier is a different getter from the
                // getSelectedEditionRouteIdentifier used for "current_edition" above.
                data.put("appName", sEnvironment.getEditionRouteIdentifier());
            } catch (Exception ignore) { }
            try {
                data.put("vendorName", vendorName.toLowerCase());
            } catch (Exception ignore) { }
            try {
                data.put("destination", socialLink.getValue());
            } catch (Exception ignore) { }
            sEnvironment.getTracker("permutive_1")
                    .track("vendor_click_social_link", "page_event", data);
        }

    }

    /*
     * Tracking methods for vendor views, vendor favourites and wallet actions.
     * Each method sends the same event to several trackers.
     */
    /*
     * Every track method dereferences this without a check, so it must be set before any track
     * method is called.
     */

    /**
     * Each constant carries the lowercase string that trackers receive; callers send getValue(),
     * never the constant name, so renaming a constant does not change the tracked value.
     */
    public enum VendorsViewType {
		GRID("grid"),
		LIST("list");

		private final String value;

		VendorsViewType(final String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

    /**
     * Each constant carries the lowercase string sent as the "error" parameter; getValue() is what
     * trackers receive, never name().
     *
     * The value of each constant below is the string meant for analytics properties. Renaming a
     * constant leaves that string unchanged, but editing the string changes what is reported.
     */
    public enum WalletAddFailedError {
		NO_CONNECTION("no_connection"),
		INVALID("invalid"),
		UNKNOWN_ERROR("unknown_error");

		private final String value;

		WalletAddFailedError(final String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/**
	 * Event 'Vendor Detail View'<br/>
	 * When a vendor detail page is viewed
	 * @param vendorName The name of the vendor.
	 * @param vendorId The id of the vendor.
	 * @param vendorExternalId The external id of the vendor.
	 */
    public void trackVendorDetailView(final String vendorName, final String vendorId, final String vendorExternalId) {
        {
            // Briterio - Gamification
            Map<String, String> params = new LinkedHashMap<>();
            // Concatenating a null vendorId does not throw; the identifier becomes
            // "vendor_detail_view/null". The try only swallows failures the expression itself
            // raises.
            try { params.put("event_identifier", "vendor_detail_view" + "/" + vendorId); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_gamification").track("vendor_detail_view", "app_event", params);
        }
        {
            // Briterio - Lambda
            Map<String, String> params = new LinkedHashMap<>();
            // LinkedHashMap accepts null values, so a null vendorId, vendorExternalId or
            // vendorName is stored as a null value rather than skipped; these try blocks never
            // catch anything for plain arguments.
            try { params.put("event_name", "vendor_detail_view"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_lambda").track("vendor_detail_view", "custom_event", params);
        }
        {
            // Braze
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_detail_view"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("braze_1").track("vendor_detail_view", "custom_event", params);
        }
        {
            // CMC CDP - Page Viewed
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) { }
            try { params.put("type", "page_view"); } catch (Exception ex) { }
            // If getAppUserId() returns null, toLowerCase throws, the catch drops only this key,
            // and the event is still sent without app_user_id.
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            try { params.put("page_id", "vendor_detail_view"); } catch (Exception ex) { }
            try { params.put("item_id", vendorId); } catch (Exception ex) { }
            try { params.put("item_name", vendorName); } catch (Exception ex) { }
            try { params.put("item_type", "artist"); } catch (Exception ex) { }
            // The tracker key and event key match the page-view block below, so this tracker
            // receives two events for one detail view, told apart only by "type".
            sEnvironment.getTracker("cmcdp_1").track("vendor_detail_view", "cdp_event", params);
        }
        {
            // CMC CDP - Vendor Viewed
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) { }
            try { params.put("type", "vendor_view"); } catch (Exception ex) { }
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("cmcdp_1").track("vendor_detail_view", "cdp_event", params);
        }
        {
            // Firebase - Screen
            Map<String, String> params = new LinkedHashMap<>();
            // Keyed by name, not id: a vendor named "Acme" gives "vendor_detail_view/Acme", and a
            // null name gives "vendor_detail_view/null".
            try { params.put("screen_name", "vendor_detail_view" + "/" + vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("firebase_1").track("vendor_detail_view", "screen", params);
        }
        {
            // Firebase - Page
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "page_view"); } catch (Exception ex) { }
            try { params.put("page_name", "vendor_detail_view"); } catch (Exception ex) { }
            try { params.put("page_display_name", "Vendor Detail"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("firebase_1").track("vendor_detail_view", "custom_event", params);
        }
        {
            // Insider
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_detail_view"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("insider_1").track("vendor_detail_view", "custom_event", params);
        }
        {
            // Permutive - Page
            Map<String, String> params = new LinkedHashMap<>();
            // Example: vendorName "Acme" gives "Vendor - Acme"; a null name gives "Vendor - null"
            // rather than omitting the key.
            try { params.put("page_title", "Vendor" + " - " + vendorName); } catch (Exception ex) { }
            // Each environment lookup is guarded separately, so a null language, platform or login
            // status drops only its own key and the page view is still sent.
            try { params.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ex) { }
            try { params.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception ex) { }
            try { params.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ex) { }
            try { params.put("article/vendorID", vendorId); } catch (Exception ex) { }
            try { params.put("article/vendorName", vendorName); } catch (Exception ex) { }
            try { params.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            try { params.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception ex) { }
            // Sent as "page_view" to this tracker, while the block below sends "page_event" to the
            // same tracker for the same view.
            sEnvironment.getTracker("permutive_1").track("vendor_detail_view", "page_view", params);
        }
        {
            // Permutive - Event
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "ViewVendor"); } catch (Exception ex) { }
            try { params.put("appName", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ex) { }
            try { params.put("vendorName", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("permutive_1").track("vendor_detail_view", "page_event", params);
        }
    }

	/**
	 * Event 'Vendor Favourite Add'<br/>
	 * When the user adds a vendor to his personal favorites.
	 * @param vendorName The name of the vendor.
	 * @param vendorId The id of the vendor.
	 * @param vendorExternalId The external id of the vendor.
	 */
    public void trackVendorFavouriteAdd(final String vendorName, final String vendorId, final String vendorExternalId) {
        {
            // Briterio - Gamification
            Map<String, String> params = new LinkedHashMap<>();
            // Uses the "favourite" spelling in the identifier, while the event_name values in the
            // other blocks use "favorite"; the strings are sent exactly as written, so each
            // receiver sees only its own spelling.
            try { params.put("event_identifier", "vendor_favourite_add" + "/" + vendorId); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_gamification").track("vendor_favourite_add", "app_event", params);
        }
        {
            // Briterio - Lambda
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_favorite_add"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_lambda").track("vendor_favourite_add", "custom_event", params);
        }
        {
            // CMC CDP - Vendor favorite added
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) { }
            try { params.put("type", "vendor_favorite_add"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            sEnvironment.getTracker("cmcdp_1").track("vendor_favourite_add", "cdp_event", params);
        }
        {
            // Firebase - Event
            Map<String, String> params = new LinkedHashMap<>();
            // Id and name are each sent under two keys, so both key pairs always carry the same
            // values.
            try { params.put("event_name", "vendor_favourited"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            try { params.put("vendor_favourited_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_favourited_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("firebase_1").track("vendor_favourite_add", "custom_event", params);
        }
        {
            // Permutive - Event
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "Favorite"); } catch (Exception ex) { }
            try { params.put("appName", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ex) { }
            try { params.put("vendorName", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("permutive_1").track("vendor_favourite_add", "page_event", params);
        }
        {
            // Braze - Event
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_favorite_add"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("braze_1").track("vendor_favourite_add", "custom_event", params);
        }
        {
            // Insider - Event
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_favorite_add"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("insider_1").track("vendor_favourite_add", "custom_event", params);
        }
    }

	/**
	 * Event 'Vendor Favourite Remove'<br/>
	 * When the user removes a vendor from his personal favorites.
	 * @param vendorName The name of the vendor.
	 * @param vendorId The id of the vendor.
	 * @param vendorExternalId The external id of the vendor.
	 */
    public void trackVendorFavouriteRemove(final String vendorName, final String vendorId, final String vendorExternalId) {
        {
            // Briterio - Gamification
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_identifier", "vendor_favourite_remove" + "/" + vendorId); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_gamification").track("vendor_favourite_remove", "app_event", params);
        }
        {
            // Briterio - Lambda
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_favorite_remove"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            // toLowerCase() without a Locale follows the device default locale, so the same name
            // can lowercase differently on different devices.
            try { params.put("vendor_name", vendorName.toLowerCase()); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_lambda").track("vendor_favourite_remove", "custom_event", params);
        }
        {
            // Braze
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_favorite_remove"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName.toLowerCase()); } catch (Exception ex) { }
            sEnvironment.getTracker("braze_1").track("vendor_favourite_remove", "custom_event", params);
        }
        {
            // CMC CDP - Vendor favorite removed
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) { }
            try { params.put("type", "vendor_favorite_remove"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName.toLowerCase()); } catch (Exception ex) { }
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            sEnvironment.getTracker("cmcdp_1").track("vendor_favourite_remove", "cdp_event", params);
        }
        {
            // Firebase - Event
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_unfavourited"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            // Both name keys lowercase the same input, so they always match each other; a null
            // name drops both keys.
            try { params.put("vendor_name", vendorName.toLowerCase()); } catch (Exception ex) { }
            try { params.put("vendor_unfavourited_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_unfavourited_name", vendorName.toLowerCase()); } catch (Exception ex) { }
            sEnvironment.getTracker("firebase_1").track("vendor_favourite_remove", "custom_event", params);
        }
        {
            // Insider
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_favorite_remove"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName.toLowerCase()); } catch (Exception ex) { }
            sEnvironment.getTracker("insider_1").track("vendor_favourite_remove", "custom_event", params);
        }
    }

	/**
	 * Event 'Vendors View'<br/>
	 * When the vendors overview page is viewed.
	 * @param type The type of the view ( Grid or List ).
	 */
    public void trackVendorsView(final VendorsViewType type) {
        {
            // Briterio - Gamification
            Map<String, String> params = new LinkedHashMap<>();
            // No id suffix is appended, unlike the per-vendor events.
            try { params.put("event_identifier", "vendors_view"); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_gamification").track("vendors_view", "app_event", params);
        }
        {
            // Briterio - Lambda
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendors_view"); } catch (Exception ex) { }
            // A null type makes getValue() throw; the catch drops only "type" and the event is
            // still sent with just its event_name.
            try { params.put("type", type.getValue()); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_lambda").track("vendors_view", "custom_event", params);
        }
        {
            // CMC CDP - Page Viewed
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) { }
            try { params.put("type", "page_view"); } catch (Exception ex) { }
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            try { params.put("page_id", "vendors_view"); } catch (Exception ex) { }
            sEnvironment.getTracker("cmcdp_1").track("vendors_view", "cdp_event", params);
        }
        {
            // Firebase - Screen
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("screen_name", "vendors_view"); } catch (Exception ex) { }
            sEnvironment.getTracker("firebase_1").track("vendors_view", "screen", params);
        }
        {
            // Firebase - Page
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "page_view"); } catch (Exception ex) { }
            try { params.put("page_name", "vendors_view"); } catch (Exception ex) { }
            try { params.put("page_display_name", "Vendors"); } catch (Exception ex) { }
            // Sends no vendor fields, matching the detail-view page block in every key except the
            // id and name ones.
            sEnvironment.getTracker("firebase_1").track("vendors_view", "custom_event", params);
        }
        {
            // Permutive - Page
            Map<String, String> params = new LinkedHashMap<>();
            // A fixed title, unlike the detail view, where the vendor name is appended.
            try { params.put("page_title", "Vendors Overview"); } catch (Exception ex) { }
            try { params.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ex) { }
            try { params.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception ex) { }
            try { params.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ex) { }
            try { params.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            try { params.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception ex) { }
            sEnvironment.getTracker("permutive_1").track("vendors_view", "page_view", params);
        }
        {
            // Braze
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendors_view"); } catch (Exception ex) { }
            sEnvironment.getTracker("braze_1").track("vendors_view", "custom_event", params);
        }
        {
            // Insider
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendors_view"); } catch (Exception ex) { }
            sEnvironment.getTracker("insider_1").track("vendors_view", "custom_event", params);
        }
    }

	/**
	 * Event 'Wallet Action Selected'<br/>
	 * When a user selects an action in the wallet
	 * @param code The wallet pass code
	 * @param action The selected action
	 * @param ticketTypeIdentifier The type id of the chosen ticket
	 */
    public void trackWalletActionSelected(final String code, final String action, final String ticketTypeIdentifier) {

        {
            // CMC CDP - Wallet action selected
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) { }
            try { params.put("type", "wallet_action"); } catch (Exception ex) { }
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            // code and action are stored as given; null values are kept as null values in the map.
            try { params.put("code", code); } catch (Exception ex) { }
            try { params.put("action", action); } catch (Exception ex) { }
            sEnvironment.getTracker("cmcdp_1").track("wallet_action_selected", "cdp_event", params);
        }
        {
            // Firebase - Event Wallet Action
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "wallet_action"); } catch (Exception ex) { }
            try { params.put("wallet_action", action); } catch (Exception ex) { }
            try { params.put("ticket_type_identifier", ticketTypeIdentifier); } catch (Exception ex) { }
            sEnvironment.getTracker("firebase_1").track("wallet_action_selected", "custom_event", params);
        }
    }

	/**
	 * Event 'Wallet Add Failed'<br/>
	 * When adding a wallet fails
	 * @param walletCode The wallet pass code
	 * @param error The error
	 */
    public void trackWalletAddFailed(final String walletCode, final WalletAddFailedError error) {
        {
            // Briterio - Lambda
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "wallet_add_failed"); } catch (Exception ex) { }
            try { params.put("wallet_code", walletCode); } catch (Exception ex) { }
            // A null error makes getValue() throw, so the "error" key is dropped in each block
            // that reads it, while each event is still sent.
            try { params.put("error", error.getValue()); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_lambda").track("wallet_add_failed", "custom_event", params);
        }
        {
            // CMC CDP - Wallet failed add
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) { }
            try { params.put("type", "wallet_add_failed"); } catch (Exception ex) { }
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            try { params.put("code", walletCode); } catch (Exception ex) { }
            try { params.put("error", error.getValue()); } catch (Exception ex) { }
            sEnvironment.getTracker("cmcdp_1").track("wallet_add_failed", "cdp_event", params);
        }
        {
            // Firebase - Event Wallet Added
            Map<String, String> params = new LinkedHashMap<>();
            // The event name and result here are fixed strings; neither walletCode nor error is
            // read in this block, so every failure reaches this tracker with the same two values.
            try { params.put("event_name", "wallet_added"); } catch (Exception ex) { }
            try { params.put("wallet_add_result", "invalid"); } catch (Exception ex) { }
            sEnvironment.getTracker("firebase_1").track("wallet_add_failed", "custom_event", params);
        }
        {
            // Braze - Event
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "wallet_add_failed"); } catch (Exception ex) { }
            try { params.put("error", error.getValue()); } catch (Exception ex) { }
            sEnvironment.getTracker("braze_1").track("wallet_add_failed", "custom_event", params);
        }
        {
            // Insider - Event
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "wallet_add_failed"); } catch (Exception ex) { }
            try { params.put("error", error.getValue()); } catch (Exception ex) { }
            sEnvironment.getTracker("insider_1").track("wallet_add_failed", "custom_event", params);
        }
    }

    /*
     * Builds one property map per tracker and sends it through the tracker named by its string key.
     * Each event is sent separately to every tracker in the method, in the order the blocks appear.
     * Each tracker gets its own key names and event type.
     */
    /*
     * Must be set before any track method runs. Every method calls it directly, and the calls to
     * getTracker and track are not guarded, so an exception there ends the method.
     */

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
