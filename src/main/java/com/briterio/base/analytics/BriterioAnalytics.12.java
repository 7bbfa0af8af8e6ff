package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fans each app event out to several named trackers. Each tracker gets its own payload in the key
 * names and format that tracker expects. Every method builds a fresh LinkedHashMap per tracker, so
 * the payload order is the order of the puts. No tracker ever sees keys meant for another.
 */
public final class BriterioAnalytics {
    /**
     * Used by every method without a null check. If it is null, the first getTracker call throws
     * and no tracker receives the event.
     */
    private AnalyticsEnvironment sEnvironment;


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
}
