package com.solsalor.common.event;

//删除视频
public class DeleteVideoEvent {

}
