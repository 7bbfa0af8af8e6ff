// Stand-in for the maker's ORM library (not served): column = value.
package co.novemberfive.android.orm.query.filter;

import java.util.List;

public class EqualsFilter implements IFilter {
    private final String column;
    private final String value;

    public EqualsFilter(String column, String value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public String toSql(List<String> args) {
        args.add(value);
        return column + " = ?";
    }
}
