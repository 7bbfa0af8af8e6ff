package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fans each screen view or bookmark change out to a fixed list of trackers, looked up by key from
 * the environment. The trackers are called in the order written, each with its own parameter map.
 * Each map is built one key at a time, and any exception while adding a key is swallowed. So a bad
 * argument or a failing environment getter drops only that key, not the event. The
 * getTracker(...).track(...) calls are not guarded. If one throws, the trackers after it in the
 * same method are never called, so moving a block changes which trackers still get the event in
 * that case.
 */
public final class BriterioAnalytics {
    /**
     * Read by every tracking method. If it is null, the guarded puts that use it quietly drop
     * their keys, but the first unguarded getTracker call throws a NullPointerException.
     */
    private AnalyticsEnvironment sEnvironment;

    // region PlaylistDetailView

    public void trackPlaylistDetailView(String playlistName, String playlistId) {

        {
            // A LinkedHashMap keeps keys in insertion order, so each tracker receives them in the
            // order they are put here. It also accepts null values, so a null argument is stored
            // as a null value rather than being skipped.
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_identifier", "playlist_detail_view/" + playlistId); } catch (Exception ignore) { }

            // All trackers in this method are passed the same event name, "playlist_detail_view".
            // The payload's own event_name or type key differs per tracker and is set separately
            // in each block.
            sEnvironment.getTracker("briterio_gamification").track("playlist_detail_view", "app_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "playlist_detail_view"); } catch (Exception ignore) { }
            try { parameters.put("playlist_id", playlistId); } catch (Exception ignore) { }
            try { parameters.put("playlist_name", playlistName); } catch (Exception ignore) { }

            // Unlike the first block, this payload carries the raw id and name as separate keys
            // instead of one combined identifier.
            sEnvironment.getTracker("briterio_lambda").track("playlist_detail_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();
        
            // Parameters
            try { parameters.put("event_name", "playlist_detail_view"); } catch (Exception ignore) { }
            try { parameters.put("playlist_id", playlistId); } catch (Exception ignore) { }
            try { parameters.put("playlist_name", playlistName); } catch (Exception ignore) { }

            sEnvironment.getTracker("braze_1").track("playlist_detail_view", "custom_event", parameters);
        }

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ignore) { }
            try { parameters.put("type", "page_view"); } catch (Exception ignore) { }
            // If getAppUserId() returns null, toLowerCase throws and the exception is swallowed.
            // The app_user_id key is then absent, not null, while the rest of the payload is still
            // sent.
            try { parameters.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("page_id", "playlist_detail_view"); } catch (Exception ignore) { }
            try { parameters.put("item_id", playlistId); } catch (Exception ignore) { }
            try { parameters.put("item_name", playlistName); } catch (Exception ignore) { }
            try { parameters.put("item_type", "playlist"); } catch (Exception ignore) { }

            // This payload is a page view, so type is "page_view" and the playlist is described by
            // the generic item_id, item_name and item_type keys.
            sEnvironment.getTracker("cmcdp_1").track("playlist_detail_view", "cdp_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("screen_name", "playlist_detail_view/" + playlistName); } catch (Exception ignore) { }

            // "firebase_1" is called twice for one view: first as a "screen" event, then as a
            // "custom_event". Both calls depend on the blocks above not having thrown.
            sEnvironment.getTracker("firebase_1").track("playlist_detail_view", "screen", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "page_view"); } catch (Exception ignore) { }
            try { parameters.put("page_name", "playlist_detail_view"); } catch (Exception ignore) { }
            try { parameters.put("page_display_name", "Playlist Detail"); } catch (Exception ignore) { }
            try { parameters.put("playlist_id", playlistId); } catch (Exception ignore) { }
            try { parameters.put("playlist_name", playlistName); } catch (Exception ignore) { }

            // The custom event's event_name is the generic "page_view". The page itself is named
            // by page_name.
            sEnvironment.getTracker("firebase_1").track("playlist_detail_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "playlist_detail_view"); } catch (Exception ignore) { }
            try { parameters.put("playlist_id", playlistId); } catch (Exception ignore) { }
            try { parameters.put("playlist_name", playlistName); } catch (Exception ignore) { }

            sEnvironment.getTracker("insider_1").track("playlist_detail_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("view_title", "playlist_detail_view"); } catch (Exception ignore) { }
            try { parameters.put("tealium_event", "playlist_detail_view"); } catch (Exception ignore) { }
            try { parameters.put("screen_name", "playlist_detail"); } catch (Exception ignore) { }
            try { parameters.put("page_section", "playlists"); } catch (Exception ignore) { }
            try { parameters.put("page_subsection", "playlist_detail"); } catch (Exception ignore) { }
            // Any of these environment getters may fail or return null without stopping the event.
            // A failing toLowerCase drops its key, while a null return from the unlowered getters
            // is stored as null.
            try { parameters.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception ignore) { }
            try { parameters.put("playlist_id", playlistId); } catch (Exception ignore) { }
            try { parameters.put("playlist_name", playlistName); } catch (Exception ignore) { }
            // This key is sent under exactly this spelling. Renaming it changes the key the
            // tracker receives.
            try { parameters.put("countent_id", playlistId); } catch (Exception ignore) { }
            try { parameters.put("push_token", sEnvironment.getPushToken()); } catch (Exception ignore) { }
            try { parameters.put("cognito_user_id", sEnvironment.getAccountUserId()); } catch (Exception ignore) { }

            sEnvironment.getTracker("mdlbeast_tealium").track("playlist_detail_view", "view", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("page_title", "Playlist - " + playlistName); } catch (Exception ignore) { }
            try { parameters.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
            // getPlatform() and getAccountUserLoggedIn() are turned into strings through
            // getValue(). A null return from either throws inside the try, and only that key is
            // dropped.
            try { parameters.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception ignore) { }
            // This tracker reads getEditionRouteIdentifier(), while the "mdlbeast_tealium" payload
            // above reads getSelectedEditionRouteIdentifier().
            try { parameters.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ignore) { }
            try { parameters.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception ignore) { }

            sEnvironment.getTracker("permutive_1").track("playlist_detail_view", "page_view", parameters);
        }
        
    }

    // endregion

    // region PlaylistsView

    public void trackPlaylistsView() {

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_identifier", "playlists_view"); } catch (Exception ignore) { }

            sEnvironment.getTracker("briterio_gamification").track("playlists_view", "app_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "playlists_view"); } catch (Exception ignore) { }

            sEnvironment.getTracker("briterio_lambda").track("playlists_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();
        
            // Parameters
            try { parameters.put("event_name", "playlists_view"); } catch (Exception ignore) { }

            sEnvironment.getTracker("braze_1").track("playlists_view", "custom_event", parameters);
        }

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ignore) { }
            try { parameters.put("type", "page_view"); } catch (Exception ignore) { }
            try { parameters.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("page_id", "playlists_view"); } catch (Exception ignore) { }

            // The page view payload has no item keys here because there is no item.
            sEnvironment.getTracker("cmcdp_1").track("playlists_view", "cdp_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("screen_name", "playlists_view"); } catch (Exception ignore) { }

            sEnvironment.getTracker("firebase_1").track("playlists_view", "screen", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "page_view"); } catch (Exception ignore) { }
            try { parameters.put("page_name", "playlists_view"); } catch (Exception ignore) { }
            try { parameters.put("page_display_name", "Playlists"); } catch (Exception ignore) { }

            sEnvironment.getTracker("firebase_1").track("playlists_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "playlists_view"); } catch (Exception ignore) { }

            sEnvironment.getTracker("insider_1").track("playlists_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("view_title", "playlists_view"); } catch (Exception ignore) { }
            try { parameters.put("tealium_event", "playlists_view"); } catch (Exception ignore) { }
            try { parameters.put("screen_name", "playlists"); } catch (Exception ignore) { }
            try { parameters.put("page_section", "playlists"); } catch (Exception ignore) { }
            try { parameters.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception ignore) { }
            try { parameters.put("push_token", sEnvironment.getPushToken()); } catch (Exception ignore) { }
            try { parameters.put("cognito_user_id", sEnvironment.getAccountUserId()); } catch (Exception ignore) { }

            sEnvironment.getTracker("mdlbeast_tealium").track("playlists_view", "view", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("page_title", "Playlists Overview"); } catch (Exception ignore) { }
            try { parameters.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception ignore) { }
            try { parameters.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ignore) { }
            try { parameters.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception ignore) { }

            sEnvironment.getTracker("permutive_1").track("playlists_view", "page_view", parameters);
        }
        
    }

    // endregion

    // region PoiBookmarkAdd

    public void trackPoiBookmarkAdd(String poiName, String poiId) {

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_identifier", "poi_bookmark_add/" + poiId); } catch (Exception ignore) { }

            sEnvironment.getTracker("briterio_gamification").track("poi_bookmark_add", "app_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "poi_favorite_add"); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("briterio_lambda").track("poi_bookmark_add", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ignore) { }
            // For this tracker, type carries the action itself rather than "page_view".
            try { parameters.put("type", "poi_favorite_add"); } catch (Exception ignore) { }
            try { parameters.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("cmcdp_1").track("poi_bookmark_add", "cdp_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "poi_favourited"); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }
            // The same id and name are sent twice, under the generic poi_ keys and under the
            // action-specific poi_favourited_ keys.
            try { parameters.put("poi_favourited_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_favourited_name", poiName); } catch (Exception ignore) { }

            // Unlike the view methods, this method sends no "screen" event. It makes only a single
            // "firebase_1" call.
            sEnvironment.getTracker("firebase_1").track("poi_bookmark_add", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();
        
            // Parameters
            try { parameters.put("event_name", "poi_favorite_add"); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("braze_1").track("poi_bookmark_add", "custom_event", parameters);
        }

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "poi_favorite_add"); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("insider_1").track("poi_bookmark_add", "custom_event", parameters);
        }
        
    }

    // endregion

    // region PoiBookmarkRemove

    public void trackPoiBookmarkRemove(String poiName, String poiId) {

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_identifier", "poi_bookmark_remove/" + poiId); } catch (Exception ignore) { }

            sEnvironment.getTracker("briterio_gamification").track("poi_bookmark_remove", "app_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "poi_favorite_remove"); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("briterio_lambda").track("poi_bookmark_remove", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ignore) { }
            try { parameters.put("type", "poi_favorite_remove"); } catch (Exception ignore) { }
            try { parameters.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("cmcdp_1").track("poi_bookmark_remove", "cdp_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "poi_unfavourited"); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }
            try { parameters.put("poi_unfavourited_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_unfavourited_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("firebase_1").track("poi_bookmark_remove", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();
        
            // Parameters
            try { parameters.put("event_name", "poi_favorite_remove"); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("braze_1").track("poi_bookmark_remove", "custom_event", parameters);
        }

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "poi_favorite_remove"); } catch (Exception ignore) { }
            try { parameters.put("poi_id", poiId); } catch (Exception ignore) { }
            try { parameters.put("poi_name", poiName); } catch (Exception ignore) { }

            sEnvironment.getTracker("insider_1").track("poi_bookmark_remove", "custom_event", parameters);
        }
        
    }

    // endregion

    // region PoiListView

    public void trackPoiListView(String categoryId, String categoryName, String mapId) {

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_identifier", "poi_list_view/" + categoryId); } catch (Exception ignore) { }

            sEnvironment.getTracker("briterio_gamification").track("poi_list_view", "app_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "pois_view"); } catch (Exception ignore) { }
            try { parameters.put("interactive_map_id", mapId); } catch (Exception ignore) { }
            try { parameters.put("poi_category_id", categoryId); } catch (Exception ignore) { }
            // The category name is always lowercased before sending. A null categoryName throws
            // here, so this key is omitted in every block that lowercases it.
            try { parameters.put("poi_category_name", categoryName.toLowerCase()); } catch (Exception ignore) { }

            sEnvironment.getTracker("briterio_lambda").track("poi_list_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();
        
            // Parameters
            try { parameters.put("event_name", "pois_view"); } catch (Exception ignore) { }
            try { parameters.put("interactive_map_id", mapId); } catch (Exception ignore) { }
            try { parameters.put("poi_category_id", categoryId); } catch (Exception ignore) { }
            try { parameters.put("poi_category_name", categoryName.toLowerCase()); } catch (Exception ignore) { }

            sEnvironment.getTracker("braze_1").track("poi_list_view", "custom_event", parameters);
        }

        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ignore) { }
            try { parameters.put("type", "page_view"); } catch (Exception ignore) { }
            try { parameters.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("page_id", "poi_list_view"); } catch (Exception ignore) { }

            sEnvironment.getTracker("cmcdp_1").track("poi_list_view", "cdp_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("screen_name", "poi_list_view/" + categoryName.toLowerCase()); } catch (Exception ignore) { }

            sEnvironment.getTracker("firebase_1").track("poi_list_view", "screen", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "page_view"); } catch (Exception ignore) { }
            try { parameters.put("page_name", "poi_list_view"); } catch (Exception ignore) { }
            try { parameters.put("page_display_name", "POI List"); } catch (Exception ignore) { }
            try { parameters.put("poi_category_id", categoryId); } catch (Exception ignore) { }
            try { parameters.put("poi_category_name", categoryName.toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("dynamic_map_id", mapId); } catch (Exception ignore) { }

            sEnvironment.getTracker("firebase_1").track("poi_list_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("event_name", "pois_view"); } catch (Exception ignore) { }
            try { parameters.put("interactive_map_id", mapId); } catch (Exception ignore) { }
            try { parameters.put("poi_category_id", categoryId); } catch (Exception ignore) { }
            try { parameters.put("poi_category_name", categoryName.toLowerCase()); } catch (Exception ignore) { }

            sEnvironment.getTracker("insider_1").track("poi_list_view", "custom_event", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("view_title", "poi_list_view"); } catch (Exception ignore) { }
            try { parameters.put("tealium_event", "poi_list_view"); } catch (Exception ignore) { }
            try { parameters.put("screen_name", "poi_list"); } catch (Exception ignore) { }
            try { parameters.put("page_section", "pois"); } catch (Exception ignore) { }
            try { parameters.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception ignore) { }
            // The category id fills this content key, as the playlist id does in
            // trackPlaylistDetailView.
            try { parameters.put("countent_id", categoryId); } catch (Exception ignore) { }
            try { parameters.put("push_token", sEnvironment.getPushToken()); } catch (Exception ignore) { }
            try { parameters.put("cognito_user_id", sEnvironment.getAccountUserId()); } catch (Exception ignore) { }

            sEnvironment.getTracker("mdlbeast_tealium").track("poi_list_view", "view", parameters);
        }
        
        {
            Map<String, String> parameters = new LinkedHashMap<>();

            // Parameters
            try { parameters.put("page_title", "POI Overview"); } catch (Exception ignore) { }
            try { parameters.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception ignore) { }
            try { parameters.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ignore) { }
            try { parameters.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ignore) { }
            try { parameters.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception ignore) { }

            sEnvironment.getTracker("permutive_1").track("poi_list_view", "page_view", parameters);
        }
        
    }

    // endregion

}
