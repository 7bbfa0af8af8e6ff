package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends analytics events for tickets, user content posters, user points of interest
 * and vendor social links to the configured trackers.
 */
public final class BriterioAnalytics {
    /**
     * Each constant carries the lowercase string that goes into payloads. Trackers receive
     * getValue(), never name(), so renaming a constant leaves the sent data unchanged but editing
     * a string changes it.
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

    /**
     * Must be set before any track method runs. Every block calls getTracker on it outside a try,
     * so a null here throws at the first block and nothing is sent.
     */
    private AnalyticsEnvironment sEnvironment;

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
            // The concatenation resolves to "cmcdp_1". The tracker id must match that exact
            // string.
            sEnvironment.getTracker("cmcdp_" + "1")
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

}
