// Stand-in for the maker's file helper (not served): a new unique file path under the app's files dir.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.UUID;

public final class FileUtil {
    /** e.g. generateFilePath("/myImage", ".png") gives <filesDir>/myImage/<uuid>.png; nothing is created. */
    public static String generateFilePath(String folder, String ext) {
        File dir = new File(Utils.getApp().getFilesDir(), folder);
        return new File(dir, UUID.randomUUID() + ext).getPath();
    }
}
