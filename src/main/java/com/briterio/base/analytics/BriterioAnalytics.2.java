package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds one flat String-to-String parameter map per destination tracker and hands it to
 * sEnvironment.getTracker(name).track(eventKey, kind, params). Each block is independent, so a
 * failure while filling one field leaves that key out and the rest of the event is still sent.
 */
public final class BriterioAnalytics {
  /**
   * The lowercase value of each constant is what reaches the trackers, both inside gamification
   * identifiers and as the social, social_link, event_label, social_network_name and destination
   * fields. Renaming a value changes the reported data.
   */
  public enum ArtistClickSocialLinkLink {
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
    RESIDENTADVISOR("residentadvisor");

    private final String value;

    ArtistClickSocialLinkLink(final String value) {
      this.value = value;
    }

    public String getValue() { return value; }
  }

  /**
   * Every track method dereferences this field with no null check outside the try blocks. If it is
   * null, the first getTracker call throws and no tracker receives the event.
   */
  private AnalyticsEnvironment sEnvironment;

  /**
   * Sends the event to five trackers in fixed order: briterio_gamification, briterio_lambda,
   * braze_1, firebase_1, insider_1. A tracker that throws from track stops the later ones, because
   * track calls are not wrapped.
   */
  public void trackAlbumItemSelected(String albumName, String albumId, String albumItemName, String albumItemId, String albumItemType) {
    {
      // Each block uses its own LinkedHashMap, so insertion order is kept per tracker and no key
      // leaks from one tracker's payload into another's.
      final Map<String, String> params = new LinkedHashMap<>();
      // Event identifier
      try {
        // String concatenation turns null ids into the text "null" rather than throwing. For
        // example, albumId "a1" and albumItemId "i9" give "album_item_selected/a1/i9", while a
        // null albumId gives "album_item_selected/null/i9".
        params.put("event_identifier", "album_item_selected/" + albumId + "/" + albumItemId);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("briterio_gamification")
              .track("album_item_selected", "app_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "album_item_selected");
      } catch (Exception ignored) {}
      // album_id
      try {
        params.put("album_id", albumId);
      } catch (Exception ignored) {}
      // album_name
      try {
        // toLowerCase throws on a null albumName. The catch then omits album_name entirely instead
        // of sending null. The plain id fields below are put even when null.
        params.put("album_name", albumName.toLowerCase());
      } catch (Exception ignored) {}
      // album_item_id
      try {
        params.put("album_item_id", albumItemId);
      } catch (Exception ignored) {}
      // album_item_name
      try {
        params.put("album_item_name", albumItemName);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("briterio_lambda")
              .track("album_item_selected", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "album_item_selected");
      } catch (Exception ignored) {}
      // album_id
      try {
        params.put("album_id", albumId);
      } catch (Exception ignored) {}
      // album_name
      try {
        params.put("album_name", albumName.toLowerCase());
      } catch (Exception ignored) {}
      // album_item_id
      try {
        params.put("album_item_id", albumItemId);
      } catch (Exception ignored) {}
      // album_item_name
      try {
        params.put("album_item_name", albumItemName);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("braze_1")
              .track("album_item_selected", "custom_event", params);
    }

    {
      // firebase_1 gets a different shape from the other trackers. Its event_name is
      // "album_item_select", the name goes under album_item_title, and album_item_type is only
      // sent here. The first argument to track is still "album_item_selected".
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "album_item_select");
      } catch (Exception ignored) {}
      // album_id
      try {
        params.put("album_id", albumId);
      } catch (Exception ignored) {}
      // album_name
      try {
        params.put("album_name", albumName.toLowerCase());
      } catch (Exception ignored) {}
      // album_item_id
      try {
        params.put("album_item_id", albumItemId);
      } catch (Exception ignored) {}
      // album_item_title
      try {
        params.put("album_item_title", albumItemName);
      } catch (Exception ignored) {}
      // album_item_type
      try {
        params.put("album_item_type", albumItemType);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("firebase_1")
              .track("album_item_selected", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "album_item_selected");
      } catch (Exception ignored) {}
      // album_id
      try {
        params.put("album_id", albumId);
      } catch (Exception ignored) {}
      // album_name
      try {
        params.put("album_name", albumName.toLowerCase());
      } catch (Exception ignored) {}
      // album_item_id
      try {
        params.put("album_item_id", albumItemId);
      } catch (Exception ignored) {}
      // album_item_name
      try {
        params.put("album_item_name", albumItemName);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("insider_1")
              .track("album_item_selected", "custom_event", params);
    }
  }

  /**
   * Only three trackers get this event. Unlike trackAlbumItemSelected, album_name is sent as
   * given, without lowercasing, so a null name is stored as a null value rather than omitted.
   */
  public void trackAlbumItemShare(String albumName, String albumId, String albumItemName, String albumItemId, String albumItemType) {
    {
      final Map<String, String> params = new LinkedHashMap<>();
      // Event identifier
      try {
        // With albumId "a1" and albumItemId "i9" this yields "album_item_share/a1/i9". Null parts
        // become the text "null".
        params.put("event_identifier", "album_item_share/" + albumId + "/" + albumItemId);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("briterio_gamification")
              .track("album_item_share", "app_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "album_item_share");
      } catch (Exception ignored) {}
      // album_id
      try {
        params.put("album_id", albumId);
      } catch (Exception ignored) {}
      // album_name
      try {
        params.put("album_name", albumName);
      } catch (Exception ignored) {}
      // album_item_id
      try {
        params.put("album_item_id", albumItemId);
      } catch (Exception ignored) {}
      // album_item_name
      try {
        params.put("album_item_name", albumItemName);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("briterio_lambda")
              .track("album_item_share", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "album_item_share");
      } catch (Exception ignored) {}
      // album_id
      try {
        params.put("album_id", albumId);
      } catch (Exception ignored) {}
      // album_name
      try {
        params.put("album_name", albumName);
      } catch (Exception ignored) {}
      // album_item_id
      try {
        params.put("album_item_id", albumItemId);
      } catch (Exception ignored) {}
      // album_item_title
      try {
        params.put("album_item_title", albumItemName);
      } catch (Exception ignored) {}
      // album_item_type
      try {
        params.put("album_item_type", albumItemType);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("firebase_1")
              .track("album_item_share", "custom_event", params);
    }
  }

  /**
   * Sends a screen-view event to nine tracker blocks, and firebase_1 is called twice: once as a
   * "screen" and once as a "page_view" custom event. Removing either changes what that tracker
   * records.
   */
  public void trackAlbumsView() {
    {
      final Map<String, String> params = new LinkedHashMap<>();
      // Event identifier
      try {
        params.put("event_identifier", "albums_view");
      } catch (Exception ignored) {}

      sEnvironment.getTracker("briterio_gamification")
              .track("albums_view", "app_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "albums_view");
      } catch (Exception ignored) { }

      sEnvironment.getTracker("briterio_lambda")
              .track("albums_view", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "albums_view");
      } catch (Exception ignored) { }

      sEnvironment.getTracker("braze_1")
              .track("albums_view", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_type_id
      try {
        // This is a fixed identifier that the cdp tracker expects for this event type. It is sent
        // as-is and is not derived from anything here.
        params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1");
      } catch (Exception ignored) { }
      // type
      try {
        params.put("type", "page_view");
      } catch (Exception ignored) { }
      // app_user_id
      try {
        // If getAppUserId returns null, toLowerCase throws and app_user_id is left out. The event
        // is still sent without it.
        params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase());
      } catch (Exception ignored) { }
      // page_id
      try {
        params.put("page_id", "albums_view");
      } catch (Exception ignored) { }

      sEnvironment.getTracker("cmcdp_1")
              .track("albums_view", "cdp_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // screen_name
      try {
        params.put("screen_name", "albums_view");
      } catch (Exception ignored) {}
      sEnvironment.getTracker("firebase_1")
              .track("albums_view", "screen", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "page_view");
      } catch (Exception ignored) {}
      // page_name
      try {
        params.put("page_name", "albums_view");
      } catch (Exception ignored) {}
      // page_display_name
      try {
        params.put("page_display_name", "Albums");
      } catch (Exception ignored) {}

      sEnvironment.getTracker("firebase_1")
              .track("albums_view", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "albums_view");
      } catch (Exception ignored) { }

      sEnvironment.getTracker("insider_1")
              .track("albums_view", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // view_title
      try {
        params.put("view_title", "albums_view");
      } catch (Exception ignored) {}
      // tealium_event
      try {
        params.put("tealium_event", "albums_view");
      } catch (Exception ignored) {}
      // screen_name
      try {
        params.put("screen_name", "albums");
      } catch (Exception ignored) {}
      // page_section
      try {
        params.put("page_section", "albums");
      } catch (Exception ignored) {}
      // page_lang
      try {
        // This lookup and the following environment getters are each guarded separately, so a null
        // language or a throwing getter drops only its own key.
        params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
      } catch (Exception ignored) {}
      // current_edition
      try {
        // This uses the selected edition identifier. The permutive block below uses
        // getEditionRouteIdentifier instead, and the two are different getters.
        params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
      } catch (final Exception ignored) {
      }
      // push_token
      try {
        params.put("push_token", sEnvironment.getPushToken());
      } catch (Exception ignored) {}
      // cognito_user_id
      try {
        params.put("cognito_user_id", sEnvironment.getAccountUserId());
      } catch (final Exception ignored) {
      }

      sEnvironment.getTracker("mdlbeast_tealium")
              .track("albums_view", "view", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // page_title
      try {
        params.put("page_title", "Albums Overview");
      } catch (Exception ignored) { }
      // page_language
      try {
        params.put("page_language", sEnvironment.getLanguageCode().toLowerCase());
      } catch (Exception ignored) { }
      // type
      try {
        // getPlatform and getAccountUserLoggedIn return objects whose getValue supplies the
        // string. A null result from either omits the key.
        params.put("type", sEnvironment.getPlatform().getValue());
      } catch (Exception ignored) { }
      // article/brandID
      try {
        params.put("article/brandID", sEnvironment.getEditionRouteIdentifier());
      } catch (Exception ignored) { }
      // user/id
      try {
        params.put("user/id", sEnvironment.getAppUserId().toLowerCase());
      } catch (Exception ignored) { }
      // user/loggedInStatus
      try {
        params.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue());
      } catch (Exception ignored) { }

      sEnvironment.getTracker("permutive_1")
              .track("albums_view", "page_view", params);
    }
  }

  /**
   * batteryPercentage is only sent to firebase_1, and appVersion is not sent to the lambda or
   * tealium trackers. The method adds no range check, so any int is passed through as its decimal
   * text, for example -1 becomes "-1".
   */
  public void trackAppBackground(final String appVersion, final int batteryPercentage) {
    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "app_background");
      } catch (Exception ignored) { }

      sEnvironment.getTracker("briterio_lambda")
              .track("app_background", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "briterio_app_background");
      } catch (Exception ignored) { }
      // app_version
      try {
        params.put("app_version", appVersion);
      } catch (Exception ignored) { }
      // battery_percentage
      try {
        // String.valueOf on an int never throws, so this key is always present in the firebase_1
        // payload.
        params.put("battery_percentage", String.valueOf(batteryPercentage));
      } catch (Exception ignored) { }

