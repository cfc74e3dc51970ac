/*
 * Subclasses only declare public fields. parseJson walks them, and fromJson converts each JSON
 * value by the field's declared type, recursing through model for nested models and for model
 * lists. toJson walks the same fields back through toJsonValue. Nested model types need a public
 * no-argument constructor.
 */
package com.kwad.sdk.core.response.kwai;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A model read from and written to JSON through its public instance fields, each under its own
 * name: numbers, booleans, strings, nested models, lists of strings or models, and raw JSON.
 */
public class JsonParseable {

    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        // getFields includes inherited public fields, so a subclass reads and writes its parent's
        // keys too.
        for (Field field : getClass().getFields()) {
            // Fields that the JSON lacks or holds as null keep their current value, and final
            // fields are never written.
            if (skipped(field) || Modifier.isFinal(field.getModifiers()) || !json.has(field.getName()) || json.isNull(field.getName())) {
                continue;
            }
            try {
                field.set(this, fromJson(field, json.opt(field.getName())));
            } catch (ReflectiveOperationException | JSONException | ClassCastException e) {
                // A failure aborts the parse with the field's name, and fields set before it keep
                // their new values.
                throw new IllegalArgumentException("bad value for " + field.getName(), e);
            }
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (Field field : getClass().getFields()) {
            if (skipped(field)) {
                continue;
            }
            try {
                Object value = field.get(this);
                // Null fields are left out rather than written as JSON null.
                if (value != null) {
                    json.put(field.getName(), toJsonValue(value));
                }
            } catch (IllegalAccessException | JSONException e) {
                throw new IllegalStateException(field.getName(), e);
            }
        }
        return json;
    }

    /** Static and transient fields are not part of the JSON. */
    private static boolean skipped(Field field) {
        return Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers());
    }

    private static Object fromJson(Field field, Object value) throws ReflectiveOperationException, JSONException {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) {
            // A number may arrive as text: "42" becomes 42.0 and then 42, and 3.9 truncates to 3
            // for int and long fields.
            return ((Number) number(value)).intValue();
        } else if (type == long.class || type == Long.class) {
            return ((Number) number(value)).longValue();
        } else if (type == double.class || type == Double.class) {
            return ((Number) number(value)).doubleValue();
        } else if (type == float.class || type == Float.class) {
            return ((Number) number(value)).floatValue();
        } else if (type == boolean.class || type == Boolean.class) {
            // Anything but a real boolean goes through its text, so "TRUE" is true and 1 is false.
            return value instanceof Boolean ? value : Boolean.parseBoolean(String.valueOf(value));
        } else if (type == String.class) {
            // Any JSON value is turned into its text, so the number 7 becomes "7".
            return String.valueOf(value);
        } else if (JsonParseable.class.isAssignableFrom(type)) {
            return model(type, (JSONObject) value);
        } else if (type == List.class) {
            // The declared element type decides whether each element becomes a model or stays as
            // the raw JSON value, so a List field must name its type argument.
            Class<?> item = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(JsonParseable.class.isAssignableFrom(item) ? model(item, array.getJSONObject(i)) : array.get(i));
            }
            return list;
        }
        // Other field types get the raw JSON value, so a JSONObject field receives the object
        // itself.
        return value;
    }

    private static Object number(Object value) {
        return value instanceof Number ? value : Double.valueOf(String.valueOf(value));
    }

    private static Object model(Class<?> type, JSONObject json) throws ReflectiveOperationException {
        JsonParseable model = (JsonParseable) type.getConstructor().newInstance();
        model.parseJson(json);
        return model;
    }

    private static Object toJsonValue(Object value) {
        // Models and lists are converted recursively; strings, numbers, booleans and raw JSON pass
        // through unchanged.
        if (value instanceof JsonParseable) {
            return ((JsonParseable) value).toJson();
        } else if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        return value;
    }
}
