// Stand-in for the maker's ORM library (not served): a stored field; the column is named after the field unless name is given.
package co.novemberfive.android.orm.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    String name() default "";

    Version version() default @Version(defaultValue = "");
}
