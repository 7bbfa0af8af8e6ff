// Stand-in for the maker's ORM library (not served): a column added in a later schema version; existing rows get defaultValue.
package co.novemberfive.android.orm.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Version {
    String defaultValue();
}
