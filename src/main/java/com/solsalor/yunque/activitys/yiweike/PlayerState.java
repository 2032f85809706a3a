/*
 * Process-wide static player status; playingIndex starts at -1, with no item selected.
 */
package com.solsalor.yunque.activitys.yiweike;

public class PlayerState {
        public static int playingIndex = -1;
        public static int playState;
        public static boolean isFullscreen;
        public static int loadState;
    }
