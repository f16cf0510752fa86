/*
 * Abstract bottom dialog preset with camera and album option labels; its Cancel hook does nothing.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;

/**
 * 选择头像来源：拍照（amble）或相册（photo）
 */
public abstract class GetPhotoDialog extends BottomDialog {

    public GetPhotoDialog(Activity activity) {
        super("拍照", "从相册选择", activity);
    }

    @Override
    public void Cancel() {

    }
}
