package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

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
        Bitmap bitmap = CameraActivity.getBitmap(this.activity);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        File file = com.blankj.utilcode.util.FileUtils.getFileByPath(generateFilePath);
        // For an empty or recycled bitmap, or a file that cannot be created or written, only a log
        // line is written. The path is still emitted below, so the receiver may get a path with no
        // file behind it.
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            Log.e("ImageUtils", "bitmap is empty.");
        } else if (bitmap.isRecycled()) {
            Log.e("ImageUtils", "bitmap is recycled.");
        } else {
            // replace any existing file and make sure its folder exists
            boolean created;
            if (file != null && (!file.exists() || file.delete())
                    && com.blankj.utilcode.util.FileUtils.createOrExistsDir(file.getParentFile())) {
                try {
                    created = file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    created = false;
                }
            } else {
                created = false;
            }
            if (!created) {
                Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
            } else {
                OutputStream stream = null;
                try {
                    stream = new BufferedOutputStream(new FileOutputStream(file));
                    // PNG is lossless, so the quality value of 100 does not change the output.
                    bitmap.compress(format, 100, stream);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Emitted on every path, failures included.
        observableEmitter.onNext(generateFilePath);
    }
}
