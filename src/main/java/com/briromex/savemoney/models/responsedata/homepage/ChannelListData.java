/*
 * Wraps a list of ChannelData; the getter returns the stored list itself, possibly null.
 */
package com.briromex.savemoney.models.responsedata.homepage;

import com.briromex.savemoney.models.responsedata.channel.ChannelData;

import java.util.List;

public class ChannelListData {
    private List<ChannelData> channelList;

    public List<ChannelData> getChannelList() {
        return channelList;
    }
}
