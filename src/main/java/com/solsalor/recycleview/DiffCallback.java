/*
 * Comparison hooks for T: same identity, equal contents, and a payload describing what changed.
 */
package com.solsalor.recycleview;

public abstract class DiffCallback<T> {
    public abstract boolean areItemsTheSame(T oldItem, T newItem);
    public abstract boolean areContentsTheSame(T oldItem, T newItem);
    public abstract Object getChangePayload(T oldItem, T newItem);
}
