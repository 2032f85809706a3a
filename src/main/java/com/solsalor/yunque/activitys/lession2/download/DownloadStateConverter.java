/*
 * Stores DownloadState fields as an INTEGER column for xUtils: writing saves the state's
 * getValue() number, and reading converts the stored int back through DownloadState.fromValue.
 */
package com.solsalor.yunque.activitys.lession2.download;

import android.database.Cursor;

import org.xutils.db.sqlite.ColumnDbType;

/**
 * xutils 数据库中枚举的编码
 */
public class DownloadStateConverter implements org.xutils.db.converter.ColumnConverter<DownloadState> {

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.INTEGER;
    }

    @Override
    public Object fieldValue2DbValue(DownloadState fieldValue) {
        return fieldValue.getValue();
    }

    @Override
    public DownloadState getFieldValue(Cursor cursor, int index) {
        return DownloadState.fromValue(cursor.getInt(index));
    }
}
