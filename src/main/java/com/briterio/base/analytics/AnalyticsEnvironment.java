/*
 * Holds the app's analytics context as typed fields and forwards many of them to named trackers
 * fetched with getTracker, so a setter both stores its value and, for those fields, pushes it at
 * once. The constructor builds a logger enabled only in the test environment, replaces the
 * inherited mTrackers with a new empty HashMap and then calls initializeTrackers, the hook in
 * which that map can be filled. Most pushed values go to firebase_1, some lowercased or under a
 * different key. The app id and email hash always go as a pair to permutive_1, and the two
 * permission setters also send an event identifier to briterio_gamification. Every setter assigns
 * its field before pushing, so the getter returns the new value even if the push throws.
 */
package com.briterio.base.analytics;

import android.content.Context;

import co.novemberfive.android.analytics.AnalyticsLogger;
import co.novemberfive.android.analytics.CoreAnalyticsEnvironment;

import java.util.HashMap;

/**
 * Extends the core environment with typed fields whose setters push values to the firebase_1,
 * permutive_1 and briterio_gamification trackers.
 */
public class AnalyticsEnvironment extends CoreAnalyticsEnvironment {
    /**
     * Login provider used to login
     */
    private String account_login_provider;

    /**
     * User birthday
     */
    private String account_user_birthday;

    /**
     * User email address
     */
    private String account_user_email_address;

    /**
     * User email address in an hashed format with SHA256
     */
    private String account_user_email_address_sha256;

    /**
     * User mail opt-in status
     */
    private AccountUserEmailOptIn account_user_email_opt_in;

    /**
     * User first name
     */
    private String account_user_first_name;

    /**
     * Account user id linked to the app user
     */
    private String account_user_id;

    /**
     * User last name
     */
    private String account_user_last_name;

    /**
     * User logged in status
     */
    private AccountUserLoggedIn account_user_logged_in;

    /**
     * User nationality
     */
    private String account_user_nationality;

    /**
     * User phone number
     */
    private String account_user_phone_number;

    /**
     * User phone opt-in status
     */
    private AccountUserPhoneOptIn account_user_phone_opt_in;

    /**
     * Anonymous visitor id linked to the app account
     */
    private String app_user_id;

    /**
     * Current version of the app
     */
    private String app_version;

    /**
     * Mobile connection type
     */
    private ConnectionStatus connection_status;

    /**
     * Mobile carrier name
     */
    private String device_carrier;

    /**
     * Device language code
     */
    private String device_language_code;

    /**
     * Resolution of the device screen
     */
    private String device_screen_resolution;

    /**
     * Device type name
     */
    private String device_type;

    /**
     * Route identifier of the current edition
     */
    private String edition_route_identifier;

    /**
     * Route identifier of the current event
     */
    private String event_route_identifier;

    /**
     * Code of the current festival
     */
    private String festival_code;

    /**
     * Code of the language used
     */
    private String language_code;

    /**
     * Category ID c0002
     */
    private String onetrust_category_c0002;

    /**
     * Category ID c0003
     */
    private String onetrust_category_c0003;

    /**
     * Category ID c0004
     */
    private String onetrust_category_c0004;

    /**
     * Category ID c0005
     */
    private String onetrust_category_c0005;

    /**
     * Permission code for enabling or disabling location
     */
    private PermissionLocation permission_location;

    /**
     * Permission code for enabling or disabling notifications
     */
    private PermissionNotification permission_notification;

    /**
     * Code of the platform
     */
    private Platform platform;

    /**
     * Push target ARN
     */
    private String push_arn;

    /**
     * Push token
     */
    private String push_token;

    /**
     * Route identifier of the selected child edition
     */
    private String selected_edition_route_identifier;

    /**
     * Builds the environment for one Context. useTestEnvironment only switches the logger on or
     * off and is passed on to initializeTrackers; it does not change the key given to the
     * superclass.
     */
    public AnalyticsEnvironment(Context context, boolean useTestEnvironment) {
        super(
            context,
            "YOUR_TRACKER_KEY"
        );

        // Created here rather than stored as a field, so the only way trackers can reach it is
        // through the initializeTrackers argument.
        AnalyticsLogger logger = new AnalyticsLogger();
        logger.setEnabled(useTestEnvironment);

        // The map must exist before initializeTrackers runs, because anything that hook registers
        // goes into this map, which the setters later read back through getTracker; it also
        // replaces whatever map the superclass constructor may have set.
        mTrackers = new HashMap<>();
        initializeTrackers(context, useTestEnvironment, logger);
    }

