package com.solsalor.eventbus;

public class IntEvent {
}
