// Stand-in for the maker's ORM library (not served): the SQLite database of a set of entities, one repository each.
package co.novemberfive.android.orm.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import co.novemberfive.android.orm.annotation.Entity;
import co.novemberfive.android.orm.serializer.core.SerializableTextFieldType;

public class BaseDatabaseManager {
    final List<SerializableTextFieldType<?>> serializers;
    private final Map<Class<?>, BaseRepository<?>> repositories = new HashMap<>();
    private final SQLiteOpenHelper helper;

    /**
     * Makes each entity's repository (its {@link Entity#repositoryClass()}, built with this manager).
     * The tables are created, or given the columns they lack, when the database is first opened
     * with a new version. Columns of a type that one of the serializers accepts are stored through it.
     */
    public BaseDatabaseManager(Context context, String name, int version,
                               List<Class<? extends BaseEntity>> entities,
                               SerializableTextFieldType<?>... serializers) {
        this.serializers = Arrays.asList(serializers);
        try {
            for (Class<? extends BaseEntity> entity : entities) {
                repositories.put(entity, entity.getAnnotation(Entity.class).repositoryClass()
                        .getConstructor(BaseDatabaseManager.class).newInstance(this));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                updateSchema(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                updateSchema(db);
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** The repository of the entity class, or null when it is not one of this database's. */
    public BaseRepository<?> getRepository(Class<? extends BaseEntity> entityClass) {
        return repositories.get(entityClass);
    }

    private void updateSchema(SQLiteDatabase db) {
        for (BaseRepository<?> repository : repositories.values()) repository.mEntitySpec.updateSchema(db);
    }
}
