package com.dorlezo.events;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A change of the vault's lock: whether it is locked now, and the reason that the lock screen was
 * shown for.
 */
public class LockEvent {
    public final boolean locked;
    public final LockReason reason;

    public LockEvent(boolean locked, LockReason reason) {
        this.locked = locked;
        this.reason = reason;
    }

    /**
     * Why the lock screen shows; it travels in the lock screen's intent and result.
     */
    public abstract static class LockReason implements Parcelable {

        public static final Creator<LockReason> CREATOR = new Creator<LockReason>() {
            @Override
            public LockReason createFromParcel(Parcel in) {
                return in.readInt() == 1 ? new PinLockReason() : new NoLockReason();
            }

            @Override
            public LockReason[] newArray(int size) {
                return new LockReason[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this instanceof PinLockReason ? 1 : 0);
        }

        /** The PIN must be typed: such a lock can't be cancelled. */
        public static class PinLockReason extends LockReason {
        }

        /** A lock with no particular reason. */
        public static class NoLockReason extends LockReason {
        }
    }
}
