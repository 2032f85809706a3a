package com.solsalor.yunque.event;

public class RefreshEvent2 {
}
