// Stand-in for the maker's ORM library (not served): an entity; getId() is its identity.
package co.novemberfive.android.orm.base;

public interface BaseEntity {
    String getId();
}
