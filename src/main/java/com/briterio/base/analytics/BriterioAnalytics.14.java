package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends each app event to several named trackers, one after another, in a fixed order. Each
 * tracker gets its own LinkedHashMap payload, so keys arrive in the order they were put. A getter
 * that throws inside a put's try only drops that one key, and the event is still sent. An
 * exception from getTracker or track is not caught, so it stops the method and every later tracker
 * in it misses the event.
 */
public final class BriterioAnalytics
{
    /**
     * Every method dereferences this field at its first getTracker call, outside any try, so it
     * must be set before any track method runs. If it is unset, the method throws a
     * NullPointerException and no tracker receives the event.
     */
    private AnalyticsEnvironment sEnvironment;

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
            // The same event_type_id constant is sent to cmcdp_1 for every event in this class,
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
}
