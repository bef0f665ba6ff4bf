package com.brabevel.yyviewsdklibrary;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Stand-in for the maker's UI library (com.brabevel.yyviewsdklibrary): reads a JSON array into a
 * list of the given class with Gson.
 */
public class ArrayGson {

    public <T> ArrayList<T> fromJsonList(String json, Class<T> cls) {
        return new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
    }
}
