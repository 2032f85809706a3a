/*
 * Builds one tag view per string for a FlowLayout and shows a delete icon in mode 1 or hides it in
 * mode 2. A tap on the icon goes through BuriedAspect with a QuestionBankDeleteClickClosure that
 * carries the adapter and the position. Its run calls handleDelete, which passes the position to
 * the current OnDeleteListener. The listener is read at click time, so a listener set after the
 * views are built still receives taps.
 */
package com.solsalor.yunque.activitys.mainpage.hubeitest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsalor.autobi.BuriedAspect;
import com.solsalor.yunque.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class QuestionBankTagAdapter extends TagAdapter<String> {
    private static JoinPoint.StaticPart deleteClickPart = null;
    /**
     * 1 shows the delete icon and 2 hides it; any other value keeps the visibility from
     * item_tag_view.
     */
    private int mode;
    private Context context;
    private OnDeleteListener listener;
    /**
     * The same list passed to TagAdapter's constructor; getView reads each tag's text from it by
     * position.
     */
    private List<String> tags;

    static {
        ajc$preClinit();
    }

    public QuestionBankTagAdapter(Context context, List<String> tag, int mode) {
        super(tag);
        this.context = context;
        this.mode = mode;
        this.tags = tag;
    }

    // Builds the static join point part used for click tracking
    private static void ajc$preClinit() {
        Factory factory = new Factory("QuestionBankAdapter.java", QuestionBankTagAdapter.class);
        deleteClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$getView$0",
                "com.solsalor.yunque.activitys.mainpage.hubeitest.QuestionBankAdapter", "int:android.view.View",
                "position:v", "", "void"), 50);
    }

    @Override
    public View getView(FlowLayout parent, int position, String t) {
        // Inflated fresh on every call with attachToRoot false, so the returned view is not added
        // to parent here.
        View tagView = LayoutInflater.from(context).inflate(R.layout.item_tag_view, parent, false);
        TextView tagTextView = tagView.findViewById(R.id.mTagTv);
        ImageView tagImageView = tagView.findViewById(R.id.mIvDelete);
        if (mode == 1) {
            tagImageView.setVisibility(View.VISIBLE);
        } else if (mode == 2) {
            tagImageView.setVisibility(View.GONE);
        }
        tagTextView.setText(tags.get(position));
        tagImageView.setOnClickListener(v->{
            // position is captured when the view is built, so if the list changes without
            // rebuilding the views, the callback receives the old index.
            onTagDeleteClick(position,v);
        });
        return tagView;
    }

    // Passes the click through BuriedAspect, which then runs handleDelete
    private void onTagDeleteClick(int position, View v) {
        try {
            // The arguments are the boxed position and then v, matching the int and View parameter
            // order in the signature from ajc$preClinit.
            JoinPoint joinPoint = Factory.makeJP(deleteClickPart, this, this, Conversions.intObject(position), v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(position), v, joinPoint};
            aspect.clickAfter(new QuestionBankDeleteClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleDelete(QuestionBankTagAdapter adapter, int position, View v, JoinPoint joinPoint) {
        OnDeleteListener listener = adapter.listener;
        // With no listener set, the tap has no further effect.
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
