// Stand-in for the maker's ORM library (not served): a LazyList of the entities whose column mappedBy holds this entity's id.
package co.novemberfive.android.orm.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface OneToMany {
    String mappedBy();
}
