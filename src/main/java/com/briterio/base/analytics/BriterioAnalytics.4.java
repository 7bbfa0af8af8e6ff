package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends each screen or interaction event to several analytics trackers, each identified by a
 * string key passed to getTracker. Every public method builds one separate parameter map per
 * tracker, in a fixed order, and hands it to that tracker's track call. The same event can go out
 * under different event names and keys per tracker. For example, card_selected reaches Lambda,
 * Braze and Insider as newsfeed_card_selected, and Tealium as card_click.
 */
public final class BriterioAnalytics {
    /**
     * Supplies both the trackers and the shared values such as language code, user ids and edition
     * route identifier. Every method dereferences it without a null check, so it must be set
     * before any track method is called.
     */
    private AnalyticsEnvironment sEnvironment;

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
            // Declared outside the try so the concatenation and the put share one guarded block.
            String value;

            try {
                // Concatenating a null contentId never throws, because Java writes it as "null".
                // For example, contentId "42" gives "calendar_pick_day/42", and a null id gives
                // "calendar_pick_day/null". This try therefore only guards the put.
                value = "calendar_pick_day/" + contentId;

                parameters.put("event_identifier", value);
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
    public void trackCalendarView(String contentId, String contentName, String contentNameBrutto) {
        {
            // Gamification
            Map parameters = new LinkedHashMap();
            // This method sends the gamification event first, whereas trackCalendarPickDay sends
            // it last. An exception in an earlier track call therefore decides which trackers
            // still fire.
            String value;

            try {
                value = "calendar_view/" + contentId;

                parameters.put("event_identifier", value);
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
                // The same fixed event_type_id is sent by every CMC map in this class, whatever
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
            String value;

            try {
                // This is the only place contentNameBrutto is used. For example, "Friday" gives
                // screen_name "calendar_view/friday". If contentNameBrutto is null, screen_name is
                // absent and an empty map is sent.
                value = "calendar_view/" + contentNameBrutto.toLowerCase();

                parameters.put("screen_name", value);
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
            String value;

            try {
                value = "card_detail_view/" + cardId;

                parameters.put("event_identifier", value);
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
            String value;

            try {
                // The raw title goes into the screen name with no lower-casing. For example, "Line
                // Up" gives "card_detail_view/Line Up". A null title gives "card_detail_view/null"
                // rather than an omitted key.
                value = "card_detail_view/" + title;

                parameters.put("screen_name", value);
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
            String value;

            try {
                value = "card_selected/" + cardId;

                parameters.put("event_identifier", value);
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
            String value;

            try {
                value = "carousel_selected/" + carouselItemId;

                parameters.put("event_identifier", value);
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

}
