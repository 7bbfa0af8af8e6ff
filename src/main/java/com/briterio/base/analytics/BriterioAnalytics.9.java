package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Central event catalogue. Each public track method builds one parameter map for each destination
 * and hands it to the tracker registered under a fixed key. Tracker keys, event names and
 * parameter keys are string literals matched on the receiving side, so a spelling change is a
 * change to the data contract.
 */
public final class BriterioAnalytics {

    /**
     * Every method calls getTracker on this field outside any try block. While it is null, each
     * track method throws NullPointerException at its first getTracker call, before anything is
     * sent.
     */
    private AnalyticsEnvironment sEnvironment;

    /**
     * The value strings, not the constant names, are what get sent. "artist detail" contains a
     * space.
     */
    public enum MusicplayerTrackStopScreenName {
        NEWSFEED("newsfeed"),
        ARTIST_DETAIL("artist detail"),
        FAVOURITES("favourites"),
        PLAYLIST("playlist");
        private final String value;
        MusicplayerTrackStopScreenName(String value) {this.value = value;}
        public String getValue() { return value; }
    }

    /**
     * Sends the track-stop event to five destinations in a fixed order: Briterio Lambda, Firebase,
     * Tealium, Braze, Insider. A null artistName or trackTitle removes only the keys derived from
     * it. A null screenName removes only the screen keys.
     */
    public void trackMusicplayerTrackStop(
            MusicplayerTrackStopScreenName screenName,
            String artistName,
            String trackTitle,
            int secondsPlayed,
            String playlistId,
            String playlistName
    ) {
        // Briterio Lambda
        {
            // LinkedHashMap keeps keys in insertion order, so trackers receive parameters in the
            // order they are put here.
            final Map<String, String> params = new LinkedHashMap<>();
            // Each put has its own try so one failing value drops only that key, not the whole
            // event. The usual failure is a NullPointerException from toLowerCase on a null
            // argument or a null environment getter result. The event is still sent with the
            // remaining keys.
            try {
                params.put("event_name", "musicplayer_track_stop");
            } catch (Exception ignored) {
            }
            try {
                // LinkedHashMap accepts null values, so a null playlistId is stored as a null
                // value rather than skipped. This differs from the toLowerCase keys, which are
                // left out entirely when their input is null.
                params.put("playlist_id", playlistId);
            } catch (Exception ignored) {
            }
            try {
                params.put("playlist_name", playlistName);
            } catch (Exception ignored) {
            }
            try {
                // toLowerCase() with no argument uses the device's default locale. The same title
                // can therefore lower-case differently depending on the device language.
                params.put("track_title", trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("artist_name", artistName.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                // String.valueOf on an int never throws. 95 becomes "95", 0 becomes "0", and
                // negative values pass through unchanged, for example -3 becomes "-3".
                params.put("seconds_played", String.valueOf(secondsPlayed));
            } catch (Exception ignored) {
            }

            // The getTracker/track call sits outside the try blocks. If it throws, the method
            // stops here and every destination block below it is skipped. Blocks above it have
            // already sent their events. Moving a block changes which destinations still report
            // when an earlier one fails.
            sEnvironment.getTracker("briterio_lambda")
                    .track("musicplayer_track_stop", "custom_event", params);
        }

        // Firebase
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                // The event_name value here is spelled "music_player_track_stop", while the name
                // passed to track() stays "musicplayer_track_stop".
                params.put("event_name", "music_player_track_stop");
            } catch (Exception ignored) {
            }
            try {
                // The "music_player_track_stop_*" keys and the "music_player_*" keys below carry
                // the same values under two naming schemes. Keep both sets in step when one
                // changes.
                params.put("music_player_track_stop_artist", artistName.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("music_player_track_stop_track", trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                // This concatenation needs both names. If either artistName or trackTitle is null,
                // this key is missing even when the separate artist or track key was stored. For
                // example, "Abc" and "Song" become "abc - song".
                params.put("music_player_track_stop_info", artistName.toLowerCase() + " - " + trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("music_player_track_stop_screen", screenName.getValue());
            } catch (Exception ignored) {
            }
            try {
                params.put("music_player_track_stop_played", String.valueOf(secondsPlayed));
            } catch (Exception ignored) {
            }
            try {
                // Same value as music_player_track_stop_screen. A null screenName drops both keys.
                params.put("music_player_screen", screenName.getValue());
            } catch (Exception ignored) {
            }
            try {
                params.put("music_player_artist", artistName.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("music_player_track", trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("music_player_track_info", artistName.toLowerCase() + " - " + trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("music_player_seconds_played", String.valueOf(secondsPlayed));
            } catch (Exception ignored) {
            }
            try {
                params.put("playlist_id", playlistId);
            } catch (Exception ignored) {
            }
            try {
                params.put("playlist_name", playlistName);
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("musicplayer_track_stop", "custom_event", params);
        }

        // Tealium
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_title", "musicplayer_track_stop");
            } catch (Exception ignored) {
            }
            try {
                params.put("tealium_event", "musicplayer_track_stop");
            } catch (Exception ignored) {
            }
            try {
                params.put("event_category", "musicplayer");
            } catch (Exception ignored) {
            }
            try {
                params.put("event_action", "track_stop");
            } catch (Exception ignored) {
            }
            try {
                params.put("event_label", trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("event_type", "click");
            } catch (Exception ignored) {
            }
            try {
                // A null language code drops page_lang only. The rest of the Tealium payload is
                // still sent.
                params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception ignored) {
            }
            try {
                params.put("track_title", trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("track_artist", artistName.toLowerCase());
            } catch (Exception ignored) {
            }

            // The Tealium block uses the type "event", where the other destinations in this method
            // use "custom_event".
            sEnvironment.getTracker("mdlbeast_tealium")
                    .track("musicplayer_track_stop", "event", params);
        }

        // Braze
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "musicplayer_track_stop");
            } catch (Exception ignored) {
            }
            try {
                params.put("playlist_id", playlistId);
            } catch (Exception ignored) {
            }
            try {
                params.put("playlist_name", playlistName);
            } catch (Exception ignored) {
            }
            try {
                params.put("track_title", trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("artist_name", artistName.toLowerCase());
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("braze_1")
                    .track("musicplayer_track_stop", "custom_event", params);
        }

        // Insider
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "musicplayer_track_stop");
            } catch (Exception ignored) {
            }
            try {
                params.put("playlist_id", playlistId);
            } catch (Exception ignored) {
            }
            try {
                params.put("playlist_name", playlistName);
            } catch (Exception ignored) {
            }
            try {
                params.put("track_title", trackTitle.toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("artist_name", artistName.toLowerCase());
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("insider_1")
                    .track("musicplayer_track_stop", "custom_event", params);
        }

    }

    /**
     * Sends the bookmarked-performances page view. Firebase receives two calls, a "screen" call
     * and then a "custom_event" page_view call, both under the same event name.
     */
    public void trackMyBookmarkedPerformancesView() {
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                // The same event_type_id literal is used in every cmcdp_1 block in this class.
                params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception ignored) {
            }
            try {
                params.put("type", "page_view");
            } catch (Exception ignored) {
            }
            try {
                // The app user id is lower-cased for cmcdp_1 and Permutive. The account user id
                // sent to Tealium is passed as is.
                params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("page_id", "my_event_performances");
            } catch (Exception ignored) {
            }

            // This is the first block in this method. A failure here stops every later destination
            // for this view.
            sEnvironment.getTracker("cmcdp_1")
                    .track("my_bookmarked_performances_view", "cdp_event", params);
        }

        // Firebase
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("screen_name", "my_favourite_performances_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("my_bookmarked_performances_view", "screen", params);
        }

        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "page_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_name", "my_favourite_performances_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_display_name", "My Event");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("my_bookmarked_performances_view", "custom_event", params);
        }

        // Tealium
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("view_title", "favourites_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("tealium_event", "favourites_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("screen_name", "favourites");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_section", "favourites");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception ignored) {
            }
            try {
                // The subsection distinguishes this favourites view from the places view, which
                // sends the same view_title and tealium_event.
                params.put("page_subsection", "artists");
            } catch (Exception ignored) {
            }
            try {
                params.put("push_token", sEnvironment.getPushToken());
            } catch (Exception ignored) {
            }
            try {
                params.put("cognito_user_id", sEnvironment.getAccountUserId());
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("mdlbeast_tealium")
                    .track("my_bookmarked_performances_view", "view", params);
        }

        // Permutive
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("page_title", "Favourites");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_language", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("type", sEnvironment.getPlatform().getValue());
            } catch (Exception ignored) {
            }
            try {
                // Permutive reads getEditionRouteIdentifier, while Tealium reads
                // getSelectedEditionRouteIdentifier. These are two different getters.
                params.put("article/brandID", sEnvironment.getEditionRouteIdentifier());
            } catch (Exception ignored) {
            }
            try {
                params.put("user/id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                // A null logged-in state drops this key, because getValue is called on the result.
                params.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue());
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("permutive_1")
                    .track("my_bookmarked_performances_view", "page_view", params);
        }

    }

