/*
 * Decodes JSON with one shared Gson, either into a given class or into a list of it.
 */
package com.dravorio;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Maps JSON text onto beans by field name.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T parse(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> parseList(String json, Class<T> type) {
        // getParameterized builds List<type> at runtime, so the elements come out as type and not
        // as generic maps.
        return (List<T>) GSON.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}
