package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends each screen view or menu action to several named trackers, each getting its own key-value
 * map. Every map is a LinkedHashMap, so keys reach the tracker in the order they are put. Each put
 * sits in its own try block. If an argument or an environment value is null, the toLowerCase or
 * getValue call on it throws, and only that key is left out; the map is still sent with the other
 * keys. The track calls are not wrapped, so an exception from getTracker or track ends the method
 * and the trackers after it get nothing. The order of the tracker blocks therefore decides which
 * ones still receive the event when an earlier one fails.
 */
public final class BriterioAnalytics {

    private AnalyticsEnvironment sEnvironment;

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


        Map<String, String> firebasescreenData = new LinkedHashMap<>();
        try {
            firebasescreenData.put("screen_name", "loyalty_detail_view");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("firebase_1").track("loyalty_detail_view", "screen", firebasescreenData);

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


        Map<String, String> firebasescreenData = new LinkedHashMap<>();
        try {
            firebasescreenData.put("screen_name", "menu_more_view");
        } catch (Exception ignored ) { }
        sEnvironment.getTracker("firebase_1").track("menu_more_view", "screen", firebasescreenData);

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

}
