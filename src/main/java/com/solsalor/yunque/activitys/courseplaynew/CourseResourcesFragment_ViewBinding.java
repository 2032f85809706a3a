/*
 * Binds CourseResourcesFragment's RecyclerView: the constructor finds R.id.rv_list in the source
 * view as a RecyclerView and assigns it, and unbind nulls that field and the target, so a second
 * unbind throws IllegalStateException.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.solsalor.yunque.R;

public class CourseResourcesFragment_ViewBinding<T extends CourseResourcesFragment> implements Unbinder {

    protected T target;

    @UiThread
    public CourseResourcesFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRecyclerView = null;
        target = null;
    }
}
