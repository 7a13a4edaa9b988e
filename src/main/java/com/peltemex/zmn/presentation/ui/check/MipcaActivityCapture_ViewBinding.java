/*
 * ButterKnife binding for MipcaActivityCapture. The constructor finds the camera preview
 * SurfaceView and the ViewfinderView in the given root and assigns them to the activity's fields,
 * and unbind clears them. findRequiredViewAsType throws if an id is missing or has another type.
 * unbind can run only once, because a second call throws IllegalStateException.
 */
package com.peltemex.zmn.presentation.ui.check;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;
import com.qr_code.app.zxing.view.ViewfinderView;

public class MipcaActivityCapture_ViewBinding implements Unbinder {
  private MipcaActivityCapture target;

  @UiThread
  public MipcaActivityCapture_ViewBinding(MipcaActivityCapture target) {
    // With no root given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MipcaActivityCapture_ViewBinding(MipcaActivityCapture target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'surfaceView'", SurfaceView.class);
    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_view, "field 'viewfinderView'", ViewfinderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MipcaActivityCapture target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.viewfinderView = null;
  }
}
