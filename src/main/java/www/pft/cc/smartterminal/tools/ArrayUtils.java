/*
 * Returns the index of the first array element equal to target, or -1.
 */
package www.pft.cc.smartterminal.tools;

public class ArrayUtils {
    public static int indexOf(Object[] array, Object target) {
        return indexOf(array, target, 0);
    }

    /**
     * A null array gives -1, and a negative fromIndex is clamped to 0. A null target matches null
     * elements; any other target uses target.equals.
     */
    public static int indexOf(Object[] array, Object target, int fromIndex) {
        if (array == null) {
            return -1;
        } else {
            if (fromIndex < 0) {
                fromIndex = 0;
            }

            int i;
            if (target == null) {
                for(i = fromIndex; i < array.length; ++i) {
                    if (array[i] == null) {
                        return i;
                    }
                }
            } else {
                for(i = fromIndex; i < array.length; ++i) {
                    if (target.equals(array[i])) {
                        return i;
                    }
                }
            }

            return -1;
        }
    }

}
