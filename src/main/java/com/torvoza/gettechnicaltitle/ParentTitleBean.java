package com.torvoza.gettechnicaltitle;

public class ParentTitleBean {
}
