package com.torvoza.activity;

public class LiveColumnConfigShowModelsBean {
}
