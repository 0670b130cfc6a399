// Stand-in for Realm Java's io.realm.annotations.PrimaryKey (the Realm library needs its Android-only native core).
// The in-memory Realm of this folder reads it by reflection: copyToRealmOrUpdate keys rows by it.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
