// Stand-in for the maker's mobile services library (not served): which services host the app.
package co.novemberfive.android.mobileservices.core.enums

enum class MSHostMode { GOOGLE_SERVICES, NONE }
