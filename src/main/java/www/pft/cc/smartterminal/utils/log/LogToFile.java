/*
 * Writes timestamped log lines into one file per day under a Logs folder on external storage, and
 * removes day files more than two days old. Level methods either append on the caller's thread,
 * hand the write to a shared executor, or pass the message to L, depending on DEBUG_FLAG and on
 * the overload. A second path queues tag/message pairs in a static queue. A background loop,
 * started by startLogThread and stopped by onDestroy, drains that queue one entry at a time into
 * the same day file. Every writer targets logPath/log<yyyyMMdd>.log, opens it in append mode and
 * closes it after each line, and the cleanup parses that eight-digit stamp back out of file names.
 */
package www.pft.cc.smartterminal.utils.log;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * 日志写入类<p/>
 */

public class LogToFile {
    private static String TAG = "LogToFile";
    /**
     * Gates most level methods: when false, the untagged and tagged v, d, w and e calls drop their
     * message, and tagged i goes to L instead of the file.
     */
    public static boolean DEBUG_FLAG = false;

    /**
     * Fixed target of databaseWriteToFile, at the external storage root rather than under logPath.
     */
    public static String DATABASE_PATH = Environment.getExternalStorageDirectory() + "/database.txt";
    private static final char VERBOSE = 'v';
    private static final char DEBUG = 'd';
    private static final char INFO = 'i';
    private static final char WARN = 'w';
    private static final char ERROR = 'e';
    /**
     * Computed once at class load from App's context; fileName below is built from it, so this
     * declaration must stay above fileName.
     */
    private static String logPath = getFilePath(App.getInstance()) + "/Logs";
    public static String fileName = logPath + "/log_2020.log";
    /**
     * Shared formatter for the timestamp that starts each written line; day file names use a
     * separate yyyyMMdd format.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
    private static Date date = new Date();

    /**
     * Returns the one instance that SingleHolder's class initialization creates on first call;
     * startLogThread, onDestroy and setDefaultLogFile are reached through it, while the rest of
     * the class is static.
     */
    public static LogToFile getInstance() {
        return SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final LogToFile instance = new LogToFile();
    }

    /**
     * Recomputes the folder from ContextProviderHelper's context only when logPath is null;
     * otherwise returns the value set at class load.
     */
    public static String getLogPath() {
        if(logPath == null){
            logPath = getFilePath(ContextProviderHelper.getInstance().getContext()) + "/Logs";
        }
        return logPath;
    }

    /**
     * Runs the expired-file cleanup on logPath, first filling logPath through getLogPath when it
     * is null; any exception is logged through L and not rethrown.
     */
    public static void init(){
        if(logPath != null){
            try{
                deleteLogFile(logPath);
            } catch (Exception e){
                L.e(e);
            }
            return;
        }
        try{
            getLogPath();
            deleteLogFile(logPath);
        } catch (Exception e){
            L.e(e);
        }
    }

    /**
     * 删除指定文件夹下的过期日志文件
     *
     * @param path 日志文件夹
     */
    public static void deleteLogFile(String path) {
        // A null path triggers init, which cleans logPath itself; the local path stays null, so
        // the method then returns without a second pass.
        if(path == null){
            init();
        }
        if(path == null){
            return;
        }
        File file1 = new File(path);
        if (file1.exists()) {
            deleteDirLogFile(file1);
        }
    }

    /**
     * 清理log文件
     * @param file 文件夹
     */
    public static void deleteDirLogFile(File file) {
        //要删除的日志
        if (file == null || !file.exists() || !file.isDirectory()){
            return;
        }

        // Cutoff as an integer yyyyMMdd stamp two days before today; files whose stamp is less
        // than or equal to it are removed.
        int deletePosition = Integer.valueOf(getDeleteFileNameByDate());
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        // Recurses into each subfolder, so expired logs at any depth under the folder are cleaned.
        for (File fileTem : files) {
            if (fileTem.isFile()) { //file,判断名字，删除过早的文件
                String name = fileTem.getName();
                if (StringUtils.isNullOrEmpty(name)) {
                    fileTem.delete();
                    continue;
                }
                // Only names ending in .log are considered; any other file is left untouched.
                if (!name.endsWith(".log") || name.indexOf("log") <= -1) {
                    continue;
                }
                // The expected name, log plus eight digits plus .log, is 15 characters; names
                // under 12 are skipped and names over 18 are deleted.
                if (fileTem.getName().length() < 12) {
                    continue;
                }

                try{
                    // 文件名不能超过18位
                    if (fileTem.getName().length() > 18) {
                        fileTem.delete();
                    }

                    // Characters 3 to 10 hold the yyyyMMdd stamp. A 12-character name such as
                    // log_2020.log yields _2020.lo here, fails to parse, and is deleted by the
                    // catch below.
                    if (Integer.valueOf(name.substring(3, 11)) <= deletePosition) {
                        fileTem.delete();
                    }
                } catch (Exception ex){
                    // 文件名中的日期无法解析时直接删除
                    L.e(ex);
                    try {
                        if(fileTem != null){
                            fileTem.delete();
                        }
                    }catch (Exception exx){
                        L.e(exx);
                    }
                }
            } else {
                if(fileTem.isDirectory()){
                    deleteDirLogFile(fileTem);
                }
            }
        }
    }

