package com.baidu.mobads.sdk.api;

import java.util.List;

/**
 * Stand-in for the Baidu content SDK's content item: what its caller made it with, and the
 * position the manager gave it in its channel's feed. dislike() is the user disliking it.
 */
public class IBasicCPUData {
    private final String type;
    private final String title;
    private final List<String> imageUrls;
    private final List<String> smallImageUrls;
    int position;
    NativeCPUManager manager;

    public IBasicCPUData(String type, String title, List<String> imageUrls, List<String> smallImageUrls) {
        this.type = type;
        this.title = title;
        this.imageUrls = imageUrls;
        this.smallImageUrls = smallImageUrls;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public List<String> getSmallImageUrls() {
        return smallImageUrls;
    }

    public int getPosition() {
        return position;
    }

    public void dislike(String reason) {
        manager.listener.onDisLikeAdClick(position, reason);
    }
}
