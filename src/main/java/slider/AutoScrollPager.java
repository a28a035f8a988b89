/*
 * start records the loop choice, registers this object as a lifecycle observer and posts
 * scrollRunnable after interval ms on a main-looper handler. Each run advances the pager one page
 * and reposts itself. ON_DESTROY removes the pending run and unregisters, so the handler stops
 * touching the pager.
 */
package slider;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

/**
 * Moves a pager to its next page every interval ms until the lifecycle it observes is destroyed.
 */
public class AutoScrollPager implements LifecycleEventObserver {
    private final ViewPager pager;
    private final Lifecycle lifecycle;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loop;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // A missing or empty adapter ends the chain without reposting; only another start call
            // resumes it.
            if (pager.getAdapter() == null || pager.getAdapter().getCount() == 0) {
                return;
            }
            // With 3 pages and page 2 showing, next is 3, which is past the end: with loop on it
            // becomes page 0, otherwise the chain stops.
            int next = pager.getCurrentItem() + 1;
            if (next >= pager.getAdapter().getCount()) {
                if (!loop) {
                    return;
                }
                next = 0;
            }
            pager.setCurrentItem(next, true);
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollPager(ViewPager pager, Lifecycle lifecycle, long interval) {
        this.pager = pager;
        this.lifecycle = lifecycle;
        this.interval = interval;
    }

    /**
     * With loop true, the last page is followed by the first; otherwise scrolling stops there.
     */
    public void start(boolean loop) {
        this.loop = loop;
        lifecycle.addObserver(this);
        // Removing the pending run first keeps a repeated start from running two chains at double
        // speed.
        handler.removeCallbacks(scrollRunnable);
        handler.postDelayed(scrollRunnable, interval);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            handler.removeCallbacks(scrollRunnable);
            lifecycle.removeObserver(this);
        }
    }
}
