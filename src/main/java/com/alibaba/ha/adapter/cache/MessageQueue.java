/*
 * Keeps one shared list of the most recent non-null strings, capped at maxSize, evicting the
 * oldest entry when full; join and getLast read it back.
 */
package com.alibaba.ha.adapter.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: bounded cache of the latest messages
 */

public class MessageQueue {
    public List<String> messages = new ArrayList<>();
    public int maxSize = 20;

    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded, which happens on the first getInstance call.
         */
        public static MessageQueue instance = new MessageQueue();

        public static MessageQueue getInstance() {
            return instance;
        }
    }

    public MessageQueue() {

    }

    public static MessageQueue getInstance() {
        return InstanceHolder.getInstance();
    }

    public void add(final String message) {
        try {
            if (null == message) {
                return;
            }
            if (messages.size() < maxSize) {
                messages.add(message);
            } else {
                // Full: drop the oldest entry at index 0 first; with maxSize 20, size goes 20 to
                // 19, then the new message brings it back to 20.
                messages.remove(0);
                if (messages.size() < maxSize) {
                    messages.add(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Concatenates in insertion order with '+' between entries and none trailing, e.g. [a, b, c]
     * gives "a+b+c"; an empty queue gives "".
     */
    public String join() {
        StringBuilder sb = new StringBuilder();
        try {
            for (int i = 0; i < messages.size(); i++) {
                sb.append(messages.get(i));
                if (i < messages.size() - 1) {
                    sb.append("+");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public String getLast(){
        String lastStatus = null;
        try{
            // Index is -1 for an empty list, so getLast returns null then.
            int last = messages.size()-1;
            if(last >= 0){
                lastStatus = messages.get(last);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return lastStatus;
    }
}
