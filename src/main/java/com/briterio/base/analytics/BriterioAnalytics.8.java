package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each public method sends one player event to several trackers, looked up by key, in a fixed
 * order. Every tracker gets its own LinkedHashMap, so attributes reach it in insertion order, and
 * no map is shared between trackers. The tracker lookups and track calls sit outside any try, so
 * an exception there ends the method and the trackers after it receive nothing.
 */
public final class BriterioAnalytics {

    private AnalyticsEnvironment sEnvironment;

    /**
     * The string values, not the constant names, are what gets sent. ARTIST_DETAIL goes out as
     * "artist detail", with a space. The four screen enums hold the same values but are separate
     * types, so each event accepts only its own enum.
     */
    public enum MusicplayerNextScreenName {
        NEWSFEED("newsfeed"),
        ARTIST_DETAIL("artist detail"),
        FAVOURITES("favourites"),
        PLAYLIST("playlist");

        private final String value;

        MusicplayerNextScreenName(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum MusicplayerPlayScreenName {
        NEWSFEED("newsfeed"),
        ARTIST_DETAIL("artist detail"),
        FAVOURITES("favourites"),
        PLAYLIST("playlist");

        private final String value;

        MusicplayerPlayScreenName(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum MusicplayerPreviousScreenName {
        NEWSFEED("newsfeed"),
        ARTIST_DETAIL("artist detail"),
        FAVOURITES("favourites"),
        PLAYLIST("playlist");

        private final String value;

        MusicplayerPreviousScreenName(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum MusicplayerTrackStartScreenName {
        NEWSFEED("newsfeed"),
        ARTIST_DETAIL("artist detail"),
        FAVOURITES("favourites"),
        PLAYLIST("playlist");

        private final String value;

        MusicplayerTrackStartScreenName(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Artist and track are lowercased with String.toLowerCase(), which follows the default locale.
     * For example, "INDIGO" on a Turkish-locale device yields a dotless i, so the same track can
     * be reported differently across devices. The screen value is sent as is.
     */
    public void trackMusicplayerNext(MusicplayerNextScreenName musicplayer_next_screen, String musicplayer_next_artist, String musicplayer_next_track) {

            Map<String, String> attributes2 = new LinkedHashMap<>();
            // A null artist makes toLowerCase throw. The catch then leaves this map empty, but the
            // event is still tracked, just without an identifier. Example: artist "Adele" gives
            // "musicplayer_next/adele".
            try { attributes2.put("event_identifier", "musicplayer_next/" + musicplayer_next_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("briterio_gamification").track("musicplayer_next", "app_event", attributes2);

            // Each put has its own try, so a null argument drops only the attributes that read it.
            // Example: a null track removes track_title, while event_name and artist_name are
            // still sent.
            Map<String, String> attributes3 = new LinkedHashMap<>();
            try { attributes3.put("event_name", "musicplayer_next"); } catch (Exception e) {}
            try { attributes3.put("track_title", musicplayer_next_track.toLowerCase()); } catch (Exception e) {}
            try { attributes3.put("artist_name", musicplayer_next_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("briterio_lambda").track("musicplayer_next", "custom_event", attributes3);

            Map<String, String> attributes4 = new LinkedHashMap<>();
            // This tracker's event_name is "music_player_next", with an extra underscore, while
            // the event passed to track() stays "musicplayer_next". Reports for this tracker key
            // on the former.
            try { attributes4.put("event_name", "music_player_next"); } catch (Exception e) {}
            try { attributes4.put("music_player_next_artist", musicplayer_next_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("music_player_next_track", musicplayer_next_track.toLowerCase()); } catch (Exception e) {}
            // The screen is sent twice: once under an event-specific key and once under the shared
            // music_player_screen key. The same pattern applies to artist and track, so the two
            // keys of each pair always carry the same value. A null screen drops both.
            try { attributes4.put("music_player_next_screen", musicplayer_next_screen.getValue()); } catch (Exception e) {}
            try { attributes4.put("music_player_screen", musicplayer_next_screen.getValue()); } catch (Exception e) {}
            try { attributes4.put("music_player_artist", musicplayer_next_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("music_player_track", musicplayer_next_track.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("firebase_1").track("musicplayer_next", "custom_event", attributes4);

            Map<String, String> attributes5 = new LinkedHashMap<>();
            try { attributes5.put("event_title", "musicplayer_next"); } catch (Exception e) {}
            try { attributes5.put("tealium_event", "musicplayer_next"); } catch (Exception e) {}
            try { attributes5.put("event_category", "musicplayer"); } catch (Exception e) {}
            try { attributes5.put("event_action", "next"); } catch (Exception e) {}
            // event_label and track_title carry the same lowercased track. event_action is the
            // verb alone, while event_title and tealium_event carry the full event name.
            try { attributes5.put("event_label", musicplayer_next_track.toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("event_type", "click"); } catch (Exception e) {}
            // Language and edition come from the environment, not from the arguments. A null
            // language code drops only page_lang. current_edition is put without lowercasing, so a
            // null edition is stored as a null value rather than left out.
            try { attributes5.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception e) {}
            try { attributes5.put("track_title", musicplayer_next_track.toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("track_artist", musicplayer_next_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("mdlbeast_tealium").track("musicplayer_next", "event", attributes5);

            Map<String, String> attributes6 = new LinkedHashMap<>();
            try { attributes6.put("event_name", "musicplayer_next"); } catch (Exception e) {}
            try { attributes6.put("track_title", musicplayer_next_track.toLowerCase()); } catch (Exception e) {}
            try { attributes6.put("artist_name", musicplayer_next_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("braze_1").track("musicplayer_next", "custom_event", attributes6);

            Map<String, String> attributes7 = new LinkedHashMap<>();
            try { attributes7.put("event_name", "musicplayer_next"); } catch (Exception e) {}
            try { attributes7.put("track_title", musicplayer_next_track.toLowerCase()); } catch (Exception e) {}
            try { attributes7.put("artist_name", musicplayer_next_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("insider_1").track("musicplayer_next", "custom_event", attributes7);

    }

    /**
     * This mirrors trackMusicplayerNext with "play" in every name and key. The trackers, their
     * order and the null handling match, so a change to one of the three button events usually
     * belongs in all three.
     */
    public void trackMusicplayerPlay(MusicplayerPlayScreenName musicplayer_play_screen, String musicplayer_play_artist, String musicplayer_play_track) {

            Map<String, String> attributes2 = new LinkedHashMap<>();
            try { attributes2.put("event_identifier", "musicplayer_play/" + musicplayer_play_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("briterio_gamification").track("musicplayer_play", "app_event", attributes2);

            Map<String, String> attributes3 = new LinkedHashMap<>();
            try { attributes3.put("event_name", "musicplayer_play"); } catch (Exception e) {}
            try { attributes3.put("track_title", musicplayer_play_track.toLowerCase()); } catch (Exception e) {}
            try { attributes3.put("artist_name", musicplayer_play_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("briterio_lambda").track("musicplayer_play", "custom_event", attributes3);

            Map<String, String> attributes4 = new LinkedHashMap<>();
            try { attributes4.put("event_name", "music_player_play"); } catch (Exception e) {}
            try { attributes4.put("music_player_play_artist", musicplayer_play_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("music_player_play_track", musicplayer_play_track.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("music_player_play_screen", musicplayer_play_screen.getValue()); } catch (Exception e) {}
            try { attributes4.put("music_player_screen", musicplayer_play_screen.getValue()); } catch (Exception e) {}
            try { attributes4.put("music_player_artist", musicplayer_play_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("music_player_track", musicplayer_play_track.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("firebase_1").track("musicplayer_play", "custom_event", attributes4);

            Map<String, String> attributes5 = new LinkedHashMap<>();
            try { attributes5.put("event_title", "musicplayer_play"); } catch (Exception e) {}
            try { attributes5.put("tealium_event", "musicplayer_play"); } catch (Exception e) {}
            try { attributes5.put("event_category", "musicplayer"); } catch (Exception e) {}
            try { attributes5.put("event_action", "play"); } catch (Exception e) {}
            try { attributes5.put("event_label", musicplayer_play_track.toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("event_type", "click"); } catch (Exception e) {}
            try { attributes5.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception e) {}
            try { attributes5.put("track_title", musicplayer_play_track.toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("track_artist", musicplayer_play_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("mdlbeast_tealium").track("musicplayer_play", "event", attributes5);

            Map<String, String> attributes6 = new LinkedHashMap<>();
            try { attributes6.put("event_name", "musicplayer_play"); } catch (Exception e) {}
            try { attributes6.put("track_title", musicplayer_play_track.toLowerCase()); } catch (Exception e) {}
            try { attributes6.put("artist_name", musicplayer_play_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("braze_1").track("musicplayer_play", "custom_event", attributes6);

            Map<String, String> attributes7 = new LinkedHashMap<>();
            try { attributes7.put("event_name", "musicplayer_play"); } catch (Exception e) {}
            try { attributes7.put("track_title", musicplayer_play_track.toLowerCase()); } catch (Exception e) {}
            try { attributes7.put("artist_name", musicplayer_play_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("insider_1").track("musicplayer_play", "custom_event", attributes7);

    }

    /**
     * This mirrors trackMusicplayerNext with "previous" in every name and key. The tracker order
     * and the per-attribute catches are the same.
     */
    public void trackMusicplayerPrevious(MusicplayerPreviousScreenName musicplayer_previous_screen, String musicplayer_previous_artist, String musicplayer_previous_track) {

            Map<String, String> attributes2 = new LinkedHashMap<>();
            try { attributes2.put("event_identifier", "musicplayer_previous/" + musicplayer_previous_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("briterio_gamification").track("musicplayer_previous", "app_event", attributes2);

            Map<String, String> attributes3 = new LinkedHashMap<>();
            try { attributes3.put("event_name", "musicplayer_previous"); } catch (Exception e) {}
            try { attributes3.put("track_title", musicplayer_previous_track.toLowerCase()); } catch (Exception e) {}
            try { attributes3.put("artist_name", musicplayer_previous_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("briterio_lambda").track("musicplayer_previous", "custom_event", attributes3);

            Map<String, String> attributes4 = new LinkedHashMap<>();
            try { attributes4.put("event_name", "music_player_previous"); } catch (Exception e) {}
            try { attributes4.put("music_player_previous_artist", musicplayer_previous_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("music_player_previous_track", musicplayer_previous_track.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("music_player_previous_screen", musicplayer_previous_screen.getValue()); } catch (Exception e) {}
            try { attributes4.put("music_player_screen", musicplayer_previous_screen.getValue()); } catch (Exception e) {}
            try { attributes4.put("music_player_artist", musicplayer_previous_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("music_player_track", musicplayer_previous_track.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("firebase_1").track("musicplayer_previous", "custom_event", attributes4);

            Map<String, String> attributes5 = new LinkedHashMap<>();
            try { attributes5.put("event_title", "musicplayer_previous"); } catch (Exception e) {}
            try { attributes5.put("tealium_event", "musicplayer_previous"); } catch (Exception e) {}
            try { attributes5.put("event_category", "musicplayer"); } catch (Exception e) {}
            try { attributes5.put("event_action", "previous"); } catch (Exception e) {}
            try { attributes5.put("event_label", musicplayer_previous_track.toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("event_type", "click"); } catch (Exception e) {}
            try { attributes5.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception e) {}
            try { attributes5.put("track_title", musicplayer_previous_track.toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("track_artist", musicplayer_previous_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("mdlbeast_tealium").track("musicplayer_previous", "event", attributes5);

            Map<String, String> attributes6 = new LinkedHashMap<>();
            try { attributes6.put("event_name", "musicplayer_previous"); } catch (Exception e) {}
            try { attributes6.put("track_title", musicplayer_previous_track.toLowerCase()); } catch (Exception e) {}
            try { attributes6.put("artist_name", musicplayer_previous_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("braze_1").track("musicplayer_previous", "custom_event", attributes6);

            Map<String, String> attributes7 = new LinkedHashMap<>();
            try { attributes7.put("event_name", "musicplayer_previous"); } catch (Exception e) {}
            try { attributes7.put("track_title", musicplayer_previous_track.toLowerCase()); } catch (Exception e) {}
            try { attributes7.put("artist_name", musicplayer_previous_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("insider_1").track("musicplayer_previous", "custom_event", attributes7);

    }

    /**
     * Unlike the three button events, this one skips the briterio_gamification tracker, adds
     * playlist fields, and also reports to permutive_1. playlistID and playlistName are passed
     * through without lowercasing. Because LinkedHashMap accepts null values, a null playlist is
     * sent as a key holding null rather than left out.
     */
    public void trackMusicplayerTrackStart(MusicplayerTrackStartScreenName musicplayer_track_start_screen, String musicplayer_track_start_artist, String musicplayer_track_start_track, String playlistID, String playlistName) {

            Map<String, String> attributes2 = new LinkedHashMap<>();
            try { attributes2.put("event_name", "musicplayer_track_start"); } catch (Exception e) {}
            try { attributes2.put("playlist_id", playlistID); } catch (Exception e) {}
            try { attributes2.put("playlist_name", playlistName); } catch (Exception e) {}
            try { attributes2.put("track_title", musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            try { attributes2.put("artist_name", musicplayer_track_start_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("briterio_lambda").track("musicplayer_track_start", "custom_event", attributes2);

            Map<String, String> attributes3 = new LinkedHashMap<>();
            try { attributes3.put("event_name", "music_player_track_start"); } catch (Exception e) {}
            try { attributes3.put("music_player_track_start_artist", musicplayer_track_start_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes3.put("music_player_track_start_track", musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            // The combined info is built in a single expression, so if either artist or track is
            // null the whole attribute is dropped. Example: artist "Daft Punk" and track "One More
            // Time" give "daft punk - one more time".
            try { attributes3.put("music_player_track_start_info", musicplayer_track_start_artist.toLowerCase() + " - " + musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            try { attributes3.put("music_player_track_start_screen", musicplayer_track_start_screen.getValue()); } catch (Exception e) {}
            try { attributes3.put("music_player_screen", musicplayer_track_start_screen.getValue()); } catch (Exception e) {}
            try { attributes3.put("music_player_artist", musicplayer_track_start_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes3.put("music_player_track", musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            // This holds the same combined value as music_player_track_start_info, under the
            // shared key used across player events.
            try { attributes3.put("music_player_track_info", musicplayer_track_start_artist.toLowerCase() + " - " + musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            try { attributes3.put("playlist_id", playlistID); } catch (Exception e) {}
            try { attributes3.put("playlist_name", playlistName); } catch (Exception e) {}
            sEnvironment.getTracker("firebase_1").track("musicplayer_track_start", "custom_event", attributes3);

            Map<String, String> attributes4 = new LinkedHashMap<>();
            try { attributes4.put("event_title", "musicplayer_track_start"); } catch (Exception e) {}
            try { attributes4.put("tealium_event", "musicplayer_track_start"); } catch (Exception e) {}
            try { attributes4.put("event_category", "musicplayer"); } catch (Exception e) {}
            // event_action here is "track_start", with an underscore, and event_type stays "click"
            // even though no button press is implied. Both are fixed strings.
            try { attributes4.put("event_action", "track_start"); } catch (Exception e) {}
            try { attributes4.put("event_label", musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("event_type", "click"); } catch (Exception e) {}
            try { attributes4.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception e) {}
            try { attributes4.put("track_title", musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            try { attributes4.put("track_artist", musicplayer_track_start_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("mdlbeast_tealium").track("musicplayer_track_start", "event", attributes4);

            Map<String, String> attributes5 = new LinkedHashMap<>();
            // This tracker uses its own naming: event_name "TrackPlayer" and camelCase attribute
            // keys, and it is sent as a "page_event". appName comes from
            // getEditionRouteIdentifier, not from the selected edition used for current_edition
            // above, so the two can differ.
            try { attributes5.put("event_name", "TrackPlayer"); } catch (Exception e) {}
            try { attributes5.put("appName", sEnvironment.getEditionRouteIdentifier()); } catch (Exception e) {}
            // A null platform makes getValue throw, which drops only this attribute.
            try { attributes5.put("platform", sEnvironment.getPlatform().getValue()); } catch (Exception e) {}
            try { attributes5.put("artistName", musicplayer_track_start_artist.toLowerCase()); } catch (Exception e) {}
            try { attributes5.put("trackName", musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("permutive_1").track("musicplayer_track_start", "page_event", attributes5);

            Map<String, String> attributes6 = new LinkedHashMap<>();
            try { attributes6.put("event_name", "musicplayer_track_start"); } catch (Exception e) {}
            try { attributes6.put("playlist_id", playlistID); } catch (Exception e) {}
            try { attributes6.put("playlist_name", playlistName); } catch (Exception e) {}
            try { attributes6.put("track_title", musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            try { attributes6.put("artist_name", musicplayer_track_start_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("braze_1").track("musicplayer_track_start", "custom_event", attributes6);

            Map<String, String> attributes7 = new LinkedHashMap<>();
            try { attributes7.put("event_name", "musicplayer_track_start"); } catch (Exception e) {}
            try { attributes7.put("playlist_id", playlistID); } catch (Exception e) {}
            try { attributes7.put("playlist_name", playlistName); } catch (Exception e) {}
            try { attributes7.put("track_title", musicplayer_track_start_track.toLowerCase()); } catch (Exception e) {}
            try { attributes7.put("artist_name", musicplayer_track_start_artist.toLowerCase()); } catch (Exception e) {}
            sEnvironment.getTracker("insider_1").track("musicplayer_track_start", "custom_event", attributes7);

    }

}
