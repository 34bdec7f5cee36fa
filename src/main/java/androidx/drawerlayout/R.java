package androidx.drawerlayout;

public final class R {
    public static final class attr {
        public static final int drawerLayoutStyle = 2130969039;
        public static final int elevation = 2130969050;
    }

    public static final class dimen {
        public static final int def_drawer_elevation = 2131165329;
    }

    public static final class styleable {
        public static final int DrawerLayout_elevation = 0;
        public static final int[] DrawerLayout = {R.attr.elevation};
    }
}
