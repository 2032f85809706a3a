/*
 * Takes the face photo by handing off to the device's camera app. Each capture gets a new file in
 * the "photo" cache directory, shared through a FileProvider content uri that the camera app
 * writes to. On a successful result that uri is posted on the default EventBus as a
 * FaceDetectorEvent, and the screen closes. A cancelled or failed capture leaves the screen open
 * to try again. The switch button only flips which camera the next request asks for.
 */
package com.solsalor.camerax;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.solsalor.camerax.binding.ActivityMyCameraXBinding;
import com.solsalor.common.event.FaceDetectorEvent;
import com.solsalor.common.utils.FileCacheUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Face photo for the H5 face check: the capture button takes a photo (front camera unless switched),
 * which is posted as a FaceDetectorEvent with its uri before the screen closes; cancel closes it.
 */
public class MyCameraXActivity extends AppCompatActivity {
    private static final int REQUEST_CAPTURE = 1;
    private ActivityMyCameraXBinding binding;
    /**
     * Read only when capture builds the request, so a switch takes effect on the next capture.
     */
    private boolean front = true;
    /**
     * Kept between the request and its result, because onActivityResult reads the photo's location
     * from here and never from the result Intent.
     */
    private Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCameraXBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnCancel.setOnClickListener(v -> finish());
        binding.btnSwitch.setOnClickListener(v -> front = !front);
        binding.btnCameraCapture.setOnClickListener(v -> capture());
    }

    private void capture() {
        // The millisecond timestamp gives every capture its own file, so a retry never overwrites
        // an earlier photo.
        File photo = new File(FileCacheUtils.getDiskCacheDir("photo"), "face_" + System.currentTimeMillis() + ".jpg");
        // The authority must match the provider declared for this package, or getUriForFile
        // throws.
        photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                .putExtra("android.intent.extras.CAMERA_FACING", front ? 1 : 0)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // With no camera app to handle the request nothing starts, and the screen stays open.
        if (intent.resolveActivity(getPackageManager()) != null) startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold: a cancelled result or a missing uri posts nothing and keeps
        // the screen.
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && photoUri != null) {
            EventBus.getDefault().post(new FaceDetectorEvent(photoUri));
            finish();
        }
    }
}
