package com.core.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.model.bean.JsonBean;

import java.util.ArrayList;

/**
 * Turns the region JSON (an array of provinces, each with its cities and their areas) into the
 * beans the address pickers read.
 */
public class GsonFromatData {

    /**
     * Parses the whole array in one pass; a province, city or area missing from the text is
     * simply absent from the result.
     */
    public ArrayList<JsonBean> parseData(String result) {
        Gson gson = new Gson();
        ArrayList<JsonBean> detail = gson.fromJson(result, new TypeToken<ArrayList<JsonBean>>() {
        }.getType());
        return detail;
    }
}
