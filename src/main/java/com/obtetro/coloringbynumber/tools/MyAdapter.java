package com.obtetro.coloringbynumber.tools;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a raw List with the given Gson; a value that is not a JSON array reads as an empty list.
 */
public class MyAdapter implements JsonDeserializer<List<?>> {
    private final Gson normalGson;

    public MyAdapter(Gson normalGson) {
        this.normalGson = normalGson;
    }

    @Override
    public List<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!json.isJsonArray()) {
            return new ArrayList<>();
        }
        return normalGson.fromJson(json, typeOfT);
    }
}
