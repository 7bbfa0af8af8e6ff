// Stand-in for the maker's ORM library (not served): a sort direction.
package co.novemberfive.android.orm.util;

public enum Order {
    ASC, DESC
}
