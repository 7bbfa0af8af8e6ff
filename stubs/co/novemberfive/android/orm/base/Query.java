// Stand-in for the maker's ORM library (not served): a SELECT on one entity's table; where and orderBy change it in place.
package co.novemberfive.android.orm.base;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import co.novemberfive.android.orm.query.filter.IFilter;
import co.novemberfive.android.orm.util.OrderBy;

public class Query<T extends BaseEntity> {
    private final BaseRepository<T> repository;
    private final List<OrderBy> orderBy = new ArrayList<>();
    private IFilter filter;

    Query(BaseRepository<T> repository) {
        this.repository = repository;
    }

    public Query<T> where(IFilter filter) {
        this.filter = filter;
        return this;
    }

    public Query<T> orderBy(OrderBy... orderBy) {
        this.orderBy.addAll(Arrays.asList(orderBy));
        return this;
    }

    public List<T> all() {
        try (Cursor cursor = cursor(null)) {
            return repository.getObjectListFromCursor(cursor);
        }
    }

    /** The first row, or null when there is none. */
    public T first() {
        try (Cursor cursor = cursor("1")) {
            return cursor.moveToFirst() ? repository.getObjectFromCursor(cursor) : null;
        }
    }

    public Cursor cursor() {
        return cursor(null);
    }

    private Cursor cursor(String limit) {
        List<String> args = new ArrayList<>();
        String where = filter == null ? null : filter.toSql(args);
        String order = orderBy.isEmpty() ? null : android.text.TextUtils.join(", ", orderBy);
        return repository.db().query(repository.mEntitySpec.name, null, where, args.toArray(new String[0]), null, null, order, limit);
    }
}
