package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.netease.nim.uikit.api.model.action.ActionBean;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.solsalor.base.ui.BaseFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Sends a picture: subclasses start the camera (takePicture, code 11, into takeImageFile) or the
 * album (startPick, code 12); the result becomes an image message of the session.
 */
public abstract class ImageAction extends BaseAction {
    protected final BaseFragment fragment;
    protected File takeImageFile;

    protected ImageAction(int iconResId, int titleId, BaseFragment fragment) {
        super(iconResId, titleId);
        this.fragment = fragment;
    }

    protected ImageAction(ActionBean bean, BaseFragment fragment) {
        super(bean.getIconUrl(), bean.getName());
        this.fragment = fragment;
    }

    @Override
    public Activity getActivity() {
        return fragment != null && fragment.getActivity() != null ? fragment.getActivity() : super.getActivity();
    }

    protected void startPick() {
    }

    public void takePicture() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        int code = requestCode & 0xff;
        if (code == 11 && takeImageFile != null && takeImageFile.exists()) {
            sendImage(takeImageFile);
        } else if (code == 12 && data != null && data.getData() != null) {
            File file = copyToCache(data.getData());
            if (file != null) {
                sendImage(file);
            }
        }
    }

    private void sendImage(File file) {
        sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName()));
    }

    private File copyToCache(Uri uri) {
        File out = new File(getActivity().getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out;
        } catch (Exception e) {
            return null;
        }
    }
}
