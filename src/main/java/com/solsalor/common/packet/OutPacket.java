package com.solsalor.common.packet;

import androidx.collection.ArrayMap;

//***************************************************
//****Description：业务界面向服务器发送的报文
//*******************************************************

public abstract class OutPacket extends AbsPacket{
    public static final String OUT_PACKAGE_TAG = "OutPacket";
    /**
     * Labels for the two parameter styles a subclass may use, either a map or an entity.
     */
    public static final int TYPE_MAP = 1;
    public static final int TYPE_ENTITY = 2;
    /**
     * ArrayMap keeps the parameters in key order. headPacket stays null in the constructors that
     * do not take one.
     */
    protected ArrayMap<String, Object> taskParam;   // 用（有序）键值对传递数据
    protected HeadPacket headPacket;    // 报文头数据结构


    /**
     * 构造方法
     *
     * @param taskParam ArrayMap<String, Object>，用有序键值对传递数据
     */
    public OutPacket(ArrayMap<String, Object> taskParam) {
        this.taskParam = taskParam;
    }

    /**
     * 构造方法
     *
     * @param headPacket 报文头
     * @param taskParam  ArrayMap<String, Object>，用有序键值对传递数据
     */
    public OutPacket(HeadPacket headPacket, ArrayMap<String, Object> taskParam) {
        this.headPacket = headPacket;
        this.taskParam = taskParam;
    }


    /**
     * 构造方法
     *
     * @param pageId    页面Id
     * @param seqNo     序列号
     * @param taskParam ArrayMap<String, Object>，用有序键值对传递数据
     */
    public OutPacket(int pageId, long seqNo, ArrayMap<String, Object> taskParam) {
        this.pageId = pageId;
        this.seqNo = seqNo;
        this.taskParam = taskParam;
    }

    /**
     * 构造方法
     *
     * @param pageId     页面id
     * @param seqNo      序列号
     * @param headPacket 报文头数据结构
     * @param taskParam  ArrayMap<String, Object>，用有序键值对传递数据
     */
    public OutPacket(int pageId, long seqNo, HeadPacket headPacket, ArrayMap<String, Object> taskParam) {
        this.pageId = pageId;
        this.seqNo = seqNo;
        this.taskParam = taskParam;
        this.headPacket = headPacket;
    }

    //生成报文数据
    public abstract String buildOutPacketData();
}
