/*
 * Callback interface that receives a single value of type T.
 */
package com.wellanex.observable.ob;

public interface Dispatcher<T> {

    void call(T t);

}
