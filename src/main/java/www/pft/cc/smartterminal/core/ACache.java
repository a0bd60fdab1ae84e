/*
 * Key-value store backed by the default MMKV instance, wrapping its encode and decode calls for
 * strings, ints, booleans, byte arrays and bitmaps. The nested holder creates one instance lazily,
 * and both getInstance() and get() return it. Most methods check kv for null first and log or
 * return a fallback instead of touching the store.
 */
package www.pft.cc.smartterminal.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;

/**
 * 对缓存操作的封装
 */
public class ACache {
    private static class SingleHolder{
        private static final ACache instance = new ACache();
    }
    MMKV kv ;
    public static  ACache getInstance() {
        return SingleHolder.instance;
    }

    public ACache(){
        // defaultMMKV is only usable after MMKV has been initialized with a context; because the
        // holder builds this lazily, the first getInstance() call must come after that.
        kv= MMKV.defaultMMKV();
    }

    public static ACache get() {
        return ACache.getInstance();
    }


    public void clear() {
        if(kv==null) return;
        kv.clearAll();
    }

    /**
     * 移除某个key
     */
    public boolean remove(String key) {
        try {
            if ( kv != null) {
                kv.remove(key);
            }
            // Returns true even when kv is null and nothing was removed; it returns false only if
            // remove threw.
            return true;
        }catch (Exception e){
            L. e(e);
            return false;
        }
    }

    /**
     * 保存 String数据到 缓存中
     *
     * @param key   保存的key
     * @param value 保存的String数据
     */
    public void put(String key, String value) {
        if(kv!=null){
            kv.encode(key, value);
        }else{
            L.e("ACache put error > " + key + "<>" +value);
        }
    }

    /**
     * 保存 Int数据到 缓存中
     *
     * @param key   保存的key
     * @param value 保存的int数据
     */
    public void put(String key, int value) {
        if(kv!=null){
            kv.encode(key, value);
        }else{
            L.e("ACache put error > " + key + "<>" +value);
        }
    }

    public int getInt(String key,int defValue) {
        if(kv!=null){
            return kv.decodeInt(key,defValue);
        }else{
            L.e("ACache put error > " + key + "<>" +defValue);
            return defValue;
        }
    }
    /**
     * 读取String数据
     *
     * @return String 数据
     */
    public String getAsString(String key , String def) {
        String v = getAsString(key);
        // A missing key and an empty stored string both fall back to def, so a stored "" cannot be
        // read back through this overload.
        if(v==null || v.isEmpty()){
            v =def;
        }
        return v;
    }
    /**
     * 读取String数据
     *
     * @return String 数据
     */
    public String getAsString(String key) {
        if(kv==null){
            // With no store the result is "" rather than null, which the overload above turns into
            // its default.
            return "";
        }
        return kv.decodeString(key);
    }

    public boolean getAsBoolean(String key,boolean def) {
        if(kv==null){
            // Unlike the other getters, a missing store yields false, not def.
            return false;
        }
        return kv.decodeBool(key,def);
    }
    public void put(String key, boolean value){
        kv.encode(key, value);
    }
    /**
     * 保存 byte数据到 缓存中
     * @param key      保存的key
     * @param value 保存的数据
     */
    public void put(String key,byte[] value) {
        kv.encode(key, value);
    }

    public void put(String key, byte[] value, int saveTime) {
        // Stores the bytes behind a text header made of the write time in milliseconds padded to
        // 13 digits, a dash, saveTime and a space. With saveTime 60 the header ends in "-60 ", and
        // getAsBinary returns that header together with the data.
        put(key, Utils.newByteArrayWithDateInfo(saveTime, value));
    }

    public byte[] getAsBinary(String key) {
        if(kv==null){
            return null;
        }
        return kv.decodeBytes(key);
    }

    /**
     * 保存Bitmap到 缓存中
     * @param key      保存的key
     * @param value 保存的Bitmap数据
     */
    public void put(String key, Bitmap value) {
        put(key, Utils.Bitmap2Bytes(value));
    }

    /**
     * 读取Bitmap数据
     * @return bitmap 数据
     */
    public Bitmap getAsBitmap(String key) {
        // Null when the key is missing. An empty stored array also yields null, and BitmapFactory
        // returns null for bytes it cannot decode.
        if (getAsBinary(key) == null) {
            return null;
        }
        return Utils.Bytes2Bimap(getAsBinary(key));
    }

    public void sync() {
        if(kv == null) return;
        kv.sync();
    }

    private static class Utils {

        private static byte[] newByteArrayWithDateInfo(int second, byte[] data2) {
            byte[] data1 = createDateInfo(second).getBytes();
            byte[] retdata = new byte[data1.length + data2.length];
            System.arraycopy(data1, 0, retdata, 0, data1.length);
            System.arraycopy(data2, 0, retdata, data1.length, data2.length);
            return retdata;
        }

        private static String createDateInfo(int second) {
            String currentTime = System.currentTimeMillis() + "";
            // Left-pads the millisecond count with zeros to 13 characters so the header's time
            // field has a fixed width.
            while (currentTime.length() < 13) {
                currentTime = "0" + currentTime;
            }
            return currentTime + "-" + second + mSeparator;
        }

        /**
         * Bitmap → byte[]
         */
        private static byte[] Bitmap2Bytes(Bitmap bm) {
            if (bm == null) {
                return null;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless and ignores the quality argument, so 100 does not change the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
            return baos.toByteArray();
        }

        /**
         * byte[] → Bitmap
         */
        private static Bitmap Bytes2Bimap(byte[] b) {
            if (b.length == 0) {
                return null;
            }
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        }

        private static final char mSeparator = ' ';
    }
}
