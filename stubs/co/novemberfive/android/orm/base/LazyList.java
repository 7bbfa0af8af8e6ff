// Stand-in for the maker's ORM library (not served): the related entities whose column holds a value, loaded on first use.
package co.novemberfive.android.orm.base;

import java.util.AbstractList;
import java.util.List;

import co.novemberfive.android.orm.query.filter.EqualsFilter;

public class LazyList<T extends BaseEntity> extends AbstractList<T> {
    private final BaseDatabaseManager databaseManager;
    private final Class<?> type;
    private final String column;
    private final String value;
    private List<T> items;

    LazyList(BaseDatabaseManager databaseManager, Class<?> type, String column, String value) {
        this.databaseManager = databaseManager;
        this.type = type;
        this.column = column;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    private List<T> items() {
        if (items == null) {
            BaseRepository<?> repository = databaseManager.getRepository((Class<? extends BaseEntity>) type);
            items = (List<T>) repository.select().where(new EqualsFilter(column, value)).all();
        }
        return items;
    }

    @Override
    public T get(int index) {
        return items().get(index);
    }

    @Override
    public int size() {
        return items().size();
    }
}
