/*
 * Process-wide registry of Disposables grouped by tag. add files a subscription under its tag, and
 * cancel disposes all of that tag's subscriptions and forgets the tag. Both methods are
 * synchronized, so they can be called from any thread.
 */
package com.zalronix.kaoyantkt.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the running requests per tag (the page that started them) so the page can cancel them.
 */
public class RxApiManager {
    private static final RxApiManager sInstance = new RxApiManager();
    /**
     * Tags are matched with equals and hashCode. Disposables that finish on their own stay listed
     * until their tag is cancelled.
     */
    private final Map<Object, List<Disposable>> mMap = new HashMap<>();

    public static RxApiManager get() {
        return sInstance;
    }

    public synchronized void add(Object tag, Disposable disposable) {
        List<Disposable> list = mMap.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            mMap.put(tag, list);
        }
        list.add(disposable);
    }

    public synchronized void cancel(Object tag) {
        // The list is removed before disposing, so the tag starts empty afterwards; cancelling an
        // unknown tag does nothing.
        List<Disposable> list = mMap.remove(tag);
        if (list != null) {
            for (Disposable d : list) {
                d.dispose();
            }
        }
    }
}
