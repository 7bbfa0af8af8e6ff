// Stand-in for the maker's ORM library (not served): reads and writes one entity class's table.
package co.novemberfive.android.orm.base;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import co.novemberfive.android.orm.annotation.ManyToOne;
import co.novemberfive.android.orm.annotation.OneToMany;
import co.novemberfive.android.orm.query.filter.AndFilter;
import co.novemberfive.android.orm.query.filter.EqualsFilter;
import co.novemberfive.android.orm.query.filter.IFilter;
import co.novemberfive.android.orm.util.OrderBy;

/** The entity class is the type argument of the subclass, e.g. PoiRepository : BaseRepository&lt;Poi&gt;. */
public abstract class BaseRepository<T extends BaseEntity> {
    private static final String BY_ID = "_id = ?";

    protected BaseDatabaseManager mDatabaseManager;
    protected EntitySpec mEntitySpec;

    protected BaseRepository(BaseDatabaseManager databaseManager) {
        mDatabaseManager = databaseManager;
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        mEntitySpec = new EntitySpec(type, databaseManager.serializers);
    }

    /** The first column of that name: over a join, the entity's own table comes first. */
    private static int columnIndex(Cursor cursor, String name) {
        String[] names = cursor.getColumnNames();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equalsIgnoreCase(name)) return i;
        }
        return -1;
    }

    /** The entity in the cursor's current row. */
    @SuppressWarnings("unchecked")
    public T getObjectFromCursor(Cursor cursor) {
        try {
            T entity = (T) mEntitySpec.type.getDeclaredConstructor().newInstance();
            for (EntitySpec.ColumnSpec column : mEntitySpec.columns) {
                int index = columnIndex(cursor, column.name);
                if (index >= 0) column.read(cursor, index, entity);
            }
            for (Field field : mEntitySpec.manyToOne) {
                int index = columnIndex(cursor, field.getAnnotation(ManyToOne.class).mappedBy());
                String id = index < 0 ? null : cursor.getString(index);
                field.set(entity, id == null ? null : new LazyEntity<>(mDatabaseManager, EntitySpec.target(field), id));
            }
            for (Field field : mEntitySpec.oneToMany) {
                String column = field.getAnnotation(OneToMany.class).mappedBy();
                field.set(entity, new LazyList<>(mDatabaseManager, EntitySpec.target(field), column, entity.getId()));
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every row of the cursor; the caller closes it. */
    public List<T> getObjectListFromCursor(Cursor cursor) {
        List<T> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                list.add(getObjectFromCursor(cursor));
            } while (cursor.moveToNext());
        }
        return list;
    }

    public T findById(String id) {
        try (Cursor cursor = db().query(mEntitySpec.name, null, BY_ID, new String[]{id}, null, null, null, "1")) {
            return cursor.moveToFirst() ? getObjectFromCursor(cursor) : null;
        }
    }

    public List<T> findAll() {
        return select().all();
    }

    /** Rows whose columns equal the given values, in the given order. */
    public Cursor cursorFindBy(Map<String, String> equalsParams, List<OrderBy> orderBy) {
        List<IFilter> filters = new ArrayList<>();
        for (Map.Entry<String, String> entry : equalsParams.entrySet()) {
            filters.add(new EqualsFilter(entry.getKey(), entry.getValue()));
        }
        return select().where(new AndFilter(filters.toArray(new IFilter[0]))).orderBy(orderBy.toArray(new OrderBy[0])).cursor();
    }

    public Query<T> select() {
        return new Query<>(this);
    }

    public void add(T entity) {
        insert(entity, SQLiteDatabase.CONFLICT_NONE);
    }

    public void addOrReplace(T entity) {
        insert(entity, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void update(T entity) {
        call(mEntitySpec.preUpdate, entity);
        db().update(mEntitySpec.name, values(entity), BY_ID, new String[]{primaryKey(entity)});
    }

    public void addOrUpdate(T entity) {
        if (DatabaseUtils.queryNumEntries(db(), mEntitySpec.name, BY_ID, new String[]{primaryKey(entity)}) > 0) {
            update(entity);
        } else {
            add(entity);
        }
    }

    public void deleteById(String id) {
        db().delete(mEntitySpec.name, BY_ID, new String[]{id});
    }

    public void deleteAll() {
        db().delete(mEntitySpec.name, null, null);
    }

    SQLiteDatabase db() {
        return mDatabaseManager.getDatabase();
    }

    private void insert(T entity, int conflict) {
        call(mEntitySpec.prePersist, entity);
        EntitySpec.ColumnSpec key = mEntitySpec.primaryKey;
        boolean generated = key.unassigned(entity);
        ContentValues values = values(entity);
        if (generated) values.remove(key.name);
        long rowId = db().insertWithOnConflict(mEntitySpec.name, null, values, conflict);
        if (generated) key.set(entity, key.field.getType() == long.class || key.field.getType() == Long.class ? (Object) rowId : (Object) (int) rowId);
    }

    private ContentValues values(T entity) {
        ContentValues values = new ContentValues();
        for (EntitySpec.ColumnSpec column : mEntitySpec.columns) column.put(values, entity);
        return values;
    }

    private String primaryKey(T entity) {
        return String.valueOf(mEntitySpec.primaryKey.get(entity));
    }

    private static void call(List<Method> hooks, Object entity) {
        try {
            for (Method hook : hooks) hook.invoke(entity);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }
}
