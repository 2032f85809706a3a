/*
 * Shows the current user's QR code card: name, title, hospital and department, an avatar, and a QR
 * bitmap drawn locally from the returned code string. Once the activity is created, the fragment
 * sizes the QR view and paints any reply cached in preferences at once. It then sends a silent
 * request whose successful reply is cached and painted again. Both paths parse the same packet
 * type and start a background Glide fetch of the share image. The context stored in onAttach is
 * cast to AbsContentActivity for the progress and error dialogs, so the host must be one. On
 * destroy it posts two EventBus refresh events.
 */
package com.solsalor.yunque.activitys.patientmanagement.addpatient;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.constants.Contant;
import com.solsalor.constants.PrefKeys;
import com.solsalor.yunque.base.AbsBaseFragment;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.entity.transcode.request.PostRequest;
import com.solsalor.yunque.entity.transcode.yunquequerydocqrcode.InPacketqueryDocQrcodeEntity;
import com.solsalor.yunque.entity.transcode.yunquequerydocqrcode.OutPacketqueryDocQrcodeEntity;
import com.solsalor.yunque.entity.transcode.yunquequerydocqrcode.queryDocQrcodeContant;
import com.solsalor.yunque.eventbus.BaseRefreshEvent;
import com.solsalor.yunque.eventbus.UpdatePatientEvent;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.bitmap.BitmapUtil;
import com.solsalor.yunque.utils.common.StringUtil;
import com.tencent.qcloud.ugckit.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutionException;

public class MyQRcodeFragment extends AbsBaseFragment{

  private ImageView qrCodeImage;
  private ImageView avatarImage;
  private TextView nameText;
  private TextView titleText;
  private TextView hospitalText;
  private Bitmap qrCodeBitmap;
  /**
   * Set in onAttach and used both for Glide and, cast to AbsContentActivity, for showing and
   * dismissing dialogs.
   */
  Context context;

