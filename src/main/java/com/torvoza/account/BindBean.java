package com.torvoza.account;

public class BindBean {
}
