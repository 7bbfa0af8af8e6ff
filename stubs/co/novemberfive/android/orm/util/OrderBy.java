// Stand-in for the maker's ORM library (not served): one ORDER BY term; toString() gives its SQL.
package co.novemberfive.android.orm.util;

public class OrderBy {
    private final String column;
    private final Order order;

    private OrderBy(String column, Order order) {
        this.column = column;
        this.order = order;
    }

    public static OrderBy create(String column, Order order) {
        return new OrderBy(column, order);
    }

    @Override
    public String toString() {
        return column + " " + order;
    }
}
