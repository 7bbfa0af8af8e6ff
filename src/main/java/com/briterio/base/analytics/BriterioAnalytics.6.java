package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Analytics service 
 */
public final class BriterioAnalytics
{
	/**
	 * Every track method reads this field without a null check. If it is unset, the first
	 * getTracker call throws a NullPointerException out of the method, because no try block guards
	 * that call.
	 */
	private AnalyticsEnvironment sEnvironment;
	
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
        // string used by every CDP event in this class.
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
}
