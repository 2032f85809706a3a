// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): the converter registry, with the built-in types (numbers, boolean, String, byte[], Date;
// an enum with no registered converter is kept by name).
package org.xutils.db.converter;

import android.database.Cursor;

import org.xutils.db.sqlite.ColumnDbType;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ColumnConverterFactory {
    private static final ConcurrentHashMap<String, ColumnConverter> MAP = new ConcurrentHashMap<>();

    private ColumnConverterFactory() {}

    public static ColumnConverter getColumnConverter(Class columnType) {
        ColumnConverter c = MAP.get(columnType.getName());
        if (c != null) return c;
        // An enum with no registered converter is stored by its name here, and any Number subtype
        // is accepted. xUtils3 throws "Database Column Not Support" for any type that is missing
        // from its built-in map and is not itself a ColumnConverter, and that includes enums.
        if (columnType.isEnum()) return new EnumConverter(columnType);
        if (!Basic.supports(columnType)) throw new RuntimeException("Database Column Not Support: " + columnType.getName());
        c = new Basic(columnType);
        MAP.put(columnType.getName(), c);
        return c;
    }

    public static ColumnDbType getDbColumnType(Class columnType) { return getColumnConverter(columnType).getColumnDbType(); }

    public static void registerColumnConverter(Class columnType, ColumnConverter columnConverter) {
        MAP.put(columnType.getName(), columnConverter);
    }

    public static boolean isSupportColumnConverter(Class columnType) {
        return MAP.containsKey(columnType.getName()) || columnType.isEnum() || Basic.supports(columnType);
    }

    private static final class EnumConverter implements ColumnConverter<Object> {
        private final Class type;
        EnumConverter(Class type) { this.type = type; }
        @Override public Object getFieldValue(Cursor c, int i) { return c.isNull(i) ? null : Enum.valueOf(type, c.getString(i)); }
        @Override public Object fieldValue2DbValue(Object v) { return v == null ? null : ((Enum) v).name(); }
        @Override public ColumnDbType getColumnDbType() { return ColumnDbType.TEXT; }
    }

    private static final class Basic implements ColumnConverter<Object> {
        private final Class t;
        Basic(Class t) { this.t = t; }

        static boolean supports(Class t) {
            return t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class || t == Character.class
                    || t == String.class || t == byte[].class || Date.class.isAssignableFrom(t);
        }

        @Override
        public Object getFieldValue(Cursor c, int i) {
            if (c.isNull(i)) return null;
            if (t == int.class || t == Integer.class) return c.getInt(i);
            if (t == long.class || t == Long.class) return c.getLong(i);
            if (t == boolean.class || t == Boolean.class) return c.getInt(i) == 1;
            if (t == short.class || t == Short.class) return c.getShort(i);
            if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
            if (t == float.class || t == Float.class) return c.getFloat(i);
            if (t == double.class || t == Double.class) return c.getDouble(i);
            if (t == char.class || t == Character.class) return (char) c.getInt(i);
            if (t == byte[].class) return c.getBlob(i);
            if (Date.class.isAssignableFrom(t)) return new Date(c.getLong(i));
            return c.getString(i);
        }

        @Override
        public Object fieldValue2DbValue(Object v) {
            if (v instanceof Boolean) return ((Boolean) v) ? 1 : 0;
            if (v instanceof Character) return (int) (Character) v;
            if (v instanceof Date) return ((Date) v).getTime();
            return v;
        }

        @Override
        public ColumnDbType getColumnDbType() {
            if (t == float.class || t == Float.class || t == double.class || t == Double.class) return ColumnDbType.REAL;
            if (t == String.class) return ColumnDbType.TEXT;
            if (t == byte[].class) return ColumnDbType.BLOB;
            return ColumnDbType.INTEGER;
        }
    }
}
