package com.solsalor.yunque.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;

	/**
	 * 对象拷贝，逐个复制本类声明的字段
	 * @param obj obj
	 * @param <T> T
	 * @return 拷贝后的对象
	 */
	public <T> T deepCopy(T obj) {
		// The copy is created from the runtime class, so that class needs an accessible
		// no-argument constructor; if creation or any field copy fails, the error is printed and
		// thrown, so no null or partly filled object is returned.
		Class aClass = obj.getClass();
		Object temp = null;
		try {
			temp = aClass.newInstance();
			// Only fields declared on the runtime class are copied, not inherited ones, and field
			// values are shared rather than cloned.
			Field[] fs = aClass.getDeclaredFields();
			for (Field field : fs) {
				if (Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				field.setAccessible(true);
				field.set(temp, field.get(obj));
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return (T) temp;
	}

	@Override
	public String toString() {
		// Serializes the whole object to JSON on every call.
		return new Gson().toJson(this);
	}
}
