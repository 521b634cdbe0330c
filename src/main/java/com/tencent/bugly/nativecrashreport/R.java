package com.tencent.bugly.nativecrashreport;

public final class R {

    public static final class string {
        public static final int app_name = 2131820706;

        private string() {
        }
    }

    private R() {
    }
}
