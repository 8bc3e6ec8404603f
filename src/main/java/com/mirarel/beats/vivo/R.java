package com.mirarel.beats.vivo;

public final class R {
    public static final class layout {
        public static final int activity_video = 0x7f020000;
    }
    public static final class id {
        public static final int surfaceView = 0x7f010000;
    }
	public static final class string {
		public static final int app_name = 0x7f040000;
	}
	public static final class mipmap {
		public static final int ic_launcher = 0x7f030000;
	}
}
