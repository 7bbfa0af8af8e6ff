// Stand-in for the maker's ORM library (not served): a related entity, loaded by id on the first get().
package co.novemberfive.android.orm.base;

public class LazyEntity<T extends BaseEntity> {
    private final BaseDatabaseManager databaseManager;
    private final Class<?> type;
    private final String id;
    private T entity;
    private boolean loaded;

    LazyEntity(BaseDatabaseManager databaseManager, Class<?> type, String id) {
        this.databaseManager = databaseManager;
        this.type = type;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        if (!loaded) {
            entity = (T) databaseManager.getRepository((Class<? extends BaseEntity>) type).findById(id);
            loaded = true;
        }
        return entity;
    }
}
