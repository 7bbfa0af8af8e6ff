// Stand-in for the maker's ORM library (not served): a method called before each update.
package co.novemberfive.android.orm.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PreUpdate {
}
