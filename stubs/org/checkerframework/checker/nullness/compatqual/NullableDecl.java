// Plain stand-in for checker-compat-qual's NullableDecl (not in the build), as the shaded Guava code carries it.
package org.checkerframework.checker.nullness.compatqual;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NullableDecl {
}
