package com.iflytek.msclibsrc;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int msc_voice_bg;
        public static final int msc_voice_empty;
        public static final int msc_voice_full;
        public static final int msc_waiting;
        public static final int msc_warning;

        static {
        	msc_voice_bg = 0x7f080641;
            msc_voice_empty = 0x7f080642;
            msc_voice_full = 0x7f080643;
            msc_waiting = 0x7f080644;
            msc_warning = 0x7f080645;
        }
    }

    public static final class id {
        private id() {}

        public static final int container;
        public static final int control;
        public static final int error;
        public static final int errtxt;
        public static final int errview;
        public static final int recording_drawer;
        public static final int textlink;
        public static final int tips;
        public static final int title;
        public static final int waiting;

        static {
            container = 0x7f090276;
            control = 0x7f090283;
            error = 0x7f0903ae;
            errtxt = 0x7f0903b5;
            errview = 0x7f0903b6;
            recording_drawer = 0x7f0909ce;
            textlink = 0x7f090cc5;
            tips = 0x7f090ce8;
            title = 0x7f090ce9;
            waiting = 0x7f091062;
        }
    }

    public static final class layout {
        private layout() {}

        public static final int layout_msc_recognize;

        static {
            layout_msc_recognize = 0x7f0c02ea;
        }
    }
}
