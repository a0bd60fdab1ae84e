/*
 * Keeps string-keyed values in memory for ten minutes after each put. Expired entries are dropped
 * only when get or getString reads them, or by remove and clear. getInstance returns one lazily
 * created shared cache, but the public constructor still allows others.
 */
package www.pft.cc.smartterminal.utils.cache;

import java.util.HashMap;

public class SimpleCache {
    private final HashMap<String, CacheItem> cacheMap = new HashMap();
    private final static long EXPIRATION_TIME = 1000 * 60 * 10;

    public SimpleCache() {}
    private static final class SingleHolder {
        private static final SimpleCache instance = new SimpleCache();
    }

    public static SimpleCache getInstance() {
        return SingleHolder.instance;
    }


    public void put(String key, Object value) {
        long insertTime = System.currentTimeMillis();
        // Putting an existing key replaces its value and restarts its ten minutes.
        cacheMap.put(key, new CacheItem(value,insertTime));
    }

    public Object get(String key) {
        CacheItem cacheItem = cacheMap.get(key);
        if (cacheItem == null) {
            return null;
        }

        long currentTime = System.currentTimeMillis();
        // The test is strictly greater, so an entry exactly 600000 ms old is still returned. A
        // stored null and a missing key both give null.
        if (currentTime - cacheItem.insertTime > EXPIRATION_TIME) {
            cacheMap.remove(key);
            return null;
        }

        return cacheItem.value;
    }

    public void remove(String key){
        cacheMap.remove(key);
    }

    public void clear(){
        cacheMap.clear();
    }

    private static class CacheItem {
        Object value;
        long insertTime;

        CacheItem(Object value, long insertTime) {
            this.value = value;
            this.insertTime = insertTime;
        }
    }

    public String getString(String key){
        CacheItem cacheItem = cacheMap.get(key);
        if (cacheItem == null) {
            return null;
        }

        long currentTime = System.currentTimeMillis();
        if (currentTime - cacheItem.insertTime > EXPIRATION_TIME) {
            cacheMap.remove(key);
            return null;
        }

        // Uses the same expiry path as get. The cast throws ClassCastException when the stored
        // value is not a String.
        return (String) cacheItem.value;
    }
}
