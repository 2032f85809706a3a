package com.solsalor.yunque.activitys.mainpage.workstation;

/**
 * EventBus event: an appointment's status changed, so the workstation reloads its counts when it
 * shows again.
 */
public class AppointStatusBean {
}
