/*
 * Shows the app's share QR code on a titled screen with a back button. setUpData starts the
 * request through ShareQRCodePresenterImpl, and the presenter hands the result to
 * OnShareQRCodeSuccessInfo, which loads the result's URL into the image view.
 */
package com.peltemex.zmn.presentation.ui.my;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.mainFragment.ShareQRCodePresenter;
import com.peltemex.zmn.presentation.presenter.mainFragment.ShareQRCodePresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * The app's share QR code (分享二维码), as the image that appShareQRCode returns.
 */
public class ShareQRCodeActivity extends BaseTitelActivity implements ShareQRCodePresenter.ShareQRCodeView {

    private ImageView mQrCode;
    private ShareQRCodePresenter shareQRCodePresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_share_qrcode;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("分享二维码");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        mQrCode = (ImageView) findViewById(R.id.img_qrcode);
    }

    @Override
    protected void setUpData() {
        shareQRCodePresenter = new ShareQRCodePresenterImpl(this, this);
        shareQRCodePresenter.ShareQRCode();
    }

    @Override
    public void OnShareQRCodeSuccessInfo(BaseList baseList) {
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle.
        // mQrCode is found in setUpView, and that lookup has to have run before the response
        // arrives.
        Glide.with(this).load(baseList.getUrl()).into(mQrCode);
    }
}
