package com.solsalor.yunque.activitys.lession2.download;

import android.database.Cursor;

import org.xutils.db.sqlite.ColumnDbType;

/**
 * xutils 数据库中枚举的编码
 */
public class DownloadStateConverter implements h.c.d.f.e_2<DownloadState> {

    @Override
    public ColumnDbType c() {
        // Enum values are stored in an integer column.
        return ColumnDbType.INTEGER;
    }

    @Override
    public Object b(DownloadState fieldValue) {
        return fieldValue.getValue();
    }

    @Override
    public DownloadState a(Cursor cursor, int index) {
        // Reverses b: the stored integer maps back to the enum constant.
        return DownloadState.fromValue(cursor.getInt(index));
    }
}
