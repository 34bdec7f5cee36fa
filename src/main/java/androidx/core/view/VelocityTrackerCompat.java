/*
 * Wraps the platform VelocityTracker and adds velocity for axis 26 on releases below API 34.
 * There, addMovement keeps a per-tracker ring buffer of up to 20 samples, in which a holds axis
 * values, b holds event times, d is the count, e is the newest slot and c is the last result.
 * Callers use addMovement for each event, then computeVelocity, then getVelocity. Only
 * computeVelocity fills c, so reading before computing returns a stale or zero value.
 */
package androidx.core.view;

import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class VelocityTrackerCompat {

    /**
     * Weak keys let a fallback entry disappear once its tracker is no longer referenced elsewhere,
     * and the synchronized wrapper serialises individual map calls.
     */
    public static final Map fallbackTrackers = Collections.synchronizedMap(new WeakHashMap());

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo
    public @interface VelocityTrackableMotionEventAxis {
    }

    public static void addMovement(VelocityTracker velocityTracker, MotionEvent motionEvent) {
        velocityTracker.addMovement(motionEvent);
        // Before API 34, rotary encoder scroll (axis 26) velocity is tracked by a fallback
        if (Build.VERSION.SDK_INT >= 34 || motionEvent.getSource() != 4194304) {
            return;
        }
        Map map = fallbackTrackers;
        if (!map.containsKey(velocityTracker)) {
            map.put(velocityTracker, new VelocityTrackerFallback());
        }
        VelocityTrackerFallback velocityTrackerFallback = (VelocityTrackerFallback) map.get(velocityTracker);
        long eventTime = motionEvent.getEventTime();
        int count = velocityTrackerFallback.d;
        long[] times = velocityTrackerFallback.b;
        // A gap of more than 40 ms since the newest stored sample starts a new gesture: the count
        // and the cached velocity are reset, and the old slots are later overwritten.
        if (count != 0 && eventTime - times[velocityTrackerFallback.e] > 40) {
            velocityTrackerFallback.d = 0;
            velocityTrackerFallback.c = 0.0f;
        }
        // The index advances before writing, so e always names the newest sample; from 19 it wraps
        // to 0.
        velocityTrackerFallback.e = (velocityTrackerFallback.e + 1) % 20;
        int size = velocityTrackerFallback.d;
        // The count stops at 20; once the buffer is full, each new sample overwrites the oldest
        // slot.
        if (size != 20) {
            velocityTrackerFallback.d = size + 1;
        }
        float axisValue = motionEvent.getAxisValue(26);
        velocityTrackerFallback.a[velocityTrackerFallback.e] = axisValue;
        times[velocityTrackerFallback.e] = eventTime;
    }

    public static void computeVelocity(VelocityTracker velocityTracker) {
        // Units of 1000 give the platform axes pixels per second, with no maximum applied.
        velocityTracker.computeCurrentVelocity(1000, Float.MAX_VALUE);
        VelocityTrackerFallback velocityTrackerFallback = (VelocityTrackerFallback) fallbackTrackers.get(velocityTracker);
        if (velocityTrackerFallback == null) {
            return;
        }
        int count = velocityTrackerFallback.d;
        float velocity = 0.0f;
        if (count >= 2) {
            int latest = velocityTrackerFallback.e;
            // Oldest retained slot: with e = 2 and d = 5, (22 - 4) % 20 = 18, so the samples sit
            // in 18, 19, 0, 1, 2.
            int start = ((latest + 20) - (count - 1)) % 20;
            long[] times = velocityTrackerFallback.b;
            long latestTime = times[latest];
            // Drop samples more than 100 ms older than the latest one
            while (latestTime - times[start] > 100) {
                // The decrement persists in d, so stale samples stay dropped for later calls too;
                // the loop stops at the latest slot at the latest, since its own gap is 0.
                velocityTrackerFallback.d--;
                start = (start + 1) % 20;
            }
            int remaining = velocityTrackerFallback.d;
            if (remaining >= 2) {
                if (remaining == 2) {
                    int next = (start + 1) % 20;
                    long startTime = times[start];
                    long nextTime = times[next];
                    if (startTime != nextTime) {
                        float[] values = velocityTrackerFallback.a;
                        // With two samples the velocity is the later value over the gap, for
                        // example 6 over 3 ms gives 2 per ms, which becomes 2000 after scaling;
                        // equal timestamps leave it at 0.
                        velocity = values[next] / (nextTime - startTime);
                    }
                } else {
                    float energy = 0.0f;
                    int index = 0;
                    int pairs = 0;
                    // Walks d - 1 consecutive pairs, skipping pairs with equal timestamps, which
                    // also leaves them out of the pair count.
                    while (index < velocityTrackerFallback.d - 1) {
                        int current = (index + start) % 20;
                        int next = (current + 1) % 20;
                        long currentTime = times[current];
                        long nextTime = times[next];
                        if (currentTime != nextTime) {
                            float[] values = velocityTrackerFallback.a;
                            pairs++;
                            float sign = energy < 0.0f ? -1.0f : 1.0f;
                            float previousVelocity = sign * ((float) Math.sqrt(Math.abs(energy) * 2.0f));
                            float pairVelocity = values[next] / (nextTime - currentTime);
                            // The energy grows by |v| times the change from the velocity implied
                            // by the current energy, sign times sqrt(2|energy|); for a single pair
                            // with v = 2 it becomes 4, is halved to 2, and sqrt(2 * 2) gives back
                            // 2.
                            energy += Math.abs(pairVelocity) * (pairVelocity - previousVelocity);
                            if (pairs == 1) {
                                energy *= 0.5f;
                            }
                        }
                        index++;
                    }
                    if (energy < 0.0f) {
                        velocity = -((float) Math.sqrt(Math.abs(energy) * 2.0f));
                    } else {
                        velocity = (float) Math.sqrt(energy * 2.0f);
                    }
                }
            }
        }
        // Samples are per millisecond, so multiplying by 1000 gives units per second to match the
        // platform axes.
        float scaled = velocity * 1000.0f;
        velocityTrackerFallback.c = scaled;
        // The result is clamped to plus or minus Float.MAX_VALUE, which only changes a value that
        // overflowed to infinity.
        if (scaled < (-Math.abs(Float.MAX_VALUE))) {
            velocityTrackerFallback.c = -Math.abs(Float.MAX_VALUE);
        } else if (velocityTrackerFallback.c > Math.abs(Float.MAX_VALUE)) {
            velocityTrackerFallback.c = Math.abs(Float.MAX_VALUE);
        }
    }

    public static float getVelocity(VelocityTracker velocityTracker, int axis) {
        // On API 34 and above the platform tracks every axis itself, and the fallback map is not
        // read.
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Impl.getAxisVelocity(velocityTracker, axis);
        }
        if (axis == 0) {
            return velocityTracker.getXVelocity();
        }
        if (axis == 1) {
            return velocityTracker.getYVelocity();
        }
        VelocityTrackerFallback velocityTrackerFallback = (VelocityTrackerFallback) fallbackTrackers.get(velocityTracker);
        // Any other axis below API 34 returns 0, as does axis 26 when no rotary event has ever
        // been added for this tracker.
        if (velocityTrackerFallback == null || axis != 26) {
            return 0.0f;
        }
        return velocityTrackerFallback.c;
    }

    /**
     * Holds the calls to the API 34 VelocityTracker methods, each marked DoNotInline so it stays
     * in its own method.
     */
    @RequiresApi
    public static class Api34Impl {
        @DoNotInline
        public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
            return velocityTracker.getAxisVelocity(axis);
        }

        @DoNotInline
        public static float getAxisVelocityForId(VelocityTracker velocityTracker, int axis, int pointerId) {
            return velocityTracker.getAxisVelocity(axis, pointerId);
        }

        @DoNotInline
        public static boolean isAxisSupported(VelocityTracker velocityTracker, int axis) {
            return velocityTracker.isAxisSupported(axis);
        }
    }
}
