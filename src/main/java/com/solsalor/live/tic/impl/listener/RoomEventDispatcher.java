/*
 * Relays every room callback to each RoomListener still reachable through the weak list it
 * extends, so this dispatcher can be the single RoomListener given to the event source while any
 * number of screens subscribe. Every method has the same shape: copy the list, read each weak
 * reference, and pass the arguments on unchanged in the order listeners were added. Nothing here
 * removes references whose targets were collected; they are only skipped.
 */
package com.solsalor.live.tic.impl.listener;

import android.os.Bundle;

import com.solsalor.live.tic.TicEngine;
import com.solsalor.live.tic.impl.UserInfo2;
import com.tencent.trtc.TRTCCloudDef;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;

public class RoomEventDispatcher extends WeakListenerList<TicEngine.RoomListener> implements TicEngine.RoomListener {

	@Override
	public void onRoomEntered() {
		// Iterating over a copy lets a listener register or unregister itself from inside this
		// callback without breaking the loop. The cost is one list allocation per event. A
		// listener added during this event is first called on the next event.
		for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
			// get() returns null once the listener object has been garbage-collected, because the
			// list does not keep it alive.
			TicEngine.RoomListener listener = reference.get();
			if (listener != null) {
				// No exception is caught. If one listener throws, the listeners after it in the
				// list do not receive this event.
				listener.onRoomEntered();
			}
		}
	}

	@Override
	public void onError2(int errCode, String errInfo, Bundle extraInfo) {
		// The same Bundle instance is handed to every listener in turn. If one listener mutates
		// it, the listeners after it see the changed contents.
		for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
			TicEngine.RoomListener listener = reference.get();
			if (listener != null) {
				listener.onError2(errCode, errInfo, extraInfo);
			}
		}
	}

	@Override
	public void onConnectionLost() {
		for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
			TicEngine.RoomListener listener = reference.get();
			if (listener != null) {
				listener.onConnectionLost();
			}
		}
	}

	@Override
	public void onUserEnter(UserInfo2 userInfo) {
		for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
			TicEngine.RoomListener listener = reference.get();
			if (listener != null) {
				listener.onUserEnter(userInfo);
			}
		}
	}

	@Override
	public void onUserLeave(String userId) {
		for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
			TicEngine.RoomListener listener = reference.get();
			if (listener != null) {
				listener.onUserLeave(userId);
			}
		}
	}

	@Override
	public void onUserExit(String userId) {
		for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
			TicEngine.RoomListener listener = reference.get();
			if (listener != null) {
				listener.onUserExit(userId);
			}
		}
	}

	@Override
	public void onUserVideoAvailable(String userId, boolean available) {
		for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
			TicEngine.RoomListener listener = reference.get();
			if (listener != null) {
				listener.onUserVideoAvailable(userId, available);
			}
		}
	}

	@Override
	public void onUserSubStreamAvailable(String userId, boolean available) {
		for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
			TicEngine.RoomListener listener = reference.get();
			if (listener != null) {
				listener.onUserSubStreamAvailable(userId, available);
			}
		}
	}

	@Override
	public void onUserAudioAvailable(String userId, boolean available) {
		for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
			TicEngine.RoomListener listener = reference.get();
			if (listener != null) {
				listener.onUserAudioAvailable(userId, available);
			}
		}
	}

	/**
	 * The same ArrayList instance reaches every listener in turn. Changes that one listener makes
	 * to it are visible to the listeners called after it.
	 */
	@Override
	public void onNetworkQuality(TRTCCloudDef.TRTCQuality quality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
		for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
			TicEngine.RoomListener listener = reference.get();
			if (listener != null) {
				listener.onNetworkQuality(quality, arrayList);
			}
		}
	}

	@Override
	public void onStatusChanged(int status) {
		for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
			TicEngine.RoomListener listener = reference.get();
			if (listener != null) {
				listener.onStatusChanged(status);
			}
		}
	}

	@Override
	public void onVoiceVolume(int index, int volume) {
		for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
			TicEngine.RoomListener listener = reference.get();
			if (listener != null) {
				listener.onVoiceVolume(index, volume);
			}
		}
	}

	@Override
	public void onUserSpeaking(String userId) {
		for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
			TicEngine.RoomListener listener = reference.get();
			if (listener != null) {
				listener.onUserSpeaking(userId);
			}
		}
	}

	@Override
	public void onUserInfoChanged(UserInfo2 userInfo2) {
		for (WeakReference<TicEngine.RoomListener> reference : new LinkedList<>(listeners)) {
			TicEngine.RoomListener listener = reference.get();
			if (listener != null) {
				listener.onUserInfoChanged(userInfo2);
			}
		}
	}
}
