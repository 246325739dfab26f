package com.raizlabs.dbflow.android.sqlcipher;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class drawable {
        public static final int icon=0x7f020082;
        
    }
    public static final class id {
        public static final int sqllog=0x7f0c00be;
        
    }
    public static final class layout {
        public static final int main=0x7f040040;
        
    }
    public static final class string {
        public static final int app_name=0x7f060044;
        public static final int hello=0x7f06005d;
        
    }
}
