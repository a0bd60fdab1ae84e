package www.pft.cc.smartterminal.utils.click;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * A FIFO queue holding at most limit elements; offering to a full queue drops the oldest.
 */
public class LimitQueue<E> {
    private final int limit;
    private final LinkedList<E> queue = new LinkedList<>();

    public LimitQueue(int limit) {
        this.limit = limit;
    }

    public synchronized boolean offer(E e) {
        if (queue.size() >= limit) {
            queue.poll();
        }
        return queue.offer(e);
    }

    public synchronized E removeFirst() {
        return queue.removeFirst();
    }

    public synchronized int size() {
        return queue.size();
    }

    /**
     * A copy of the elements, oldest first, so callers may iterate while others offer.
     */
    public synchronized ArrayList<E> getArrayList() {
        return new ArrayList<>(queue);
    }
}
