// Stand-in for the maker's ORM library (not served): marks a class stored in a table (default name: the class's simple name).
package co.novemberfive.android.orm.annotation;

import java.lang.annotation.*;

import co.novemberfive.android.orm.base.BaseRepository;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Entity {
    Class<? extends BaseRepository> repositoryClass();

    String name() default "";
}
