// Stand-in for Realm Java's io.realm.annotations.Ignore: a field marked with it is not stored, so copies into the
// in-memory Realm of this folder leave it at the value the no-argument constructor gives.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
