/*
 * Holds one lazily created shared instance carrying a single thread-safe boolean flag that starts
 * false.
 */
package www.pft.cc.smartterminal.utils.urovo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @ClassName UrovoUtils
 * @Description urovo
 */
public class UrovoUtils {

     /**
      * Being an AtomicBoolean, the flag can be read and set from different threads without extra
      * locking.
      */
     public AtomicBoolean isHXY53GPIO = new AtomicBoolean(false);

     private static final class SingleHolder {
         private static final UrovoUtils instance = new UrovoUtils();
     }

    public static UrovoUtils getInstance() {
         return SingleHolder.instance;
    }
}
