/*
 * Starts the camera or gallery for a result from an activity or a fragment. A camera request first
 * picks a new timestamped jpg path in the photo disk cache folder and stores it in imageName. The
 * result handler for request code 1 therefore reads the photo from that path, not from the
 * returned data, and each new camera request overwrites it.
 */
package com.solsalor.common.utils.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.solsalor.common.utils.FileCacheUtils;

import java.io.File;

/**
 * Takes a photo with the camera app (request code 1, written to {@link #imageName}) or picks one
 * from the album (request code 2, the picked Uri comes back in the result's data).
 */
public class PhotoUtil {

    /** Full path of the file the camera writes to, set by photograph(). */
    public static String imageName;

    private static Intent cameraIntent(Context context) {
        imageName = FileCacheUtils.getDiskCacheDir("photo") + File.separator + System.currentTimeMillis() + ".jpg";
        // The authority is the package name plus .fileProvider, so a provider with that authority
        // whose paths cover the photo cache folder must be declared, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(imageName));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // These grants let the camera app write the photo to the Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return intent;
    }

    private static Intent albumIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    public static void photograph(Activity activity) {
        activity.startActivityForResult(cameraIntent(activity), 1);
    }

    public static void photograph(Fragment fragment) {
        fragment.startActivityForResult(cameraIntent(fragment.requireContext()), 1);
    }

    public static void selectPictureFromAlbum(Activity activity) {
        activity.startActivityForResult(albumIntent(), 2);
    }

    public static void selectPictureFromAlbum(Fragment fragment) {
        fragment.startActivityForResult(albumIntent(), 2);
    }
}
