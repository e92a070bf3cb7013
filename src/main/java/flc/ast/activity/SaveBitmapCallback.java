package flc.ast.activity;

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

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        String str = (String) obj;
        Intent intent = new Intent();
        intent.putExtra("IMG_PATH", str);
        CameraActivity cameraActivity = this.activity;
        // -1 is Activity.RESULT_OK. The path travels under the "IMG_PATH" extra.
        cameraActivity.setResult(-1, intent);
        cameraActivity.finish();
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        String generateFilePath = FileUtil.generateFilePath("/myImage", ".png");
        // An empty or recycled bitmap, or a file that cannot be replaced, only logs a line; the path
        // is still emitted below, so the receiver may get a path with no file behind it.
        ImageUtils.save(CameraActivity.getBitmap(this.activity), generateFilePath, Bitmap.CompressFormat.PNG);
        // Emitted on every path, failures included.
        observableEmitter.onNext(generateFilePath);
    }
}
