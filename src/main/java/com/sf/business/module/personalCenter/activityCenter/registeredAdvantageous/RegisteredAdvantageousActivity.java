/*
 * Shows a QR code for the registration offer. On create it asks the presenter to build an image
 * from a string resource and then to load the site's QR code. The presenter answers through
 * showQrCodeImage with a ready bitmap, or through showQrCode with a bean whose path Glide fetches.
 * Both callbacks write the same ImageView, so whichever result arrives later replaces the earlier
 * one. A long press hands the drawable currently shown to the presenter for saving.
 */
package com.sf.business.module.personalCenter.activityCenter.registeredAdvantageous;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.frame.UserSession;

import com.bumptech.glide.Glide;
import com.sf.api.bean.userSystem.SiteQrcodeBean;
import com.sf.business.module.activityCenter.registeredAdvantageous.RegisteredAdvantageousPresenter;
import com.sf.business.module.activityCenter.registeredAdvantageous.RegisteredAdvantageousPresenterImpl;
import com.sf.business.module.activityCenter.registeredAdvantageous.RegisteredAdvantageousView;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityRegisteredAdvantageousBinding;

/**
 * @Description 注册有优惠
 */
public class RegisteredAdvantageousActivity extends BaseMvpActivity<RegisteredAdvantageousPresenter> implements RegisteredAdvantageousView {
    private ActivityRegisteredAdvantageousBinding binding;

    @Override
    protected RegisteredAdvantageousPresenter createPresenter() {
        return new RegisteredAdvantageousPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and keeps the binding; every listener and callback below reads views
        // through it, so this must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registered_advantageous);

        binding.titleView.setLeftClickListener(v -> finish());

        String qrCodeContent = getString(R.string.qrcode_registered_advantageous);
        presenter.generateQrCode(qrCodeContent);

        binding.ivQrcode.setOnLongClickListener(v -> {
            // Before either callback has set an image there is no drawable, and the long press
            // then saves nothing.
            if (binding.ivQrcode.getDrawable()!=null){
                // getCurrent() passes the frame being drawn rather than a container drawable.
                presenter.saveQrCode(binding.ivQrcode.getDrawable().getCurrent());
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });

        presenter.loadQrCode();
    }

    @Override
    public void showQrCode(SiteQrcodeBean bean) {
        // The image address is the session base URL, then "/img", then the bean content; a content
        // of "/q.png" gives base URL followed by "/img/q.png".
        Glide.with(this).load(UserSession.getBaseUrl()+"/img"+bean.getQrcodeContent()).into(binding.ivQrcode);
    }

    @Override
    public void showQrCodeImage(Bitmap bitmap) {
        binding.ivQrcode.setImageBitmap(bitmap);
    }
}
