/*
 * File helpers: creating directories, making timestamped file names with a random suffix, and
 * reading a whole file into memory. buildDefaultFileName delegates to buildUniqueFileName, which
 * other helpers use to name new files.
 */
package app.util;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class FileUtils {
    /**
     * Returns true only when mkdirs created the path; a null or empty path, or a path that is
     * already a directory, gives false.
     */
    public static boolean makeDirs(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            //创建此文件夹
            File file = new File(filePath);
            if (!file.exists()) {
                return file.mkdirs();
            } else {//存在的话，是否是文件格式
                if (file.isFile()) {
                    return file.mkdirs();
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    public static String buildDefaultFileName() {
        return buildUniqueFileName("yyyyMMdd_HHmmss");
    }

    /**
     * An empty or null pattern falls back to "yyyyMMdd", so the name is a date and time string, an
     * underscore, and a random number.
     */
    public static String buildUniqueFileName(String format) {
        if (TextUtils.isEmpty(format)) {
            format = "yyyyMMdd";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        Calendar cal = Calendar.getInstance();
        String timeStr = sdf.format(cal.getTime());
        // nextDouble is in [0, 1), so random is in [0, 90000) and the added 10000 gives a
        // five-digit suffix from 10000 to 99999; for example, 0.5 gives 45000 + 10000 = 55000.
        double random = new Random().nextDouble() * 90000;
        return timeStr + "_" + ((int) (random + 10000));
    }

    /**
     * Returns the file's full contents, or null if the file is missing, unreadable or any other
     * exception occurs.
     */
    public static byte[] readFileBytes(String filePath) {
        try {
            File file = new File(filePath);
            // 将文件内容写入字节数组
            ByteArrayOutputStream baos = new ByteArrayOutputStream((int) file.length());
            try (BufferedInputStream bin = new BufferedInputStream(new FileInputStream(file))) {
                int len = 1024;
                byte[] buffer = new byte[len];
                while (true) {
                    int result = bin.read(buffer, 0, len);
                    // read returns -1 only at end of stream, so short reads are appended and the
                    // loop continues.
                    if (-1 == result)
                        break;
                    baos.write(buffer, 0, result);
                }
                return baos.toByteArray();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

    }
}
