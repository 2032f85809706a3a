package com.solsalor.common.packet.common;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Copies field by field into a new instance made with the no-arg constructor. Only fields
     * declared on the runtime class itself are copied, not inherited ones, and values are shared,
     * not cloned. On any failure it prints the trace and throws, so no null or partly filled copy
     * is returned.
     */
    public <T> T deepCopy(T obj){
        T objCopy = null;
        Class clazz=obj.getClass();
        try {
            objCopy = (T) clazz.newInstance();
            Field[] fields= clazz.getDeclaredFields();
            for (Field field : fields) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                field.set(objCopy,field.get(obj));
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        return objCopy;
    }

    @Override
    public String toString() {
        // Serializes this object with Gson, so toString gives JSON of its fields rather than the
        // default class-and-hash form.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
