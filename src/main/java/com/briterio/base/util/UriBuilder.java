/*
 * Builds an android Uri from a scheme, a path, optional query parameters and an optional fragment,
 * through chained setters that each return the same builder. Parameters live in a map that setUri
 * fills from an existing Uri or setParam creates on first use, and removeParam deletes from. build
 * joins the stored pieces as scheme, "://", path, query string and "#fragment", logging through
 * LoggingService when no parameter map exists.
 */
package com.briterio.base.util;

import android.net.Uri;
import android.text.TextUtils;

import co.novemberfive.android.serviceprovider.core.ServiceProvider;
import co.novemberfive.android.serviceprovider.core.logging.LoggingService;

import java.util.HashMap;
import java.util.Map;

public class UriBuilder {
    public static final String TAG = "base_uriBuilder" ;
    /**
     * Scheme and path start as empty strings so build concatenates no null text when they are
     * never set.
     */
    private String mScheme = "";
    private String mPath = "";
    private String mFragment;
    /**
     * Null until setUri or setParam runs; build treats null differently from an empty map by
     * logging, while an empty map just yields no query string.
     */
    Map<String, String> mParams;

    public UriBuilder() { }

    public UriBuilder(String scheme) {
        setScheme(scheme);
    }

    public UriBuilder(Uri uri) {
        setUri(uri);
    }

    public UriBuilder(String scheme, String path) {
        setScheme(scheme);
        setPath(path);
    }

    /**
     *
     * @param scheme url scheme
     * @return uribuilder instance
     */
    public static UriBuilder Builder(String scheme){
        return new UriBuilder(scheme);
    }

    public UriBuilder setScheme(String scheme) {
        mScheme = scheme;
        return this;
    }

    public UriBuilder setPath(String path) {
        mPath = path;
        return this;
    }

    public UriBuilder setUri(Uri uri) {
        mScheme = uri.getScheme();
        // Authority and path are joined into mPath, so a Uri with scheme "app", authority "home"
        // and path "/list" gives mPath "home/list".
        mPath = uri.getAuthority() + uri.getPath();
        mParams = UriUtils.getParameters(uri);

        return this;
    }

    /**
     *
     * @return the built uri
     */
    public Uri build() {
        String fullpath = getFullPath();

        String params = "";

        if (mParams != null){
            boolean firstParam = true;
            // Pairs follow HashMap iteration order and are joined as given; the map {a=1, b=2}
            // yields "?a=1&b=2" or "?b=2&a=1".
            for(Map.Entry<String, String> entry : mParams.entrySet()){
                params +=  (firstParam ? "?" : "&") + entry.getKey() + "=" + entry.getValue();
                firstParam = false;
            }
        }else{
            ServiceProvider.get(LoggingService.class).log(TAG, "Building a uri with null parameters ...");
        }

        String fragment = "";
        if (!TextUtils.isEmpty(mFragment)){
            fragment = "#" + mFragment;
        }

        return Uri.parse(mScheme + "://" + fullpath + params + fragment);
    }

    private String getFullPath() {
        // Reparsing with the scheme splits mPath into authority and path again, so "home/list"
        // under scheme "app" returns "home" plus "/list", that is "home/list".
        Uri uri = Uri.parse(mScheme + "://" + mPath);

        return uri.getAuthority() + uri.getPath();
    }

    /**
     *
     * @param key of param
     * @param value of param
     * @return uribuilder instance
     */
    public UriBuilder setParam(String key, String value) {

        // The map is created on first use, so parameters can be added to a builder made without a
        // Uri.
        if (mParams == null) {
            mParams = new HashMap<>();
        }

        if (!mParams.containsKey(key)){
            ServiceProvider.get(LoggingService.class).log(TAG, "Can't set parameter ! Key : "+key+" not found");
        }

        if (mParams != null){
            mParams.put(key, value);
            ServiceProvider.get(LoggingService.class).log(TAG, "Adding key : "+key);
        }


        return this;
    }

    /**
     *
     * @param fragment Bookmark in the page
     * @return uribuilder instance
     */
    public UriBuilder setFragment(String fragment) {
        mFragment = fragment;
        return this;
    }

    /**
     *
     * @param key uri param
     * @return uribuilder instance
     */
    public UriBuilder removeParam(String key) {
        // Nothing is logged or changed when there is no map or the key is absent.
        if (mParams != null && mParams.containsKey(key)) {
            mParams.remove(key);
            ServiceProvider.get(LoggingService.class).log(TAG, "Removed key : "+key);
        }
        return this;
    }
}
