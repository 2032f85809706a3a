/*
 * Empty event object; LowerCreateActivity closes itself when one reaches its subscriber.
 */
package com.solsalor.yunque.activitys.lower;

public class EventFinishEntity {

    public EventFinishEntity() {
    }

}
