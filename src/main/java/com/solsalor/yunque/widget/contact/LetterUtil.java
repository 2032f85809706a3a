/*
 * Reads the sort key of a SortModel by reflection. The first declared field marked by the Letter
 * annotation as a sort field supplies the value, as text.
 */
package com.solsalor.yunque.widget.contact;

import com.solsalor.common.Letter;

import java.lang.reflect.Field;

public class LetterUtil {
    /**
     * 获取排序值
     *
     * @param obj 继承{@link SortModel}的Model类
     */
    public static String getSortValue(SortModel obj) {
        // Only fields declared on the object's own runtime class are searched, not inherited ones,
        // and their order is whatever reflection returns.
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field field : fields) {
            Letter annotation = field.getAnnotation(Letter.class);
            if (annotation != null && annotation.isSortField()) {
                try {
                    field.setAccessible(true);
                    return field.get(obj).toString();
                } catch (Exception e) {
                    // A failure, such as a null field value, is printed and the loop moves on to
                    // later fields. Null is returned if no field yields a value.
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
