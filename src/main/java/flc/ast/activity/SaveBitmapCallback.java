package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Writes the camera bitmap to a PNG file in the background, then hands its path back to
 * CameraActivity's caller as a result.
 */
public final class SaveBitmapCallback implements RxUtil.Callback {
    public final CameraActivity activity;

    public SaveBitmapCallback(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void accept(Object obj) {
        Intent intent = new Intent();
        // The path travels under the "IMG_PATH" extra.
        intent.putExtra("IMG_PATH", (String) obj);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        String generateFilePath = FileUtil.generateFilePath("/myImage", ".png");
        // An empty or recycled bitmap, or a file that cannot be replaced, only logs a line; the path
        // is still emitted below, so the receiver may get a path with no file behind it.
        ImageUtils.save(CameraActivity.getBitmap(this.activity), generateFilePath, Bitmap.CompressFormat.PNG);
        // Emitted on every path, failures included.
        observableEmitter.onNext(generateFilePath);
    }
}
