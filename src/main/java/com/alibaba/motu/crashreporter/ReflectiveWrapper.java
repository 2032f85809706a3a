/*
 * Reads fields by name through reflection, private ones included, and wraps each result so reads
 * can be chained, as in wrap(obj).field("a").field("b").get(). Wrapping a Class starts lookups in
 * that class. Static fields are read without a receiver.
 */
package com.alibaba.motu.crashreporter;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ReflectiveWrapper {

    public static ReflectiveWrapper wrap(Object target) {
        return new ReflectiveWrapper(target);
    }

    private ReflectiveWrapper readField(Field field) throws Exception {
        field.setAccessible(true);
        Object ret = field.get(Modifier.isStatic(field.getModifiers()) ? null : target);
        return new ReflectiveWrapper(ret);
    }

    private Field findField(String fieldName) throws RuntimeException {
        // Walks up from the target's class one superclass at a time. The search stops when it
        // reaches Object, so fields declared on Object are never found.
        Class<?> aObjClass = targetClass;
        Field field = null;
        do {
            try {
                field = aObjClass.getDeclaredField(fieldName);
            } catch (Exception e) {
                aObjClass = aObjClass.getSuperclass();
                if (aObjClass == Object.class) {
                    break;
                }
                continue;
            }
            break;
        } while (true);
        if (field == null) {
            throw new RuntimeException(new NoSuchFieldException());
        } else {
            return field;
        }
    }

    /**
     * Any lookup or access failure is rethrown as an unchecked RuntimeException.
     */
    public ReflectiveWrapper field(String field) throws RuntimeException {
        try {
            return readField(findField(field));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The cast is unchecked, so a wrong T only fails with ClassCastException where the caller uses
     * the result.
     */
    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) target;
    }

    private ReflectiveWrapper(Object target) {
        this.target = target;
        if (target instanceof Class<?>)
            targetClass = (Class<?>) target;
        else if (target != null) targetClass = target.getClass();
        else targetClass = NullPointerException.class;
    }

    private final Object target;
    private final Class<?> targetClass;
}
