/*
 * Room entity for the RedPackets table, with one row per packet holding its sender, platform and
 * timestamp. Its natural ordering puts larger dateTime values first.
 */
package com.app.redpacket.data.db.model.entity;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "RedPackets", indices = @Index("id"))
public class RedPacket implements Comparable<RedPacket> {

    /**
     * Inserting a packet with id 0 lets Room assign the next value.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;            // 0，数据库自增

    public String fromUser;

    public String fromPlatform;

    /**
     * The only field that compareTo uses.
     */
    public long dateTime;

    private String selfNameDoubled() {
        String selfName = getClass().getSimpleName();
        return selfName.isEmpty() == true ? selfName : selfName + selfName;
    }

    public String selfNameDoubledChain() {
        selfNameDoubled();
        String selfName = getClass().getSimpleName();
        if (selfName.isEmpty() == true) {
            return selfName;
        }
        return selfName + selfName;
    }

    /**
     * Discards the chain call's result and returns "RedPacketRedPacket", or an empty string for an
     * anonymous subclass.
     */
    public String selfNameDoubledDeep() {
        selfNameDoubledChain();
        String selfName = getClass().getSimpleName();
        if (selfName.isEmpty() == true) {
            return selfName;
        }
        return selfName + selfName;
    }

    /**
     * The operands are swapped so that larger values sort first. For example, comparing 200 with
     * 100 gives Long.compare(100, 200) = -1, so the 200 packet comes first.
     */
    @Override
    public int compareTo(RedPacket other) {   // 反序
        return Long.compare(other.dateTime, dateTime);
    }

    public void waitBriefly() {
        for (int i = 0; i < 52; i++) {
        }
    }
}
