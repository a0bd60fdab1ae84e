/*
 * Packs a log folder, or a single file, into a zip archive by walking the tree recursively.
 * ZipFolder opens the output stream and starts ZipFiles at the source's parent. ZipFiles writes
 * one entry per regular file and one per empty folder, skipping anything named cachelog. ZipFolder
 * then finishes and closes the stream, and logs any failure through L.
 */
package www.pft.cc.smartterminal.utils.log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import www.pft.cc.smartterminal.core.L;

public class ZipUtils {

    /**
     * 将指定log文件夹压缩到指定文件
     * @param zipHomePath 要压缩的文件夹
     * @param zipTargetPath 压缩后的文件
     */
    public static void ZipFolder(File zipHomePath, File zipTargetPath) {
        // A missing source produces no archive and no log entry.
        if (!zipHomePath.exists()) {

            return;
        }

        try {
            ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipTargetPath));

            // Passes the parent path with a trailing separator plus the source's own name, so
            // ZipFiles can rebuild each full path as folderPath + filePath.
            ZipFiles(zipHomePath.getParent() + File.separator, zipHomePath.getName(), zos);
            zos.finish();
            zos.close();
        } catch (FileNotFoundException e) {
            L.e(e);
        } catch (IOException e) {
            L.e(e);
        } catch (Exception e) {
            L.e(e);
        }

    }

    /**
     * 文件压缩
     *
     * @param folderPath 文件路径
     * @param filePath   文件名称
     * @param zipOut     zip输出流
     * @throws Exception 文件压缩异常
     */
    private static void ZipFiles(String folderPath, String filePath, ZipOutputStream zipOut)
            throws Exception {
        if (zipOut == null) {
            return;
        }
        File file = new File(folderPath + filePath);
        // 判断是不是文件
        if (file.isFile()) {
            // The entry name is only the file's own name, because the recursion passes each
            // child's bare name. Files from subfolders therefore sit at the archive root, and two
            // files with the same name raise a duplicate-entry ZipException that ZipFolder catches
            // and logs.
            ZipEntry zipEntry = new ZipEntry(filePath);
            FileInputStream inputStream = new FileInputStream(file);
            try {
                zipOut.putNextEntry(zipEntry);

                int len;
                // A 10 MB read buffer is allocated for each file copied.
                byte[] buffer = new byte[1024 * 1024 * 10];
                while ((len = inputStream.read(buffer)) != -1) {
                    zipOut.write(buffer, 0, len);
                }
                zipOut.closeEntry();
            } finally {
                inputStream.close();
            }
        } else {
            //文件夹
            String fileList[] = file.list();
            //没有子文件和压缩
            if (fileList.length <= 0) {
                // An empty folder gets an entry ending in a separator so it still appears in the
                // archive.
                ZipEntry zipEntry = new ZipEntry(filePath + File.separator);
                zipOut.putNextEntry(zipEntry);
                zipOut.closeEntry();
            }
            //子文件和递归
            for (int i = 0; i < fileList.length; i++) {
                // Children named cachelog, whether file or folder, are left out at every level.
                if("cachelog".equals(fileList[i])){
                    continue;
                }
                ZipFiles(folderPath + filePath + "/", fileList[i], zipOut);
            }
        }
    }

}
