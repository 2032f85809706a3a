/*
 * A FrameLayout that inflates a fixed layout into itself and has the AdRecycleView found there
 * call loadData with 7 and the dp_6 dimension resource. Both constructors run the same setup.
 * There is no constructor taking only a Context.
 */
package com.solsalor.yunque.activitys.honor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;
import com.solsalor.home.viewItem.AdRecycleView;

public class MyFuckView extends FrameLayout {
    public MyFuckView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(2131493331,this);
        AdRecycleView recycleView = findViewById(2131296375);
        recycleView.loadData(7, R.dimen.dp_6);
    }

    public MyFuckView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

}
