/*
 * Shows a full-screen notice popup holding an image loaded from an ImgBody URL and a close button,
 * and routes every user action through BuriedAspect.clickAfter. Each handler (image tap, close tap
 * and delayed show) packs the window, its view and a fresh JoinPoint into a state array. It then
 * passes a matching closure whose run calls back into a static method here to do the real work.
 * show posts the display to the parent's queue, and calling show while the popup is visible
 * dismisses it instead. The owner hears of closing only through OnNoticeCloseListener, which fires
 * only when the image is tapped.
 */
package com.solsalor.home.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.solsalor.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.home.data.ImgBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NoticePopupWindow extends PopupWindow {

    /**
     * Static parts for the three tracked handlers, filled once by initJoinPoints from the static
     * initializer.
     */
    private static JoinPoint.StaticPart showJoinPoint;
    private static JoinPoint.StaticPart closeClickJoinPoint;
    private static JoinPoint.StaticPart imageClickJoinPoint;

    static {
        initJoinPoints();
    }

    private ImgBody imgBody;
    private Context context;

    private View contentView;
    private ImageView noticeImage;
    private ImageView closeButton;
    private OnNoticeCloseListener listener;

    /**
     * initView reads context and imgBody, so both are assigned before it is called.
     */
    public NoticePopupWindow(Context context, ImgBody imgBody, OnNoticeCloseListener listener) {
        super();
        this.context = context;
        this.imgBody = imgBody;
        this.listener = listener;
        this.initView();

    }

    private void initView() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.notice_popup_dialog, null);

        noticeImage = contentView.findViewById(R.id.notice_img);
        closeButton = contentView.findViewById(R.id.notice_close);

        // Without a valid ImgBody and a non-empty URL no image request is made and the view keeps
        // the layout's default, but the tap handler is still attached.
        if (imgBody != null && imgBody.isValid() && !TextUtils.isEmpty(imgBody.getImgUrl())) {
            Glide.with(context)
                    .load(imgBody.getImgUrl())
                    .into(noticeImage);
        }

        noticeImage.setOnClickListener(v -> onImageClick(v));

        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        //点击外面不消失
        this.setOutsideTouchable(false);

        closeButton.setOnClickListener(v -> onCloseClick(v));
    }

    /**
     * Each static part is later combined with this instance and the clicked view in
     * Factory.makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("NoticePopupWindow.java", NoticePopupWindow.class);
        showJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$show$2", "com.solsalor.home.view.NoticePopupWindow",
                        "android.view.View", "parent", "", "void"), 78);
        closeClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initView$1", "com.solsalor.home.view.NoticePopupWindow",
                        "android.view.View", "v", "", "void"), 69);
        imageClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initView$0", "com.solsalor.home.view.NoticePopupWindow",
                        "android.view.View", "v", "", "void"), 54);
    }

    // Woven click handler: the aspect runs the closure, which only dismisses
    private void onCloseClick(View v) {
        try {
            // The state order (window, view, join point) must match the indexes DismissClosure
            // reads.
            JoinPoint joinPoint = Factory.makeJP(closeClickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickAfter(new DismissClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets any throwable raised inside clickAfter escape unchanged, including checked ones
            // that this method does not declare.
            throw rethrow(thrown);
        }
    }

    /**
     * Receives the view and join point only because the closure passes them, and does nothing but
     * dismiss.
     */
    static final void dismissPopup(NoticePopupWindow window, View v, JoinPoint joinPoint) {
        window.dismiss();
    }

    // Woven click handler: the aspect runs the closure, which notifies the listener and dismisses
    private void onImageClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(imageClickJoinPoint, this, this, v);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The state order must match the indexes NotifyDismissClosure reads.
            aspect.clickAfter(new NotifyDismissClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Notifies the listener before closing. The isShowing check skips dismiss when the window is
     * already closed.
     */
    static final void notifyAndDismiss(NoticePopupWindow window, View v, JoinPoint joinPoint) {

        if (window.listener != null) {
            window.listener.onClose();
        }

        if (window.isShowing()) {
            window.dismiss();
        }

    }

    /**
     * Works as a toggle: when hidden and given a parent it schedules display, and when showing it
     * dismisses. When hidden and parent is null it does nothing.
     */
    public void show(View parent) {

        // showAtLocation runs later in the posted runnable, outside this try; its BadTokenException
        // is caught where it is called.
        try {
            if (!this.isShowing() && parent != null) {
                // Posting defers showAtLocation until the parent's message queue runs the
                // runnable, not during this call.
                parent.post(() -> showAfterLayout(parent));
            } else if (this.isShowing()) {
                this.dismiss();
            }
        } catch (WindowManager.BadTokenException e) {

        }

    }


    private void showAfterLayout(View parent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showJoinPoint, this, this, parent);
            BuriedAspect aspect = BuriedAspect.aspectOf();
            Object[] state = {this, parent, joinPoint};
            // The state order must match the indexes ShowAtLocationClosure reads.
            aspect.clickAfter(new ShowAtLocationClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void doShowAtLocation(NoticePopupWindow window, View parent, JoinPoint joinPoint) {
        try {
            // Centers the popup over the parent's window with zero offsets. If the parent's window
            // token is no longer valid, the BadTokenException is swallowed and the popup simply
            // does not appear.
            window.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } catch (WindowManager.BadTokenException e) {

        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Called when the notice image is tapped, before the popup closes.
     */
    public interface OnNoticeCloseListener {
        void onClose();
    }

}
