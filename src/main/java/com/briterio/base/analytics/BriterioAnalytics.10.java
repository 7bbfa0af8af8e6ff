package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BriterioAnalytics
{
    /**
     * sEnvironment is never assigned in this class, so every track method dereferences it outside
     * any try block; if it is null, the first getTracker call throws and no tracker for that event
     * receives anything.
     */
    private AnalyticsEnvironment sEnvironment;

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
        // The same event_type_id is used for every CMCDP event in this class; the kind of event is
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

}
