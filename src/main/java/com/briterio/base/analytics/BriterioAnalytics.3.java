package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds one parameter map per tracker and event, and sends each map under a tracker key such as
 * "braze_1" or "cmcdp_1". Every public method sends the same first argument to all of its
 * trackers, while the names inside the maps vary per tracker and must be kept exactly as written.
 */
public final class BriterioAnalytics
{
	/**
	 * Must be set before any track method runs. It is dereferenced outside every try block, so a
	 * null here throws out of the method before the first tracker is reached.
	 */
	private AnalyticsEnvironment sEnvironment;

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
			// The same event_type_id constant is sent on every cmcdp_1 event in this class. Keep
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
}
