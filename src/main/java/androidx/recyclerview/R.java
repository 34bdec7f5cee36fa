package androidx.recyclerview;

public final class R {

    public static final class attr {
        public static final int fastScrollEnabled = 2130969113;
        public static final int fastScrollHorizontalThumbDrawable = 2130969114;
        public static final int fastScrollHorizontalTrackDrawable = 2130969115;
        public static final int fastScrollVerticalThumbDrawable = 2130969116;
        public static final int fastScrollVerticalTrackDrawable = 2130969117;
        public static final int layoutManager = 2130969293;
        public static final int recyclerViewStyle = 2130969654;
        public static final int reverseLayout = 2130969661;
        public static final int spanCount = 2130969731;
        public static final int stackFromEnd = 2130969747;
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131165385;
        public static final int fastscroll_margin = 2131165386;
        public static final int fastscroll_minimum_range = 2131165387;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165417;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165418;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165419;
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131362682;
    }

    public static final class styleable {
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        public static final int[] RecyclerView = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};
    }
}
