// Stand-in for the netswitcher library (com.smallho.netswitcher), which no registry serves: written
// from this project's callers. The raw body is turned into the bean with Gson.
package com.smallho.netswitcher;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.model.Interface.ICallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of one request, always created as {@code new HttpCallback<SomeBean>() {...}}. The raw
 * body arrives through {@link #onSuccess(String)}, which parses it into the bean named by the
 * subclass's type argument and hands it to {@link #onSuccess(Object)}.
 */
public abstract class HttpCallback<T> implements ICallback {

    /**
     * The parsed bean.
     */
    public abstract void onSuccess(T result);

    /**
     * The request, or the parsing of its body, failed.
     */
    @Override
    public abstract void onFailure(String msg);

    /**
     * Parses the whole body into T, read from the generic superclass of the anonymous subclass;
     * a body Gson cannot parse goes to {@link #onFailure(String)}.
     */
    @Override
    public void onSuccess(String result) {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T data;
        try {
            data = new Gson().fromJson(result, type);
        } catch (JsonParseException e) {
            onFailure(e.getMessage());
            return;
        }
        onSuccess(data);
    }
}
