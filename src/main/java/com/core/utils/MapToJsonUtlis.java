/*
 * Turns a map, or a list of maps, into a JSON string through Gson's default settings, creating a
 * new Gson object on every call.
 */
package com.core.utils;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class MapToJsonUtlis {
    /**
     * Map转Json
     */
    public static String mapToJson(Map<String,Object> map){
        //定义一个Gson对象
        Gson gson =new Gson();
        //调用他的toJson()方法
    String jsonstr =gson.toJson(map);

        return  jsonstr;
    }
    /**
     * List<Map>转Json
     */
    public static String listToJson(List<Map<String, Object>> list) {
        Gson gson = new Gson();
        String jsonstr = gson.toJson(list);
        return  jsonstr;
    }
}
