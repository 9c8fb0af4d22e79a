/*
 * Extracts a zip archive into a target folder on a background thread, using the Apache Ant zip
 * classes. start creates a thread that runs upZipFile, reports the result through the
 * ZipFileStateClick set by setStateClick, and then deletes the archive. Before writing, upZipFile
 * deletes any existing target folder. Each entry loses its first path segment, and entries that
 * would land outside the target are skipped. Any exception stops extraction, and it is reported as
 * a failure.
 */
package com.dalrevia.dbdatalibrary.utils;

import com.dalrevia.itlongutillibrary.LogUtlils.WLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import org.apache.tools.zip.ZipEntry;

/**
 * function: Zip文件解压
 */

public class ZipFile
{
    private static final String TAG = ZipFile.class.getSimpleName();

    // 需要解压的文件和解压时保存的路径
    private File zipFile = null;
    private String descDir = null;
    /**
     * May stay null, in which case the result is not reported. Set it before start so the worker
     * thread sees it.
     */
    private ZipFileStateClick icallBack = null;

    /**
     * function: 设置需要的解压的zip 和解压到哪里
     */
    public ZipFile(File zipFile, String descDir)
    {
        this.zipFile = zipFile;
        this.descDir = descDir;
    }

    /**
     * function: 开始解压
     */
    public void start()
    {
        WLog.i("ZipFile TAG:" + TAG);
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // Runs on the new thread, so both callbacks also run off the main thread.
                boolean ok = upZipFile(zipFile, descDir);

                // 设置回调
                if(icallBack!=null){
                    if(ok){
                        icallBack.onZipFileStateOkClick();
                    }else{
                        icallBack.onZipFileErrorOkClick();
                    }
                }
                // The archive is deleted whether extraction succeeded or failed.
                zipFile.delete();
            }
        }).start();
    }

    /**
     * 解压到指定目录
     **/
    public boolean upZipFile(File zipFile, String descDir)
    {
        boolean ok = true;
        org.apache.tools.zip.ZipFile zip = null;

        try
        {
            File pathFile = new File(descDir);
            if (!pathFile.exists())
            {
                pathFile.mkdirs();
            }else{
                // This removes the target folder itself as well; folders are recreated for each
                // entry further down.
                deleteDirFile(pathFile);
            }
            zip = new org.apache.tools.zip.ZipFile(zipFile);
            for (Enumeration entries = zip.getEntries(); entries.hasMoreElements(); )
            {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String zipName = entry.getName();
                // Drops everything up to the first slash, so "skin/img/a.png" becomes "img/a.png".
                // A name with no slash gives index -1 and stays unchanged.
                zipName = zipName.substring(zipName.indexOf("/")+1);
                InputStream is = zip.getInputStream(entry);
                // Every asterisk in the path is turned into a folder separator, for example
                // "a*b.png" becomes "a/b.png".
                String outPath = (descDir + "/" + zipName).replaceAll("\\*", "/");

                // 跳过解压后会落在目标目录之外的条目
                if (!new File(outPath).getCanonicalPath().startsWith(new File(descDir).getCanonicalPath() + File.separator)) {
                    is.close();
                    continue;
                }

                // For a folder entry like "img/", outPath ends in a slash, so this creates the
                // folder itself.
                File file = new File(outPath.substring(0, outPath.lastIndexOf('/')));
                if(!file.exists()){
                    file.mkdirs();
                }

                // Folder entries have just been created above and have no content to write.
                if(new File(outPath).isDirectory()){
                    is.close();
                    continue;
                }

                WLog.i("解压输出路径：" + outPath);

                OutputStream out = new FileOutputStream(outPath);
                try
                {
                    // Copies in 1 KB chunks until read reports the end of the entry.
                    byte[] buf1 = new byte[1024];
                    int len;
                    while ((len = is.read(buf1)) > 0)
                    {
                        out.write(buf1, 0, len);
                    }
                } finally
                {
                    // Both streams are closed even if a write fails.
                    is.close();
                    out.close();
                }
            }

        } catch (Exception e)
        {
            e.printStackTrace();
            WLog.e("解压失败：" + e.getMessage());
            // Files already written by earlier entries stay on disk.
            ok = false;
        } finally
        {
            org.apache.tools.zip.ZipFile.closeQuietly(zip);
        }
        return ok;
    }

    /**
     * function:设置输出回调
     */
    public void setStateClick(ZipFileStateClick callBack)
    {
        this.icallBack = callBack;
    }
    /**
     * function: 解压本地数据文件回调函数
     */
    public interface ZipFileStateClick
    {
        void onZipFileStateOkClick();
        void onZipFileErrorOkClick();
    }

    private void deleteDirFile(File file){
        WLog.i("deleteDirFile:"+file.getAbsolutePath());
        if(file==null|| !file.exists()|| !file.isDirectory()) return;

        File[] fileList = file.listFiles();
        // Children are removed first because a folder that still has contents cannot be deleted.
        for (File item: fileList) {
            if(item.isFile()){
                WLog.i("deleteDirFile:"+item.getAbsolutePath());
                item.delete();
            }else if(item.isDirectory()){ //如果是文件夹递归删除
                deleteDirFile(item);
            }
        }

        file.delete();

    }
}
