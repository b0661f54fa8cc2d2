package com.example.lockpattern;

public final class R {
    public static final class color {
        public static final int blue_00aaee = 2131623961;
        public static final int blue_01aaee = 2131623962;
        public static final int blue_78d2f6 = 2131623963;
        public static final int grey_b2b2b2 = 2131624054;
        public static final int red_f3323b = 2131624132;
        public static final int rry_dark_yellow = 2131624160;
        public static final int rry_light_yellow = 2131624183;
        public static final int rry_product_dark_yellow = 2131624186;
        public static final int rry_product_light_yellow = 2131624188;
    }

    public static final class string {
        public static final int app_name = 2131296284;
    }
}
