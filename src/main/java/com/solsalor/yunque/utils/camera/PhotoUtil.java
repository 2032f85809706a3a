/*
 * Starts the camera or the image picker for a result. The camera path first picks a new file name
 * and folder, then passes a FileProvider Uri for that file as the capture output. imageName is
 * static state shared with whoever handles request code 1: it must rebuild the same path from it
 * before the next photograph call replaces the name.
 */
package com.solsalor.yunque.utils.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Takes a photo with the camera app (request code 1) or picks one from the album (request code 2).
 * The photo is written to {@link #imageName} under external storage when it is mounted, else under
 * the app's files folder.
 */
public class PhotoUtil {

    /** Name of the photo file, relative to its folder ("/" + time + ".jpg"). */
    public static String imageName;

    /**
     * Each call sets a new name (a slash, the current millisecond count, then .jpg), so a second
     * call before the result arrives loses the first file's name.
     */
    private static Intent cameraIntent(Context context) {
        imageName = File.separator + System.currentTimeMillis() + ".jpg";
        // The code handling the result must choose the folder the same way to find the photo
        // again.
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : context.getFilesDir();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(dir + imageName));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The write grant lets the camera app save the photo into the Uri given as EXTRA_OUTPUT.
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
        // Request code 1 marks the camera result and request code 2 the album result, in
        // onActivityResult.
        activity.startActivityForResult(cameraIntent(activity), 1);
    }

    public static void photograph(Fragment fragment) {
        fragment.startActivityForResult(cameraIntent(fragment.requireContext()), 1);
    }

    public static void selectPictureFromAlbum(Activity activity) {
        // The album result carries a content Uri in its data, which FileUtil.getUriPath can turn
        // into a file path.
        activity.startActivityForResult(albumIntent(), 2);
    }

    public static void selectPictureFromAlbum(Fragment fragment) {
        fragment.startActivityForResult(albumIntent(), 2);
    }
}