    public String getAccountLoginProvider() {
        return account_login_provider;
    }

    public void setAccountLoginProvider(String account_login_provider) {
        this.account_login_provider = account_login_provider;
    }

    public String getAccountUserBirthday() {
        return account_user_birthday;
    }

    public void setAccountUserBirthday(String account_user_birthday) {
        this.account_user_birthday = account_user_birthday;
    }

    public String getAccountUserEmailAddress() {
        return account_user_email_address;
    }

    public void setAccountUserEmailAddress(String account_user_email_address) {
        this.account_user_email_address = account_user_email_address;
    }

    public String getAccountUserEmailAddressSha256() {
        return account_user_email_address_sha256;
    }

    /**
     * Requires app_user_id to be set first: the second line calls toLowerCase on it, so a null app
     * id throws NullPointerException after this field has already been assigned.
     */
    public void setAccountUserEmailAddressSha256(String account_user_email_address_sha256) {
        this.account_user_email_address_sha256 = account_user_email_address_sha256;
        // Re-sends the app id together with the hash so permutive_1 always receives both current
        // values as a pair; setAppUserId does the same, so whichever of the two runs last
        // determines what the tracker holds.
        getTracker("permutive_1").setVariable("app_install_id", app_user_id.toLowerCase());
        getTracker("permutive_1").setVariable("email_sha256", account_user_email_address_sha256);
    }

    public AccountUserEmailOptIn getAccountUserEmailOptIn() {
        return account_user_email_opt_in;
    }

    public void setAccountUserEmailOptIn(AccountUserEmailOptIn account_user_email_opt_in) {
        this.account_user_email_opt_in = account_user_email_opt_in;
    }

    public String getAccountUserFirstName() {
        return account_user_first_name;
    }

    public void setAccountUserFirstName(String account_user_first_name) {
        this.account_user_first_name = account_user_first_name;
    }

    public String getAccountUserId() {
        return account_user_id;
    }

    /**
     * Pushes the id unchanged under the same key; the other account fields (names, birthday,
     * email, phone, opt-ins, logged-in state, login provider, nationality) are only stored and
     * never sent from this class.
     */
    public void setAccountUserId(String account_user_id) {
        this.account_user_id = account_user_id;
        getTracker("firebase_1").setVariable("account_user_id", account_user_id);
    }

    public String getAccountUserLastName() {
        return account_user_last_name;
    }

    public void setAccountUserLastName(String account_user_last_name) {
        this.account_user_last_name = account_user_last_name;
    }

    public AccountUserLoggedIn getAccountUserLoggedIn() {
        return account_user_logged_in;
    }

    public void setAccountUserLoggedIn(AccountUserLoggedIn account_user_logged_in) {
        this.account_user_logged_in = account_user_logged_in;
    }

    public String getAccountUserNationality() {
        return account_user_nationality;
    }

    public void setAccountUserNationality(String account_user_nationality) {
        this.account_user_nationality = account_user_nationality;
    }

    public String getAccountUserPhoneNumber() {
        return account_user_phone_number;
    }

    public void setAccountUserPhoneNumber(String account_user_phone_number) {
        this.account_user_phone_number = account_user_phone_number;
    }

    public AccountUserPhoneOptIn getAccountUserPhoneOptIn() {
        return account_user_phone_opt_in;
    }

    public void setAccountUserPhoneOptIn(AccountUserPhoneOptIn account_user_phone_opt_in) {
        this.account_user_phone_opt_in = account_user_phone_opt_in;
    }

    public String getAppUserId() {
        return app_user_id;
    }

    /**
     * The id is lowercased for the tracker but stored as given, so getAppUserId can return mixed
     * case, e.g. "AbC123" is stored as is and pushed as "abc123"; a null id throws on toLowerCase.
     */
    public void setAppUserId(String app_user_id) {
        this.app_user_id = app_user_id;
        getTracker("permutive_1").setVariable("app_install_id", app_user_id.toLowerCase());
        // Sends the current hash field, which is still null if setAccountUserEmailAddressSha256
        // has not run yet.
        getTracker("permutive_1").setVariable("email_sha256", account_user_email_address_sha256);
    }

    public String getAppVersion() {
        return app_version;
    }

    /**
     * Only stored; no tracker receives the app version from this class.
     */
    public void setAppVersion(String app_version) {
        this.app_version = app_version;
    }

    public ConnectionStatus getConnectionStatus() {
        return connection_status;
    }

