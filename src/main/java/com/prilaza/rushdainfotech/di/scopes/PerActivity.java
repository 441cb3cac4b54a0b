/*
 * Runtime-retained javax.inject scope that lets the injector reuse one instance of each binding
 * marked with it.
 */
package com.prilaza.rushdainfotech.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Retention(RetentionPolicy.RUNTIME) public @interface PerActivity {
}
