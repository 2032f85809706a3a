/*
 * RxJava observer base that ties a request to one activity or fragment, held weakly, for its
 * progress dialog, and hands each received value to onSuccess. onStart checks connectivity first:
 * with no network it shows a toast and disposes itself, so no dialog appears and the subclass gets
 * no result. Otherwise it shows the dialog when the flag is set, and onNext or onError dismiss it.
 * Only ApiException and TokenBadException produce user feedback; other throwables end silently.
 */
package com.renladex;

import android.app.Activity;

import com.solsalor.common.http.BusinessCallBack;
import com.solsalor.eventbus.StringHolder;
import com.solsalor.yunque.base.AbsBaseActivity;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.network.exception.ApiException;
import com.solsalor.yunque.network.exception.TokenBadException;
import com.solsalor.yunque.network.netchange.NetworkChecker;
import com.solsalor.yunque.utils.common.CommonUtils;

import io.reactivex.observers.DisposableObserver;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseObserver<T> extends DisposableObserver<T> {
    private WeakReference<AbsBaseActivity> mActivity;
    private WeakReference<AbsBaseFragment> mFragment;
    private boolean mShowPrgress;

    /**
     * Each constructor fills only one reference, so the other stays null and the dialog helpers
     * skip it.
     */
    public BaseObserver(AbsBaseActivity activity, boolean isShowProgress) {
       this.mActivity=new WeakReference<>(activity);
       this.mShowPrgress = isShowProgress;
    }

    public BaseObserver(AbsBaseFragment fragment, boolean isShowProgress) {
        this.mFragment=new WeakReference<>(fragment);
        this.mShowPrgress = isShowProgress;
    }

    private void dissmissDialog(){
        if(mActivity != null && mActivity.get() != null){
            mActivity.get().dismissDialog();
        }else if(mFragment != null && mFragment.get() != null){
            mFragment.get().dismissDialog();
        }

    }

    private void showDialog(){
        if(mActivity != null && mActivity.get() != null){
            mActivity.get().showProgress(null);
        }else if(mFragment != null && mFragment.get() != null){
            mFragment.get().showProgress(null);
        }

    }

    public abstract void onSuccess(T response);

    public void onFailure(int code, String msg){

    }

    @Override
    public void onError(Throwable e) {

        // Dismissed before the error is inspected, so the dialog closes whatever the exception
        // type.
        if(mShowPrgress){
            dissmissDialog();
        }

        if(e instanceof ApiException){
            CommonUtils.showToastNotMain(e.getMessage());
        }else if(e instanceof TokenBadException){
            // The token carried by the exception is passed in the code position, sending the top
            // screen into its login flow.
            parseResult(((TokenBadException) e).getToken(), e.getMessage());
        }

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T response) {
        // Each emitted value dismisses the dialog before onSuccess runs.
        if(mShowPrgress){
            dissmissDialog();
        }

        onSuccess(response);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs once on subscription, before any value arrives; dispose() here cancels the
        // subscription so the subclass receives no result.
        if(!NetworkChecker.isNetworkAvailable(YunqueApp.getApp())){
            CommonUtils.showToast("当前网络已断开");
            dispose();
        }else{
            if(mShowPrgress){
                showDialog();
            }
        }
    }

    /**
     * Does nothing when the top activity is null or not a BusinessCallBack; the EventBus
     * StringHolder carrying the code is posted only after toLogin has been called.
     */
    public void parseResult(String code,String msg){
        Activity activity = YunqueApp.getApp().getTopActivity();
        if (activity != null && activity instanceof BusinessCallBack) {
            ((BusinessCallBack) activity).toLogin(code,msg);
            EventBus.getDefault().post(new StringHolder(code));
        }
    }


}
