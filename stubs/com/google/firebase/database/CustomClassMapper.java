/*
 * Part of the Realtime Database replacement: converts between the tree's plain values (maps sorted
 * by key, Long, Double, String, Boolean) and the app's types the way the real client's
 * CustomClassMapper does: beans through public setters, getters and fields, numbers narrowed to
 * the target type with a range check, and anything else refused with a DatabaseException.
 */
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class CustomClassMapper {

    private CustomClassMapper() {
    }

    /** The value to store: ServerValue.TIMESTAMP becomes the current time, lists become maps keyed 0, 1, …, empty maps and nulls are left out. */
    static Object plain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            return number == (long) number ? (Object) (long) number : (Object) number;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        // The real client sends ServerValue.TIMESTAMP as a placeholder that the server fills in
        // with its own time. This stub puts in the device clock at the moment of conversion
        // instead.
        if (ServerValue.TIMESTAMP.equals(value)) {
            return System.currentTimeMillis();
        }
        Map<String, Object> map = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        try {
            if (value instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    putPlain(map, (String) entry.getKey(), entry.getValue());
                }
            } else if (value instanceof Collection) {
                int index = 0;
                for (Object item : (Collection<?>) value) {
                    putPlain(map, String.valueOf(index++), item);
                }
            } else {
                // Unlike the real mapper, this stub reads no @Exclude or @PropertyName
                // annotations. Every public getter and public field is therefore written under its
                // derived name.
                for (Method method : value.getClass().getMethods()) {
                    String name = method.getName();
                    boolean getter = name.startsWith("get") && name.length() > 3 || name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class;
                    if (getter && method.getParameterCount() == 0 && !Modifier.isStatic(method.getModifiers()) && method.getDeclaringClass() != Object.class) {
                        putPlain(map, property(name.substring(name.startsWith("is") ? 2 : 3)), method.invoke(value));
                    }
                }
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        putPlain(map, field.getName(), field.get(value));
                    }
                }
            }
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new DatabaseException("Failed to convert " + value.getClass().getName() + " to database values: " + e);
        }
        // A bean with no readable properties is left out here as null. The real mapper throws a
        // DatabaseException for a class with no properties to serialize.
        return map.isEmpty() ? null : map;
    }

    private static void putPlain(Map<String, Object> map, String key, Object value) {
        Object plain = plain(value);
        if (plain != null) {
            map.put(key, plain);
        }
    }

    /** The type argument of the indicator's superclass. */
    static Type typeOf(GenericTypeIndicator<?> typeIndicator) {
        Type superclass = typeIndicator.getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new DatabaseException("Not a direct subclass of GenericTypeIndicator: " + superclass);
        }
        return ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object value, Type type) {
        if (value == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            Class<?> raw = (Class<?>) ((ParameterizedType) type).getRawType();
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (Map.class.isAssignableFrom(raw) && value instanceof Map) {
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                    map.put(entry.getKey(), convert(entry.getValue(), arguments[1]));
                }
                return (T) map;
            }
            if (List.class.isAssignableFrom(raw) && value instanceof Map) {
                List<Object> list = new ArrayList<>();
                for (Object item : ((Map<String, Object>) value).values()) {
                    list.add(convert(item, arguments[0]));
                }
                return (T) list;
            }
            type = raw;
        }
        Class<?> target = (Class<?>) type;
        if (target == Object.class || target == Map.class) {
            return (T) copy(value);
        }
        if (target == String.class && value instanceof String || (target == Boolean.class || target == boolean.class) && value instanceof Boolean) {
            return (T) value;
        }
        if (target == Integer.class || target == int.class) {
            return (T) (Integer) number(value, target, Integer.MIN_VALUE, Integer.MAX_VALUE).intValue();
        }
        if (target == Long.class || target == long.class) {
            return (T) (Long) number(value, target, Long.MIN_VALUE, Long.MAX_VALUE).longValue();
        }
        if (target == Double.class || target == double.class) {
            return (T) (Double) number(value, target, -Double.MAX_VALUE, Double.MAX_VALUE).doubleValue();
        }
        if (!(value instanceof Map) || target.isPrimitive() || target.getName().startsWith("java.")) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + target.getName());
        }
        return (T) bean((Map<String, Object>) value, target);
    }

    private static Number number(Object value, Class<?> target, double min, double max) {
        if (!(value instanceof Number)) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + target.getName());
        }
        double number = ((Number) value).doubleValue();
        if (number < min || number > max) {
            throw new DatabaseException("Numeric value out of " + target.getSimpleName() + " range: " + value);
        }
        return (Number) value;
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            map.put(entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }

    /** A new bean (no-argument constructor) with each property set by its setter, else its public field; unknown properties are left out. */
    private static Object bean(Map<String, Object> values, Class<?> target) {
        try {
            Constructor<?> constructor = target.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            Method[] methods = target.getMethods();
            Field[] fields = target.getFields();
            // An entry with no matching setter or field is skipped silently. The real mapper logs
            // a warning for it and follows @ThrowOnExtraProperties and @IgnoreExtraProperties,
            // which this stub does not read.
            next:
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                for (Method method : methods) {
                    String name = method.getName();
                    if (name.startsWith("set") && method.getParameterCount() == 1 && !Modifier.isStatic(method.getModifiers()) && property(name.substring(3)).equals(entry.getKey())) {
                        method.invoke(bean, (Object) convert(entry.getValue(), method.getGenericParameterTypes()[0]));
                        continue next;
                    }
                }
                for (Field field : fields) {
                    if (field.getName().equals(entry.getKey()) && !Modifier.isStatic(field.getModifiers())) {
                        field.set(bean, convert(entry.getValue(), field.getGenericType()));
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + target.getName() + " can't be read from the database: " + e);
        }
    }

    /** Firebase's property name: the leading capitals of the name after get/set/is in lower case. */
    private static String property(String name) {
        char[] chars = name.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }
}
