// Stand-in for the maker's ORM library (not served): a WHERE condition of a query.
package co.novemberfive.android.orm.query.filter;

import java.util.List;

public interface IFilter {
    /** The condition's SQL; the values of its "?" placeholders are added to args in order. */
    String toSql(List<String> args);
}
