package wei.mark.standout.a;

/**
 * Stand-in for the StandOut library's window flags (see wei.mark.standout.StandOutWindow).
 */
public final class a_2 {
    public static final int f = 1;
    public static final int l = 1 << 1;
    public static final int n = 1 << 2;
    public static final int o = 1 << 3;

    private a_2() {
    }
}
