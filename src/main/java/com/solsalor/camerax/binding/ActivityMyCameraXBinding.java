/*
 * Binds the views of the activity_my_camera_x layout to typed fields. inflate builds the view tree
 * from the layout resource and passes it to bind. bind looks up five required child views by ID
 * and builds the binding only when all five are found. getRoot returns the FrameLayout root, which
 * a caller can then show or add elsewhere. The view passed to bind must itself be a FrameLayout,
 * because bind casts it, and a missing child ID makes bind throw a NullPointerException that names
 * the resource.
 */
package com.solsalor.camerax.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.solsalor.camerax.R;

public final class ActivityMyCameraXBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnCameraCapture;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSwitch;

  @NonNull
  public final AppCompatImageView screenShot;

  @NonNull
  public final PreviewView viewFinder;

  private ActivityMyCameraXBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnCameraCapture, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnSwitch, @NonNull AppCompatImageView screenShot,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnCameraCapture = btnCameraCapture;
    this.btnCancel = btnCancel;
    this.btnSwitch = btnSwitch;
    this.screenShot = screenShot;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCameraXBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCameraXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attaching on, LayoutInflater returns the
    // parent instead of the layout's root, and bind needs the layout's own root. Attaching is
    // therefore done by hand below.
    View root = inflater.inflate(R.layout.activity_my_camera_x, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCameraXBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before searching. A break therefore leaves id
    // holding the first ID that was not found, and the code after the block can name it in the
    // error.
    missingId: {
      id = R.id.btnCameraCapture;
      AppCompatImageView btnCameraCapture = rootView.findViewById(id);
      if (btnCameraCapture == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      AppCompatTextView btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.screen_shot;
      AppCompatImageView screenShot = rootView.findViewById(id);
      if (screenShot == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ActivityMyCameraXBinding((FrameLayout) rootView, btnCameraCapture, btnCancel,
          btnSwitch, screenShot, viewFinder);
    }
    // Turns the numeric ID into its resource name in the form package:type/entry, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
