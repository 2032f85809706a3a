/*
 * Immutable event holding only the photo's uri, so a receiver opens the image through the content
 * resolver.
 */
package com.solsalor.common.event;

import android.net.Uri;

/**
 * Carries the photo taken by the face detector (its Uri) back to the web page that asked for it.
 */
public class FaceDetectorEvent {

    private final Uri photoUri;

    public FaceDetectorEvent(Uri photoUri) {
        this.photoUri = photoUri;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }
}
