// Stand-in for the maker's ORM library (not served): a method called before each insert.
package co.novemberfive.android.orm.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PrePersist {
}
