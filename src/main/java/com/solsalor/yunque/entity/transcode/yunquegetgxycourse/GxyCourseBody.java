/*
 * Subclass of myQueryBody that adds nothing, so it keeps that class's fields and Parcel handling.
 * Its protected constructor passes the Parcel straight to the parent.
 */
package com.solsalor.yunque.entity.transcode.yunquegetgxycourse;

import android.os.Parcel;

import com.solsalor.yunque.entity.transcode.yunquegetmyquery.myQueryBody;

public class GxyCourseBody extends myQueryBody {
    protected GxyCourseBody(Parcel in) {
        super(in);
    }
}
