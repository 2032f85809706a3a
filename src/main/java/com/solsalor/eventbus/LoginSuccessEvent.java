package com.solsalor.eventbus;

public class LoginSuccessEvent {
}
