// Stand-in for the maker's ORM library (not served): a LazyEntity loaded by the id held in this entity's column mappedBy.
package co.novemberfive.android.orm.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ManyToOne {
    String mappedBy();
}
