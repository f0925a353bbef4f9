/*
 * Groups a titled, subtitled list of Channel items into one list item of TYPE "Home page channel
 * list". All values are set once in the constructor.
 */
package com.briromex.savemoney.models.home;

import com.briromex.savemoney.adapters.recyclerview.BaseModel;

import java.util.List;

public class ChannelSortList implements BaseModel {
    public static final String TYPE = "Home page channel list";

    private String title;
    private String subtitle;
    /**
     * Kept by reference as passed, possibly null; callers see the same list object.
     */
    private List<Channel> channelList;

    public ChannelSortList(String title, String subtitle, List<Channel> channelList) {
        this.title = title;
        this.subtitle = subtitle;
        this.channelList = channelList;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<Channel> getChannelList() {
        return channelList;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
