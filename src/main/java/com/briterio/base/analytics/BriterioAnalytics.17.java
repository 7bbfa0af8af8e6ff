package com.briterio.base.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tracking methods for vendor views, vendor favourites and wallet actions.
 * Each method sends the same event to several trackers.
 */
public final class BriterioAnalytics {

    /**
     * Each constant carries the lowercase string that trackers receive; callers send getValue(),
     * never the constant name, so renaming a constant does not change the tracked value.
     */
    public enum VendorsViewType {
		GRID("grid"),
		LIST("list");

		private final String value;

		VendorsViewType(final String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

    /**
     * Each constant carries the lowercase string sent as the "error" parameter; getValue() is what
     * trackers receive, never name().
     */
    public enum WalletAddFailedError {
		NO_CONNECTION("no_connection"),
		INVALID("invalid"),
		UNKNOWN_ERROR("unknown_error");

		private final String value;

		WalletAddFailedError(final String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

    /**
     * Every track method dereferences this without a check, so it must be set before any track
     * method is called.
     */
    private AnalyticsEnvironment sEnvironment;

	/**
	 * Event 'Vendor Detail View'<br/>
	 * When a vendor detail page is viewed
	 * @param vendorName The name of the vendor.
	 * @param vendorId The id of the vendor.
	 * @param vendorExternalId The external id of the vendor.
	 */
    public void trackVendorDetailView(final String vendorName, final String vendorId, final String vendorExternalId) {
        {
            // Briterio - Gamification
            Map<String, String> params = new LinkedHashMap<>();
            // Concatenating a null vendorId does not throw; the identifier becomes
            // "vendor_detail_view/null". The try only swallows failures the expression itself
            // raises.
            try { params.put("event_identifier", "vendor_detail_view" + "/" + vendorId); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_gamification").track("vendor_detail_view", "app_event", params);
        }
        {
            // Briterio - Lambda
            Map<String, String> params = new LinkedHashMap<>();
            // LinkedHashMap accepts null values, so a null vendorId, vendorExternalId or
            // vendorName is stored as a null value rather than skipped; these try blocks never
            // catch anything for plain arguments.
            try { params.put("event_name", "vendor_detail_view"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_lambda").track("vendor_detail_view", "custom_event", params);
        }
        {
            // Braze
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_detail_view"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("braze_1").track("vendor_detail_view", "custom_event", params);
        }
        {
            // CMC CDP - Page Viewed
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) { }
            try { params.put("type", "page_view"); } catch (Exception ex) { }
            // If getAppUserId() returns null, toLowerCase throws, the catch drops only this key,
            // and the event is still sent without app_user_id.
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            try { params.put("page_id", "vendor_detail_view"); } catch (Exception ex) { }
            try { params.put("item_id", vendorId); } catch (Exception ex) { }
            try { params.put("item_name", vendorName); } catch (Exception ex) { }
            try { params.put("item_type", "artist"); } catch (Exception ex) { }
            // The tracker key and event key match the page-view block below, so this tracker
            // receives two events for one detail view, told apart only by "type".
            sEnvironment.getTracker("cmcdp_1").track("vendor_detail_view", "cdp_event", params);
        }
        {
            // CMC CDP - Vendor Viewed
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) { }
            try { params.put("type", "vendor_view"); } catch (Exception ex) { }
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("cmcdp_1").track("vendor_detail_view", "cdp_event", params);
        }
        {
            // Firebase - Screen
            Map<String, String> params = new LinkedHashMap<>();
            // Keyed by name, not id: a vendor named "Acme" gives "vendor_detail_view/Acme", and a
            // null name gives "vendor_detail_view/null".
            try { params.put("screen_name", "vendor_detail_view" + "/" + vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("firebase_1").track("vendor_detail_view", "screen", params);
        }
        {
            // Firebase - Page
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "page_view"); } catch (Exception ex) { }
            try { params.put("page_name", "vendor_detail_view"); } catch (Exception ex) { }
            try { params.put("page_display_name", "Vendor Detail"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("firebase_1").track("vendor_detail_view", "custom_event", params);
        }
        {
            // Insider
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_detail_view"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("insider_1").track("vendor_detail_view", "custom_event", params);
        }
        {
            // Permutive - Page
            Map<String, String> params = new LinkedHashMap<>();
            // Example: vendorName "Acme" gives "Vendor - Acme"; a null name gives "Vendor - null"
            // rather than omitting the key.
            try { params.put("page_title", "Vendor" + " - " + vendorName); } catch (Exception ex) { }
            // Each environment lookup is guarded separately, so a null language, platform or login
            // status drops only its own key and the page view is still sent.
            try { params.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ex) { }
            try { params.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception ex) { }
            try { params.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ex) { }
            try { params.put("article/vendorID", vendorId); } catch (Exception ex) { }
            try { params.put("article/vendorName", vendorName); } catch (Exception ex) { }
            try { params.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            try { params.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception ex) { }
            // Sent as "page_view" to this tracker, while the block below sends "page_event" to the
            // same tracker for the same view.
            sEnvironment.getTracker("permutive_1").track("vendor_detail_view", "page_view", params);
        }
        {
            // Permutive - Event
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "ViewVendor"); } catch (Exception ex) { }
            try { params.put("appName", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ex) { }
            try { params.put("vendorName", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("permutive_1").track("vendor_detail_view", "page_event", params);
        }
    }

	/**
	 * Event 'Vendor Favourite Add'<br/>
	 * When the user adds a vendor to his personal favorites.
	 * @param vendorName The name of the vendor.
	 * @param vendorId The id of the vendor.
	 * @param vendorExternalId The external id of the vendor.
	 */
    public void trackVendorFavouriteAdd(final String vendorName, final String vendorId, final String vendorExternalId) {
        {
            // Briterio - Gamification
            Map<String, String> params = new LinkedHashMap<>();
            // Uses the "favourite" spelling in the identifier, while the event_name values in the
            // other blocks use "favorite"; the strings are sent exactly as written, so each
            // receiver sees only its own spelling.
            try { params.put("event_identifier", "vendor_favourite_add" + "/" + vendorId); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_gamification").track("vendor_favourite_add", "app_event", params);
        }
        {
            // Briterio - Lambda
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_favorite_add"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_lambda").track("vendor_favourite_add", "custom_event", params);
        }
        {
            // CMC CDP - Vendor favorite added
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) { }
            try { params.put("type", "vendor_favorite_add"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            sEnvironment.getTracker("cmcdp_1").track("vendor_favourite_add", "cdp_event", params);
        }
        {
            // Firebase - Event
            Map<String, String> params = new LinkedHashMap<>();
            // Id and name are each sent under two keys, so both key pairs always carry the same
            // values.
            try { params.put("event_name", "vendor_favourited"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            try { params.put("vendor_favourited_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_favourited_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("firebase_1").track("vendor_favourite_add", "custom_event", params);
        }
        {
            // Permutive - Event
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "Favorite"); } catch (Exception ex) { }
            try { params.put("appName", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ex) { }
            try { params.put("vendorName", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("permutive_1").track("vendor_favourite_add", "page_event", params);
        }
        {
            // Braze - Event
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_favorite_add"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("braze_1").track("vendor_favourite_add", "custom_event", params);
        }
        {
            // Insider - Event
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_favorite_add"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName); } catch (Exception ex) { }
            sEnvironment.getTracker("insider_1").track("vendor_favourite_add", "custom_event", params);
        }
    }

	/**
	 * Event 'Vendor Favourite Remove'<br/>
	 * When the user removes a vendor from his personal favorites.
	 * @param vendorName The name of the vendor.
	 * @param vendorId The id of the vendor.
	 * @param vendorExternalId The external id of the vendor.
	 */
    public void trackVendorFavouriteRemove(final String vendorName, final String vendorId, final String vendorExternalId) {
        {
            // Briterio - Gamification
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_identifier", "vendor_favourite_remove" + "/" + vendorId); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_gamification").track("vendor_favourite_remove", "app_event", params);
        }
        {
            // Briterio - Lambda
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_favorite_remove"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            // toLowerCase() without a Locale follows the device default locale, so the same name
            // can lowercase differently on different devices.
            try { params.put("vendor_name", vendorName.toLowerCase()); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_lambda").track("vendor_favourite_remove", "custom_event", params);
        }
        {
            // Braze
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_favorite_remove"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName.toLowerCase()); } catch (Exception ex) { }
            sEnvironment.getTracker("braze_1").track("vendor_favourite_remove", "custom_event", params);
        }
        {
            // CMC CDP - Vendor favorite removed
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) { }
            try { params.put("type", "vendor_favorite_remove"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName.toLowerCase()); } catch (Exception ex) { }
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            sEnvironment.getTracker("cmcdp_1").track("vendor_favourite_remove", "cdp_event", params);
        }
        {
            // Firebase - Event
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_unfavourited"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            // Both name keys lowercase the same input, so they always match each other; a null
            // name drops both keys.
            try { params.put("vendor_name", vendorName.toLowerCase()); } catch (Exception ex) { }
            try { params.put("vendor_unfavourited_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_unfavourited_name", vendorName.toLowerCase()); } catch (Exception ex) { }
            sEnvironment.getTracker("firebase_1").track("vendor_favourite_remove", "custom_event", params);
        }
        {
            // Insider
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendor_favorite_remove"); } catch (Exception ex) { }
            try { params.put("vendor_id", vendorId); } catch (Exception ex) { }
            try { params.put("vendor_external_id", vendorExternalId); } catch (Exception ex) { }
            try { params.put("vendor_name", vendorName.toLowerCase()); } catch (Exception ex) { }
            sEnvironment.getTracker("insider_1").track("vendor_favourite_remove", "custom_event", params);
        }
    }

	/**
	 * Event 'Vendors View'<br/>
	 * When the vendors overview page is viewed.
	 * @param type The type of the view ( Grid or List ).
	 */
    public void trackVendorsView(final VendorsViewType type) {
        {
            // Briterio - Gamification
            Map<String, String> params = new LinkedHashMap<>();
            // No id suffix is appended, unlike the per-vendor events.
            try { params.put("event_identifier", "vendors_view"); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_gamification").track("vendors_view", "app_event", params);
        }
        {
            // Briterio - Lambda
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendors_view"); } catch (Exception ex) { }
            // A null type makes getValue() throw; the catch drops only "type" and the event is
            // still sent with just its event_name.
            try { params.put("type", type.getValue()); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_lambda").track("vendors_view", "custom_event", params);
        }
        {
            // CMC CDP - Page Viewed
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) { }
            try { params.put("type", "page_view"); } catch (Exception ex) { }
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            try { params.put("page_id", "vendors_view"); } catch (Exception ex) { }
            sEnvironment.getTracker("cmcdp_1").track("vendors_view", "cdp_event", params);
        }
        {
            // Firebase - Screen
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("screen_name", "vendors_view"); } catch (Exception ex) { }
            sEnvironment.getTracker("firebase_1").track("vendors_view", "screen", params);
        }
        {
            // Firebase - Page
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "page_view"); } catch (Exception ex) { }
            try { params.put("page_name", "vendors_view"); } catch (Exception ex) { }
            try { params.put("page_display_name", "Vendors"); } catch (Exception ex) { }
            // Sends no vendor fields, matching the detail-view page block in every key except the
            // id and name ones.
            sEnvironment.getTracker("firebase_1").track("vendors_view", "custom_event", params);
        }
        {
            // Permutive - Page
            Map<String, String> params = new LinkedHashMap<>();
            // A fixed title, unlike the detail view, where the vendor name is appended.
            try { params.put("page_title", "Vendors Overview"); } catch (Exception ex) { }
            try { params.put("page_language", sEnvironment.getLanguageCode().toLowerCase()); } catch (Exception ex) { }
            try { params.put("type", sEnvironment.getPlatform().getValue()); } catch (Exception ex) { }
            try { params.put("article/brandID", sEnvironment.getEditionRouteIdentifier()); } catch (Exception ex) { }
            try { params.put("user/id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            try { params.put("user/loggedInStatus", sEnvironment.getAccountUserLoggedIn().getValue()); } catch (Exception ex) { }
            sEnvironment.getTracker("permutive_1").track("vendors_view", "page_view", params);
        }
        {
            // Braze
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendors_view"); } catch (Exception ex) { }
            sEnvironment.getTracker("braze_1").track("vendors_view", "custom_event", params);
        }
        {
            // Insider
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "vendors_view"); } catch (Exception ex) { }
            sEnvironment.getTracker("insider_1").track("vendors_view", "custom_event", params);
        }
    }

	/**
	 * Event 'Wallet Action Selected'<br/>
	 * When a user selects an action in the wallet
	 * @param code The wallet pass code
	 * @param action The selected action
	 * @param ticketTypeIdentifier The type id of the chosen ticket
	 */
    public void trackWalletActionSelected(final String code, final String action, final String ticketTypeIdentifier) {

        {
            // CMC CDP - Wallet action selected
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) { }
            try { params.put("type", "wallet_action"); } catch (Exception ex) { }
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            // code and action are stored as given; null values are kept as null values in the map.
            try { params.put("code", code); } catch (Exception ex) { }
            try { params.put("action", action); } catch (Exception ex) { }
            sEnvironment.getTracker("cmcdp_1").track("wallet_action_selected", "cdp_event", params);
        }
        {
            // Firebase - Event Wallet Action
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "wallet_action"); } catch (Exception ex) { }
            try { params.put("wallet_action", action); } catch (Exception ex) { }
            try { params.put("ticket_type_identifier", ticketTypeIdentifier); } catch (Exception ex) { }
            sEnvironment.getTracker("firebase_1").track("wallet_action_selected", "custom_event", params);
        }
    }

	/**
	 * Event 'Wallet Add Failed'<br/>
	 * When adding a wallet fails
	 * @param walletCode The wallet pass code
	 * @param error The error
	 */
    public void trackWalletAddFailed(final String walletCode, final WalletAddFailedError error) {
        {
            // Briterio - Lambda
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "wallet_add_failed"); } catch (Exception ex) { }
            try { params.put("wallet_code", walletCode); } catch (Exception ex) { }
            // A null error makes getValue() throw, so the "error" key is dropped in each block
            // that reads it, while each event is still sent.
            try { params.put("error", error.getValue()); } catch (Exception ex) { }
            sEnvironment.getTracker("briterio_lambda").track("wallet_add_failed", "custom_event", params);
        }
        {
            // CMC CDP - Wallet failed add
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_type_id", "4dacf7af-6a36-41cf-aaad-baeda56ac9a1"); } catch (Exception ex) { }
            try { params.put("type", "wallet_add_failed"); } catch (Exception ex) { }
            try { params.put("app_user_id", sEnvironment.getAppUserId().toLowerCase()); } catch (Exception ex) { }
            try { params.put("code", walletCode); } catch (Exception ex) { }
            try { params.put("error", error.getValue()); } catch (Exception ex) { }
            sEnvironment.getTracker("cmcdp_1").track("wallet_add_failed", "cdp_event", params);
        }
        {
            // Firebase - Event Wallet Added
            Map<String, String> params = new LinkedHashMap<>();
            // The event name and result here are fixed strings; neither walletCode nor error is
            // read in this block, so every failure reaches this tracker with the same two values.
            try { params.put("event_name", "wallet_added"); } catch (Exception ex) { }
            try { params.put("wallet_add_result", "invalid"); } catch (Exception ex) { }
            sEnvironment.getTracker("firebase_1").track("wallet_add_failed", "custom_event", params);
        }
        {
            // Braze - Event
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "wallet_add_failed"); } catch (Exception ex) { }
            try { params.put("error", error.getValue()); } catch (Exception ex) { }
            sEnvironment.getTracker("braze_1").track("wallet_add_failed", "custom_event", params);
        }
        {
            // Insider - Event
            Map<String, String> params = new LinkedHashMap<>();
            try { params.put("event_name", "wallet_add_failed"); } catch (Exception ex) { }
            try { params.put("error", error.getValue()); } catch (Exception ex) { }
            sEnvironment.getTracker("insider_1").track("wallet_add_failed", "custom_event", params);
        }
    }

}
