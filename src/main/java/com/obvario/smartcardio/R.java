package com.obvario.smartcardio;

public final class R {

    public static final class string {
        public static int app_name = 2131558430;
    }
}
