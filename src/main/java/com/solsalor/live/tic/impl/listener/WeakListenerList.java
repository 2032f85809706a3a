/*
 * Keeps listeners through weak references, so registering does not keep them alive. addListener
 * ignores an object equal to one already present, and removeListener drops only the first live
 * match.
 */
package com.solsalor.live.tic.impl.listener;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

public class WeakListenerList<T> {
	protected LinkedList<WeakReference<T>> listeners = new LinkedList<>();

	public void addListener(T t) {
		// 如果已经存在, 说明之前已经add过了, 不需要再加.
		for (WeakReference<T> reference : listeners) {
			T target = reference.get();
			if (target != null && target.equals(t)) {
				return;
			}
		}
		// Cleared references are never pruned, so the list can hold empty entries.
		WeakReference<T> reference = new WeakReference<>(t);
		listeners.add(reference);
	}

	public void removeListener(T t) {
		for (Iterator<WeakReference<T>> iterator = listeners.iterator(); iterator.hasNext(); ) {
			WeakReference<T> reference = iterator.next();
			T target = reference.get();
			if (target != null && target.equals(t)) {
				iterator.remove();
				break;
			}
		}
	}
}
