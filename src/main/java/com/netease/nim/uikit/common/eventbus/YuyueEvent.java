/*
 * Empty event type; its class alone identifies the event.
 */
package com.netease.nim.uikit.common.eventbus;

public class YuyueEvent {
}
