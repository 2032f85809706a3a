// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): builds a SQL WHERE clause with the values written as literals.
package org.xutils.db.sqlite;

import org.xutils.db.converter.ColumnConverterFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

@SuppressWarnings("unchecked")
public class WhereBuilder {
    private final List<String> items = new ArrayList<>();

    private WhereBuilder() {}

    public static WhereBuilder b() { return new WhereBuilder(); }
    public static WhereBuilder b(String columnName, String op, Object value) { return new WhereBuilder().and(columnName, op, value); }

    public WhereBuilder and(String columnName, String op, Object value) { return append(items.isEmpty() ? null : "AND", columnName, op, value); }
    public WhereBuilder and(WhereBuilder where) { return expr((items.isEmpty() ? "" : "AND ") + "(" + where + ")"); }
    public WhereBuilder or(String columnName, String op, Object value) { return append(items.isEmpty() ? null : "OR", columnName, op, value); }
    public WhereBuilder or(WhereBuilder where) { return expr((items.isEmpty() ? "" : "OR ") + "(" + where + ")"); }
    public WhereBuilder expr(String expr) { items.add(" " + expr); return this; }
    public int getWhereItemSize() { return items.size(); }

    private WhereBuilder append(String conj, String column, String op, Object value) {
        StringBuilder sb = new StringBuilder();
        if (conj != null) sb.append(' ').append(conj);
        sb.append(" \"").append(column).append('"');
        op = op.trim();
        String lop = op.toLowerCase();
        // A null value gives IS NOT NULL for !=, <> or any operator starting with "is not", and IS
        // NULL for every other operator. xUtils3 writes IS NULL only for =, IS NOT NULL for <> or
        // !=, and otherwise puts the operator in front of NULL.
        if (value == null) {
            sb.append("!=".equals(op) || "<>".equals(op) || lop.startsWith("is not") ? " IS NOT NULL" : " IS NULL");
        } else if (lop.equals("in") || lop.equals("not in")) {
            StringBuilder in = new StringBuilder();
            for (Object o : values(value)) { if (in.length() > 0) in.append(','); in.append(literal(o)); }
            sb.append(' ').append(op.toUpperCase()).append(" (").append(in).append(')');
        } else if (lop.equals("between")) {
            List<Object> v = values(value);
            sb.append(" BETWEEN ").append(literal(v.get(0))).append(" AND ").append(literal(v.get(1)));
        } else {
            sb.append(' ').append(op).append(' ').append(literal(value));
        }
        items.add(sb.toString());
        return this;
    }

    private static List<Object> values(Object v) {
        if (v instanceof Collection) return new ArrayList<>((Collection<Object>) v);
        if (v instanceof Object[]) return Arrays.asList((Object[]) v);
        if (v.getClass().isArray()) {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < java.lang.reflect.Array.getLength(v); i++) l.add(java.lang.reflect.Array.get(v, i));
            return l;
        }
        // A single plain value for IN or BETWEEN becomes a one-item list here; xUtils3 throws
        // IllegalArgumentException when that value is neither an array nor an Iterable.
        return java.util.Collections.singletonList(v);
    }

    static String literal(Object v) {
        if (v == null) return "NULL";
        if (!(v instanceof String) && ColumnConverterFactory.isSupportColumnConverter(v.getClass()))
            v = ColumnConverterFactory.getColumnConverter(v.getClass()).fieldValue2DbValue(v);
        if (v == null) return "NULL";
        if (v instanceof Number) return v.toString();
        return "'" + String.valueOf(v).replace("'", "''") + "'";
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String s : items) sb.append(s);
        return sb.toString().trim();
    }
}