    /**
     * Unlike the performances view, Tealium is sent before cmcdp_1 here, and no Permutive event is
     * sent.
     */
    public void trackMyBookmarkedPoisView() {
        // Firebase
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("screen_name", "my_favourite_pois_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("my_bookmarked_pois_view", "screen", params);
        }

        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "page_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_name", "my_favourite_pois_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_display_name", "My Places");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("my_bookmarked_pois_view", "custom_event", params);
        }

        // Tealium
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("view_title", "favourites_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("tealium_event", "favourites_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("screen_name", "favourites");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_section", "favourites");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception ignored) {
            }
            try {
                // "places" is the only Tealium field that separates this view from the bookmarked
                // performances view.
                params.put("page_subsection", "places");
            } catch (Exception ignored) {
            }
            try {
                params.put("push_token", sEnvironment.getPushToken());
            } catch (Exception ignored) {
            }
            try {
                params.put("cognito_user_id", sEnvironment.getAccountUserId());
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("mdlbeast_tealium")
                    .track("my_bookmarked_pois_view", "view", params);
        }

        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception ignored) {
            }
            try {
                params.put("type", "page_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("page_id", "my_event_pois");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("cmcdp_1")
                    .track("my_bookmarked_pois_view", "cdp_event", params);
        }

    }

    /**
     * Gamification, Lambda, Braze and Insider receive "playlist_personal_detail_view" as
     * event_name, while the name passed to track() is "my_playlist_view".
     */
    public void trackMyPlaylistView() {
        // Briterio Gamification
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_identifier", "my_playlist_view");
            } catch (Exception ignored) {
            }

            // Gamification trackers read "event_identifier" rather than "event_name".
            sEnvironment.getTracker("briterio_gamification")
                    .track("my_playlist_view", "app_event", params);
        }

        // Briterio Lambda
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "playlist_personal_detail_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("briterio_lambda")
                    .track("my_playlist_view", "custom_event", params);
        }

        // Braze
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "playlist_personal_detail_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("braze_1")
                    .track("my_playlist_view", "custom_event", params);
        }

        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception ignored) {
            }
            try {
                params.put("type", "page_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("page_id", "my_event_playlist");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("cmcdp_1")
                    .track("my_playlist_view", "cdp_event", params);
        }

        // Firebase

        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("screen_name", "my_favourite_playlist_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("my_playlist_view", "screen", params);
        }

        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "page_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_name", "my_favourite_playlist_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_display_name", "My Playlist");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("my_playlist_view", "custom_event", params);
        }

        // Insider
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "playlist_personal_detail_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("insider_1")
                    .track("my_playlist_view", "custom_event", params);
        }

        // Permutive
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("page_title", "My Playlist");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_language", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("type", sEnvironment.getPlatform().getValue());
            } catch (Exception ignored) {
            }
            try {
                params.put("article/brandID", sEnvironment.getEditionRouteIdentifier());
            } catch (Exception ignored) {
            }
            try {
                params.put("user/id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue());
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("permutive_1")
                    .track("my_playlist_view", "page_view", params);
        }

    }

    /**
     * The name passed to track() is "news_feed_view", but the event_name and event_identifier
     * values are "newsfeed_view" without the underscore. Tealium reports this screen as
     * "homepage_view".
     */
    public void trackNewsFeedView() {
        // Briterio Gamification
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_identifier", "newsfeed_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("briterio_gamification")
                    .track("news_feed_view", "app_event", params);
        }

        // Briterio Lambda
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "newsfeed_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("briterio_lambda")
                    .track("news_feed_view", "custom_event", params);
        }

        // Braze
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "newsfeed_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("braze_1")
                    .track("news_feed_view", "custom_event", params);
        }

        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
            } catch (Exception ignored) {
            }
            try {
                params.put("type", "page_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("page_id", "news_feed_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("cmcdp_1")
                    .track("news_feed_view", "cdp_event", params);
        }

        // Firebase
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("screen_name", "news_feed_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("news_feed_view", "screen", params);
        }

        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "page_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_name", "news_feed_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_display_name", "News Feed");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("firebase_1")
                    .track("news_feed_view", "custom_event", params);
        }

        // Insider
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("event_name", "newsfeed_view");
            } catch (Exception ignored) {
            }

            sEnvironment.getTracker("insider_1")
                    .track("news_feed_view", "custom_event", params);
        }

        // Tealium
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("view_title", "homepage_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("tealium_event", "homepage_view");
            } catch (Exception ignored) {
            }
            try {
                params.put("screen_name", "homepage");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_section", "home");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
            } catch (Exception ignored) {
            }
            try {
                params.put("push_token", sEnvironment.getPushToken());
            } catch (Exception ignored) {
            }
            try {
                params.put("cognito_user_id", sEnvironment.getAccountUserId());
            } catch (Exception ignored) {
            }

            // This Tealium payload has no page_subsection, unlike the favourites views.
            sEnvironment.getTracker("mdlbeast_tealium")
                    .track("news_feed_view", "view", params);
        }

        // Permutive
        {
            final Map<String, String> params = new LinkedHashMap<>();
            try {
                params.put("page_title", "News Feed");
            } catch (Exception ignored) {
            }
            try {
                params.put("page_language", sEnvironment.getLanguageCode().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("type", sEnvironment.getPlatform().getValue());
            } catch (Exception ignored) {
            }
            try {
                params.put("article/brandID", sEnvironment.getEditionRouteIdentifier());
            } catch (Exception ignored) {
            }
            try {
                params.put("user/id", sEnvironment.getAppUserId().toLowerCase());
            } catch (Exception ignored) {
            }
            try {
                params.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue());
            } catch (Exception ignored) {
            }

            // Permutive is last in this method, so an exception from any earlier getTracker or
            // track call means no Permutive page view is sent.
            sEnvironment.getTracker("permutive_1")
                    .track("news_feed_view", "page_view", params);
        }

    }

}
