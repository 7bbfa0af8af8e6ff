package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each track method sends one event to several named trackers in turn, building a fresh ordered
 * map per tracker. Every map entry is written inside its own try block, so a failing value (a null
 * argument, or a null environment value before toLowerCase) drops only that key; the event is
 * still sent without it. The getTracker and track calls themselves are not guarded, so an
 * exception there stops every tracker after it in the same method.
 */
public final class BriterioAnalytics
{
	/**
	 * The string values, not the constant names, are what reach the trackers; renaming a constant
	 * is harmless, but editing a string changes the recorded value.
	 */
	public enum DynamicMapSwitchModeMode
	{
		MAP("map"),
		STATIC_MAP("static map"),
		AR("ar"),
		;

		private final String value;
		
		DynamicMapSwitchModeMode(String value)
		{
			this.value = value;
		}
	
		public String getValue()
		{
			return value;
		}
	}

	/**
	 * As with the map modes, getValue is what is sent, under the "channel" or "type" key depending
	 * on the tracker.
	 */
	public enum EmergencyButtonTriggeredType
	{
		CALL("call"),
		SMS("sms"),
		WHATSAPP("whatsapp"),
		LINK("link"),
		;

		private final String value;
		
		EmergencyButtonTriggeredType(String value)
		{
			this.value = value;
		}
	
		public String getValue()
		{
			return value;
		}
	}

	/**
	 * Every method dereferences this field outside any try block, so it must be set before any
	 * track method is called; otherwise the first getTracker call throws NullPointerException and
	 * nothing is sent.
	 */
	private AnalyticsEnvironment sEnvironment;




