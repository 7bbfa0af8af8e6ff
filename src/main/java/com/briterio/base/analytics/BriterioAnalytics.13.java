package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fans each app event out to several named trackers; each tracker gets its own freshly built
 * parameter map, so keys and values can differ per tracker for the same event. A LinkedHashMap is
 * used throughout so parameters keep the insertion order in which they are put.
 */
public final class BriterioAnalytics {
    /**
     * Must be set before any track method runs; every method dereferences it outside any try
     * block, so a null here throws NullPointerException from the first getTracker call.
     */
    private AnalyticsEnvironment sEnvironment;

    /**
     * The string values, not the constant names, are what get sent as parameter values.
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

}
