/*
 * A cancelable, untitled dialog that asks the user to get a package from Google Play. The
 * constructor builds the view, routes the close and download buttons to onClick, chooses sticker
 * or theme wording from the package name, and reports a shown event. A download tap reports its
 * own event, opens the store page with the stored package name and referrer, then dismisses the
 * dialog.
 */
package com.talrabex.android.input.simeji.theme.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.theme.pacman.R;
import com.talrabex.android.input.simeji.theme.common.DownloadUtil;
import com.talrabex.android.input.simeji.theme.common.statistic.StatisticUtil;

public class GPDialog extends Dialog implements View.OnClickListener {

    public static final String STICKER_PACKAGE_PREFFIX = "com.talrabex.android.input.simeji.global.sticker.";
    private Context mContext;
    private String mPackageName;
    private String mReferrer;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.download:
                StatisticUtil.onEvent(100014);
                DownloadUtil.jumpToGooglePlay(getContext(), mPackageName, mReferrer);
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
            // Clicks from any other view are ignored.
            default:
                break;
        }
    }

    public GPDialog(Context context, String packageName, String referrer) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        mPackageName = packageName;
        mReferrer = referrer;

        View contentView = View.inflate(context, R.layout.dialog_gp, null);
        contentView.findViewById(R.id.close).setOnClickListener(this);
        contentView.findViewById(R.id.download).setOnClickListener(this);

        String des;
        // A match anywhere in the name, not only at its start, selects sticker wording; a null
        // package name throws here.
        if (packageName.contains(STICKER_PACKAGE_PREFFIX)) {
            des = "Get this sticker for FREE on Google Play";
        } else {
            des = "Get this theme for FREE on Google Play";
        }

        TextView descriptionTxt = contentView.findViewById(R.id.description);
        descriptionTxt.setText(des);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(contentView);

        // Reported on every construction, even if the dialog is never shown.
        StatisticUtil.onEvent(100013);
    }
}