      sEnvironment.getTracker("firebase_1")
              .track("app_background", "custom_event", params);
    }

    {
      // Backgrounding is reported to tealium as "sleep". trackAppForeground uses "wake" and
      // trackAppLaunch uses "launch" with the same other fields, so these three blocks should
      // change together.
      final Map<String, String> params = new LinkedHashMap<>();
      // event_title
      try {
        params.put("event_title", "sleep");
      } catch (Exception ignored) {}
      // tealium_event
      try {
        params.put("tealium_event", "sleep");
      } catch (Exception ignored) {}
      // event_category
      try {
        params.put("event_category", "app");
      } catch (Exception ignored) {}
      // event_action
      try {
        params.put("event_action", "sleep");
      } catch (Exception ignored) {}
      // event_type
      try {
        params.put("event_type", "app");
      } catch (Exception ignored) {}
      // page_lang
      try {
        params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
      } catch (Exception ignored) {}
      // current_edition
      try {
        params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
      } catch (final Exception ignored) {
      }
      // cognito_user_id
      try {
        params.put("cognito_user_id", sEnvironment.getAccountUserId());
      } catch (final Exception ignored) {
      }

      sEnvironment.getTracker("mdlbeast_tealium")
              .track("app_background", "event", params);
    }
  }

  /**
   * Mirrors trackAppBackground, with "foreground" in the event names and "wake" for tealium.
   */
  public void trackAppForeground(final String appVersion, final int batteryPercentage) {
    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "app_foreground");
      } catch (Exception ignored) { }

      sEnvironment.getTracker("briterio_lambda")
              .track("app_foreground", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "briterio_app_foreground");
      } catch (Exception ignored) { }
      // app_version
      try {
        params.put("app_version", appVersion);
      } catch (Exception ignored) { }
      // battery_percentage
      try {
        params.put("battery_percentage", String.valueOf(batteryPercentage));
      } catch (Exception ignored) { }

      sEnvironment.getTracker("firebase_1")
              .track("app_foreground", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_title
      try {
        params.put("event_title", "wake");
      } catch (Exception ignored) {}
      // tealium_event
      try {
        params.put("tealium_event", "wake");
      } catch (Exception ignored) {}
      // event_category
      try {
        params.put("event_category", "app");
      } catch (Exception ignored) {}
      // event_action
      try {
        params.put("event_action", "wake");
      } catch (Exception ignored) {}
      // event_type
      try {
        params.put("event_type", "app");
      } catch (Exception ignored) {}
      // page_lang
      try {
        params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
      } catch (Exception ignored) {}
      // current_edition
      try {
        params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
      } catch (final Exception ignored) {
      }
      // cognito_user_id
      try {
        params.put("cognito_user_id", sEnvironment.getAccountUserId());
      } catch (final Exception ignored) {
      }

      sEnvironment.getTracker("mdlbeast_tealium")
              .track("app_foreground", "event", params);
    }
  }

  /**
   * Mirrors trackAppBackground, with "launch" names. The firebase_1 event_name is prefixed with
   * "briterio_".
   */
  public void trackAppLaunch(final String appVersion, final int batteryPercentage) {
    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "app_launch");
      } catch (Exception ignored) { }

      sEnvironment.getTracker("briterio_lambda")
              .track("app_launch", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "briterio_app_launch");
      } catch (Exception ignored) { }
      // app_version
      try {
        params.put("app_version", appVersion);
      } catch (Exception ignored) {}
      // battery_percentage
      try {
        params.put("battery_percentage", String.valueOf(batteryPercentage));
      } catch (Exception ignored) {}

      sEnvironment.getTracker("firebase_1")
              .track("app_launch", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_title
      try {
        params.put("event_title", "launch");
      } catch (Exception ignored) {}
      // tealium_event
      try {
        params.put("tealium_event", "launch");
      } catch (Exception ignored) {}
      // event_category
      try {
        params.put("event_category", "app");
      } catch (Exception ignored) {}
      // event_action
      try {
        params.put("event_action", "launch");
      } catch (Exception ignored) {}
      // event_type
      try {
        params.put("event_type", "app");
      } catch (Exception ignored) {}
      // page_lang
      try {
        params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
      } catch (Exception ignored) {}
      // current_edition
      try {
        params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
      } catch (final Exception ignored) {
      }
      // cognito_user_id
      try {
        params.put("cognito_user_id", sEnvironment.getAccountUserId());
      } catch (final Exception ignored) {
      }

      sEnvironment.getTracker("mdlbeast_tealium")
              .track("app_launch", "event", params);
    }
  }

  /**
   * The lambda tracker gets the version under new_app_version, while firebase_1 gets it under
   * app_version. Null versions are put as null values, not omitted, since no method is called on
   * them.
   */
  public void trackAppVersionUpdated(final String newAppVersion, final String previousAppVersion) {
    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "app_version_updated");
      } catch (Exception ignored) { }
      // previous_app_version
      try {
        params.put("previous_app_version", previousAppVersion);
      } catch (Exception ignored) { }
      // new_app_version
      try {
        params.put("new_app_version", newAppVersion);
      } catch (Exception ignored) { }

      sEnvironment.getTracker("briterio_lambda")
              .track("app_version_updated", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "briterio_app_version_updated");
      } catch (Exception ignored) { }
      // app_version
      try {
        params.put("app_version", newAppVersion);
      } catch (Exception ignored) {}
      // previous_app_version
      try {
        params.put("previous_app_version", previousAppVersion);
      } catch (Exception ignored) {}

      sEnvironment.getTracker("firebase_1")
              .track("app_version_updated", "custom_event", params);
    }
  }

  /**
   * If link is null, every field that reads link.getValue() is dropped, including the whole
   * gamification identifier. The events are still sent. artistName is lowercased in every payload,
   * so a null name drops each name key.
   */
  public void trackArtistClickSocialLink(String artistName, String artistId, String artistExternalId, final ArtistClickSocialLinkLink link) {
    {
      final Map<String, String> params = new LinkedHashMap<>();
      // Event identifier
      try {
        // The gamification identifier uses the "artist_detail_select_social" prefix, not the
        // method's event name. With artistId "42" and INSTAGRAM it gives
        // "artist_detail_select_social/42/instagram".
        params.put("event_identifier", "artist_detail_select_social/" + artistId + "/" + link.getValue());
      } catch (Exception ignored) {}

      sEnvironment.getTracker("briterio_gamification")
              .track("artist_click_social_link", "app_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "artist_detail_select_social");
      } catch (Exception ignored) { }
      // artist_id
      try {
        params.put("artist_id", artistId);
      } catch (Exception ignored) { }
      // artist_external_id
      try {
        params.put("artist_external_id", artistExternalId);
      } catch (Exception ignored) { }
      // artist_name
      try {
        params.put("artist_name", artistName.toLowerCase());
      } catch (Exception ignored) { }
      // social
      try {
        // The lambda tracker names this key "social", while braze_1, firebase_1 and insider_1 use
        // "social_link". Consumers of each tracker depend on its own key.
        params.put("social", link.getValue());
      } catch (Exception ignored) {}

      sEnvironment.getTracker("briterio_lambda")
              .track("artist_click_social_link", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "artist_detail_select_social");
      } catch (Exception ignored) { }
      // artist_id
      try {
        params.put("artist_id", artistId);
      } catch (Exception ignored) { }
      // artist_external_id
      try {
        params.put("artist_external_id", artistExternalId);
      } catch (Exception ignored) { }
      // artist_name
      try {
        params.put("artist_name", artistName.toLowerCase());
      } catch (Exception ignored) { }
      // social_link
      try {
        params.put("social_link", link.getValue());
      } catch (Exception ignored) {}

      sEnvironment.getTracker("braze_1")
              .track("artist_click_social_link", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        // firebase_1 uses the event name "artist_detail_social". It also repeats the id and
        // lowercased name under the artist_detail_social_* keys alongside artist_id and
        // artist_name.
        params.put("event_name", "artist_detail_social");
      } catch (Exception ignored) { }
      // artist_id
      try {
        params.put("artist_id", artistId);
      } catch (Exception ignored) { }
      // artist_name
      try {
        params.put("artist_name", artistName.toLowerCase());
      } catch (Exception ignored) { }
      // social_link
      try {
        params.put("social_link", link.getValue());
      } catch (Exception ignored) {}
      // artist_detail_social_id
      try {
        params.put("artist_detail_social_id", artistId);
      } catch (Exception ignored) {}
      // artist_detail_social_name
      try {
        params.put("artist_detail_social_name", artistName.toLowerCase());
      } catch (Exception ignored) {}

      sEnvironment.getTracker("firebase_1")
              .track("artist_click_social_link", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        params.put("event_name", "artist_detail_select_social");
      } catch (Exception ignored) { }
      // artist_id
      try {
        params.put("artist_id", artistId);
      } catch (Exception ignored) { }
      // artist_external_id
      try {
        params.put("artist_external_id", artistExternalId);
      } catch (Exception ignored) { }
      // artist_name
      try {
        params.put("artist_name", artistName.toLowerCase());
      } catch (Exception ignored) { }
      // social_link
      try {
        params.put("social_link", link.getValue());
      } catch (Exception ignored) {}

      sEnvironment.getTracker("insider_1")
              .track("artist_click_social_link", "custom_event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_title
      try {
        params.put("event_title", "artist_click_social_link");
      } catch (Exception ignored) {}
      // tealium_event
      try {
        params.put("tealium_event", "artist_click_social_link");
      } catch (Exception ignored) {}
      // event_category
      try {
        params.put("event_category", "artists");
      } catch (Exception ignored) {}
      // event_action
      try {
        params.put("event_action", "social_link");
      } catch (Exception ignored) {}
      // event_label
      try {
        params.put("event_label", link.getValue());
      } catch (Exception ignored) {}
      // event_type
      try {
        params.put("event_type", "click");
      } catch (Exception ignored) {}
      // page_lang
      try {
        params.put("page_lang", sEnvironment.getLanguageCode().toLowerCase());
      } catch (Exception ignored) {}
      // current_edition
      try {
        params.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier());
      } catch (final Exception ignored) {
      }
      // artist_id
      try {
        params.put("artist_id", artistId);
      } catch (Exception ignored) {}
      // artist_name
      try {
        params.put("artist_name", artistName.toLowerCase());
      } catch (Exception ignored) {}
      // social_network_name
      try {
        params.put("social_network_name", link.getValue());
      } catch (Exception ignored) {}
      // countent_id
      try {
        // The key is spelled "countent_id" as sent. Changing the spelling changes the field name
        // the tealium tracker receives.
        params.put("countent_id", artistId);
      } catch (Exception ignored) {}
      // cognito_user_id
      try {
        params.put("cognito_user_id", sEnvironment.getAccountUserId());
      } catch (final Exception ignored) {
      }

      sEnvironment.getTracker("mdlbeast_tealium")
              .track("artist_click_social_link", "event", params);
    }

    {
      final Map<String, String> params = new LinkedHashMap<>();
      // event_name
      try {
        // permutive_1 takes camelCase keys and the event name "LinkArtist". appName is filled from
        // the edition route identifier, not a fixed app name.
        params.put("event_name", "LinkArtist");
      } catch (Exception ignored) { }
      // appName
      try {
        params.put("appName", sEnvironment.getEditionRouteIdentifier());
      } catch (Exception ignored) { }
      // artistName
      try {
        params.put("artistName", artistName.toLowerCase());
      } catch (Exception ignored) { }
      // destination
      try {
        params.put("destination", link.getValue());
      } catch (Exception ignored) { }

      sEnvironment.getTracker("permutive_1")
              .track("artist_click_social_link", "page_event", params);
    }
  }
}
