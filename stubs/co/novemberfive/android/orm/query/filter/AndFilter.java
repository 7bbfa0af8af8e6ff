// Stand-in for the maker's ORM library (not served): all of the given conditions.
package co.novemberfive.android.orm.query.filter;

import java.util.List;

public class AndFilter implements IFilter {
    private final IFilter[] filters;

    public AndFilter(IFilter... filters) {
        this.filters = filters;
    }

    @Override
    public String toSql(List<String> args) {
        StringBuilder sql = new StringBuilder("(");
        for (IFilter filter : filters) {
            if (sql.length() > 1) sql.append(" AND ");
            sql.append(filter.toSql(args));
        }
        return sql.append(")").toString();
    }
}
