/*
 * Mutable holder for one share request, filled through setters. Which fields matter depends on
 * type, but nothing here enforces that. Any field never set stays null, or 0 for miniprogramType.
 */
package com.bratanix.study.latte.wx.bean;

import android.graphics.Bitmap;

/**
 * What to share to WeChat: the kind of message, the target (chat, moments, favourites) and its content.
 */
public class WeChatShareBean {

    /**
     * Both enums stay null until set, so a reader of this bean has to handle that.
     */
    private WeChatShareType type;
    private WeChatShareAimType aimType;
    private String shareText;
    /**
     * Bitmaps are stored by reference from the setters, not copied, so recycling one elsewhere
     * also affects the bitmap this bean holds.
     */
    private Bitmap shareImage;
    private Bitmap thumb;
    private String url;
    private String title;
    private String description;
    /**
     * Stored as given; nothing here checks that the file exists.
     */
    private String filePath;
    /**
     * The three mini fields are stored as given. miniprogramType is an int, so an unset value
     * reads as 0.
     */
    private String miniUserName;
    private String miniPath;
    private int miniprogramType;

    public WeChatShareType getType() {
        return type;
    }

    public void setType(WeChatShareType type) {
        this.type = type;
    }

    public WeChatShareAimType getAimType() {
        return aimType;
    }

    public void setAimType(WeChatShareAimType aimType) {
        this.aimType = aimType;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public Bitmap getShareImage() {
        return shareImage;
    }

    public void setShareImage(Bitmap shareImage) {
        this.shareImage = shareImage;
    }

    public Bitmap getThumb() {
        return thumb;
    }

    public void setThumb(Bitmap thumb) {
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getMiniUserName() {
        return miniUserName;
    }

    public void setMiniUserName(String miniUserName) {
        this.miniUserName = miniUserName;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }

    public void setMiniprogramType(int miniprogramType) {
        this.miniprogramType = miniprogramType;
    }
}
