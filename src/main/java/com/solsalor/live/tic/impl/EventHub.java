/*
 * Relays room callbacks from the TRTC room manager to every registered room listener.
 * EventDispatcher overrides the callbacks that RoomEventDispatcher receives. For each one it
 * forwards the same arguments to the listeners held as weak references in the inherited listeners
 * collection. A listener that has been garbage collected is skipped rather than removed, and
 * delivery follows the collection's order.
 */
package com.solsalor.live.tic.impl;

import android.os.Bundle;

import com.solsalor.live.tic.TicEngine;
import com.solsalor.live.tic.impl.listener.RoomEventDispatcher;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * Room events of the TRTC room manager.
 */
final class EventHub {

    /**
     * Fans the TRTC events out to the room listeners, as RoomEventDispatcher does for the room and
     * member events.
     */
    static class EventDispatcher extends RoomEventDispatcher {

        @Override
        public void onExitRoom(int reason) {
            // The loop runs over a copy, so a listener that adds or removes listeners during its
            // callback does not change the collection being iterated. A listener added during the
            // loop gets only later events.
            for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
                TicEngine.RoomListener listener = reference.get();
                // A cleared weak reference means the listener object is gone. Its entry stays in
                // listeners and is skipped on every later event.
                if (listener != null) {
                    listener.onExitRoom(reason);
                }
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            // Same copy-and-skip pattern as onExitRoom. userId is passed on as received.
            for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
                TicEngine.RoomListener listener = reference.get();
                if (listener != null) {
                    listener.onRemoteUserEnterRoom(userId);
                }
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId) {
            for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
                TicEngine.RoomListener listener = reference.get();
                if (listener != null) {
                    listener.onRemoteUserLeaveRoom(userId);
                }
            }
        }

        @Override
        public void onFirstAudioFrame(String userId) {
            for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
                TicEngine.RoomListener listener = reference.get();
                if (listener != null) {
                    listener.onFirstAudioFrame(userId);
                }
            }
        }

        @Override
        public void onSendFirstLocalAudioFrame() {
            for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
                TicEngine.RoomListener listener = reference.get();
                if (listener != null) {
                    listener.onSendFirstLocalAudioFrame();
                }
            }
        }

        @Override
        public void onAudioRouteChanged(int newRoute, int oldRoute) {
            for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
                TicEngine.RoomListener listener = reference.get();
                if (listener != null) {
                    listener.onAudioRouteChanged(newRoute, oldRoute);
                }
            }
        }

        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
            for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
                TicEngine.RoomListener listener = reference.get();
                if (listener != null) {
                    listener.onWarning(warningCode, warningMsg, extraInfo);
                }
            }
        }
    }
}