    /**
     * Pushes the constant's string, not its name: _3G is sent as "3G" and WIFI as "WIFI". A null
     * status throws on getValue.
     */
    public void setConnectionStatus(ConnectionStatus connection_status) {
        this.connection_status = connection_status;
        getTracker("firebase_1").setVariable("connection_status", connection_status.getValue());
    }

    public String getDeviceCarrier() {
        return device_carrier;
    }

    /**
     * Lowercased before sending, e.g. "MyCarrier" becomes "mycarrier"; a null carrier throws
     * NullPointerException.
     */
    public void setDeviceCarrier(String device_carrier) {
        this.device_carrier = device_carrier;
        getTracker("firebase_1").setVariable("device_carrier", device_carrier.toLowerCase());
    }

    public String getDeviceLanguageCode() {
        return device_language_code;
    }

    /**
     * Sent under the key device_language and without lowercasing, unlike setLanguageCode, so "NL"
     * arrives as "NL" here.
     */
    public void setDeviceLanguageCode(String device_language_code) {
        this.device_language_code = device_language_code;
        getTracker("firebase_1").setVariable("device_language", device_language_code);
    }

    public String getDeviceScreenResolution() {
        return device_screen_resolution;
    }

    /**
     * Lowercased before sending, so a value like "1080X2400" is pushed as "1080x2400".
     */
    public void setDeviceScreenResolution(String device_screen_resolution) {
        this.device_screen_resolution = device_screen_resolution;
        getTracker("firebase_1").setVariable("device_screen_resolution", device_screen_resolution.toLowerCase());
    }

    public String getDeviceType() {
        return device_type;
    }

    /**
     * Sent unchanged, so any case the caller uses reaches the tracker as is.
     */
    public void setDeviceType(String device_type) {
        this.device_type = device_type;
        getTracker("firebase_1").setVariable("device_type", device_type);
    }

    public String getEditionRouteIdentifier() {
        return edition_route_identifier;
    }

    /**
     * Stored and sent unchanged; null is passed straight to setVariable, as there is no string
     * call here that would throw.
     */
    public void setEditionRouteIdentifier(String edition_route_identifier) {
        this.edition_route_identifier = edition_route_identifier;
        getTracker("firebase_1").setVariable("edition_route_identifier", edition_route_identifier);
    }

    public String getEventRouteIdentifier() {
        return event_route_identifier;
    }

    public void setEventRouteIdentifier(String event_route_identifier) {
        this.event_route_identifier = event_route_identifier;
        getTracker("firebase_1").setVariable("event_route_identifier", event_route_identifier);
    }

    public String getFestivalCode() {
        return festival_code;
    }

    /**
     * Same pattern as the route identifiers: stored, then pushed unchanged under its own field
     * name.
     */
    public void setFestivalCode(String festival_code) {
        this.festival_code = festival_code;
        getTracker("firebase_1").setVariable("festival_code", festival_code);
    }

    public String getLanguageCode() {
        return language_code;
    }

    /**
     * Sent under the shorter key language and lowercased, e.g. "NL" becomes "nl"; a null code
     * throws on toLowerCase.
     */
    public void setLanguageCode(String language_code) {
        this.language_code = language_code;
        getTracker("firebase_1").setVariable("language", language_code.toLowerCase());
    }

    public String getOnetrustCategoryC0002() {
        return onetrust_category_c0002;
    }

    /**
     * The four consent-category setters share one pattern: the string is stored and pushed to
     * firebase_1 under the identical key without conversion.
     */
    public void setOnetrustCategoryC0002(String onetrust_category_c0002) {
        this.onetrust_category_c0002 = onetrust_category_c0002;
        getTracker("firebase_1").setVariable("onetrust_category_c0002", onetrust_category_c0002);
    }

    public String getOnetrustCategoryC0003() {
        return onetrust_category_c0003;
    }

    public void setOnetrustCategoryC0003(String onetrust_category_c0003) {
        this.onetrust_category_c0003 = onetrust_category_c0003;
        getTracker("firebase_1").setVariable("onetrust_category_c0003", onetrust_category_c0003);
    }

    public String getOnetrustCategoryC0004() {
        return onetrust_category_c0004;
    }

    public void setOnetrustCategoryC0004(String onetrust_category_c0004) {
        this.onetrust_category_c0004 = onetrust_category_c0004;
        getTracker("firebase_1").setVariable("onetrust_category_c0004", onetrust_category_c0004);
    }

    public String getOnetrustCategoryC0005() {
        return onetrust_category_c0005;
    }

