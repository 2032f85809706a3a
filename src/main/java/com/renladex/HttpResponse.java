/*
 * Observer that turns a BaseResponseModel stream into the service's HttpCallBack events and drives
 * the progress dialog. onSubscribe stores the Disposable on the service and shows progress;
 * onNext, onError and onComplete dismiss it. onNext sorts each result by its code: the success
 * code delivers non-null data to onResponse, a few codes trigger login, permission-removed or
 * app-update handling, and any other code goes to onError and then, unless listed in
 * processErrorCode, a toast. Stream errors such as network or parsing failures reach
 * listener.onFailure instead.
 */
package com.renladex;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.solsalor.common.http.BusinessCallBack;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.eventbus.StringHolder;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.utils.common.CommonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HttpResponse<T extends BaseResponseModel> implements Observer<T> {
    private static String TAG="retrofit http : ";
    WindowManager wm = (WindowManager)YunqueApp.getApp().getSystemService(Context.WINDOW_SERVICE);
    BaseService service;
    private HttpCallBack listener;
    private BaseDecoratorService.DialogVisable visableListener;
    /**
     * Copied from the service at construction, so setProgress calls made after commit() do not
     * affect this request.
     */
    private boolean showPorgress=true;

    public HttpResponse(BaseService service) {
        this.service=   service;
        this.showPorgress = service.isShowProgress();
        listener = service.getListener();
        visableListener = service.getDialogVisableListener();

    }


    /**
     * Uses the screen-bound DialogVisable when the service set one, otherwise the global progress
     * helper; does nothing when progress is off.
     */
    private void dismiss(){
        if(showPorgress){
            if(visableListener != null){
                visableListener.dismiss();
            }else{
                dismissDialog();
            }
        }
    }

    private void show(){
        if(showPorgress){
            if(visableListener != null){
                visableListener.show();
            }else{
                showProgress();
            }
        }
    }

    /**
     * instanceof is false for null, so a missing top activity is ignored and no event is posted.
     */
    public void parseResult(String code,String msg){
        Activity activity = YunqueApp.getApp().getTopActivity();
        if (activity instanceof BusinessCallBack) {
            (( BusinessCallBack) activity).toLogin(code,msg);
            EventBus.getDefault().post(new StringHolder(code));
        }
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    /**
     * Errors raised by the stream itself go to onFailure, while error codes inside a response go
     * to onError from onNext.
     */
    @Override
    public void onError(Throwable e) {
        if(listener != null){
            listener.onFailure(e);
        }
        dismiss();


    }

    @Override
    public void onSubscribe( Disposable d) {
        this.service.setDisposable(d);

        show();
    }


    @Override
    public void onNext( T bodyBaseResponseModel) {
        // Dismissed first so every path below, including the early returns, closes the dialog.
        dismiss();
        // A null body or null code falls through both branches and the callback hears nothing; a
        // success whose data is null is silent too.
        if (bodyBaseResponseModel!=null&&bodyBaseResponseModel.getCode() != null&&bodyBaseResponseModel.getCode().equals("000000")){
            if(listener != null  && bodyBaseResponseModel.getData() != null){
                listener.onResponse(bodyBaseResponseModel.getData());
            }

        }else if(bodyBaseResponseModel != null && bodyBaseResponseModel.getCode() != null){
            // These codes are handled entirely here, with no onError call and no toast.
            if("200000".equals(bodyBaseResponseModel.getCode()) || "200006".equals(bodyBaseResponseModel.getCode())){
                parseResult(bodyBaseResponseModel.getCode(), bodyBaseResponseModel.getMessage());
               return;
            }else if ("208501".equals(bodyBaseResponseModel.getCode())) {
                new ParseHttpResponseImpl().showPermissionRemoved();
                return;
            }else if ("700001".equals(bodyBaseResponseModel.getCode())) {
                new ParseHttpResponseImpl().updateApp();
                return;
            }

            // Example: code 212001 with message m calls onError with an Exception reading
            // 212001:m, processErrorCode returns true and no toast follows; a code not in that
            // list gets the same onError and then a toast of m. With no listener the toast always
            // shows.
            if(listener != null){
                listener.onError(new Exception(bodyBaseResponseModel.getCode()+":"+bodyBaseResponseModel.getMessage()));
                boolean errorResult = processErrorCode(bodyBaseResponseModel.getCode());
                if(errorResult){
                    return;
                }
            }

            CommonUtils.showToastNotMain(bodyBaseResponseModel.getMessage());
        }
    }

    /**
     * Returns true for the five listed codes, telling onNext to skip the toast; the list is
     * rebuilt on every call.
     */
    public boolean processErrorCode(String errorCode){
        // 个性化处理code，不需要弹出，返回值true
        List<String> errorCodeList = new ArrayList<>(3);
        errorCodeList.add("212001");
        errorCodeList.add("212003");
        errorCodeList.add("212002");
        errorCodeList.add("211001");
        errorCodeList.add("206011");

        return errorCodeList.contains(errorCode);
    }

    /**
     * 显示你的loading
     */
    public  void showProgress(){

        // Fallback used when no DialogVisable is set; the indicator is global rather than bound to
        // one screen.
        CommonUtilsKt.INSTANCE.showProgress();

    }


    /**
     * 关闭
     */
    public  void dismissDialog(){
        CommonUtilsKt.INSTANCE.cancelProgress();

    }


}
