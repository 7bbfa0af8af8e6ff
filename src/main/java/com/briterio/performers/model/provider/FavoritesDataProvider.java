/*
 * Keeps the user's favourite and bookmarked ids in a private SharedPreferences file, with one
 * string set per kind key, and turns some of those sets into database objects. getIds returns a
 * copy of the stored set, and setFavorite edits that copy and writes it back. The typed getters
 * and list methods all read through getIds, so each call sees the current preferences. Artist and
 * POI lookups go through cursors that list() closes.
 */
package com.briterio.performers.model.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.briterio.base.model.provider.DBDataProvider;
import com.briterio.performers.model.database.entity.Artist;
import com.briterio.performers.model.database.entity.Performance;
import com.briterio.performers.model.database.repository.ArtistRepository;
import com.briterio.performers.model.database.repository.PerformanceRepository;
import com.briterio.pois.model.database.entity.Poi;
import com.briterio.pois.model.database.repository.PoiRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's favourites, as sets of ids per kind, kept on the device (Java, so that both
 * bookmarkedPerformanceIds and getBookmarkedPerformanceIds() read).
 */
public class FavoritesDataProvider extends DBDataProvider {
    public static final String ARTISTS = "artists";
    public static final String PERFORMANCES = "performances";
    public static final String POIS = "pois";
    public static final String INTERESTS = "interests";
    public static final String VENDORS = "vendors";

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences("favorites", Context.MODE_PRIVATE);
    }

    public Set<String> getIds(String kind) {
        // A kind with nothing stored yields an empty set. The copy matters: the set that
        // SharedPreferences returns must not be changed in place, and setFavorite changes whatever
        // this method returns.
        return new LinkedHashSet<>(prefs().getStringSet(kind, Collections.<String>emptySet()));
    }

    public boolean isFavorite(String kind, String id) {
        return getIds(kind).contains(id);
    }

    public void setFavorite(String kind, String id, boolean favorite) {
        Set<String> ids = getIds(kind);
        // Adding an id that is already there, or removing one that is absent, leaves the set as it
        // was. apply() writes the change in the background.
        if (favorite) ids.add(id);
        else ids.remove(id);
        prefs().edit().putStringSet(kind, ids).apply();
    }

    public Set<String> getFavoriteArtistIds() {
        return getIds(ARTISTS);
    }

    public Set<String> getBookmarkedPerformanceIds() {
        return getIds(PERFORMANCES);
    }

    public Set<String> getBookmarkedPoiIds() {
        return getIds(POIS);
    }

    public Set<String> getFavoriteInterestIds() {
        return getIds(INTERESTS);
    }

    public Set<String> getBookmarkedVendorIds() {
        return getIds(VENDORS);
    }

    public List<Artist> getFavoriteArtists() {
        ArtistRepository repository = getRepository(Artist.class);
        return list(repository.cursorFindByArtistId(getFavoriteArtistIds().toArray(new String[0])), repository);
    }

    public List<Performance> getBookmarkedPerformances() {
        PerformanceRepository repository = getRepository(Performance.class);
        // Unlike the artist and POI lookups, this passes the id set straight to the repository and
        // gets a list back without a cursor.
        return repository.findByIds(getBookmarkedPerformanceIds());
    }

    public List<Poi> getBookmarkedPois() {
        PoiRepository repository = getRepository(Poi.class);
        return list(repository.cursorFindAvailableBy(getBookmarkedPoiIds().toArray(new String[0])), repository);
    }

    private static <T extends co.novemberfive.android.orm.base.BaseEntity> List<T> list(
            Cursor cursor, co.novemberfive.android.orm.base.BaseRepository<T> repository) {
        // A null cursor gives an empty list. The finally block closes the cursor even when reading
        // it throws.
        if (cursor == null) return new ArrayList<>();
        try {
            return repository.getObjectListFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
}
