package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fans each screen or action out to several named trackers. Every method builds a separate
 * parameter map per tracker key and calls track on that tracker, so one user action produces one
 * call per block.
 */
public final class BriterioAnalytics
{
    /**
     * Every method dereferences this field before its first track call. If it is null, the first
     * block throws and no tracker receives the event.
     */
    private AnalyticsEnvironment sEnvironment;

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

}
