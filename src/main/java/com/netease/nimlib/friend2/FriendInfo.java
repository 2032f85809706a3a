/*
 * Holds one friend record behind the Friend interface, built either with fixed defaults by create
 * or from a ProtoMessage by fromProtocol, then adjusted through setters. The extension is kept
 * both as raw JSON text and as a map parsed from it, while relationship and source are stored as
 * raw numbers and turned into enums only when read.
 */
package com.netease.nimlib.friend2;

import com.netease.nimlib.sdk.friend.constant.FriendRelationship;
import com.netease.nimlib.sdk.friend.constant.FriendSource;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.support.protocol.model.ProtoMessage;

import java.util.Map;

public final class FriendInfo implements Friend {

    private String account;

    private Integer relationshipValue;

    private Integer type;

    private String alias;

    private Long createTime;

    private String extensionJson;

    private Map<String, Object> extension;

    private String serverExtension;

    private Byte sourceValue;

    private Long updateTime;

    private Long extraTime;

    /**
     * Sets relationship and type to 1 and source to 0; alias, times and both extensions stay null.
     */
    public static final FriendInfo create(String account) {
        FriendInfo friendInfo = new FriendInfo();
        friendInfo.account = account;
        friendInfo.relationshipValue = 1;
        friendInfo.type = 1;
        friendInfo.sourceValue = (byte) 0;
        return friendInfo;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final Long getUpdateTime() {
        return updateTime;
    }

    public final void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public final Long getExtraTime() {
        return extraTime;
    }

    /**
     * Keeps the raw text and its parsed map in step; assigning extensionJson any other way would
     * leave extension out of date.
     */
    public final void setExtensionJson(String ext) {
        extensionJson = ext;
        extension = ExtensionParser.toMap(ext);
    }

    public final void setServerExtension(String ext) {
        serverExtension = ext;
    }

    /**
     * 帐号
     */
    @Override
    public final String getAccount() {
        return account;
    }

    /**
     * 备注名称
     */
    @Override
    public final String getAlias() {
        return alias;
    }

    /**
     * 扩展字段
     */
    @Override
    public final Map<String, Object> getExtension() {
        return extension;
    }

    /**
     * 服务器扩展字段
     **/
    @Override
    public final String getServerExtension() {
        return serverExtension;
    }

    public final String getExtensionJson() {
        return extensionJson;
    }

    public final Integer getType() {
        return type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final Long getCreateTime() {
        return createTime;
    }

    public final void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public final Integer getRelationshipValue() {
        return relationshipValue;
    }

    public final void setRelationshipValue(Integer relationship) {
        this.relationshipValue = relationship;
    }

    public final void setExtraTime(Long extraTime) {
        this.extraTime = extraTime;
    }

    public final void setSourceValue(Byte sourceValue) {
        this.sourceValue = sourceValue;
    }

    /**
     * Converts the stored number on each call, so a later setRelationshipValue shows up at once.
     */
    public final FriendRelationship getRelationship() {
        return FriendRelationship.RelationshipOfValue(relationshipValue);
    }

    /**
     * Unboxes sourceValue, so a value must be set first; create and fromProtocol both set one.
     */
    public final FriendSource getSource() {
        return FriendSource.friendSourceOfValue(sourceValue.byteValue());
    }

    /**
     * Reads tags 4 to 13 without checking presence, each into one field, and routes tag 10 through
     * setExtensionJson so the parsed map is built too.
     */
    public static final FriendInfo fromProtocol(ProtoMessage protoMessage) {
        FriendInfo friendInfo = new FriendInfo();
        friendInfo.account = protoMessage.getString(4);
        friendInfo.relationshipValue = protoMessage.getInt(5);
        friendInfo.type = protoMessage.getInt(6);
        // The int is narrowed to its low 8 bits, so 300 becomes 44.
        friendInfo.sourceValue = (byte) protoMessage.getInt(7);
        friendInfo.alias = protoMessage.getString(8);
        friendInfo.createTime = protoMessage.getLong(9);
        friendInfo.setExtensionJson(protoMessage.getString(10));
        friendInfo.updateTime = protoMessage.getLong(11);
        friendInfo.extraTime = protoMessage.getLong(12);
        friendInfo.serverExtension = protoMessage.getString(13);
        return friendInfo;
    }
}
