// Stand-in for the maker's ORM library (not served): the primary key field, stored in column _id; generate lets SQLite assign it.
package co.novemberfive.android.orm.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
    boolean generate() default false;
}