    /**
     * 清理日志目录下的过期log
     */
    public static void deleteLogFile3() {
        // Does the same as deleteLogFile on logPath, but resolves the folder through getLogPath
        // instead of init; startLogThread calls it before launching the writer loop.
        if(logPath == null){
            getLogPath();
        }
        if(logPath == null){
            return;
        }
        File file1 = new File(logPath);
        if (file1.exists()) {
            deleteDirLogFile(file1);
        }
    }

    private static String getDeleteFileNameByDate() {
        Calendar cal = Calendar.getInstance();
        // Calendar is lenient by default, so on the first of a month the value -1 rolls back into
        // the previous month and still lands two days earlier.
        cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) - 2);
        SimpleDateFormat dfDate = new SimpleDateFormat("yyyyMMdd");
        return dfDate.format(cal.getTime());
    }

    private static String getFilePath(Context context) {
        //1、能取到外部存储时返回外部存储根路径。
        //2、否则返回应用的外部文件目录路径。
        String path = "";
        try {
            // Gives the external storage root with a trailing slash; an exception leaves path
            // empty and selects the fallback below.
            path = Environment.getExternalStorageDirectory().getPath() + "/";
        } catch (Exception e) {

        }
        // App-specific directories are used only when the external root could not be read.
        if (StringUtils.isNullOrEmpty(path)) {
            if (!Environment.MEDIA_MOUNTED.equals(Environment.MEDIA_MOUNTED) && Environment.isExternalStorageRemovable()) {
                return context.getFilesDir().getPath();
            }
            return context.getExternalFilesDir(null).getPath();
        } else {
            return path;
        }
    }

    /**
     * Log.v()
     *
     * @param msg String
     */
    public static void v(String msg) {
        // Untagged v, d, w and e write only while DEBUG_FLAG is set, on the caller's thread.
        if (DEBUG_FLAG) {
            writeToFile(msg);
        }
    }

    /**
     * Log.d()
     *
     * @param msg String
     */
    public static void d(String msg) {
        if (DEBUG_FLAG) {
            writeToFile(msg);
        }
    }

    /**
     * Log.i()
     *
     * @param msg String
     */
    public static void i(String msg) {
        // Unlike the other untagged calls, this one ignores DEBUG_FLAG and always writes, handing
        // the file I/O to the shared executor so the caller does not wait on disk.
        ExecutorServiceUtils.getInstance().execute(() -> writeToFile(msg));
    }

    /**
     * Log.w()
     *
     * @param msg String
     */
    public static void w(String msg) {
        if (DEBUG_FLAG) {
            writeToFile(msg);
        }
    }

    /**
     * Log.e()
     *
     * @param msg String
     */
    public static void e(String msg) {
        if (DEBUG_FLAG) {
            writeToFile(msg);
        }
    }

    /**
     * Log.v()
     *
     * @param tagStr String
     * @param msg    String
     */
    public static void v(String tagStr, String msg) {
        if (DEBUG_FLAG) {
            writeToFile(VERBOSE, tagStr, msg);
        }
    }

    /**
     * Log.d()
     *
     * @param tagStr String
     * @param msg    String
     */
    public static void d(String tagStr, String msg) {
        if (DEBUG_FLAG) {
            writeToFile(DEBUG, tagStr, msg);
        }
    }

    /**
     * Log.i()
     *
     * @param tagStr String
     * @param msg    String
     */
    public static void i(String tagStr, String msg) {
        // Tagged info goes to the file only in debug mode; otherwise it is passed to L with the
        // same tag and message rather than dropped.
        if (DEBUG_FLAG) {
            writeToFile(INFO, tagStr, msg);
        } else {
            L.i(tagStr, msg);
        }
    }

    /**
     * Log.w()
     *
     * @param tagStr String
     * @param msg    String
     */
    public static void w(String tagStr, String msg) {
        if (DEBUG_FLAG) {
            writeToFile(WARN, tagStr, msg);
        }
    }

    /**
     * Log.e()
     *
     * @param tagStr String
     * @param msg    String
     */
    public static void e(String tagStr, String msg) {
        if (DEBUG_FLAG) {
            writeToFile(ERROR, tagStr, msg);
        }
    }

    public static void databaseWriteToFile(String value) {
        String logFileName = DATABASE_PATH;
        BufferedWriter bwr = null;
        FileOutputStream outStream = null;
        try {
            // Append flag false truncates the file, so it holds only the most recent value
            // written.
            outStream = new FileOutputStream(logFileName, false);
            bwr = new BufferedWriter(new OutputStreamWriter(outStream));
            bwr.write(value);

        } catch (final FileNotFoundException fnf) {
            L.e(fnf.getMessage());
        } catch (final IOException ioe) {
            L.e(ioe.getMessage());
        } finally {
            try {
                if (bwr != null) {
                    bwr.close();
                }
                if (outStream != null) {
                    outStream.close();
                }

            } catch (final IOException ioe) {
                L.e(ioe.getMessage());
            }
        }
    }

    /**
     * 根据tag, msg和等级，输出日志
     *
     * @param level char
     * @param tag   String
     * @param msg   String
     */
    private static void writeToFile(char level, String tag, String msg) {
        // When logPath is null the line is dropped and only an Android log entry records it.
        if (logPath == null) {
            Log.e(TAG, "logPath == null \uff0c\u672a\u521d\u59cb\u5316LogToFile");
            return;
        }
        // One file per calendar day: logPath/log, then today's yyyyMMdd stamp, then .log, which is
        // the 15-character pattern deleteDirLogFile parses.
        String logFileName = logPath + "/log" + getFileNameByDate() + ".log";
        // Line layout: timestamp, one-letter level, tag and message separated by spaces, ending in
        // a newline.
        String log = dateFormat.format(new Date()) + " " + level + " " + tag + " " + msg + "\n";
        File dir = new File(logPath);
        // mkdirs recreates the folder and any parents if they were removed since the last write.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Opening, writing and closing for every line keeps no stream open between calls; the
        // close in finally flushes the buffered line to the file.
        BufferedWriter bwr = null;
        try {
            //FileOutputStream(file, true) true表示续写，而不是覆盖
            FileOutputStream outStream = new FileOutputStream(logFileName, true);
            bwr = new BufferedWriter(new OutputStreamWriter(outStream));
            bwr.write(log);
        } catch (final FileNotFoundException fnf) {
            L.e(fnf.getMessage());
        } catch (final IOException ioe) {
            L.e(ioe.getMessage());
        } finally {
            try {
                if (bwr != null)
                    bwr.close();
            } catch (final IOException ioe) {
                L.e(ioe.getMessage());
            }
        }
    }

    /**
     * @param msg
     **/
    private static void writeToFile(String msg) {
        if (logPath == null) {
            Log.e(TAG, "logPath == null \uff0c\u672a\u521d\u59cb\u5316LogToFile");
            return;
        }
        String logFileName = logPath + "/log" + getFileNameByDate() + ".log";
        // Same as the tagged writer, but the line holds only the timestamp and the message, with
        // no level or tag.
        String log = dateFormat.format(new Date()) + " " + msg + "\n";
        File dir = new File(logPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        BufferedWriter bwr = null;
        try {
            //FileOutputStream(file, true) true表示续写，而不是覆盖
            FileOutputStream outStream = new FileOutputStream(logFileName, true);
            bwr = new BufferedWriter(new OutputStreamWriter(outStream));
            bwr.write(log);
        } catch (final FileNotFoundException fnf) {
            L.e(fnf.getMessage());
            L.i("\u6587\u4ef63", fnf.getMessage());
        } catch (final IOException ioe) {
            L.e(ioe.getMessage());
            L.i("\u6587\u4ef62", ioe.getMessage());
        } finally {
            try {
                if (bwr != null)
                    bwr.close();
            } catch (final IOException ioe) {
                L.e(ioe.getMessage());
            }
        }
    }

    /**
     * @discription: 清空文件里面的信息
     **/
    public static void clearInfoForFile() {
        // Targets the fixed fileName, not the current day file that the writers use.
        File file = new File(fileName);
        try {
            if (!file.exists()) {
                // createNewFile throws IOException if the Logs folder is missing; the catch below
                // reports it through L.i.
                file.createNewFile();
            }
            // FileWriter without append truncates the file to zero length; writing the empty
            // string adds nothing.
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.write("");
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
            L.i("\u6587\u4ef61", e.getMessage());
        }
    }

    /**
     * Today's stamp as yyyyMMdd; a new formatter is built per call, so none is shared between
     * threads.
     */
    private static String getFileNameByDate() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat dfDate = new SimpleDateFormat("yyyyMMdd");
        return dfDate.format(cal.getTime());
    }

    public void setDefaultLogFile() {
        // Resets currentOrder to today's yyyyMMdd stamp.
        currentOrder = getFileNameByDate();
    }

    /*******************************System Log record**********************************/
    private static LinkedBlockingQueue<LogDataInfo> queue = new LinkedBlockingQueue<>();
    /**
     * Makes startLogThread return early while a writer loop is already marked started.
     */
    private static AtomicBoolean isStart = new AtomicBoolean(false);
    /**
     * Loop condition of LogThread; onDestroy clears it so the loop exits at its next check.
     */
    private static AtomicBoolean isThreadRun = new AtomicBoolean(true);
    public static String currentOrder = getFileNameByDate();

    public static void writeLog(String tag, String msg) {
        try{

            // Entries are queued only when the cached openSystemLog setting equals 1; otherwise
            // the call returns silently, and any exception is swallowed.
            if (!openSystemLog()) {
                return;
            }
            if (queue == null) {
                queue = new LinkedBlockingQueue<>();
            }
            LogDataInfo info = new LogDataInfo(tag, msg);
            // The queue is unbounded, so add does not fail for capacity; entries wait there until
            // a running LogThread writes them.
            queue.add(info);
        } catch (Exception e){

        }
    }
    /**
     * Same as writeLog but without the openSystemLog check, so these entries are always queued.
     */
    public static void writeErrorLog(String tag, String msg) {
        try{
            if (queue == null) {
                queue = new LinkedBlockingQueue<>();
            }
            LogDataInfo info = new LogDataInfo(tag, msg);
            queue.add(info);
        } catch (Exception e){

        }
    }

    public static boolean openSystemLog() {
        try {
            // Reads the persisted flag with default 0; a read failure counts as disabled.
            return ACache.getInstance().getInt("openSystemLog", 0) == 1;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean canAutoLog() {
        // True unless the global phone model is CTAQ7; a null model also allows logging.
        return Global._PhoneModelType == null || !Global._PhoneModelType.equals(Enums.PhoneModelType.CTAQ7);
    }

    public void startLogThread() {
        // Once started, repeated calls return here; onDestroy resets the flag so a later call can
        // start a fresh loop.
        if (isStart.get()) {
            return;
        }
        isStart.set(true);
        isThreadRun.set(true);
        // Expired day files are removed before the writer starts appending.
        deleteLogFile3();
        // LogThread serves as the Runnable of a new Thread; the loop runs until isThreadRun is
        // cleared.
        new Thread(new LogThread()).start();
    }

    public void onDestroy() {
        // Only clears the flags: the running loop stops after its current write or idle sleep, and
        // queued entries stay in the static queue for the next start.
        isStart.set(false);
        isThreadRun.set(false);
    }

    /**
     * Holds one queued tag and message until LogThread writes it.
     */
    private static class LogDataInfo {
        private String tag = "";
        private String msg = "";

        public LogDataInfo(String tag, String msg) {
            this.tag = tag;
            this.msg = msg;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    private class LogThread extends Thread {

        @Override
        public void run() {
            // Takes one entry per pass and writes it at INFO level, idling 1500 ms when the queue
            // is empty; interrupts are swallowed, so only isThreadRun ends the loop.
            while (isThreadRun.get()) {
                if (queue == null || queue.isEmpty()) {
                    sleep();
                    continue;
                }

                // poll does not block, so the thread keeps coming back to recheck isThreadRun.
                LogDataInfo info = queue.poll();
                if (info == null) {
                    continue;
                }
                try {
                    writeToFile(INFO, info.getTag(), info.getMsg());
                    sleep100();
                } catch (Exception e) {

                }
            }
        }
        private void sleep() {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
            }
        }
        /**
         * Waits 20 ms after each write, which caps the loop at about 50 lines per second.
         */
        private void sleep100() {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
            }
        }
    }

}