  /**
   * Returns quietly when detached. The bitmap side is half the display's shorter edge: on a
   * 1080x1920 display widthPixels is 1080, so the QR is 540 px. Encoding errors are only printed,
   * which leaves the previous image in place.
   */
  private void generateQrCode(String qrCode) {
    if (getActivity() == null) {
      return;
    }
    WindowManager manager = getActivity().getWindowManager();
    Display display = manager.getDefaultDisplay();
    int width = display.getWidth();
    int height = display.getHeight();
    int widthPixels = width > height ? height : width;
    try {
      qrCodeBitmap = BitmapUtil
          .createQRCode(qrCode, widthPixels / 2, Color.parseColor("#333333"));
      // A null bitmap also keeps the old image rather than clearing it.
      if (qrCodeBitmap != null) {
        qrCodeImage.setImageBitmap(qrCodeBitmap);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Blocks its thread on Glide's submit().get() at original size, which is why the caller
   * subscribes on Schedulers.io(). The fetched bitmap is dropped and never emitted. Only
   * onComplete is signalled, on success, interruption or load failure alike, so the subscriber's
   * onNext body never runs.
   */
  private void preloadShareQrcodeImage(InPacketqueryDocQrcodeEntity data,
      ObservableEmitter<Bitmap> emitter) throws Exception {
    try {
      Bitmap shareQrcodeBitmap = Glide.with(context).asBitmap()
          .load(data.getQrcodeInfo().getShare_qrcode_url()).submit(Target.SIZE_ORIGINAL,
              Target.SIZE_ORIGINAL).get();
      emitter.onComplete();
    } catch (InterruptedException e) {
      e.printStackTrace();
      emitter.onComplete();
    } catch (ExecutionException e) {
      e.printStackTrace();
      emitter.onComplete();
    }
  }

  /**
   * Same blocking fetch and completion handling as preloadShareQrcodeImage; used for the packet
   * read from the preference cache.
   */
  private void loadShareQrcodeImage(InPacketqueryDocQrcodeEntity data,
      ObservableEmitter<Bitmap> emitter) throws Exception {
    try{
      Bitmap shareQrcodeBitmap = Glide.with(context).asBitmap()
          .load(data.getQrcodeInfo().getShare_qrcode_url()).submit(Target.SIZE_ORIGINAL,
              Target.SIZE_ORIGINAL).get();
      emitter.onComplete();
    } catch (InterruptedException e) {
      e.printStackTrace();
      emitter.onComplete();
    } catch (ExecutionException e) {
      e.printStackTrace();
      emitter.onComplete();
    }
  }

  /**
   * Network callback for requestDocQrcode. The progress dialog is dismissed first, so it closes
   * whatever the outcome. A null packet leaves the cached display untouched and shows no message.
   * Code 200 caches and repaints. Any other code goes to showBaseDialog with the server message,
   * code and function name.
   */
  private void handleQueryResponse(queryDocQrcodeContant requestContant, String responseData) {
    ((AbsContentActivity) context).dismissDialog();
    InPacketqueryDocQrcodeEntity packet = (InPacketqueryDocQrcodeEntity) com.android.volley.p.c.getInstance()
        .parsePacketByType(requestContant.getFunctionName(), responseData);
    if (packet != null) {
      if (packet.getRespCode() == 200) {
        // 服务器返回的二维码数据存储在本地
        PreferenceManager.save(new String[]{PrefKeys.qrCodeKey, responseData});
        GlideImageLoader
            .displayImage(context, packet.getQrcodeInfo().getAvatar_image_url(),
                R.drawable.doctor_default, avatarImage);
        // 生成二维码
        generateQrCode(packet.getQrcodeInfo().getQrcode());
        // 预加载分享二维码
        if (!StringUtil.isEmpty(packet.getQrcodeInfo().getShare_qrcode_url())) {
          Observable.create(
              (ObservableOnSubscribe<Bitmap>) emitter -> preloadShareQrcodeImage(packet, emitter))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(bitmap -> {
                //预加载图片
              });
        }
        nameText.setText(packet.getQrcodeInfo().getName());
        titleText.setText(packet.getQrcodeInfo().getTitle());
        hospitalText
            .setText(packet.getQrcodeInfo().getHospital() + " | " + packet.getQrcodeInfo()
                .getDepartment());
      } else {
        ((AbsContentActivity) context)
            .showBaseDialog(packet.getRespMsg(), packet.getRespCode(),
                requestContant.getFunctionName());
      }
    }
  }

  /**
   * Shows progress, paints from the cached reply if it parses, then always sends the request. The
   * progress dialog is closed only in handleQueryResponse. With nothing cached, or an unparseable
   * cache, packet is null and only the network reply fills the views.
   */
  private void requestDocQrcode() {
    ((AbsContentActivity) context).showProgress(getResources().getString(R.string.loading_hint));
    queryDocQrcodeContant contant = new queryDocQrcodeContant();
    String data = PreferenceManager.getValueByKey(PrefKeys.qrCodeKey);
    InPacketqueryDocQrcodeEntity packet = (InPacketqueryDocQrcodeEntity) com.android.volley.p.c.getInstance()
        .parsePacketByType(contant.getFunctionName(), data);
    if (packet != null) {
      GlideImageLoader.displayImage(context, packet.getQrcodeInfo().getAvatar_image_url(),
          R.drawable.doctor_default, avatarImage);
      generateQrCode(packet.getQrcodeInfo().getQrcode());

      // 预加载分享二维码
      if (!StringUtil.isEmpty(packet.getQrcodeInfo().getShare_qrcode_url())) {
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> loadShareQrcodeImage(packet, emitter))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(bitmap -> {
              //预加载图片
            });
      }

      nameText.setText(packet.getQrcodeInfo().getName());
      titleText.setText(packet.getQrcodeInfo().getTitle());
      hospitalText
          .setText(packet.getQrcodeInfo().getHospital() + " | "
              + packet.getQrcodeInfo().getDepartment());
    }
    // The request carries only the current user's token.
    OutPacketqueryDocQrcodeEntity docQrcodeEntity = new OutPacketqueryDocQrcodeEntity();
    docQrcodeEntity.setToken(BusinessFactory.getUserInstance().getUserInformation().getToken());
    String messageBody = PostRequest.getPostString(docQrcodeEntity);
    // The same contant instance is passed to the callback, so parsing and any error dialog use the
    // function name the request was sent with.
    com.android.volley.p.c.getInstance().sendRequestSilently(1,
        Contant.appApiUrl + contant.getFunctionUrl(), messageBody,
        data1 -> handleQueryResponse(contant, data1));
  }

  @Override
  protected void onFragmentVisibleChange(boolean isVisible) {
    super.onFragmentVisibleChange(isVisible);
    if (isVisible) {
      if (loadFlag && isAdded()) {
        loadFlag = false;
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // rootView is reused when the view is recreated. It is detached from its old parent first,
    // because Android throws IllegalStateException when adding a view that already has a parent.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.at_my_qrcode, container, false);
    } else {
      ViewGroup parent = (ViewGroup) rootView.getParent();
      if (parent != null) {
        parent.removeView(rootView);
      }
    }
    return rootView;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Lookups use rootView, so onCreateView must have run before this.
    qrCodeImage = rootView.findViewById(R.id.qrcode_bitmap);
    avatarImage = rootView.findViewById(R.id.avatar_image);
    nameText = rootView.findViewById(R.id.name_text);
    titleText = rootView.findViewById(R.id.title_text);
    hospitalText = rootView.findViewById(R.id.hospital_text);
    // Makes the QR view square at 70% of the display width, e.g. 756 px on a 1080 px wide screen,
    // while the bitmap drawn into it is half the shorter edge.
    ViewGroup.LayoutParams layoutParams = qrCodeImage.getLayoutParams();
    layoutParams.width = layoutParams.height =
        (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.7);
    qrCodeImage.setLayoutParams(layoutParams);
    // Called only after every view is found, because both the cached and the network paths write
    // to them.
    requestDocQrcode();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Update event first, then the base refresh event, so listeners reload patient data after this
    // screen closes.
    org.greenrobot.eventbus.EventBus.getDefault().post(new UpdatePatientEvent());
    org.greenrobot.eventbus.EventBus.getDefault().post(new BaseRefreshEvent(true));
  }
}
