// Stand-in for the maker's ORM library (not served): stores the column types it accepts as text.
package co.novemberfive.android.orm.serializer.core;

public abstract class SerializableTextFieldType<T> {
    public abstract boolean canSerialize(Class<?> clazz);

    public abstract String serialize(Object obj);

    public abstract T deserialize(String value);
}
