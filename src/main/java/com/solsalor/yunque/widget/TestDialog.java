/*
 * A sample dialog that inflates a layout and tags five views with fixed strings. BaseDialog's
 * click logger stops at tagged views, so tapping one logs its tag, such as "name_zym", in place of
 * a numeric id.
 */
package com.solsalor.yunque.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.cbatextview.CBAlignTextView;

public class TestDialog extends BaseDialog {
    private static final String TAG = "[TestDialog]";

    private ImageView close;
    /**
     * Hides BaseDialog's protected mContext. Both hold the same context.
     */
    private Context mContext;
    private TextView hos;
    private TextView title;
    private TextView name;
    private CBAlignTextView info;

    public TestDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Inflating with a null parent drops the root's layout params from the layout file.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.ambassador_nation_dialog_remind, null);
        // The View overload stores this view as the root that BaseDialog searches on each touch.
        setContentView(mRootView);

        name = findViewById(R.id.name);
        name.setText("name");
        name.setTag("name_zym");
        title = findViewById(R.id.title);
        title.setText("title");
        title.setTag("title_zym");
        hos = findViewById(R.id.hos);
        hos.setText("hos");
        hos.setTag("hos_zym");
        info = findViewById(R.id.info);
        info.setText("info");
        info.setTag("info_zym");
        close = findViewById(R.id.close);
        // close gets only a tag, so a tap on it logs "close_zym".
        close.setTag("close_zym");
    }
}
