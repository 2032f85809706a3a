/*
 * Forwards every message callback it receives to each listener still held in the weak list it
 * extends, so one object can be registered as the only MessageListener while many subscribers
 * listen through it. Each method loops over a copy of the list, dereferences each weak reference,
 * and calls the same method with the same arguments in the order the listeners were added.
 * Listeners that have been garbage-collected are skipped, but their empty references stay in the
 * list.
 */
package com.solsalor.live.tic.impl.listener;

import com.solsalor.live.tic.TicEngine;
import com.tencent.imsdk.TIMMessage;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class MessageEventDispatcher extends WeakListenerList<TicEngine.MessageListener> implements TicEngine.MessageListener {

	@Override
	public void onRecvMessage(TIMMessage message, String conversationId) {
		// The loop runs over a new LinkedList rather than listeners itself. A callback that calls
		// addListener or removeListener therefore changes only the real list, and this iteration
		// does not fail with a ConcurrentModificationException.
		for (WeakReference<TicEngine.MessageListener> reference : new LinkedList<>(listeners)) {
			TicEngine.MessageListener listener = reference.get();
			if (listener != null) {
				listener.onRecvMessage(message, conversationId);
			}
		}
	}

	@Override
	public void onRecvTextMessage(String userId, String message) {
		for (WeakReference<TicEngine.MessageListener> reference : new LinkedList<>(listeners)) {
			TicEngine.MessageListener listener = reference.get();
			if (listener != null) {
				listener.onRecvTextMessage(userId, message);
			}
		}
	}

	@Override
	public void onRecvCustomMessage(String userId, byte[] data) {
		for (WeakReference<TicEngine.MessageListener> reference : new LinkedList<>(listeners)) {
			TicEngine.MessageListener listener = reference.get();
			if (listener != null) {
				listener.onRecvCustomMessage(userId, data);
			}
		}
	}

	@Override
	public void onRecvCustomCmd(String userId, byte[] data) {
		for (WeakReference<TicEngine.MessageListener> reference : new LinkedList<>(listeners)) {
			TicEngine.MessageListener listener = reference.get();
			if (listener != null) {
				listener.onRecvCustomCmd(userId, data);
			}
		}
	}
}
