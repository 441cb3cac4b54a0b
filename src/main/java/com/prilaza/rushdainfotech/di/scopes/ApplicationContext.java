/*
 * Runtime-retained javax.inject qualifier that marks a separate binding of an already-bound type.
 */
package com.prilaza.rushdainfotech.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
