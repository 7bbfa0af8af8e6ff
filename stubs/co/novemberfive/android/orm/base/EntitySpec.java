// Stand-in for the maker's ORM library (not served): an entity class's table, columns, relations and hooks, read from its annotations.
package co.novemberfive.android.orm.base;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import co.novemberfive.android.orm.annotation.Column;
import co.novemberfive.android.orm.annotation.Entity;
import co.novemberfive.android.orm.annotation.ManyToOne;
import co.novemberfive.android.orm.annotation.OneToMany;
import co.novemberfive.android.orm.annotation.PrePersist;
import co.novemberfive.android.orm.annotation.PreUpdate;
import co.novemberfive.android.orm.annotation.PrimaryKey;
import co.novemberfive.android.orm.serializer.core.SerializableTextFieldType;
import co.novemberfive.android.orm.type.ISO8601Date;

public class EntitySpec {
    private static final Gson GSON = new Gson();

    public final String name;
    final Class<?> type;
    final List<ColumnSpec> columns = new ArrayList<>();
    ColumnSpec primaryKey;
    final List<Field> manyToOne = new ArrayList<>();
    final List<Field> oneToMany = new ArrayList<>();
    final List<Method> prePersist = new ArrayList<>();
    final List<Method> preUpdate = new ArrayList<>();

    EntitySpec(Class<?> type, List<SerializableTextFieldType<?>> serializers) {
        this.type = type;
        String tableName = type.getAnnotation(Entity.class).name();
        name = tableName.isEmpty() ? type.getSimpleName() : tableName;
        for (Field field : type.getDeclaredFields()) {
            field.setAccessible(true);
            Column column = field.getAnnotation(Column.class);
            if (column != null) {
                ColumnSpec spec = new ColumnSpec(field, column, serializers);
                columns.add(spec);
                if (spec.primaryKey != null) primaryKey = spec;
            }
            if (field.isAnnotationPresent(ManyToOne.class)) manyToOne.add(field);
            if (field.isAnnotationPresent(OneToMany.class)) oneToMany.add(field);
        }
        for (Method method : type.getDeclaredMethods()) {
            method.setAccessible(true);
            if (method.isAnnotationPresent(PrePersist.class)) prePersist.add(method);
            if (method.isAnnotationPresent(PreUpdate.class)) preUpdate.add(method);
        }
    }

    /** Creates the table, or adds the columns it lacks. */
    void updateSchema(SQLiteDatabase db) {
        List<String> definitions = new ArrayList<>();
        for (ColumnSpec column : columns) definitions.add(column.definition());
        db.execSQL("CREATE TABLE IF NOT EXISTS " + name + " (" + String.join(", ", definitions) + ")");
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + name + ")", null)) {
            while (cursor.moveToNext()) existing.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        }
        for (ColumnSpec column : columns) {
            if (!existing.contains(column.name)) db.execSQL("ALTER TABLE " + name + " ADD COLUMN " + column.definition());
        }
    }

    /** The class named by the type argument of a LazyEntity or List field. */
    static Class<?> target(Field field) {
        Type type = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        if (type instanceof WildcardType) type = ((WildcardType) type).getUpperBounds()[0];
        return (Class<?>) type;
    }

    static final class ColumnSpec {
        final Field field;
        final String name;
        final PrimaryKey primaryKey;
        final String defaultValue;
        private final char kind;
        private SerializableTextFieldType<?> serializer;

        ColumnSpec(Field field, Column column, List<SerializableTextFieldType<?>> serializers) {
            this.field = field;
            primaryKey = field.getAnnotation(PrimaryKey.class);
            name = primaryKey != null ? "_id" : column.name().isEmpty() ? field.getName() : column.name();
            defaultValue = column.version().defaultValue();
            Class<?> t = field.getType();
            if (t == String.class) kind = 'S';
            else if (t == int.class || t == Integer.class || t == long.class || t == Long.class) kind = 'J';
            else if (t == boolean.class || t == Boolean.class) kind = 'Z';
            else if (t == float.class || t == Float.class || t == double.class || t == Double.class) kind = 'D';
            else if (Date.class.isAssignableFrom(t)) kind = 'T';
            else {
                kind = 'G';
                for (SerializableTextFieldType<?> s : serializers) {
                    if (serializer == null && s.canSerialize(t)) serializer = s;
                }
            }
        }

        private boolean numeric() {
            return kind == 'J' || kind == 'Z' || kind == 'D' || kind == 'T';
        }

        String definition() {
            String sql = name + (kind == 'D' ? " REAL" : numeric() ? " INTEGER" : " TEXT");
            if (primaryKey != null) sql += primaryKey.generate() ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY";
            if (!defaultValue.isEmpty()) sql += " DEFAULT " + (numeric() ? defaultValue : DatabaseUtils.sqlEscapeString(defaultValue));
            return sql;
        }

        Object get(Object entity) {
            try {
                return field.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** A generated key that is still 0 is left out of an insert, so SQLite assigns one. */
        boolean unassigned(Object entity) {
            return primaryKey != null && primaryKey.generate() && ((Number) get(entity)).longValue() == 0;
        }

        void put(ContentValues values, Object entity) {
            Object value = get(entity);
            if (value == null) values.putNull(name);
            else if (kind == 'S') values.put(name, (String) value);
            else if (kind == 'J') values.put(name, ((Number) value).longValue());
            else if (kind == 'Z') values.put(name, (Boolean) value ? 1 : 0);
            else if (kind == 'D') values.put(name, ((Number) value).doubleValue());
            else if (kind == 'T') values.put(name, ((Date) value).getTime());
            else values.put(name, serializer != null ? serializer.serialize(value) : GSON.toJson(value));
        }

        void read(Cursor cursor, int index, Object entity) {
            Class<?> t = field.getType();
            if (cursor.isNull(index)) {
                if (!t.isPrimitive()) set(entity, null);
                return;
            }
            Object value;
            if (kind == 'S') value = cursor.getString(index);
            else if (kind == 'J') value = t == int.class || t == Integer.class ? (Object) cursor.getInt(index) : (Object) cursor.getLong(index);
            else if (kind == 'Z') value = cursor.getInt(index) != 0;
            else if (kind == 'D') value = t == float.class || t == Float.class ? (Object) cursor.getFloat(index) : (Object) cursor.getDouble(index);
            else if (kind == 'T') value = new ISO8601Date(cursor.getLong(index));
            else if (serializer != null) value = serializer.deserialize(cursor.getString(index));
            else value = GSON.fromJson(cursor.getString(index), field.getGenericType());
            set(entity, value);
        }

        void set(Object entity, Object value) {
            try {
                field.set(entity, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