	public void trackChatbotClose()
	{
		// LinkedHashMap keeps insertion order, so trackers receive parameters in the order they
		// are put here.
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for briterio_gamification
		try {__data0.put("event_identifier", "chatbot_close"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_gamification").track("chatbot_close", "app_event", __data0);
		Map<String, String> __data1 = new LinkedHashMap<String, String>();
		// Parameters for briterio_lambda
		try {__data1.put("event_name", "chatbot_close"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_lambda").track("chatbot_close", "custom_event", __data1);
		Map<String, String> __data2 = new LinkedHashMap<String, String>();
		// Parameters for braze_1
		try {__data2.put("event_name", "chatbot_close"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("braze_1").track("chatbot_close", "custom_event", __data2);
		Map<String, String> __data3 = new LinkedHashMap<String, String>();
		// Parameters for cmcdp_1
		try {__data3.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("type", "chatbot_open"); } catch (Exception e) { /* Ignore */ }
		// The user id is lower-cased before sending; if getAppUserId returns null the toLowerCase
		// call throws, the catch swallows it, and the event goes out without app_user_id.
		try {__data3.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("cmcdp_1").track("chatbot_close", "cdp_event", __data3);
		Map<String, String> __data4 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data4.put("event_name", "chatbot_close"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("chatbot_close", "custom_event", __data4);
		Map<String, String> __data5 = new LinkedHashMap<String, String>();
		// Parameters for insider_1
		try {__data5.put("event_name", "chatbot_close"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("insider_1").track("chatbot_close", "custom_event", __data5);
	}




	/**
	 * Sends the same tracker set, in the same order, as trackChatbotClose, differing only in the
	 * event name.
	 */
	public void trackChatbotOpen()
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for briterio_gamification
		try {__data0.put("event_identifier", "chatbot_open"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_gamification").track("chatbot_open", "app_event", __data0);
		Map<String, String> __data1 = new LinkedHashMap<String, String>();
		// Parameters for briterio_lambda
		try {__data1.put("event_name", "chatbot_open"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_lambda").track("chatbot_open", "custom_event", __data1);
		Map<String, String> __data2 = new LinkedHashMap<String, String>();
		// Parameters for braze_1
		try {__data2.put("event_name", "chatbot_open"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("braze_1").track("chatbot_open", "custom_event", __data2);
		Map<String, String> __data3 = new LinkedHashMap<String, String>();
		// Parameters for cmcdp_1
		try {__data3.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("type", "chatbot_open"); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("cmcdp_1").track("chatbot_open", "cdp_event", __data3);
		Map<String, String> __data4 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data4.put("event_name", "chatbot_open"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("chatbot_open", "custom_event", __data4);
		Map<String, String> __data5 = new LinkedHashMap<String, String>();
		// Parameters for insider_1
		try {__data5.put("event_name", "chatbot_open"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("insider_1").track("chatbot_open", "custom_event", __data5);
	}




	/**
	 * Both coordinates are sent three ways: joined in event_label and as separate latitude and
	 * longitude keys. A null argument removes all three keys at once, because each expression
	 * calls toLowerCase on it.
	 */
	public void trackCurrentLocation(String latitude, String longitude)
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for mdlbeast_tealium
		try {__data0.put("event_title", "current_location"); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("tealium_event", "current_location"); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("event_category", "location"); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("event_action", "update"); } catch (Exception e) { /* Ignore */ }
		// For latitude "52.1" and longitude "4.3" the label is "52.1, 4.3"; the separator is a
		// comma followed by one space.
		try {__data0.put("event_label", latitude.toLowerCase() + ", " + longitude.toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		// Unlike the ids, the edition route identifier and push token are put as returned, without
		// lower-casing; a null result is stored as a null value rather than skipped.
		try {__data0.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("push_token", sEnvironment.getPushToken()); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("cognito_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("latitude", latitude.toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("longitude", longitude.toLowerCase()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("mdlbeast_tealium").track("current_location", "event", __data0);
	}




	/**
	 * The map id is embedded in some payloads and sent as its own key in others, so a null mapId
	 * behaves differently per tracker.
	 */
	public void trackDynamicMapMapView(String mapId)
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for briterio_gamification
		try {__data0.put("event_identifier", "dynamic_map_map_view/" + mapId); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_gamification").track("dynamic_map_map_view", "app_event", __data0);
		Map<String, String> __data1 = new LinkedHashMap<String, String>();
		// Parameters for briterio_lambda
		try {__data1.put("event_name", "interactive_map_view"); } catch (Exception e) { /* Ignore */ }
		try {__data1.put("interactive_map_id", mapId); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_lambda").track("dynamic_map_map_view", "custom_event", __data1);
		Map<String, String> __data2 = new LinkedHashMap<String, String>();
		// Parameters for cmcdp_1
		try {__data2.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception e) { /* Ignore */ }
		try {__data2.put("type", "page_view"); } catch (Exception e) { /* Ignore */ }
		try {__data2.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data2.put("page_id", "dynamic_map_view"); } catch (Exception e) { /* Ignore */ }
		try {__data2.put("dynamic_map_id", mapId); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("cmcdp_1").track("dynamic_map_map_view", "cdp_event", __data2);
		// firebase_1 is called twice for this view: once as a "screen" event and once as a
		// "page_view" custom event; both are needed for the view to appear in each of its reports.
		Map<String, String> __data3 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data3.put("screen_name", "dynamic_map_view/map"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("dynamic_map_map_view", "screen", __data3);
		Map<String, String> __data4 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data4.put("event_name", "page_view"); } catch (Exception e) { /* Ignore */ }
		try {__data4.put("page_name", "dynamic_map_view/map"); } catch (Exception e) { /* Ignore */ }
		try {__data4.put("page_display_name", "Dynamic Map > Map"); } catch (Exception e) { /* Ignore */ }
		try {__data4.put("dynamic_map_id", mapId); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("dynamic_map_map_view", "custom_event", __data4);
		Map<String, String> __data5 = new LinkedHashMap<String, String>();
		// Parameters for mdlbeast_tealium
		try {__data5.put("view_title", "dynamicmap_view"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("tealium_event", "dynamicmap_view"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("screen_name", "dynamicmap"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("page_section", "dynamicmap"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("current_edition", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("push_token", sEnvironment.getPushToken()); } catch (Exception e) { /* Ignore */ }
		// This payload fills cognito_user_id from the account user id, unlike
		// trackCurrentLocation, which uses the lower-cased app user id for the same key.
		try {__data5.put("cognito_user_id", sEnvironment.getAccountUserId()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("mdlbeast_tealium").track("dynamic_map_map_view", "view", __data5);
		Map<String, String> __data6 = new LinkedHashMap<String, String>();
		// Parameters for permutive_1
		try {__data6.put("page_title", "Interactive Map"); } catch (Exception e) { /* Ignore */ }
		try {__data6.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		// getPlatform and getAccountUserLoggedIn return objects whose getValue supplies the
		// string; if either returns null the key is left out.
		try {__data6.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception e) { /* Ignore */ }
		// brandID comes from getEditionRouteIdentifier, a separate getter from
		// getSelectedEditionRouteIdentifier used for current_edition.
		try {__data6.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception e) { /* Ignore */ }
		try {__data6.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data6.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("permutive_1").track("dynamic_map_map_view", "page_view", __data6);
		Map<String, String> __data7 = new LinkedHashMap<String, String>();
		// Parameters for braze_1
		try {__data7.put("event_name", "interactive_map_view"); } catch (Exception e) { /* Ignore */ }
		try {__data7.put("interactive_map_id", mapId); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("braze_1").track("dynamic_map_map_view", "custom_event", __data7);
		Map<String, String> __data8 = new LinkedHashMap<String, String>();
		// Parameters for insider_1
		try {__data8.put("event_name", "interactive_map_view"); } catch (Exception e) { /* Ignore */ }
		try {__data8.put("interactive_map_id", mapId); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("insider_1").track("dynamic_map_map_view", "custom_event", __data8);
	}




	/**
	 * Only firebase_1 receives this event. A null mode drops dynamic_map_switch_mode from the
	 * payload but the event is still sent.
	 */
	public void trackDynamicMapSwitchMode(DynamicMapSwitchModeMode mode)
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data0.put("event_name", "dynamic_map_switch"); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("dynamic_map_switch_mode", mode.getValue()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("dynamic_map_switch_mode", "custom_event", __data0);
	}




	/**
	 * The identifier and alias arguments are passed through unchanged, with no lower-casing. The
	 * edition switcher event is recorded as "edition_switcher_select" by most trackers,
	 * "edition_switch" by firebase_1 and "edition_select" by mdlbeast_tealium.
	 */
	public void trackEditionSelect(String newEditionIdentifier, String newEditionAlias, String previousEditionIdentifier, String previousEditionAlias)
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for briterio_gamification
		try {__data0.put("event_identifier", "edition_switcher_select/" + newEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_gamification").track("edition_select", "app_event", __data0);
		Map<String, String> __data1 = new LinkedHashMap<String, String>();
		// Parameters for briterio_lambda
		try {__data1.put("event_name", "edition_switcher_select"); } catch (Exception e) { /* Ignore */ }
		try {__data1.put("previous_edition_identifier", previousEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		try {__data1.put("new_edition_identifier", newEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_lambda").track("edition_select", "custom_event", __data1);
		Map<String, String> __data2 = new LinkedHashMap<String, String>();
		// Parameters for braze_1
		try {__data2.put("event_name", "edition_switcher_select"); } catch (Exception e) { /* Ignore */ }
		try {__data2.put("previous_edition_identifier", previousEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		try {__data2.put("new_edition_identifier", newEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("braze_1").track("edition_select", "custom_event", __data2);
		Map<String, String> __data3 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data3.put("event_name", "edition_switch"); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("new_edition_identifier", newEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("new_edition_alias", newEditionAlias); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("previous_edition_identifier", previousEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("previous_edition_alias", previousEditionAlias); } catch (Exception e) { /* Ignore */ }
		// The aliases are written twice under different keys; both pairs carry identical values.
		try {__data3.put("edition_switch_previous", previousEditionAlias); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("edition_switch_new", newEditionAlias); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("edition_select", "custom_event", __data3);
		Map<String, String> __data4 = new LinkedHashMap<String, String>();
		// Parameters for insider_1
		try {__data4.put("event_name", "edition_switcher_select"); } catch (Exception e) { /* Ignore */ }
		try {__data4.put("previous_edition_identifier", previousEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		try {__data4.put("new_edition_identifier", newEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("insider_1").track("edition_select", "custom_event", __data4);
		Map<String, String> __data5 = new LinkedHashMap<String, String>();
		// Parameters for mdlbeast_tealium
		try {__data5.put("event_title", "edition_select"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("tealium_event", "edition_select"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("event_category", "edition"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("event_action", "select"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("event_label", newEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("event_type", "click"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("page_lang", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("previous_edition", previousEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("new_edition", newEditionIdentifier); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("mdlbeast_tealium").track("edition_select", "event", __data5);
	}




	/**
	 * All trackers here receive the same view, each under its own naming; firebase_1 again gets
	 * both a screen event and a page_view custom event.
	 */
	public void trackEditionSelectView()
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for briterio_gamification
		try {__data0.put("event_identifier", "edition_switcher_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_gamification").track("edition_select_view", "app_event", __data0);
		Map<String, String> __data1 = new LinkedHashMap<String, String>();
		// Parameters for briterio_lambda
		try {__data1.put("event_name", "edition_switcher_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_lambda").track("edition_select_view", "custom_event", __data1);
		Map<String, String> __data2 = new LinkedHashMap<String, String>();
		// Parameters for braze_1
		try {__data2.put("event_name", "edition_switcher_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("braze_1").track("edition_select_view", "custom_event", __data2);
		Map<String, String> __data3 = new LinkedHashMap<String, String>();
		// Parameters for cmcdp_1
		try {__data3.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("type", "page_view"); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("page_id", "edition_switch_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("cmcdp_1").track("edition_select_view", "cdp_event", __data3);
		Map<String, String> __data4 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data4.put("screen_name", "edition_switch_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("edition_select_view", "screen", __data4);
		Map<String, String> __data5 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data5.put("event_name", "page_view"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("page_name", "edition_switch_view"); } catch (Exception e) { /* Ignore */ }
		try {__data5.put("page_display_name", "Edition Switcher"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("edition_select_view", "custom_event", __data5);
		Map<String, String> __data6 = new LinkedHashMap<String, String>();
		// Parameters for insider_1
		try {__data6.put("event_name", "edition_switcher_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("insider_1").track("edition_select_view", "custom_event", __data6);
		Map<String, String> __data7 = new LinkedHashMap<String, String>();
		// Parameters for mdlbeast_tealium
		try {__data7.put("view_title", "edition_select_view"); } catch (Exception e) { /* Ignore */ }
		try {__data7.put("tealium_event", "edition_select_view"); } catch (Exception e) { /* Ignore */ }
		try {__data7.put("screen_name", "edition_select"); } catch (Exception e) { /* Ignore */ }
		try {__data7.put("page_section", "edition_select"); } catch (Exception e) { /* Ignore */ }
		// The value under page_lang here comes from getSelectedEditionRouteIdentifier, not
		// getLanguageCode as in the other mdlbeast_tealium payloads.
		try {__data7.put("page_lang", sEnvironment.getSelectedEditionRouteIdentifier()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("mdlbeast_tealium").track("edition_select_view", "view", __data7);
		Map<String, String> __data8 = new LinkedHashMap<String, String>();
		// Parameters for permutive_1
		try {__data8.put("page_title", "Edition Switcher"); } catch (Exception e) { /* Ignore */ }
		try {__data8.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data8.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception e) { /* Ignore */ }
		try {__data8.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception e) { /* Ignore */ }
		try {__data8.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception e) { /* Ignore */ }
		try {__data8.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("permutive_1").track("edition_select_view", "page_view", __data8);
	}




	/**
	 * The channel value is type.getValue(), one of "call", "sms", "whatsapp" or "link"; a null
	 * type drops that key in each payload while the events are still sent.
	 */
	public void trackEmergencyButtonTriggered(EmergencyButtonTriggeredType type)
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for briterio_lambda
		try {__data0.put("event_name", "emergency_report_reported"); } catch (Exception e) { /* Ignore */ }
		try {__data0.put("channel", type.getValue()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_lambda").track("emergency_button_triggered", "custom_event", __data0);
		Map<String, String> __data1 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data1.put("event_name", "emergency_button_triggered"); } catch (Exception e) { /* Ignore */ }
		try {__data1.put("type", type.getValue()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("emergency_button_triggered", "custom_event", __data1);
		Map<String, String> __data2 = new LinkedHashMap<String, String>();
		// Parameters for braze_1
		try {__data2.put("event_name", "emergency_report_reported"); } catch (Exception e) { /* Ignore */ }
		try {__data2.put("channel", type.getValue()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("braze_1").track("emergency_button_triggered", "custom_event", __data2);
		Map<String, String> __data3 = new LinkedHashMap<String, String>();
		// Parameters for insider_1
		try {__data3.put("event_name", "emergency_report_reported"); } catch (Exception e) { /* Ignore */ }
		try {__data3.put("channel", type.getValue()); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("insider_1").track("emergency_button_triggered", "custom_event", __data3);
		Map<String, String> __data4 = new LinkedHashMap<String, String>();
		// Parameters for briterio_gamification
		try {__data4.put("event_identifier", "emergency_report_reported/" + type.getValue()); } catch (Exception e) { /* Ignore */ }
		// briterio_gamification is called last here, unlike the other methods, so an exception
		// from an earlier tracker call would prevent it from being recorded.
		sEnvironment.getTracker("briterio_gamification").track("emergency_button_triggered", "app_event", __data4);
	}




	/**
	 * The view is recorded as "emergency_report_view" by most trackers and "emergency_button_view"
	 * by firebase_1.
	 */
	public void trackEmergencyButtonView()
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for briterio_gamification
		try {__data0.put("event_identifier", "emergency_report_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_gamification").track("emergency_button_view", "app_event", __data0);
		Map<String, String> __data1 = new LinkedHashMap<String, String>();
		// Parameters for briterio_lambda
		try {__data1.put("event_name", "emergency_report_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("briterio_lambda").track("emergency_button_view", "custom_event", __data1);
		Map<String, String> __data2 = new LinkedHashMap<String, String>();
		// Parameters for braze_1
		try {__data2.put("event_name", "emergency_report_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("braze_1").track("emergency_button_view", "custom_event", __data2);
		Map<String, String> __data3 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data3.put("screen_name", "emergency_button_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("emergency_button_view", "screen", __data3);
		Map<String, String> __data4 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data4.put("event_name", "page_view"); } catch (Exception e) { /* Ignore */ }
		try {__data4.put("page_name", "emergency_button_view"); } catch (Exception e) { /* Ignore */ }
		try {__data4.put("page_display_name", "Emergency Button"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("emergency_button_view", "custom_event", __data4);
		Map<String, String> __data5 = new LinkedHashMap<String, String>();
		// Parameters for insider_1
		try {__data5.put("event_name", "emergency_report_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("insider_1").track("emergency_button_view", "custom_event", __data5);
	}




	/**
	 * Only firebase_1 records this view, as a screen event and a page_view custom event sharing
	 * the same page name.
	 */
	public void trackFavouritesSelectView()
	{
		Map<String, String> __data0 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data0.put("screen_name", "select_favourite_performances_view"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("favourites_select_view", "screen", __data0);
		Map<String, String> __data1 = new LinkedHashMap<String, String>();
		// Parameters for firebase_1
		try {__data1.put("event_name", "page_view"); } catch (Exception e) { /* Ignore */ }
		try {__data1.put("page_name", "select_favourite_performances_view"); } catch (Exception e) { /* Ignore */ }
		try {__data1.put("page_display_name", "Favourite Performances Select"); } catch (Exception e) { /* Ignore */ }
		sEnvironment.getTracker("firebase_1").track("favourites_select_view", "custom_event", __data1);
	}




}
