/*
 * Modal dialog offering an invitation taken from clipboard content. The constructor copies the id,
 * image URL, texts, button style and module info out of a ClipContentBean; onCreate builds the
 * views and registers on the default EventBus; show holds back the display until Glide has loaded
 * the image. Accepting logs the click, then either binds the invite and opens the module when the
 * user is logged in, or calls RouteNavigator.callShanyanService and stays open, in which case a
 * WebCacheCleaner event received while registered runs the accept path. Accept and cancel both
 * clear the clipboard, dismiss and unregister.
 */
package com.solsalor.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solsalor.R;
import com.solsalor.arouterInterface.IModuleClick;
import com.solsalor.autobi.SaveLogUtil;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.bean.clipboard.ClipContentBean;
import com.solsalor.common.bean.AppModuleInfoBean;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.utils.ClipBoardUtil;
import com.solsalor.common.utils.DpAndPxUtils;
import com.solsalor.eventbus.WebCacheCleaner;
import com.solsalor.log.RouteNavigator;
import com.solsalor.http.ApiServiceProvider;

import java.util.HashMap;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClipInviteDialog extends AlertDialog {

    private Context context;
    private ImageView imageView;
    private TextView descView;
    private TextView acceptView;
    private ImageView cancelView;
    private int inviteId;
    private String imageUrl;
    private String inviteName;
    private String inviteIntro;
    private String buttonName;
    private String buttonColor;
    private AppModuleInfoBean moduleInfo;

    /**
     * Everything is read here, so the bean and its invite model must be non-null; inviteName must
     * be non-null because its length sets the bold span, and buttonColor must be a format
     * Color.parseColor accepts, or onCreate throws.
     */
    public ClipInviteDialog(@NonNull Context context, ClipContentBean clipContentBean) {
        super(context);
        this.context = context;
        this.inviteId = clipContentBean.getInviteModel().getId();
        this.imageUrl = clipContentBean.getInviteModel().getImageUrl();
        this.inviteName = clipContentBean.getInviteName();
        this.inviteIntro = clipContentBean.getInviteModel().getAppIntro();
        this.buttonName = clipContentBean.getInviteModel().getBtnName();
        this.buttonColor = clipContentBean.getInviteModel().getBtnColor();
        this.moduleInfo = clipContentBean.getAppModuleModel();
    }

    /**
     * Sends the current clipboard text as clipContent to bindInvite; the result handler returns
     * Unit and does nothing, and the module opens at once without waiting for the request to
     * finish.
     */
    private void acceptInvite() {
        HashMap params = new HashMap<>();
        params.put("clipContent", ClipBoardUtil.paste());
        ApiServiceProvider.INSTANCE.getLessonApiService().bindInvite(params)
            .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
            .subscribe(new BaseObserver<>(null, true, result -> Unit.INSTANCE));
        // The IModuleClick service is looked up by route path through ARouter and opens
        // moduleInfo.
        IModuleClick provider = (IModuleClick) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/lib_common/base/module_click")
            .navigation();
        provider.onClick(context, moduleInfo);
        // The clipboard is cleared only after paste has been read into params above; the reverse
        // order would send the cleared clipboard.
        ClipBoardUtil.clear();
        dismiss();
        unregisterEventBus();
    }

    private void onAcceptClick(View view) {
        // The log code joins a fixed prefix with inviteId, e.g. inviteId 15 gives 209#209001#15.
        SaveLogUtil.saveLog(context.getClass().getSimpleName(),
            "ACTION_CLICK", "", "209#209001#" + inviteId);
        if (UserInfoBean.INSTANCE.isLogin()) {
            acceptInvite();
        } else {
            // Not logged in: the dialog stays shown and registered, so a later WebCacheCleaner
            // event can finish the accept.
            RouteNavigator.callShanyanService(context);
        }
    }

    private void onCancelClick(View view) {
        // Same log format as accept with the cancel code, e.g. inviteId 15 gives 209#209002#15.
        SaveLogUtil.saveLog(context.getClass().getSimpleName(),
            "ACTION_CLICK", "", "209#209002#" + inviteId);
        ClipBoardUtil.clear();
        dismiss();
        unregisterEventBus();
    }

    private void unregisterEventBus() {
        // The check turns a second call into a no-op, as in the event path, where acceptInvite has
        // already unregistered before this runs again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // An empty BitmapDrawable replaces the default window background, so only the layout's own
        // background shows.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        // Neither an outside touch nor back closes it; only the buttons, or the accept event,
        // dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.dialog_clip_content);
        imageView = findViewById(R.id.image);
        descView = findViewById(R.id.tv_desc);
        acceptView = findViewById(R.id.tv_accept);
        cancelView = findViewById(R.id.tv_cancel);
        // Name and intro form one string and only the first inviteName.length() characters are
        // bold, e.g. name "Ann" with intro " invites you" bolds indices 0 to 3.
        SpannableString spanText = new SpannableString(inviteName + inviteIntro);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spanText.setSpan(boldSpan, 0, inviteName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        descView.setText(spanText);
        acceptView.setText(buttonName);

        // Rounded rectangle filled with buttonColor, with a 20dp radius converted to pixels.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.parseColor(buttonColor));
        drawable.setCornerRadius(DpAndPxUtils.dp2px(context, 20.0F));
        acceptView.setBackground(drawable);
        acceptView.setOnClickListener(this::onAcceptClick);
        cancelView.setOnClickListener(this::onCancelClick);

        // The guard keeps a second onCreate from registering this dialog twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * With no thread mode given, EventBus delivers this on the posting thread; the method name
     * does not pick the thread.
     */
    @Subscribe
    public void onEventMainThread(WebCacheCleaner event) {
        acceptInvite();
        unregisterEventBus();
    }

    @Override
    public void show() {
        // The dialog is shown only once the image has loaded
        Glide.with(context).load(imageUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource,
                @Nullable Transition<? super Drawable> transition) {
                // super.show runs first because it triggers onCreate, which assigns imageView
                // before the drawable is set; if the load never succeeds, this callback does not
                // run and the dialog is not shown.
                ClipInviteDialog.super.show();
                imageView.setImageDrawable(resource);
            }
        });
    }
}
