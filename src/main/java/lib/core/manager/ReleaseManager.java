/*
 * Keeps a per-owner list of Releasable objects and frees them all in one call. register appends to
 * the owner's list, isHolding reports whether any are queued, and release takes the whole list out
 * before running it. All three share one map and lock on the single instance.
 */
package lib.core.manager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds resources on behalf of an owner (an activity, a fragment...) and releases them together when
 * the owner calls {@link #release(Object)}, usually from onDestroy.
 */
public final class ReleaseManager {

    /** Something that frees what it holds. */
    public interface Releasable {
        void release();
    }

    private static final ReleaseManager INSTANCE = new ReleaseManager();
    /**
     * Weak keys: an owner that is garbage collected without calling release loses its entry, and
     * its Releasables are never run. Owners are matched by equals and hashCode.
     */
    private final Map<Object, List<Releasable>> held = new WeakHashMap<>();

    private ReleaseManager() {
    }

    public static ReleaseManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object owner, Releasable releasable) {
        // A null owner or Releasable is ignored without error, so nothing is stored for it.
        if (owner == null || releasable == null) return;
        List<Releasable> list = held.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            held.put(owner, list);
        }
        list.add(releasable);
    }

    public synchronized boolean isHolding(Object owner) {
        List<Releasable> list = held.get(owner);
        return list != null && !list.isEmpty();
    }

    /** Releases, in reverse order of registration, everything held for the owner. */
    public void release(Object owner) {
        List<Releasable> list;
        // Only the removal runs under the lock. The callbacks run after it is dropped, so a slow
        // release does not block other threads' register calls.
        synchronized (this) {
            list = held.remove(owner);
        }
        if (list == null) return;
        // Reverse order: the last registered is freed first.
        for (int i = list.size() - 1; i >= 0; i--) {
            try {
                list.get(i).release();
            } catch (RuntimeException ignored) {
            }
        }
    }
}
