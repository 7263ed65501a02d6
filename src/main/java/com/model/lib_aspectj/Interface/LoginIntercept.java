/*
 * Runtime-visible method marker carrying an action number, default 0, for login interception.
 */
package com.model.lib_aspectj.Interface;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface LoginIntercept {
    int actionDefine() default 0;
}