    public void setOnetrustCategoryC0005(String onetrust_category_c0005) {
        this.onetrust_category_c0005 = onetrust_category_c0005;
        getTracker("firebase_1").setVariable("onetrust_category_c0005", onetrust_category_c0005);
    }

    public PermissionLocation getPermissionLocation() {
        return permission_location;
    }

    /**
     * Sends to two trackers. For ALWAYS, firebase_1 gets permission_location "always" and
     * briterio_gamification gets event_identifier "location_permission_enable/always". A null
     * argument throws on the first getValue, after the field is set.
     */
    public void setPermissionLocation(PermissionLocation permission_location) {
        this.permission_location = permission_location;
        getTracker("firebase_1").setVariable("permission_location", permission_location.getValue());
        getTracker("briterio_gamification").setVariable("event_identifier", "location_permission_enable/" + permission_location.getValue());
    }

    public PermissionNotification getPermissionNotification() {
        return permission_notification;
    }

    /**
     * Mirrors setPermissionLocation: DECLINED sends "declined" to firebase_1 and
     * "notification_permission_enable/declined" to briterio_gamification.
     */
    public void setPermissionNotification(PermissionNotification permission_notification) {
        this.permission_notification = permission_notification;
        getTracker("firebase_1").setVariable("permission_notification", permission_notification.getValue());
        getTracker("briterio_gamification").setVariable("event_identifier", "notification_permission_enable/" + permission_notification.getValue());
    }

    public Platform getPlatform() {
        return platform;
    }

    /**
     * Platform, push ARN and push token are only stored; none of their setters contacts a tracker.
     */
    public void setPlatform(Platform platform) {
        this.platform = platform;
    }

    public String getPushArn() {
        return push_arn;
    }

    public void setPushArn(String push_arn) {
        this.push_arn = push_arn;
    }

    public String getPushToken() {
        return push_token;
    }

    public void setPushToken(String push_token) {
        this.push_token = push_token;
    }

    public String getSelectedEditionRouteIdentifier() {
        return selected_edition_route_identifier;
    }

    /**
     * The field name and the tracker key differ: the value goes to firebase_1 as
     * child_edition_identifier.
     */
    public void setSelectedEditionRouteIdentifier(String selected_edition_route_identifier) {
        this.selected_edition_route_identifier = selected_edition_route_identifier;
        getTracker("firebase_1").setVariable("child_edition_identifier", selected_edition_route_identifier);
    }

    /**
     * Empty here and called once from the constructor with the same context, test flag and logger;
     * it is the only place where the new mTrackers map can be filled before the setters use
     * getTracker.
     */
    protected void initializeTrackers(Context context, boolean useTestEnvironment, AnalyticsLogger logger) {
    }

    /**
     * Each enum pairs its constant with the exact string pushed to trackers, read through
     * getValue; the email and phone opt-in enums carry the same three values.
     */
    public enum AccountUserEmailOptIn {
        YES("yes"), NO("no"), UNKNOWN("unknown");

        private final String value;

        AccountUserEmailOptIn(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * The logged-in state is carried as the strings "true" and "false" rather than a boolean, and
     * no setter here pushes it.
     */
    public enum AccountUserLoggedIn {
        TRUE("true"), FALSE("false");

        private final String value;

        AccountUserLoggedIn(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    public enum AccountUserPhoneOptIn {
        YES("yes"), NO("no"), UNKNOWN("unknown");

        private final String value;

        AccountUserPhoneOptIn(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Constant names for 3G, 4G and 5G need a leading underscore because Java identifiers cannot
     * start with a digit; getValue returns the form without it.
     */
    public enum ConnectionStatus {
        NONE("NONE"), GPRS("GPRS"), EDGE("EDGE"), _3G("3G"), _4G("4G"), _5G("5G"), WIFI("WIFI");

        private final String value;

        ConnectionStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * INAPP maps to "inapp", which setPermissionLocation appends to the gamification event
     * identifier.
     */
    public enum PermissionLocation {
        INAPP("inapp"), ALWAYS("always"), DECLINED("declined");

        private final String value;

        PermissionLocation(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    public enum PermissionNotification {
        ALLOWED("allowed"), DECLINED("declined");

        private final String value;

        PermissionNotification(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * getValue returns lowercase platform codes such as "android"; setPlatform stores the enum
     * without sending it.
     */
    public enum Platform {
        IOS("ios"), ANDROID("android");

        private final String value;

        Platform(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }
}
